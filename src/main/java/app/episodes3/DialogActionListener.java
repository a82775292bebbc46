package app.episodes3;

import android.content.Context;

/**
 * The confirm button of the servers' "install Video Power" prompt (custom_message): opens the
 * player's store page as app.ui.ContextClickListener does. One case per construction in the tree:
 * 2 app/ui2/VideoPowerClickListener.
 */
public final class DialogActionListener extends app.ui.ContextClickListener {
    public DialogActionListener(Context context, int i) {
        super(context, i);
    }
}
