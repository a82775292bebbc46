package p5;

import android.view.View;

import com.dravinor.day.Server_SV.Activity.SearchActivity_SV;
import com.dravinor.day.Utils.Activity.SearchActivity_Mo;

import search.SearchFieldListener;

/**
 * R8-merged query listener of the search screens; the selector is the screen. 23: MO, 16: SV
 * (under the name p5.QueryListener). A submitted
 * word starts a new search from its first page (the old results go; MO's is URL-encoded); typing
 * alone asks for nothing.
 */
public final class SearchQueryListener extends SearchFieldListener {
    public SearchQueryListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 23: {
                SearchActivity_Mo a = (SearchActivity_Mo) owner;
                a.searchQuery = android.net.Uri.encode(query.trim());
                a.pageNumber = 0;
                a.searching = false;
                a.loadingMore = false;
                restart(a.items, a.adapter, a.progressAnimation);
                a.emptyText.setVisibility(View.GONE);
                SearchActivity_Mo.fetchResults(a);
                return true;
            }
            case 16:
                return caseSv(query);
        }
        return false;
    }

    private boolean caseSv(String query) {
        SearchActivity_SV a = (SearchActivity_SV) owner;
        a.query = query.trim();
        a.currentPage = 1;
        a.isLastPage = false;
        a.isLoading = true;
        restart(a.items, a.adapter, a.loadingAnimation);
        SearchActivity_SV.loadResults(a);
        return true;
    }
}
