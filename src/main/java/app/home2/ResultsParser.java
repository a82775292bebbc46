/*
 * Turns a Volley JSON response into AnimeItem entries appended to HomeFragment's episodeList,
 * resolving thumbnail and page paths against owner.baseUrl as AppendResultsListener does for
 * movieList. Unlike that listener, it posts ShowResultsRunnable once, after the whole array has
 * been read, so the row and section visibility are set from the complete list. RetryErrorListener2
 * creates a fresh instance for each retried request.
 */
package app.home2;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.AnimeItem;

import crypto.StringDecoder;
import com.android.volley.Response;

public final class ResultsParser implements Response.Listener {
    public final HomeFragment owner;

    public ResultsParser(HomeFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject json = (JSONObject) response;
            JSONArray items = json.getJSONArray(StringDecoder.decode(8837112719475636094L));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String title = item.getString(StringDecoder.decode(8837112698000799614L));
                String thumbnail = item.getString(StringDecoder.decode(8837112676525963134L));
                String animeUrl = item.getString(StringDecoder.decode(8837112650756159358L));
                String ep = item.getString(StringDecoder.decode(8837112629281322878L));
                String thumbnailUrl = thumbnail.contains(StringDecoder.decode(8837112564856813438L))
                        ? owner.baseUrl + thumbnail
                        : thumbnail;
                String pageUrl = owner.baseUrl + animeUrl;
                Log.d(StringDecoder.decode(8837112534792042366L), thumbnail);
                Log.d(StringDecoder.decode(8837112491842369406L), title);
                owner.episodeList.add(
                        AnimeItem.ofImage(
                                thumbnailUrl,
                                title,
                                pageUrl,
                                ep
                        )
                );
            }

            if (owner.getActivity() != null) {
                owner.getActivity().runOnUiThread(new ShowResultsRunnable(this));
            }
        } catch (JSONException err){
            err.printStackTrace();
        }
    }
}
