/*
 * Runs the server screen for one episode. onCreate reads the episode, name and detail URL from the
 * Intent, binds views, and takes ad, proxy and referer settings either from the AppConfig cached
 * on the application or, when none is cached, from a ConfigLoader given a ConfigCallback bound to
 * this activity. applySettings copies those values into fields and posts a UiTask to the UI
 * thread. Each static open* helper hands one URL to one or two extractor, task or requester
 * objects along with callbacks bound to this activity, so results come back asynchronously;
 * videoLinks, refererUrl, the proxy fields and webView are the state they share. loadServers
 * fetches a JSON server list, the proxy helpers send requests through the configured HTTP proxy,
 * and onBackPressed may show an ad instead of leaving, depending on pageType.
 */
package com.dravinor.day.Server_SM.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import base.HttpRequests;
import core.UnityAd;

import network.HttpClient;
import network.CallWrapper;
import network.HttpClient2;
import network.HttpRequest;
import network.HttpRequester;
import network.RequestBuilder;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import servers.ClickHandler;
import servers.LinkCallback;
import servers.ResultCallback;
import servers.ServerHandler;
import servers.ServerInterceptor;
import servers.SourceCallback;
import servers.StreamCallback;
import servers.UiTask;
import servers.VideoCallback;
import servers.WebAppInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.applovin.impl.iw;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.m3_2;

import download.DownloadHandler;

import tasks.FetchTask;
import tasks.LoadTask;
import tasks.ParseTask;
import tasks.RequestTask;

import helpers.AppUtils;

import hosts.HostExtractor;

import loaders.ConfigCallback;

import media.MediaExtractor;

import players.PlayerExtractor;
import players.PlayerResolver;
import players.RefererResponseHandler;

import requests.HeaderRequest;
import requests.RequestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import window.WindowHelper;

import callbacks.ActivityListener;

import resolvers.LinkResolver;

import extractors.StreamExtractor;

import web.ServerListCallback;
import web.ServerWebViewClient;
import web.TrustingManager;

