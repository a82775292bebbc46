package queries;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dravinor.day.Server_YO.Activity.SearchActivity_YO;

/**
 * R8-merged query listener (owner, selector) of the search fields. 18 SearchActivity_YO: a word
 * sent starts a new search from its first page (the earlier results go); an empty word is ignored.
 */
public class QueryTextListener implements SearchView.OnQueryTextListener {
    public final Object owner;
    public final int selector;

    public QueryTextListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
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

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    private boolean submitSearchYo(String query) {
        SearchActivity_YO a = (SearchActivity_YO) owner;
        if (query.trim().isEmpty()) {
            return true;
        }
        a.searchText = query;
        a.items.clear();
        if (a.adapter != null) {
            a.adapter.notifyDataSetChanged();
        }
        a.page = 1;
        a.nextPage = 1;
        a.loading = false;
        a.loadingView.setVisibility(View.VISIBLE);
        SearchActivity_YO.fetchPage(a);
        return true;
    }
}
