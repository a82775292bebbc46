package webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravinor.day.Server_SV.Activity.Server_Activity_SV;

/**
 * R8-merged WebView client (owner, view, selector). 3: Server_Activity_SV.openInWebView: each
 * address the hidden page asks for is offered to addFoundLink, which lists those holding the
 * config's capturePattern.
 */
public final class WebClient extends WebViewClient {
    public final Object owner;
    public final WebView view;
    public final int selector;

    public WebClient(Object owner, WebView view, int selector) {
        this.owner = owner;
        this.view = view;
        this.selector = selector;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (selector == 3) {
            Server_Activity_SV.addFoundLink((Server_Activity_SV) owner, request.getUrl().toString());
        }
        return null;
    }
}
