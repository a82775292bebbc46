/*
 * Loads the activity's scriptWebView with a URL formed by joining a prefix and a suffix, after
 * recording the page URL on the activity. It installs an M0ScriptClient and wraps it in a
 * ScriptDownloadListener kept on the activity. It then applies the shared WebView settings and the
 * app's user agent string, starts the load and prints the target.
 */
package app.server3;

import android.webkit.WebSettings;
import app.anime.info.AppUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.M0ScriptClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;
import crypto.StringDecoder;

public final class LoadWebViewTask implements Runnable {

    public final ServerListCallback holder;
    public final String pageUrl;
    public final String urlPrefix;
    public final String urlSuffix;

    public LoadWebViewTask(
            ServerListCallback holder,
            String pageUrl,
            String urlPrefix,
            String urlSuffix
    ) {
        this.holder = holder;
        this.pageUrl = pageUrl;
        this.urlPrefix = urlPrefix;
        this.urlSuffix = urlSuffix;
    }

    @Override
    public void run() {

        Server_Activity_HD activity = holder.activity;

        // Stored before the client is created and the load starts, so anything reading
        // scriptPageUrl during this load sees the new value.
        activity.scriptPageUrl = pageUrl;

        // Plain concatenation with no separator added: prefix "p/" and suffix "q" give "p/q",
        // while prefix "p" gives "pq".
        String url = urlPrefix + urlSuffix;

        M0ScriptClient client =
                new M0ScriptClient(
                        activity,
                        activity
                );

        activity.scriptDownloadListener =
                new Server_Activity_HD.ScriptDownloadListener(
                        client
                );

        activity.scriptWebView.setWebViewClient(
                client
        );

        activity.scriptWebView.setDownloadListener(
                activity.scriptDownloadListener
        );

        WebSettings settings =
                AppUtils.configureWebView(
                        activity.scriptWebView,
                        true,
                        true
                );

        settings.setUserAgentString(
                activity.getResources()
                        .getString(R.string.user_agent)
        );

        activity.scriptWebView.loadUrl(url);

        System.out.println(
                StringDecoder.decode(
                        8836846229639821182L
                ) + urlPrefix + urlSuffix
        );
    }
}
