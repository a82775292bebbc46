package search;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the R8-merged query listeners (owner, selector) of the search fields: each one's
 * onQueryTextSubmit takes the cases its callers choose; typing alone asks for nothing.
 */
public abstract class SearchFieldListener implements SearchView.OnQueryTextListener {
    public final Object owner;
    public final int selector;

    protected SearchFieldListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /** A new word: the earlier results go (the adapter, once made, is told) and the loading view shows. */
    public static void restart(List<?> results, RecyclerView.Adapter<?> adapter, View loading) {
        results.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loading.setVisibility(View.VISIBLE);
    }
}
