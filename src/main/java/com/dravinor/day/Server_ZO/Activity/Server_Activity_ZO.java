/*
 * Shows the list for one episode and places an interstitial ad before leaving the screen. onCreate
 * reads "eps", "name" and "detailUrl" from the intent and binds the views. It then takes the
 * AppConfig held by MyApplication, or loads one and applies it on the UI thread. applyConfig
 * copies the ad and server settings, then posts a ServerRunnable. loadServerList fetches a fixed
 * JSON document into a ServerListCallback, and showRetryButton shows the retry panel with its
 * click handler. onBackPressed uses unityAdState to choose which of the two ad managers to try
 * first, and onDestroy tears down webView.
 */
package com.dravinor.day.Server_ZO.Activity;

import aj.d0_2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import core.HttpRequests;
import core.UnityAd;

import download.DownloadHandler;

import n6.InsetsListener;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

import server.ServerClickListener;
import server.ServerListCallback;
import server.ServerRunnable;

public class Server_Activity_ZO extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public ImageView backButton;
    public TextView retryText;
    public LottieAnimationView progressBar;
    public RecyclerView videoList;
    public Button dnsButton;
    public LinearLayout dnsLayout, checkLayout;
    public ImageView retryImage;
    public Button retryButton;
    public final ArrayList videoItems = new ArrayList<>();
    public final HashSet seenUrls = new HashSet<>();
    public DownloadHandler loader;
    public String serverUrl, animeName, episodeNumber, detailUrl, videoUrl, serverLink, serverName, quality, videoTitle, thumbnail, totalEpisodes, year,
            episodeTitle, category, rating, description, streamUrl, downloadUrl, provider, hostName, cookie, referer, mirror, label, codec, language, subtitle, fileSize, duration, region, mirrorUrl, token, extraInfo, fileName;
    public UnityAd unityAdManager;
    public AppLovinAd applovinAdManager;
    public WebView webView;
    public String unityAdState, applovinKey, primaryAdNetwork, secondaryAdNetwork;
    public boolean backPressed = false;

    /**
     * Shows the progress view, hides the DNS panel and empties videoItems before the request. The
     * callback therefore starts from an empty list, even on a retry.
     */
    public static void loadServerList(Server_Activity_ZO activity) {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        activity.videoItems.clear();
        HttpRequests.newCall(
                HttpRequests.request("https://backend.example/uploads/server_web_zo.json"),
                new d0_2()
        ).e(new ServerListCallback(activity, 0));
    }
   /**
    * Runs ServerRunnable in mode 0 on the UI thread. applyConfig posts the same class with mode 1.
    */
   public static void postToUi(Server_Activity_ZO activity) {
        activity.runOnUiThread(new ServerRunnable(activity, 0));
    }

    /**
     * Clears videoItems too, so a retry does not append to entries from a failed attempt.
     */
    public static void showRetryButton(Server_Activity_ZO activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.videoItems.clear();
        activity.retryButton.setOnClickListener(new ServerClickListener(activity, 1));
    }

    @Override
    public final void onBackPressed() {

        // "1": try Unity first, then AppLovin; "2": try AppLovin first, then Unity
        if (unityAdState != null && unityAdState.contains("1")) {

            // Whenever an ad is shown, the method returns without calling super, so that back
            // press does not close the activity. unityAdState is checked for "1" before "2", so a
            // value like "12" takes this Unity-first branch.
            if (primaryAdNetwork != null && primaryAdNetwork.contains("unity")) {
                if (unityAdManager.loaded) {
                    unityAdManager.show();
                    return;
                }
            }

            if (secondaryAdNetwork != null && secondaryAdNetwork.contains("applovin")) {
                if (applovinAdManager.isReady()) {
                    applovinAdManager.show();
                    return;
                }
            }

            super.onBackPressed();
            return;
        }

        if (unityAdState != null && unityAdState.contains("2")) {

            if (secondaryAdNetwork != null && secondaryAdNetwork.contains("applovin")) {
                if (applovinAdManager.isReady()) {
                    applovinAdManager.show();
                    return;
                }
            }

            if (primaryAdNetwork != null && primaryAdNetwork.contains("unity")) {
                if (unityAdManager.loaded) {
                    unityAdManager.show();
                    return;
                }
            }

            super.onBackPressed();
            return;
        }

        // A null unityAdState, or one with neither "1" nor "2", closes the screen with no ad.
        super.onBackPressed();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            View mainLayout = findViewById(android.R.id.content);
            mainLayout.setOnApplyWindowInsetsListener(new InsetsListener(5));
        }

        Toolbar myToolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle("");
        episodeNumber = getIntent().getStringExtra("eps");
        animeName = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");
        TextView eps = findViewById(R.id.text_quality_toolbar);
        eps.setText(episodeNumber);

        backButton = findViewById(R.id.back_quality);
        progressBar = findViewById(R.id.progressBar_video);
        TextView text_not = findViewById(R.id.text_not);
        videoList = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        checkLayout.setVisibility(View.GONE);
        // The application's config stays null until its own loader finishes. In that case a fresh
        // ConfigLoader runs, and its result is applied on the UI thread.
        MyApplication app = (MyApplication) getApplication();
        AppConfig config = app.config;
        if (config != null) {
            applyConfig(config);
        } else {
            new ConfigLoader().load(
                    cfg -> runOnUiThread(() -> applyConfig(cfg))
            );
        }
        // Each ad manager is built only if the matching ad field is already set when this line
        // runs.
        if (secondaryAdNetwork != null && secondaryAdNetwork.contains("applovin")) {
            applovinAdManager = new AppLovinAd(this, applovinKey);
        }
        if (primaryAdNetwork != null && primaryAdNetwork.contains("unity")) {
            unityAdManager = new UnityAd(this);
        }
        backButton.setOnClickListener(new ServerClickListener(this, 0));

        // The offline check runs after all views are bound. If the device is offline, the layout
        // is swapped for no_internet, and the fields keep pointing at views that are no longer
        // shown.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected =  activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    /**
     * Takes a View so its signature fits a click handler, and simply finishes the activity.
     */
    public void back_info(View view) {
        finish();
    }


    public final void applyConfig(AppConfig config) {
        primaryAdNetwork = config.primaryAdNetwork;
        secondaryAdNetwork = config.secondaryAdNetwork;
        applovinKey = config.applovinKey;
        unityAdState = config.unityAdState;
        serverUrl = config.serverUrl;
        // Fields are copied before the runnable is posted, so it sees the new ad and server
        // settings.
        runOnUiThread(new ServerRunnable(this, 1));
    }

    // Returns "scheme://host" with a leading "www." removed, or null if it cannot be parsed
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

    @Override
    public final void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            // The client and download listener are detached before destroy, then the field is set
            // to null so no later code can use the destroyed view.
            webView.setWebViewClient(null);
            webView.setDownloadListener(null);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
