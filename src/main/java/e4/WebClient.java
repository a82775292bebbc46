package e4;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravinor.day.Server_CM.Activity.Server_Activity_CM;

import resolvers.HostLinkCallback;
import resolvers.PageResolver;

/**
 * The WebViewClient (owner, listener) of Server_Activity_CM.setupWebView: the host's page runs in
 * a WebView, and a resource it loads (or a download it starts, download.DownloadHandler) that is
 * a direct media address is listed as a server (resolvers.HostLinkCallback.found).
 */
public final class WebClient extends WebViewClient {
    public final Server_Activity_CM owner;
    public final Object listener;

    public WebClient(Server_Activity_CM owner, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (PageResolver.isMedia(url)) {
            HostLinkCallback.found(owner, url, view == null ? url : view.getUrl());
        }
    }
}
