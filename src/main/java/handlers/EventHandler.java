package handlers;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dravinor.day.Server_ZO.Activity.SearchActivity_ZO;

/**
 * R8-merged query listener (owner, selector) of the search fields. 20 SearchActivity_ZO: a word
 * sent starts a new search from its first page (the earlier results go); an empty word is ignored.
 */
public class EventHandler implements SearchView.OnQueryTextListener {
    public final Object owner;
    public final int selector;

    public EventHandler(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 20: {
                SearchActivity_ZO a = (SearchActivity_ZO) owner;
                if (!query.trim().isEmpty()) {
                    a.queryParam = query;
                    a.items.clear();
                    if (a.searchAdapter != null) {
                        a.searchAdapter.notifyDataSetChanged();
                    }
                    a.currentPage = a.startPage;
                    a.reachedEnd = false;
                    a.loadingAnimation.setVisibility(View.VISIBLE);
                    SearchActivity_ZO.loadSearchResults(a);
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
