/*
 * Lists the servers for one episode by requesting a stream or download URL passed in the Intent
 * and showing the results through ServerAdapter. onCreate reads app-wide settings from
 * MyApplication.config and, when they ask for it, starts the IronSource ad SDK. It then reads the
 * episode data and three name/value pairs from the Intent, binds the adapter to items, and either
 * registers a network callback or posts a UiRunnable. loadServers clears the list and picks one of
 * four request paths by the text in checkMo, posting a UiRunnable instead when the URL is not http
 * or https. The callback is kept in a field so onDestroy can unregister it.
 */
package com.dravinor.day.Utils.Activity;

import core.AppConfig;

import aj.CallWrapper;
import aj.HttpClient2;
import aj.RequestBuilder;
import aj.HttpRequester;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.applovin.impl.iw;
import com.bumptech.glide.c_2;
import com.ironsource.mediationsdk.IronSource;

import d2.NetworkCallbackHandler;

import g.ServerBaseActivity;

import he.DebugLogger;

import java.io.PrintStream;
import java.util.ArrayList;

import tg.UiUtils;

import v6.RetryClickListener;
import v6.ServerResponseHandler;
import v6.UiRunnable;

import w6.ServerAdapter;

public class Server_Activity_MO extends ServerBaseActivity {
    /**
     * checkMo selects the path in loadServers. streamUrl feeds the label, auto and old paths, and
     * downloadUrl feeds the down path.
     */
    public String checkMo, name, episode, detailUrl, streamUrl, downloadUrl, ai, valueAi, xt, valueXt, xb, valueXb, checkArabic, checkEnglish, checkAds;
    public LinearLayout dnsLayout, checkLayout;
    public RecyclerView videoList;
    public ImageView backButton, retryImage;
    public Button dnsButton, retryButton;
    public LottieAnimationView loadingAnimation;
    public TextView retryText;

    /**
     * The same list object is given to ServerAdapter, so clearing or filling it here changes what
     * the adapter shows.
     */
    public final ArrayList items = new ArrayList<>();
    public ServerAdapter adapter;
    public static final int DEFAULT_MODE = 0;
    /**
     * Null unless a callback was registered in onCreate, and reset to null after it is
     * unregistered.
     */
    private NetworkCallbackHandler networkCallback;

    /**
     * Requires adapter and checkMo, both set in onCreate. The contains checks run in the order
     * label, auto, old, down, and the first match wins. For example, "auto_down" takes the auto
     * path. A checkMo matching none of them sends no request and leaves the list empty.
     */
    public static void loadServers(Server_Activity_MO activity) {
        activity.items.clear();
        // Notifies the adapter right after clearing so it does not keep showing old rows.
        activity.adapter.notifyDataSetChanged();

        if (activity.checkMo.contains("label")) {
            if (activity.streamUrl != null && (activity.streamUrl.startsWith("http://") || activity.streamUrl.startsWith("https://"))) {
                HttpClient2 client2 = new HttpClient2();
                RequestBuilder builder = new RequestBuilder();
                builder.addParam(activity.ai, activity.valueAi);
                builder.addParam(activity.xb, activity.valueXb);
                builder.addParam(activity.xt, activity.valueXt);
                builder.setUrl(activity.streamUrl);
                CallWrapper request = new CallWrapper(builder);
                int[] retryCount = {0};
                // Apart from the URL, the four branches differ only in the last handler argument:
                // 2 for label, 1 for auto, 3 for old and 0 for down.
                client2.execute(request).subscribe(new ServerResponseHandler(activity, retryCount, client2, request, 2));
            } else {
                // runOnUiThread runs the task at once on the main thread and otherwise posts it
                // there, so this path is safe from any calling thread.
                activity.runOnUiThread(new UiRunnable(activity, 0));
            }

        } else if (activity.checkMo.contains("auto")) {
            if (activity.streamUrl != null && (activity.streamUrl.startsWith("http://") || activity.streamUrl.startsWith("https://"))) {
                HttpClient2 client2 = new HttpClient2();
                RequestBuilder builder = new RequestBuilder();
                builder.addParam(activity.ai, activity.valueAi);
                builder.addParam(activity.xb, activity.valueXb);
                builder.addParam(activity.xt, activity.valueXt);
                builder.setUrl(activity.streamUrl);
                CallWrapper request = new CallWrapper(builder);
                int[] retryCount = {0};
                client2.execute(request).subscribe(new ServerResponseHandler(activity, retryCount, client2, request, 1));
            } else {
                activity.runOnUiThread(new UiRunnable(activity, 0));
            }

        } else if (activity.checkMo.contains("old")) {
            if (activity.streamUrl != null && (activity.streamUrl.startsWith("http://") || activity.streamUrl.startsWith("https://"))) {
                HttpClient2 client2 = new HttpClient2();
                RequestBuilder builder = new RequestBuilder();
                builder.addParam(activity.ai, activity.valueAi);
                builder.addParam(activity.xb, activity.valueXb);
                builder.addParam(activity.xt, activity.valueXt);
                builder.setUrl(activity.streamUrl);
                CallWrapper request = new CallWrapper(builder);
                int[] retryCount = {0};
                client2.execute(request).subscribe(new ServerResponseHandler(activity, retryCount, client2, request, 3));
            } else {
                activity.runOnUiThread(new UiRunnable(activity, 0));
            }

        } else if (activity.checkMo.contains("down")) {
            // Only this path uses downloadUrl instead of streamUrl.
            if (activity.downloadUrl != null && (activity.downloadUrl.startsWith("http://") || activity.downloadUrl.startsWith("https://"))) {
                HttpClient2 client2 = new HttpClient2();
                RequestBuilder builder = new RequestBuilder();
                builder.addParam(activity.ai, activity.valueAi);
                builder.addParam(activity.xb, activity.valueXb);
                builder.addParam(activity.xt, activity.valueXt);
                builder.setUrl(activity.downloadUrl);
                CallWrapper request = new CallWrapper(builder);
                int[] retryCount = {0};
                client2.execute(request).subscribe(new ServerResponseHandler(activity, retryCount, client2, request, 0));
            } else {
                activity.runOnUiThread(new UiRunnable(activity, 0));
            }
        }
    }


