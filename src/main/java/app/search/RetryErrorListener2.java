/*
 * Retries a JSON request only on HTTP 508, after delayMillis, with one fewer retry left each time.
 * Any other error, a missing network response or no retries left instead hides the host's spinner.
 */
package app.search;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.NetworkResponse;
import app.network.Response;
import app.network.VolleyError;

import crypto.StringDecoder;

import com.android.volley.toolbox.JsonObjectRequest;

public final class RetryErrorListener2 implements Response.ErrorListener {
    public final HomeFragment host;
    public final int retriesLeft;
    public final String query;
    public final int delayMillis;

    public RetryErrorListener2(int retriesLeft, int delayMillis, HomeFragment host, String query) {
        this.host = host;
        this.retriesLeft = retriesLeft;
        this.query = query;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        if (response != null && response.statusCode == 508 && this.retriesLeft > 0) {
            Log.d(StringDecoder.decode(8836478915446732670L), StringDecoder.decode(8836478855317190526L));
            // Example: starting with retriesLeft 2, two 508s trigger retries with 1 and then 0
            // left, and a third 508 hides the spinner. Because the fields are final, each retry
            // builds a new request and a new listener.
            final int nextRetries = this.retriesLeft - 1;
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    JsonResultsListener listener = new JsonResultsListener(host);
                    RetryErrorListener2 retryListener = new RetryErrorListener2(nextRetries, delayMillis, host, query);
                    JsonObjectRequest newRequest = new JsonObjectRequest(query, listener, retryListener);
                    host.requestQueue.add(newRequest);
                }
            }, (long) this.delayMillis);
        } else {
            host.spinKit.setVisibility(View.GONE);
            error.printStackTrace();
        }

    }
}
