/*
 * Shows a screen for picking a streaming server for one video. onCreate reads the app config and
 * intent extras into public fields, sets up ad helpers, wires the toolbar, notification sheet and
 * back button, and checks connectivity. The static requestStreams then reads those same fields to
 * build one HTTP request, and hands it to a callback class chosen by which substring the server
 * name contains. Back navigation, from the system key or from the back button, first tries to show
 * an available ad and leaves only when none can show. A network callback registered in onCreate is
 * kept in fields so onDestroy can unregister it.
 */
package com.dravinor.day.Server_MO.Activity;

import network.NetworkRequestHelper;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.MyApplication;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import ui.BaseActivity;

import data.Config;
import ads.BannerAdHelper;
import ads.InterstitialAds;
import ads.InterstitialHelper;

import java.util.ArrayList;

import util.PermissionUtils;

import callbacks.AlternateStreamCallback;
import callbacks.MirrorStreamCallback;
import callbacks.NetworkCallback;
import callbacks.SecondUrlStreamCallback;
import callbacks.ShowNoInternetTask;
import callbacks.StreamCallback;

import adapters.ServerAdapter;

import models.ServerItem;

/**
 * Fields are public and are filled by onCreate; requestStreams and the callbacks it builds receive
 * the whole activity, so they can read these fields directly.
 */
public class Server_Activity_MO extends BaseActivity {
    public ImageView backButton;
    public SpinKitView progressView;
    public RecyclerView videoList;
    public ServerAdapter videoAdapter;
    public Button dnsButton;
    public LinearLayout dnsLayout;
    /**
     * All of these stay null until onCreate reads them from the launching intent. An extra missing
     * from the intent leaves its field null, and requestStreams reads serverName, the URLs and the
     * three key/value pairs.
     */
    public String qualityTitle,episodeName,videoTitle,serverUrlA,serverUrlB,paramKey1,paramValue1,paramKey2,paramValue2,paramKey3,paramValue3,serverName,serverDetail;

    public static final int defaultIndex = 0;

    public InterstitialHelper interstitialHelper;
    public BannerAdHelper nativeAdHelper;
    public String bannerType, interstitialType, adUnitId, adPlacement;

    public BottomSheetDialog notifSheet; // ✅ BottomSheetDialog untuk notifikasi


    /**
     * The reference is final, so anything holding it sees later additions; it starts empty.
     */
    public final ArrayList<ServerItem> serverItems = new ArrayList<>();

    /**
     * Both are set together only when the callback is registered and cleared together in
     * onDestroy; a null pair means there is nothing to unregister.
     */
    private ConnectivityManager registeredConnMan;
    private NetworkCallback registeredNetworkCallback;

    public Server_Activity_MO() {
        cg.a.a(-619347674931269L);
    }

    // Kirim request stream sesuai server yang dipilih
    public static void requestStreams(Server_Activity_MO activity) {
        // Branches are tested in order and only the first whose substring occurs in serverName
        // runs; if none matches, no request is made. serverName must be non-null here, or contains
        // throws NullPointerException.
        if (activity.serverName.contains(cg.a.a(-620391351984197L))) {
            final OkHttpClient httpRequester = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            // The three key/value pairs from the intent are added to the builder in the same order
            // in every branch.
            builder.add(activity.paramKey1, activity.paramValue1);
            builder.add(activity.paramKey2, activity.paramValue2);
            builder.add(activity.paramKey3, activity.paramValue3);
            builder.url(activity.serverUrlA);

            final Request request = builder.build();
            // A one-element array starting at zero acts as a mutable int the callback can change,
            // which a captured local int could not allow. The callback also gets the client and
            // request objects.
            final int[] attemptCounter = {0};

            httpRequester.newCall(request).enqueue(new StreamCallback(
                    activity,
                    attemptCounter,
                    httpRequester,
                    request
            ));
        } else if (activity.serverName.contains(cg.a.a(-620417121787973L))) {
            final OkHttpClient httpRequester = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.add(activity.paramKey1, activity.paramValue1);
            builder.add(activity.paramKey2, activity.paramValue2);
            builder.add(activity.paramKey3, activity.paramValue3);
            builder.url(activity.serverUrlA);

            final Request request = builder.build();
            final int[] attemptCounter = {0};

            httpRequester.newCall(request).enqueue(new MirrorStreamCallback(
                    activity,
                    attemptCounter,
                    httpRequester,
                    request
            ));
        } else if (activity.serverName.contains(cg.a.a(-620438596624453L))) {
            final OkHttpClient httpRequester = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.add(activity.paramKey1, activity.paramValue1);
            builder.add(activity.paramKey2, activity.paramValue2);
            builder.add(activity.paramKey3, activity.paramValue3);
            builder.url(activity.serverUrlA);

            final Request request = builder.build();
            final int[] attemptCounter = {0};

            httpRequester.newCall(request).enqueue(new AlternateStreamCallback(
                    activity,
                    attemptCounter,
                    httpRequester,
                    request
            ));
        } else if (activity.serverName.contains(cg.a.a(-620455776493637L))) {
            final OkHttpClient httpRequester = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.add(activity.paramKey1, activity.paramValue1);
            builder.add(activity.paramKey2, activity.paramValue2);
            builder.add(activity.paramKey3, activity.paramValue3);
            // Only this branch targets serverUrlB; the other three all use serverUrlA.
            builder.url(activity.serverUrlB);

            final Request request = builder.build();
            final int[] attemptCounter = {0};

            httpRequester.newCall(request).enqueue(new SecondUrlStreamCallback(
                    activity,
                    attemptCounter,
                    httpRequester,
                    request
            ));
        }
    }

