package app.info3;

import android.view.View;

public final class LoadQualityUrlRunnable implements Runnable {
    public final QualityResponseCallback qualityCallback;

    public LoadQualityUrlRunnable(QualityResponseCallback qualityResponseCallback) {
        this.qualityCallback = qualityResponseCallback;
    }

    @Override
    public final void run() {
        // Without a URL the title view is shown and the progress bar hidden;
        // with a URL the title view is hidden.
        QualityResponseCallback cb = this.qualityCallback;
        String url = cb.activity.baseUrl;
        if (url == null) {
            cb.activity.titleView.setVisibility(View.VISIBLE);
            cb.activity.progressBar.setVisibility(View.GONE);
        } else {
            cb.activity.titleView.setVisibility(View.GONE);
        }
        // loadUrl runs in both branches, so a null baseUrl is still passed to the WebView after
        // the title view is shown.
        cb.activity.webView.loadUrl(cb.activity.baseUrl);
    }
}
