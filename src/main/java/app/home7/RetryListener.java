/*
 * Uses the same 508 retry scheme as FirstPageRetryListener, applied to the episode request that
 * SearchPageHandler chains after the preview. Each retry re-sends the url with a fresh
 * ItemListParser and a RetryListener one retry shorter. SearchPageHandler starts it at 3 retries
 * 1000 ms apart, so up to four attempts are made before the fallback.
 */
package app.home7;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.NetworkResponse;
import app.network.Response;
import app.network.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;

public final class RetryListener implements Response.ErrorListener {
    public final int retryCount;
    public final HomeFragment fragment;
    public final String url;
    public final int retryDelay;

    public RetryListener(int i, int i2, HomeFragment fragment, String str) {
        this.fragment = fragment;
        this.retryCount = i;
        this.url = str;
        this.retryDelay = i2;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NetworkResponse networkResponse = volleyError.networkResponse;
        boolean z = false;
        // Only status 508 is retried; errors without a network response go straight to the
        // fallback.
        if (networkResponse != null && networkResponse.statusCode == 508) {
            int i = this.retryCount;
            if (i > 0) {
                Log.d(StringDecoder.decode(8837029835196757886L), StringDecoder.decode(8837029775067215742L));
                int length = i - 1;
                Handler handler = new Handler();
                final int retriesLeft = length;
                final HomeFragment homeFragment = this.fragment;
                final String str = this.url;
                final int i2 = this.retryDelay;
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // Every retry's parser writes to the same fragment, so a successful retry
                        // appends to episodeItems just as a first success would.
                        ItemListParser itemListParser = new ItemListParser(homeFragment);
                        RetryListener retryListener = new RetryListener(retriesLeft, i2, homeFragment, str);
                        JsonObjectRequest jsonRequest = new JsonObjectRequest(str, itemListParser, retryListener);
                        homeFragment.requestQueue.add(jsonRequest);
                    }
                }, i2);
                z = true;
            }
        }
        if (!z) {
            this.fragment.spinKit.setVisibility(View.GONE);
            this.fragment.homeTextLayout.setVisibility(View.VISIBLE);
            // The stack trace is printed only on this final failure.
            volleyError.printStackTrace();
        }
    }
}
