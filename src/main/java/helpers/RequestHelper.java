package helpers;

import android.webkit.WebSettings;
import android.webkit.WebView;
import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;
import g2.c_2;
import gg.e;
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

    public static <B extends w_2.Base<B, R>, R extends w_2> R buildWithHeader(long key, B builder, String value, B sameBuilder) {
        return util.DisplayUtils.withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R buildWithHeader(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return util.DisplayUtils.withReferer(key, builder, value, sameBuilder);
    }

    public static <R extends c_2<?>> R addHeader(long key, c_2.a_2<?> builder, String value, c_2.a_2<?> sameBuilder) {
        return util.DisplayUtils.withReferer(key, builder, value, sameBuilder);
    }

    public static e newGetCall(String url, u_2 client) {
        return app.anime.info.AppUtils.newCall(url, client);
    }
}
