/*
 * A Volley error listener that retries a JSON request when the server answers with status 508.
 * While retriesLeft is above zero, it waits delayMillis on a Handler. It then queues a new request
 * to the same query with a JsonResultsCallback and a fresh listener holding one retry fewer. Any
 * other error, or running out of retries, hides the loading spinner.
 */
package app.search2;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.NetworkResponse;
import app.network.Response;
import app.network.VolleyError;
import crypto.StringDecoder;
import com.android.volley.toolbox.JsonObjectRequest;

public final class RetryOnErrorListener implements Response.ErrorListener {
    public final HomeFragment fragment;
    /**
     * Each retry builds a new listener with one less, so a start of 2 gives at most two resends
     * before the spinner is hidden.
     */
    public final int retriesLeft;
    public final String query;
    public final int delayMillis;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NetworkResponse networkResponse = volleyError.networkResponse;
        // Only status 508 is retried. When no HTTP response arrived, networkResponse is null and
        // the error goes straight to the spinner hide.
        if (networkResponse != null && networkResponse.statusCode == 508) {
            int i = this.retriesLeft;
            if (i > 0) {
                Log.d(StringDecoder.decode(8836670745866041214L), StringDecoder.decode(8836670685736499070L));

                int newRetries = i - 1;

                // using handler to delay next request
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeFragment fragment = RetryOnErrorListener.this.fragment;

                        RetryOnErrorListener nextRetryListener = new RetryOnErrorListener(
                                newRetries,
                                RetryOnErrorListener.this.delayMillis,
                                fragment, RetryOnErrorListener.this.query
                        );

                        JsonObjectRequest request = new JsonObjectRequest(RetryOnErrorListener.this.query,
                                new JsonResultsCallback(fragment),
                                nextRetryListener
                        );

                        fragment.requestQueue.add(request);
                    }
                }, delayMillis);

                // Returning here skips the spinner hide, so the spinner stays visible through the
                // wait and the retry.
                return;
            }
        }

        // no retry: hide the spinner
        this.fragment.loadingSpinner.setVisibility(View.GONE);
        volleyError.printStackTrace();
    }

    /**
     * The parameter order (retries, delay, fragment, query) differs from the field order, so
     * arguments must follow this signature.
     */
    public RetryOnErrorListener(int retriesLeft, int delayMillis, HomeFragment homeFragment, String query) {
        this.fragment = homeFragment;
        this.retriesLeft = retriesLeft;
        this.query = query;
        this.delayMillis = delayMillis;
    }
}
