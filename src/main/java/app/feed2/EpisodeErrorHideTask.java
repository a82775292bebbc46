/*
 * UI-thread task for a failed anime-list load in SearchFragment: it prints the error's message to
 * standard output and hides the search progress bar.
 */
package app.feed2;

import android.view.View;

import java.io.IOException;

public final class EpisodeErrorHideTask implements Runnable {
    public final SearchFragment.AnimeListCallback parent;
    public final IOException error;

    public EpisodeErrorHideTask(SearchFragment.AnimeListCallback parent, IOException error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
        this.parent.fragment.searchProgressBar.setVisibility(View.GONE);
    }
}
