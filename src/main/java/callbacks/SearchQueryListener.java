package callbacks;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dravinor.day.Server_DS.Activity.SearchActivity_DS;

/**
 * R8-merged query listener (owner, selector) of the search screens. 6: SearchActivity_DS: a
 * submitted word starts a new search, its first page (the word is the screen's subPath, which
 * loadSearchPage puts in the address); an empty word sends nothing.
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
            case 6: {
                SearchActivity_DS search = (SearchActivity_DS) owner;
                if (query == null || query.trim().isEmpty()) {
                    return true;
                }
                search.subPath = query.trim();
                search.page = 1;
                search.noMorePages = false;
                search.loading = true;
                search.results.clear();
                if (search.adapter != null) {
                    search.adapter.notifyDataSetChanged();
                }
                search.progressAnim.setVisibility(View.VISIBLE);
                SearchActivity_DS.loadSearchPage(search);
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
