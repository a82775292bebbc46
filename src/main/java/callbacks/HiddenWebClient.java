package callbacks;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import resolvers.PageResolver;

/**
 * The client of Server_Activity_JO's hidden WebView (loadInHiddenWebView): the player page runs
 * there, and a direct media address that it loads, or that it starts as a download
 * (download.DownloadHandler hands that to onLoadResource), is listed as a server.
 */
public final class HiddenWebClient extends WebViewClient {
    public final Server_Activity_JO activity;
    public final Context context;
    public final WebView webView;

    public HiddenWebClient(Server_Activity_JO activity, Context context, WebView webView) {
        this.activity = activity;
        this.context = context;
        this.webView = webView;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (PageResolver.isMedia(url)) {
            PageResolver.found(activity, url, url, webView.getUrl());
        }
    }
}
