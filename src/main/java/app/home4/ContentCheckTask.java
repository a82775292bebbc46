/*
 * Chooses between showing an offline message and starting the sections load. If url contains a
 * decoded marker, the task shows offlineLayout with a decoded message and hides the spinner.
 * Otherwise it builds a request through RequestFactory and enqueues a SectionsCallback on a new
 * HttpClient.
 */
package app.home4;

import android.view.View;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.request.RequestFactory;
import crypto.StringDecoder;

public final class ContentCheckTask implements Runnable {
    public final SectionsCallback holder;
    public final String url;

    public ContentCheckTask(SectionsCallback holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void run() {
        String pattern = StringDecoder.fetchString(8836403671914674046L);
        // This is a plain substring test, so the marker counts wherever it appears in url.
        if (url.contains(pattern)) {
            holder.home.offlineLayout.setVisibility(View.VISIBLE);
            holder.home.notInternetText.setText(StringDecoder.fetchString(8836403637554935678L));
            holder.home.loadingSpinner.setVisibility(View.GONE);
        } else {
            HomeFragment fragment = holder.home;
            // A new client is made on each run and handed to SectionsCallback, which can use it to
            // send the request again.
            HttpClient client = new HttpClient();
            HttpRequest request = RequestFactory.build(8836403130748794750L, new HttpRequest.Builder());
            // Each load gets a fresh counter, so SectionsCallback starts at zero retries.
            int[] retries = {0};
            client.newCall(request).enqueue(new SectionsCallback(fragment, retries, client, request));
        }
    }
}
