/*
 * UI-thread task for a failed category-list load in SearchFragment: it prints the error's message
 * to standard output and hides the search progress bar.
 */
package app.feed2;

import android.view.View;

import java.io.IOException;

public final class ListErrorHideTask implements Runnable {
    public final SearchFragment.CategoryListCallback parent;
    public final IOException error;

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        parent.fragment.searchProgressBar.setVisibility(View.GONE);
    }

    public ListErrorHideTask(SearchFragment.CategoryListCallback parent, IOException error) {
        this.parent = parent;
        this.error = error;
    }
}
