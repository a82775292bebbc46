/*
 * Handles failures of the home anime list request by retrying it after a delay when the server
 * answers with status 508. Each retry is a new request with HomeListResponseListener for success
 * and a fresh RetryErrorListener holding one fewer retry, so the count falls by one per attempt.
 * Any other failure, or a 508 with no retries left, hides the fragment's spinner.
 */
package app.catalog;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public final class RetryErrorListener implements Response.ErrorListener {
    public final HomeFragment fragment;
    public final int retriesLeft;
    public final String requestUrl;
    public final int retryDelay;

    public RetryErrorListener(int i10, int i11, HomeFragment homeFragment, String str) {
        this.fragment = homeFragment;
        this.retriesLeft = i10;
        this.requestUrl = str;
        this.retryDelay = i11;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        HomeFragment homeFragment = this.fragment;
        // An error without a network response has no status code and goes straight to hiding the
        // spinner.
        if (networkResponse != null && networkResponse.statusCode == 508) {
            int i10 = this.retriesLeft;
            if (i10 > 0) {
                Log.d(StringDecoder.decode(8836896626786072446L), StringDecoder.decode(8836896566656530302L));
                // Starting from 3, retries run with 2, 1 and 0 left, and a 508 on the last one
                // hides the spinner, so at most four attempts are made.
                final int remaining = i10 - 1;
                // Handler() binds to the calling thread's looper; the delay is retryDelay
                // milliseconds each time and does not grow.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        int i = HomeFragment.INITIAL_RETRY;
                        RetryErrorListener.this.fragment.getClass();
                        HomeListResponseListener responseListener = new HomeListResponseListener(RetryErrorListener.this.fragment);
                        int i112 = RetryErrorListener.this.retryDelay;
                        String str = RetryErrorListener.this.requestUrl;
                        RetryErrorListener retryErrorListener2 = RetryErrorListener.this;
                        JsonObjectRequest jsonRequest = new JsonObjectRequest(str, responseListener, new RetryErrorListener(remaining, i112, retryErrorListener2.fragment, retryErrorListener2.requestUrl));
                        RetryErrorListener.this.fragment.requestQueue.add(jsonRequest);
                    }
                }, this.retryDelay);
                return;
            }
        }
        homeFragment.loadingSpinner.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
