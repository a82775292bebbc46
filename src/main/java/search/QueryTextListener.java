package search;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dravinor.day.Server_BO.Activity.SearchActivity_BO;

/**
 * R8-merged query listener (owner, selector) of the search fields (3 SearchActivity_RO, 29
 * SearchActivity_CM, 27 SearchActivity_BO).
 * 27 SearchActivity_BO: a word sent is the search's FilterData; the earlier results go and the
 * site is asked for the word in the category type of the page's extras (type_anime). An empty
 * word is ignored.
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
            case 27:
                return submitSearchBo(query);
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    private boolean submitSearchBo(String query) {
        SearchActivity_BO a = (SearchActivity_BO) owner;
        if (query.trim().isEmpty()) {
            return true;
        }
        a.filterData = query;
        a.results.clear();
        if (a.searchAdapter != null) {
            a.searchAdapter.notifyDataSetChanged();
        }
        a.messageView.setVisibility(View.GONE);
        a.progressView.setVisibility(View.VISIBLE);
        a.requestSearch(a.getIntent().getStringExtra("type_anime"));
        return true;
    }
}
