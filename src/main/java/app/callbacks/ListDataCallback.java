/*
 * Appends two string fields of each object in a JSON array response to the list activity's
 * excludeNew and excludeNew_L lists.
 */
package app.callbacks;

import app.network.Response;

import com.dravinor.day.Server_BA.Activity.List_Activity_BA;

import crypto.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListDataCallback
implements Response.ResponseListener {
    public final List_Activity_BA activity;

    @Override
    public void onResponse(Object response) {
        JSONArray json = (JSONArray)response;

        for (int i = 0; i < json.length(); ++i) {
            try {
                JSONObject obj = json.getJSONObject(i);
                activity.excludeNew.add(obj.getString(StringDecoder.decode(8837183560666216318L)));
                // If this read throws, the value already added to excludeNew stays. The error is
                // logged and the next item is read.
                activity.excludeNew_L.add(obj.getString(StringDecoder.decode(8837183534896412542L)));
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public ListDataCallback(List_Activity_BA activity) {
        this.activity = activity;
    }
}
