package app.search2;

import android.util.Log;
import android.view.View;

import cg.u_2;
import cg.w_2;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the config response. Sets baseUrl, apiPath and urlSuffix, schedules a HomeLoadRunnable
 * and attaches the three text click listeners.
 */
public final class AnimeListCallback implements Callback {
     public final HomeFragment fragment;
     public final int[] retryCount;
    public final u_2 caller;
    public final w_2 request;

    public AnimeListCallback(HomeFragment fragment, int[] retryCount, u_2 caller, w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.caller = caller;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // The array is shared by every re-enqueue of this same callback, so there are at most 3
        // retries and 4 attempts in total.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            caller.b(request).f(this);
        }
    }

    @Override
    public void onResponse(Call call, final Response response) {
        HomeFragment fragment1 = fragment;
        try {
            // When response.isSuccessful() is false, the body is ignored and no retry happens.
            if (response.isSuccessful()) {
                String responseData = response.body().string();
                JSONObject jsonObject = new JSONObject(responseData);
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836673258421909374L));
                // Each entry overwrites the three fields, so the last entry's values remain. One
                // load is posted after the loop; an empty array sets nothing and attaches no
                // listeners.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject animeObject = jsonArray.getJSONObject(i);
                    fragment1.baseUrl = animeObject.getString(StringDecoder.decode(8836673236947072894L));
                    fragment1.apiPath = animeObject.getString(StringDecoder.decode(8836673202587334526L));
                    fragment1.urlSuffix = animeObject.getString(StringDecoder.decode(8836673163932628862L));
                    Log.d(StringDecoder.decode(8836673108098054014L), fragment1.baseUrl);
                    Log.d(StringDecoder.decode(8836673043673544574L), fragment1.apiPath);
                    Log.d(StringDecoder.decode(8836672979249035134L), fragment1.urlSuffix);
                }
                if (jsonArray.length() > 0) {
                    // When getActivity() returns null the load is skipped, but the listeners below are still
                    // attached.
                    if (fragment1.getActivity() != null) {
                        fragment1.getActivity().runOnUiThread(new HomeLoadRunnable(AnimeListCallback.this));
                    }
                    fragment1.seriesText.setOnClickListener(new OpenJsonListClickListener(this));
                    fragment1.movieText.setOnClickListener(new OpenListClickListener(this));
                    fragment1.allText.setOnClickListener(new OpenFeaturedListClickListener(this));
                }
            } else {
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // The spinner stops and the error layout shows, as the page's other error paths do.
            if (fragment1.getActivity() != null) {
                fragment1.getActivity().runOnUiThread(() -> {
                    fragment1.loadingSpinner.setVisibility(View.GONE);
                    fragment1.homeTextContainer.setVisibility(View.VISIBLE);
                });
            }
        }
    }


}
