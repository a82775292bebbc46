package app.info2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import app.anime.info.AppUtils;
import crypto.StringDecoder;
import pageload.PageLoadHelper;
import pageload.PageLoader;
import imageloading.StringUtils;

/**
 * WebView client for the info page. It consumes URLs with one prefix that carry encoded data,
 * parses that data into activity fields, and loads two scripts after every finished page.
 */
public final class InfoWebViewClient extends WebViewClient {
    public final Info_Activity_FO activity;

    public InfoWebViewClient(Info_Activity_FO activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLs with this prefix are handled here and never loaded. All other URLs return false and
        // load normally.
        if (url.startsWith(StringDecoder.decode(
                8837043780955567998L
        ))) {
            try {
                // The first 9 characters of the decoded URL are dropped to get the payload. A
                // decoded URL shorter than that makes substring throw.
                String embedGCode = URLDecoder.decode(url, StringDecoder.decode(8837043738005895038L)).substring(9);
                // Parsing runs on the UI thread because it also sets the click listener on
                // episodesLayout.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String path =
                                activity.toPathAndQuery(
                                activity.getIntent().getStringExtra(
                                        StringDecoder.decode(8837041251219830654L)));
                        String url = StringUtils.buildUrl(new StringBuilder(), activity.shareText, path);
                        activity.episodesLayout.setOnClickListener(new EpisodeClickListener(activity, url));
                        // Only the first match is used here, whereas InfoResponseCallback reads
                        // every match.
                        Pattern metaPattern = Pattern.compile(StringDecoder.decode(8837041208270157694L));
                        Matcher metaMatcher = metaPattern.matcher(embedGCode);
                        if (metaMatcher.find()) {
                            String metaContent = metaMatcher.group(1);
                            AppUtils.appendAndPrint(8837041088011073406L, new StringBuilder(), metaContent, System.out);
                            try {

                                JSONObject jsonObject = new JSONObject(metaContent);
                                activity.genre = jsonObject.getString(StringDecoder.decode(8837041053651335038L)).replaceFirst(StringDecoder.decode(8837040989226825598L), StringDecoder.decode(8837040967751989118L));
                                activity.year = jsonObject.getString(StringDecoder.decode(
                                        8837040963457021822L
                                ));
                                activity.status = jsonObject.getString(StringDecoder.decode(
                                        8837040907622446974L
                                ));
                                String ds = jsonObject.getString(StringDecoder.decode(8837040856082839422L));
                                String ds2[] = ds.split(StringDecoder.decode(8837040761593558910L));
                                for (int i = 0; i < ds2.length; i++) {
                                    if (ds2[i].contains(StringDecoder.decode(8837040744413689726L))) {
                                        int indexD = ds2[i].indexOf(StringDecoder.decode(8837040692874082174L));
                                        int endD = indexD < 0 ? -1 : ds2[i].indexOf(StringDecoder.decode(8837040637039507326L), indexD);
                                        if (endD >= 0) {
                                            activity.duration = (ds2[i].substring(indexD, endD));
                                            Log.d(StringDecoder.decode(8837040628449572734L), activity.duration);
                                        }
                                    }
                                }
                                System.out.println(
                                        StringDecoder.decode(8837040585499899774L) + activity.genre);
                                System.out.println(
                                        StringDecoder.decode(8837040564025063294L)+activity.year);
                                System.out.println(StringDecoder.decode(8837040529665324926L)+activity.status);
                            } catch (JSONException ignored) {
                                ignored.printStackTrace();
                                // On bad JSON the content layout is shown, and InfoDetailsCallback
                                // is still posted right after.
                                activity.runOnUiThread(new ShowContentRunnable(activity));

                            }
                            // Posted after both a successful parse and a JSON failure. When
                            // nothing matches, nothing is posted.
                            activity.runOnUiThread(new InfoDetailsCallback(activity));
                        } else {
                            System.out.println(StringDecoder.decode(8837040469535782782L));
                        }
                    }
                });
            } catch (UnsupportedEncodingException e) {
                Log.e(StringDecoder.decode(8837043712236091262L), StringDecoder.decode(8837043677876352894L), e);
            }
            // Returning true keeps the WebView from navigating to the intercepted URL, even if
            // decoding failed.
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        PageStartedRunnable runnable = new PageStartedRunnable();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Called for every resource, so a new PageLoader starts for each one. The page URL and title
     * are read before it starts.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        String currentUrl = view.getUrl();
        String baseUrl2 = view.getTitle();
        new PageLoader(activity, url, currentUrl, baseUrl2) {
            @Override
            public void onLoaded(boolean isAccepted) {
                // Each completion sets the process-wide default SSL socket factory for
                // HttpsURLConnection, which affects every later connection in the process.
                HttpsURLConnection.setDefaultSSLSocketFactory(InfoWebViewClient.this.activity.sslSocketFactory);
                if (isAccepted) {
                    new Handler(Looper.getMainLooper()).post(new AcceptRunnable());
                }
            }

            @Override
            public void onFailed() {
                new Handler(Looper.getMainLooper()).post(new FailureRunnable());
                // The reset runs once the failure runnable is queued, not after it has run.
                PageLoadHelper.reset();
            }

            @Override
            public void onCancelled() {
            }
        }.start();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Both scripts load in this order after every finished page, including pages reached by
        // navigation.
        activity.webView.loadUrl(
                StringDecoder.decode(
                        8837043574797137790L));
        activity.webView.loadUrl(StringDecoder.decode(8837043136710473598L));
    }
}
