/*
 * Handles the response to the request built in ApplyServerItemRunnable. A successful body is
 * parsed as a JSON object holding an array, and a string from its entries becomes
 * HomeFragment.serverUrl, which HomeRefreshRunnable and the tab listeners read. Read and parse
 * errors go to onFailure, which resubmits the same request with this same callback.
 */
package app.home8;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the category entries. Each one sets serverUrl; then one full refresh is posted and the
 * three tab listeners are bound.
 */
public final class ServerCategoryCallback implements Callback {
    public final HomeFragment fragment;
    /**
     * A one-element counter created by the caller; onFailure raises it in place, so the limit
     * holds across resubmissions.
     */
    public final int[] retryCount;
    public final u_2 client;
    public final w_2 request;

    public ServerCategoryCallback(HomeFragment fragment, int[] retryCount, u_2 client, w_2 request) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        HomeFragment fragment = this.fragment;
        try {
            if (httpResponse.isSuccessful()) {
                String body = httpResponse.body().string();
                JSONObject jsonObject = new JSONObject(body);
                JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8837179111080097662L));
                // Each entry overwrites serverUrl, so the last value remains. The refresh is
                // posted once after the loop; an empty array posts nothing.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    fragment.serverUrl = item.getString(StringDecoder.decode(8837179089605261182L));
                    Log.d(StringDecoder.decode(8837179063835457406L), fragment.serverUrl);
                }
                if (jsonArray.length() > 0) {
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().runOnUiThread(new HomeRefreshRunnable(this));
                    }
                    // The listeners are bound even when getActivity() is null, unlike the refresh,
                    // and they read serverUrl only when clicked.
                    fragment.seriesTabText.setOnClickListener(new OpenListClickListener(this));
                    fragment.movieTabText.setOnClickListener(new OpenSeriesListClickListener(this));
                    fragment.allTabText.setOnClickListener(new OpenAllListClickListener(this));
                }
            } else {
                // A non-success status closes the body and ends here without a retry; only IO and
                // JSON errors reach onFailure.
                httpResponse.body().close();
            }
        } catch (IOException | JSONException exception) {
            // Wrapping the error in IOException sends parse errors down the same retry path as
            // network failures.
            onFailure(call, new IOException(exception));
        }
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        exception.printStackTrace();
        int[] retryCount = this.retryCount;
        // Retries while the count is below 3. Starting from 0, that gives at most three
        // resubmissions, four attempts in all; after that a failure is only printed.
        if (retryCount[0] < 3) {
            retryCount[0] = retryCount[0] + 1;
            client.b(request).f(this);
        }
    }
}
