/*
 * Points the activity's second WebView at secondBaseUrl plus the given path, after storing pageUrl
 * in secondPageUrl. It attaches a HideButtonWebClient and a SecondDownloadListener wrapping it. It
 * applies AppUtils.configureWebView and the app's user agent, then loads the URL.
 */
package app.server3;

import android.webkit.WebSettings;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.HideButtonWebClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import app.anime.info.AppUtils;

public final class WebPageLoadTask2 implements Runnable {

    public final ServerListCallback host;

    public final String pageUrl;

    public final String path;

    public WebPageLoadTask2(ServerListCallback host, String pageUrl, String path) {
        this.host = host;
        this.pageUrl = pageUrl;
        this.path = path;
    }

    @Override
    public final void run() {
        ServerListCallback host = this.host;
        Server_Activity_HD activity = host.activity;
        activity.secondPageUrl = pageUrl;
        // Strings are joined as they are: a base ending in / and the path ep/2 give base/ep/2, and
        // a null base turns into null.
        String url = host.activity.secondBaseUrl + path;
        Server_Activity_HD activity2 = host.activity;
        Server_Activity_HD activity3 = host.activity;
        // Both arguments are the same activity, read through two locals.
        HideButtonWebClient hideButtonWebClient = new HideButtonWebClient(activity, activity2);
        activity3.secondDownloadListener = new Server_Activity_HD.SecondDownloadListener(hideButtonWebClient);
        activity3.secondWebView.setWebViewClient(hideButtonWebClient);
        activity3.secondWebView.setDownloadListener(activity3.secondDownloadListener);
        WebSettings settings = AppUtils.configureWebView(activity3.secondWebView, true, true);
        settings.setUserAgentString(activity3.getResources().getString(R.string.user_agent));
        // The load runs only after the client, the listener and the user agent are in place, so
        // all three apply to it.
        activity3.secondWebView.loadUrl(url);
    }
}
