/*
 * Volley error listener for the search whose results ParseItemsListener parses. A 404 hides the
 * staridma section. A 508 retries after delayMillis while retriesLeft is above zero. Any other
 * error, a null networkResponse, or a 508 with no retries left hides the section's header and
 * recycler and prints the error.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import com.android.volley.NetworkResponse;
import app.network.Response;
import app.network.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

public final class ProgressRetryListener implements Response.ErrorListener{
    /**
     * Never changed in place. Each retry builds a new listener holding retriesLeft - 1, so a
     * starting value of 3 allows retries from listeners holding 3, 2 and 1, and a 508 reaching the
     * listener holding 0 ends the chain.
     */
    public final  int retriesLeft;
    public final String url;
    public final int delayMillis;
    public final SearchFragment activity;

    public ProgressRetryListener(int retriesLeft, int delayMillis, SearchFragment activity, String url) {
        this.activity = activity;
        this.retriesLeft = retriesLeft;
        this.url = url;
        this.delayMillis = delayMillis;
    }

    public final void onErrorResponse(VolleyError error) {
        // check if the error response is a 404 status code
        NetworkResponse networkResponse = error.networkResponse;
        // A null networkResponse fails both status checks and goes to the final else branch.
        if (networkResponse != null && networkResponse.statusCode == 404) {
            activity.staridmaLayout.setVisibility(View.GONE);

        }
        else if(networkResponse != null && networkResponse.statusCode == 508)
        {
            if (retriesLeft > 0) {
                // Log the retry attempt
                Log.d(ie.a_2.a(8836919617746007934L), ie.a_2.a(8836919557616465790L));

                int nextRetries = retriesLeft - 1;
                // Use Handler to delay the retry
                android.os.Handler handler = new android.os.Handler();
                // The no-argument Handler uses the calling thread's Looper, so the delayed request
                // is added from the thread that delivered this error. The new request pairs a
                // fresh ParseItemsListener with the next listener in the chain.
                handler.postDelayed(() -> {
                    activity.requestQueue.add(new JsonObjectRequest(url, new ParseItemsListener(activity), new ProgressRetryListener(nextRetries, delayMillis, activity, url)));
                }, delayMillis);
            } else {
                // Handle error after max retries
                activity.linerTextStaridmaLayout.setVisibility(View.GONE);
                activity.staridmaResultsRecycler.setVisibility(View.GONE);
                error.printStackTrace();
            }
        }
        else {
            activity.linerTextStaridmaLayout.setVisibility(View.GONE);
            activity.staridmaResultsRecycler.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }

}