    @Override
    public final void onBackPressed() {
        // 1️⃣ Prioritas: interstitial
        if (bannerType != null && bannerType.contains(cg.a.a(-620301157670981L))) {
            // The back press is handled by the first ad that can show. If this check matches but
            // the ad is not loaded yet, control falls through to the checks below instead of
            // returning. This relies on interstitialHelper having been created in onCreate.
            if (interstitialHelper.isAdLoaded) {
                interstitialHelper.show();
                return;
            }
        }

        // 2️⃣ Iklan dari BannerAdHelper
        if (adPlacement != null && adPlacement.contains(cg.a.a(-620326927474757L)) && nativeAdHelper.isReady()) {
            // Showing the helper ad or the IronSource ad consumes the back press: the activity
            // stays open, and super is called only in the last branch.
            nativeAdHelper.show();
        }
        // 3️⃣ IronSource Ads
        else if (interstitialType != null && interstitialType.contains(cg.a.a(-620365582180421L)) && IronSource.isInterstitialReady()) {
            InterstitialAds.show(this);
        }
        // 4️⃣ Default backPress
        else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dravinor.day.R.layout.activity_server_ba);
        // Config may be null; then the four ad fields stay null, and every ad check below tests
        // for null first and is skipped.
        Config cfg = ((MyApplication) getApplication()).loadedConfig;
        if (cfg != null) {
            bannerType = cfg.bannerType;
            interstitialType = cfg.interstitialType;
            adUnitId = cfg.adUnitId;
            adPlacement = cfg.adPlacement;
        }

        if (adPlacement != null && adPlacement.contains(cg.a.a(-619828711268421L))) {
            nativeAdHelper = new BannerAdHelper(this, adUnitId);
        }

        if (bannerType != null && bannerType.contains(cg.a.a(-619867365974085L))) {
            interstitialHelper = new InterstitialHelper(this);
        }

        if (interstitialType != null && interstitialType.contains(cg.a.a(-619893135777861L))) {
            InterstitialAds.init(this);
            // The IronSource interstitial is shown as soon as it is initialised, so this ad can
            // appear when the screen opens, not only on back.
            InterstitialAds.show(this);
        }

