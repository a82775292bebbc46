/*
 * Error listener for JSON requests answered by HomeDataListener. On a 508 with retries left, it
 * re-adds the same URL after delayMillis, using a fresh HomeDataListener and a RetryListener
 * holding one fewer retry. Any other error puts the fragment into its error view. Retry state
 * travels only in each new instance's retriesLeft.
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

public final class RetryListener implements Response.ErrorListener {
   public final HomeFragment fragment;
   public final int retriesLeft;
   public final String query;
   public final int delayMillis;

   public RetryListener(int retriesLeft, int delayMillis, HomeFragment fragment, String query) {
      this.fragment = fragment;
      this.retriesLeft = retriesLeft;
      this.query = query;
      this.delayMillis = delayMillis;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      // networkResponse is null when no HTTP reply arrived, so timeouts and connection errors go
      // straight to the error view.
      NetworkResponse networkResponse = error.networkResponse;
      HomeFragment fragment = this.fragment;
      // Retry after a delay while the server answers 508 and retries remain
      if (networkResponse != null && networkResponse.statusCode == 508) {
         int retries = this.retriesLeft;
         if (retries > 0) {
            Log.d(StringDecoder.decode(8836585443520575358L), StringDecoder.decode(8836585383391033214L));
            // Example: retriesLeft 3 allows three delayed retries, with 2, 1 and 0 left; a fourth
            // 508 reaches the error view.
            final int remaining = retries - 1;
            (new Handler()).postDelayed(new Runnable() {
               @Override
               public final void run() {
                  HomeFragment target = RetryListener.this.fragment;
                  String url = RetryListener.this.query;
                  HomeDataListener listener = new HomeDataListener(target, url);
                  RetryListener retryListener = new RetryListener(remaining, RetryListener.this.delayMillis, target, url);
                  JsonObjectRequest request = new JsonObjectRequest(url, listener, retryListener);
                  // The fragment's requestQueue is read when the delay ends, not when the retry
                  // was scheduled.
                  target.requestQueue.add(request);
               }
            }, (long)this.delayMillis);
            return;
         }
      }

      // Any other failure, or exhausted retries, hides the spinner and shows
      // homeTextLayout.
      fragment.loadingSpinner.setVisibility(View.GONE);
      fragment.homeTextLayout.setVisibility(View.VISIBLE);
      error.printStackTrace();
   }
}
