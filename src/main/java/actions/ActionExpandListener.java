package actions;

import android.app.Activity;
import android.view.MenuItem;

/**
 * R8-merged expand listener (owner, selector) of the search screens' search item. 8:
 * SearchActivity_JO: closing the search field leaves the screen.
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
            case 8:
                ((Activity) owner).finish();
                return true;
            default:
                return true;
        }
    }
}
