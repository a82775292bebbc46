/*
 * Loads the activity's prefixWebView with prefixBaseUrl followed by the given path. It uses a
 * Y0ScriptClient and a PrefixDownloadListener that is kept on the activity. The referrer passed in
 * is written to activity.prefixReferrer before the load, and the shared AppUtils settings and the
 * app's user agent string are applied before loadUrl.
 */
package app.server3;

import android.webkit.WebSettings;
import app.anime.info.AppUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;
import com.dravinor.day.Server_HD.Activity.Y0ScriptClient;
import strings.RequestFactory;

public final class PrefixPageLoader implements Runnable {

    public final ServerListCallback holder;
    public final String referrer;
    public final String path;

    public PrefixPageLoader(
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

        // Set before the client is built and the load begins, so anything reading prefixReferrer
        // during this load sees this value.
        activity.prefixReferrer = referrer;

        // The path goes after whatever newBuilder starts from prefixBaseUrl, with no separator
        // added here.
        String dest = RequestFactory.newBuilder(activity.prefixBaseUrl)
                .append(path)
                .toString();

        Y0ScriptClient client =
                new Y0ScriptClient(
                        activity,
                        activity
                );

        activity.prefixDownloadListener =
                new Server_Activity_HD.PrefixDownloadListener(
                        client
                );

        activity.prefixWebView.setWebViewClient(
                client
        );

        activity.prefixWebView.setDownloadListener(
                activity.prefixDownloadListener
        );

        WebSettings settings =
                AppUtils.configureWebView(
                        activity.prefixWebView,
                        true,
                        true
                );

        settings.setUserAgentString(
                activity.getResources()
                        .getString(R.string.user_agent)
        );

        activity.prefixWebView.loadUrl(dest);
    }
}
