/*
 * Runs on the UI thread for a ServerListCallback and sets up delayedWebView much as
 * LoadUrlWithHeadersTask sets up headerWebView. It stores targetUrl in activity.delayedTarget,
 * appends referer to activity.delayedBaseUrl, attaches a DelayedScriptWebClient2 and its download
 * listener, applies the settings and user agent, and loads the result.
 */
package app.server3;

import android.webkit.WebSettings;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.DelayedScriptWebClient2;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import app.anime.info.AppUtils;
import requests.RequestFactory;

public final class LoadWebViewTask3 implements Runnable {
    public final ServerListCallback host;
    public final String targetUrl;
    public final String referer;

    public LoadWebViewTask3(final ServerListCallback serverListCallback, final String targetUrl, final String referer) {
        this.host = serverListCallback;
        this.targetUrl = targetUrl;
        this.referer = referer;
    }

    @Override
    public final void run() {
        Server_Activity_HD episodeActivity = this.host.activity;
        // targetUrl itself is never loaded here; it is only stored on the activity before the load
        // starts.
        episodeActivity.delayedTarget = this.targetUrl;
        // The loaded address is delayedBaseUrl followed by the referer value, for example base
        // "b/" and referer "x" give "b/x".
        String url = RequestFactory.builderOf(episodeActivity.delayedBaseUrl).append(this.referer).toString();
        DelayedScriptWebClient2 client = new DelayedScriptWebClient2(episodeActivity, episodeActivity);
        episodeActivity.delayedDownloadListener = new Server_Activity_HD.DelayedDownloadListener(client);

        episodeActivity.delayedWebView.setWebViewClient(client);
        episodeActivity.delayedWebView.setDownloadListener(episodeActivity.delayedDownloadListener);

        WebSettings webSettings = AppUtils.configureWebView(episodeActivity.delayedWebView, true, true);
        webSettings.setUserAgentString(episodeActivity.getResources().getString(R.string.user_agent));

        // No header map is passed here, unlike the header-based load task.
        episodeActivity.delayedWebView.loadUrl(url);
    }
}
