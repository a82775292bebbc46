/*
 * Filters episodes by title for EpisodeAdapter. performFiltering builds a new list from the
 * adapter's full snapshot, and publishResults replaces the displayed list in place and refreshes
 * the view.
 */
package anime.episode;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import java.util.ArrayList;
import java.util.Collection;

import episodemodel.EpisodeItem;

public final class EpisodeFilter extends Filter {

    public final EpisodeAdapter adapter;

    public EpisodeFilter(EpisodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        ArrayList<EpisodeItem> filteredList = new ArrayList<>();

        // An empty query restores every episode from the snapshot.
        if (constraint.toString().isEmpty()) {
            filteredList.addAll(adapter.allEpisodes);
        } else {
            for (EpisodeItem episode : adapter.allEpisodes) {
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
        // Filter delivers results on the UI thread, so the shared list is only changed there.
        // Clearing and re-adding keeps the same list object the adapter holds.
        adapter.episodes.clear();
        adapter.episodes.addAll((Collection<EpisodeItem>) results.values);
        adapter.notifyDataSetChanged();
    }
}
