/*
 * A Volley listener for HomeFragment's JSON array request. For each entry it appends two strings,
 * read under decoded keys, to titles and thumbnails.
 */
package app.home8;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import com.android.volley.Response;

public final class TitleListCallback implements Response.Listener {

    public final HomeFragment fragment;

    public TitleListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        final JSONArray array = (JSONArray) obj;
        final HomeFragment home = this.fragment;
        for (int i = 0; i < array.length(); i++) {
            // Errors are caught per entry, so a bad entry is skipped and the loop goes on. If the
            // first getString succeeds and the second throws, titles holds one more item than
            // thumbnails from then on.
            try {
                JSONObject jsonObject = array.getJSONObject(i);
                home.titles.add(jsonObject.getString(StringDecoder.decode(8837180227771594622L)));
                home.thumbnails.add(jsonObject.getString(StringDecoder.decode(8837180202001790846L)));
                Log.d(StringDecoder.decode(8837180163347085182L), String.valueOf(home.titles));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
