/*
 * Loads prefix plus suffix into the activity's main WebView with one custom header. It first
 * stores url as the web page URL and installs a ReloadWebClient that also backs a new
 * WebDownloadListener. It mirrors the player WebView task, but works on webView and webPageUrl.
 */
package app.server3;

import android.webkit.WebSettings;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.ReloadWebClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import app.anime.info.AppUtils;

import crypto.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public final  class LoadWebViewTask2 implements Runnable{
        public final ServerListCallback owner;
        public final String url;
        public final String prefix;
        public final String suffix;
        public final String headerValue;

        public LoadWebViewTask2( ServerListCallback instance, String url, String prefix,String suffix,String headerValue) {
            this.owner = instance;
            this.url = url;
            this.prefix = prefix;
            this.suffix = suffix;
            this.headerValue = headerValue;
        }
         @Override
        public final void run() {
            Server_Activity_HD activity = this.owner.activity;
            // webPageUrl holds this.url, not the concatenated URL that is loaded below.
            activity.webPageUrl = this.url;
            // The two parts are joined directly: a prefix of "P" and a suffix of "S" load "PS".
            String newUrl = this.prefix + this.suffix;
            ReloadWebClient webClient = new ReloadWebClient(activity,activity);
            // The download listener wraps the same client that is installed as the WebViewClient.
            activity.webDownloadListener = new Server_Activity_HD.WebDownloadListener(webClient);
            activity.webView.setWebViewClient(webClient);
            activity.webView.setDownloadListener(activity.webDownloadListener);
            WebSettings settings = AppUtils.configureWebView(activity.webView, true, true);
            // The user agent is set after configureWebView returns its settings object.
            settings.setUserAgentString(activity.getResources().getString(R.string.user_agent));

            Map<String,String> headers = new HashMap<>();
            // A single extra header carries headerValue.
            headers.put(StringDecoder.decode(8836803821132740478L), this.headerValue);
            activity.webView.loadUrl(newUrl, headers);
            System.out.println(StringDecoder.decode(8836845830207862654L)+this.prefix+this.suffix);
        }
    }
