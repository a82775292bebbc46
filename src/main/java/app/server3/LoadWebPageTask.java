/*
 * Runs on the UI thread after ParseJsonTask extracts an address. It attaches an
 * F4DelayedScriptClient, and a ScriptDownloadListener wrapping it, to scriptWebView, and turns on
 * JavaScript and DOM storage. It then loads the address with one extra header.
 */
package app.server3;

import android.webkit.WebSettings;

import com.dravinor.day.Server_HD.Activity.F4DelayedScriptClient;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;

import java.util.HashMap;

public final class LoadWebPageTask implements Runnable {
    public final Server_Activity_HD activity;
    public final String url;

    public LoadWebPageTask(final Server_Activity_HD episodeActivity, final String targetUrl) {
        this.activity = episodeActivity;
        this.url = targetUrl;
    }

    @Override
    public final void run() {
        // The header value is a fixed decoded constant and does not depend on the url being
        // loaded.
        String headerValue = StringDecoder.decode(8836861004327319422L);
        F4DelayedScriptClient client = new F4DelayedScriptClient(this.activity, this.activity);
        this.activity.scriptDownloadListener = new Server_Activity_HD.ScriptDownloadListener(client);

        this.activity.scriptWebView.setWebViewClient(client);
        this.activity.scriptWebView.setDownloadListener(this.activity.scriptDownloadListener);

        // JavaScript and DOM storage are turned on before loadUrl, so they apply to this load.
        WebSettings webSettings = this.activity.scriptWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        HashMap<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode(8836817590797891454L), headerValue);

        this.activity.scriptWebView.loadUrl(this.url, headers);
    }
}
