/*
 * Finds playable links for one episode or video. onCreate reads the episode, name, detailUrl and
 * data_watch extras, then takes an AppConfig from the application or loads one through
 * ConfigLoader. applyConfig copies the config into fields, builds the cookies from four config
 * parts, and posts a UiRunnable. loadSources picks a fetch strategy from configE: a direct request
 * or a WebView load; when networkFlag contains "1", it skips fetching while a VPN is active. Any
 * link found passes through handleFoundLink, which filters it by domain, removes duplicates and
 * collects it. onBackPressed may show an interstitial ad first, depending on adModeA.
 */
package com.dravinor.day.Server_HB.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import core.HttpRequests;
import core.UnityAd;

import http.CallWrapper;
import http.HttpClient;
import http.HttpClient2;
import http.RequestBuilder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.n_2;
import androidx.recyclerview.widget.RecyclerView;

import models.VideoLink;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;

import base.ServerBaseActivity;

import config.ConfigCallback;

import network.HttpClientFactory;

import java.net.Proxy;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import window.WindowHelper;

import ui.UiUtils;

import responses.ResponseHandler;

import server.ClickListener;
import server.ResponseCallback;
import server.UiRunnable;
import server.WebClientImpl;

public class Server_Activity_HB extends ServerBaseActivity {

    public AppLovinAd appLovinAds;

    public UnityAd unityAds;
    public LottieAnimationView loadingAnimation;

    public LinearLayout checkLayout;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView retryText;
    public String episode;
    public String videoName;
    public String detailUrl;
    public String dataWatch;
    public ImageView retryImage;
    /**
     * Set only by applyConfig, from the Base64 decode. It stays null if the decode fails.
     */
    public String cookies;
    public String referer;
    public String adProviderA;
    public String adProviderB;
    public String adUnitId;
    public String adModeA;
    public String configA;
    public String configB;
    public String configC;
    public String configD;
    public String configE;
    public String configF;
    public String configG;
    public String configH;
    public String configI;
    public String configJ;
    public String configK;
    public String configL;
    public Button retryButton;
    public Button dnsButton;
    public LinearLayout dnsLayout;
    public String domainFilter;

    public static final int DEFAULT_FLAG = 0;
    public String networkFlag;


    /**
     * Links gathered for the current load. It is cleared by loadSources and showRetryState.
     */
    public final ArrayList foundLinks = new ArrayList<>();
    /**
     * Every URL accepted so far. It is never cleared, so a URL found in an earlier load is not
     * added again after a retry.
     */
    public final HashSet seenLinks = new HashSet<>();




