/*
 * Loads a URL into the activity's headerWebView with a DelayedYoutubeWebClient and a matching
 * HeaderDownloadListener stored on the activity. Unlike the other loaders here, it sets JavaScript
 * and DOM storage directly on the WebView's settings instead of through AppUtils, and it leaves
 * the user agent as is.
 */
package app.server3;

import android.webkit.WebSettings;
import com.dravinor.day.Server_HD.Activity.DelayedYoutubeWebClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import crypto.StringDecoder;
import java.util.HashMap;

public final class LoadWebViewWithHeaders implements Runnable {

    public final Server_Activity_HD activity;
    public final String url;

    public LoadWebViewWithHeaders(
            Server_Activity_HD activity,
            String url
    ) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {

        int counter = Server_Activity_HD.ZERO;

        DelayedYoutubeWebClient client =
                new DelayedYoutubeWebClient(
                        activity,
                        activity
                );

        activity.headerDownloadListener =
                new Server_Activity_HD.HeaderDownloadListener(
                        client
                );

        // The client and listener go in before loadUrl so they handle this load.
        activity.headerWebView.setWebViewClient(
                client
        );

        activity.headerWebView.setDownloadListener(
                activity.headerDownloadListener
        );

        WebSettings settings = activity.headerWebView.getSettings();

        settings.setJavaScriptEnabled(true);

        settings.setDomStorageEnabled(true);

        // Headers
        HashMap<String, String> headers =
                new HashMap<>();

        // The one extra header carries the target URL itself as its value, under a decoded name.
        headers.put(
                StringDecoder.decode(
                        8836820489900816254L
                ),
                url
        );

        activity.headerWebView.loadUrl(url, headers);
    }
}
