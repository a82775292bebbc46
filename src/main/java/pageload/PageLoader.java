package pageload;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A check of one resource that a WebView of the FO screens loads (app.info2's InfoWebViewClient and
 * ServerWebViewClient start one per resource): start() asks for the resource on a thread of its
 * own, sending the page's address as its referer; an answer ends in onLoaded(true) when the
 * resource is there (a 2xx or 3xx status), onLoaded(false) otherwise, and a failed request in
 * onFailed(). The loader's callers name the end onLoaded or onFinished; both are told.
 */
public abstract class PageLoader {
    public final Object owner;
    public final String url;
    public final String pageUrl;
    public final String pageTitle;

    public PageLoader(Object owner, String url, String pageUrl, String pageTitle) {
        this.owner = owner;
        this.url = url;
        this.pageUrl = pageUrl;
        this.pageTitle = pageTitle;
    }

    public void start() {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("HEAD");
                if (pageUrl != null) {
                    connection.setRequestProperty("Referer", pageUrl);
                }
                int code;
                try {
                    code = connection.getResponseCode();
                } finally {
                    connection.disconnect();
                }
                onLoaded(code >= 200 && code < 400);
            } catch (IOException | RuntimeException e) {
                onFailed();
            }
        }).start();
    }

    public void onLoaded(boolean accepted) {
        onFinished(accepted);
    }

    public void onFinished(boolean accepted) {
    }

    public void onFailed() {
    }

    public void onCancelled() {
    }
}
