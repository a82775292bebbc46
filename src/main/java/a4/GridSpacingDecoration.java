package a4;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_BO.Activity.List_Activity_BO;
import com.dravinor.day.Server_CM.Activity.List_Activity_CM;
import com.dravinor.day.Server_FO.Activity.SearchActivity_FO;
import com.dravinor.day.Server_FS.Activity.List_Activity_FS;
import com.dravinor.day.Server_FS.Activity.SearchActivity_FS;
import com.dravinor.day.Server_JO.Activity.List_Activity_JO;
import com.dravinor.day.Server_MP.Activity.SearchActivity_MP;
import com.dravinor.day.Server_PM.Activity.List_ActivityJson_PM;
import com.dravinor.day.Server_PM.Activity.SearchActivity_PM;
import com.dravinor.day.Server_PO.Activity.List_Activity_PO;
import com.dravinor.day.Server_PO.Activity.SearchActivity_PO;
import com.dravinor.day.Server_RO.Activity.List_Activity_RO;
import com.dravinor.day.Server_RO.Activity.SearchActivity_RO;
import com.dravinor.day.Server_SA.Activity.List_Activity_SA;
import com.dravinor.day.Server_SA.Activity.SearchActivity_SA;
import com.dravinor.day.Server_SV.Activity.List_Activity_SV;
import com.dravinor.day.Server_SV.Activity.SearchActivity_SV;
import com.dravinor.day.Server_YO.Activity.List_Activity_YO;
import com.dravinor.day.Server_YO.Activity.SearchActivity_YO;
import com.dravinor.day.Server_ZO.Activity.List_Activity_ZO;
import com.dravinor.day.Utils.Activity.List_Activity_MO;
import com.dravinor.day.Utils.Activity.SearchActivity_Mo;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag. The cases of a
 * server's screens come with that server's screens (0: BO, 7: SearchActivity_FO).
 * Also the cases of decoration.GridSpacingDecoration (17 List_ActivityJson_PM, 19 SearchActivity_PM,
 * 15 SearchActivity_MP; their addresses take pageIndex), b6.ScrollListener (11 and 12: MO; 2 and 3:
 * SV, whose page callback reads currentPage) and listeners.ScrollListener (5 and 6: YO, 8: ZO),
 * and of handlers.GridSpacingDecoration (1: CM), views.GridSpacingDecoration (9 and 10: FS),
 * widgets.GridSpacingDecoration (13: JO) and decorations.GridSpacingDecoration (24 and 25: RO).
 */
public class GridSpacingDecoration extends SelectorScrollListener {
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
            case 17: {
                List_ActivityJson_PM o = (List_ActivityJson_PM) owner;
                o.loading = true;
                o.pageIndex++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                o.loadList();
                break;
            }
            case 19: {
                SearchActivity_PM o = (SearchActivity_PM) owner;
                o.loading = true;
                o.pageIndex++;
                o.paginationProgress.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                SearchActivity_PM.fetchDetail(o);
                break;
            }
            case 15: {
                SearchActivity_MP o = (SearchActivity_MP) owner;
                o.loading = true;
                o.pageIndex++;
                o.paginationProgress.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                SearchActivity_MP.fetchDetail(o);
                break;
            }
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
            case 1: {
                List_Activity_CM o = (List_Activity_CM) owner;
                o.isLoading = true;
                o.pageNumber++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressView.setVisibility(View.GONE);
                o.loadData();
                break;
            }
            case 9: {
                List_Activity_FS o = (List_Activity_FS) owner;
                o.isLoading = true;
                o.pageNumber++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.loadingAnimation.setVisibility(View.GONE);
                o.fetchPage();
                break;
            }
            case 10: {
                SearchActivity_FS o = (SearchActivity_FS) owner;
                o.isLoading = true;
                o.pageNumber++;
                o.pageProgressBar.setVisibility(View.VISIBLE);
                o.loadingAnimation.setVisibility(View.GONE);
                SearchActivity_FS.loadSearchResults(o);
                break;
            }
            case 13: {
                List_Activity_JO o = (List_Activity_JO) owner;
                o.loading = true;
                o.page++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                o.loadCategory();
                break;
            }
            case 24: {
                List_Activity_RO o = (List_Activity_RO) owner;
                o.isLoading = true;
                o.page++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                // The same source that onCreate chose for the first page.
                if (o.title.contains("المسلسلات")) {
                    o.loadDirect();
                } else {
                    o.loadViaProxy();
                }
                break;
            }
            case 25: {
                SearchActivity_RO o = (SearchActivity_RO) owner;
                o.loading = true;
                o.currentPage++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                SearchActivity_RO.loadSearchPage(o);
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
            case 17:
                return ((List_ActivityJson_PM) owner).loading;
            case 19:
                return ((SearchActivity_PM) owner).loading;
            case 15:
                return ((SearchActivity_MP) owner).loading;
            case 2:
                return ((List_Activity_SV) owner).isLoading;
            case 3:
                return ((SearchActivity_SV) owner).isLoading;
            case 11:
                return ((List_Activity_MO) owner).loadingMore;
            case 12:
                return ((SearchActivity_Mo) owner).loadingMore;
            case 5:
                return ((List_Activity_YO) owner).hasMore;
            case 6:
                return ((SearchActivity_YO) owner).hasMore;
            case 8:
                return ((List_Activity_ZO) owner).hasMore;
            case 1:
                return ((List_Activity_CM) owner).isLoading;
            case 9:
                return ((List_Activity_FS) owner).isLoading;
            case 10:
                return ((SearchActivity_FS) owner).isLoading;
            case 13:
                return ((List_Activity_JO) owner).loading;
            case 24:
                return ((List_Activity_RO) owner).isLoading;
            case 25:
                return ((SearchActivity_RO) owner).loading;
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
            case 17:
                return ((List_ActivityJson_PM) owner).finished;
            case 19:
                return ((SearchActivity_PM) owner).finished;
            case 15:
                return ((SearchActivity_MP) owner).finished;
            case 2:
                return ((List_Activity_SV) owner).isLastPage;
            case 3:
                return ((SearchActivity_SV) owner).isLastPage;
            case 11:
                return ((List_Activity_MO) owner).isLoading;
            case 12:
                return ((SearchActivity_Mo) owner).searching;
            case 5:
                return ((List_Activity_YO) owner).loading;
            case 6:
                return ((SearchActivity_YO) owner).loading;
            case 8:
                return ((List_Activity_ZO) owner).isLoading;
            case 1:
                return ((List_Activity_CM) owner).isFinished;
            case 9:
                return ((List_Activity_FS) owner).isReady;
            case 10:
                return ((SearchActivity_FS) owner).isReady;
            case 13:
                return ((List_Activity_JO) owner).reachedEnd;
            case 24:
                return ((List_Activity_RO) owner).isLoadingComplete;
            case 25:
                return ((SearchActivity_RO) owner).isDone;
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
