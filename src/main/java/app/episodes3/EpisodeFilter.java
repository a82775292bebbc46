/*
 * Runs the search for FilterableEpisodeAdapter. performFiltering builds a new list from
 * allEpisodes, which the filter never changes, and publishResults copies that list into the
 * displayed episodes list and redraws every row.
 */
package app.episodes3;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import models.EpisodeItem;

import java.util.ArrayList;
import java.util.Collection;

public final class EpisodeFilter
extends Filter {
    public final FilterableEpisodeAdapter adapter;

    public EpisodeFilter(FilterableEpisodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        ArrayList<EpisodeItem> filteredList = new ArrayList<EpisodeItem>();
        // An empty query gives back the full list.
        if (charSequence.toString().isEmpty()) {
            filteredList.addAll(this.adapter.allEpisodes);
        } else {
            for (EpisodeItem item : this.adapter.allEpisodes) {
                // An item is kept only when u0_2.k returns true for the query as typed and the
                // lower-cased title.
                if (!u0_2.k(charSequence, item.title.toLowerCase())) continue;
                filteredList.add(item);
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = filteredList;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        // Cleared and refilled in place because episodes is final and is the same list object the
        // adapter was built with.
        this.adapter.episodes.clear();
        this.adapter.episodes.addAll((Collection)filterResults.values);
        this.adapter.notifyDataSetChanged();
    }
}
