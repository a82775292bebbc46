/*
 * Server-selection screen for one episode that shows an optional interstitial ad when leaving.
 * onCreate reads the episode's extras, binds the views and copies ad keys from the application
 * config. If the config is not there yet, ConfigLoader fetches it asynchronously. It creates the
 * AppLovin and Unity helpers only when their keys contain "applovin" or "unity", and it switches
 * to a no-internet layout when there is no connection. The static helpers show progress, clear the
 * shared items list and queue HTTP requests whose listeners receive the activity. refreshUi and
 * showRetryButton update the views from those callbacks. onBackPressed decides which ad network to
 * try from adPageType.
 */
package com.dravinor.day.Server_BO.Activity;

import handlers.SearchQueryListener;
import handlers.ClickListener;
import handlers.ListListener;
import handlers.PageListener;
import handlers.UiRunnable;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import common.HttpRequests;
import core.UnityAd;

import http.HttpClient2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;

import base.ServerBaseActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import compat.WindowHelper;

import ui.UiUtils;

import fetch.PageFetchListener;

public class Server_Activity_BO extends ServerBaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Shared by the network callbacks; fetchServerList and showRetryButton clear it. Because the
     * field is final, every listener holding the activity sees the same list.
     */
    public final ArrayList items = new ArrayList<>();

    public ImageView backButton;
    public RecyclerView recyclerView;
    public LottieAnimationView progressView;
    public Button dnsButton;
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout checkLayout;
    public LinearLayout dnsLayout;

    public String eps, name, detailUrl, mainUrl;
    /**
     * None of these fields is assigned in this class; listeners that receive the activity can read
     * or write them.
     */
    public String save, type, episodeId, cachedP, cachedQ, cachedR, cachedS, cachedT, cachedU, cachedV, cachedW;
    public String tokenAnimeify;

    public String adUnityKey, adApplovinKey, applovinKey, adPageType;
    public AppLovinAd applovinAds;
    public UnityAd unityHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_server);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.configure(getWindow());
            UiUtils.applyInsets(9, findViewById(android.R.id.content));
        }

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setToolbar(toolbar);
        getBar().setTitle("");

        // Get intent extras
        eps = getIntent().getStringExtra("eps");
        name = getIntent().getStringExtra("name");
        getIntent().getStringExtra("detailUrl");
        mainUrl = getIntent().getStringExtra("mainUrl");
        save = getIntent().getStringExtra("save");
        type = getIntent().getStringExtra("type");
        episodeId = getIntent().getStringExtra("Episode_Id");
        // Holds the same extra that was read, and discarded, a few lines above.
        detailUrl = getIntent().getStringExtra("detailUrl");
        tokenAnimeify = getIntent().getStringExtra("token_animeify");

        TextView toolbarText = findViewById(R.id.text_quality_toolbar);
        toolbarText.setText(eps);

        backButton = findViewById(R.id.back_quality);
        progressView = findViewById(R.id.progressBar_video);
        TextView messageView = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        // The retry panel stays hidden until showRetryButton reveals it.
        checkLayout.setVisibility(View.GONE);

        // When the application already holds a config, its ad keys are copied at once and a
        // UiRunnable is posted to the UI thread.
        AppConfig config = ((MyApplication) getApplication()).config;
        if (config != null) {
            adUnityKey = config.adUnityKey;
            adApplovinKey = config.adApplovinKey;
            applovinKey = config.applovinKey;
            adPageType = config.adPageType;
            runOnUiThread(new UiRunnable(this, 1));
        } else {
            ConfigLoader loader = new ConfigLoader();
            // If the loader calls back after load() returns, the key checks below still see null
            // keys, and neither ad helper is created in onCreate.
            loader.load(new SearchQueryListener(this, 1));
        }

        // AppLovinAd is only built when the key text contains "applovin"; otherwise applovinAds
        // stays null.
        if (adApplovinKey != null && adApplovinKey.contains("applovin")) {
            applovinAds = new AppLovinAd(this, applovinKey);
        }

        if (adUnityKey != null && adUnityKey.contains("unity")) {
            unityHelper = new UnityAd(this);
        }

        backButton.setOnClickListener(new ClickListener(this, 1));

        // Runs after all views are bound; when offline, setContentView replaces the whole screen,
        // and the views bound above are no longer displayed.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean connected = netInfo != null && netInfo.isConnected();
            if (!connected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String extractBaseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || host == null) {
                return null;
            }
            if (host.startsWith("www.")) {
                host = host.substring(4);
            }
            return scheme + "://" + host;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shows progress, hides the DNS panel and empties items before the request, so ListListener
     * starts from an empty list. The JSON at the fixed URL is fetched with a plain GET.
     */
    public static void fetchServerList(Server_Activity_BO activity) {
        activity.progressView.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        activity.items.clear();

        String url = "https://www.app-config.example/files/uploads/server_web_mf_pro.json";
        HttpClient2 client = new HttpClient2();
        HttpRequests.newCall(HttpRequests.buildRequest(url), client)
                .enqueue(new ListListener(activity, 0));
    }

    /**
     * Uses the same PageListener as fetchPageWithAlt; the two differ only in the trailing int (1
     * here, 0 there) and in what the third string carries.
     */
    public static void fetchPageWithSource(Server_Activity_BO activity, String url, String source) {
        HttpClient2 client = new HttpClient2();
        HttpRequests.newCall(HttpRequests.buildRequest(url), client)
                .enqueue(new PageListener(activity, url, source, 1));
    }

    public static void fetchPageWithAlt(Server_Activity_BO activity, String url, String type) {
        HttpClient2 client = new HttpClient2();
        HttpRequests.newCall(HttpRequests.buildRequest(url), client)
                .enqueue(new PageListener(activity, url, type, 0));
    }

    /**
     * Unlike the two methods above, the response goes to PageFetchListener, which receives only
     * the URL.
     */
    public static void fetchPage(Server_Activity_BO activity, String url) {
        HttpClient2 client = new HttpClient2();
        HttpRequests.newCall(HttpRequests.buildRequest(url), client)
                .enqueue(new PageFetchListener(activity, url, 2));
    }

    /**
     * Makes the retry panel visible, drops any partial results and wires the retry button to
     * ClickListener with mode 0.
     */
    public static void showRetryButton(Server_Activity_BO activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.items.clear();
        activity.retryButton.setOnClickListener(new ClickListener(activity, 0));
    }

    public static void refreshUi(Server_Activity_BO activity) {
        // Posting through runOnUiThread lets network callbacks call this from a background thread.
        activity.runOnUiThread(new UiRunnable(activity, 0));
    }

    /**
     * Public, void and taking a View, which is the signature an android:onClick attribute in a
     * layout needs.
     */
    public void back_info(View view) {
        finish();
    }

    // Shows an interstitial before leaving; the configured page type picks which network is tried first
    @Override
    public final void onBackPressed() {
        // Page type "1" tries Unity first, and "2" tries AppLovin first. Because contains() is
        // used, "12" takes the first branch. When adPageType is null or contains neither digit, the
        // screen is left without an ad. When an ad is shown, super is not called here.
        if (adPageType != null && adPageType.contains("1")) {
            // UnityAd.loaded is a static flag, so it reflects the Unity ad state shared across the
            // process rather than this activity alone.
            if (adUnityKey != null && adUnityKey.contains("unity") && UnityAd.loaded) {
                unityHelper.show();
            } else if (adApplovinKey != null && adApplovinKey.contains("applovin") && applovinAds.isReady()) {
                applovinAds.show();
            } else {
                super.onBackPressed();
            }
        } else if (adPageType != null && adPageType.contains("2")) {
            if (adApplovinKey != null && adApplovinKey.contains("applovin") && applovinAds.isReady()) {
                applovinAds.show();
            } else if (adUnityKey != null && adUnityKey.contains("unity") && UnityAd.loaded) {
                unityHelper.show();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
