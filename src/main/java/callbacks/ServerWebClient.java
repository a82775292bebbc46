package callbacks;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import resolvers.HostList;
import resolvers.PageResolver;

/**
 * The hidden WebView's client of a server screen (Server_Activity_RO's setupWebView; WebClient for
 * Server_Activity_FH), also behind its download handler: a resource the page loads (or a download
 * it starts) that is a direct media address becomes a row of the screen's list (HostList).
 */
public class ServerWebClient extends WebViewClient {
    public final Activity activity;
    public final Object owner;

    public ServerWebClient(Activity activity, Object owner) {
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (PageResolver.isMedia(url)) {
            activity.runOnUiThread(() -> {
                HostList.add(activity, url, view != null ? view.getUrl() : null);
                HostList.refresh(activity);
            });
        }
    }
}
