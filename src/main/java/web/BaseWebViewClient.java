package web;

import android.app.Activity;
import android.webkit.WebViewClient;

/**
 * The WebViewClient that the server screens' page clients extend (app.server2.WebViewClientImpl,
 * app.anime.info.ServerWebViewClient): it keeps the screen it was made for; the page callbacks
 * are the subclasses' own.
 */
public class BaseWebViewClient extends WebViewClient {
    public final Activity activity;

    public BaseWebViewClient(Activity activity) {
        this.activity = activity;
    }
}
