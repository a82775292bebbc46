/*
 * Runs on the UI thread once the info request has filled detailText1. It hides the detail views
 * and shows the spinner. It then builds a client whose TLS context uses a trust manager that
 * defers to the platform default, together with InfoHostVerifier(0). The URL passed in the intent
 * is cut down to its path and query and prefixed with detailText1. The result is wired to the
 * episodes click handler and requested, with InfoResponseCallback handling the reply.
 */
package app.info.loader;

import android.util.Log;
import android.view.View;

import cg.u_2;
import cg.w_2;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class InfoLoadTask implements Runnable {

    public final InfoCallback owner;

    public InfoLoadTask(InfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.storyCard.setVisibility(View.GONE);
        this.owner.activity.posterImage.setVisibility(View.GONE);
        this.owner.activity.movieName.setVisibility(View.GONE);
        this.owner.activity.categoryText.setVisibility(View.GONE);
        this.owner.activity.movieRate.setVisibility(View.GONE);
        this.owner.activity.movieDate.setVisibility(View.GONE);
        this.owner.activity.movieTime.setVisibility(View.GONE);
        this.owner.activity.episodesButton.setVisibility(View.GONE);
        this.owner.activity.storyText.setVisibility(View.GONE);
        this.owner.activity.storyName.setVisibility(View.GONE);
        this.owner.activity.episodesLayout.setVisibility(View.GONE);
        this.owner.activity.loadingSpinner.setVisibility(View.VISIBLE);
        this.owner.activity.backImage.setVisibility(View.GONE);
        this.owner.activity.favoriteImage.setVisibility(View.GONE);
        this.owner.activity.menuButton.setVisibility(View.GONE);
        // The single trust manager is the one that defers server checks to the platform's default
        // X509 trust manager, and it is also handed to the builder below.
        TrustManager[] trustManagers = new TrustManager[1];
        trustManagers[0] = new NoopTrustManagerFallback();
        HostnameVerifier hostnameVerifier = new InfoHostVerifier(0);
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance(StringDecoder.decode(8836766819989485438L));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            // Null key managers and a null SecureRandom leave those parts to the provider's
            // defaults; only the trust managers are supplied.
            sslContext.init(null, trustManagers, null);
        } catch (KeyManagementException e2) {
            e2.printStackTrace();
        }
        u_2.a_2 builder = new u_2.a_2();
        // The cast holds because the only array element is an X509TrustManager implementation.
        builder.d(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
        builder.b(hostnameVerifier);
        u_2 client = new u_2(builder);
        String dataUrl = InfoLoadTask.this.owner.activity.getIntent().getStringExtra(StringDecoder.decode(8836766802809616254L));
        // Keep only the path and query of the passed URL
        try {
            URL url = new URL(dataUrl);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) {
                path = StringDecoder.decode(8836766480687069054L);
            }
            // For example, path "/a/b" with query "x=1" becomes "/a/b", then the decoded
            // separator, then "x=1". With no query the result is just "/a/b".
            if (query != null) {
                dataUrl = path + StringDecoder.decode(8836766476392101758L) + query;
            } else {
                dataUrl = path;
            }
        } catch (MalformedURLException e3) {
            // A malformed URL leaves dataUrl as the raw intent extra, which is then prefixed as it
            // is.
            e3.printStackTrace();
        }
        // detailText1 comes from InfoCallback, which keeps the value from the last JSON entry, and
        // it becomes the prefix in front of the trimmed path.
        String mergedUrl = StringUtils.concat(new StringBuilder(), InfoLoadTask.this.owner.activity.detailText1, dataUrl);
        Log.d(StringDecoder.decode(8836766759859943294L), mergedUrl);
        // The click handler is set before the request is sent, so it carries the merged URL
        // whatever the request's outcome.
        this.owner.activity.episodesLayout.setOnClickListener(new OpenEpisodeListener(this.owner.activity, mergedUrl));
        w_2.a_2 requestBuilder = new w_2.a_2();
        requestBuilder.e(mergedUrl);
        w_2 request = requestBuilder.b();
        // A fresh counter is created on each run, so retries are counted per request rather than
        // across runs.
        int[] retryCount = {0};
        client.b(request).f(new InfoResponseCallback(InfoLoadTask.this.owner.activity, retryCount, client, request));
    }
}
