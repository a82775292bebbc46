package com.dravinor.day.Server_FS.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import a7.HttpRequests;
import core.UnityAd;

import aj.HttpClient;
import aj.HttpClient2;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;

import g4.ConfigCallback;

import he.ProxyClientBuilder;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

import m4.WebClient;

import n0.WindowHelper;

import tg.UiUtils;

import u4.ProxyInterceptor;
import u4.ServerCallback;
import u4.UiTask;
import u4.ClickAction;
import u4.JsBridge;

/**
 * Servers screen for the FS source.
 * Servers are resolved either over HTTP or through an off-screen WebView;
 * the path is selected by flags from the app config (remote or cached).
 */
public class Server_Activity_FS extends AppCompatActivity {

    /**
     * Server entries populated by the resolver.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * WebView used by the WebView-based resolver.
     */
    public WebView webView;
    /**
     * Toolbar back button.
     */
    public ImageView backImage;
    /**
     * RecyclerView that lists the resolved servers.
     */
    public RecyclerView recyclerView;
    /**
     * Spinner shown while resolving servers.
     */
    public LottieAnimationView loadingView;
    /**
     * Layout shown together with the retry action.
     */
    public LinearLayout checkLayout;
    /**
     * UI widgets on the DNS / retry layouts.
     */
    public Button dnsButton;
    public LinearLayout dnsLayout;
    public Button retryButton;
    public TextView retryText;
    public TextView notFoundText;
    public ImageView retryImage;
    /**
     * Episode metadata from the intent.
     */
    public String episodeTitle;
    public String name;
    public String detailUrl;
    /**
     * Proxy configuration (HTTP proxy for the proxy client path).
     */
    public String proxyHost;
    public String proxyPort;
    public String proxyUser;
    public String proxyPassword;
    /**
     * Values from the app config; checkKey1 and checkKey2 choose between the
     * direct and the proxy client.
     */
    public String sourceKey;
    public String checkKey1;
    public String checkKey2;
    /**
     * Resolver flags: serverFlag2 selects the HTTP or the WebView path,
     * serverFlag1 selects which HTTP resolver runs,
     * serverFlag3 is the base URL the detail URL is appended to.
     */
    public String serverFlag1;
    public String serverFlag2;
    public String serverFlag3;
    public String bannerKey;
    public String adFlag;
    /**
     * Ad provider identifiers.
     */
    public String unityId;
    public UnityAd unityAd;
    public String applovinId;
    public String applovinKey;
    public AppLovinAd applovinAds;

