/*
 * Runs on the UI thread for one title from TitleListCallback. A title containing a decoded marker
 * shows the text layout with a decoded message and hides the spinner; any other title hands a
 * RequestFactory request to HomeDataCallback with a fresh retry counter.
 */
package app.feed3;

import android.view.View;

import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;

import requests.RequestFactory;

public class TitleLoadRunnable implements Runnable {
    public final TitleListCallback callback;
    public final String title;

    public TitleLoadRunnable(TitleListCallback callback, String title) {
        this.callback = callback;
        this.title = title;
    }
    @Override
    public void run() {
        if (title.contains(StringDecoder.decode(8837163528938747774L))) {
            callback.home.homeTextLayout.setVisibility(View.VISIBLE);
            callback.home.notInternetText.setText(StringDecoder.decode(8837163481694107518L));
            callback.home.loadingIndicator.setVisibility(View.GONE);
        } else {
            HomeFragment home = callback.home;
            u_2 client = new u_2();
            w_2 request = RequestFactory.create(8837163009247704958L, new w_2.a_2());
            // Each title gets its own counter, so every home-data request has its own three
            // retries.
            final int[] retryCount = {HomeFragment.DEFAULT_INDEX};
            client.b(request).f(new HomeDataCallback(home, retryCount, client, request));
        }
    }
}
