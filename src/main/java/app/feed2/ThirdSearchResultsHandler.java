/*
 * Volley success listener for a SearchFragment search whose results go to coolcimaResultsRecycler.
 * Each element of one array in the JSON reply becomes a ListItemModel with fallbackUrlF in front
 * of its link. When the image contains a marker string, fallbackUrlF is also put in front of the
 * image and a regular-expression replacement is applied. Items collect in fragment.listModels,
 * which a new CategoryAdapter shows horizontally. An empty list triggers loadFeedSearchG once
 * through the shared searchState flag.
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

public final class ThirdSearchResultsHandler implements Response.Listener {
    public final SearchFragment fragment;

    public ThirdSearchResultsHandler(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            // A JSONException ends the batch; only the progress bar is hidden.
            JSONArray resultsArray = ((JSONObject) response).getJSONArray(crypto.StringDecoder.decode(8836922083057235838L));
            for (int i = 0; i < resultsArray.length(); i++) {
                JSONObject resultNode = resultsArray.getJSONObject(i);

                // A missing key here goes straight to the outer catch, so later elements are
                // dropped, while items added earlier stay in listModels without any adapter
                // update.
                String title = resultNode.getString(crypto.StringDecoder.decode(8836922061582399358L));
                String imageUrl = resultNode.getString(crypto.StringDecoder.decode(8836922040107562878L));
                String href = resultNode.getString(crypto.StringDecoder.decode(8836922014337759102L));
                String episode = resultNode.getString(crypto.StringDecoder.decode(8836921992862922622L));
                if (imageUrl.contains(crypto.StringDecoder.decode(8836921928438413182L))) {
                    final String link = fragment.fallbackUrlF + imageUrl;
                    // imageUrl is cleared first, so if replaceAll throws, for example on an
                    // invalid pattern, the item is stored with a null image rather than the path
                    // without the prefix.
                    imageUrl = null;
                    try {
                        // replaceAll treats the first string as a regular expression and replaces
                        // every match in the prefixed link.
                        imageUrl = link.replaceAll(crypto.StringDecoder.decode(8836921881193772926L), crypto.StringDecoder.decode(8836921778114557822L));
                        System.out.println(crypto.StringDecoder.decode(8836921769524623230L) + imageUrl);
                    } catch (Exception e) {
                        System.err.println(crypto.StringDecoder.decode(8836921705100113790L) + e.getMessage());
                    }
                }
                String url = fragment.fallbackUrlF + href;
                Log.d(crypto.StringDecoder.decode(8836921619200767870L), title);
                Log.d(crypto.StringDecoder.decode(8836921580546062206L), href);
                Log.d(crypto.StringDecoder.decode(8836921546186323838L), episode);
                // listModels is appended to and not cleared, so results from earlier replies
                // remain in the list the new adapter shows.
                fragment.listModels.add(model.ListItemModel.ofImage(imageUrl, title, url, episode));
            }
            ArrayList<model.ListItemModel> list = fragment.listModels;
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            app.episodes2.CategoryAdapter adapter = new app.episodes2.CategoryAdapter(activity, list);
            RecyclerView episodesRecycler = fragment.coolcimaResultsRecycler;
            fragment.requireContext();
            episodesRecycler.setLayoutManager(new LinearLayoutManager(episodesRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            fragment.coolcimaResultsRecycler.setAdapter(adapter);
            fragment.searchProgressBar.setVisibility(View.GONE);
            if (!fragment.listModels.isEmpty()) {
                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.emptySearchLayout.setVisibility(View.GONE);
                // When the recycler is not visible only coolcimaLayout is hidden;
                // linerTextCoolcimaLayout keeps whatever visibility it had before.
                if (fragment.coolcimaResultsRecycler.getVisibility() == View.VISIBLE) {
                    fragment.coolcimaLayout.setVisibility(View.VISIBLE);
                    fragment.linerTextCoolcimaLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.coolcimaLayout.setVisibility(View.GONE);
                }
            } else {
                // Any result handler that sees an empty list first sets searchState to 2; after
                // that, an empty list here only hides coolcimaLayout.
                if (fragment.searchState != 2) {
                    fragment.searchState = 2;
                    fragment.loadFeedSearchG();
                } else {
                    fragment.searchProgressBar.setVisibility(View.GONE);
                    fragment.coolcimaLayout.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The progress bar is hidden even on a parse error, so the screen does not stay in its
            // loading state.
            fragment.searchProgressBar.setVisibility(View.GONE);
        }
    }
}
