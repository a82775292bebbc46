/*
 * A Volley error handler for the page request. An HTTP 508 answer is tried again after delayMillis
 * while retries remain, by queueing a new JsonObjectRequest for the same url with a fresh
 * PageListListener and a RetryErrorListener holding one fewer retry. Any other error, or a 508
 * with no retries left, hides loadingView and shows homeHeader.
 */
package app.feed4;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RetryErrorListener implements Response.ErrorListener {
    public final int nextRetryCount;
    public final int delayMillis;
    public final HomeFragment activity;
    public final String requestUrl;

    public RetryErrorListener(int retriesLeft, int delayMs, HomeFragment activity, String url) {
        this.activity = activity;
        nextRetryCount = retriesLeft;
        requestUrl = url;
        delayMillis = delayMs;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // networkResponse is null when no HTTP answer arrived, and such errors go to the else
        // branch. Starting with 2 retries left, two 508s give new requests with 1 and then 0 left,
        // and a third 508 ends in the else branch.
        if ((error.networkResponse != null && error.networkResponse.statusCode == 508) &&
                nextRetryCount > 0) {
            final int nextRetry = nextRetryCount - 1;
            Log.d(StringDecoder.decode(8836122553420248958L),
                    StringDecoder.decode(8836122493290706814L));
            // new Handler() uses the current thread's Looper. The same delayMillis is passed on,
            // so every attempt waits the same time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeFragment activity = RetryErrorListener.this.activity;
                    PageListListener listener = new PageListListener(activity, requestUrl);
                    RetryErrorListener errorListener =
                            new RetryErrorListener(nextRetry, delayMillis, activity, requestUrl);
                    JsonObjectRequest pageRequest = new JsonObjectRequest(requestUrl, listener, errorListener);
                    activity.requestQueue.add(pageRequest);
                }
            }, delayMillis);
        } else {
            HomeFragment activity2 = activity;
            activity2.loadingView.setVisibility(View.GONE);
            activity2.homeHeader.setVisibility(View.VISIBLE);
            error.printStackTrace();
        }
    }
}
