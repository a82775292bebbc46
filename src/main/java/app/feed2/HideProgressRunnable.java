/*
 * Runnable that sets animeiatLayout on the holder's owner fragment to GONE; it touches a view, so
 * it must run on the UI thread.
 */
package app.feed2;

import android.view.View;

public final class HideProgressRunnable implements Runnable {
    public final SearchFragment.SuggestionFetchTask holder;

    public HideProgressRunnable(SearchFragment.SuggestionFetchTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.owner.animeiatLayout.setVisibility(View.GONE);
    }
}
