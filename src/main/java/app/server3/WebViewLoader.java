/*
 * Loads firstBaseUrl plus the suffix into the activity's first WebView, after storing the first
 * constructor argument in firstServerName. A new Q0ScriptClient becomes the WebView client and is
 * wrapped in a DownloadHandler used as the download listener. AppUtils.configureWebView prepares
 * the settings, and the user agent is set from R.string.user_agent before loadUrl. The url field
 * holds this server name, not the address that is loaded.
 */
package app.server3;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.Q0ScriptClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import app.anime.info.AppUtils;
import text.RequestFactory;

public final class WebViewLoader implements Runnable {
    public final ServerListCallback holder;

    public final String suffix;

    public final String url;

    public WebViewLoader(ServerListCallback holder, final String str, final String str2) {
        this.holder = holder;
        this.url = str;
        this.suffix = str2;
    }

    @Override
    public final void run() {
        Server_Activity_HD server_activity_hd = this.holder.activity;

        server_activity_hd.firstServerName = this.url;
        String url2 = RequestFactory.newBuilder(server_activity_hd.firstBaseUrl).append(suffix).toString();
        Q0ScriptClient q0ScriptClient = new Q0ScriptClient(server_activity_hd, server_activity_hd);
        server_activity_hd.firstDownloadListener = new Server_Activity_HD.DownloadHandler(q0ScriptClient);
        server_activity_hd.firstWebView.setWebViewClient(q0ScriptClient);
        server_activity_hd.firstWebView.setDownloadListener(server_activity_hd.firstDownloadListener);
        AppUtils.configureWebView(server_activity_hd.firstWebView, true, true).setUserAgentString(server_activity_hd.getResources().getString(R.string.user_agent));
        server_activity_hd.firstWebView.loadUrl(url2);
    }
}
