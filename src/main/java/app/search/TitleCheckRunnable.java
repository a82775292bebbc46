/*
 * Decides on the UI thread whether the home page can load. A title containing the decoded marker
 * shows a message and stops the spinner, while any other title sends the home-data request handled
 * by HomeDataCallback.
 */
package app.search;

import android.view.View;

import crypto.StringDecoder;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.requests.RequestFactory;

public final class TitleCheckRunnable implements Runnable {
    public final TitleListCallback callback;
    public final String title;

    @Override
    public void run() {
        String marker = StringDecoder.decode(8836484138126964606L);
        if (this.title.contains(marker)) {
            this.callback.fragment.homeTextLayout.setVisibility(View.VISIBLE);
            this.callback.fragment.notInternetText.setText(StringDecoder.decode(8836484099472258942L));
            this.callback.fragment.spinKit.setVisibility(View.GONE);
        } else {
            HomeFragment fragment = this.callback.fragment;
            HttpClient client = new HttpClient();
            HttpRequest request = RequestFactory.build(8836478571849348990L, new HttpRequest.Builder());
            // Each check starts its own counter, so every home-data request gets up to three
            // resends.
            int[] failureAttempts = new int[]{0};
            client.newCall(request).enqueue(new HomeDataCallback(fragment, failureAttempts, client, request));
        }
    }

    public TitleCheckRunnable(final TitleListCallback callback, final String title) {
        this.callback = callback;
        this.title = title;
    }
}
