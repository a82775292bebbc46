/*
 * Handles a JSON search response: each element of an array in the body sets the fragment's
 * searchUrl, and a non-empty array posts SearchRequestRunnable to the UI thread with this
 * callback. A failed call is re-sent with the same client, request and this same callback, up to a
 * fixed number of retries.
 */
package app.feed3;

import android.util.Log;

import cg.u_2;
import cg.w_2;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback with retry logic and success parsing.
 * Signature: new RetryingFeedCallback(activity, retryCount, client, request)
 */
public final class RetryingFeedCallback implements Callback {

    public final SearchDialogFragment activity;
    /**
     * A one-element array, so the count can be shared with the code that created this callback; it
     * is read and incremented on each failure.
     */
    public final int[] retryCount;
    public final u_2 client;
    public final w_2 request;

    public RetryingFeedCallback(SearchDialogFragment activity, int[] retryCount, u_2 client, w_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        // Starting from 0, the counts 0, 1 and 2 pass, so at most three retries follow the first
        // attempt, four calls in all; after that the failure is only printed.
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.b(request).f(this);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                String responseText = response.body().string();
                JSONObject json = new JSONObject(responseText);
                JSONArray results = json.getJSONArray(crypto.StringDecoder.decode(8837161140936931198L));
                // Each element overwrites searchUrl, so the last element read wins. One UI task is
                // posted after the loop, unless getActivity() returns null.
                for (int i = 0; i < results.length(); i++) {
                    JSONObject result = results.getJSONObject(i);
                    activity.searchUrl = result.getString(crypto.StringDecoder.decode(8837161119462094718L));
                    Log.d(crypto.StringDecoder.decode(8837161076512421758L), activity.searchUrl);
                }
                if (results.length() > 0 && activity.getActivity() != null) {
                    activity.getActivity().runOnUiThread(new SearchRequestRunnable(this));
                }
            } else {
                // An unsuccessful status closes the body and is not retried; only onFailure
                // re-sends the request.
                response.body().close();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
