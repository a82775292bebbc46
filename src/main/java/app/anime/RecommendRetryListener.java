/*
 * Handles errors from the recommendation request. When the server answers HTTP 508 and retries
 * remain, it waits delayMs and resends the same URL with a new RecommendListHandler and a listener
 * holding one fewer retry. With retriesLeft 1 there is one resend and no more. Any other failure
 * hides the fragment's loadingSpinner, the same spinner the episode flow controls.
 */
package app.anime;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.NetworkResponse;
import app.network.VolleyError;
import crypto.StringDecoder;
import com.android.volley.toolbox.JsonObjectRequest;

public final class RecommendRetryListener implements app.network.Response.ErrorListener {
    public final HomeFragment fragment;

    /**
     * Resends still permitted; each scheduled resend receives this minus one, and at zero the
     * failure branch runs.
     */
    public final int retriesLeft;

    /**
     * The request URL reused for each resend.
     */
    public final String id;
    public final int delayMs;

    public RecommendRetryListener(int retriesLeft, int delayMs, HomeFragment fragment, String id) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.id = id;
        this.delayMs = delayMs;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Without an HTTP response, for example on a connection failure, the status test cannot
        // pass and the failure branch runs.
        NetworkResponse response = error.networkResponse;
        // Status 508: send the request again after a delay while retries remain
        if (response != null && response.statusCode == 508 && retriesLeft > 0) {
            Log.d(StringDecoder.decode(8836553708007225214L), StringDecoder.decode(8836553647877683070L));
            final int nextRetries = retriesLeft - 1;

            // The no-argument Handler binds to the current thread's Looper, so this must run on a
            // Looper thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeFragment frag = fragment;
                    RecommendListHandler handler = new RecommendListHandler(frag);
                    RecommendRetryListener retryListener = new RecommendRetryListener(nextRetries, delayMs, frag, id);
                    JsonObjectRequest request = new JsonObjectRequest(id, handler, retryListener);
                    frag.requestQueue.add(request);
                }
            }, delayMs);

        } else {
            // This hides the spinner even though the episode list may still be loading.
            fragment.loadingSpinner.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }

}
