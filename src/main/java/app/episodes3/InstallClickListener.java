package app.episodes3;

import android.content.Context;

/**
 * The confirm button of the servers' "install Video Power" prompt (custom_message): opens the
 * player's store page as app.ui.ContextClickListener does. One case per construction in the tree:
 * 1 app/anime/adapter/ServerAdapter, 0 app/episodes3/ServerInstallClickListener.
 */
public final class InstallClickListener extends app.ui.ContextClickListener {
    public InstallClickListener(Context context, int i) {
        super(context, i);
    }
}
