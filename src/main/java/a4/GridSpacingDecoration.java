package a4;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_BO.Activity.List_Activity_BO;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag. The cases of a
 * server's screens come with that server's screens (0: BO).
 */
public final class GridSpacingDecoration extends SelectorScrollListener {
    public GridSpacingDecoration(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }

    @Override
    public void loadMore() {
        switch (selector) {
            case 0: {
                List_Activity_BO o = (List_Activity_BO) owner;
                o.hasMore = true;
                o.page++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.loadingAnimation.setVisibility(View.GONE);
                o.loadPage();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean isLoading() {
        switch (selector) {
            case 0:
                return ((List_Activity_BO) owner).hasMore;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 0:
                return ((List_Activity_BO) owner).loading;
            default:
                return true;
        }
    }
}
