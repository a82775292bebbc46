/*
 * Runs on the UI thread. It attaches a new DelayedJsWebClient, and a JsDownloadListener wrapping
 * it, to the activity's jsWebView, and turns on JavaScript and DOM storage. It then loads the url
 * with one extra request header.
 */
package app.server3;

import android.webkit.WebSettings;

import com.dravinor.day.Server_HD.Activity.DelayedJsWebClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import java.util.HashMap;

public final class LoadPageWithRefererTask implements Runnable {
    public final Server_Activity_HD activity;
    public final String url;

    public LoadPageWithRefererTask(final Server_Activity_HD episodeActivity, final String targetUrl) {
        this.activity = episodeActivity;
        this.url = targetUrl;
    }

    @Override
    public final void run() {
        DelayedJsWebClient client = new DelayedJsWebClient(this.activity, this.activity);

        // The listener is kept on the activity and is also the one attached to jsWebView below.
        this.activity.jsDownloadListener = new Server_Activity_HD.JsDownloadListener(client);
        this.activity.jsWebView.setWebViewClient(client);
        this.activity.jsWebView.setDownloadListener(this.activity.jsDownloadListener);

        WebSettings webSettings = this.activity.jsWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        HashMap<String, String> headers = new HashMap<>();
        // The header value is the target url itself, so the page is requested with its own address
        // in that header.
        headers.put(StringDecoder.decode(8836821434793621374L), this.url);

        this.activity.jsWebView.loadUrl(this.url, headers);
    }
}
