package callbacks;

import android.app.Activity;
import android.webkit.WebView;

/** The hidden WebView's client of Server_Activity_FH's loadInWebView (ServerWebClient), with its view. */
public final class WebClient extends ServerWebClient {
    public final WebView view;

    public WebClient(Activity activity, Object owner, WebView view) {
        super(activity, owner);
        this.view = view;
    }
}
