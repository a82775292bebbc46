/*
 * Filters SearchEpisodeAdapter rows by a query. performFiltering builds a new list from the
 * adapter's full allItems snapshot. publishResults replaces the adapter's visible items with that
 * list and refreshes the whole list.
 */
package app.episode.ui;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import model.EpisodeItem;

import java.util.ArrayList;

public final class EpisodeFilter extends Filter {
    public final SearchEpisodeAdapter adapter;

    public EpisodeFilter(SearchEpisodeAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        ArrayList<EpisodeItem> filteredItems = new ArrayList<>();

        // An empty query returns every item, which restores the unfiltered list.
        if (charSequence.toString().isEmpty()) {
            filteredItems.addAll(adapter.allItems);
        } else {
            for (EpisodeItem episodeItem : ((ArrayList<EpisodeItem>) adapter.allItems)) {
                // Each title is lowercased before being passed to u0_2.k, while the query is
                // passed as typed.
                if (u0_2.k(charSequence, episodeItem.title.toLowerCase())) {
                    filteredItems.add(episodeItem);
                }
            }
        }

        FilterResults results = new FilterResults();
        results.values = filteredItems;
        return results;

    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Clears and refills the same list instance, because items is final and is the list
        // getItemCount and onBindViewHolder read.
        adapter.items.clear();
        adapter.items.addAll((ArrayList<EpisodeItem>) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
