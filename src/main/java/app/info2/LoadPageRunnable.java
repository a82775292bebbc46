package app.info2;

import android.webkit.WebSettings;

import androidx.fragment.app.u0_2;

import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;

import crypto.StringDecoder;
import imageloading.StringUtils;

/**
 * Chooses between loading the page in the WebView and fetching it directly over HTTP, based on
 * activity.language.
 */
public final class LoadPageRunnable implements Runnable {
    public final PageUrlCallback parent;

    public LoadPageRunnable(PageUrlCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.activity.language.contains(StringDecoder.decode(8837043948459292542L))) {
            // Posted as a separate message, so the WebView setup runs after anything already
            // queued on the UI thread.
            parent.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Info_Activity_FO activity = parent.activity;
                    WebSettings settings = activity.webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    // File URLs get no cross-origin access even though JavaScript is enabled.
                    settings.setAllowUniversalAccessFromFileURLs(false);
                    settings.setAllowFileAccessFromFileURLs(false);
                    settings.setJavaScriptCanOpenWindowsAutomatically(true);
                    activity.webView.setWebViewClient(new InfoWebViewClient(activity));
                    activity.webView.setWebChromeClient(new InfoChromeClient());
                    activity.webView.loadUrl(
                            activity.getIntent().getStringExtra(StringDecoder.decode(8837041294169503614L)));
                }
            });
        } else {
            // The full URL is activity.shareText followed by the path and query of the launch
            // extra. The same URL is used as the click target and for the request.
            String path = parent.activity.toPathAndQuery(parent.activity.getIntent().getStringExtra(StringDecoder.decode(8837040400816306046L)));
            String fullUrl = StringUtils.buildUrl(new StringBuilder(), parent.activity.shareText, path);
            parent.activity.episodesLayout.setOnClickListener(new InfoEpisodeClickListener(parent.activity, fullUrl));
            cg.u_2 client = new cg.u_2();
            cg.w_2 request = u0_2.f(fullUrl);
            int[] retries = {0};
            client.b(request).f(new InfoResponseCallback(parent.activity, retries, client, request));
        }
    }
}
