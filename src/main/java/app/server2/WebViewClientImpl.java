/*
 * WebView client for the server activity that, after each base-class callback, loads fixed decoded
 * URLs into the activity's web view: one when a page starts and two when it finishes, after which
 * the progress bar is hidden.
 */
package app.server2;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

import crypto.StringDecoder;
import web.BaseWebViewClient;

public final class WebViewClientImpl extends BaseWebViewClient {
    public final Server_Activity_XS activity;

    /**
     * The superclass receives the second activity, while the page hooks act on the first; callers
     * may pass the same instance for both.
     */
    public WebViewClientImpl(Server_Activity_XS activity, Server_Activity_XS activity2) {
        super(activity2);
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // Targets activity.webView rather than the webView argument passed to this hook.
        activity.webView.loadUrl(StringDecoder.decode(8836262827052136318L));
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Two loads in order, the first built from two decoded parts joined together; the progress
        // bar is hidden only after both are issued.
        activity.webView.loadUrl(StringDecoder.decode(8836262238641616766L) + StringDecoder.decode(8836262457684948862L));
        activity.webView.loadUrl(StringDecoder.decode(8836262182807041918L));
        activity.progressBar.setVisibility(View.GONE);
    }
}
