/*
 * Points the activity's third WebView at thirdBaseUrl plus the given path and sends one extra
 * header whose value is thirdHeaderValue. It first stores pageUrl in thirdPageUrl. Then it
 * attaches a UrlLoadWebClient and a ThirdDownloadListener wrapping it, applies
 * AppUtils.configureWebView and the app's user agent, and loads the URL with the header map.
 */
package app.server3;

import android.content.res.Resources;
import android.webkit.WebSettings;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;
import com.dravinor.day.Server_HD.Activity.UrlLoadWebClient;

import java.util.HashMap;

import app.anime.info.AppUtils;
import crypto.StringDecoder;

public final class WebPageLoadTask3 implements Runnable {

    public final ServerListCallback host;

    public final String pageUrl;

    public final String path;

    public WebPageLoadTask3(ServerListCallback host, String pageUrl, String path) {
        this.host = host;
        this.pageUrl = pageUrl;
        this.path = path;
    }

    @Override
    public final void run() {
        ServerListCallback host = this.host;

        Server_Activity_HD activity1 = host.activity;
        activity1.thirdPageUrl = this.pageUrl;
        Server_Activity_HD activity2 = host.activity;
        // The parts are joined with nothing added, so a base ending in / and the path a/b give
        // base/a/b.
        String url = activity2.thirdBaseUrl + path;
        // Read before the view is configured; a later change to thirdHeaderValue does not affect
        // this load.
        String referer = activity2.thirdHeaderValue;
        Server_Activity_HD activity3 = host.activity;
        UrlLoadWebClient urlLoadWebClient = new UrlLoadWebClient(activity3, activity3);
        activity3.thirdDownloadListener = new Server_Activity_HD.ThirdDownloadListener(urlLoadWebClient);
        activity3.thirdWebView.setWebViewClient(urlLoadWebClient);
        activity3.thirdWebView.setDownloadListener(activity3.thirdDownloadListener);
        WebSettings settings = AppUtils.configureWebView(activity3.thirdWebView, true, true);
        Resources resources = activity3.getResources();
        settings.setUserAgentString(resources.getString(R.string.user_agent));
        HashMap<String, String> headers = new HashMap<>();
        // The header name is decoded on every run, and the value may be null if thirdHeaderValue
        // was never set.
        headers.put(StringDecoder.decode(8836824681788897150L), referer);
        // The map version of loadUrl adds these headers to this request only.
        activity3.thirdWebView.loadUrl(url, headers);
    }
}
