/*
 * UI-thread step for one result string from JsonListCallback. A result containing the marker shows
 * the message layout with fixed text and hides the spinner; any other result starts a new home
 * load handled by HomeLoadCallback.
 */
package app.feed;

import android.view.View;

import app.network.RequestFactory;
import crypto.StringDecoder;

public final class ResultDisplayTask implements Runnable {
    public final String result;
    public final JsonListCallback owner;

    @Override
    public final void run() {
        if (result.contains(StringDecoder.decode(8836762671051077502L))) {
            this.owner.fragment.homeMessageLayout.setVisibility(View.VISIBLE);
            this.owner.fragment.noInternetText.setText(StringDecoder.decode(8836762636691339134L));
            this.owner.fragment.loadingSpinner.setVisibility(View.GONE);
        } else {
            HomeFragment fragment = this.owner.fragment;
            http.HttpClient client = new http.HttpClient();
            http.HttpRequest request = RequestFactory.buildRequest(8836755897887651710L, new http.HttpRequest.HttpRequestBuilder());
            // A fresh counter per task, so loads started for different results never share
            // retries.
            int[] retryCount = {0};
            client.b(request).f(new HomeLoadCallback(fragment, retryCount, client, request));
        }
    }

    public ResultDisplayTask(JsonListCallback owner, String result) {
        this.owner = owner;
        this.result = result;
    }
}
