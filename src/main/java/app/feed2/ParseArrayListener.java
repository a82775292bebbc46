/*
 * Volley success listener that treats the response as a JSON array. For each element it appends
 * one string field to the search fragment's excludedSources and another to prefixedSources, then
 * logs excludedSources.
 */
package app.feed2;

import android.util.Log;

import app.network.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ParseArrayListener implements Response.Listener {
    public final SearchFragment fragment;

    public ParseArrayListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        // The response is cast directly, so the request must yield a JSONArray; anything else
        // throws ClassCastException outside the per-element try.
        JSONArray dramaJsonArray = (JSONArray) response;
        for (int i = 0; i < dramaJsonArray.length(); i++) {
            try {
                JSONObject dramaObject = dramaJsonArray.getJSONObject(i);

                (fragment).excludedSources.add(dramaObject.getString(ie.a_2.a(8836931192682870654L)));

                // A JSONException here is caught per element and the loop continues. If only this
                // second field is missing, excludedSources has already grown, so the two lists can
                // end up with different lengths.
                fragment.prefixedSources.add(dramaObject.getString(ie.a_2.a(8836931166913066878L)));

                Log.d(ie.a_2.a(8836931128258361214L), String.valueOf(fragment.excludedSources));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
