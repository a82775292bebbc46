/*
 * WebViewClient that loads a fixed decoded URL into the same view each time a page finishes.
 */
package app.server3;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import crypto.StringDecoder;

public final class PageFinishClient extends WebViewClient {

    @Override
    public final void onPageFinished(WebView view, String s) {
        super.onPageFinished(view, s);
        view.loadUrl(StringDecoder.decode(8836878884276172670L));
    }
}
