/*
 * Calls loadMore when a RecyclerView using the given GridLayoutManager is scrolled to its last
 * item, unless the subclass reports the last page or a load already running.
 */
package app.net;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless scroll listener for GridLayoutManager
 * Signature: public EndlessScrollListener(GridLayoutManager)
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final GridLayoutManager layoutManager;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (!this.isLastPage() && !this.isLoading()) {
            // Example: 12 items, first visible position 8 and 4 visible children give 12 >= 12, so
            // loadMore runs; position -1 or fewer than 10 items never triggers. Every scroll event
            // at the end calls it again until isLoading returns true.
            if ((visibleItemCount + firstVisibleItem) >= totalItemCount &&
                firstVisibleItem >= 0 &&
                totalItemCount >= 10) {
                this.loadMore();
            }
        }
    }

    public abstract void loadMore();
    public abstract boolean isLastPage();
    public abstract boolean isLoading();
}
