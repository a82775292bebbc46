package views;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dravinor.day.Server_FS.Activity.SearchActivity_FS;

/**
 * R8-merged query listener (owner, selector) of the search screens.
 * 14: SearchActivity_FS, a new word starts the search from its first page (loadSearchResults);
 * an empty word sends nothing and leaves the results as they are.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final Object owner;
    public final int selector;

    public SearchQueryListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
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
                search.results.clear();
                if (search.adapter != null) {
                    search.adapter.notifyDataSetChanged();
                }
                search.currentPage = 1;
                search.isReady = false;
                search.isLoading = true;
                search.loadingAnimation.setVisibility(View.VISIBLE);
                SearchActivity_FS.loadSearchResults(search);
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
