/*
 * Searches a FilterableEpisodeAdapter. performFiltering builds a fresh list from the adapter's
 * originalEpisodes snapshot, and publishResults copies that result into the live episodes list and
 * redraws it.
 */
package app.adapter;

import app.model.EpisodeItem2;

import androidx.fragment.app.u0_2;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collection;

public final class EpisodeFilter extends Filter {
    public final FilterableEpisodeAdapter adapter;

    public EpisodeFilter(FilterableEpisodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence searchTerm) {
        final ArrayList<EpisodeItem2> filtered = new ArrayList<>();
        // An empty term returns every original item, which restores the full list after a search
        // is cleared.
        final boolean isEmpty = searchTerm.toString().isEmpty();
        if (isEmpty) {
            filtered.addAll(adapter.originalEpisodes);
        } else {
            for (EpisodeItem2 item : adapter.originalEpisodes) {
                // An item is kept when u0_2.k returns true for the term and the item's lower-cased
                // a; the term is passed unchanged.
                if (u0_2.k(searchTerm, item.a.toLowerCase())) {
                    filtered.add(item);
                }
            }
        }
        final FilterResults results = new FilterResults();
        results.values = filtered;
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // The list is refilled in place because the adapter's field is final. originalEpisodes is
        // not touched, so each later search still starts from the full set.
        adapter.episodes.clear();
        adapter.episodes.addAll((Collection<EpisodeItem2>) results.values);
        adapter.notifyDataSetChanged();
    }
}
