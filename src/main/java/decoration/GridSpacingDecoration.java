package decoration;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_PM.Activity.List_ActivityJson_PM;
import com.dravinor.day.Server_PM.Activity.SearchActivity_PM;
import com.dravinor.day.Server_MP.Activity.SearchActivity_MP;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag.
 * 17 List_ActivityJson_PM, 19 SearchActivity_PM, 15 SearchActivity_MP (their addresses take pageIndex).
 */
public final class GridSpacingDecoration extends SelectorScrollListener {
    public GridSpacingDecoration(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }

    @Override
    public void loadMore() {
        switch (selector) {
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
            default:
                break;
        }
    }

    @Override
    public boolean isLoading() {
        switch (selector) {
            case 17:
                return ((List_ActivityJson_PM) owner).loading;
            case 19:
                return ((SearchActivity_PM) owner).loading;
            case 15:
                return ((SearchActivity_MP) owner).loading;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 17:
                return ((List_ActivityJson_PM) owner).finished;
            case 19:
                return ((SearchActivity_PM) owner).finished;
            case 15:
                return ((SearchActivity_MP) owner).finished;
            default:
                return true;
        }
    }
}
