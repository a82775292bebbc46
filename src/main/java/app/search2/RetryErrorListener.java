/*
 * Handles Volley errors for the preview request sent by HomeLoadRunnable. A 508 status is resent
 * after a delay through a new listener pair with one fewer retry. Any other error ends the load by
 * hiding the spinner and showing the error layout.
 */
package app.search2;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RetryErrorListener implements Response.ErrorListener {
    public final HomeFragment fragment;
    public final int retries;
    public final String url;
    public final int timeout;

    public RetryErrorListener(int retries, int timeout, HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.retries = retries;
        this.url = url;
        this.timeout = timeout;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Status 508 is retried after a delay while retries remain
        if (error.networkResponse != null && error.networkResponse.statusCode == 508 && retries > 0) {
            Log.d(StringDecoder.decode(8836671458830612350L), StringDecoder.decode(8836671398701070206L));

            // Example: starting at 3, successive 508s arrive with 3, 2 and 1 left and each
            // resends. The fourth 508 arrives with 0 and falls to the error branch.
            int nextRetries = retries - 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int defaultIndex = HomeFragment.DEFAULT_INDEX;
                    JsonResponseListener responseListener = new JsonResponseListener(fragment, url);
                    RetryErrorListener retryListener = new RetryErrorListener(nextRetries, timeout, fragment, url);
                    JsonObjectRequest request = new JsonObjectRequest(url, responseListener, retryListener);
                    fragment.requestQueue.add(request);
                }
            }, timeout);
        } else {
            // Errors without a network response land here too, as do statuses other than 508.
            fragment.loadingSpinner.setVisibility(View.GONE);
            fragment.homeTextContainer.setVisibility(View.VISIBLE);
            error.printStackTrace();
        }
    }
}
