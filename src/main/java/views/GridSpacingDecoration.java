package views;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. Its cases (9 List_Activity_FS, 10 SearchActivity_FS) are in a4.GridSpacingDecoration.
 */
public final class GridSpacingDecoration extends a4.GridSpacingDecoration {
    public GridSpacingDecoration(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }
}
