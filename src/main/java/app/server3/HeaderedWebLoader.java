/*
 * Points the activity's jsonWebView at a URL, sending one extra request header. It builds an
 * A4DelayedScriptClient and wraps it in a JsonDownloadListener that it stores on the activity.
 * Both are installed on the WebView before the shared settings and user agent are applied and the
 * load starts. JsonParseTask posts it with runOnUiThread, as WebView calls belong on the main
 * thread.
 */
package app.server3;

import android.webkit.WebSettings;
import app.anime.info.AppUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.A4DelayedScriptClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import crypto.StringDecoder;
import java.util.HashMap;

public final class HeaderedWebLoader implements Runnable {

    public final Server_Activity_HD activity;
    public final String url;

    public HeaderedWebLoader(
            Server_Activity_HD activity,
            String url
    ) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {

        String referrer =
                StringDecoder.decode(
                        8836856468841854846L
                );

        int index =
                Server_Activity_HD.ZERO;

        A4DelayedScriptClient client =
                new A4DelayedScriptClient(
                        activity,
                        activity
                );

        activity.jsonDownloadListener =
                new Server_Activity_HD.JsonDownloadListener(
                        client
                );

        // The client and download listener are installed before loadUrl, so they already receive
        // the events of this load.
        activity.jsonWebView.setWebViewClient(
                client
        );

        activity.jsonWebView.setDownloadListener(
                activity.jsonDownloadListener
        );

        WebSettings settings =
                AppUtils.configureWebView(
                        activity.jsonWebView,
                        true,
                        true
                );

        settings.setUserAgentString(
                activity.getResources()
                        .getString(R.string.user_agent)
        );

        HashMap<String, String> headers =
                new HashMap<>();

        // The header value is the decoded string read at the top of run, sent under a separately
        // decoded name.
        headers.put(
                StringDecoder.decode(
                        8836816706034628478L
                ),
                referrer
        );

        activity.jsonWebView.loadUrl(url, headers);
    }
}
