/*
 * Volley error listener for the anime JSON request. It re-sends the request only when the server
 * answered HTTP 508 and retries remain. Each re-send uses a fresh JsonParseCallback and a
 * RetryListener with one fewer retry. Otherwise it hides the fragment's spinner and prints the
 * error.
 */
package app.anime;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public final class RetryListener implements Response.ErrorListener {
    public final HomeFragment fragment;
    public final int delay;
    public final int retries;
    public final String url;

    public RetryListener(int retries, int delay, HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.retries = retries;
        this.url = url;
        this.delay = delay;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // This is null when no HTTP response arrived, for example on a timeout or with no
        // connection, so such failures stop at once.
        NetworkResponse networkResponse = volleyError.networkResponse;
        HomeFragment fragment = this.fragment;
        // Retry after a delay only while the server answers 508 and attempts remain
        if (networkResponse == null || networkResponse.statusCode != 508 || retries <= 0) {
            // The spinner is hidden once retrying stops.
            fragment.loadingSpinner.setVisibility(View.GONE);
            volleyError.printStackTrace();
        } else {
            Log.d(StringDecoder.decode(8836559897055098750L), StringDecoder.decode(8836559836925556606L));
            // Starting from 3, the chain passes 2, 1 and then 0, and a listener holding 0 stops.
            // That allows at most three re-sends after the first request.
            int nextRetries = retries - 1;
            // The Handler binds to the current thread's Looper. Volley delivers errors on the main
            // thread by default, so the re-send is queued from there after a fixed delay; the
            // delay does not grow between attempts.
            new Handler().postDelayed(() -> {
                fragment.requestQueue.add(new JsonObjectRequest(url,
                        new JsonParseCallback(fragment), new RetryListener(nextRetries, delay, fragment, url)));
            }, delay);
        }
    }
}
