package u4;

import android.webkit.JavascriptInterface;

import com.dravinor.day.Server_FS.Activity.Server_Activity_FS;

/**
 * The script interface ("Android") of Server_Activity_FS's WebView path (owner, context): the
 * page the WebView shows comes back here (m4.WebClient 1 sends document's HTML once it is
 * loaded) and its servers are read as the HTTP path reads them (ServerCallback).
 */
public final class JsBridge {
    public final Server_Activity_FS owner;
    public final Object context;

    public JsBridge(Server_Activity_FS owner, Object context) {
        this.owner = owner;
        this.context = context;
    }

    @JavascriptInterface
    public void onPage(String html, String url) {
        owner.runOnUiThread(() -> new ServerCallback(owner, 3).servers(html, url));
    }
}
