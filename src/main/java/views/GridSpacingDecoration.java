package views;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_FS.Activity.List_Activity_FS;
import com.dravinor.day.Server_FS.Activity.SearchActivity_FS;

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
            default:
                break;
        }
    }

    @Override
    public boolean isLoading() {
        switch (selector) {
            case 9:
                return ((List_Activity_FS) owner).isLoading;
            case 10:
                return ((SearchActivity_FS) owner).isLoading;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 9:
                return ((List_Activity_FS) owner).isReady;
            case 10:
                return ((SearchActivity_FS) owner).isReady;
            default:
                return true;
        }
    }
}
