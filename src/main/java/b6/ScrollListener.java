package b6;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_SV.Activity.List_Activity_SV;
import com.dravinor.day.Server_SV.Activity.SearchActivity_SV;
import com.dravinor.day.Utils.Activity.List_Activity_MO;
import com.dravinor.day.Utils.Activity.SearchActivity_Mo;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag. The cases of a
 * server's screens come with that server's screens (11 and 12: MO; 2 and 3: SV, whose page
 * callback reads currentPage).
 */
public final class ScrollListener extends SelectorScrollListener {
    public ScrollListener(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }

    @Override
    public void loadMore() {
        switch (selector) {
            case 2:
                caseSvList();
                break;
            case 3:
                caseSvSearch();
                break;
            case 11: {
                List_Activity_MO o = (List_Activity_MO) owner;
                o.loadingMore = true;
                o.pageNumber++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                o.loadList();
                break;
            }
            case 12: {
                SearchActivity_Mo o = (SearchActivity_Mo) owner;
                o.loadingMore = true;
                o.pageNumber++;
                o.paginationProgress.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                SearchActivity_Mo.fetchResults(o);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean isLoading() {
        switch (selector) {
            case 2:
                return ((List_Activity_SV) owner).isLoading;
            case 3:
                return ((SearchActivity_SV) owner).isLoading;
            case 11:
                return ((List_Activity_MO) owner).loadingMore;
            case 12:
                return ((SearchActivity_Mo) owner).loadingMore;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 2:
                return ((List_Activity_SV) owner).isLastPage;
            case 3:
                return ((SearchActivity_SV) owner).isLastPage;
            case 11:
                return ((List_Activity_MO) owner).isLoading;
            case 12:
                return ((SearchActivity_Mo) owner).searching;
            default:
                return true;
        }
    }

    private void caseSvList() {
        List_Activity_SV o = (List_Activity_SV) owner;
        o.isLoading = true;
        o.currentPage++;
        o.progressBar.setVisibility(View.VISIBLE);
        o.progressAnimation.setVisibility(View.GONE);
        o.loadPage();
    }

    private void caseSvSearch() {
        SearchActivity_SV o = (SearchActivity_SV) owner;
        o.isLoading = true;
        o.currentPage++;
        o.progressBar.setVisibility(View.VISIBLE);
        o.loadingAnimation.setVisibility(View.GONE);
        SearchActivity_SV.loadResults(o);
    }
}