    public void back_info(View view) {
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_server);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(9, findViewById(android.R.id.content));
        }


        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");


        episode = getIntent().getStringExtra("eps");
        videoName = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");
        dataWatch = getIntent().getStringExtra("data_watch");

        TextView titleView = findViewById(R.id.text_quality_toolbar);
        titleView.setText(episode);

        backButton = findViewById(R.id.back_quality);
        loadingAnimation = findViewById(R.id.progressBar_video);
        TextView notFoundText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);


        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);

        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        checkLayout.setVisibility(View.GONE);

        MyApplication myApplication = (MyApplication) this.getApplication();

        AppConfig cachedConfig = myApplication.config;

        if (cachedConfig != null) {
            // A cached config is applied at once, so the fields below are already set when this
            // returns.
            applyConfig(cachedConfig);
        } else {
            ConfigLoader loader = new ConfigLoader();
            loader.load(new ConfigCallback(this, 17));

        }


        // These checks read the provider fields straight after the config branch. On the cached
        // path, applyConfig has already filled them; otherwise they hold whatever the loader
        // callback has set by now.
        if (adProviderB != null && adProviderB.contains("applovin")) {

            appLovinAds = new AppLovinAd(this, adUnitId);
        }

        if (adProviderA != null && adProviderA.contains("unity")) {

            unityAds = new UnityAd(this);
        }


        backButton.setOnClickListener(new ClickListener(this, 1));


        try {

            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean internet = activeNetworkInfo != null && activeNetworkInfo.isConnected();

            if (!internet) {

                setContentView(R.layout.no_internet);

            }

        } catch (Exception ex) {

            ex.printStackTrace();
        }

    }

    public static void loadSources(Server_Activity_HB activity) {
        // The spinner is shown and earlier links are cleared before any fetch starts, so each load
        // begins with an empty list.
        activity.loadingAnimation.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        activity.foundLinks.clear();

        if (activity.networkFlag.contains("1")) {

            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean hasVpn = false;

            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        hasVpn = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                    }
                }
            }


            // nothing is loaded while a VPN is active
            if (!hasVpn) {

                // contains is checked in the order 1, 2, 3, so a value holding several digits
                // takes the first match; a value with none of them fetches nothing.
                if (activity.configE.contains("1")) {

                    activity.fetchFromDetailUrlAlt();

                } else if (activity.configE.contains("2")) {

                    activity.fetchFromDetailUrl();

                } else if (activity.configE.contains("3")) {

                    activity.fetchByType();
                }


            }

        } else {

            if (activity.configE.contains("1")) {

                activity.fetchFromDetailUrlAlt();

            } else if (activity.configE.contains("2")) {

                activity.fetchFromDetailUrl();

            } else if (activity.configE.contains("3")) {

                activity.fetchByType();
            }

        }

    }


    public static void handleFoundLink(Server_Activity_HB activity, String url, String referer) {

        // A URL that does not contain domainFilter is dropped before deduplication.
        if (!url.contains(activity.domainFilter)) {
            return;
        }

        // HashSet.add returns false for a URL already seen, so each URL is recorded only once for
        // the life of the activity.
        if (activity.seenLinks.add(url)) {
            String baseUrl = activity.extractBaseUrl(referer);
            Log.d("WebViewDebug", "تم التقاط الرابط: " + url);
            Log.d("WebViewReferer", String.valueOf(baseUrl));
            // The VideoLink stores the config referer field, not the referer parameter; the
            // parameter is used only for the log line.
            activity.foundLinks.add(new VideoLink(url, activity.episode, activity.videoName, activity.detailUrl, activity.referer));
            // The UI update is posted to the main thread, whatever thread reported the link.
            activity.runOnUiThread(new UiRunnable(activity, 0));
        }
    }

    public static void showRetryState(Server_Activity_HB activity) {

        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.foundLinks.clear();
        // The retry button is bound here, each time the retry panel is shown.
        activity.retryButton.setOnClickListener(new ClickListener(activity, 0));
    }

    public final String extractBaseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();

            if (scheme != null && host != null) {
                if (host.startsWith("www.")) {
                    host = host.substring(4);
                }
                return scheme + "://" + host;
            }


        } catch (URISyntaxException e) {
            e.printStackTrace();

        }
        return null;
    }

    public final void fetchFromDetailUrl() {

        // The client is built with Proxy.NO_PROXY, so this request skips any configured proxy.
        HttpClient baseClient = HttpClientFactory.withProxy(Proxy.NO_PROXY);
        HttpClient2 wrapper = new HttpClient2(baseClient);

        RequestBuilder builder = new RequestBuilder();
        builder.url(detailUrl);
        builder.addHeader("Cookie", cookies);

        CallWrapper call = new CallWrapper(builder);

        // Identical to fetchFromDetailUrlAlt except that ResponseCallback gets 1 here instead of
        // 0.
        wrapper.newCall(call).enqueue(new ResponseCallback(this, 1));

    }

    public final void fetchFromDetailUrlAlt() {

        HttpClient baseClient = HttpClientFactory.withProxy(Proxy.NO_PROXY);
        HttpClient2 wrapper = new HttpClient2(baseClient);


        RequestBuilder builder = new RequestBuilder();
        builder.url(detailUrl);
        builder.addHeader("Cookie", cookies);

        CallWrapper call = new CallWrapper(builder);

        // Same request as fetchFromDetailUrl; only the ResponseCallback code differs.
        wrapper.newCall(call).enqueue(new ResponseCallback(this, 0));

    }

    public final void fetchByType() {

        // "movie" is a substring of "movies". So in effect any
        // detailUrl containing "movie" takes the configF branch, and everything else uses
        // dataWatch under configK.
        if (detailUrl != null && (detailUrl.contains("movies") || detailUrl.contains("movie"))) {

            if (configF.contains("1")) {

                fetchFromDetailUrlAlt();

            } else if (configF.contains("2")) {

                fetchFromDetailUrl();

            }

        } else {

            // configK chooses how dataWatch is fetched: by HTTP request for "1", or by WebView
            // load for "2".
            if (configK.contains("1")) {

                fetchPage(dataWatch);

            } else if (configK.contains("2")) {

                loadInWebView(dataWatch);
            }

        }
    }

    public final void fetchPage(String url) {

        HttpClient baseClient = new HttpClient();
        HttpClient2 wrapper = new HttpClient2(baseClient);

        RequestBuilder builder = HttpRequests.newRequest(url);
        builder.addHeader("Cookie", cookies);

        CallWrapper call = new CallWrapper(builder);

        // The handler is given the requested URL along with the activity.
        wrapper.newCall(call).enqueue(new ResponseHandler(this, url, 7));


    }

    public final void loadInWebView(String url) {

        // The WebView is created in code; it is not added to any layout here.
        WebView webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Pages are allowed mixed HTTP and HTTPS content, while file access stays off.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadsImagesAutomatically(true);

        webView.setWebViewClient(new WebClientImpl(this, webView, url));

        String refererUrl = referer;

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieSyncManager.createInstance(this);
        // Every stored cookie in the app-wide CookieManager is removed before the configured ones
        // are set.
        cookieManager.removeAllCookies(null);

        // The decoded cookie string is split on semicolons, trimmed, and each non-empty pair is
        // set for the referer URL. For example, "a=1; b=2" sets "a=1" and "b=2". A null cookies
        // value would fail at split.
        String[] parts = cookies.split(";");
        for (String entry : parts) {
            String cleanCookie = entry.trim();
            if (!cleanCookie.isEmpty()) {
                cookieManager.setCookie(refererUrl, cleanCookie);
            }
        }

        CookieSyncManager.getInstance().sync();
        // flush writes the cookies to persistent storage before the delayed load.
        cookieManager.flush();

        String completeCookies = cookieManager.getCookie(refererUrl);
        // only whether cookies are present is logged, never their values
        Log.d("CookieApplied", "In WebView: " + (completeCookies != null && !completeCookies.isEmpty()));

        Map<String, String> headers = new HashMap<>();

        headers.put("Referer", referer);
        // The request sends the WebView's own default user agent alongside the configured referer.
        headers.put("User-Agent", webSettings.getUserAgentString());

        // A runnable holding the WebView, URL and headers is posted to the main looper to run 500
        // ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new n_2(5, webView, url, headers), 500);
    }

    public final void applyConfig(AppConfig config) {

        adProviderA = config.adProviderA;
        adProviderB = config.adProviderB;
        adUnitId = config.adUnitId;
        adModeA = config.adMode;
        referer = config.referer;
        configA = config.configA;
        configB = config.configB;
        configC = config.configC;
        configD = config.configD;
        configE = config.configE;
        configF = config.configF;
        configG = config.configG;
        configH = config.configH;
        configI = config.configI;
        configJ = config.configJ;
        domainFilter = config.domainFilter;
        configK = config.configK;
        configL = config.configL;
        networkFlag = config.networkFlag;

        // The four parts are joined in the order A, G, H, L before decoding; a different order
        // gives different bytes.
        String encodedPart = configA + configG + configH + configL;

        try {

            byte[] decodedBytes = Base64.decode(encodedPart, Base64.DEFAULT);
            cookies = new String(decodedBytes, StandardCharsets.UTF_8);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Posting to the UI thread lets the loader callback call this method from any thread.
        runOnUiThread(new UiRunnable(this, 1));
    }

    @Override
    public final void onBackPressed() {

        // Mode "1" tries Unity first, then AppLovin; mode "2" reverses that order. When an ad is
        // shown, super is not called, so the activity stays open.
        if (adModeA != null && adModeA.contains("1")) {

            if (adProviderA != null && adProviderA.contains("unity") && unityAds != null && UnityAd.isReady) {

                unityAds.showAd();

            } else if (adProviderB != null && adProviderB.contains("applovin") && appLovinAds != null && appLovinAds.isReady()) {

                appLovinAds.showAd();

            } else {

                super.onBackPressed();
            }


        } else if (adModeA != null && adModeA.contains("2")) {

            if (adProviderB != null && adProviderB.contains("applovin") && appLovinAds != null && appLovinAds.isReady()) {

                appLovinAds.showAd();

            } else if (adProviderA != null && adProviderA.contains("unity") && unityAds != null && UnityAd.isReady) {

                unityAds.showAd();

            } else {

                super.onBackPressed();
            }

        } else {

            super.onBackPressed();
        }

    }


}
