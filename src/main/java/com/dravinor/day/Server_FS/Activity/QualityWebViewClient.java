/*
 * Hooks page completion so that, after any page in the WebView finishes loading, a decoded string
 * is loaded into that same WebView.
 */
package com.dravinor.day.Server_FS.Activity;

import static crypto.StringDecoder.decode;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class QualityWebViewClient extends WebViewClient {

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);

        webView.loadUrl(decode(8837020751340926846L));
    }
}
