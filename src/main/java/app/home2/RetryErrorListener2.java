/*
 * Handles Volley errors for the ResultsParser request. An HTTP 508 reply with retries remaining
 * schedules the same URL again after retryDelayMs, with a new listener holding one fewer retry.
 * Any other error, or a 508 with no retries left, hides the owner's loading spinner.
 */
package app.home2;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public final class RetryErrorListener2 implements Response.ErrorListener {
    public final HomeFragment owner;
    public final int retriesLeft;
    public final String url;
    public final int retryDelayMs;

    public RetryErrorListener2(int retriesLeft, int retryDelayMs, HomeFragment owner, String url) {
        super();
        this.owner = owner;
        this.retriesLeft = retriesLeft;
        this.url = url;
        this.retryDelayMs = retryDelayMs;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        // Example: starting with retriesLeft 2, two 508 replies cause two re-sends (2→1→0). A
        // third 508 finds 0 and falls through to hide the spinner.
        if (networkResponse != null && networkResponse.statusCode == 508) {
            if (retriesLeft > 0) {
                Log.d(StringDecoder.decode(8837112448892696446L), StringDecoder.decode(8837112388763154302L));
                int nextRetries = retriesLeft - 1;
                // new Handler() binds to the looper of the thread running this callback, so the
                // re-send runs on that thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResultsParser parser = new ResultsParser(owner);
                        RetryErrorListener2 retry = new RetryErrorListener2(nextRetries, retryDelayMs, owner, url);
                        JsonObjectRequest request = new JsonObjectRequest(url, parser, retry);
                        owner.requestQueue.a(request);
                    }
                }, retryDelayMs);
                return;
            }
        }
        owner.loadingSpinner.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
