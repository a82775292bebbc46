package t5;

import com.dravinor.day.Server_SA.Activity.SearchActivity_SA;

import search.SearchFieldListener;

/**
 * R8-merged query listener (owner, selector). 2: SearchActivity_SA: a word starts a new search
 * from its first page (loadSearchPage puts it, URL-encoded, between pathsearch2 and
 * pathsearch3). An empty word sends nothing and leaves the results as they are.
 */
public final class SearchQueryListener extends SearchFieldListener {
    public SearchQueryListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 2: {
                SearchActivity_SA search = (SearchActivity_SA) owner;
                if (query == null || query.trim().isEmpty()) {
                    return true;
                }
                search.query = android.net.Uri.encode(query.trim());
                search.page = 1;
                search.finished = false;
                search.loading = true;
                restart(search.items, search.adapter, search.loadingAnimation);
                SearchActivity_SA.loadSearchPage(search);
                return true;
            }
            default:
                return false;
        }
    }
}
