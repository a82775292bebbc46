package actions;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_SM.Activity.List_Activity_SM;
import com.dravinor.day.Server_SO.Activity.List_Activity_SO;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag.
 * Also the case of listing.GridScrollListener (1: List_Activity_SO).
 */
public class PagingScrollListener extends SelectorScrollListener {
    public PagingScrollListener(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }

    @Override
    public void loadMore() {
        switch (selector) {
            case 0: {
                List_Activity_SM o = (List_Activity_SM) owner;
                o.isLoading = true;
                o.currentPage++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.loadingAnimation.setVisibility(View.GONE);
                o.fetchPage();
                break;
            }
            case 1: {
                List_Activity_SO o = (List_Activity_SO) owner;
                o.hasMore = true;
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
            case 0:
                return ((List_Activity_SM) owner).isLoading;
            case 1:
                return ((List_Activity_SO) owner).hasMore;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 0: {
                List_Activity_SM o = (List_Activity_SM) owner;
                return o.currentPage >= o.totalPages;
            }
            case 1:
                return ((List_Activity_SO) owner).loading;
            default:
                return true;
        }
    }
}