    /**
     * Resets the UI and dispatches to the resolver selected by the current config flags.
     * serverFlag2 containing "1" uses the HTTP resolvers, "2" the WebView resolver.
     */
    public static void loadServers(Server_Activity_FS activity) {
        /**
         * Reset UI for a fresh resolution attempt.
         */
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        // Cleared before each attempt so a retry does not append to the previous results.
        activity.items.clear();
        /**
         * Read the detail URL passed from the previous activity.
         */
        String url = activity.getIntent().getStringExtra("detailUrl");
        /**
         * Resolver dispatch based on server flags.
         * checkKey2 (HTTP path) and checkKey1 (WebView path) containing "check"
         * select the direct client, otherwise the proxy client is used.
         */
        if (activity.serverFlag2.contains("1")) {
            // Flag "1" on serverFlag2: HTTP-based resolver
            if (activity.serverFlag1.contains("1")) {
                // Flag "1" on serverFlag1
                String FS_URL = activity.serverFlag3 + url;
                // checkKey2 picks the client for every HTTP branch: any value containing "check"
                // goes direct, anything else goes through the proxy, which needs proxyPort to
                // parse as an int.
                HttpClient2 client = activity.checkKey2.contains("check") ? activity.buildDirectClient() : activity.buildProxyClient();
                // The three HTTP branches differ only in the index given to ServerCallback. The
                // detail URL is appended to serverFlag3 with no separator, so base "B/" plus "x"
                // gives "B/x", while base "B" plus "x" gives "Bx".
                HttpRequests.newCall(UiUtils.withHeader(FS_URL, "User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/127.0.0.0 Safari/537.36"), client)
                        .enqueue(new ServerCallback(activity, 0));
            } else if (activity.serverFlag1.contains("2")) {
                // Flag "2" on serverFlag1
                String FS_URL = activity.serverFlag3 + url;
                HttpClient2 client = activity.checkKey2.contains("check") ? activity.buildDirectClient() : activity.buildProxyClient();
                HttpRequests.newCall(UiUtils.withHeader(FS_URL, "User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/127.0.0.0 Safari/537.36"), client)
                        .enqueue(new ServerCallback(activity, 1));
            } else if (activity.serverFlag1.contains("3")) {
                // Flag "3" on serverFlag1
                String FS_URL = activity.serverFlag3 + url;
                HttpClient2 client = activity.checkKey2.contains("check") ? activity.buildDirectClient() : activity.buildProxyClient();
                HttpRequests.newCall(UiUtils.withHeader(FS_URL, "User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/127.0.0.0 Safari/537.36"), client)
                        .enqueue(new ServerCallback(activity, 2));
            }
        } else if (activity.serverFlag2.contains("2")) {
            // Flag "2" on serverFlag2: WebView-based resolver
            String detailUrl = activity.getIntent().getStringExtra("detailUrl");
            if (activity.webView != null) {
                activity.webView.destroy();
            }
            activity.webView = new WebView(activity);
            activity.webView.setVisibility(View.INVISIBLE);
            WebSettings settings = activity.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUserAgentString(activity.getResources().getString(R.string.user_agent));
            // The bridge is exposed to page scripts as "Android". It is registered before any page
            // is loaded into this WebView, so the first page already sees it.
            activity.webView.addJavascriptInterface(new JsBridge(activity, activity), "Android");
            activity.webView.setWebViewClient(new WebClient(activity, 1));
            activity.webView.clearHistory();
            // Fetch the detail page with the direct or the proxy client
            HttpClient2 client = activity.checkKey1.contains("check") ? activity.buildDirectClient() : activity.buildProxyClient();
            // This path uses the raw detailUrl extra, without the serverFlag3 prefix or the
            // explicit User-Agent header. Its client is chosen by checkKey1, not checkKey2.
            HttpRequests.newCall(HttpRequests.request(detailUrl), client)
                    .enqueue(new ServerCallback(activity, 3));
        }
    }

    /**
     * Shows the retry layout and wires the retry action.
     */
    public static void showCheckLayout(Server_Activity_FS activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        // Clearing here keeps a later retry from showing stale entries.
        activity.items.clear();
        activity.retryButton.setOnClickListener(new ClickAction(activity, 1));
    }

    /**
     * Refreshes the UI on the UI thread.
     */
    public static void refreshUi(Server_Activity_FS activity) {
        activity.runOnUiThread(new UiTask(activity, 0));
    }

    public void back_info(View view) {
        finish();
    }

