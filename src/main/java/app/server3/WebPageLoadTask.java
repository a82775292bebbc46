/*
 * Points the activity's first WebView at firstBaseUrl plus the given path, after storing pageUrl
 * in firstPageUrl. It attaches a LoadUrlWebClient and a FirstDownloadListener that wraps that same
 * client. It applies AppUtils.configureWebView and the app's user agent string, then loads the
 * URL.
 */
package app.server3;

import android.webkit.WebSettings;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.LoadUrlWebClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import app.anime.info.AppUtils;

public final class WebPageLoadTask implements Runnable {

    public final ServerListCallback host;

    public final String pageUrl;

    public final String path;

    public WebPageLoadTask(ServerListCallback host, String pageUrl, String path) {
        this.host = host;
        this.pageUrl = pageUrl;
        this.path = path;
    }

    @Override
    public final void run() {
        ServerListCallback host = this.host;
        Server_Activity_HD activity = host.activity;
        activity.firstPageUrl = pageUrl;

        // Plain concatenation: a base ending in / and the path page/1 give base/page/1, and a null
        // base becomes the text null.
        String url = host.activity.firstBaseUrl + path;
        Server_Activity_HD activity2 = host.activity;
        // The activity is passed for both constructor arguments.
        LoadUrlWebClient loadUrlWebClient = new LoadUrlWebClient(activity2, activity2);
        Server_Activity_HD activity3 = host.activity;
        activity3.firstDownloadListener = new Server_Activity_HD.FirstDownloadListener(loadUrlWebClient);
        activity3.firstWebView.setWebViewClient(loadUrlWebClient);
        activity3.firstWebView.setDownloadListener(activity3.firstDownloadListener);
        WebSettings settings = AppUtils.configureWebView(activity3.firstWebView, true, true);
        settings.setUserAgentString(activity3.getResources().getString(R.string.user_agent));
        // Loading comes last, after the client, the download listener and the user agent are set,
        // so they apply to this load.
        activity3.firstWebView.loadUrl(url);
    }
}
