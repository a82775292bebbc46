/*
 * Collects video links for one episode's watch link and lists them, and shows config-driven ads
 * when the user presses back. onCreate reads the episode extras and finds the views. It uses the
 * AppConfig cached in MyApplication if there is one, and otherwise starts ConfigLoader.
 * applyConfig copies the ad, proxy and other values and posts a UiRunnable to the UI thread. Each
 * extractWith... method hands the same URL to one or two extractor objects whose callbacks hold
 * this activity, and the static run... wrappers forward to them. Other routes fetch through the
 * configured proxy, through a rewritten embed URL, or through a hidden WebView whose downloads go
 * to a DownloadHandler.
 */
package com.dravinor.day.Server_FH.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import core.HttpRequests;
import core.UnityAd;

import network.HttpClient2;
import network.HttpClientBuilder;
import network.HttpRequester;

import android.content.Context;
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.google.android.gms.internal.measurement.m3_2;

import download.DownloadHandler;

import extractors.FetchTask;
import extractors.LoadTask;
import extractors.ParseTask;
import extractors.RequestTask;

import base.ServerBaseActivity;

import factory.HttpClientFactory;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

import callbacks.ExtractCallback;
import callbacks.RequestInterceptor;
import callbacks.ResponseCallback;
import callbacks.UiRunnable;
import callbacks.UrlAction;
import callbacks.UrlCallback;
import callbacks.UrlHandler;
import callbacks.UrlOperation;
import callbacks.UrlTask;
import callbacks.ViewClickListener;
import callbacks.WebClient;

import display.WindowHelper;

import request.HttpRequest;
import request.RequestExecutor;

import ui.UiUtils;

import loaders.ServerLoader;

public class Server_Activity_FH extends ServerBaseActivity {

    public static final int DEFAULT_CODE = 0;

    public String  value1,value2,value3,value4,value5,value6,value7,value8,value9,
            value10,value11,value12,value13,value14,value15,value16,value17,value18,value19;

    public String  value20,value21,value22,value23,value24,value25,value26,value27,value28, value29,
            value30,value31,value32,value33,value34,value35,value36,value37,value38,value39;

    /**
     * Both values come from the config; requestViaProxy parses proxyPort with Integer.parseInt, so
     * a null or non-numeric value throws NumberFormatException there.
     */
    public String proxyHost, proxyPort;
    public final String defaultHost = "dw.uns";
    public String configValue1, configValue2,        configValue3,
            value40, value42, value44, value45, value46,value47,
            value48,value49,value50,value51,value52,value53,value54,value55,value56,value57,value58,value59;

    /**
     * headerName and headerValue form the extra header that loadVideoEmbed adds to each embed
     * request.
     */
    public String  value60, value61, headerName, value62, headerValue, value63,value64, value65,value66,
            value67, value68, value69, value70, value71, value72,value73,value74,
            value75,value76,value77,value78;

    public String watchLink, detailUrl, episodeNumber, animeName;

    public ImageView backButton, retryImageView;

    public RecyclerView recyclerView;
    public Button dnsButton, retryButton;
    public LinearLayout dnsLayout, checkLayout;
    public TextView retryTextView;
    public LottieAnimationView loadingAnimation;

    public WebView webView;

    /**
     * refererUrl is the referer both extractors get in extractWithReferer. The ad fields are set
     * by applyConfig and read in onCreate and onBackPressed.
     */
    public String refererUrl, adsMode, unityAdsId, applovinAdsId, adsKey;

    public UnityAd unityAds;
    public AppLovinAd applovinAds;

    public final ArrayList items = new ArrayList<>();

    /**
     * Replaced by a new DownloadHandler on every loadInWebView call.
     */
    public   DownloadHandler downloadListener;

    public final HashSet seenUrls = new HashSet<>();
    public boolean proxyEnabled = false;

    /**
     * Copies the ad and proxy settings plus three further config values. runOnUiThread then runs
     * UiRunnable with flag 0 at once when already on the UI thread and queues it otherwise, so
     * either caller thread works.
     */
    public final void applyConfig(AppConfig config) {
        this.unityAdsId = config.unityAdsId;
        this.applovinAdsId = config.applovinAdsId;
        this.adsKey = config.adsKey;
        this.adsMode = config.adsMode;
        this.proxyHost = config.proxyHost;
        this.proxyPort = config.proxyPort;
        this.configValue1 = config.configValue1;
        this.configValue2 = config.configValue2;
        this.configValue3 = config.configValue3;
        runOnUiThread(new UiRunnable(this, 0));
    }

    public void back_info(View view) {
        finish();
    }

