package countdown;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebViewClient of CountTimerWebView_FS: the page shown during the count-down opens its links
 * in the same WebView (the back key walks them back).
 */
public final class CountdownWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
