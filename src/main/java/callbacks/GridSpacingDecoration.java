package callbacks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_DS.Activity.List_Activity_DS;
import com.dravinor.day.Server_DS.Activity.SearchActivity_DS;
import com.dravinor.day.Server_FH.Activity.List_Activity_FH;
import com.dravinor.day.Server_HB.Activity.List_Activity_HB;
import com.dravinor.day.Server_ZO.Activity.SearchActivity_ZO;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag.
 * Also the cases of callbacks.ScrollListener (0 and 1: List_Activity_FH, its first and second
 * server), of listeners.GridSpacingDecoration (12: List_Activity_HB) and of
 * paging.PagingScrollListener (9: SearchActivity_ZO).
 */
public class GridSpacingDecoration extends SelectorScrollListener {
    public GridSpacingDecoration(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }

    @Override
    public void loadMore() {
        switch (selector) {
            case 2: {
                List_Activity_DS o = (List_Activity_DS) owner;
                o.loading = true;
                o.page++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnim.setVisibility(View.GONE);
                o.loadPage();
                break;
            }
            case 3: {
                SearchActivity_DS o = (SearchActivity_DS) owner;
                o.loading = true;
                o.page++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnim.setVisibility(View.GONE);
                SearchActivity_DS.loadSearchPage(o);
                break;
            }
            case 0:
            case 1: {
                List_Activity_FH o = (List_Activity_FH) owner;
                o.hasMore = true;
                o.pageNumber++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                if (selector == 0) {
                    o.loadServerOne();
                } else {
                    o.loadServerTwo();
                }
                break;
            }
            case 12: {
                List_Activity_HB o = (List_Activity_HB) owner;
                o.hasMore = true;
                o.page++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                o.loadList();
                break;
            }
            case 9: {
                SearchActivity_ZO o = (SearchActivity_ZO) owner;
                o.loading = true;
                o.currentPage++;
                o.pagingProgress.setVisibility(View.VISIBLE);
                o.loadingAnimation.setVisibility(View.GONE);
                SearchActivity_ZO.loadSearchResults(o);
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
                return ((List_Activity_DS) owner).loading;
            case 3:
                return ((SearchActivity_DS) owner).loading;
            case 0:
            case 1:
                return ((List_Activity_FH) owner).hasMore;
            case 12:
                return ((List_Activity_HB) owner).hasMore;
            case 9:
                return ((SearchActivity_ZO) owner).loading;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 2:
                return ((List_Activity_DS) owner).noMorePages;
            case 3:
                return ((SearchActivity_DS) owner).noMorePages;
            case 0:
            case 1:
                return ((List_Activity_FH) owner).loading;
            case 12:
                return ((List_Activity_HB) owner).loading;
            case 9:
                return ((SearchActivity_ZO) owner).reachedEnd;
            default:
                return true;
        }
    }
}
