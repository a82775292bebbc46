/*
 * Filters a SearchableEpisodeAdapter by title. performFiltering builds a result list from the
 * adapter's unfiltered allItems, and publishResults puts that list into the adapter's live items
 * list and redraws.
 */
package app.episodes2;

import android.widget.Filter;

import androidx.fragment.app.u0_2;

import episodemodel.EpisodeItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SearchFilter extends Filter {
    
    public SearchFilter(SearchableEpisodeAdapter adapter) {
        this.adapter = adapter;
    }

    public final SearchableEpisodeAdapter adapter;

    @Override
    public final Filter.FilterResults performFiltering(CharSequence query) {
        List<EpisodeItemModel> results = new ArrayList<>();
        // An empty query returns every entry of allItems in its original order. Otherwise an item
        // is kept when u0_2.k accepts the query together with the item's title in lower case.
        if (query.toString().isEmpty()) {
            results.addAll(this.adapter.allItems);
        } else {
            Iterator iterator = this.adapter.allItems.iterator();
            while (iterator.hasNext()) {
                EpisodeItemModel item = (EpisodeItemModel) iterator.next();
                String title = item.a;
                String lowerTitle = title.toLowerCase();
                if (u0_2.k(query, lowerTitle)) {
                    results.add(item);
                }
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = results;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence query, Filter.FilterResults filterResults) {
        SearchableEpisodeAdapter adapter = this.adapter;
        // The list is cleared and refilled in place because the adapter's items field is final and
        // binding reads it directly.
        adapter.items.clear();
        Collection filteredItems = (Collection) filterResults.values;
        adapter.items.addAll(filteredItems);
        adapter.notifyDataSetChanged();
    }
}
