/*
 * Runs on the UI thread after a video URL is spotted. It adds the URL to the activity's
 * requestedUrls set and only on the first add sends an HTTP request for it. The request carries a
 * referer taken from the origin of the WebView's current page plus a second header;
 * SearchResultCallback handles the response.
 */
package app.video.web;

import android.webkit.WebView;

import app.fetch.SearchResultCallback;
import app.http.HttpClient;
import app.http.HttpRequest;
import crypto.StringDecoder;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import java.util.HashSet;

public final class VideoDetectedTask implements Runnable {
    public final VideoSniffingWebViewClient sniffer;
    public final WebView webView;
    public final String url;

    public VideoDetectedTask(VideoSniffingWebViewClient videoChromeClient, WebView webView, String url) {
        this.sniffer = videoChromeClient;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        WebView view = this.webView;
        // The WebView is null on the download path, so the page URL is null there.
        String url = view == null ? null : view.getUrl();
        Server_Activity_ZD zdActivity = sniffer.activity;
        // Shared per activity; HashSet.add returns false for a URL already present, which is what
        // makes repeats skip the request.
        HashSet detectedUrls = zdActivity.requestedUrls;
        String videoUrl = this.url;
        // Each detected video URL is requested only once
        if (detectedUrls.add(videoUrl)) {
            System.out.println(StringDecoder.decode(8836145939517175678L) + videoUrl);
            // The referer comes from the page being viewed, not from the video URL, and the
            // callback gets the same value.
            String videoSourceReferer = zdActivity.originOf(url);
            HttpClient httpClient = new HttpClient();
            HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
            httpRequestBuilder.header(StringDecoder.decode(8836145887977568126L), videoSourceReferer);
            httpRequestBuilder.header(StringDecoder.decode(8836145853617829758L), StringDecoder.decode(8836145806373189502L));
            httpRequestBuilder.url(videoUrl);
            // enqueue returns at once; the response arrives later on the HTTP client's own thread
            // through the callback.
            httpClient.newCall(httpRequestBuilder.build()).enqueue(new SearchResultCallback(zdActivity, videoSourceReferer));
        }
    }
}
