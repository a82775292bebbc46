package helpers;

import android.webkit.WebSettings;
import android.webkit.WebView;
import java.io.PrintStream;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class RequestHelper {
    public static void printDecoded(long key, StringBuilder builder, String value, PrintStream stream) {
        app.anime.info.AppUtils.appendAndPrint(key, builder, value, stream);
    }

    public static WebSettings enableScripts(WebView webView, boolean javaScript, boolean domStorage) {
        return app.anime.info.AppUtils.configureWebView(webView, javaScript, domStorage);
    }
}
