/*
 * Runs on the UI thread once for each content string that SectionListCallback receives. If the
 * string contains a fixed marker, it shows the home message layout with a fixed text and hides the
 * progress bar. Otherwise it starts the config request that HomeConfigCallback handles.
 */
package app.home;

import android.view.View;

import request.RequestFactory;

import http.HttpClient;
import http.HttpRequest;

import crypto.StringDecoder;

public final class ContentCheckTask implements Runnable {
    public final SectionListCallback callback;
    public final String content;

    public ContentCheckTask(SectionListCallback callback, String content) {
        this.callback = callback;
        this.content = content;
    }

    @Override
    public final void run() {
        String string = StringDecoder.decode(8836780435035813758L);
        if (content.contains(string)) {
            callback.fragment.homeTextLayout.setVisibility(View.VISIBLE);
            callback.fragment.notInternetText.setText(StringDecoder.decode(8836780396381108094L));
            callback.fragment.progressBar.setVisibility(View.GONE);
        } else {
            HomeFragment fragment = callback.fragment;
            HttpClient client = new HttpClient();
            HttpRequest request = RequestFactory.build(8836777132205963134L, new HttpRequest.HttpRequestBuilder());
            // This is a one-element array so HomeConfigCallback can increment the same count
            // across re-enqueued calls. Each task starts its own count at zero.
            int[] retryCount = {0};
            client.newCall(request).enqueue(new HomeConfigCallback(fragment, retryCount, client, request));
        }
    }
}
