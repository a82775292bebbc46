package callbacks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.net.SelectorScrollListener;

import com.dravinor.day.Server_FH.Activity.List_Activity_FH;

/**
 * Endless scroll of the list and search screens (app.net.EndlessScrollListener); the selector is
 * the screen that builds it. At the end of the list a case marks its screen busy, advances the
 * page, shows the paging bar in place of the loading animation and asks the screen for the next
 * page; the screen's page callback clears the busy flag and sets the end flag.
 */
public final class ScrollListener extends SelectorScrollListener {
    public ScrollListener(Object owner, GridLayoutManager layoutManager, int selector) {
        super(owner, layoutManager, selector);
    }

    @Override
    public void loadMore() {
        switch (selector) {
            case 0: {
                List_Activity_FH o = (List_Activity_FH) owner;
                o.hasMore = true;
                o.pageNumber++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                o.loadServerOne();
                break;
            }
            case 1: {
                List_Activity_FH o = (List_Activity_FH) owner;
                o.hasMore = true;
                o.pageNumber++;
                o.progressBar.setVisibility(View.VISIBLE);
                o.progressAnimation.setVisibility(View.GONE);
                o.loadServerTwo();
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
                return ((List_Activity_FH) owner).hasMore;
            case 1:
                return ((List_Activity_FH) owner).hasMore;
            default:
                return true;
        }
    }

    @Override
    public boolean isLastPage() {
        switch (selector) {
            case 0:
                return ((List_Activity_FH) owner).loading;
            case 1:
                return ((List_Activity_FH) owner).loading;
            default:
                return true;
        }
    }
}
