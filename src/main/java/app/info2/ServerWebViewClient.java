/*
 * Drives the WebView in Server_Activity_FO. After each page finishes, it loads two decoded strings
 * into the activity's WebView. Each loaded resource starts a PageLoader that sets the activity's
 * SSL socket factory again when it finishes, and resets PageLoadHelper on failure. URLs that start
 * with a decoded prefix are intercepted. For these, the URL is decoded and parsed with Jsoup, the
 * first matching element is read as JSON, and its id is added as a HistoryItem to
 * activity.servers, which then fills the activity's list through a new ServerAdapter. All other
 * URLs are left for the WebView to load.
 */
package app.info2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravinor.day.Server_FO.Activity.Server_Activity_FO;

import crypto.StringDecoder;

import app.home6.ServerAdapter;

import pageload.PageLoadHelper;
import pageload.PageLoader;

import model.HistoryItem;

import org.jsoup.Jsoup;


import org.jsoup.select.Elements;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerWebViewClient extends WebViewClient {
   public final Server_Activity_FO activity;

   public ServerWebViewClient(Server_Activity_FO server_Activity_FO) {
      activity = server_Activity_FO;
   }

   public void onPageFinished(WebView webView, String url) {
      super.onPageFinished(webView, url);
       // These calls use the activity's webView field, not the webView argument.
       activity.webView.loadUrl(StringDecoder.decode(8837036793043777406L));
       activity.webView.loadUrl(StringDecoder.decode(8837036354957113214L));
   }

   public void onLoadResource(WebView webView, String url) {
      // Keeps the current page URL and title at the time each resource loads, and passes them to
      // PageLoader together with the resource URL.
      String url2 = webView.getUrl();
      String title = webView.getTitle();
      new PageLoader(activity, url, url2, title) {
         public void onFinished(boolean success) {
            // Runs on every finish, successful or not, so later HttpsURLConnection use picks up
            // the activity's socket factory.
            HttpsURLConnection.setDefaultSSLSocketFactory(ServerWebViewClient.this.activity.sslSocketFactory);
            if (success) {
               new Handler(Looper.getMainLooper()).post(new LoadSucceededRunnable());
            }
         }

         public void onUpdate() {
         }

         public void onFailed() {
            // Failure posts an empty runnable and resets PageLoadHelper's shared state.
            new Handler(Looper.getMainLooper()).post(new LoadFailedRunnable());
            PageLoadHelper.reset();
         }
      }.start();
   }

   public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
      return super.shouldInterceptRequest(webView, url);
   }

   public void onPageStarted(WebView webView, String url, Bitmap favicon) {
      // Posts an empty runnable before the default handling runs.
      new Handler(Looper.getMainLooper()).post(new PageStartRunnable());
      super.onPageStarted(webView, url, favicon);
   }

   public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResReq) {
      // The default handling of this overload forwards to the String overload below, which holds
      // the interception.
      return super.shouldOverrideUrlLoading(webView, webResReq);
   }

   public boolean shouldOverrideUrlLoading(WebView webView, String url) {
      if (url.startsWith(StringDecoder.decode(8837036999202207614L))) {
         try {
            // Decodes the percent-escaped URL with a decoded charset name and drops its first nine
            // characters. An unsupported charset name throws the exception logged below, and a
            // result shorter than nine characters throws StringIndexOutOfBoundsException.
            String decodedUrl = URLDecoder.decode(url, StringDecoder.decode(8837036956252534654L)).substring(9);
            // Runs on the UI thread because it reads the activity's intent and changes its views.
            activity.runOnUiThread(new Runnable() {
               public final void run() {
                  System.out.println(StringDecoder.decode(8837035186726008702L) + decodedUrl);
                  // eps and detailUrl come from the intent that launched the activity, and
                  // detailUrl is first reduced by extractBaseUrl.
                  String eps = activity.getIntent().getStringExtra(StringDecoder.decode(8837035126596466558L));
                  String detailUrl = activity.extractBaseUrl(activity.getIntent().getStringExtra(StringDecoder.decode(8837035083646793598L)));
                  try {
                     Elements scripts = Jsoup.parse(decodedUrl).select(StringDecoder.decode(8837035053582022526L));
                     // With no matching element the method stops early, so no server is added and
                     // the loading view stays as it is.
                     if (scripts.isEmpty()) {
                        return;
                     }
                     String infoo = (scripts.isEmpty() ? null : scripts.get(0)).html();
                     JSONObject jSONObject = new JSONObject(infoo);
                     // getString throws JSONException when the key is missing. That is caught
                     // below, and the list is left unchanged.
                     String id = jSONObject.getString(StringDecoder.decode(8837035036402153342L));
                     System.out.println(StringDecoder.decode(8837034993452480382L) + id);
                     // Each intercepted URL appends one entry, so the list grows with every match
                     // during the activity's life.
                     activity.servers.add(new HistoryItem(id, StringDecoder.decode(8837034937617905534L), activity.qualityName, activity.sourceUrl, eps, detailUrl));
                     if (!activity.servers.isEmpty()) {
                        activity.emptyView.setVisibility(View.GONE);
                     } else {
                        activity.emptyView.setVisibility(View.VISIBLE);
                     }
                     activity.videoList.setHasFixedSize(true);
                     activity.videoList.setLayoutManager(activity.layoutManager);
                     // A new adapter is built over the whole list on every match, so all rows bind
                     // again.
                     ServerAdapter adapter = new ServerAdapter(activity, activity.servers);
                     activity.videoList.setAdapter(adapter);
                     activity.loadingView.setVisibility(View.GONE);
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               }
            });
         } catch (UnsupportedEncodingException e) {
            Log.e(StringDecoder.decode(8837036930482730878L), StringDecoder.decode(8837036896122992510L), e);
         }
         // Returning true stops the WebView from navigating to the intercepted URL, even when
         // parsing fails.
         return true;
      } else {
         return false;
      }
   }

   @Override
   public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      // Returning null lets the WebView load every request itself.
      return null;
   }

}
