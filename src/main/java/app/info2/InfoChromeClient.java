package app.info2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Progress updates are ignored, and titles go only to the default handler.
 */
public final class InfoChromeClient extends WebChromeClient {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
