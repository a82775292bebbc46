package search;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dravinor.day.Server_PM.Activity.SearchActivity_PM;

/**
 * R8-merged query listener (owner, selector) of the search screens; each selector's case calls
 * the method of its screen. Typing alone asks for nothing.
 * 25: SearchActivity_PM.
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
            case 25:
                return casePmSearch(query);
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * SearchActivity_PM: a submitted word (URL-encoded into urlSuffix) starts a new search from the
     * first page, the old results go; an empty word sends nothing.
     */
    private boolean casePmSearch(String query) {
        SearchActivity_PM a = (SearchActivity_PM) owner;
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        a.urlSuffix = Uri.encode(query.trim());
        a.pageIndex = 1;
        a.finished = false;
        a.loading = true;
        a.items.clear();
        if (a.adapter != null) {
            a.adapter.notifyDataSetChanged();
        }
        a.progressAnimation.setVisibility(View.VISIBLE);
        SearchActivity_PM.fetchDetail(a);
        return true;
    }
}
