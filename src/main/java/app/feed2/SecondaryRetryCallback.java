/*
 * Volley error listener for the headline request. A 404 hides hoLayout. A 508 with retries left
 * schedules the same url again after delayMillis, with a new HeadlineParser and a new
 * SecondaryRetryCallback that has one retry fewer. Any other error, a missing response, or no
 * retries left hides the heading and results list.
 */
package app.feed2;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.JsonObjectRequest;

import static crypto.StringDecoder.decode;

public final class SecondaryRetryCallback implements Response.ErrorListener {

    public final SearchFragment fragment;
    /**
     * Each re-issue gets retriesLeft minus one. For example, starting at 3 allows three delayed
     * attempts after the first 508.
     */
    public final int retriesLeft;
    public final String url;
    public final int delayMillis;

    public SecondaryRetryCallback(int retriesLeft, int delayMillis, SearchFragment fragment, String url) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.url = url;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        // networkResponse can be null, for example when no response arrived, so it is checked
        // before its status is read.
        if (response != null && response.statusCode == 404) {
            fragment.hoLayout.setVisibility(View.GONE);
        } else {
            if (response != null && response.statusCode == 508 && retriesLeft > 0) {
                final int retries = retriesLeft - 1;
                Log.d(decode(8836927176888448894L), decode(8836927116758906750L));

                // The handler uses the calling thread's looper. That is the main thread for
                // Volley's error delivery, so the new parser and callback run there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Re-issue the headline request with one retry fewer
                        HeadlineParser listener = new HeadlineParser(fragment);
                        SecondaryRetryCallback retryCallback = new SecondaryRetryCallback(retries, delayMillis, fragment, url);
                        JsonObjectRequest request = new JsonObjectRequest(url, listener, retryCallback);
                        fragment.requestQueue.a(request);
                    }
                }, delayMillis);
                // Skips the hiding below while a retry is pending.
                return;
            }
            fragment.linerTextHoLayout.setVisibility(View.GONE);
            fragment.hoResultsRecycler.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }

}
