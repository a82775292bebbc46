/*
 * Chrome client that ignores progress updates and passes each received page title on to the
 * default handling.
 */
package app.info2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
   public void onProgressChanged(WebView webView, int newProgress) {
   }

   public void onReceivedTitle(WebView webView, String title) {
      super.onReceivedTitle(webView, title);
   }
}
