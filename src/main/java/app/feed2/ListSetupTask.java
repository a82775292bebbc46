/*
 * Binds SearchFragment's categories to toRecycler as a horizontal card list on the UI thread, then
 * settles the section's visibility. A non-empty list shows or hides linerTextToLayout and toLayout
 * together and clears the spinner and empty-state view. An empty list triggers one more load
 * through loadSearchP, and after that attempt it hides the section and the spinner.
 */
package app.feed2;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter2.AnimeCardAdapter;

public final class ListSetupTask implements Runnable {
    public final SearchFragment.CategoryListCallback parent;

    public ListSetupTask(final SearchFragment.CategoryListCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        final AnimeCardAdapter categoryAdapter = new AnimeCardAdapter(parent.fragment.getContext(), this.parent.fragment.categories);
        this.parent.fragment.toRecycler.setLayoutManager(new LinearLayoutManager(this.parent.fragment.toRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.parent.fragment.toRecycler.setAdapter(categoryAdapter);
        // Header and footer follow the recycler's own visibility.
        if (!this.parent.fragment.categories.isEmpty()) {
            if (this.parent.fragment.toRecycler.getVisibility() == View.VISIBLE) {
                this.parent.fragment.linerTextToLayout.setVisibility(View.VISIBLE);
                this.parent.fragment.toLayout.setVisibility(View.VISIBLE);
            } else {
                this.parent.fragment.linerTextToLayout.setVisibility(View.GONE);
                this.parent.fragment.toLayout.setVisibility(View.GONE);
            }
            this.parent.fragment.searchProgressBar.setVisibility(View.GONE);
            this.parent.fragment.emptySearchLayout.setVisibility(View.GONE);
        } else {
            // EpisodeListSetupTask and JsonListCallback set this same loadAttempt field. A retry
            // made by any of them leaves it at 2, which makes an empty list here final.
            if (this.parent.fragment.loadAttempt != 2) {
                this.parent.fragment.loadAttempt = 2;
                this.parent.fragment.loadSearchP();
            } else {
                this.parent.fragment.toLayout.setVisibility(View.GONE);
                this.parent.fragment.searchProgressBar.setVisibility(View.GONE);
                this.parent.fragment.linerTextToLayout.setVisibility(View.GONE);
            }
        }
    }
}
