package paging;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. Its case (9: SearchActivity_ZO) is in callbacks.GridSpacingDecoration.
 */
public final class PagingScrollListener extends callbacks.GridSpacingDecoration {
    public PagingScrollListener(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }
}