public class Server_Activity_SM extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public ImageView backImage;
    public String embedUrl;
    public String episode;
    public String playerUrl;
    public String name;
    public String detailUrl;
    public String frameUrl;
    public Button dnsButton;
    public String sourceUrl;
    public LinearLayout dnsLayout;
    public String streamUrl;
    public Button retryButton;
    public String mirrorUrl;
    public TextView retryText;
    public String mediaUrl;
    public LinearLayout checkLayout;
    public String linkUrl;
    public ImageView retryImage;
    public String pageUrl;
    public String cdnUrl;
    public String fileUrl;
    public String hlsUrl;
    public String videoUrl;
    public String mp4Url;
    public String downloadUrl;
    public String backupUrl;
    public String watchUrl;
    public String cookieValue;
    public String directUrl;
    public String tokenValue;
    public String proxyAddress;
    public String sessionValue;
    public String proxyPortValue;
    public String userAgentValue;
    public String proxyUserValue;
    public String originUrl;
    public String proxyPassValue;
    public String hostName;
    public WebView webView;
    public String serverKey;
    public String posterUrl;
    public String serverTitle;
    public String thumbnailUrl;
    public String serverQuality;
    public String subtitleUrl;
    public String serverType;
    public String trailerUrl;
    public String serverLanguage;
    public String coverUrl;
    public String serverSize;
    public UnityAd unityAds;
    public String previewUrl;
    public String primaryAdNetwork;
    public String shareUrl;
    public String secondaryAdNetwork;
    public String iframeSrc;
    public String adUnitId;
    public String scriptSrc;
    public AppLovinAd applovinAds;
    public String playlistUrl;
    public String episodeLink;
    public String manifestUrl;
    public String seasonLink;
    public String masterUrl;
    public String refererUrl;
    public String segmentUrl;
    public String nextEpisodeUrl;
    public String keyUrl;
    public String pageType;
    public String redirectUrl;
    public String responseBody;
    public String pageHtml;
    public String jsonText;
    public String decodedText;
    public String encodedText;
    public String matchedText;
    public String cleanedUrl;
    public String finalUrl;
    public String fallbackUrl;
    public String mirrorName;
    public String providerName;
    public String hostLabel;
    public String qualityLabel;
    public RecyclerView recyclerView;
    public String sizeLabel;
    public String durationLabel;
    public LottieAnimationView progressAnimation;
    public DownloadHandler httpClient;

    /**
     * Raw list of collected links, emptied by showRetryLayout and loadServers so each new load
     * starts from nothing.
     */
    public final ArrayList videoLinks = new ArrayList();

    /**
     * A HashSet, so adding the same entry twice keeps a single copy.
     */
    public final HashSet loadedServers = new HashSet();

    public static void openStreamExtractor(Server_Activity_SM activity, String url) {
        // Like the other static open* helpers, this returns immediately; the result reaches the
        // activity only through the listener built with it.
        StreamExtractor.extract(url, new ActivityListener(activity, 10));
    }

    /**
     * Touches views, so it must run on the UI thread. Clearing videoLinks here means a retry
     * starts from an empty list.
     */
    public static void showRetryLayout(Server_Activity_SM activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.videoLinks.clear();
        activity.retryButton.setOnClickListener(new ClickHandler(activity, 1));
    }

    public static void openPlayerSource(Server_Activity_SM activity, String url) {
        new PlayerExtractor(2).extractSource(url, new StreamCallback(activity, url, 6));
    }

    public static void openPlayerFile(Server_Activity_SM activity, String url) {
        new PlayerExtractor(10).extractFile(url, new LinkCallback(activity, url, 5));
    }

    public static void openPlayerWithReferer(Server_Activity_SM activity, String url) {
        // getBaseUrl returns null for an unparsable URL or one without a host, and that null is
        // then passed on as the referer base.
        String baseUrl = activity.getBaseUrl(url);
        new PlayerExtractor(8).extractWithReferer(url, baseUrl, new ResultCallback(activity, baseUrl, 5));
    }

    public static void openWithBaseReferer(Server_Activity_SM activity, String url) {
        String baseUrl = activity.getBaseUrl(url);
        e_2.y(url, new VideoCallback(activity, baseUrl, 5));
    }

    public static void openEmbedAndPlayerStream(Server_Activity_SM activity, String url) {
        // Two independent lookups start on the same URL at once, each with its own callback, so
        // both may report a result for it.
        new HttpRequester(7).extractEmbed(url, new SourceCallback(activity, url, 4));
        new PlayerExtractor(6).extractStream(url, new StreamCallback(activity, url, 5));
    }

    public static void openRequesterPlayer(Server_Activity_SM activity, String url) {
        String baseUrl = activity.getBaseUrl(url);
        new HttpRequester(8).extractPlayer(url, new VideoCallback(activity, baseUrl, 4));
    }

    public static void openTaskSource(Server_Activity_SM activity, String url) {
        new RequestTask(activity, new LinkCallback(activity, url, 6), 8).loadSource(url);
    }

    public static void openFrameAndTaskEmbed(Server_Activity_SM activity, String url) {
        // As in openEmbedAndPlayerStream, a requester and a task run in parallel on one URL, and
        // either may deliver first.
        new HttpRequester(16).extractFrame(url, new SourceCallback(activity, url, 3));
        new RequestTask(activity, new StreamCallback(activity, url, 4), 14).loadEmbed(url, url);
    }

    public static void openLoadTaskEmbed(Server_Activity_SM activity, String url) {
        new LoadTask(activity, 12, new LinkCallback(activity, url, 3)).loadEmbed(url, url);
    }

    public static void openRequesterSource(Server_Activity_SM activity, String url) {
        new HttpRequester(0).extractSource(url, new ResultCallback(activity, url, 3));
    }

    public static void openRequesterStream(Server_Activity_SM activity, String url) {
        new HttpRequester(1).extractStream(url, new VideoCallback(activity, url, 3));
    }

    public static void openMirrorAndFetchEmbed(Server_Activity_SM activity, String url) {
        new HttpRequester(14).extractMirror(url, new SourceCallback(activity, url, 2));
        new FetchTask(activity, 14, new StreamCallback(activity, url, 3)).fetchEmbed(url, url);
    }

    public static void openFetchPage(Server_Activity_SM activity, String url) {
        new FetchTask(activity, 8, new LinkCallback(activity, url, 2)).fetchPage(url, url);
    }

    public static void openRequesterMedia(Server_Activity_SM activity, String url) {
        new HttpRequester(10).extractMedia(url, new ResultCallback(activity, url, 2));
    }

    public static void openParseEmbed(Server_Activity_SM activity, String url) {
        new ParseTask(activity, 9, new VideoCallback(activity, url, 2)).parseEmbed(url, url);
    }

    public static void openPlayerVideo(Server_Activity_SM activity, String url) {
        new PlayerExtractor(16).extractVideo(url, new StreamCallback(activity, url, 2));
    }

    // Prepares a hidden WebView and fetches the page through the configured proxy.
    public static void openInWebView(Server_Activity_SM activity, String url) {
        if (activity.webView != null) {
            activity.webView.destroy();
        }
        WebView webView = new WebView(activity);
        activity.webView = webView;
        // The WebView is created invisible and is not added to a layout here.
        webView.setVisibility(View.INVISIBLE);
        WebSettings settings = activity.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(activity.getResources().getString(R.string.user_agent));
        // Page scripts can call the WebAppInterface methods through the global name "Android".
        activity.webView.addJavascriptInterface(new WebAppInterface(activity, activity), "Android");
        activity.webView.setWebViewClient(new ServerWebViewClient(activity, 2));
        activity.webView.clearHistory();
        // The page itself is downloaded through the proxy by the HTTP client, not loaded by the
        // WebView here; ServerHandler with 0 receives the response. The proxy port must parse as
        // an integer.
        HttpClient client = AppUtils.newClientBuilder(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(activity.proxyAddress, Integer.parseInt(activity.proxyPortValue))));
        client.proxyAuthenticator(new ServerHandler(activity, 2));
        ServerInterceptor interceptor = new ServerInterceptor(2);
        client.interceptors.add(interceptor);
        HttpClient2 okHttpClient = new HttpClient2(client);
        HttpRequests.newCall(HttpRequests.newRequest(url), okHttpClient).enqueue(new ServerHandler(activity, 0));
    }

    public static void openRequesterLink(Server_Activity_SM activity, String url) {
        new HttpRequester(2).extractLink(url, new SourceCallback(activity, url, 1));
    }

    public static void loadServers(Server_Activity_SM activity) {
        // Shows the spinner, hides the DNS prompt and empties the link list before the list
        // request is sent.
        activity.progressAnimation.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        activity.videoLinks.clear();
        // This client has no proxy, unlike the per-server fetches.
        HttpClient2 okHttpClient = new HttpClient2();
        RequestBuilder requestBuilder = HttpRequests.newRequest("https://servers.example/files/server_web_sm.json");
        CallWrapper request = new CallWrapper(requestBuilder);
        // A one-element array lets the callback change a count that outlives each call; it starts
        // at 0. The client and request are passed with it.
        int[] attempts = {0};
        okHttpClient.newCall(request).enqueue(new ServerListCallback(activity, attempts, okHttpClient, request, 0));
    }

    public static void openTaskPage(Server_Activity_SM activity, String url) {
        new RequestTask(activity, new LinkCallback(activity, url, 1), 9).loadPage(url, url);
    }

    public static void openRequesterAndLoadPage(Server_Activity_SM activity, String url) {
        new HttpRequester(12).extractPage(url, new SourceCallback(activity, url, 0));
        new LoadTask(activity, 14, new StreamCallback(activity, url, 1)).loadPage(url, url);
    }

    public static void openRequesterFileAndHelper(Server_Activity_SM activity, String url) {
        new HttpRequester(9).extractFile(url, new VideoCallback(activity, url, 1));
        new m3_2(activity, 11, new ResultCallback(activity, url, 1)).q(url, url);
    }

    public static void openLinkResolver(Server_Activity_SM activity, String url) {
        LinkResolver.resolve(url, new LinkCallback(activity, url, 0));
    }

    public static void refreshOnUiThread(Server_Activity_SM activity) {
        // UiTask runs on the main thread, where view changes must happen when this is called from
        // a background callback.
        activity.runOnUiThread(new UiTask(activity, 2));
    }

    public static void openFetchVideo(Server_Activity_SM activity, String url) {
        new FetchTask(activity, 15, new ResultCallback(activity, url, 7)).fetchVideo(url);
    }

    public static void openPlayerWithRefererHeader(Server_Activity_SM activity, String url) {
        PlayerExtractor extractor = new PlayerExtractor(11);
        // refererUrl comes from applySettings and stays null until the config has been applied.
        String referer = activity.refererUrl;
        ResultCallback callback = new ResultCallback(activity, url, 0);
        HeaderRequest request = iw.o(url, "Referer", referer);
        new RequestRunner(request).execute(new RefererResponseHandler(8, extractor, url, callback));
    }

    public static void openRequesterWithRefererHeader(Server_Activity_SM activity, String url) {
        HttpRequester requester = new HttpRequester(15);
        String referer = activity.refererUrl;
        VideoCallback callback = new VideoCallback(activity, url, 0);
        HeaderRequest request = iw.o(url, "Referer", referer);
        new RequestRunner(request).execute(new RefererResponseHandler(15, requester, url, callback));
    }

    public static void openGovedEmbed(Server_Activity_SM activity, String url) {
        HttpRequester requester = new HttpRequester(6);
        // Logs the URL to standard output before the lookup.
        System.out.println("GovedfinalEmbed : ".concat(url));
        requester.extractWithReferer(url, activity.refererUrl, new StreamCallback(activity, url, 0));
    }

    // Sends a HEAD request and reports whether the server answered 403.
    public static boolean isForbidden(String url) {
        // Result is true only for a 403. Other codes such as 404 or 500, and any IOException
        // (timeouts after 5 seconds, unknown host, a malformed URL), give false. It does blocking
        // network I/O, so it must not run on the main thread.
        boolean forbidden = false;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // HttpURLConnection follows redirects only within the same protocol, so a hop from
            // http to https returns the redirect code instead.
            connection.setInstanceFollowRedirects(true);
            int responseCode = connection.getResponseCode();
            System.out.println("responseCode : " + responseCode);
            if (responseCode == 403) {
                forbidden = true;
            }
        } catch (IOException e) {}
        return forbidden;
    }

    public static void openHelperAndLoadStream(Server_Activity_SM activity, String url) {
        new m3_2(activity, 7, new SourceCallback(activity, url, 7)).p(url, url);
        new LoadTask(activity, 7, new StreamCallback(activity, url, 8)).loadStream(url, url);
    }

    public static void openParseAndFetchStream(Server_Activity_SM activity, String url) {
        // Page parsing and stream fetching run side by side, each reporting through a different
        // callback type.
        new ParseTask(activity, 8, new VideoCallback(activity, url, 8)).parsePage(url, url);
        new FetchTask(activity, 16, new ResultCallback(activity, url, 8)).fetchStream(url, url);
    }

    public static void openPlayerResolver(Server_Activity_SM activity, String url) {
        new PlayerResolver(activity, new VideoCallback(activity, url, 7)).resolve(url, url);
    }

    public static void openHostPage(Server_Activity_SM activity, String url) {
        new HostExtractor(new StreamCallback(activity, url, 7), 21).extractPage(url);
    }

    public static void openUqload(Server_Activity_SM activity, String url) {
        String baseUrl = activity.getBaseUrl(url);
        System.out.println("uqload_referer : " + baseUrl);
        new MediaExtractor(new SourceCallback(activity, baseUrl, 6), 25).extract(url);
    }

    public static void openHostVideo(Server_Activity_SM activity, String url) {
        String baseUrl = activity.getBaseUrl(url);
        new HostExtractor(new ResultCallback(activity, baseUrl, 6), 20).extractVideo(url);
    }

    public static void openRequesterVideoAndTask(Server_Activity_SM activity, String url) {
        // The base URL, not the full URL, is bound to both callbacks, while the full URL is what
        // gets fetched.
        String baseUrl = activity.getBaseUrl(url);
        new HttpRequester(5).extractVideo(url, new ResultCallback(activity, baseUrl, 4));
        new RequestTask(activity, new LinkCallback(activity, baseUrl, 4), 6).loadVideo(url);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_server);
        // Edge-to-edge drawing and insets are applied only on API 35 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            AppUtils.applyInsets(15, findViewById(android.R.id.content));
        }
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_quality));
        getSupportActionBar().setTitle("");
        this.episode = getIntent().getStringExtra("eps");
        this.name = getIntent().getStringExtra("name");
        this.detailUrl = getIntent().getStringExtra("detailUrl");
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(this.episode);
        this.backImage = (ImageView) findViewById(R.id.back_quality);
        this.progressAnimation = (LottieAnimationView) findViewById(R.id.progressBar_video);
        TextView notFoundText = (TextView) findViewById(R.id.text_not);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_video);
        this.dnsButton = (Button) findViewById(R.id.dns_button);
        this.dnsLayout = (LinearLayout) findViewById(R.id.linear_dns);
        this.retryImage = (ImageView) findViewById(R.id.retry_image);
        this.retryButton = (Button) findViewById(R.id.retry_button);
        this.retryText = (TextView) findViewById(R.id.retry_text);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.linear_check);
        this.checkLayout = linearLayout;
        linearLayout.setVisibility(View.GONE);
        // The config cached on the application is applied at once; otherwise it is loaded
        // asynchronously and this activity is handed to the callback.
        AppConfig config = ((MyApplication) getApplication()).config;
        if (config != null) {
            applySettings(config);
        } else {
            new ConfigLoader().load(new ConfigCallback(this, 7));
        }
        // These checks run right after the config branch. When the config is still loading, the ad
        // fields are null here, so neither ad object is created in this call.
        String str = this.secondaryAdNetwork;
        // contains is a substring match, so a value naming both networks matches both checks.
        if (str != null && str.contains("applovin")) {
            this.applovinAds = new AppLovinAd(this, this.adUnitId);
        }
        String str2 = this.primaryAdNetwork;
        if (str2 != null && str2.contains("unity")) {
            this.unityAds = new UnityAd(this);
        }
        this.backImage.setOnClickListener(
                new ClickHandler(this, 0));
        try {
            NetworkInfo activeNetworkInfo =
                    ((ConnectivityManager) getSystemService("connectivity"))
                            .getActiveNetworkInfo();
            // Without a connection the whole content view is replaced, leaving the views bound
            // above detached from the screen. Exceptions here, such as a missing permission, are
            // printed and the normal layout stays.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // A pageType containing "1" tries the primary network, then the secondary; one containing
        // "2" tries them in the opposite order; anything else just goes back. "12" takes the first
        // branch because "1" is tested first. Showing an ad returns without calling super, so the
        // screen stays open.
        String pageType = this.pageType;
        if (pageType != null && pageType.contains("1")) {
            String primaryAd = this.primaryAdNetwork;
            if (primaryAd != null && primaryAd.contains("unity")) {
                // When the primary ad is not loaded yet, control falls through to the secondary
                // network, and then to the normal back action.
                if (UnityAd.isLoaded) {
                    this.unityAds.show();
                    return;
                }
            }
            String secondaryAd = this.secondaryAdNetwork;
            if (secondaryAd != null && secondaryAd.contains("applovin")
                    && this.applovinAds.isReady()) {
                this.applovinAds.show();
            } else {
                super.onBackPressed();
            }
        } else {
            String pageKind = this.pageType;
            if (pageKind != null && pageKind.contains("2")) {
                String secondaryAdA = this.secondaryAdNetwork;
                if (secondaryAdA != null && secondaryAdA.contains("applovin")
                        && this.applovinAds.isReady()) {
                    this.applovinAds.show();
                } else {
                    String primaryAdB = this.primaryAdNetwork;
                    if (primaryAdB != null && primaryAdB.contains("unity")) {
                        if (UnityAd.isLoaded) {
                            this.unityAds.show();
                            return;
                        }
                    }
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    public void back_info(View view) {
        // Closes the screen directly, skipping the ad logic in onBackPressed.
        finish();
    }

    // Returns scheme and host of the URL without a leading "www.", or null if either is missing.
    public final String getBaseUrl(String str) {
        try {
            URI uri = new URI(str);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme != null && host != null) {
                if (host.startsWith("www.")) {
                    host = host.substring(4);
                }
                return scheme + "://" + host;
            }
            return null;
        } catch (URISyntaxException e10) {
            e10.printStackTrace();
            return null;
        }
    }

    public final void applySettings(AppConfig config) {
        // Every field is overwritten, including with nulls, when the config lacks a value.
        this.primaryAdNetwork = config.primaryAdNetwork;
        this.secondaryAdNetwork = config.secondaryAdNetwork;
        this.adUnitId = config.adUnitId;
        this.pageType = config.pageType;

        this.proxyAddress = config.proxyAddress;
        this.proxyPortValue = config.proxyPortValue;
        this.proxyUserValue = config.proxyUserValue;
        this.proxyPassValue = config.proxyPassValue;
        this.refererUrl = config.refererUrl;

        // Posted with runOnUiThread because this may be called from a config loader callback
        // running off the main thread.
        runOnUiThread(new UiTask(this, 0));
    }

    public final void fetchWithProxy(String str) {
        // new InetSocketAddress resolves the proxy host right away, a blocking DNS lookup on the
        // calling thread, unlike the createUnresolved call in openInWebView. parseInt throws if
        // the config has not yet set the port.
        HttpClient client = AppUtils.newClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(this.proxyAddress, Integer.parseInt(this.proxyPortValue))));
        client.proxyAuthenticator(new ServerHandler(this, 0));
        ServerInterceptor authenticator = new ServerInterceptor(0);
        client.interceptors.add(authenticator);
        HttpClient2 okHttpClient = new HttpClient2(client);
        HttpRequests.newCall(HttpRequests.newRequest(str), okHttpClient).enqueue(new StreamCallback(this, str, 0));
    }

    public final void fetchWithProxyAlt(String str) {
        // Identical to fetchWithProxy apart from variant 1 in place of 0 for the authenticator,
        // the interceptor and the result callback.
        HttpClient client = AppUtils.newClientBuilder(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(this.proxyAddress, Integer.parseInt(this.proxyPortValue))));
        client.proxyAuthenticator(new ServerHandler(this, 1));
        ServerInterceptor authenticator = new ServerInterceptor(1);
        client.interceptors.add(authenticator);
        HttpClient2 okHttpClient = new HttpClient2(client);
        HttpRequests.newCall(HttpRequests.newRequest(str), okHttpClient).enqueue(new StreamCallback(this, str, 1));
    }

    public final SSLSocketFactory createTrustingSocketFactory() {
        try {
            // A single TrustingManager is the only trust manager, and the null key managers mean
            // no client certificate is offered.
            TrustManager[] trustManagers = new TrustManager[1];
            trustManagers[0] = new TrustingManager(1);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any setup failure, such as TLS being unavailable, is rethrown unchecked, so callers
            // get either a factory or an exception, never null.
            throw new RuntimeException(e);
        }
    }
}
