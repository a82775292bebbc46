/*
 * Narrows EpisodeAdapter's visible list by name. performFiltering builds a new list from
 * allEpisodes, and publishResults replaces the adapter's episodes with it and redraws. Android's
 * Filter runs the first step on a worker thread and the second on the UI thread, so only the
 * second step changes the list on screen.
 */
package app.list;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import java.util.ArrayList;

import model.EpisodeItem;

public final class EpisodeFilter extends Filter {
    public final EpisodeAdapter adapter;

    public EpisodeFilter(EpisodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {

        ArrayList<EpisodeItem> filteredList = new ArrayList<>();
        // An empty constraint restores every episode from the snapshot.
        if (constraint.toString().isEmpty()) {
            filteredList.addAll(adapter.allEpisodes);
        } else {
            for (EpisodeItem episode : adapter.allEpisodes) {
                // Only the episode name is lowercased; the constraint is passed to u0_2.k as
                // typed.
                if (u0_2.k(constraint, episode.name.toLowerCase())) {
                    filteredList.add(episode);
                }
            }
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredList;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.episodes.clear();
        adapter.episodes.addAll((ArrayList<EpisodeItem>) results.values);
        adapter.notifyDataSetChanged();
    }
}
