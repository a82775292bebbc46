/*
 * Loads the activity's queryWebView with queryBaseUrl followed by the given path. It uses a
 * U0DelayedClient and a QueryDownloadListener that is kept on the activity. The referrer passed in
 * is written to activity.queryReferrer before the load, and the shared AppUtils settings and the
 * app's user agent string are applied before loadUrl.
 */
package app.server3;

import android.webkit.WebSettings;
import app.anime.info.AppUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;
import com.dravinor.day.Server_HD.Activity.U0DelayedClient;
import strings.RequestFactory;

public final class QueryPageLoader implements Runnable {

    public final ServerListCallback holder;
    public final String referrer;
    public final String path;

    public QueryPageLoader(
            ServerListCallback holder,
            String referrer,
            String path
    ) {
        this.holder = holder;
        this.referrer = referrer;
        this.path = path;
    }

    @Override
    public void run() {

        Server_Activity_HD activity = holder.activity;

        // Set before the client is built and the load begins, so anything reading queryReferrer
        // during this load sees this value.
        activity.queryReferrer = referrer;

        // The path goes after whatever newBuilder starts from queryBaseUrl, with no separator
        // added here.
        String dest = RequestFactory.newBuilder(activity.queryBaseUrl)
                .append(path)
                .toString();

        U0DelayedClient client =
                new U0DelayedClient(
                        activity,
                        activity
                );

        activity.queryDownloadListener =
                new Server_Activity_HD.QueryDownloadListener(
                        client
                );

        activity.queryWebView.setWebViewClient(
                client
        );

        activity.queryWebView.setDownloadListener(
                activity.queryDownloadListener
        );

        WebSettings settings =
                AppUtils.configureWebView(
                        activity.queryWebView,
                        true,
                        true
                );

        settings.setUserAgentString(
                activity.getResources()
                        .getString(R.string.user_agent)
        );

        activity.queryWebView.loadUrl(dest);
    }
}
