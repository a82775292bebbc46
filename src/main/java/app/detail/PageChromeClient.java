/*
 * A WebChromeClient that ignores progress updates and passes received titles to the default
 * handling, so neither one changes any activity state.
 */
package app.detail;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PageChromeClient extends WebChromeClient {

    public PageChromeClient() {
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
    }

}
