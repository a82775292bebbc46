/*
 * Handles a failed Volley request for the featured slider items. A 508 status with retries left
 * resends the same query after delay milliseconds. The resend gets a new ItemsResponseListener and
 * an error listener holding one fewer retry. Other failures, and a 508 once retries reach zero,
 * hide the spinner and show homeTextLayout.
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

public final class ItemsErrorListener implements Response.ErrorListener {
    public final int retryCount;
    public final int delay;
    public final HomeFragment activity;
    public final String query;

    public ItemsErrorListener(int retryCount, int delay, HomeFragment activity, String query) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.delay = delay;
        this.query = query;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.statusCode == 508) {
            // With the 3 passed by RetryRequestRunnable, consecutive 508s resend with counts 2, 1
            // and 0, and a fourth 508 takes the failure path.
            if (this.retryCount > 0) {
                Log.d(StringDecoder.decode(8837055716669683582L), StringDecoder.decode(8837055656540141438L));
                int tempretryCount = retryCount - 1;
                // The return after posting keeps the spinner visible and the error layout hidden
                // while the resend is pending.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public final void run() {
                        HomeFragment activity = ItemsErrorListener.this.activity;
                        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(query, new ItemsResponseListener(activity), new ItemsErrorListener(tempretryCount, delay, activity, query));
                        activity.dataSource.a(jsonObjectRequest);
                    }
                }, delay);
                return;
            }
        }
        activity.loadingSpinner.setVisibility(View.GONE);
        // Unlike the anime list error path, this path also reveals homeTextLayout.
        activity.homeTextLayout.setVisibility(View.VISIBLE);
        error.printStackTrace();
    }
}
