/*
 * Narrows FilterableEpisodeAdapter's originalItems by the typed text and writes the result back
 * into the adapter's items. Android's Filter runs performFiltering on a worker thread and
 * publishResults on the UI thread. For that reason performFiltering only builds a new list, and
 * only publishResults changes the adapter and refreshes the rows.
 */
package app.anime.adapter2;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import model.EpisodeItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListFilter extends Filter {
    public final FilterableEpisodeAdapter adapter;

    public ListFilter(FilterableEpisodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final FilterResults performFiltering(CharSequence constraint) {
        final List<EpisodeItem> filteredList = new ArrayList<EpisodeItem>();

        // An empty constraint copies every original item, which restores the full list after a
        // search is cleared.
        if (constraint.toString().isEmpty()) {
            filteredList.addAll(adapter.originalItems);
        } else {
            for (final EpisodeItem row : (List<EpisodeItem>) adapter.originalItems) {
                // Each title is lowercased before it is passed with the constraint to u0_2.k; rows
                // for which that call returns true are kept in their original order.
                if (u0_2.k(constraint, row.title.toLowerCase())) {
                    filteredList.add(row);
                }
            }
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredList;
        return filterResults;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Clearing and refilling in place keeps the adapter's items reference, which getItemCount
        // and onBindViewHolder read.
        adapter.items.clear();
        adapter.items.addAll((Collection) results.values);
        // A full refresh, because the contents can change entirely from one filter run to the
        // next.
        adapter.notifyDataSetChanged();
    }
}
