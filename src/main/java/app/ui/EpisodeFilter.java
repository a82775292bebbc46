/*
 * Filters EpisodeAdapter's rows: performFiltering builds a new list from the adapter's allEpisodes
 * snapshot, and publishResults copies that list into the displayed one and refreshes the view.
 */
package app.ui;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import model.EpisodeItem;

public final class EpisodeFilter extends Filter {

    public final EpisodeAdapter adapter;


    public EpisodeFilter(EpisodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        final List<EpisodeItem> filteredList = new ArrayList<>();

        // An empty constraint restores every item from the snapshot.
        if (constraint.toString().isEmpty()) {
            filteredList.addAll(this.adapter.allEpisodes);
        } else {
            for (EpisodeItem item : this.adapter.allEpisodes) {
                // Titles are lowercased before the check; the constraint is passed as given.
                if (u0_2.k(constraint, item.title.toLowerCase())) filteredList.add(item);
            }
        }

        final FilterResults results = new FilterResults();
        results.values = filteredList;

        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Clearing and refilling keeps the same list object the adapter binds from, then
        // notifyDataSetChanged redraws every row.
        adapter.episodes.clear();
        adapter.episodes.addAll((Collection<? extends EpisodeItem>) results.values);
        adapter.notifyDataSetChanged();
    }
}
