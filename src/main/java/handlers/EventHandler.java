package handlers;

import com.dravinor.day.Server_ZO.Activity.SearchActivity_ZO;

import search.SearchFieldListener;

/**
 * R8-merged query listener (owner, selector) of the search fields. 20 SearchActivity_ZO: a word
 * sent starts a new search from its first page (the earlier results go), URL-encoded as the
 * screen's queryParam; an empty word is ignored.
 */
public class EventHandler extends SearchFieldListener {
    public EventHandler(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 20: {
                SearchActivity_ZO a = (SearchActivity_ZO) owner;
                if (!query.trim().isEmpty()) {
                    a.queryParam = android.net.Uri.encode(query);
                    restart(a.items, a.searchAdapter, a.loadingAnimation);
                    a.currentPage = a.startPage;
                    a.reachedEnd = false;
                    SearchActivity_ZO.loadSearchResults(a);
                }
                return true;
            }
            default:
                return false;
        }
    }
}
