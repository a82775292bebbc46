/*
 * Volley error listener that re-queues a GET for the same URL after a fixed delay, with
 * ItemsListener handling success; otherwise it shows the fragment's message layout.
 */
package app.anime;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Retries only when error.networkResponse is present, its statusCode equals 508, and retriesLeft is above zero. Each
 * retry carries one fewer, so maxRetries 3 allows three retries. Any other error hides the spinner
 * and shows the message layout.
 */
public final class RetryErrorListener implements Response.ErrorListener {

    /**
     * Never changed after construction. Each retry creates a new listener that holds one less.
     */
    public final int retriesLeft;
    /**
     * Passed unchanged to every retry, so the wait does not grow: with 1000, each of the three
     * retries starts one second after its failure.
     */
    public final int delayMillis;

    public final HomeFragment fragment;
    public final String url;

    public RetryErrorListener(int maxRetries, int delayMillis, HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.retriesLeft = maxRetries;
        this.url = url;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        if (error.networkResponse != null && error.networkResponse.statusCode == 508 && retriesLeft > 0) {
            Log.d(StringDecoder.decode(8836555005087348606L), StringDecoder.decode(8836554944957806462L));
            final int nextRetries = retriesLeft - 1;

            // new Handler() binds to the looper of the thread running this callback, so the
            // delayed re-queue happens on that same thread.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The URL is also handed to ItemsListener as its query, so the marker
                            // it contains picks the skip count there.
                            JsonObjectRequest request = new JsonObjectRequest(
                                    url,
                                    new ItemsListener(fragment, url),
                                    new RetryErrorListener(nextRetries, delayMillis, fragment, url)
                            );
                            fragment.requestQueue.add(request);
                        }
                    }, delayMillis);
        } else {
            // Also reached for a 508 once retriesLeft is 0, and whenever networkResponse is null,
            // as happens for timeouts and lost connections.
            fragment.loadingSpinner.setVisibility(View.GONE);
            fragment.homeTextLayout.setVisibility(View.VISIBLE);
            error.printStackTrace();
        }
    }
}
