/*
 * Volley success listener for the cartoon search in SearchFragment. It turns each element of one
 * array in the JSON reply into an AnimeItem, puts the fragment's baseUrl in front of the link and,
 * when the image contains a marker string, in front of the image too, and appends the item to
 * fragment.items. It then builds a new adapter over the whole list for the horizontal
 * cartoonRecycler and sets visibility. Results show the cartoon section. An empty list either
 * starts loadFeedSearchA once, guarded by searchState, or hides the header.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class SearchResultsHandler implements Response.Listener {
    public final SearchFragment fragment;

    public SearchResultsHandler(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            // A result item that lacks a key is skipped; the remaining items are still added and
            // the views, including the progress bar, are updated.
            JSONArray resultsArray = ((JSONObject) response).getJSONArray(crypto.StringDecoder.decode(8836922607043245950L));
            for (int i = 0; i < resultsArray.length(); i++) {
                JSONObject resultNode = resultsArray.getJSONObject(i);

                String title;
                String imageUrl;
                String href;
                String episode;
                try {
                    title = resultNode.getString(crypto.StringDecoder.decode(8836922585568409470L));
                    imageUrl = resultNode.getString(crypto.StringDecoder.decode(8836922564093572990L));
                    href = resultNode.getString(crypto.StringDecoder.decode(8836922538323769214L));
                    episode = resultNode.getString(crypto.StringDecoder.decode(8836922516848932734L));
                } catch (JSONException e) {
                    e.printStackTrace();
                    continue;
                }

                // Image strings that contain the marker get baseUrl in front; all others are used
                // as given.
                String image = imageUrl.contains(crypto.StringDecoder.decode(8836922452424423294L))
                        ? fragment.baseUrl + imageUrl : imageUrl;
                String url = fragment.baseUrl + href;
                Log.d(crypto.StringDecoder.decode(8836922422359652222L), imageUrl);
                Log.d(crypto.StringDecoder.decode(8836922362230110078L), title);
                Log.d(crypto.StringDecoder.decode(8836922302100567934L), href);
                // items is appended to and never cleared here, so results from earlier replies
                // stay in the list the new adapter shows.
                fragment.items.add(model.AnimeItem.ofImage(image, title, url, episode));
            }
            ArrayList<model.AnimeItem> list = fragment.items;
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            app.anime.adapter.AnimeAdapter adapter = new app.anime.adapter.AnimeAdapter(activity, list);
            RecyclerView horizontalRecycler = fragment.cartoonRecycler;
            // requireContext throws IllegalStateException once the fragment is detached; that is
            // not a JSONException, so it escapes this method before the recycler is touched.
            fragment.requireContext();
            horizontalRecycler.setLayoutManager(new LinearLayoutManager(horizontalRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            fragment.cartoonRecycler.setAdapter(adapter);
            fragment.searchProgressBar.setVisibility(View.GONE);
            if (!fragment.items.isEmpty()) {
                // The section is shown only when the recycler is already VISIBLE. If
                // RetryErrorListener has hidden cartoonRecycler, the header stays hidden even when
                // there are items.
                if (fragment.cartoonRecycler.getVisibility() == View.VISIBLE) {
                    fragment.linerTextCartoonLayout.setVisibility(View.VISIBLE);
                    fragment.cartoonLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.linerTextCartoonLayout.setVisibility(View.GONE);
                }
                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.emptySearchLayout.setVisibility(View.GONE);
            } else {
                // searchState is shared with the other result handlers. Whichever handler first
                // sees an empty list sets it to 2 and starts its fallback; after that, an empty
                // list here only hides the header.
                if (fragment.searchState != 2) {
                    fragment.searchState = 2;
                    fragment.loadFeedSearchA();
                } else {
                    fragment.searchProgressBar.setVisibility(View.GONE);
                    fragment.linerTextCartoonLayout.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
