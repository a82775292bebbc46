/*
 * Filters FilterableEpisodeAdapter's full list against a query and writes the matches into the
 * adapter's displayed list. performFiltering only reads allEpisodes and builds a new list.
 * publishResults then replaces the contents of episodes in place and notifies the adapter.
 */
package app.episode;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import java.util.ArrayList;
import java.util.Collection;

import model.FilterableEpisode;

public final class EpisodeFilter extends Filter {
    public final FilterableEpisodeAdapter adapter;

    public EpisodeFilter(FilterableEpisodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence query) {
        ArrayList filteredEpisodes = new ArrayList();
        // An empty query restores every episode from the unfiltered copy. Otherwise each title is
        // lowercased before the u0_2.k check, while the query is passed unchanged.
        if (query.toString().isEmpty()) {
            filteredEpisodes.addAll(adapter.allEpisodes);
        } else {
            for (FilterableEpisode episode : (ArrayList<FilterableEpisode>) adapter.allEpisodes) {
                if (u0_2.k(query, episode.title.toLowerCase())) {
                    filteredEpisodes.add(episode);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = filteredEpisodes;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Clearing and refilling keeps the same list object, the one the adapter and its caller
        // hold, instead of swapping in a new one.
        adapter.episodes.clear();
        adapter.episodes.addAll((Collection) results.values);
        adapter.notifyDataSetChanged();
    }
}