        Toolbar toolbar = findViewById(com.dravinor.day.R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(cg.a.a(-619918905581637L));

        qualityTitle = getIntent().getStringExtra(cg.a.a(-619923200548933L));
        episodeName = getIntent().getStringExtra(cg.a.a(-619940380418117L));
        videoTitle = getIntent().getStringExtra(cg.a.a(-619961855254597L));
        serverUrlA = getIntent().getStringExtra(cg.a.a(-620004804927557L));
        serverUrlB = getIntent().getStringExtra(cg.a.a(-620021984796741L));

        TextView txt_quality_toolbar = findViewById(com.dravinor.day.R.id.text_quality_toolbar);
        txt_quality_toolbar.setText(qualityTitle);

        paramKey1 = getIntent().getStringExtra(cg.a.a(-620043459633221L));
        paramValue1 = getIntent().getStringExtra(cg.a.a(-620056344535109L));
        paramKey2 = getIntent().getStringExtra(cg.a.a(-620094999240773L));
        paramValue2 = getIntent().getStringExtra(cg.a.a(-620112179109957L));
        paramKey3 = getIntent().getStringExtra(cg.a.a(-620150833815621L));
        paramValue3 = getIntent().getStringExtra(cg.a.a(-620168013684805L));
        serverDetail = getIntent().getStringExtra(cg.a.a(-620206668390469L));

        backButton = findViewById(com.dravinor.day.R.id.back_quality);
        progressView = findViewById(com.dravinor.day.R.id.progressBar_video);
        final TextView txt_not = findViewById(com.dravinor.day.R.id.text_not);
        videoList = findViewById(com.dravinor.day.R.id.recyclerView_video);
        dnsButton = findViewById(com.dravinor.day.R.id.dns_button);
        dnsLayout = findViewById(com.dravinor.day.R.id.linear_dns);
        // serverName picks the request branch in requestStreams.
        serverName = getIntent().getStringExtra(cg.a.a(-620262502965317L));

        PermissionUtils.request(this, cg.a.a(-620477251330117L));
        ConnectivityManager mConnMan = (ConnectivityManager) getSystemService(cg.a.a(-620520201003077L));
        // The callback is registered only when the system service exists and the permission check
        // passes. The service and callback are kept so onDestroy can unregister the same object;
        // otherwise ShowNoInternetTask is posted to the UI thread.
        if (mConnMan != null && PermissionUtils.hasPermission(this, cg.a.a(-620576035577925L))) {
            registeredNetworkCallback = new NetworkCallback(this);
            registeredConnMan = mConnMan;
            mConnMan.registerNetworkCallback(NetworkRequestHelper.buildRequest(), registeredNetworkCallback);
        } else {
            runOnUiThread(new ShowNoInternetTask(this));
        }

        ImageView notif2 = findViewById(com.dravinor.day.R.id.notif2);
        notif2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                View sheetView = inflater.inflate(com.dravinor.day.R.layout.notif_server, null);

                notifSheet = new BottomSheetDialog(Server_Activity_MO.this, com.dravinor.day.R.style.BottomSheetTheme);
                // Whatever ViewGroup this call returns is treated as the view's current parent.
                // The sheet view is detached from it first because Android refuses to add a view
                // that already has a parent.
                ViewGroup parent = (ViewGroup) android.support.v4.media.session.a.e(notifSheet, 3, sheetView);
                if (parent != null) parent.removeView(sheetView);

                notifSheet.setContentView(sheetView);
                notifSheet.show();
            }
        });





        // Mirrors onBackPressed in the same priority order, but the final fallback is finish()
        // instead of the default back handling.
        backButton.setOnClickListener(view -> {
            // Cek dulu interstitial
            if (bannerType != null && bannerType.contains(cg.a.a(-617359105073221L))) {
                if (interstitialHelper.isAdLoaded) {
                    interstitialHelper.show();
                    return;
                }
            }

            // Cek iklan dari BannerAdHelper
            if (adPlacement != null && adPlacement.contains(cg.a.a(-617384874876997L)) && nativeAdHelper.isReady()) {
                nativeAdHelper.show();
            }
            // Cek IronSource Ad
            else if (interstitialType != null && interstitialType.contains(cg.a.a(-617423529582661L)) && IronSource.isInterstitialReady()) {
                InterstitialAds.show(Server_Activity_MO.this);
            }
            // Default finish
            else {
                finish();
            }
        });

        // A null ConnectivityManager makes getActiveNetworkInfo throw; the catch prints the trace
        // and the screen keeps its normal layout.
        try {
            // ngecek koneksi internet
            ConnectivityManager cm = (ConnectivityManager)getSystemService(cg.a.a(-620863798386757L));
            boolean isConnected;
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // No active network, or one that is not connected, counts as offline.
            isConnected = activeNetwork != null && activeNetwork.isConnected();

            // kalau offline, tampilkan pesan offline
            if(!isConnected) {
                // Replacing the content view swaps out the whole layout; the views found above
                // belong to the old layout and are no longer on screen.
                setContentView(com.dravinor.day.R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy and nulling both fields means a later call finds
        // nothing and does not unregister twice.
        if (registeredConnMan != null && registeredNetworkCallback != null) {
            registeredConnMan.unregisterNetworkCallback(registeredNetworkCallback);
            registeredNetworkCallback = null;
            registeredConnMan = null;
        }
        super.onDestroy();
    }

    /**
     * Takes a View so its signature fits an XML onClick handler; it finishes without any of the ad
     * checks that the back button runs.
     */
    public void back_info(View view){
        finish();
    }
}
