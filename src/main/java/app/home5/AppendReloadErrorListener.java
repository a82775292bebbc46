/*
 * Error handler for the appended home request. A 508 answer with retries left sends the same query
 * again after delayMillis, using a new AppendResultsListener and a copy of this handler that has
 * one fewer retry. Any other error, or a 508 with no retries left, hides the spinner and prints
 * the trace.
 */
package app.home5;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.network.Response;
import app.network.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;

/**
 * Retries the request of {@link AppendResultsListener} after a delay when the server answers with status 508
 * (same as {@link ReloadErrorListener}, but with another response listener).
 */
public final class AppendReloadErrorListener implements Response.ErrorListener {
    public final int retriesLeft;
    public final String query;
    public final int delayMillis;
    public final HomeFragment fragment;

    public AppendReloadErrorListener(int retriesLeft, int delayMillis, HomeFragment fragment, String query) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.query = query;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // networkResponse is null when no HTTP answer arrived, so such errors go straight to the
        // else branch. Example: starting at 2, a 508 retries with 1, then 0, and a third 508
        // stops.
        if (error.networkResponse != null && error.networkResponse.statusCode == 508 && retriesLeft > 0) {
            int nextRetries = retriesLeft - 1;
            Log.d(StringDecoder.decode(8836741458207602558L), StringDecoder.decode(8836741398078060414L));
            // Handler() binds to the calling thread's Looper, so this callback must arrive on a
            // thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppendResultsListener listener = new AppendResultsListener(fragment);
                    AppendReloadErrorListener errorListener = new AppendReloadErrorListener(nextRetries, delayMillis, fragment, query);
                    JsonObjectRequest request = new JsonObjectRequest(query, listener, errorListener);
                    fragment.requestQueue.add(request);
                }
            }, delayMillis);
        } else {
            fragment.spinKit.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }
}
