/*
 * Forwards each WebView download start to the wrapped client's checkVideoUrl with the download URL
 * and no WebView; the user agent, disposition, MIME type and length are ignored.
 */
package app.video.web;

import android.webkit.DownloadListener;

import app.fetch.ServerWebViewClient;

public final class DownloadLinkListener implements DownloadListener {
    public final ZdWebViewClient webClient;

    public DownloadLinkListener(ServerWebViewClient serverWebViewClient) {
        this.webClient = serverWebViewClient;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // With a null WebView, VideoDetectedTask has no page URL and passes null to originOf.
        this.webClient.checkVideoUrl(null, url);
    }
}
