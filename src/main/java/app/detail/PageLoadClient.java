/*
 * Watches loads in the activity's WebView, catching media URLs and filtering requests. Each
 * intercepted request, overridden URL and loaded resource queues a UrlInterceptTask with that URL
 * on the UI thread, and that task does the media matching and capture. The request-based
 * shouldInterceptRequest also answers any URL containing activity.blockedUrlPart with a response
 * that has no body, instead of loading it. onLoadResource also starts a PageLoader for each
 * resource. onPageFinished loads two fixed URLs into the activity's WebView. RetryingJsonCallback
 * fills both blockedUrlPart and mediaUrlPart.
 */
package app.detail;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravinor.day.Server_PO.Activity.Server_Activity_PO;

import crypto.StringDecoder;

import loader.PageLoadHelper;
import loader.PageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.net.ssl.HttpsURLConnection;

public final class PageLoadClient extends WebViewClient {

    public final Server_Activity_PO activity;

    public PageLoadClient(Server_Activity_PO activity) {
        this.activity = activity;
    }

@Override
public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
    // Posts a runnable with an empty run to the main looper, then falls through to the default
    // handling.
    new Handler(Looper.getMainLooper()).post(new PageStartedRunnable());
    super.onPageStarted(webView, str, bitmap);
}

@Override
public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {

    WebResourceResponse webResourceResponse;
    String encodedUrl = webResourceRequest.getUrl().toString();

    // WebView calls shouldInterceptRequest off the UI thread, so the capture check is queued with
    // runOnUiThread. This keeps UrlInterceptTask's reads and writes of activity fields on one
    // thread.
    activity.runOnUiThread(new UrlInterceptTask(this, webView, encodedUrl));

    // Requests matching the blocked pattern get an empty response
    if (encodedUrl.contains(activity.blockedUrlPart)) {
        // The constructor takes a MIME type, an encoding and a data stream. Passing null data
        // gives the page a response with no body.
        webResourceResponse = new WebResourceResponse(StringDecoder.decode(8836567915759040382L), StringDecoder.decode(8836567868514400126L), null);
    } else {
        webResourceResponse = super.shouldInterceptRequest(webView, webResourceRequest);
    }
    return webResourceResponse;
}



@Override
public boolean shouldOverrideUrlLoading(WebView webView, String str) {

    // Returning true for URLs with the fixed prefix stops the WebView from loading them. Any other
    // URL returns false and loads normally.
    activity.runOnUiThread(new UrlInterceptTask(this, webView, str));
    if (str.startsWith(StringDecoder.decode(8836568929371322238L))) {
        try {
            // If the named charset is unknown, the exception is logged, and the URL still counts
            // as handled because the method returns true.
            String str2 = URLDecoder.decode(str, StringDecoder.decode(8836568886421649278L));
            str2.substring(9);

            Server_Activity_PO current = activity;
            current.runOnUiThread(new OverrideUrlRunnable());
        } catch (UnsupportedEncodingException e) {
            Log.e(StringDecoder.decode(8836568860651845502L), StringDecoder.decode(8836568826292107134L), e);
        }
        return true;
    }
    return false;
}


/**
 * The older, string-based overload only queues the capture check and keeps the default handling,
 * with no blocking.
 */
@Override
public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {

    activity.runOnUiThread(new UrlInterceptTask(this, webView, str));
        return super.shouldInterceptRequest(webView, str);
}


/**
 * This request-based overload skips both the capture check and the prefix handling.
 */
@Override
public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
}


@Override
    public void onLoadResource(final WebView webView, final String originalUrl) {
        // The page URL and title are read when each resource loads, and they are handed to that
        // resource's own PageLoader.
        String baseUrl = webView.getUrl();
        String title = webView.getTitle();

        activity.runOnUiThread(new UrlInterceptTask(this, webView, originalUrl));

        new PageLoader(activity, originalUrl, baseUrl, title) {
            @Override
            public void onFinished(boolean found) {
                // This sets the default SSL socket factory for HttpsURLConnection across the whole
                // process. It happens every time a loader finishes, whether or not something was
                // found.
                HttpsURLConnection.setDefaultSSLSocketFactory(activity.sslSocketFactory);
                if (found) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    Runnable runnable = new SearchFoundRunnable();
                    // Use the handler to post the runnable to the UI thread
                    handler.post(runnable);
                }
            }

            @Override
            public void onFailed() {
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable runnable = new SearchFailedRunnable();
                // Use the handler to post the runnable to the UI thread
                handler.post(runnable);

                // Failure posts a runnable with an empty run and then calls PageLoadHelper.reset.
                PageLoadHelper.reset();
            }

            @Override
            public void onProgress() {
            }
        }.start();
    }

    @Override
    public void onPageFinished(WebView webView, String finishedUrl) {
        super.onPageFinished(webView, finishedUrl);


        // Both calls go to activity.webView, not to the webView argument, and they run after every
        // finished page.
        activity.webView.loadUrl(StringDecoder.decode(8836568723212892030L));
        activity.webView.loadUrl(StringDecoder.decode(8836568285126227838L));
    }

}
