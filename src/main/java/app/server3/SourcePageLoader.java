/*
 * Loads the activity's sourceWebView with sourceBaseUrl followed by the given path. It uses a
 * ScriptInjectWebClient and a SourceDownloadListener that is kept on the activity. The source URL
 * passed in is written to activity.sourcePageUrl before the load, and the shared AppUtils settings
 * and the app's user agent string are applied before loadUrl.
 */
package app.server3;

import android.webkit.WebSettings;
import app.anime.info.AppUtils;
import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.ScriptInjectWebClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;
import strings.RequestFactory;

public final class SourcePageLoader implements Runnable {

    public final ServerListCallback holder;
    public final String sourceUrl;
    public final String path;

    public SourcePageLoader(ServerListCallback holder,
                            String sourceUrl,
                            String path) {

        this.holder = holder;
        this.sourceUrl = sourceUrl;
        this.path = path;
    }

    @Override
    public void run() {

        Server_Activity_HD activity = holder.activity;

        // Set before the client is built and the load begins, so anything reading sourcePageUrl
        // during this load sees this value.
        activity.sourcePageUrl = sourceUrl;

        StringBuilder destBuilder =
                RequestFactory.newBuilder(activity.sourceBaseUrl);

        // The path goes after whatever newBuilder starts from sourceBaseUrl, with no separator
        // added here.
        String dest = destBuilder
                .append(path)
                .toString();

        ScriptInjectWebClient client =
                new ScriptInjectWebClient(
                        activity,
                        activity
                );

        activity.sourceDownloadListener =
                new Server_Activity_HD.SourceDownloadListener(
                        client
                );

        activity.sourceWebView.setWebViewClient(
                client
        );

        activity.sourceWebView.setDownloadListener(
                activity.sourceDownloadListener
        );

        WebSettings settings =
                AppUtils.configureWebView(
                        activity.sourceWebView,
                        true,
                        true
                );

        settings.setUserAgentString(
                activity.getResources()
                        .getString(R.string.user_agent)
        );

        activity.sourceWebView.loadUrl(dest);
    }
}
