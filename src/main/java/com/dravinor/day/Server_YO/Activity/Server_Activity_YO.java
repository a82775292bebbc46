/*
 * Shows the list of servers for one episode. onCreate reads the episode extras, binds the views
 * and gets the ad and URL settings in one of two ways: applyConfig with the application's cached
 * config, or a ConfigLoader callback when nothing is cached. applyConfig stores those settings in
 * fields and then queues a UiRunnable on the UI thread. loadEpisodes builds the request URL from
 * baseUrl, endpoint and the detailUrl extra and hands the response to ResponseHandler, while
 * showRetryState brings up the retry layout. onBackPressed reads the same provider and order
 * fields to pick which interstitial to show before leaving.
 */
package com.dravinor.day.Server_YO.Activity;

import core.AppConfig;
import core.AppLovinAd;
import core.ConfigLoader;
import common.HttpRequests;
import core.UnityAd;

import aj.d0_2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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

import java.util.ArrayList;

import handlers.ClickHandler;
import n6.InsetsListener;
import handlers.ResponseHandler;
import handlers.UiRunnable;

import callbacks.ConfigCallback;

public class Server_Activity_YO extends AppCompatActivity {
    public static final int DEFAULT_MODE;
    public ImageView backButton;
    public Button retryButton;
    /**
     * Filled from the intent extras eps, name and detailUrl in onCreate.
     */
    public String movieName, episodeTitle, detailUrl;
    /**
     * Set only by applyConfig; loadEpisodes joins baseUrl and endpoint with the URL, and
     * onBackPressed reads adOrder.
     */
    public String baseUrl, endpoint, adOrder;
    public AppLovinAd appLovinAd;
    public UnityAd unityAds;
    public LottieAnimationView progressBar;
    public TextView retryText, notText;
    public LinearLayout checkLayout, dnsLayout;
    public ImageView retryImage;

    /**
     * Also set by applyConfig; onCreate and onBackPressed match the two provider names against the
     * words unity and applovin.
     */
    public String firstAdProvider, secondAdProvider, appLovinAdUnit, extraConfig;

    public RecyclerView recyclerView;

    public Button dnsButton;

    /**
     * Cleared by both showRetryState and loadEpisodes, so a reload starts from an empty list.
     */
    public final ArrayList items = new ArrayList<>();

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Shows the check layout, drops the current rows and gives the retry button a ClickHandler
     * with code 1, distinct from the code 0 used for the back button.
     */
    public static void showRetryState(Server_Activity_YO activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.items.clear();
        activity.retryButton.setOnClickListener(new ClickHandler(activity, 1));
    }

    // Requests the server list of the episode; the response is handled by ResponseHandler
    public static void loadEpisodes(Server_Activity_YO activity) {
        // Progress shows and the DNS layout hides before the request goes out.
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.dnsLayout.setVisibility(View.GONE);
        activity.items.clear();
        d0_2 client = new d0_2();

        // Read again from the intent, using the same extra that onCreate stores in detailUrl.
        String url = activity.getIntent().getStringExtra("detailUrl");

        HttpRequests.newCall(HttpRequests.buildRequest(HttpRequests.concat(new StringBuilder().append(activity.baseUrl), activity.endpoint, url)), client)
                .e(new ResponseHandler(activity, 0));
    }

    // Shows an interstitial before leaving, trying the ad networks in the configured order
    @Override
    public final void onBackPressed() {
        boolean shown = false;
        // "1" is tested first, so an order such as "12" takes this branch: Unity first, then
        // AppLovin only if Unity showed nothing.
        if (adOrder != null && adOrder.contains("1")) {
            if (firstAdProvider != null && firstAdProvider.contains("unity")) {
                if (UnityAd.ready) {
                    unityAds.show();
                    shown = true;
                }
            }
            if (!shown && (secondAdProvider != null && secondAdProvider.contains("applovin"))) {
                if (appLovinAd.isReady()) {
                    appLovinAd.show();
                    shown = true;
                }
            }
        } else if (adOrder != null && adOrder.contains("2")) {
            if (secondAdProvider != null && secondAdProvider.contains("applovin")) {
                if (appLovinAd.isReady()) {
                    appLovinAd.show();
                    shown = true;
                }
            }
            if (!shown && (firstAdProvider != null && firstAdProvider.contains("unity"))) {
                if (UnityAd.ready) {
                    unityAds.show();
                    shown = true;
                }
            }
        }
        // An order that is null or holds neither digit shows no ad. When an ad was shown, the
        // default back handling is skipped, so the activity is not finished at this point.
        if (!shown) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        // Only on VANILLA_ICE_CREAM or later is the window set not to fit system windows, with an
        // InsetsListener of mode 0 on the content root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            View rootView = findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener(new InsetsListener(0));
        }

        Toolbar toolbar_quality = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar_quality);
        getSupportActionBar().setTitle("");

        episodeTitle = getIntent().getStringExtra("eps");
        movieName = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");

        TextView textView = findViewById(R.id.text_quality_toolbar);
        textView.setText(episodeTitle);


        backButton = findViewById(R.id.back_quality);

        progressBar = findViewById(R.id.progressBar_video);
        notText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);

        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);

        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);

        checkLayout.setVisibility(View.GONE);

        MyApplication app = (MyApplication) getApplication();
        AppConfig config = app.config;

        // A config already held by the application is applied at once; otherwise ConfigLoader is
        // started with a ConfigCallback of code 17 bound to this activity.
        if (config != null) {
           applyConfig(config);
        } else {
          new ConfigLoader().load(new ConfigCallback(this, 17));
        }

        // The provider fields are read as they stand at this point, and an ad object is built only
        // when the name contains applovin or unity.
        if (secondAdProvider != null && secondAdProvider.contains("applovin")) {
            appLovinAd = new AppLovinAd(Server_Activity_YO.this, appLovinAdUnit);
        }

        if (firstAdProvider != null && firstAdProvider.contains("unity")) {
            unityAds = new UnityAd(this);
        }

        backButton.setOnClickListener(new ClickHandler(this, 0));

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, which counts as
            // offline here.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                // Swaps the whole layout for the offline screen; the views bound above stay
                // referenced but are no longer displayed.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finishes the activity directly, without the ad logic of onBackPressed; the View parameter
     * matches the signature of layout onClick handlers.
     */
    public void back_info(View view) {
        finish();
    }

    public final void applyConfig(AppConfig config) {
        firstAdProvider = config.firstAdProvider;
        secondAdProvider = config.secondAdProvider;
        appLovinAdUnit = config.appLovinAdUnit;
        adOrder = config.adOrder; // orders can contain 1, 2
        baseUrl = config.yoBaseUrl;
        endpoint = config.yoEndpoint;
        extraConfig = config.yoExtraConfig;

        // Runs only after every setting is stored; runOnUiThread runs the UiRunnable at once when
        // already on the UI thread and posts it otherwise.
        runOnUiThread(new UiRunnable(this, 0));
    }
}
