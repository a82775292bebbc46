package anime.episode;

import android.content.Context;

/**
 * The confirm button of the servers' "install Video Power" prompt (custom_message): opens the
 * player's store page as app.ui.ContextClickListener does. One case per construction in the tree:
 * 0 anime/episode/ServerAdapter, 1 app/anime/list2/ServerAdapter, 2 app/info3/BottomSheetOpener.
 */
public final class InstallClickListener extends app.ui.ContextClickListener {
    public InstallClickListener(Context context, int i) {
        super(context, i);
    }
}
