/*
 * Volley error listener for the search whose results ParseAltListListener parses. A 404 hides only
 * cima4uLayout. A 508 retries after delayMillis while retriesLeft is above zero, each retry using
 * a new listener holding one fewer retry. Other errors, a null networkResponse, or a 508 with no
 * retries left hide the cima4u recycler and header and print the error.
 */
package app.feed2;

import android.util.Log;
import android.view.View;

import com.android.volley.NetworkResponse;
import app.network.Response;
import app.network.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

public final class RetryErrorListener3 implements Response.ErrorListener {
    /**
     * Fixed per instance. Counting down happens by constructing the next listener with retriesLeft
     * - 1, so 2 allows two retries before the listener holding 0 gives up on a 508.
     */
    public final int retriesLeft;
    public final String url;
    public final int delayMillis;
    public final SearchFragment activity;

    public RetryErrorListener3(int retriesLeft, int delayMillis, SearchFragment activity, String url) {
        this.activity = activity;
        this.retriesLeft = retriesLeft;
        this.url = url;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // check if the error response is a 404 status code
        NetworkResponse networkResponse = error.networkResponse;
        // Unlike the other error paths, a 404 leaves the recycler and header visibility unchanged
        // and prints nothing.
        if (networkResponse != null && networkResponse.statusCode == 404) {
            activity.cima4uLayout.setVisibility(View.GONE);

        }
        else if(networkResponse != null && networkResponse.statusCode == 508)
        {
            if (retriesLeft > 0) {
                // Log the retry attempt
                Log.d(ie.a_2.a(8836920395135088510L), ie.a_2.a(8836920335005546366L));

                int nextRetries = retriesLeft - 1;
                // Use Handler to delay the retry
                android.os.Handler handler = new android.os.Handler();
                // The Handler binds to the calling thread's Looper. After delayMillis, the same
                // url is requested again with a fresh ParseAltListListener and the next listener
                // in the chain.
                handler.postDelayed(() -> activity.requestQueue.add(new JsonObjectRequest(url, new ParseAltListListener(activity), new RetryErrorListener3(nextRetries, delayMillis, activity, url))), delayMillis);
            } else {
                // Handle error after max retries
                activity.cima4uResultsRecycler.setVisibility(View.GONE);
                activity.linerTextCima4uLayout.setVisibility(View.GONE);
                error.printStackTrace();
            }
        }
        else {
            activity.cima4uResultsRecycler.setVisibility(View.GONE);
            activity.linerTextCima4uLayout.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }
}
