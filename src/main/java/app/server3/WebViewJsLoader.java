/*
 * Points the activity's third WebView at thirdBaseUrl plus the suffix, after storing the first
 * constructor argument in thirdServerName. A new ScriptLoadingClient becomes the WebView client
 * and is wrapped in a PlayerDownloadHandler that serves as the download listener.
 */
package app.server3;

import android.webkit.WebSettings;

import com.dravinor.day.Server_HD.Activity.ScriptLoadingClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import text.RequestFactory;

public final class WebViewJsLoader implements Runnable {
    public final ServerListCallback holder;

    public final String suffix;

    public final String url;

    public WebViewJsLoader(ServerListCallback holder, final String str, final String str2) {
        this.holder = holder;
        this.url = str;
        this.suffix = str2;
    }

    @Override
    public final void run() {
        final Server_Activity_HD server_activity_hd = this.holder.activity;
        final String baseUrl = server_activity_hd.thirdBaseUrl;
        server_activity_hd.thirdServerName = this.url;
        final String string = RequestFactory.newBuilder(baseUrl).append(suffix).toString();
        final ScriptLoadingClient webViewClient = new ScriptLoadingClient(server_activity_hd, server_activity_hd);
        server_activity_hd.thirdDownloadListener = new Server_Activity_HD.PlayerDownloadHandler(webViewClient);
        server_activity_hd.thirdWebView.setWebViewClient(webViewClient);
        server_activity_hd.thirdWebView.setDownloadListener(server_activity_hd.thirdDownloadListener);
        final WebSettings settings = server_activity_hd.thirdWebView.getSettings();
        // JavaScript and DOM storage are switched on before loadUrl, so they already apply to this
        // first page load.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        server_activity_hd.thirdWebView.loadUrl(string);
    }
}
