package callbacks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_FH.Activity.SearchActivity_FH;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag.
 */
public final class SearchScrollListener extends SelectorScrollListener {
    public SearchScrollListener(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }

    @Override
    public void loadMore() {
        switch (selector) {
            case 0:
            case 1: {
                SearchActivity_FH o = (SearchActivity_FH) owner;
                o.hasMore = true;
                o.pageNumber++;
                o.pageProgressBar.setVisibility(View.VISIBLE);
                o.loadingAnimation.setVisibility(View.GONE);
                if (selector == 0) {
                    SearchActivity_FH.loadSearchPageOne(o);
                } else {
                    SearchActivity_FH.loadSearchPageTwo(o);
                }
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
            case 1:
                return ((SearchActivity_FH) owner).hasMore;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 0:
            case 1:
                return ((SearchActivity_FH) owner).loading;
            default:
                return true;
        }
    }
}
