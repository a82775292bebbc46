/*
 * Screen that, for the episode named in the intent, shows its title and a list area, sets up ads
 * chosen by the loaded config and watches connectivity. onCreate reads config and extras, creates
 * each ad helper only when its config value contains a marker, and registers NetworkStateCallback
 * when the permission is held, otherwise posting NetworkFallbackRunnable. The static fetch methods
 * each build a new client and pass one request's outcome to a callback class given this activity.
 * The back button and system back each show at most one ready ad, else leave; onDestroy
 * unregisters what onCreate registered.
 */
package com.dravinor.day.Server_MF.Activity;

import ai.HttpCalls;
import ai.NetworkRequests;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.MyApplication;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;

import ei.v_2;
import ei.x_2;

import data.Config;
import ads.BannerAdHelper;
import ads.InterstitialAds;
import ads.InterstitialHelper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import n5.FetchAndOpenCallback;
import n5.LinkCallback;
import n5.NetworkFallbackRunnable;
import n5.NetworkStateCallback;
import n5.ServerListCallback;
import n5.VideoSourceCallback;

import o5.ServerAdapter;

import q5.ServerItem;

import util.PermissionUtils;

public class Server_Activity_MF extends AppCompatActivity {

    public String title;
    public String episodeUrl;
    public String extraI;
    public String extraJ;
    public String extraK;
    public String extraL;
    public String extraM;
    public String extraN;
    public String extraP;
    public String extraQ;
    public String extraR;
    public String extraS;
    public String selectedServer;
    public String selectedLink;
    public String refererUrl;
    public String resolvedUrl;
    public LinearLayout dnsLayout;
    public SpinKitView progressBar;
    public RecyclerView recyclerView;
    public Button dnsButton;
    public ServerAdapter adapter;
    public final ArrayList<ServerItem> items = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public BottomSheetDialog bottomSheet;
    /**
     * Fixed address that loadVideos requests, the same for every instance.
     */
    public final String serverUrl = cg.a.a(-594127626969157L);
    public ImageView backButton;
    public InterstitialHelper interstitialHelper;
    public String primaryAdKey;
    public String secondaryAdKey;
    public String adUnit;
    public String adType;
    public BannerAdHelper adHelper;
    /**
     * Set only when registration in onCreate succeeds; both stay null on the fallback path.
     */
    private ConnectivityManager networkManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);
        MyApplication application = (MyApplication) getApplication();
        Config config = application.loadedConfig;
        // Without a loaded config all four ad values stay null, so every later contains check
        // fails, no ad helper is created and back simply closes the screen.
        if (config != null) {
            primaryAdKey = config.primaryAdKey;
            secondaryAdKey = config.secondaryAdKey;
            adUnit = config.adUnit;
            adType = config.adType;
        }

        if (adType != null && adType.contains(cg.a.a(-594381030039621L))) {
            adHelper = new BannerAdHelper(this, adUnit);
        }

        if (primaryAdKey != null && primaryAdKey.contains(cg.a.a(-594419684745285L))) {
            interstitialHelper = new InterstitialHelper(this);
        }

        // This path calls load and then show on InterstitialAds right away, as the screen opens,
        // rather than waiting for back.
        if (secondaryAdKey != null && secondaryAdKey.contains(cg.a.a(-594445454549061L))) {
            InterstitialAds.load(this);
            InterstitialAds.show(this);
        }
        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(cg.a.a(-594471224352837L));
        title = getIntent().getStringExtra(cg.a.a(-594475519320133L));
        episodeUrl = getIntent().getStringExtra(cg.a.a(-594492699189317L));
        extraI = getIntent().getStringExtra(cg.a.a(-594514174025797L));
        extraJ = getIntent().getStringExtra(cg.a.a(-594548533764165L));
        extraK = getIntent().getStringExtra(cg.a.a(-594570008600645L));
        extraL = getIntent().getStringExtra(cg.a.a(-594591483437125L));
        extraM = getIntent().getStringExtra(cg.a.a(-594638728077381L));
        extraN = getIntent().getStringExtra(cg.a.a(-594681677750341L));
        TextView titleText = findViewById(R.id.text_quality_toolbar);
        titleText.setText(title);
        backButton = findViewById(R.id.back_quality);
        progressBar = findViewById(R.id.progressBar_video);
        TextView notFoundText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);
        dnsButton = findViewById(R.id.dns_button);
        dnsLayout = findViewById(R.id.linear_dns);
        ImageView notificationButton = findViewById(R.id.notif2);
        notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View sheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notif_server, null);
                bottomSheet = new BottomSheetDialog(Server_Activity_MF.this, R.style.BottomSheetTheme);
                ViewGroup parent = (ViewGroup) android.support.v4.media.session.a.e(bottomSheet, 3, sheetView);
                // A view that already has a parent cannot be added to another container, so it is
                // detached from the parent returned above before it becomes the sheet's content.
                if (parent != null) {
                    parent.removeView(sheetView);
                }
                bottomSheet.setContentView(sheetView);
                bottomSheet.show();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the three ad sources in a fixed order: the first ready one is shown and
                // the screen stays open; finish runs only when none applies or none is ready.
                if (primaryAdKey != null && primaryAdKey.contains(cg.a.a(-590945056202821L))) {
                    if (InterstitialHelper.loaded) {
                        interstitialHelper.show();
                        return;
                    }
                }
                if (adType != null && adType.contains(cg.a.a(-590970826006597L))) {
                    if (adHelper.isReady()) {
                        adHelper.show();
                        return;
                    }
                }
                if (secondaryAdKey != null && secondaryAdKey.contains(cg.a.a(-591009480712261L))) {
                    if (IronSource.isInterstitialReady()) {
                        InterstitialAds.show(Server_Activity_MF.this);
                        return;
                    }
                }

                finish();
            }
        });
        PermissionUtils.requestPermission(Server_Activity_MF.this, cg.a.a(-594836296572997L));
        ConnectivityManager cm = (ConnectivityManager) getSystemService(cg.a.a(-594879246245957L));
        // Registration needs both a ConnectivityManager and the permission checked here; otherwise
        // NetworkFallbackRunnable is posted to the UI thread instead.
        if (cm != null && PermissionUtils.hasPermission(Server_Activity_MF.this, cg.a.a(-594935080820805L))) {
            NetworkRequest nr = NetworkRequests.create();
            ConnectivityManager.NetworkCallback callback = new NetworkStateCallback(Server_Activity_MF.this);
            cm.registerNetworkCallback(nr, callback);
            networkManager = cm;
            networkCallback = callback;
        } else {
            runOnUiThread(new NetworkFallbackRunnable(Server_Activity_MF.this));
        }
        ConnectivityManager cm2 = (ConnectivityManager) getSystemService(cg.a.a(-596369599897669L));
        try {
            NetworkInfo networkInfo = cm2.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            // A one-time check: with no connected active network the layout is swapped for the
            // no-internet view after the listeners above were attached to the first layout's
            // views.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new client and a request for serverUrl, and gives ServerListCallback a
     * fresh one-element counter with the same client and request, matching the arguments
     * ListResponseCallback uses for its retries.
     */
    public static void loadVideos(Server_Activity_MF activity) {
        v_2 client = new v_2();
        x_2.a requestBuilder = new x_2.a();
        requestBuilder.i(activity.serverUrl);
        x_2 request = requestBuilder.b();
        int[] retryCount = {0};
        client.a(request).H(new ServerListCallback(activity, retryCount, client, request));
    }

    /**
     * The three fetch helpers differ only in the URL passed to HttpCalls.forUrl and the callback
     * that receives the result, and each makes its own client.
     */
    public static void fetchAndOpen(Server_Activity_MF activity, String urlToOpen) {
        v_2 client = new v_2();
        HttpCalls.forUrl(urlToOpen, client).H(new FetchAndOpenCallback(activity, urlToOpen));
    }

    public static void fetchVideoSource(Server_Activity_MF activity, String origin, String id) {
        v_2 client = new v_2();
        HttpCalls.forUrl(origin, client).H(new VideoSourceCallback(activity, origin, id));
    }

    public static void fetchLink(Server_Activity_MF activity, String source, String origin) {
        v_2 client = new v_2();
        HttpCalls.forUrl(source, client).H(new LinkCallback(activity, source, origin));
    }

    // Builds scheme + separator + host, dropping a four-character host prefix when present
    public String extractOrigin(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // A relative or host-less URL leaves scheme or host null and falls through to null, as
            // does a malformed one once its trace is printed.
            if (scheme != null && host != null) {
                if (host.startsWith(cg.a.a(-596335240159301L))) {
                    // The prefix is four characters, so a 15-character host that starts with it
                    // keeps its last 11.
                    host = host.substring(4);
                }
                // Only scheme and host survive: getHost excludes any port, and path and query are
                // dropped.
                return scheme + cg.a.a(-596318060290117L) + host;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Both fields are non-null only when onCreate registered the callback; clearing it makes a
        // second call skip unregistering.
        if (networkManager != null && networkCallback != null) {
            networkManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same order as the back button: the first ready ad is shown and the back press is
        // consumed; otherwise the default back behavior runs.
        if (primaryAdKey != null && primaryAdKey.contains(cg.a.a(-594746102259781L))) {
            if (InterstitialHelper.loaded) {
                interstitialHelper.show();
                return;
            }
        }
        if (adType != null && adType.contains(cg.a.a(-594771872063557L))) {
            if (adHelper.isReady()) {
                adHelper.show();
                return;
            }
        }
        if (secondaryAdKey != null && secondaryAdKey.contains(cg.a.a(-594810526769221L))) {
            if (IronSource.isInterstitialReady()) {
                InterstitialAds.show(Server_Activity_MF.this);
                return;
            }
        }
        super.onBackPressed();
    }
}
