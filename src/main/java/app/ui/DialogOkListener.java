package app.ui;

import android.content.Context;

/**
 * The confirm button of the servers' "install Video Power" prompt (custom_message): opens the
 * player's store page as app.ui.ContextClickListener does. One case per construction in the tree:
 * 0 app/ui/VideoPowerClickListener, 1 app/anime/adapters/ExternalPlayerClickListener, 2 app/anime/episodes/ServerAdapter.
 */
public final class DialogOkListener extends ContextClickListener {
    public DialogOkListener(Context context, int i) {
        super(context, i);
    }
}
