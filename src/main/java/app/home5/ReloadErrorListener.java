/*
 * Error handler for the first home request, which RequestLauncher starts. A 508 answer with
 * retries left sends the same query again after delayMillis, using a new ReplaceResultsListener
 * and a copy of this handler that has one fewer retry. Other errors, or a 508 with none left, hide
 * the spinner and print the trace.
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
 * Retries the home data request after a delay when the server answers with status 508.
 */
public final class ReloadErrorListener implements Response.ErrorListener {
    public final int retriesLeft;
    public final String query;
    public final int delayMillis;
    public final HomeFragment fragment;

    public ReloadErrorListener(int retriesLeft, int delayMillis, HomeFragment fragment, String query) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.query = query;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 508 && retriesLeft > 0) {
            // With RequestLauncher's values of 3 and 1000, the retries carry 2, 1 and 0. So at
            // most four requests go out, each retry one second after the failure before it.
            int nextRetries = retriesLeft - 1;
            Log.d(StringDecoder.decode(8836742003668449150L), StringDecoder.decode(8836741943538907006L));
            // Handler() uses the current thread's Looper, so this callback needs to arrive on a
            // Looper thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ReplaceResultsListener listener = new ReplaceResultsListener(fragment);
                    ReloadErrorListener errorListener = new ReloadErrorListener(nextRetries, delayMillis, fragment, query);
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
