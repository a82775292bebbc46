/*
 * Turns a JSON answer into list entries for the home fragment's horizontal "now" row. onResponse
 * reads one array from the response, and for each object it takes four string fields. It rewrites
 * the image path when that path matches a pattern, joins the link to the fragment's base URL, and
 * adds a ListItemModel to the fragment's shared recentEpisodes list. While the fragment still has
 * an activity, it then binds a fresh adapter over that list to nowRecycler and calls
 * HomeFragment.refreshEpisodes. RetryOnErrorListener creates this class as the success half of
 * each request it sends.
 */
package app.search2;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes2.EpisodeListAdapter;
import app.network.Response;
import crypto.StringDecoder;
import app.models.ListItemModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultsCallback implements Response.Listener<JSONObject> {
    /**
     * The home fragment whose list, base URL, recycler and adapter fields this callback reads and
     * replaces. It is set once in the constructor.
     */
    public final HomeFragment fragment;

    @Override
    public final void onResponse(JSONObject response) {
        try {
            // getJSONArray and the getString calls below throw JSONException when a key is
            // missing; the catch at the end then skips the remaining objects and the adapter
            // update, so the list is left cleared or part filled.
            JSONArray jsonArray = response.getJSONArray(StringDecoder.decode(8836671295621855102L));
            // Each load's answer replaces the entries of the one before.
            this.fragment.recentEpisodes.clear();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);

                String title = obj.getString(StringDecoder.decode(8836671274147018622L));
                String image = obj.getString(StringDecoder.decode(8836671252672182142L));
                String link = obj.getString(StringDecoder.decode(8836671226902378366L));
                String time = obj.getString(StringDecoder.decode(8836671205427541886L));

                // Prefix the base URL when the image path matches
                String imageUrl = image;
                // Only image paths containing the marker get the base URL and the rewrite; all
                // others are stored exactly as received.
                if (image.contains(StringDecoder.decode(8836671141003032446L))) {
                    String fullUrl = this.fragment.baseUrl + image;
                    // If the replaceAll below throws, imageUrl stays null and the entry is still
                    // added with a null image.
                    imageUrl = null;

                    try {
                        imageUrl = fullUrl
                                .replaceAll(StringDecoder.decode(8836671093758392190L), StringDecoder.decode(8836670990679177086L));

                        System.out.println(StringDecoder.decode(8836670982089242494L) + imageUrl);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836670917664733054L) + e.getMessage());
                    }
                }

                // Build full episode link
                String fullEpisodeLink = this.fragment.baseUrl + link;

                // Debug logs
                Log.d(StringDecoder.decode(8836670831765387134L), image);
                Log.d(StringDecoder.decode(8836670788815714174L), title);

                // Add to list
                this.fragment.recentEpisodes.add(
                        new ListItemModel(imageUrl, title, fullEpisodeLink, time)
                );
            }


            // After processing, create and attach adapter
            if(this.fragment.getActivity() != null) {
                // A new adapter is built on every response over the same shared list, which holds
                // this response's items alone.
                this.fragment.primaryAdapter = new EpisodeListAdapter(this.fragment.getContext(), this.fragment.recentEpisodes);
                // The adapter is set before the layout manager, and both are replaced on every
                // response.
                this.fragment.nowRecycler.setAdapter(this.fragment.primaryAdapter);
                this.fragment.nowRecycler.setLayoutManager(new LinearLayoutManager(
                        this.fragment.getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                ));
                this.fragment.primaryAdapter.notifyDataSetChanged();
                this.fragment.nowRecycler.setHasFixedSize(true);
                // refreshEpisodes runs only after the row is bound, and only while the fragment is
                // attached to an activity.
                HomeFragment.refreshEpisodes(this.fragment);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JsonResultsCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
