/*
 * Handles a failed search request for HomeFragment. An HTTP 508 reply with retries left schedules
 * the same URL again after delayMillis, using a SearchResultCallback for the result and a new
 * listener that holds one fewer retry. Any other error, or a 508 once retries reach zero, hides
 * the loading spinner and prints the error.
 */
package app.feed;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.network.Response;
import app.network.VolleyError;
import crypto.StringDecoder;
import com.android.volley.toolbox.JsonObjectRequest;

public final class RetryErrorListener2 implements Response.ErrorListener {
   public RetryErrorListener2(int retriesLeft, int delayMillis, HomeFragment fragment, String url) {
      this.fragment = fragment;
      this.retriesLeft = retriesLeft;
      this.url = url;
      this.delayMillis = delayMillis;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      HomeFragment fragment = this.fragment;
      // On status 508, send the request again after a delay while retries remain
      if (error.networkResponse != null && error.networkResponse.statusCode == 508) {
         if (this.retriesLeft > 0) {
            Log.d(StringDecoder.decode(8836756284434708350L), StringDecoder.decode(8836756224305166206L));
            // Starting with retriesLeft 2 gives at most two delayed resends, whose listeners carry
            // 1 and then 0; the next 508 hides the spinner.
            final int remaining = this.retriesLeft - 1;

            (new Handler()).postDelayed(new Runnable() {
               @Override
               public final void run() {
                  RetryErrorListener2 listener = RetryErrorListener2.this;
                  HomeFragment target = listener.fragment;
                  SearchResultCallback callback = new SearchResultCallback(target);
                  int delay = listener.delayMillis;
                  String requestUrl = listener.url;
                  RetryErrorListener2 retry = new RetryErrorListener2(remaining, delay, target, requestUrl);
                  JsonObjectRequest request = new JsonObjectRequest(requestUrl, callback, retry);
                  target.requestQueue.add(request);
               }
            }, delayMillis);
            // Returning here keeps the spinner visible while the resend is pending.
            return;
         }
      }

      fragment.loadingSpinner.setVisibility(View.GONE);
      error.printStackTrace();
   }

   public final HomeFragment fragment;
   public final int retriesLeft;
   public final String url;
   public final int delayMillis;
}
