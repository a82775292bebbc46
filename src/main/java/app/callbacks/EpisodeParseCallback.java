/*
 * Fills the episode activity's two lists from a JSON array response. For each object it appends
 * one string field to episodeNameList and another to episodeLinkList.
 */
package app.callbacks;

import app.network.Response;

import com.dravinor.day.Server_BA.Activity.Episeod_Activity_BA;

import crypto.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EpisodeParseCallback
implements Response.ResponseListener {
    public final Episeod_Activity_BA activity;

    @Override
    public void onResponse(Object response) {
        JSONArray json = (JSONArray)response;
        for (int i = 0; i < json.length(); ++i) {
            try {
                JSONObject item = json.getJSONObject(i);
                this.activity.episodeNameList.add(item.getString(StringDecoder.decode(8837188366734620542L)));
                // If the name read succeeds and this read throws, only episodeNameList grows for
                // that item. The error is logged and the loop moves on.
                this.activity.episodeLinkList.add(item.getString(StringDecoder.decode(8837188340964816766L)));
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public EpisodeParseCallback(Episeod_Activity_BA activity) {
        this.activity = activity;
    }
}
