/*
 * Prepares the activity's resolver WebView and loads a URL in it. One DelayedKJsWebClient serves
 * as both the WebViewClient and the wrapped client of the download listener. JavaScript and DOM
 * storage are switched on before loading.
 */
package app.server3;

import android.webkit.WebSettings;

import com.dravinor.day.Server_HD.Activity.DelayedKJsWebClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import java.util.HashMap;

public final  class InitWebViewTask implements Runnable {
        public final Server_Activity_HD activity;
        public final String url;

        public InitWebViewTask(Server_Activity_HD instance,String url) {
            this.activity=instance;
            this.url = url;
        }
         @Override
        public final void run() {
            int i = Server_Activity_HD.ZERO;
            Server_Activity_HD host = this.activity;
            // The host is passed twice, once for each of the client's constructor parameters.
            DelayedKJsWebClient webClient = new DelayedKJsWebClient(host,host);
            // The listener is stored on the activity before being attached, so the activity keeps
            // a reference to the one in use.
            host.resolverDownloadListener = new Server_Activity_HD.ResolverDownloadListener(webClient);

            host.resolverWebView.setWebViewClient(webClient);
            host.resolverWebView.setDownloadListener(host.resolverDownloadListener);
            WebSettings  settings = host.resolverWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            final HashMap<String, String> headers = new HashMap<String, String>();
            // One extra header is sent, and its value is the same URL that is being loaded.
            headers.put(StringDecoder.decode(8836818600115206014L), this.url);
            host.resolverWebView.loadUrl(this.url, headers);
        }
    }
