/*
 * Filters SearchAdapter's rows by a query. performFiltering builds the matches from the adapter's
 * allItems snapshot, and publishResults copies them into the adapter's items list and refreshes
 * the view. android.widget.Filter runs performFiltering on a worker thread and publishResults on
 * the UI thread, so the visible list changes only on the UI thread.
 */
package app.browse;

import app.model.EpisodeItem2;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import java.util.ArrayList;
import java.util.Collection;

public final class SearchFilter extends Filter {
    public final SearchAdapter adapter;

    public SearchFilter(SearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence query) {
        ArrayList<EpisodeItem2> matches = new ArrayList<>();
        // An empty query returns every item in the snapshot, in its original order.
        if (query.toString().isEmpty()) {
            matches.addAll(adapter.allItems);
        } else {
            for (EpisodeItem2 item : adapter.allItems) {
                // Each title is lowercased before it is passed to the match call with the query,
                // and matches keep their snapshot order.
                if (u0_2.k(query, item.title.toLowerCase())) {
                    matches.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        return results;
    }

    @Override
    public void publishResults(CharSequence query, FilterResults results) {
        // Replaces the adapter's contents in place rather than swapping the list object, because
        // items is final and shared with the caller.
        adapter.items.clear();
        adapter.items.addAll((Collection<EpisodeItem2>) results.values);
        adapter.notifyDataSetChanged();
    }
}
