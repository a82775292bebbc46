package listing;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. Its case (1: List_Activity_SO) is in actions.PagingScrollListener.
 */
public final class GridScrollListener extends actions.PagingScrollListener {
    public GridScrollListener(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }
}
