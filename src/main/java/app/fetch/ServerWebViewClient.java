/*
 * WebView client for Server_Activity_ZD that extends ZdWebViewClient. When each page starts and
 * when it finishes, it first runs the parent's handling and then loads a decoded URL into the
 * activity's own webView. When the page finishes it also hides the progress bar.
 */
package app.fetch;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.video.web.ZdWebViewClient;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import crypto.StringDecoder;

public final class ServerWebViewClient extends ZdWebViewClient {
    public final Server_Activity_ZD activity3;

    /**
     * activity2 goes to the superclass and activity is kept as activity3; only activity3 is used
     * by this class's own methods.
     */
    public ServerWebViewClient(final Server_Activity_ZD activity, final Server_Activity_ZD activity2) {
        super(activity2);
        this.activity3 = activity;
    }

    @Override
    public final void onPageFinished(final WebView webView, final String str) {
        super.onPageFinished(webView, str);
        // Loads into activity3.webView, not into the webView argument passed to this method.
        activity3.webView.loadUrl(StringDecoder.decode(8836179496096659326L));
        activity3.progressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public final void onPageStarted(final WebView view, final String url, final android.graphics.Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity3.webView.loadUrl(StringDecoder.decode(8836179865463846782L));
    }

    @Override
    public final void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
