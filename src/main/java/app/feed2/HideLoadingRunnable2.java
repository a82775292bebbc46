/*
 * Binds HomeFragment.previewItems, filled earlier by ResponseCallback, to the preview pager and
 * then switches every home section's visibility. ResponseCallback posts it through runOnUiThread
 * and passes itself as holder, so this runnable reaches the fragment only through holder.fragment.
 * Whether previewItems is empty decides the whole layout. With items, the lists, headers, dividers
 * and app bar are shown and the placeholder and spinner are hidden. Without items, all of those
 * sections and the spinner are hidden.
 */
package app.feed2;

import android.view.View;

import app.anime.adapters.ImagePagerAdapter;
import app.pager.PagerAdapterBase;

public final class HideLoadingRunnable2 implements Runnable {
    /**
     * Gives access to the HomeFragment whose views and previewItems list this runnable reads.
     */
    public final ResponseCallback holder;

    public HideLoadingRunnable2(ResponseCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        try {
            // Show the preview items in the pager
            if (holder.fragment.getActivity() != null) {
                // The adapter is rebuilt only when getActivity() is non-null, but the visibility changes
                // below apply either way.
                PagerAdapterBase filteredAdapter = new ImagePagerAdapter(holder.fragment.requireContext(), holder.fragment.previewItems);
                // A new adapter is built from the current previewItems on every run rather than
                // updating an existing one.
                holder.fragment.previewPager.setAdapter(filteredAdapter);
                filteredAdapter.notifyDataSetChanged();
            }

            // This check runs even when getActivity() was null above, so visibility can change
            // while the pager keeps its old adapter.
            if(!holder.fragment.previewItems.isEmpty())
            {
                holder.fragment.episodesList.setVisibility(View.VISIBLE);
                holder.fragment.previewPager.setVisibility(View.VISIBLE);
                holder.fragment.nowList.setVisibility(View.VISIBLE);
                holder.fragment.moviesList.setVisibility(View.VISIBLE);
                holder.fragment.animeList.setVisibility(View.VISIBLE);
                holder.fragment.linear1Text.setVisibility(View.VISIBLE);
                holder.fragment.divider1.setVisibility(View.VISIBLE);
                holder.fragment.linear4Text.setVisibility(View.VISIBLE);
                holder.fragment.linear3Text.setVisibility(View.VISIBLE);
                holder.fragment.divider4.setVisibility(View.VISIBLE);
                holder.fragment.divider3.setVisibility(View.VISIBLE);
                holder.fragment.divider5.setVisibility(View.VISIBLE);
                holder.fragment.linear5Text.setVisibility(View.VISIBLE);
                holder.fragment.appBarLayout.setVisibility(View.VISIBLE);
                // Once content exists, the placeholder layout and spinKit loading indicator are
                // both hidden.
                holder.fragment.homeTextLayout.setVisibility(View.GONE);
                holder.fragment.spinKit.setVisibility(View.GONE);
            }
            else {
                // With an empty list, every section and divider is hidden. spinKit is hidden too,
                // so the loading state ends even with nothing to show. homeTextLayout is not
                // touched on this path and keeps whatever visibility it already had.
                holder.fragment.previewPager.setVisibility(View.GONE);
                holder.fragment.appBarLayout.setVisibility(View.GONE);
                holder.fragment.nowList.setVisibility(View.GONE);
                holder.fragment.moviesList.setVisibility(View.GONE);
                holder.fragment.episodesList.setVisibility(View.GONE);
                holder.fragment.animeList.setVisibility(View.GONE);
                holder.fragment.linear1Text.setVisibility(View.GONE);
                holder.fragment.divider1.setVisibility(View.GONE);
                holder.fragment.linear3Text.setVisibility(View.GONE);
                holder.fragment.divider3.setVisibility(View.GONE);
                holder.fragment.linear4Text.setVisibility(View.GONE);
                holder.fragment.divider4.setVisibility(View.GONE);
                holder.fragment.linear5Text.setVisibility(View.GONE);
                holder.fragment.divider5.setVisibility(View.GONE);
                holder.fragment.spinKit.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // An exception stops the remaining setVisibility calls, leaving the views after that
            // point unchanged; the exception is only printed.
            e.printStackTrace();
        }
    }
}
