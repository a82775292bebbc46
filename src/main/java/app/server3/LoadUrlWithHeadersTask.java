/*
 * Runs on the UI thread for a ServerListCallback. It records url as activity.headerTarget and
 * builds the load address by appending the referer field to activity.headerBaseUrl. It then sets
 * up headerWebView with a HideProgressWebClient, a matching download listener and a user agent
 * from resources, and loads that address with one header.
 */
package app.server3;

import android.webkit.WebSettings;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.HideProgressWebClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import app.anime.info.AppUtils;
import crypto.StringDecoder;
import requests.RequestFactory;

import java.util.HashMap;

public final class LoadUrlWithHeadersTask implements Runnable {
    public final ServerListCallback host;
    public final String url;
    public final String referer;

    public LoadUrlWithHeadersTask(final ServerListCallback serverListCallback, final String targetUrl, final String referer) {
        this.host = serverListCallback;
        this.url = targetUrl;
        this.referer = referer;
    }

    @Override
    public final void run() {
        Server_Activity_HD episodeActivity = this.host.activity;
        // This is set before loadUrl, so it already holds this url when the page starts loading.
        episodeActivity.headerTarget = this.url;
        String baseUrl = episodeActivity.headerBaseUrl;
        // This local referer is the activity's headerValue and is sent as the header value. The
        // referer field is different: it is the path appended to the base address, so base "b/"
        // with field "x" loads "b/x".
        String referer = episodeActivity.headerValue;
        String url = RequestFactory.builderOf(baseUrl).append(this.referer).toString();

        HideProgressWebClient client = new HideProgressWebClient(episodeActivity, episodeActivity);
        episodeActivity.headerDownloadListener = new Server_Activity_HD.HeaderDownloadListener(client);
        episodeActivity.headerWebView.setWebViewClient(client);
        episodeActivity.headerWebView.setDownloadListener(episodeActivity.headerDownloadListener);

        // AppUtils.configureWebView returns the view's settings, and the user agent is then
        // overridden with the user_agent string resource.
        WebSettings webSettings = AppUtils.configureWebView(episodeActivity.headerWebView, true, true);
        webSettings.setUserAgentString(episodeActivity.getResources().getString(R.string.user_agent));

        HashMap<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode(8836807042358212478L), referer);

        episodeActivity.headerWebView.loadUrl(url, headers);
    }
}
