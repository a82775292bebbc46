/*
 * Runs on the UI thread once HtmlListCallback has filled fragment.previewItems. It binds a
 * PreviewPagerAdapter over those items to previewPager, then starts the next request, whose reply
 * goes to SecondSourceCallback. That request's TLS context uses TrustAllManagerTwo, and its URL is
 * built from fragment.query at the moment run executes.
 */
package app.anime.loader3;

import app.episode.PreviewPagerAdapter;
import crypto.StringDecoder;
import util.IntentFactory;

import androidx.fragment.app.u0_2;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class BindAdapterRunnable implements Runnable {

    public final HtmlListCallback owner;

    public BindAdapterRunnable(HtmlListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // When getActivity() is null, everything is skipped, including the follow-up request. In that case
        // the episode list is never loaded.
        if (owner.fragment.getActivity() != null) {
            // The adapter is built after HtmlListCallback's parse loop has finished, so
            // previewItems already holds every entry parsed from that reply.
            p1.a_2 pagerAdapter = new PreviewPagerAdapter(owner.fragment.requireContext(), owner.fragment.previewItems);
            owner.fragment.previewPager.setAdapter(pagerAdapter);
            pagerAdapter.g();

            TrustManager[] trustAllManagersSix= new TrustManager[]{new TrustAllManagerTwo()};
            SSLContext sslContextOne = null;
            try {
                sslContextOne = SSLContext.getInstance(StringDecoder.decode(8836210497170601854L));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            try {
                sslContextOne.init(null, trustAllManagersSix, null);
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
            final cg.u_2.a_2 clientBuilderOne = new cg.u_2.a_2();
            // The cast is valid because TrustAllManagerTwo implements X509TrustManager, and the
            // same instance also backs the context's socket factory.
            clientBuilderOne.d(sslContextOne.getSocketFactory(), (X509TrustManager) trustAllManagersSix[0]);
            clientBuilderOne.b(HttpsURLConnection.getDefaultHostnameVerifier());
            final cg.u_2 clientOne = new cg.u_2(clientBuilderOne);
            final String urlOne = IntentFactory.buildUrl(new StringBuilder(), owner.fragment.query, 8836210479990732670L);
            final cg.w_2 requestOne = u0_2.f(urlOne);
            // A one-element array lets SecondSourceCallback increment the count in place across
            // resends; it starts at 0 and belongs to this request alone.
            final int[] retryCountOne = {0};
            clientOne.b(requestOne).f(new SecondSourceCallback(owner.fragment, retryCountOne, clientOne, requestOne));
        }
    }
}
