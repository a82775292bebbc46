/*
 * Volley error handler for the request whose results JsonListCallback shows in goResultsRecycler.
 * A 404 hides goLayout. A 508 with retries left schedules the same URL again after delayMillis,
 * with a fresh callback and a listener carrying one fewer retry. Any other error hides the
 * section's header and recycler and prints the stack trace.
 */
package app.feed2;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public final class JsonRetryListener implements Response.ErrorListener {
    /**
     * Resends still allowed. Each resend gets a listener holding this value minus one, so a 508
     * arriving at 0 takes the last branch; for example, starting at 2 allows at most two resends.
     */
    public final int retryCount;
    public final int delayMillis;
    public final SearchFragment fragment;
    public final String url;

    @Override
    public final void onErrorResponse(VolleyError error) {
        NetworkResponse response = error.networkResponse;

        if (response != null && response.statusCode == 404) {
            fragment.goLayout.setVisibility(View.GONE);
        } else if (response != null && response.statusCode == 508 && retryCount > 0) {
            // Server overloaded: send the same request again after a delay
            Log.d(StringDecoder.decode(8836924153231472510L), StringDecoder.decode(8836924093101930366L));
            final int nextRetryCount = retryCount - 1;
            // new Handler() binds to the looper of the thread that called onErrorResponse, so the
            // delayed resend runs on that same thread.
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public final void run() {
                            JsonListCallback animeListCallback = new JsonListCallback(fragment);
                            JsonRetryListener errorListener = new JsonRetryListener(nextRetryCount, delayMillis, fragment, url);
                            JsonObjectRequest request = new JsonObjectRequest(url, animeListCallback, errorListener);
                            fragment.requestQueue.a(request);
                        }
                    }, delayMillis);
        } else {
            fragment.linerTextGoLayout.setVisibility(View.GONE);
            fragment.goResultsRecycler.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }

    public JsonRetryListener(int retryCount, int delayMillis, SearchFragment fragment, String url) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.url = url;
        this.delayMillis = delayMillis;
    }
}
