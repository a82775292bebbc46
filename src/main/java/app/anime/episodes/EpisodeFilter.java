/*
 * Narrows the adapter's episodes by name. Each search builds a new list from the adapter's
 * original copy, and the result replaces the displayed list in place before the adapter redraws.
 */
package app.anime.episodes;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import model.EpisodeItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EpisodeFilter extends Filter {
    public final EpisodeAdapter adapter;

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        ArrayList filteredList = new ArrayList();
        // An empty query restores every original item in its original order.
        if (constraint.toString().isEmpty()) {
            List originalEpisodes = adapter.originalEpisodes;
            filteredList.addAll(originalEpisodes);
        } else {
            Iterator iterator = this.adapter.originalEpisodes.iterator();
            while (iterator.hasNext()) {
                EpisodeItem item = (EpisodeItem) iterator.next();
                // Only the name is lowercased; the constraint is passed on as given.
                String name = item.name.toLowerCase();
                if (u0_2.k(constraint, name)) {
                    filteredList.add(item);
                }
            }
        }
        Filter.FilterResults results = new Filter.FilterResults();
        results.values = filteredList;
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        List<EpisodeItem> episodes = this.adapter.episodes;
        // Cleared and refilled instead of reassigned, because the field is final and the caller
        // shares the same list.
        episodes.clear();
        episodes.addAll((Collection) results.values);
        this.adapter.notifyDataSetChanged();
    }

    public EpisodeFilter(EpisodeAdapter adapter1) {
        adapter = adapter1;
    }
}
