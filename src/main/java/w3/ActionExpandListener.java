package w3;

import android.app.Activity;
import android.view.MenuItem;

/**
 * R8-merged expand listener of the search screens' search item; the selector is the screen.
 * 19: MO's search opens expanded; closing it leaves the screen. 0: BN's search, 13:
 * SearchActivity_SA, 16: SearchActivity_SV, 5: SearchActivity_FO, the same.
 */
public final class ActionExpandListener implements MenuItem.OnActionExpandListener {
    public final Activity activity;
    public final int selector;

    public ActionExpandListener(Activity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        switch (selector) {
            case 19:
            case 0:
            case 13:
            case 16:
            case 5:
            case 11: // SearchActivity_PO, the same
                activity.finish();
                break;
        }
        return true;
    }
}
