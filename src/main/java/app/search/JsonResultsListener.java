/*
 * Turns a JSON search response into AnimeItem entries in the host's animeItems list, then attaches
 * a horizontal EpisodesAdapter to animeRecycler. Each array element supplies a name, link, image
 * and extra field. Links containing a marker are made absolute with host.baseUrl and rewritten,
 * and every image is prefixed with baseUrl.
 */
package app.search;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes.EpisodesAdapter;

import app.network.Response;

import crypto.StringDecoder;

import java.util.ArrayList;

import app.model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultsListener implements Response.ResponseListener {
    public final HomeFragment host;

    public JsonResultsListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public final void onResponse(Object response) {
        // Unchecked cast: a response that is not a JSONObject throws ClassCastException, which the
        // JSONException catch below does not handle.
        JSONObject jObj = (JSONObject) response;
        int i = 0;
        // A JSONException, such as a missing key in getString, ends the loop and skips the adapter
        // setup; items added before it stay in animeItems.
        try {
            JSONArray messageObj = jObj.getJSONArray(StringDecoder.decode(8836479443727710078L));
            for (int sizePage = messageObj.length(); i < sizePage; i++) {
                JSONObject ms = messageObj.getJSONObject(i);
                String name = ms.getString(StringDecoder.decode(8836479422252873598L));
                String link = ms.getString(StringDecoder.decode(8836479400778037118L));
                String img = ms.getString(StringDecoder.decode(8836479375008233342L));
                String extra = ms.getString(StringDecoder.decode(8836479353533396862L));
                String itemLink = link;
                // Only marked links are rewritten; others go in unchanged. For a marked link,
                // itemLink is reset to null first, so a throw in replaceAll yields a null link.
                if (link.contains(StringDecoder.decode(8836479289108887422L))) {
                    String fullLink = host.baseUrl + link;
                    itemLink = null;

                    try {
                        itemLink = fullLink.replaceAll(StringDecoder.decode(8836479263339083646L), StringDecoder.decode(8836479160259868542L));
                        System.out.println(StringDecoder.decode(8836479151669933950L) + itemLink);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836479087245424510L) + e.getMessage());
                    }
                }

                img = host.baseUrl + img;
                Log.d(StringDecoder.decode(8836479001346078590L), link);
                Log.d(StringDecoder.decode(8836478958396405630L), name);
                host.animeItems.add(AnimeItem.ofLink(itemLink, name, img, extra));
            }

            // Views are touched directly here, not through runOnUiThread, so this relies on being
            // called on the main thread. A detached fragment skips the display.
            if (host.getActivity() != null) {
                ArrayList<AnimeItem> list = host.animeItems;
                Context context = host.getContext();
                host.nowAdapter = new EpisodesAdapter(context, list);
                host.animeRecycler.setAdapter(host.nowAdapter);
                RecyclerView recycler = host.animeRecycler;
                recycler.setLayoutManager(new LinearLayoutManager(host.getContext(), LinearLayoutManager.HORIZONTAL, false));
                host.nowAdapter.notifyDataSetChanged();
                host.animeRecycler.setHasFixedSize(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
