/*
 * Handles errors from the episode-list request. When the server answers HTTP 508 and retries
 * remain, it waits delayMs and resends the same URL with a fresh EpisodeListHandler and a listener
 * holding one fewer retry. For example, a listener created with retriesLeft 2 allows two resends,
 * so at most three attempts in total. Any other failure hides the shared loading spinner.
 */
package app.anime;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.NetworkResponse;
import app.network.VolleyError;
import crypto.StringDecoder;
import com.android.volley.toolbox.JsonObjectRequest;

public final class EpisodeRetryListener implements app.network.Response.ErrorListener {
    public final HomeFragment fragment;

    /**
     * Number of resends still allowed; each scheduled resend carries this value minus one, so zero
     * stops the chain.
     */
    public final int retriesLeft;

    /**
     * Used as the request URL when resending.
     */
    public final String id;
    public final int delayMs;

    public EpisodeRetryListener(int retriesLeft, int delayMs, HomeFragment fragment, String id) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.id = id;
        this.delayMs = delayMs;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null response means no HTTP status was received, which goes straight to the failure
        // branch.
        NetworkResponse response = error.networkResponse;
        // Status 508: send the request again after a delay while retries remain
        if (response != null && response.statusCode == 508 && retriesLeft > 0) {
            Log.d(StringDecoder.decode(8836554240583169918L), StringDecoder.decode(8836554180453627774L));
            final int nextRetries = retriesLeft - 1;

            // A Handler built without a Looper uses the calling thread's Looper, so this callback
            // must run on a thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeFragment frag = fragment;
                    EpisodeListHandler handler = new EpisodeListHandler(frag);
                    EpisodeRetryListener retryListener = new EpisodeRetryListener(nextRetries, delayMs, frag, id);
                    JsonObjectRequest request = new JsonObjectRequest(id, handler, retryListener);
                    frag.requestQueue.add(request);
                }
            }, delayMs);

        } else {
            // Final failure: no further attempt is made, and only the spinner state changes.
            fragment.loadingSpinner.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }

}
