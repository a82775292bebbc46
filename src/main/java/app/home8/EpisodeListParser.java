/*
 * Handles a network response holding a JSON array. For each element it appends two string fields
 * to the owning SearchDialogFragment's titleList and urlList, and logs the title list after each
 * element.
 */
package app.home8;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network.Response;
import strings.StringDecoder;

public final class EpisodeListParser implements Response.ResponseListener {
    public final SearchDialogFragment owner;

    public EpisodeListParser(SearchDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object response) {
        // A response that is not a JSONArray throws ClassCastException here, outside the try.
        final JSONArray Response = (JSONArray) response;
        final SearchDialogFragment fragment = owner;
        for (int i = 0; i < Response.length(); i++) {
            try {
                // The title is added before the second field is read. If that read throws, the
                // element is skipped after printing, and titleList ends one entry longer than
                // urlList.
                final JSONObject obj = Response.getJSONObject(i);
                fragment.titleList.add(obj.getString(StringDecoder.decode(8837173896989800318L)));
                fragment.urlList.add(obj.getString(StringDecoder.decode(8837173871219996542L)));
                Log.d(StringDecoder.decode(8837173832565290878L), String.valueOf(fragment.titleList));
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
