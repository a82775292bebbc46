package m4;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * R8-merged WebViewClient (owner, selector). 1: Server_Activity_FS's WebView path: once the
 * episode's page is loaded (its scripts run), its HTML goes to the page's "Android" interface
 * (u4.JsBridge).
 */
public final class WebClient extends WebViewClient {
    public final Object owner;
    public final int selector;

    public WebClient(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (selector) {
            case 1:
                view.evaluateJavascript("Android.onPage(document.documentElement.outerHTML, location.href)", null);
                break;
            default:
                break;
        }
    }
}
