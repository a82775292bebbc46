package queries;

import android.view.View;

import com.dravinor.day.Server_YO.Activity.SearchActivity_YO;

import search.SearchFieldListener;

/**
 * R8-merged query listener (owner, selector) of the search fields. 18 SearchActivity_YO: a word
 * sent starts a new search from its first page (the earlier results and message go); an empty
 * word is ignored.
 */
public class QueryTextListener extends SearchFieldListener {
    public QueryTextListener(Object owner, int selector) {
        super(owner, selector);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 18:
                return submitSearchYo(query);
            default:
                return false;
        }
    }

    private boolean submitSearchYo(String query) {
        SearchActivity_YO a = (SearchActivity_YO) owner;
        if (query.trim().isEmpty()) {
            return true;
        }
        a.searchText = query;
        restart(a.items, a.adapter, a.loadingView);
        a.textView.setVisibility(View.GONE);
        a.page = 1;
        a.nextPage = 1;
        a.loading = false;
        SearchActivity_YO.fetchPage(a);
        return true;
    }
}
