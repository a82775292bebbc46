package actions;

import android.app.Activity;
import android.view.MenuItem;

/**
 * R8-merged expand listener (owner, selector) of the search screens' search item. 8:
 * SearchActivity_JO: closing the search field leaves the screen; so do the other current search
 * screens (1 BO, 2 CM, 3 DS, 4 FH, 6 FS, 7 HB, 12 RO, 14 SM, 15 SO, 17 YO, 18 ZO).
 * 10: SearchActivity_PM, 9: SearchActivity_MP, the same.
 */
public final class ActionExpandListener implements MenuItem.OnActionExpandListener {
    public final Object owner;
    public final int selector;

    public ActionExpandListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        switch (selector) {
            case 1: case 2: case 3: case 4: case 6: case 7: case 12: case 14: case 15: case 17:
            case 8:
            case 10:
            case 18:
            case 9:
                ((Activity) owner).finish();
                return true;
            default:
                return true;
        }
    }
}
