package web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravinor.day.Server_JO.Activity.Server_Activity_JO;

import resolvers.PageResolver;

/**
 * R8-merged WebViewClient (owner, webView, selector). 1: Server_Activity_JO.loadInSharedWebView:
 * the page loaded with the session cookie; a direct media address that it loads is listed as a
 * server (the page itself is nowhere in the tree).
 */
public final class CookieWebClient extends WebViewClient {
    public final Object owner;
    public final WebView webView;
    public final int selector;

    public CookieWebClient(Object owner, WebView webView, int selector) {
        this.owner = owner;
        this.webView = webView;
        this.selector = selector;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        switch (selector) {
            case 1: {
                Server_Activity_JO jo = (Server_Activity_JO) owner;
                if (PageResolver.isMedia(url)) {
                    PageResolver.found(jo, url, url, jo.currentUrlValue);
                }
                break;
            }
            default:
                break;
        }
    }
}
