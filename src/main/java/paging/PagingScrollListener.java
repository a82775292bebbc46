package paging;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_ZO.Activity.SearchActivity_ZO;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag.
 */
public final class PagingScrollListener extends SelectorScrollListener {
    public PagingScrollListener(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }

    @Override
    public void loadMore() {
        switch (selector) {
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
            case 9:
                return ((SearchActivity_ZO) owner).loading;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 9:
                return ((SearchActivity_ZO) owner).reachedEnd;
            default:
                return true;
        }
    }
}
