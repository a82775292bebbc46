package app.search;

import android.view.View;

import app.episodes.ListAdapter;

import java.util.List;

import model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * One page of search results. The site's format is not in the tree, so its plainest form: a JSON
 * object whose "results" array holds the cards under the names of AnimeItem's constructor
 * (detailUrl, title, image). The first page makes the grid's adapter; later pages refresh it,
 * and the paging stops at the sheet's page size.
 */
public final class SearchResponseListener implements Response.Listener {
    public final SearchDialogFragment.LoadResultsTask task;

    public SearchResponseListener(SearchDialogFragment.LoadResultsTask task) {
        this.task = task;
    }

    @Override
    public final void onResponse(Object response) {
        SearchDialogFragment fragment = task.fragment;
        try {
            cards(response, fragment.searchResults);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.spinKitView.setVisibility(View.GONE);
            if (fragment.offset == 1) {
                fragment.resultAdapter = new ListAdapter(fragment.getActivity(), fragment.searchResults);
                fragment.recyclerView.setLayoutManager(fragment.layoutManager);
                fragment.recyclerView.setAdapter(fragment.resultAdapter);
            } else {
                fragment.resultAdapter.items.addAll(fragment.cachedResults);
                fragment.resultAdapter.refresh();
                if (fragment.pageNumber >= fragment.pageSize) {
                    fragment.lastPageReached = true;
                }
                fragment.loadingMore = false;
            }
            fragment.offset++;
        } catch (JSONException e) {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.spinKitView.setVisibility(View.GONE);
            fragment.loadingMore = false;
            e.printStackTrace();
        }
    }

    /** A page's "results" cards (detailUrl, title, image) into the sheet's list (app.home2.RetryRequestCallback too). */
    public static void cards(Object response, List<AnimeItem> into) throws JSONException {
        JSONArray results = ((JSONObject) response).getJSONArray("results");
        for (int i = 0; i < results.length(); i++) {
            JSONObject card = results.getJSONObject(i);
            into.add(new AnimeItem(card.getString("detailUrl"), card.getString("title"), card.getString("image")));
        }
    }
}
