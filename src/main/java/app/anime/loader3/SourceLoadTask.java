/*
 * Runs on the UI thread after SourceJsonCallback has set fragment.query. It hides the content
 * views, shows loadingView, and then starts three independent requests built from fragment.query.
 * Each request has its own TLS context, client, retry counter and callback. The requests are not
 * chained, so their callbacks may run in any order. The first one's success leads, through
 * BindAdapterRunnable, to a further request whose SecondSourceCallback hides loadingView on
 * success.
 */
package app.anime.loader3;

import android.view.View;

import androidx.fragment.app.u0_2;
import crypto.StringDecoder;
import text.TextUtil;
import util.IntentFactory;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class SourceLoadTask implements Runnable {

    public final SourceJsonCallback owner;

    public SourceLoadTask(SourceJsonCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Views are reset before any request starts, so the callbacks begin from a known state:
        // content hidden and loadingView shown.
        owner.fragment.allTab.setText(StringDecoder.decode(8836216381275797374L));
        owner.fragment.previewPager.setVisibility(View.GONE);
        owner.fragment.appBarLayout.setVisibility(View.GONE);
        owner.fragment.episodesList.setVisibility(View.GONE);
        owner.fragment.nowList.setVisibility(View.GONE);
        owner.fragment.movieList.setVisibility(View.GONE);
        owner.fragment.animeList.setVisibility(View.GONE);
        owner.fragment.loadingView.setVisibility(View.VISIBLE);

        // First context: TrustAllManagerOne checks server chains against the platform defaults,
        // and the protocol name passed to getInstance is decoded at run time.
        TrustManager[] trustAllManagersOne = new TrustManager[]{new TrustAllManagerOne()};
        SSLContext sslContextOne = null;
        try {
            sslContextOne = SSLContext.getInstance(StringDecoder.decode(8836211180070401918L));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            sslContextOne.init(null, trustAllManagersOne, null);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        cg.u_2.a_2 clientBuilderOne = new cg.u_2.a_2();
        // The cast is valid because TrustAllManagerOne implements X509TrustManager, and the same
        // instance backs the socket factory.
        clientBuilderOne.d(sslContextOne.getSocketFactory(), (X509TrustManager) trustAllManagersOne[0]);
        clientBuilderOne.b(HttpsURLConnection.getDefaultHostnameVerifier());
        cg.u_2 clientOne = new cg.u_2(clientBuilderOne);
        StringBuilder queryOne;
        long suffixOne;
        // Pick one of the suffixes at random
        switch (new Random().nextInt(7)){
            case 0: {
                // Every case starts a new builder holding fragment.query, and only the suffix
                // constant differs between them; TextUtil.appendDecoded then combines the chosen
                // suffix with the builder.
                queryOne = new StringBuilder();
                queryOne.append(owner.fragment.query);
                suffixOne = 8836211162890532734L;
                break;
            }
            case 1: {
                queryOne = new StringBuilder();
                queryOne.append(owner.fragment.query);
                suffixOne = 8836211111350925182L;
                break;
            }
            case 2: {
                queryOne = new StringBuilder();
                queryOne.append(owner.fragment.query);
                suffixOne = 8836211025451579262L;
                break;
            }
            case 3: {
                queryOne = new StringBuilder();
                queryOne.append(owner.fragment.query);
                suffixOne = 8836210935257266046L;
                break;
            }
            case 4: {
                queryOne = new StringBuilder();
                queryOne.append(owner.fragment.query);
                suffixOne = 8836210849357920126L;
                break;
            }
            case 5: {
                queryOne = new StringBuilder();
                queryOne.append(owner.fragment.query);
                suffixOne = 8836210763458574206L;
                break;
            }
            case 6: {
                queryOne = new StringBuilder();
                queryOne.append(owner.fragment.query);
                suffixOne = 8836210677559228286L;
                break;
            }
            default: {
                queryOne = new StringBuilder();
                queryOne.append(owner.fragment.query);
                suffixOne = 8836210587364915070L;
                break;
            }
        }
        final String urlOne = TextUtil.appendDecoded(suffixOne, queryOne);
        final cg.w_2 requestOne = u0_2.f(urlOne);
        // Each request gets its own counter, so failures of one never use up another's retry
        // budget.
        final int[] retryCountOne = {0};
        // HtmlListCallback keeps the client and request so it can resend them; on success it posts
        // BindAdapterRunnable.
        clientOne.b(requestOne).f(new HtmlListCallback(owner.fragment, retryCountOne, clientOne, requestOne));

        // The second context is built the same way, but with TrustAllManagerThree; its request
        // uses a fixed suffix through IntentFactory.buildUrl rather than the random choice above.
        TrustManager[] trustAllManagersTwo = new TrustManager[]{new TrustAllManagerThree()};
        SSLContext sslContextTwo = null;
        try {
            sslContextTwo = SSLContext.getInstance(StringDecoder.decode(8836210432746092414L));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            sslContextTwo.init(null, trustAllManagersTwo, null);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        cg.u_2.a_2 clientBuilderTwo= new cg.u_2.a_2();
        clientBuilderTwo.d(sslContextTwo.getSocketFactory(), (X509TrustManager) trustAllManagersTwo[0]);
        clientBuilderTwo.b(HttpsURLConnection.getDefaultHostnameVerifier());
        cg.u_2 clientTwo = new cg.u_2(clientBuilderTwo);
        final String urlTwo = IntentFactory.buildUrl(new StringBuilder(), owner.fragment.query, 8836210415566223230L);
        final cg.w_2 requestTwo = u0_2.f(urlTwo);
        final int[] retryCountTwo = {0};
        // ThirdSourceCallback also receives the client, the request and a fresh counter, following
        // the pattern of the other callbacks here.
        clientTwo.b(requestTwo).f(new ThirdSourceCallback(owner.fragment, retryCountTwo, clientTwo, requestTwo));

        // The cast further down requires SystemTrustManager to implement X509TrustManager. Otherwise
        // that line throws ClassCastException.
        TrustManager[] trustAllManagersThree = new TrustManager[]{new SystemTrustManager()};
        SSLContext sslContextThree = null;
        try {
            sslContextThree = SSLContext.getInstance(StringDecoder.decode(8836210359731648382L));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            sslContextThree.init(null, trustAllManagersThree, null);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        cg.u_2.a_2 clientBuilderThree = new cg.u_2.a_2();
        clientBuilderThree.d(sslContextThree.getSocketFactory(), (X509TrustManager) trustAllManagersThree[0]);
        clientBuilderThree.b(HttpsURLConnection.getDefaultHostnameVerifier());
        cg.u_2 clientThree = new cg.u_2(clientBuilderThree);
        // The third request is also keyed on fragment.query with a fixed suffix, and ListCallback
        // handles its reply.
        final String urlThree = IntentFactory.buildUrl(new StringBuilder(), owner.fragment.query, 8836210342551779198L);
        final cg.w_2 requestThree = u0_2.f(urlThree);
        final int[] retryCountThree = {0};
        clientThree.b(requestThree).f(new ListCallback(owner.fragment, retryCountThree, clientThree, requestThree));
    }
}
