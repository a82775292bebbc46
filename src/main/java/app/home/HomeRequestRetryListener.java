/*
 * Volley error listener for the third-page request that RandomServerLoader starts. On HTTP 508
 * with retries left, it waits delayMillis and then adds the same URL again, with a new
 * ThirdPageListener and a new listener holding one fewer retry. Any other error, or no retries
 * left, shows the home message layout and hides the progress bar.
 */
package app.home;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.network.Response;
import app.network.VolleyError;

import crypto.StringDecoder;

import com.android.volley.toolbox.JsonObjectRequest;

public final class HomeRequestRetryListener implements Response.ErrorListener {
    public final HomeFragment fragment;
    /**
     * Decreases by one per retry. RandomServerLoader starts it at 3, so at most 3 retries follow
     * the first attempt.
     */
    public final int retriesLeft;
    public final String url;
    public final int delayMillis;

    public HomeRequestRetryListener(int retriesLeft, int delayMillis, HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.url = url;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Retry after a delay on HTTP 508 while retries remain
        if (error.networkResponse != null && error.networkResponse.statusCode == 508 && retriesLeft > 0) {
            Log.d(StringDecoder.decode(8836780598244571006L), StringDecoder.decode(8836780538115028862L));
            final HomeFragment fragment = this.fragment;
            final int nextRetries = retriesLeft - 1;
            // The no-argument Handler binds to the calling thread's Looper, and throws if that
            // thread has none.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    ThirdPageListener listener = new ThirdPageListener(fragment);
                    HomeRequestRetryListener retryListener = new HomeRequestRetryListener(nextRetries, delayMillis, fragment, url);
                    JsonObjectRequest jsonRequest = new JsonObjectRequest(url, listener, retryListener);
                    fragment.requestQueue.add(jsonRequest);
                }
            };
            // Callers pass 1000, so retries come about one second apart. Each retry creates the
            // next listener with the reduced count.
            handler.postDelayed(runnable, delayMillis);
        } else {
            fragment.homeTextLayout.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }
}
