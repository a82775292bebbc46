/*
 * Error listener paired with JsonResultListener. On a 508 reply with retries left, it schedules
 * the same URL again after delayMillis, using a fresh listener pair that carries one fewer retry.
 * Any other error, or a 508 with no retries left, hides the loading spinner and prints the error.
 * The count lives in each new instance's retriesLeft, so no state is shared between attempts.
 */
package app.home.ui3;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.toolbox.JsonObjectRequest;
import crypto.StringDecoder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;

public final class JsonRetryListener implements Response.ErrorListener {
   public final HomeFragment fragment;
   public final int retriesLeft;
   public final String query;
   public final int delayMillis;

   public JsonRetryListener(int retriesLeft, int delayMillis, HomeFragment fragment, String query) {
      this.fragment = fragment;
      this.retriesLeft = retriesLeft;
      this.query = query;
      this.delayMillis = delayMillis;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      // Volley leaves networkResponse null when no HTTP reply arrived, such as on a timeout, so
      // those errors skip the retry branch.
      NetworkResponse networkResponse = error.networkResponse;
      HomeFragment fragment = this.fragment;
      // Retry after a delay while the server answers 508 and retries remain
      if (networkResponse != null && networkResponse.statusCode == 508) {
         int retries = this.retriesLeft;
         if (retries > 0) {
            Log.d(StringDecoder.decode(8836582342554187646L), StringDecoder.decode(8836582282424645502L));
            // Example: created with retriesLeft 2, three 508 replies give two delayed retries
            // (with 1, then 0 left), and the third 508 falls through to hide the spinner.
            final int remaining = retries - 1;
            (new Handler()).postDelayed(new Runnable() {
               @Override
               public final void run() {
                  HomeFragment target = JsonRetryListener.this.fragment;
                  JsonResultListener listener = new JsonResultListener(target);
                  String url = JsonRetryListener.this.query;
                  JsonRetryListener retryListener = new JsonRetryListener(remaining, JsonRetryListener.this.delayMillis, target, url);
                  JsonObjectRequest request = new JsonObjectRequest(url, listener, retryListener);
                  target.requestQueue.add(request);
               }
            }, (long)this.delayMillis);
            return;
         }
      }

      // Unlike RetryListener, this path leaves homeTextLayout as it is.
      fragment.loadingSpinner.setVisibility(View.GONE);
      error.printStackTrace();
   }
}
