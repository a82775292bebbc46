package views;

import com.dravinor.day.Server_FS.Activity.SearchActivity_FS;

import search.SearchFieldListener;

/**
 * R8-merged query listener (owner, selector) of the search screens.
 * 14: SearchActivity_FS, a new word starts the search from its first page (loadSearchResults);
 * an empty word sends nothing and leaves the results as they are.
 */
public final class SearchQueryListener extends SearchFieldListener {
    public SearchQueryListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 14: {
                SearchActivity_FS search = (SearchActivity_FS) owner;
                if (query == null || query.trim().isEmpty()) {
                    return true;
                }
                search.searchQuery = query.trim();
                restart(search.results, search.adapter, search.loadingAnimation);
                search.currentPage = 1;
                search.isReady = false;
                search.isLoading = true;
                SearchActivity_FS.loadSearchResults(search);
                return true;
            }
            default:
                return false;
        }
    }
}
