package listeners;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. Its cases (12 List_Activity_HB) are in callbacks.GridSpacingDecoration.
 */
public final class GridSpacingDecoration extends callbacks.GridSpacingDecoration {
    public GridSpacingDecoration(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }
}
