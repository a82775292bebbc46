/*
 * Handles errors for the preview request. On HTTP 508 with retries left, it schedules the same
 * request again after delayMs with one fewer retry and a fresh PreviewResponseListener. On any
 * other error, or once retries run out, it hides the spinner and shows the home text layout.
 */
package app.home2;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.NetworkResponse;
import app.network.Response;
import app.network.VolleyError;

import crypto.StringDecoder;

import com.android.volley.toolbox.JsonObjectRequest;

public final class RetryErrorListener implements Response.ErrorListener {

    public final HomeFragment fragment;
    /**
     * Retries still allowed at this attempt. A retry builds a new listener holding this value
     * minus one, so this instance never changes.
     */
    public final int retriesLeft;
    public final String path;
    public final int delayMs; // delay between retries in milliseconds



    public RetryErrorListener(int retriesLeft, int delayMs, HomeFragment fragment, String path) {
        this.fragment = fragment;
        this.retriesLeft = retriesLeft;
        this.path = path;
        this.delayMs = delayMs;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Only status 508 is retried. Errors without a networkResponse, and any other status, go
        // straight to the error view.
        int retryStatus = 508;
        NetworkResponse responseHead = error.networkResponse;
        if (responseHead != null && responseHead.statusCode == retryStatus) {
            int remaining = this.retriesLeft;
            // With retriesLeft 3 from RefreshRunnable, the chain runs 3, 2, 1, 0: three delayed
            // retries, after which a fourth 508 falls through to the error view.
            if (remaining > 0) {

                Log.d(StringDecoder.decode(8837114317203470206L), StringDecoder.decode(8837114257073928062L));
                int remaining2 = remaining - 1;
                // new Handler() binds to the calling thread's Looper, so the retry runs on the
                // thread that delivered this error, after delayMs milliseconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HomeFragment fragment1  = fragment;
                        PreviewResponseListener responseListener = new PreviewResponseListener(fragment1);
                        String endUrl = path;
                        RetryErrorListener errorListener = new RetryErrorListener(remaining2, delayMs, fragment1, endUrl);

                        JsonObjectRequest jsonRequest = new JsonObjectRequest(endUrl , responseListener, errorListener);
                        fragment1.requestQueue.add(jsonRequest);

                    }
                }, delayMs);
                // Returns so the error view is not shown while a retry is pending.
                return;
            }
        }
        fragment.loadingSpinner.setVisibility(View.GONE);
        fragment.homeTextLayout.setVisibility(View.VISIBLE);

        error.printStackTrace();

    }


}
