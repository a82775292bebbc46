/*
 * Runs on the UI thread with one string read by TagLoadCallback, and decides whether the home load
 * goes on. The marker branch ends loading with a decoded message in notInternetText. The other
 * branch starts the info request handled by InfoLoadCallback. That request gets its own client,
 * request and retry counter, so its retries are independent of TagLoadCallback's.
 */
package app.catalog;

import android.view.View;
import cg.w_2;

import crypto.StringDecoder;

import network.RequestFactory;

public final class ShowResultRunnable implements Runnable {
   public final TagLoadCallback owner;
   public final String response;

   public ShowResultRunnable(TagLoadCallback owner, String response) {
       this.owner = owner;
       this.response = response;
   }

   @Override
   public final void run() {
       boolean contains = this.response.contains(StringDecoder.decode(8836895080597845886L));
       TagLoadCallback owner = this.owner;
       // A response with the marker shows homeTitleLayout and hides the spinner.
       // Any other response starts the info request.
       if (contains) {
           owner.fragment.homeTitleLayout.setVisibility(View.VISIBLE);
           HomeFragment fragment = owner.fragment;
           fragment.notInternetText.setText(StringDecoder.decode(8836895029058238334L));
           fragment.loadingSpinner.setVisibility(View.GONE);
       } else {
           HomeFragment fragment = owner.fragment;
           cg.u_2 httpClient = new cg.u_2();
           // A new request is built for the info load, rather than reusing TagLoadCallback's
           // request.
           w_2 request = RequestFactory.create(8836892748430604158L, new w_2.a_2());
           // A fresh counter from 0 allows InfoLoadCallback up to three re-sends.
           int[] retries = {0};
           httpClient.b(request).f(new InfoLoadCallback(fragment, retries, httpClient, request));
       }
   }
}
