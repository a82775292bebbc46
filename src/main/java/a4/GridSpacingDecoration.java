package a4;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_BO.Activity.List_Activity_BO;
import com.dravinor.day.Server_FO.Activity.SearchActivity_FO;
import com.dravinor.day.Server_PO.Activity.List_Activity_PO;
import com.dravinor.day.Server_PO.Activity.SearchActivity_PO;
import com.dravinor.day.Server_SA.Activity.List_Activity_SA;
import com.dravinor.day.Server_SA.Activity.SearchActivity_SA;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag. The cases of a
 * server's screens come with that server's screens (0: BO, 7: SearchActivity_FO).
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
            case 21:
                caseListPo();
                break;
            case 22:
                caseSearchPo();
                break;
            case 27: {
                List_Activity_SA o = (List_Activity_SA) owner;
                o.loading = true;
                o.page++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.loadingAnimation.setVisibility(View.GONE);
                o.loadItems();
                break;
            }
            case 7: {
                SearchActivity_FO o = (SearchActivity_FO) owner;
                o.loading = true;
                o.pageNumber++;
                o.prog_search.setVisibility(View.VISIBLE);
                o.loading_art.setVisibility(View.GONE);
                SearchActivity_FO.loadDetailPage(o);
                break;
            }
            case 28: {
                SearchActivity_SA o = (SearchActivity_SA) owner;
                o.loading = true;
                o.page++;
                o.pageProgressBar.setVisibility(View.VISIBLE);
                o.loadingAnimation.setVisibility(View.GONE);
                SearchActivity_SA.loadSearchPage(o);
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
            case 21:
                return ((List_Activity_PO) owner).isLoading;
            case 22:
                return ((SearchActivity_PO) owner).isLoading;
            case 27:
                return ((List_Activity_SA) owner).loading;
            case 7:
                return ((SearchActivity_FO) owner).loading;
            case 28:
                return ((SearchActivity_SA) owner).loading;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 0:
                return ((List_Activity_BO) owner).loading;
            case 21:
                return ((List_Activity_PO) owner).loaded;
            case 22:
                return ((SearchActivity_PO) owner).loaded;
            case 27:
                return ((List_Activity_SA) owner).finished;
            case 7:
                return ((SearchActivity_FO) owner).exhausted;
            case 28:
                return ((SearchActivity_SA) owner).finished;
            default:
                return true;
        }
    }

    /** PO's list (21): the next page of its address (pageNumber). */
    private void caseListPo() {
        List_Activity_PO o = (List_Activity_PO) owner;
        o.isLoading = true;
        o.pageNumber++;
        o.prog.setVisibility(View.VISIBLE);
        o.prog2.setVisibility(View.GONE);
        o.fetchPage();
    }

    /** PO's search (22): the next page of the word's results (pageNumber). */
    private void caseSearchPo() {
        SearchActivity_PO o = (SearchActivity_PO) owner;
        o.isLoading = true;
        o.pageNumber++;
        o.progrss_pagin.setVisibility(View.VISIBLE);
        o.progressBarSearch.setVisibility(View.GONE);
        SearchActivity_PO.loadSearchPage(o);
    }
}
