package listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_YO.Activity.List_Activity_YO;
import com.dravinor.day.Server_YO.Activity.SearchActivity_YO;
import com.dravinor.day.Server_ZO.Activity.List_Activity_ZO;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag.
 */
public final class ScrollListener extends SelectorScrollListener {
    public ScrollListener(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }

    @Override
    public void loadMore() {
        switch (selector) {
            case 5: {
                List_Activity_YO o = (List_Activity_YO) owner;
                o.hasMore = true;
                o.page++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.loadingView.setVisibility(View.GONE);
                o.loadItems();
                break;
            }
            case 6: {
                SearchActivity_YO o = (SearchActivity_YO) owner;
                o.hasMore = true;
                o.page++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.loadingView.setVisibility(View.GONE);
                SearchActivity_YO.fetchPage(o);
                break;
            }
            case 8: {
                List_Activity_ZO o = (List_Activity_ZO) owner;
                o.hasMore = true;
                o.currentPage++;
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
            case 5:
                return ((List_Activity_YO) owner).hasMore;
            case 6:
                return ((SearchActivity_YO) owner).hasMore;
            case 8:
                return ((List_Activity_ZO) owner).hasMore;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 5:
                return ((List_Activity_YO) owner).loading;
            case 6:
                return ((SearchActivity_YO) owner).loading;
            case 8:
                return ((List_Activity_ZO) owner).isLoading;
            default:
                return true;
        }
    }
}
