/*
 * Starts the server screen's second HTTP request on the UI thread once the JSON configuration is
 * stored in the activity. It holds the JsonResponseCallback that posted it and reaches the
 * activity through that callback's activity field. run picks a response callback from serverMode
 * and shows the progress bar. It builds an HttpClient whose TLS context uses the platform's
 * default X509 trust manager and default hostname verifier. It then enqueues a request for a URL
 * taken from the activity's launch intent.
 */
package app.server2;

import android.util.Log;
import android.view.View;

import app.network.http.HttpClient;
import app.network.http.HttpRequest;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllSslFetchTask implements Runnable {
    public final JsonResponseCallback activity;

    public TrustAllSslFetchTask(JsonResponseCallback jsonResponseCallback) {
        this.activity = jsonResponseCallback;
    }

    @Override
    public final void run() {
        // The loaded server mode selects the response callback
        if (activity.activity.serverMode.contains(crypto.StringDecoder.decode(8836261813439854462L))) {
            // The two branches differ only in their decoded strings and in the callback class,
            // ServerCallback here and ServerListCallback in the else branch; a change to client
            // setup must be made in both.
            activity.activity.progressBar.setVisibility(View.VISIBLE);
            X509TrustManager trustManager = null;
            try {
                trustManager = defaultTrustManager();
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                e.printStackTrace();
            }
            final TrustManager[] trustManagers = new TrustManager[]{trustManager};
            SSLContext sslContext = null;
            try {
                sslContext = SSLContext.getInstance(crypto.StringDecoder.decode(8836241103107553150L));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            try {
                // Passing null key managers and a null SecureRandom lets the provider use its
                // defaults for those; only the trust managers are supplied.
                sslContext.init(null, trustManagers, null);
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }

            HttpClient.HttpClientBuilder builder = new HttpClient.HttpClientBuilder();
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            // The platform's default verifier checks the server certificate against the host name.
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            HttpClient client = new HttpClient(builder);

            final String episodes = activity.activity.getIntent().getStringExtra(crypto.StringDecoder.decode(8836241085927683966L));
            // sourceLabel is rewritten before the call starts, so any ServerItem built afterwards
            // carries this scheme and authority.
            activity.activity.sourceLabel = activity.activity.schemeAndAuthority(episodes);
            Log.d(crypto.StringDecoder.decode(8836241042978011006L), activity.activity.sourceLabel);

            HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
            requestBuilder.url(episodes);
            final HttpRequest request = requestBuilder.build();

            // Each run gets a fresh counter, so retries for this request start from zero; the
            // callback receives the client and request so it can reissue them.
            final int[] retryCount = {0};
            client.newCall(request).enqueue(new ServerCallback(activity.activity, retryCount, client, request));
        } else {
            activity.activity.progressBar.setVisibility(View.VISIBLE);
            X509TrustManager trustManager = null;
            try {
                trustManager = defaultTrustManager();
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                e.printStackTrace();
            }
            final TrustManager[] trustManagers = new TrustManager[]{trustManager};
            SSLContext sslContext = null;
            try {
                sslContext = SSLContext.getInstance(crypto.StringDecoder.decode(8836240995733370750L));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            try {
                sslContext.init(null, trustManagers, null);
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }

            HttpClient.HttpClientBuilder builder = new HttpClient.HttpClientBuilder();
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            HttpClient client = new HttpClient(builder);

            final String episodes = activity.activity.getIntent().getStringExtra(crypto.StringDecoder.decode(8836240978553501566L));
            activity.activity.sourceLabel = activity.activity.schemeAndAuthority(episodes);
            Log.d(crypto.StringDecoder.decode(8836240935603828606L), activity.activity.sourceLabel);

            HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
            requestBuilder.url(episodes);
            final HttpRequest request = requestBuilder.build();

            final int[] retryCount = {0};
            client.newCall(request).enqueue(new ServerListCallback(activity.activity, retryCount, client, request));
        }
    }

    /**
     * Returns the first X509TrustManager offered by the platform's default TrustManagerFactory;
     * init with a null KeyStore makes the factory use the system's default trust store.
     */
    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        // IllegalStateException is not among the exceptions run catches, so it would propagate out
        // of run on the UI thread.
        throw new IllegalStateException("No X509TrustManager available");
    }
}
