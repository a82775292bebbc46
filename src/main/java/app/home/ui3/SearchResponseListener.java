package app.home.ui3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.anime.adapter3.AnimeListAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import v4.AnimeItem;
import com.android.volley.Response;

/**
 * A page of the search sheet's results (SearchDialogFragment.LoadPageTask). The site's answer is
 * nowhere in the tree: its plainest form is a JSON object whose "items" array holds the card's
 * fields (title, image, link, info). The items join the results grid; startIndex moves past them;
 * an empty page is the last one.
 */
public final class SearchResponseListener implements Response.Listener {
   public final SearchDialogFragment.LoadPageTask task;

   public SearchResponseListener(SearchDialogFragment.LoadPageTask task) {
      this.task = task;
   }

   @Override
   public final void onResponse(Object response) {
      SearchDialogFragment fragment = task.fragment;
      JSONArray items = ((JSONObject) response).optJSONArray("items");
      int count = items == null ? 0 : items.length();
      for (int i = 0; i < count; i++) {
         JSONObject o = items.optJSONObject(i);
         fragment.resultItems.add(new AnimeItem(o.optString("image"), o.optString("title"), o.optString("link"), o.optString("info")));
      }
      fragment.startIndex += count;
      fragment.lastPageReached = count == 0;
      fragment.loadingMore = false;
      fragment.loadingBar.setVisibility(View.GONE);
      fragment.loadingSpinner.setVisibility(View.GONE);
      FragmentActivity activity = fragment.getActivity();
      if (fragment.resultsAdapter == null && activity != null) {
         fragment.resultsAdapter = new AnimeListAdapter(activity, fragment.resultItems);
         fragment.resultsList.setLayoutManager(fragment.gridLayoutManager);
         fragment.resultsList.setAdapter(fragment.resultsAdapter);
      } else if (fragment.resultsAdapter != null) {
         fragment.resultsAdapter.notifyDataSetChanged();
      }
   }
}
