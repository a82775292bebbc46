package decorations;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_RO.Activity.List_Activity_RO;
import com.dravinor.day.Server_RO.Activity.SearchActivity_RO;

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
            case 24:
                return ((List_Activity_RO) owner).isLoadingComplete;
            case 25:
                return ((SearchActivity_RO) owner).isDone;
            default:
                return true;
        }
    }
}
