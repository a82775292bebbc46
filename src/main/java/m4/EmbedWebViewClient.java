package m4;

import android.webkit.WebViewClient;

/**
 * R8-merged WebView client (owner, selector). 3: Server_Activity_SO.resolveWebViewEmbed's hidden
 * WebView, which loads no page itself (the embed's page is fetched over OkHttp): a plain client.
 */
public final class EmbedWebViewClient extends WebViewClient {
    public final Object owner;
    public final int selector;

    public EmbedWebViewClient(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }
}
