/*
 * Filters SearchEpisodeAdapter's full episode list against a query and swaps the result into the
 * list the adapter displays. As the android.widget.Filter contract sets out, performFiltering runs
 * on a worker thread and builds a new list from allEpisodes without touching the adapter.
 * publishResults then runs on the UI thread, refills filteredEpisodes in place and refreshes every
 * row.
 */
package app.anime.list2;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import java.util.ArrayList;
import java.util.Collection;

import model.EpisodeItemModel;

public final class EpisodeFilter extends Filter {
    public final SearchEpisodeAdapter adapter;

    public EpisodeFilter(SearchEpisodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        ArrayList<EpisodeItemModel> filteredList = new ArrayList<>();
        // An empty query copies the whole unfiltered list, so clearing the search restores all
        // episodes.
        if (constraint.toString().isEmpty()) {
            filteredList.addAll(adapter.allEpisodes);
        } else {
            for (EpisodeItemModel episode : adapter.allEpisodes) {
                // Titles are lowercased before the check, while the constraint is passed
                // unchanged.
                if (u0_2.k(constraint, episode.title.toLowerCase())) {
                    filteredList.add(episode);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = filteredList;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredEpisodes.clear();
        // Clearing and refilling keeps the same list instance, which is the list that was handed
        // to SearchEpisodeAdapter's constructor.
        adapter.filteredEpisodes.addAll((Collection) results.values);
        adapter.notifyDataSetChanged();
    }
}
