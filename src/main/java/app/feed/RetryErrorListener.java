/*
 * Volley error listener for the banner request. On a 508 status with retries left, it schedules
 * the same URL again after retryDelay, paired with a new ItemListResponseListener and a
 * RetryErrorListener holding one fewer retry. Any other error, or a 508 with no retries left,
 * hides the spinner and shows the message layout.
 */
package app.feed;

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
    public final int retryDelay;
    public final String url;

    @Override
    public final void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        // A 508 answer is retried after a delay while retries are left
        if (networkResponse != null && networkResponse.statusCode == 508 && this.retriesLeft > 0) {
            Log.d(StringDecoder.decode(8836762043985852286L), StringDecoder.decode(8836761983856310142L));
            // Counts down per instance: starting from 2, two more requests are sent, and a third
            // 508 reaches the else branch.
            final int nextRetries = retriesLeft - 1;
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeFragment target = fragment;
                    ItemListResponseListener listener = new ItemListResponseListener(target);
                    RetryErrorListener errorListener = new RetryErrorListener(nextRetries, retryDelay, target, url);
                    JsonObjectRequest request = new JsonObjectRequest(url, listener, errorListener);
                    target.requestQueue.a(request);
                }
            }, retryDelay);
        } else {
            this.fragment.loadingSpinner.setVisibility(View.GONE);
            this.fragment.homeMessageLayout.setVisibility(View.VISIBLE);
            error.printStackTrace();
        }
    }

    public RetryErrorListener(int retriesLeft, int retryDelay, HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.retryDelay = retryDelay;
        this.url = url;
    }
}
