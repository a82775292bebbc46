/*
 * Runs on the UI thread with one value from the first home request and picks the next step. If the
 * value contains a decoded marker, the offline layout is shown with decoded text and the spinner
 * is hidden. Otherwise a fresh client, a request from RequestFactory and a new counter start the
 * home load through HomeRequestCallback.
 */
package app.home9;

import android.view.View;

import crypto.StringDecoder;
import request.RequestFactory;

public final class ResultRunnable implements Runnable {
    public final ResultCallback parent;
    public final String title;

    public ResultRunnable(ResultCallback parent, String title) {
        this.parent = parent;
        this.title = title;
    }

    @Override
    public final void run() {
        if (title.contains(StringDecoder.decode(8836199510644258686L))) {
            parent.fragment.offlineLayout.setVisibility(View.VISIBLE);
            parent.fragment.offlineText.setText(StringDecoder.decode(8836199471989553022L));
            parent.fragment.loadingSpinner.setVisibility(View.GONE);
        } else {
            HomeFragment fragment = parent.fragment;
            http.HttpClient client = new http.HttpClient();
            http.HttpRequest request = RequestFactory.create(8836197749707667326L, new http.HttpRequest.HttpRequestBuilder());
            int[] retryCount = {0};
            client.b(request).f(new HomeRequestCallback(fragment, retryCount, client, request));
        }
    }
}