    /**
     * On back, shows an ad if one is ready.
     * bannerKey {@code 1}: Unity is tried first, then AppLovin; {@code 2}: AppLovin first, then Unity.
     */
    @Override
    public final void onBackPressed() {
        // "1" is tested before "2", so a bannerKey such as "12" gets Unity first. When bannerKey
        // is null or holds neither digit, the screen is left without an ad.
        if (bannerKey != null && bannerKey.contains("1")) {
            // Flag 1: Unity first, then AppLovin
            if (unityId != null && unityId.contains("unity") && UnityAd.ready) {
                unityAd.show();
            } else if (applovinId != null && applovinId.contains("applovin") && applovinAds.isReady()) {
                applovinAds.show();
            } else {
                super.onBackPressed();
            }
        } else if (bannerKey != null && bannerKey.contains("2")) {
            // Flag 2: AppLovin first, then Unity
            if (applovinId != null && applovinId.contains("applovin") && applovinAds.isReady()) {
                applovinAds.show();
            } else if (unityId != null && unityId.contains("unity") && UnityAd.ready) {
                unityAd.show();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        // Window setup and insets apply only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setupWindow(getWindow());
            UiUtils.applyInsets(4, findViewById(android.R.id.content));
        }
        Toolbar toolbars = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbars);
        getSupportActionBar().setTitle("");
        /**
         * Initialize episode metadata from the intent.
         */
        episodeTitle = getIntent().getStringExtra("eps");
        String episodeNumber = episodeTitle;
        name = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");
        TextView views = findViewById(R.id.text_quality_toolbar);
        views.setText(episodeNumber);
        backImage = findViewById(R.id.back_quality);
        loadingView = findViewById(R.id.progressBar_video);
        notFoundText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        checkLayout.setVisibility(View.GONE);
        /**
         * Load config: use the Application-cached config if available, otherwise fetch remotely.
         */
        AppConfig cachedConfig = ((MyApplication) getApplication()).config;
        // With a cached config the fields are set synchronously here. Otherwise they stay null
        // until ConfigCallback delivers, and the ad checks below see whatever has been set by
        // then.
        if (cachedConfig != null) {
            applyConfig(cachedConfig);
        } else {
            new ConfigLoader().load(new ConfigCallback(this, 13));
        }
        /**
         * Initialize ad providers based on the config fields.
         */
        if (applovinId != null && applovinId.contains("applovin")) {
            applovinAds = new AppLovinAd(this, applovinKey);
        }
        if (unityId != null && unityId.contains("unity")) {
            unityAd = new UnityAd(this);
        }
        backImage.setOnClickListener(new ClickAction(this, 0));
        /**
         * Check network connectivity - show no internet screen if offline.
         */
        try {
            ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            if (!(activeNetwork != null && activeNetwork.isConnected())) {
                // This replaces the whole layout; the views found above stay referenced but are no
                // longer on screen.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds an HTTP client without a proxy.
     */
    public final HttpClient2 buildDirectClient() {
        HttpClient base = new HttpClient();
        return new HttpClient2(base);
    }

    /**
     * Builds an HTTP client that routes through the configured HTTP proxy.
     */
    public final HttpClient2 buildProxyClient() {
        // Integer.parseInt throws NumberFormatException if proxyPort is null or not numeric, and
        // InetSocketAddress rejects ports outside 0..65535.
        Proxy proxy = new Proxy(
                Proxy.Type.HTTP,
                InetSocketAddress.createUnresolved(proxyHost, Integer.parseInt(proxyPort)));
        HttpClient builder = ProxyClientBuilder.create(proxy);
        builder.proxyAuthenticator(new androidx.fragment.app.l_2(this, 4));
        ProxyInterceptor interceptor = new ProxyInterceptor(this, 4);
        return ProxyClientBuilder.configure(builder.interceptors, interceptor, builder);
    }

    /**
     * Copies the config values into the activity fields and refreshes the UI.
     */
    public final void applyConfig(AppConfig config) {
        // Every field is overwritten, including with null, so the config object fully replaces
        // earlier values.
        this.unityId = config.unityId;
        this.applovinId = config.applovinId;
        this.applovinKey = config.applovinKey;
        this.bannerKey = config.bannerKey;
        this.proxyHost = config.proxyHost;
        this.proxyPort = config.proxyPort;
        this.proxyUser = config.proxyUser;
        this.proxyPassword = config.proxyPassword;
        this.sourceKey = config.sourceKey;
        this.checkKey1 = config.checkKey1;
        this.checkKey2 = config.checkKey2;
        this.serverFlag1 = config.serverFlag1;
        this.serverFlag2 = config.serverFlag2;
        this.serverFlag3 = config.serverFlag3;
        this.adFlag = config.adFlag;
        // runOnUiThread runs the task at once on the UI thread, or posts it when called from
        // another thread.
        runOnUiThread(new UiTask(this, 1));
    }
}
