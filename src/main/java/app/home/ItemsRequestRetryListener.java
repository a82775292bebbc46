/*
 * Volley error listener for the randomly chosen items request in RandomServerLoader. On HTTP 508
 * with retries left, it waits delayMillis and then adds the same URL again, with a new
 * ItemsResponseListener and a listener holding one fewer retry. Other errors, or no retries left,
 * show the home message layout and hide the progress bar.
 */
package app.home;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.network.Response;
import app.network.VolleyError;

import crypto.StringDecoder;

import com.android.volley.toolbox.JsonObjectRequest;

public final class ItemsRequestRetryListener implements Response.ErrorListener {
    public final HomeFragment fragment;
    /**
     * Starts at 3 from RandomServerLoader and drops by one per retry, until the else branch runs
     * at 0.
     */
    public final int retriesLeft;
    public final String url;
    public final int delayMillis;

    public ItemsRequestRetryListener(int retriesLeft, int delayMillis, HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.url = url;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Retry after a delay on HTTP 508 while retries remain
        if (error.networkResponse != null && error.networkResponse.statusCode == 508 && retriesLeft > 0) {
            Log.d(StringDecoder.decode(8836778897437521790L), StringDecoder.decode(8836778837307979646L));
            final HomeFragment fragment = this.fragment;
            final int nextRetries = retriesLeft - 1;
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    // The same url is passed on, so the retried response is parsed with the same
                    // JSON layout choice.
                    ItemsResponseListener listener = new ItemsResponseListener(fragment, url);
                    ItemsRequestRetryListener retryListener = new ItemsRequestRetryListener(nextRetries, delayMillis, fragment, url);
                    JsonObjectRequest jsonRequest = new JsonObjectRequest(url, listener, retryListener);
                    fragment.requestQueue.add(jsonRequest);
                }
            };
            // postDelayed needs a Looper on this thread; the no-argument Handler throws if the
            // thread has none. With callers' value of 1000, each retry waits about a second.
            handler.postDelayed(runnable, delayMillis);
        } else {
            fragment.homeTextLayout.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }
}
