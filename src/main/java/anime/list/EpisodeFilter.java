/*
 * Filters EpisodeAdapter's rows by title on the Filter worker thread and publishes the result back
 * into the adapter's displayed list on the UI thread. performFiltering always starts from the
 * adapter's originalItems snapshot, so narrowing a query and then widening it restores rows.
 * publishResults replaces items in place and refreshes the whole list.
 */
package anime.list;

import android.widget.Filter;

import androidx.fragment.app.u0_2;
import model.AnimeItem;

import java.util.ArrayList;
import java.util.Collection;

public final class EpisodeFilter extends Filter {

    public final EpisodeAdapter adapter;

    public EpisodeFilter(EpisodeAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        final ArrayList filteredList = new ArrayList<>();

        // An empty query keeps every row, in the snapshot's order.
        if (constraint.toString().isEmpty()) {
            filteredList.addAll(adapter.originalItems);
        } else {
            for (final AnimeItem item : (ArrayList<AnimeItem>) adapter.originalItems) {
                if (u0_2.k(constraint, item.title.toLowerCase())) {
                    filteredList.add(item);
                }
            }
        }

        final FilterResults filterResults = new FilterResults();
        filterResults.values = filteredList;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items.clear();
        adapter.items.addAll((Collection<AnimeItem>) results.values);
        adapter.notifyDataSetChanged();
    }
}
