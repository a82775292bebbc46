/*
 * Turns a Volley JSON response into AnimeItem entries appended to the owning HomeFragment's
 * movieList, and refreshes the movie row. Each element of the array under the decoded key supplies
 * four string fields, and its thumbnail and page paths are resolved against owner.baseUrl. After
 * each addition a SetAdapterRunnable2 is posted to the UI thread to rebuild movieRecycler's
 * adapter.
 */
package app.home2;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.AnimeItem;

import crypto.StringDecoder;
import com.android.volley.Response;

public final class AppendResultsListener implements Response.Listener {
    public final HomeFragment owner;

    public AppendResultsListener(HomeFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject json = (JSONObject) response;
            System.out.println(
                    StringDecoder.decode(8837112285683939198L) +
                    json
            );
            JSONArray items = json.getJSONArray(StringDecoder.decode(8837112182604724094L));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String title = item.getString(StringDecoder.decode(8837112161129887614L));
                String thumbnail = item.getString(StringDecoder.decode(8837112139655051134L));
                String animeUrl = item.getString(StringDecoder.decode(8837112113885247358L));
                String ep = item.getString(StringDecoder.decode(8837112092410410878L));
                // The thumbnail is prefixed with owner.baseUrl only when it contains the decoded
                // marker string; otherwise it is kept whole. The page URL on the next step is
                // always prefixed.
                String thumbnailUrl = thumbnail.contains(StringDecoder.decode(8837112027985901438L))
                        ? owner.baseUrl + thumbnail
                        : thumbnail;
                String pageUrl = owner.baseUrl + animeUrl;
                Log.d(StringDecoder.decode(8837111997921130366L), thumbnail);
                Log.d(StringDecoder.decode(8837111954971457406L), title);
                owner.movieList.add(
                        AnimeItem.ofImage(
                                thumbnailUrl,
                                title,
                                pageUrl,
                                ep
                        )
                );


                if (owner.getActivity() != null) {
                    owner.getActivity().runOnUiThread(new SetAdapterRunnable2(this));
                }
            }
        } catch (JSONException err){
            err.printStackTrace();
        }
    }
}
