/*
 * Volley error handler for SearchFragment requests whose responses StoryJsonParser handles. A 404
 * hides foLayout. A 508 with retries left schedules the same URL again after delayMillis, with a
 * new StoryJsonParser and a listener carrying one fewer retry. Any other error hides
 * linerTextFoLayout and foResultsRecycler and prints the stack trace.
 */
package app.feed2;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public final class RetryOnErrorListener implements Response.ErrorListener {
    /**
     * retryCount bounds the resends. Each scheduled request gets retryCount minus one, so starting
     * at 3 allows three resends before a 508 falls to the last branch.
     */
    public final int delayMillis, retryCount;
    public final String url;
    public final SearchFragment fragment;

    @Override
    public final void onErrorResponse(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        if (response != null && response.statusCode == 404) {
            fragment.foLayout.setVisibility(View.GONE);
        } else if (response != null && response.statusCode == 508 && retryCount > 0) {
            // Server overloaded: send the same request again after a delay
            Log.d(StringDecoder.decode(8836924582728202110L), StringDecoder.decode(8836924522598659966L));
            final int nextRetryCount = retryCount - 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The Runnable runs on the looper of the thread that called onErrorResponse,
                    // since new Handler() binds to that looper.
                    StoryJsonParser parser = new StoryJsonParser(RetryOnErrorListener.this.fragment);
                    JsonObjectRequest request = new JsonObjectRequest(RetryOnErrorListener.this.url, parser, new RetryOnErrorListener(nextRetryCount, RetryOnErrorListener.this.delayMillis, RetryOnErrorListener.this.fragment, RetryOnErrorListener.this.url));
                    RetryOnErrorListener.this.fragment.requestQueue.a(request);
                }
            }, delayMillis);
        } else {
            fragment.linerTextFoLayout.setVisibility(View.GONE);
            fragment.foResultsRecycler.setVisibility(View.GONE);
            error.printStackTrace();
        }
    }

    public RetryOnErrorListener(int retryCount, int delayMillis, SearchFragment fragment, String url) {
        this.fragment = fragment;
        this.retryCount = retryCount;
        this.url = url;
        this.delayMillis = delayMillis;
    }
}
