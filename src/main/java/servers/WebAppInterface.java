package servers;

import android.content.Context;

/**
 * The JavaScript interface ("Android") of Server_Activity_SM.openInWebView's hidden WebView
 * (owner, context). The page it would run is nowhere in the tree, and the screen calls none of
 * its members: it is only added to the WebView.
 */
public final class WebAppInterface {
    public final Object owner;
    public final Context context;

    public WebAppInterface(Object owner, Context context) {
        this.owner = owner;
        this.context = context;
    }
}
