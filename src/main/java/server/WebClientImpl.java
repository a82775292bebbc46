package server;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravinor.day.Server_HB.Activity.Server_Activity_HB;

import resolvers.PageResolver;

/**
 * The off-screen WebView's client of Server_Activity_HB's loadInWebView (activity, view, the
 * watch page): each direct media address the page requests goes to handleFoundLink, with the
 * watch page as its referer.
 */
public final class WebClientImpl extends WebViewClient {
    public final Server_Activity_HB activity;
    public final WebView view;
    public final String url;

    public WebClientImpl(Server_Activity_HB activity, WebView view, String url) {
        this.activity = activity;
        this.view = view;
        this.url = url;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String address = request.getUrl().toString();
        if (PageResolver.isMedia(address)) {
            Server_Activity_HB.handleFoundLink(activity, address, url);
        }
        return null;
    }
}
