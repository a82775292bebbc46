package widgets;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_JO.Activity.List_Activity_JO;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag.
 */
public final class GridSpacingDecoration extends SelectorScrollListener {
    public GridSpacingDecoration(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }

    @Override
    public void loadMore() {
        switch (selector) {
            case 13: {
                List_Activity_JO o = (List_Activity_JO) owner;
                o.loading = true;
                o.page++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                o.loadCategory();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean isLoading() {
        switch (selector) {
            case 13:
                return ((List_Activity_JO) owner).loading;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 13:
                return ((List_Activity_JO) owner).reachedEnd;
            default:
                return true;
        }
    }
}
