/*
 * Handles a failed Volley request for the horizontal anime list of the home fragment. A 508 status
 * with retries left sends the same query again after delay milliseconds. The resend gets a new
 * AdapterResponseListener and a new error listener holding one fewer retry. Any other failure, or
 * a 508 with no retries left, hides the loading spinner and prints the stack trace.
 */
package app.home3;

import android.os.Handler;
import android.util.Log;
import android.view.View;


import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public final class AdapterErrorListener implements Response.ErrorListener {

    public final HomeFragment activity;
    /**
     * Remaining resends; at zero, the next 508 is handled like any other failure.
     */
    public final int retryCount;
    public final int delay;
    public final String query;

    public AdapterErrorListener(int retryCount, int delay, HomeFragment activity, String query) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.delay = delay;
        this.query = query;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.statusCode == 508) {
            // Example: with the 3 passed by RetryRequestRunnable, repeated 508s resend with counts
            // 2, 1 and 0, so there are at most three resends before the spinner is hidden.
            if (retryCount > 0) {
                Log.d(StringDecoder.decode(8837055265698117502L), StringDecoder.decode(8837055205568575358L));
                int tempretryCount = retryCount - 1;
                // new Handler() uses the calling thread's Looper. The return below keeps the
                // spinner visible while the resend is pending.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeFragment activity = AdapterErrorListener.this.activity;
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(query, new AdapterResponseListener(activity), new AdapterErrorListener(tempretryCount, delay, activity, query));
                        activity.dataSource.a(jsonObjectRequest);
                    }
                }, delay);
                return;
            }
        }
        activity.loadingSpinner.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
