/*
 * Handles the reply to an HTTP request whose JSON body holds an array of settings objects. Each
 * object's fields are copied into HomeFragment's siteUrl, apiUrl, moviesPath, categoryTitle and
 * animePath, and the series, movie and all labels get click listeners that hold this callback.
 * When the array is not empty and the fragment is still attached, a HomeLoadTask is posted to the
 * UI thread. Network failures re-send the same request with this same instance, counting attempts
 * in a one-element array.
 */
package app.catalog;

import android.util.Log;

import cg.w_2;

import crypto.StringDecoder;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoLoadCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * A one-element array, so the count changes in place and carries over every re-send that
     * reuses this instance.
     */
    public final int[] retries;
    public final cg.u_2 client;
    public final w_2 request;

    public InfoLoadCallback(HomeFragment fragment, int[] retries, cg.u_2 client, w_2 request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    // Re-sends the request up to three times on a network failure.
    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // With the count starting at 0, as ShowResultRunnable creates it, counts 0, 1 and 2 pass
        // the check. After the third re-send fails the count is 3, and a later failure only prints
        // its trace.
        if (this.retries[0] < 3) {
            int i = this.retries[0] + 1;
            this.retries[0] = i;
            this.client.b(this.request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        HomeFragment fragment = this.fragment;
        // An IOException while reading the body or a JSONException for a missing key only prints a
        // trace. Fields assigned before the failing key keep their new values.
        try {
            if (response.isSuccessful()) {
                String string = response.body().string();
                JSONArray jsonArray = new JSONObject(string).getJSONArray(StringDecoder.decode(8836895604583855998L));
                // With several objects, each pass overwrites the same fields and replaces the
                // three listeners, so the last object's values are the ones left.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    fragment.siteUrl = jsonObject.getString(StringDecoder.decode(8836895583109019518L));
                    fragment.apiUrl = jsonObject.getString(StringDecoder.decode(8836895535864379262L));
                    fragment.moviesPath = jsonObject.getString(StringDecoder.decode(8836895497209673598L));
                    fragment.categoryTitle = jsonObject.getString(StringDecoder.decode(8836895428490196862L));
                    fragment.animePath = jsonObject.getString(StringDecoder.decode(8836895359770720126L));
                    Log.d(StringDecoder.decode(8836895278166341502L), fragment.siteUrl);
                    Log.d(StringDecoder.decode(8836895213741832062L), fragment.apiUrl);
                    Log.d(StringDecoder.decode(8836895149317322622L), fragment.moviesPath);
                    fragment.seriesLabel.setOnClickListener(new EpisodeListClickListener(this));
                    fragment.movieLabel.setOnClickListener(new MovieListClickListener(this));
                    fragment.allLabel.setOnClickListener(new AnimeListClickListener(this));
                }
                // The length check keeps an empty array from starting the home load.
                if (jsonArray.length() > 0 && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new HomeLoadTask(this));
                }
            } else {
                // An unsuccessful status only closes the body. No retry is made, because onFailure
                // is not involved.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
