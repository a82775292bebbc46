package search;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dravinor.day.Server_RO.Activity.SearchActivity_RO;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * R8-merged query listener (owner, selector) of the search screens.
 * 3: SearchActivity_RO: a word starts a new search from its first page; the word, URL-encoded, is
 * the searchSuffix that loadSearchPage puts after the search path (the "detailUrl" extra). An
 * empty word sends nothing and leaves the results as they are.
 */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    public final Object owner;
    public final int selector;

    public QueryTextListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (selector) {
            case 3:
                return caseRoSearch(query);
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    private boolean caseRoSearch(String query) {
        SearchActivity_RO search = (SearchActivity_RO) owner;
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        try {
            search.searchSuffix = URLEncoder.encode(query.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return true;
        }
        search.pageNumber = 1;
        search.loading = true;
        search.isDone = false;
        search.results.clear();
        if (search.adapter != null) {
            search.adapter.notifyDataSetChanged();
        }
        search.progressAnimation.setVisibility(View.VISIBLE);
        SearchActivity_RO.loadSearchPage(search);
        return true;
    }
}
