/*
 * Drives the WebView of Server_Activity_CR by loading fixed strings from ie.a_2.a into it at page
 * events. When a page starts, one string is loaded. When it finishes, two more are loaded in
 * order, the first joined from two strings, and the progress bar is hidden. Errors are only passed
 * on to BaseWebViewClient.
 */
package app.anime.info;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.dravinor.day.Server_CR.Activity.Server_Activity_CR;

import web.BaseWebViewClient;

public final class ServerWebViewClient extends BaseWebViewClient {
    public final Server_Activity_CR activity;

    /**
     * The first activity is the one this class updates; the second is only handed to the
     * BaseWebViewClient constructor.
     */
    public ServerWebViewClient(Server_Activity_CR server_Activity_CR, Server_Activity_CR server_Activity_CR2) {
        super(server_Activity_CR2);
        this.activity = server_Activity_CR;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Server_Activity_CR server_Activity_CR;
        super.onPageFinished(webView, str);
        String string = ie.a_2.a(8837125067506612094L);
        server_Activity_CR = this.activity;
        server_Activity_CR.webView.loadUrl(ie.a_2.a(8837124848463279998L).concat(string));
        server_Activity_CR.webView.loadUrl(ie.a_2.a(8837124792628705150L));
        server_Activity_CR.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.activity.webView.loadUrl(ie.a_2.a(8837125436873799550L));
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
