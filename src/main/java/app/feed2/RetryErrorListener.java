/*
 * Volley error handler for a SearchFragment JSON search request. A 404 hides cartoonLayout. A 508
 * with retries left schedules the same URL again after delayMillis, using a fresh
 * SearchResultsHandler and a new listener that holds one fewer retry. Any other error, or a 508
 * with no retries left, hides linerTextCartoonLayout and cartoonRecycler and prints the error.
 */
package app.feed2;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.JsonObjectRequest;

public final class RetryErrorListener implements Response.ErrorListener {
    public final SearchFragment fragment;
    public final int retriesLeft;
    public final String url;
    public final int delayMillis;

    public RetryErrorListener(int retriesLeft, int delayMillis, SearchFragment fragment, String url) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.url = url;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        SearchFragment fragment = this.fragment;
        // networkResponse is null when no HTTP reply arrived, for example on a timeout, so both
        // status checks guard against it and such errors take the final branch.
        if (networkResponse != null && networkResponse.statusCode == 404) {
            fragment.cartoonLayout.setVisibility(View.GONE);
        } else {
            if (networkResponse != null && networkResponse.statusCode == 508) {
                int remaining = retriesLeft;
                // Retry after a delay while attempts remain
                if (remaining > 0) {
                    Log.d(crypto.StringDecoder.decode(8836922246265993086L), crypto.StringDecoder.decode(8836922186136450942L));
                    remaining--;
                    final int nextRetries = remaining;
                    // new Handler() binds to the calling thread's Looper; Volley delivers errors
                    // on the main thread by default, so the retried request is queued from there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            RetryErrorListener listener = RetryErrorListener.this;
                            SearchFragment target = listener.fragment;
                            SearchResultsHandler resultsHandler = new SearchResultsHandler(target);
                            String requestUrl = listener.url;
                            // The countdown moves to new listener instances because retriesLeft is
                            // final. Starting from 2, the resends carry 1 and then 0, and a
                            // further 508 after that falls through to hide the views.
                            RetryErrorListener retryListener = new RetryErrorListener(nextRetries, listener.delayMillis, target, requestUrl);
                            JsonObjectRequest request = new JsonObjectRequest(requestUrl, resultsHandler, retryListener);
                            target.requestQueue.a(request);
                        }
                    }, delayMillis);
                    // Returning here skips hiding the views and printing the trace, so the section
                    // stays as it is while the retry is pending.
                    return;
                }
                fragment.linerTextCartoonLayout.setVisibility(View.GONE);
            } else {
                fragment.linerTextCartoonLayout.setVisibility(View.GONE);
            }
            fragment.cartoonRecycler.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }
}
