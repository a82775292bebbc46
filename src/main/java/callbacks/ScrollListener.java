package callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. Its cases (0 and 1: List_Activity_FH) are in
 * callbacks.GridSpacingDecoration.
 */
public final class ScrollListener extends GridSpacingDecoration {
    public ScrollListener(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }
}
