/*
 * Loads secondBaseUrl plus the suffix into the activity's second WebView, after storing the first
 * constructor argument in secondServerName. A new HideProgressClient becomes the WebView client
 * and is wrapped in a LegacyDownloadHandler used as the download listener. The settings come from
 * AppUtils.configureWebView, with the user agent taken from R.string.user_agent, before loadUrl.
 */
package app.server3;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.HideProgressClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import app.anime.info.AppUtils;
import text.RequestFactory;

public final class WebViewLoaderAlt implements Runnable {
    public final ServerListCallback holder;

    public final String suffix;

    public final String url;

    public WebViewLoaderAlt(ServerListCallback holder, final String str, final String str2) {
        this.holder = holder;
        this.url = str;
        this.suffix = str2;
    }

    @Override
    public final void run() {
        Server_Activity_HD server_activity_hd = this.holder.activity;

        server_activity_hd.secondServerName = this.url;
        String url2 = RequestFactory.newBuilder(server_activity_hd.secondBaseUrl).append(suffix).toString();
        HideProgressClient hideProgressClient = new HideProgressClient(server_activity_hd, server_activity_hd);
        // Each run replaces secondDownloadListener, so the activity keeps only the handler built
        // around the latest client.
        server_activity_hd.secondDownloadListener = new Server_Activity_HD.LegacyDownloadHandler(hideProgressClient);
        server_activity_hd.secondWebView.setWebViewClient(hideProgressClient);
        server_activity_hd.secondWebView.setDownloadListener(server_activity_hd.secondDownloadListener);
        AppUtils.configureWebView(server_activity_hd.secondWebView, true, true).setUserAgentString(server_activity_hd.getResources().getString(R.string.user_agent));
        server_activity_hd.secondWebView.loadUrl(url2);
    }
}
