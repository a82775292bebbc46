package download;

import android.webkit.DownloadListener;
import android.webkit.WebViewClient;

/**
 * A player page's download listener: a download the page starts goes to the page's WebViewClient
 * as a loaded resource, where the client looks for the video's address (as Server_Activity_MA's
 * DownloadHandler does). The selector is the server screen that builds it (1 CM, 3 FH, 4 JO,
 * 5 RO); every screen takes the download the same way.
 */
public final class DownloadHandler implements DownloadListener {
    public final WebViewClient client;
    public final int selector;

    public DownloadHandler(WebViewClient client) {
        this(client, 0);
    }

    public DownloadHandler(WebViewClient client, int selector) {
        this.client = client;
        this.selector = selector;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        client.onLoadResource(null, url);
    }
}
