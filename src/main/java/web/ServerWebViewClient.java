package web;

import android.webkit.WebViewClient;

/**
 * R8-merged WebView client (owner, selector). 2: Server_Activity_SM.openInWebView's hidden
 * WebView, which loads no page itself (the page is fetched over the proxy): a plain client.
 */
public final class ServerWebViewClient extends WebViewClient {
    public final Object owner;
    public final int selector;

    public ServerWebViewClient(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }
}
