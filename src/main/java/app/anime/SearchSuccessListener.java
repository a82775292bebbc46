package app.anime;

import android.view.View;

import anime.episode.AnimeListAdapter;

import com.android.volley.Response;

import model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listener of a search page of the search sheet (SearchDialogFragment.SearchTask): the page's
 * titles join the results (the adapter made on the first page); a page without any ends the
 * endless scroll. The page's format is nowhere in the tree; its plainest form is a JSON object
 * whose "results" array holds items under the keys of model.AnimeItem (title, image, detailUrl).
 */
public final class SearchSuccessListener implements Response.Listener<JSONObject> {
    public final SearchDialogFragment fragment;

    public SearchSuccessListener(SearchDialogFragment.SearchTask task) {
        this.fragment = task.outer;
    }

    @Override
    public void onResponse(JSONObject page) {
        JSONArray found = page.optJSONArray("results");
        int count = found == null ? 0 : found.length();
        for (int i = 0; i < count; i++) {
            JSONObject o = found.optJSONObject(i);
            fragment.results.add(AnimeItem.ofImage(o.optString("image"), o.optString("title"), o.optString("detailUrl")));
        }
        if (fragment.searchAdapter == null) {
            fragment.searchAdapter = new AnimeListAdapter(fragment.requireActivity(), fragment.results);
            fragment.resultList.setLayoutManager(fragment.layoutManager);
            fragment.resultList.setAdapter(fragment.searchAdapter);
        }
        fragment.searchAdapter.notifyDataSetChanged();
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.loading = count == 0;
        fragment.loadingMore = false;
    }
}
