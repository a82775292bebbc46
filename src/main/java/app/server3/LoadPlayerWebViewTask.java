/*
 * Points the activity's player WebView at prefix plus suffix with one custom header. It records
 * url as the player page URL and installs an ActivityWebViewClient that also backs a new
 * PlayerDownloadListener. AppUtils.configureWebView configures the settings, and the user agent is
 * set from a string resource before the load.
 */
package app.server3;

import android.webkit.WebSettings;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.ActivityWebViewClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import app.anime.info.AppUtils;

import crypto.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public final  class LoadPlayerWebViewTask implements Runnable{
        public final ServerListCallback owner;
        public final String url;
        public final String prefix;
        public final String suffix;
        public final String headerValue;

        public LoadPlayerWebViewTask( ServerListCallback instance, String url, String prefix,String suffix,String headerValue) {
            this.owner = instance;
            this.url = url;
            this.prefix = prefix;
            this.suffix = suffix;
            this.headerValue = headerValue;
        }
         @Override
        public final void run() {
            Server_Activity_HD activity = this.owner.activity;
            // The stored page URL is this.url, while the URL actually loaded is prefix + suffix;
            // the two can differ.
            activity.playerPageUrl = this.url;
            // A prefix of "P" and a suffix of "S" load "PS"; there is no separator between them.
            String newUrl = this.prefix + this.suffix;
            ActivityWebViewClient webClient = new com.dravinor.day.Server_HD.Activity.ActivityWebViewClient(activity,activity);
            // The listener is kept on the activity and is built around the same client that is set
            // as the WebViewClient.
            activity.playerDownloadListener = new Server_Activity_HD.PlayerDownloadListener(webClient);
            activity.playerWebView.setWebViewClient(webClient);
            activity.playerWebView.setDownloadListener(activity.playerDownloadListener);
            WebSettings settings = AppUtils.configureWebView(activity.playerWebView, true, true);
            // The user agent is applied to the settings returned by configureWebView, after that
            // call, so it is not reset by it.
            settings.setUserAgentString(activity.getResources().getString(R.string.user_agent));
            Map<String,String> headers = new HashMap<>();
            // Exactly one extra header is sent, carrying headerValue.
            headers.put(StringDecoder.decode(8836803980046530430L), this.headerValue);
            activity.playerWebView.loadUrl(newUrl, headers);
            System.out.println(StringDecoder.decode(8836845787258189694L)+this.prefix+this.suffix);

        }
    }
