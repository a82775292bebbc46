package r4;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.EndlessScrollListener;

/**
 * The endless scroll listener of the oldest screens, which name its members differently: a screen
 * tells a running page load by isLoadingMore or isLastPage, and takes the next page by loadMore
 * or loadMoreItems.
 */
public abstract class PaginationScrollListener extends EndlessScrollListener {

    public PaginationScrollListener(GridLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public boolean isLastPage() {
        return isLoadingMore();
    }

    public boolean isLoadingMore() {
        return false;
    }

    @Override
    public void loadMore() {
        loadMoreItems();
    }

    public void loadMoreItems() {
    }
}
