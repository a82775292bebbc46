package app.anime.adapters;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import app.model.EpisodeItem;

import java.util.ArrayList;

/**
 * Filter for episode list search by title.
 * 
 * @see FilterableEpisodeAdapter
 */
public final class EpisodeFilter extends Filter {
    public final FilterableEpisodeAdapter adapter;

    public EpisodeFilter(FilterableEpisodeAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(final CharSequence charSequence) {
        final ArrayList<EpisodeItem> filtered = new ArrayList<>();
        // The query must be non-null, or toString throws.
        final String query = charSequence.toString();

        // An empty query restores every item from the snapshot taken at construction.
        if (query.isEmpty()) {
            // Return all items for empty query
            filtered.addAll(adapter.allItems);
        } else {
            // Filter by episode title
            for (final EpisodeItem item : adapter.allItems) {
                // Titles are lowercased before matching, so a query typed in other case may not
                // match.
                if (u0_2.k(charSequence, item.title.toLowerCase())) {
                    filtered.add(item);
                }
            }
        }

        final FilterResults results = new FilterResults();
        results.values = filtered;
        return results;
    }

    /**
     * Runs on the main thread and replaces the shown list in place. The full refresh is needed
     * because rows are not diffed.
     */
    @Override
    public void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
        // Update the adapter's items and refresh the view
        adapter.items.clear();
        //noinspection unchecked
        adapter.items.addAll((ArrayList<EpisodeItem>) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
