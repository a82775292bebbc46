/*
 * Volley error listener for the item list request. On HTTP 508 with retries left, it waits
 * delayMillis and then queues a new request for the same URL, handled by AdapterListParser and a
 * fresh listener holding one retry fewer. Any other error, or a 508 with no retries left, hides
 * the spinner and prints the trace.
 */
package app.home7;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class RetryRequestListener implements Response.ErrorListener {
    public final HomeFragment homeFragment;
    /**
     * Retries still allowed; each rescheduled listener holds one fewer.
     */
    public final int retryCount;
    public final String url;
    public final int delayMillis;

    public RetryRequestListener(int retryCount, int delayMillis, HomeFragment homeFragment, String str) {
        this.homeFragment = homeFragment;
        this.retryCount = retryCount;
        this.url = str;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NetworkResponse networkResponse = volleyError.networkResponse;

        HomeFragment homeFragment = this.homeFragment;
        // On HTTP 508 the same request is queued again after a delay, with one retry less
        if (networkResponse != null && networkResponse.statusCode == 508) {
            int i = this.retryCount;
            if (i > 0) {

                Log.d(StringDecoder.decode(8837034499531241342L), StringDecoder.decode(8837034439401699198L));
                int remaining = i - 1;
                // new Handler() uses the looper of the thread delivering this error and throws if
                // that thread has none.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        HomeFragment homeFragment = RetryRequestListener.this.homeFragment;
                        int i = HomeFragment.DEFAULT_INDEX;
                        homeFragment.getClass();
                        AdapterListParser responseListener = new AdapterListParser(homeFragment);
                        int retryCount = remaining;
                        int delay = RetryRequestListener.this.delayMillis;
                        String url = RetryRequestListener.this.url;
                        RetryRequestListener newRequestListener = new RetryRequestListener(retryCount, delay, homeFragment, url);
                        String url2 = RetryRequestListener.this.url;
                        JsonObjectRequest jsonRequest = new JsonObjectRequest(url2, responseListener, newRequestListener);
                        RequestQueue queue = homeFragment.requestQueue;
                        queue.add(jsonRequest);
                    }
                }, (long) delayMillis);
                return;
            }
        }
        // Only the spinner is changed here; the views hidden by HomeRefreshRunnable are left as
        // they are.
        homeFragment.spinKit.setVisibility(View.GONE);
        volleyError.printStackTrace();
    }
}
