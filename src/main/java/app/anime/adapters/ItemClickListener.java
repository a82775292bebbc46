package app.anime.adapters;

import android.view.View;

import app.feed2.SearchFragment;

/**
 * Tapping a history entry puts its text back into the search field and runs a search with that
 * same query.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final SearchAdapter adapter;
    public final String query;

    public ItemClickListener(SearchAdapter adapter, String query) {
        this.adapter = adapter;
        this.query = query;
    }

    @Override
    public void onClick(View v) {
        // the listener is an inner class of the fragment; take its enclosing instance
        SearchFragment fragment = ((SearchFragment.HistoryListener) adapter.listener).this$0;
        fragment.searchEditText.setText(query);
        SearchFragment.startSearch(fragment, query);
    }
}
