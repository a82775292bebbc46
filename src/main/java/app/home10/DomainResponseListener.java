package app.home10;

import android.util.Log;

import app.network.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the three host names from the domain JSON, then starts a page load.
 */
public final class DomainResponseListener implements Response.Listener {
    public final SearchDialogFragment fragment;

    public DomainResponseListener(SearchDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject object = (JSONObject) response;
        try {
            JSONArray data = object.getJSONArray("data");

            // Every entry in "data" overwrites the host fields, so the last entry's remain. One
            // page load starts after the loop, and an empty array loads nothing.
            for (int index = 0; index < data.length(); index++) {
                JSONObject json = data.getJSONObject(index);

                fragment.cima4uDomain = json.getString("cima4u");
                fragment.cima4uTvDomain = json.getString("cima4utv");
                fragment.animeDayDomain = json.getString("animeday");

                Log.d("cima4u_domin", fragment.cima4uDomain);
                Log.d("cima4uTV_domin", fragment.cima4uTvDomain);
                Log.d("animeday_domin", fragment.animeDayDomain);
            }
            if (data.length() > 0) {
                SearchDialogFragment.PageLoadTask pageLoadTask = fragment.new PageLoadTask();
                pageLoadTask.execute();
            }

        } catch (JSONException e) {
            // A missing key or non-object entry ends the loop, and no load starts.
            e.printStackTrace();
        }
    }
}
