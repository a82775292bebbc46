/*
 * Starts loading an info page, and must run on the UI thread because it changes views. It hides
 * the content views and shows the progress view. It then builds a client whose TLS setup uses the
 * platform's default X509 trust manager and the info hostname verifier. The URL from the launching
 * intent is reduced to its path and query and appended to the activity's baseUrl. That URL is
 * given to an episode click listener and requested through a DirectLinkCallback with a fresh retry
 * counter.
 */
package app.server2;

import static crypto.StringDecoder.decode;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_XS.Activity.Info_Activity_Xs;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class InfoLoaderRunnable implements Runnable
{
    public final InfoListCallback host;

    public InfoLoaderRunnable(InfoListCallback host)
    {
        this.host = host;
    }

    /**
     * A null KeyStore makes the factory use the platform's default trusted certificates. The first
     * X509TrustManager found is returned alone in a one-element array. If the factory fails or
     * yields none, this throws IllegalStateException, so run stops before any request is made.
     */
    private static TrustManager[] defaultTrustManagers()
    {
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return new TrustManager[] { tm };
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("No default X509TrustManager available");
    }

    @Override
    public final void run()
    {
        final InfoListCallback cb = host;
        final Info_Activity_Xs activity = cb.activity;

        // Hide the content views and show the progress view
        activity.storyCard.setVisibility(View.GONE);
        activity.posterImage.setVisibility(View.GONE);
        activity.movieNameText.setVisibility(View.GONE);
        activity.categoryText.setVisibility(View.GONE);
        activity.movieRateText.setVisibility(View.GONE);
        activity.movieDateText.setVisibility(View.GONE);
        activity.movieTimeText.setVisibility(View.GONE);
        activity.episodesButton.setVisibility(View.GONE);
        activity.storyText.setVisibility(View.GONE);
        activity.nameStoryText.setVisibility(View.GONE);
        activity.episodesLayout.setVisibility(View.GONE);
        // The progress view is the only view made visible here; the back, favourite and menu
        // images are hidden along with the content.
        activity.progressView.setVisibility(View.VISIBLE);
        activity.backImage.setVisibility(View.GONE);
        activity.favoriteImage.setVisibility(View.GONE);
        activity.menuImage.setVisibility(View.GONE);

        // Prepare SSL context and trust manager
        TrustManager[] trustManagers = defaultTrustManagers();

        InfoHostnameVerifier hostnameVerifier = new InfoHostnameVerifier(0);

        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance(decode(8836269024689944446L));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            sslContext.init(null, trustManagers, null);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        cg.u_2.a_2 builder = new cg.u_2.a_2();

        builder.d(
                sslContext.getSocketFactory(),
                (X509TrustManager) trustManagers[0]);
        builder.b(hostnameVerifier);

        cg.u_2 client = new cg.u_2(builder);
        Intent intent = activity.getIntent();
        String urlPath = intent.getStringExtra(decode(8836269007510075262L));

        // Keep only the path and query of the passed URL
        try {
            URL url = new URL(urlPath);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();

            String finalUrl = path;
            if (finalUrl == null) {
                finalUrl = decode(8836268685387528062L);
            }
            if (query != null) {
                finalUrl = finalUrl + decode(8836268681092560766L) + query;
                urlPath = finalUrl;
            } else {
                urlPath = finalUrl;
            }
        } catch (MalformedURLException e) {
            // On a malformed URL, the intent's string is used unchanged as the suffix.
            e.printStackTrace();
        }

        // baseUrl is read from the activity, so it must already be set. The suffix is appended
        // directly, with no separator added.
        String fullUrl = new StringBuilder()
                .append(activity.baseUrl)
                .append(urlPath)
                .toString();

        Log.d(decode(8836268964560402302L), fullUrl);

        activity.episodesLayout.setOnClickListener(
                new EpisodeClickListener(activity, fullUrl));

        cg.w_2.a_2 requestBuilder = new cg.w_2.a_2();
        requestBuilder.e(fullUrl);
        cg.w_2 request = requestBuilder.b();

        // A new counter is made on each run, so every load gets its own retry budget.
        int[] count = new int[] { 0 };

        DirectLinkCallback callback =
                new DirectLinkCallback(activity, count, client, request);
        client.b(request).f(callback);
    }
}