    /**
     * Resets the screen before the fetch: the loading animation is shown, the DNS panel is hidden
     * and items is emptied. The fixed JSON address is then requested with a ResponseCallback on
     * flag 2.
     */
    public static void loadServerList(Server_Activity_FH activity) {
        activity.loadingAnimation.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        activity.items.clear();

        HttpClient2 httpClient = new HttpClient2();
        HttpRequests.callFor(HttpRequests.newRequest("https://www.config-server.example/uploads/server_web_fh.json"), httpClient)
                .enqueue(new ResponseCallback(activity, 2));
    }

    /**
     * Shows the retry panel hidden in onCreate, empties items and binds the retry button to a
     * ViewClickListener with flag 1.
     */
    public final void showServerList() {
        checkLayout.setVisibility(View.VISIBLE);
        items.clear();
        retryButton.setOnClickListener(new ViewClickListener(this, 1));
    }

    // Returns scheme://host without a leading "www.", or null if the URL has neither
    public final String extractBaseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || host == null) return null;
            if (host.startsWith("www.")) host = host.substring(4);
            return scheme + "://" + host;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void fetchJson(String url) {
        HttpClient2 httpClient = new HttpClient2();
        // A fresh HttpClient2 is made on each call, and the response goes to ResponseCallback with
        // flag 0.
        HttpRequests.callFor(HttpRequests.newRequest(url), httpClient).enqueue(new ResponseCallback(this, 0));
    }

    // Sends the request through the HTTP proxy taken from the config
    public final void requestViaProxy(String url) {
        // createUnresolved makes no DNS lookup here. A port outside 0 to 65535 makes
        // InetSocketAddress throw IllegalArgumentException.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyHost, Integer.parseInt(proxyPort)));
        HttpClientBuilder clientBuilder = HttpClientFactory.withProxy(proxy);

        // A ResponseCallback with flag 0 serves as the authenticator, and a RequestInterceptor is
        // added to the builder's interceptor list before the client is built from it.
        clientBuilder.setAuthenticator(new ResponseCallback(this, 0));
        clientBuilder.interceptors.add(new RequestInterceptor(0));

        HttpClient2 httpClient = new HttpClient2(clientBuilder);
        // The response goes to a UrlTask with flag 0, which also keeps the original url.
        HttpRequests.callFor(HttpRequests.newRequest(url), httpClient).enqueue(new UrlTask(this, url, 0));
    }

    /**
     * Starts two extractors on the same URL, one after the other, and each reports to its own
     * callback flag.
     */
    public final void extractWithServerLoader(String url) {
        HttpRequester httpRequester = new HttpRequester(7);
        httpRequester.resolveLinks(url, new UrlOperation(this, url, 5));
        ServerLoader serverLoader = new ServerLoader(6);
        serverLoader.loadLinks(url, new UrlTask(this, url, 6));
    }

    // Requests the HTTPS embed page of the video with the configured extra header
    public final void loadVideoEmbed(String Url) {
        String newUrl;
        if (!Url.startsWith("https")) {
            newUrl = Url.replace("http", "https");
        }  else {  newUrl = Url; }
        if (newUrl.contains("m.")) newUrl = newUrl.replace("m.", "");
        String updatedUrl = newUrl.contains("/video/") ? newUrl.replace("/video/", "/videoembed/") : newUrl;

        HttpRequest.HttpRequestBuilder request = new HttpRequest.HttpRequestBuilder(updatedUrl);
        // The Referer is the input URL as given, not the rewritten one.
        request.addHeader("Referer", Url);
        request.addHeader("User-agent", "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        request.addHeader("X-Inertia-Partial-Data", "streams");
        request.addHeader(headerName, headerValue);
        RequestExecutor executor = new RequestExecutor(request);
        // The response goes to an ExtractCallback holding this activity.
        executor.execute(new ExtractCallback(this));
    }

    public static void sendRequest(Server_Activity_FH activity, String Url) {
        // Runs a RequestTask with code 12, whose result goes to a UrlAction with flag 9 and the
        // same URL.
        new RequestTask(activity, 12, new UrlAction(activity, Url, 9)).request(Url);
    }

    // Loads the page in a hidden WebView so its download can be caught
    public static void loadInWebView(Server_Activity_FH activity, String Url) {
        // Each call builds a new WebView that is hidden and is not added to any layout in this
        // method.
        WebView view = new WebView(activity);
        view.setVisibility(View.GONE);
        WebClient webClient = new WebClient(activity, activity, view);
        activity.downloadListener = new DownloadHandler(webClient, 3);
        view.setWebViewClient(webClient);
        view.setDownloadListener(activity.downloadListener);
        // JavaScript and DOM storage are on, images are neither loaded nor fetched, and other
        // network loads stay allowed. The User-Agent comes from the user_agent string resource.
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(activity.getResources().getString(R.string.user_agent));
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setEnableSmoothTransition(true);
        settings.setLoadsImagesAutomatically(false);
        settings.setBlockNetworkImage(true);
        settings.setBlockNetworkLoads(false);
        view.loadUrl(Url);
    }

    public static void postUiUpdate(Server_Activity_FH activity) {
        // runOnUiThread lets a caller on any thread have UiRunnable with flag 2 run on the UI
        // thread.
        activity.runOnUiThread(new UiRunnable(activity, 2));
    }

    /**
     * This and the static run methods below only forward the URL to the instance method of the
     * matching name, so code holding just an activity reference can start a route.
     */
    public static void runFetchJson(Server_Activity_FH activity, String Url) {
        activity.fetchJson(Url);
    }

    public static void runExtractWithBaseUrl(Server_Activity_FH activity, String Url) {
        activity.extractWithBaseUrl(Url);
    }

    public static void runExtractWithTaskPair(Server_Activity_FH activity, String Url) {
        activity.extractWithTaskPair(Url);
    }

    public static void runExtractWithReferer(Server_Activity_FH activity, String Url) {
        activity.extractWithReferer(Url);
    }

    public static void runExtractWithServerLoader(Server_Activity_FH activity, String Url) {
        activity.extractWithServerLoader(Url);
    }

    public static void runExtractWithLoaderAndTask(Server_Activity_FH activity, String Url) {
        activity.extractWithLoaderAndTask(Url);
    }

    public static void runExtractWithRequesterAndTask(Server_Activity_FH activity, String Url) {
        activity.extractWithRequesterAndTask(Url);
    }

    public static void runExtractWithContextLoader(Server_Activity_FH activity, String Url) {
        activity.extractWithContextLoader(Url);
    }

    public static void runExtractWithFetchTask(Server_Activity_FH activity, String Url) {
        activity.extractWithFetchTask(Url);
    }

    public static void runExtractWithTaskAndRequester(Server_Activity_FH activity, String Url) {
        activity.extractWithTaskAndRequester(Url);
    }

    public static void runExtractWithParseTask(Server_Activity_FH activity, String Url) {
        activity.extractWithParseTask(Url);
    }

    public static void runExtractWithRequester(Server_Activity_FH activity, String Url) {
        activity.extractWithRequester(Url);
    }

    public static void runExtractWithRequestTask(Server_Activity_FH activity, String Url) {
        activity.extractWithRequestTask(Url);
    }

    public static void runExtractWithLoadTask(Server_Activity_FH activity, String Url) {
        activity.extractWithLoadTask(Url);
    }

    public final void extractWithBaseUrl(String Url) {
        // The callbacks receive the base URL, which is null when the input has no scheme or host,
        // while the extractors themselves get the full URL.
        String baseUrl = extractBaseUrl(Url);
        new HttpRequester(5).fetchLinks(Url, new UrlAction(this, baseUrl, 5));
        new ParseTask(this, new UrlHandler(this, baseUrl, 5), 6).parse(Url);
    }

    public final void extractWithTaskPair(String Url) {
        // LoadTask and RequestTask each get the URL twice and report to callbacks with flag 10.
        new LoadTask(this, 8, new UrlTask(this, Url, 10)).loadLinks(Url, Url);
        new RequestTask(this, 16, new UrlCallback(this, Url, 10)).requestLinks(Url, Url);
    }

    public final void extractWithReferer(String Url) {
        // Both extractors get refererUrl as the referer alongside the URL.
        new RequestTask(this, 9, new UrlOperation(this, Url, 4)).requestWithReferer(Url, refererUrl);
        new HttpRequester(6).fetchLinksWithReferer(Url, refererUrl, new UrlTask(this, Url, 5));
    }

    public final void extractWithLoaderAndTask(String Url) {
        new ServerLoader(7).loadSources(Url, new UrlCallback(this, Url, 1));
        new LoadTask(this, 10, new UrlAction(this, Url, 1)).loadSources(Url, Url);
    }

    public final void extractWithRequesterAndTask(String Url) {
        new HttpRequester(9).scrapeLinks(Url, new UrlOperation(this, Url, 0));
        // m3_2 is used as it stands: it is built with code 11 and a UrlTask, and then q is called
        // with the URL twice.
        new m3_2(this, 11, new UrlTask(this, Url, 1)).q(Url, Url);
    }

    public final void extractWithContextLoader(String Url) {
        new ServerLoader(9).loadWithContext(this, Url, new UrlHandler(this, Url, 7));
    }

    public final void extractWithFetchTask(String Url) {
        // m3_2 calls p here, and FetchTask then runs on the same URL with flag 9.
        new m3_2(this, 7, new UrlHandler(this, Url, 9)).p(Url, Url);
        new FetchTask(this, 7, new UrlOperation(this, Url, 9)).fetch(Url, Url);
    }

    public final void extractWithTaskAndRequester(String Url) {
        new m3_2(this, 12, new UrlTask(this, Url, 7)).r(Url, Url);
        new HttpRequester(11).parseLinks(Url, new UrlCallback(this, Url, 7));
    }

    public final void extractWithParseTask(String Url) {
        new HttpRequester(16).findLinks(Url, new UrlAction(this, Url, 4));
        new ParseTask(this, new UrlHandler(this, Url, 4), 14).parseLinks(Url, Url);
    }

    public final void extractWithRequester(String Url) {
        // Uses a single HttpRequester that reports to a UrlTask with flag 8.
        new HttpRequester(13).collectLinks(Url, new UrlTask(this, Url, 8));
    }

    public final void extractWithRequestTask(String Url) {
        new HttpRequester(14).gatherLinks(Url, new UrlAction(this, Url, 3));
        new RequestTask(this, 14, new UrlHandler(this, Url, 3)).requestSources(Url, Url);
    }

    public final void extractWithLoadTask(String Url) {
        new LoadTask(this, 14, new UrlHandler(this, Url, 6)).loadStreams(Url, Url);
        new ServerLoader(14).loadStreams(Url, new UrlOperation(this, Url, 6));
    }

    @Override
    public final void onBackPressed() {

        // Mode "1" tries Unity first and then AppLovin, and mode "2" tries them the other way
        // round. "1" is tested first, so "12" acts as mode 1. For example, mode "1" with a Unity
        // id, UnityAd.loaded false and AppLovin ready shows the AppLovin ad. Whenever an ad is
        // shown, super.onBackPressed is not called, so the screen stays open.
        if (adsMode != null && adsMode.contains("1")) {

            if (unityAdsId != null && unityAdsId.contains("unity") && UnityAd.loaded) {
                unityAds.show();
                return;
            }

            if (applovinAdsId != null && applovinAdsId.contains("applovin") && applovinAds.isReady()) {
                applovinAds.show();
            } else {
                super.onBackPressed();
            }
        }

        else if (adsMode != null && adsMode.contains("2")) {
            if (applovinAdsId != null && applovinAdsId.contains("applovin") && applovinAds.isReady()) {
                applovinAds.show();
            } else {
                if (unityAdsId != null && unityAdsId.contains("unity") && UnityAd.loaded) {
                    unityAds.show();
                    return;
                }

                super.onBackPressed();
            }
        } else {
            // With no mode, or with one that holds neither digit, back behaves as usual.
            super.onBackPressed();
        }

    }

    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.activity_server);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            View rootView = findViewById(android.R.id.content);
            UiUtils.applyWindowInsets(24, rootView);
        }

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportToolbar(toolbar);
        getSupportBar().setTitle("");

        // Each of the four extras is null when absent; episodeNumber also becomes the toolbar
        // title text.
        episodeNumber = getIntent().getStringExtra("eps");
        animeName = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");
        watchLink = getIntent().getStringExtra("watch_link");
        System.out.println("watch_link : " + watchLink);
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(episodeNumber);
        backButton = findViewById(R.id.back_quality);
        loadingAnimation = findViewById(R.id.progressBar_video);
        TextView notFoundText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        retryImageView = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryTextView = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        // The retry panel stays hidden until showServerList shows it.
        checkLayout.setVisibility(View.GONE);

        AppConfig config = ((MyApplication) getApplication()).config;
        // A config cached in MyApplication is applied at once; otherwise ConfigLoader fetches one
        // and reports to a ResponseCallback with flag 1.
        if (config != null) {
            applyConfig(config);
        } else {
            new ConfigLoader().load(new ResponseCallback(this, 1));
        }

        // The ad objects are made only if applyConfig has already set the ids, which holds when
        // the cached config was used above.
        if (applovinAdsId != null && applovinAdsId.contains("applovin")) {
            applovinAds = new AppLovinAd(this, adsKey);
        }

        if (unityAdsId != null && unityAdsId.contains("unity")) {
            unityAds = new UnityAd(this);
        }

        backButton.setOnClickListener(new ViewClickListener(this, 0));
        // With no connected network, the content view is replaced by no_internet after everything
        // above has already run, and any failure in the check is only printed.
        try {
            ConnectivityManager connStatus = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connStatus.getActiveNetworkInfo();
            if (!(networkInfo != null && networkInfo.isConnected())) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
}
