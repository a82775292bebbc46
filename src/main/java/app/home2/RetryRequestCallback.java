package app.home2;

import android.view.View;

import app.anime.adapter.ItemListAdapter;
import app.search.SearchResponseListener;

import org.json.JSONException;
import com.android.volley.Response;

/**
 * One page of the search sheet's results (as ListActivityJson_CR's ListResponseHandler takes one
 * page of the list). The site's search format is not in the tree, so its plainest form: a JSON
 * object whose "results" array holds the cards under the names of AnimeItem's constructor
 * (detailUrl, title, image; app.search.SearchResponseListener.cards). The first page makes the
 * grid's adapter; later pages refresh it, and the paging stops at the sheet's page size.
 */
public final class RetryRequestCallback implements Response.Listener {
    public final SearchDialogFragment.SearchTask task;

    public RetryRequestCallback(SearchDialogFragment.SearchTask task) {
        this.task = task;
    }

    @Override
    public final void onResponse(Object response) {
        SearchDialogFragment fragment = task.fragment;
        try {
            SearchResponseListener.cards(response, fragment.results);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.loadingView.setVisibility(View.GONE);
            if (fragment.offset == 1) {
                fragment.pageAdapter = new ItemListAdapter(fragment.getActivity(), fragment.results);
                fragment.recyclerView.setLayoutManager(fragment.gridLayoutManager);
                fragment.recyclerView.setAdapter(fragment.pageAdapter);
            } else {
                fragment.pageAdapter.notifyDataSetChanged();
                if (fragment.page >= fragment.pageSize) {
                    fragment.loading = true;
                }
                fragment.loadingMore = false;
            }
            fragment.offset++;
        } catch (JSONException e) {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.loadingView.setVisibility(View.GONE);
            fragment.loadingMore = false;
            e.printStackTrace();
        }
    }
}
