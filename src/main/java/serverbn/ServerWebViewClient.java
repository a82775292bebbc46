package serverbn;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravinor.day.Server_BN.Activity.Server_Activity_BN;

/**
 * R8-merged WebView client (owner, webView, selector) of Server_Activity_BN. 0 (server mode 2): the
 * page is loaded in a WebView that is never shown; every address it loads goes to addServerLink
 * (which keeps those with the link keyword), and the list shows once the page has finished.
 */
public class ServerWebViewClient extends WebViewClient {
    public final Server_Activity_BN owner;
    public final WebView webView;
    public final int selector;

    public ServerWebViewClient(Server_Activity_BN owner, WebView webView, int selector) {
        this.owner = owner;
        this.webView = webView;
        this.selector = selector;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (selector == 0) {
            Server_Activity_BN.addServerLink(owner, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (selector == 0) {
            owner.runOnUiThread(new ServerUiTask(owner, 0));
        }
    }
}
