/*
 * Loads a URL into the activity's fourth WebView with a DelayedScriptWebClient and a
 * FourthDownloadListener wrapping it. Unlike the other load tasks, it enables JavaScript and DOM
 * storage directly and leaves the user agent unchanged.
 */
package app.server3;

import android.webkit.WebSettings;

import com.dravinor.day.Server_HD.Activity.DelayedScriptWebClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import java.util.HashMap;

import crypto.StringDecoder;

public final class WebViewLoadTask implements Runnable {

    public final Server_Activity_HD activity;

    public final String url;

    public WebViewLoadTask(Server_Activity_HD activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        Server_Activity_HD hostActivity = activity;
        DelayedScriptWebClient delayedScriptWebClient = new DelayedScriptWebClient(hostActivity, hostActivity);
        activity.fourthDownloadListener = new Server_Activity_HD.FourthDownloadListener(delayedScriptWebClient);
        activity.fourthWebView.setWebViewClient(delayedScriptWebClient);
        activity.fourthWebView.setDownloadListener(activity.fourthDownloadListener);
        // These settings are changed before loadUrl, so the first page load already runs with
        // them.
        WebSettings webSettings = activity.fourthWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        HashMap<String, String> extraHeaders = new HashMap<>();
        // The header value is the same URL that is loaded below.
        extraHeaders.put(StringDecoder.decode(8836819545008011134L), this.url);
        activity.fourthWebView.loadUrl(this.url, extraHeaders);
    }
}
