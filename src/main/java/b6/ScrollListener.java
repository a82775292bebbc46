package b6;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. Its cases (11 and 12: MO; 2 and 3: SV) are in a4.GridSpacingDecoration.
 */
public final class ScrollListener extends a4.GridSpacingDecoration {
    public ScrollListener(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }
}
