package p5;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.dravinor.day.Utils.Activity.SearchActivity_Mo;

/**
 * R8-merged query listener of the search screens; the selector is the screen. 23: MO. A submitted
 * word starts a new search from its first page (the old results go); typing alone asks for
 * nothing.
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
            case 23: {
                SearchActivity_Mo a = (SearchActivity_Mo) owner;
                a.searchQuery = query.trim();
                a.pageNumber = 0;
                a.searching = false;
                a.loadingMore = false;
                a.items.clear();
                if (a.adapter != null) {
                    a.adapter.notifyDataSetChanged();
                }
                a.emptyText.setVisibility(View.GONE);
                a.progressAnimation.setVisibility(View.VISIBLE);
                SearchActivity_Mo.fetchResults(a);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