    /**
     * Shows the retry panel and attaches a RetryClickListener to its button.
     */
    public static void showCheckRetry(Server_Activity_MO activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.retryButton.setOnClickListener(new RetryClickListener(activity, 1));
    }


    public void back_info(View view) {
        finish();
    }

    /**
     * super.onBackPressed runs on both branches, so back always leaves the screen. When an
     * interstitial is ready it is shown first, the next one is loaded and the listener is set
     * again.
     */
    @Override
    public final void onBackPressed() {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new HttpRequester(18));
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);

        MyApplication myApp = (MyApplication) getApplication();
        AppConfig config = myApp.config;

        // Without config, checkAds stays null and the ad SDK setup below is skipped.
        if (config != null) {
            checkEnglish = config.checkEnglish;
            checkAds = config.checkAds;

            PrintStream out = System.out;
            DebugLogger.appendAndPrint(new StringBuilder("check_english : "), checkEnglish, out);
            PrintStream out1 = System.out;
            DebugLogger.appendAndPrint(new StringBuilder("check_ads : "), checkAds, out1);
        }


        // The text is matched exactly as spelled. A null checkAds, which happens when config was
        // missing, skips all ad setup.
        if (checkAds != null && checkAds.contains("irounsource")) {

            AppConfig adsConfig = ((MyApplication) getApplication()).config;
            if (adsConfig != null) {
                String appkey_iroun = adsConfig.ironSourceKey;
                iw.u("appkey_iroun : ", appkey_iroun, System.out);

                // Initialises the SDK for interstitial, rewarded video and banner units with the
                // key from config.
                IronSource.init(this, appkey_iroun,IronSource.AD_UNIT.INTERSTITIAL ,IronSource.AD_UNIT.REWARDED_VIDEO,IronSource.AD_UNIT.BANNER);
            }

            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new HttpRequester(18));
        }

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // Episode data comes from the Intent extras "eps", "name", "detailUrl", "str" and "down".
        episode = getIntent().getStringExtra("eps");
        name = getIntent().getStringExtra("name");
        detailUrl = getIntent().getStringExtra("detailUrl");
        streamUrl = getIntent().getStringExtra("str");
        downloadUrl = getIntent().getStringExtra("down");

        TextView txt2 = findViewById(R.id.text_quality_toolbar);
        txt2.setText(episode);


        ai = getIntent().getStringExtra("ai");
        valueAi = getIntent().getStringExtra("Value_Ai");
        xb = getIntent().getStringExtra("x_b");
        valueXb = getIntent().getStringExtra("Value_Xb");
        xt = getIntent().getStringExtra("x_t");
        valueXt = getIntent().getStringExtra("Value_Xt");

        checkArabic = getIntent().getStringExtra("check_arabic");



        backButton = findViewById(R.id.back_quality);

        loadingAnimation = findViewById(R.id.progressBar_video);
        TextView notFoundTextView = findViewById(R.id.text_not);
        videoList = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);

        retryImage = findViewById(R.id.retry_image);
        retryButton = findViewById(R.id.retry_button);
        retryText = findViewById(R.id.retry_text);
        checkLayout = findViewById(R.id.linear_check);
        // The retry panel stays hidden until showCheckRetry makes it visible.
        checkLayout.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = UiUtils.createLinearLayoutManager(videoList, true, 1);
        videoList.setLayoutManager(mLayoutManager);
        // The adapter must be attached before loadServers runs, because that method calls
        // notifyDataSetChanged on it.
        adapter = new ServerAdapter(this, items);
        videoList.setAdapter(adapter);

        // Read after the adapter is set up; loadServers needs it to choose a path.
        checkMo = getIntent().getStringExtra("check_mo");
        backButton.setOnClickListener(new RetryClickListener(this,0));
        c_2.G(this);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // The callback is registered only when the service exists and c_2.n(this) returns true;
        // otherwise a UiRunnable is posted.
        if (connectivityManager != null && c_2.n(this)) {
            NetworkRequest request = UiUtils.createNetworkRequest();
            networkCallback = new NetworkCallbackHandler(this,21);
            // ConnectivityManager may deliver these callbacks off the main thread, which is why
            // loadServers moves UI work with runOnUiThread.
            connectivityManager.registerNetworkCallback(request, networkCallback);
        } else {
            runOnUiThread(new UiRunnable(this, 1));
        }

        // This second check runs after any callback registration, so the callback stays registered
        // even when the no-internet layout replaces the screen.
        try {
            ConnectivityManager connectivityManaga = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManaga.getActiveNetworkInfo();
            boolean isConnectedf = networkInfo != null && networkInfo.isConnected();
            if (!isConnectedf) {
                int nointernet = R.layout.no_internet;

                setContentView(nointernet);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public final void onPause() {
        super.onPause();
        // Forwards the pause to the IronSource SDK.
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Forwards the resume to the IronSource SDK.
        IronSource.onResume(this);
    }

    @Override
    public final void onDestroy() {
        // Unregistering happens before super.onDestroy, and the field is nulled so the callback is
        // never unregistered twice. ConnectivityManager throws when asked to unregister a callback
        // it does not hold.
        if (networkCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                cm.unregisterNetworkCallback(networkCallback);
            }
            networkCallback = null;
        }
        super.onDestroy();
    }
}
