/*
 * Runs on the UI thread for each title that EpisodeListCallback parses. A title containing the
 * decoded string shows the message text and hides the spinner; any other title starts the home
 * info request through HomeInfoCallback.
 */
package app.home2;

import android.view.View;

import crypto.StringDecoder;

import http.HttpClient;
import http.HttpRequest;

import requests.RequestFactory;

public final class ShowTitleRunnable implements Runnable {
    public final EpisodeListCallback owner;


    public ShowTitleRunnable(EpisodeListCallback owner, String storeTitle) {
        this.owner = owner;
        this.text = storeTitle;
    }

    public final String text;

    @Override
    public final void run() {
        String key = StringDecoder.decode(8837114935678760830L);
        if (text.contains(key)) {
            owner.fragment.homeTextLayout.setVisibility(View.VISIBLE);
            owner.fragment.notInternetText.setText(StringDecoder.decode(8837114897024055166L));
            owner.fragment.loadingSpinner.setVisibility(View.GONE);
        } else {
            HomeFragment fragment = owner.fragment;
            HttpClient client = new HttpClient();
            // Each other title starts its own request with a fresh client and counter. A response
            // with two such titles therefore sends two home info requests and can post
            // RefreshRunnable twice.
            HttpRequest req = RequestFactory.create(8837111692978452350L, new HttpRequest.HttpRequestBuilder());
            int[] retryCount = {0};
            client.newCall(req).enqueue(new HomeInfoCallback(fragment, retryCount, client, req));
        }
    }

}
