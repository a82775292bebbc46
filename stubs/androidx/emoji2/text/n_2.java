// The app's own R8-merged Runnable that R8 placed in androidx.emoji2.text (not an emoji2 class): selector 5 (Server_HB) loads the URL with its headers into the WebView.
package androidx.emoji2.text;

import android.webkit.WebView;

import java.util.Map;

public final class n_2 implements Runnable {
    public final int selector;
    public final WebView webView;
    public final String url;
    public final Map<String, String> headers;

    public n_2(int selector, WebView webView, String url, Map<String, String> headers) {
        this.selector = selector;
        this.webView = webView;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public void run() {
        switch (selector) {
            case 5:
                webView.loadUrl(url, headers);
                break;
            default:
                break;
        }
    }
}
