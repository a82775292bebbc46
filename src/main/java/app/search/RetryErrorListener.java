package app.search;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.network.Response;
import com.android.volley.NetworkResponse;
import app.network.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import crypto.StringDecoder;

/**
 * Retries only on HTTP 508. Each retry builds a fresh listener holding one fewer retry.
 */
public final class RetryErrorListener implements Response.ErrorListener {
    public final HomeFragment fragment;
    public final int retries;
    public final String url;
    /**
     * Delay before each retry, in milliseconds.
     */
    public final int delay;

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;

        // If the error response status code is `508`
        if (networkResponse != null && networkResponse.statusCode == 508) {
            // If the retry count is greater than zero, retry the request
            if (this.retries > 0) {
                Log.d(StringDecoder.decode(8836483257658668926L), StringDecoder.decode(8836483197529126782L));
                // Reduce the retry count by 1
                final int retriesNow = this.retries - 1;
                // Delay before retrying the request
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HomeFragment fragment = RetryErrorListener.this.fragment;
                        // A fresh PreviewListener handles a successful retry exactly as it handles
                        // a first attempt, including fetchHomeData.
                        PreviewListener listener = new PreviewListener(fragment);
                        int delay = RetryErrorListener.this.delay;
                        String url = RetryErrorListener.this.url;
                        // Starting from 3, the listeners hold 3, 2, 1 and then 0. That allows at
                        // most 3 retries and 4 requests before the error display.
                        Response.ErrorListener errorListener = new RetryErrorListener(retriesNow, delay, fragment, url);
                        JsonObjectRequest request = new JsonObjectRequest(url, listener, errorListener);
                        fragment.requestQueue.add(request);
                    }
                }, (long)this.delay);
                return;
            }
        }

        // If the number of retries has been reached or the error response status code is not `508`
        // Hide the spinner and show the text layout
        this.fragment.spinKit.setVisibility(View.GONE);
        this.fragment.homeTextLayout.setVisibility(View.VISIBLE);
        error.printStackTrace();
    }

    public RetryErrorListener(int retries, int delay, HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.retries = retries;
        this.url = url;
        this.delay = delay;
    }
}
