/*
 * Handles failures of a home-page JSON request by retrying after a delay on HTTP 508. Each retry
 * builds a new request to the same URL, with ListParseCallback and a fresh listener holding one
 * fewer retry, so retries counts down to 0. Any other error, or a 508 with no retries left, hides
 * the spinner and shows the title again.
 */
package app.home10;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.network.Response;
import app.network.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import crypto.StringDecoder;

public final class RetryErrorListener implements Response.ErrorListener {
    public final int retries;
    public final String url;
    public final int delayMillis;
    public final HomeFragment fragment;

    public RetryErrorListener(int retries, int delayMillis, HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.retries = retries;
        this.url = url;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // networkResponse is null when no response arrived, and that goes straight to the else
        // branch; e.g. retries of 2 allows two more requests after the first one.
        if (error.networkResponse != null && error.networkResponse.statusCode == 508 && retries > 0) {
            Log.d(StringDecoder.decode(8837153891032135550L), StringDecoder.decode(8837153830902593406L));

            int nextRetries = retries - 1;
            // new Handler() binds to the calling thread's looper, and the same delayMillis is used
            // for every retry.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Repeat the same request with one retry less
                    HomeFragment fragment = RetryErrorListener.this.fragment;
                    JsonObjectRequest request = new JsonObjectRequest(RetryErrorListener.this.url,
                            new ListParseCallback(fragment),
                            new RetryErrorListener(nextRetries, delayMillis, fragment, RetryErrorListener.this.url));
                    fragment.requestQueue.add(request);
                }
            }, delayMillis);
        } else {
            // The spinner goes away and the title comes
            // back.
            RetryErrorListener.this.fragment.loadingSpinner.setVisibility(View.GONE);

            RetryErrorListener.this.fragment.homeTitleLayout.setVisibility(View.VISIBLE);

            error.printStackTrace();
        }
    }
}
