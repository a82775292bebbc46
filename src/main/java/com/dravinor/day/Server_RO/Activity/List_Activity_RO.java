/*
 * Shows a grid of catalogue entries for one category and starts fetching its first page as soon as
 * the screen is created. onCreate reads the title, base URLs, category suffix and proxy settings
 * from the launching intent, then sizes the grid and picks one of two loaders based on the title.
 * loadDirect always uses a plain client against animeDayUrl. loadViaProxy targets mainUrl and,
 * unless checkProxy contains "check", sends the request through an HTTP proxy. Both hand the
 * request to a PageLoadCallback, and the retry panel stays hidden until showRetry reveals it.
 */
package com.dravinor.day.Server_RO.Activity;

import common.HttpRequests;

import network.HttpClient;
import network.HttpClient2;
import network.RequestBuilder;
import network.CallWrapper;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import app.ServerBaseActivity;

import decorations.GridSpacingDecoration;

import helpers.ViewHelper;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

import insets.WindowHelper;

import listcallbacks.PageLoadCallback;

import utils.UiUtils;

import listeners.ProxyFailureListener;

import adapters.ItemAdapter2;

import clicks.RetryClickListener;

public class List_Activity_RO extends ServerBaseActivity {

    public ProgressBar progressBar;
    public LottieAnimationView progressAnimation;
    public RecyclerView recyclerView;
    public ImageView retryImage;
    public TextView retryText, titleView;
    public Button retryButton;
    public LinearLayout linear;
    /**
     * Filled once from intent extras in onCreate; proxyIp and proxyPort are only read on the
     * proxied branch of loadViaProxy.
     */
    public String title, mainUrl, animeDayUrl, proxyIp, proxyPort, proxyUsername, proxyPassword, checkProxy;
    public ItemAdapter2 adapter;
    public GridLayoutManager gridLayoutManager;
    public final ArrayList data = new ArrayList<>();
    public final ArrayList data1 = new ArrayList<>();
    public int page = 1;
    public boolean isLoading = false;
    public final int timeout = 6000;
    public boolean isLoadingComplete = false;
    /**
     * Both loaders append this as the page parameter, so at its initial value the first request
     * ends in "&page=1".
     */
    public int pageNumber = 1;

    /**
     * Static so it can be called with any instance; it reveals the panel hidden in onCreate and
     * attaches a RetryClickListener bound to this activity.
     */
    public static void showRetry(List_Activity_RO activity) {
        activity.linear.setVisibility(View.VISIBLE);
        activity.retryButton.setOnClickListener(new RetryClickListener(activity, 22));
    }

    /**
     * Takes a View so it can be bound as an XML onClick handler; it and back_info both just close
     * the screen.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

    public static final int flag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, otherwise those lookups return null.
        setContentView(R.layout.activity_list);
        // Edge-to-edge drawing and inset padding are applied only on API 35 and above; older
        // devices keep the default window framing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.applyEdgeToEdge(getWindow());
            ViewHelper.applyInsets(3, findViewById(android.R.id.content));
        }

        titleView = findViewById(R.id.text_name_cat);
        title = getIntent().getStringExtra("title");
        titleView.setText(title);

        mainUrl = getIntent().getStringExtra("mainUrl");
        animeDayUrl = getIntent().getStringExtra("animeday");
        proxyIp = getIntent().getStringExtra("ip");
        proxyPort = getIntent().getStringExtra("port");
        proxyUsername = getIntent().getStringExtra("username");
        proxyPassword = getIntent().getStringExtra("password");
        checkProxy = getIntent().getStringExtra("checkproxy_ro");

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportToolbar(toolbar);
        // Clears the toolbar's own title because the category name is shown in titleView instead.
        getSupportBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        progressAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        linear = findViewById(R.id.linear_check_list);
        // Kept hidden until showRetry makes it visible.
        linear.setVisibility(View.GONE);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = UiUtils.getDisplaySize(display);
        float dpWidth = 110f;
        int posterHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpWidth, getResources().getDisplayMetrics());
        // Each column is 110dp converted to pixels, truncated to an int. At density 2.625 that is
        // 288px, so a 1080px-wide display gets 1080 / 288 = 3 columns after integer division.
        int spanCount = size.x / posterHeight;
        gridLayoutManager = new GridLayoutManager(this, spanCount);

        // Titles containing this Arabic word are fetched directly from animeDayUrl; every other
        // title takes the proxy-capable path against mainUrl.
        if (title.contains("المسلسلات")) {
            loadDirect();
        } else {
            loadViaProxy();
        }

        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, gridLayoutManager, 24));
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // This check runs after the request has already been enqueued. It swaps the whole
            // layout for the no-internet screen when no active connected network is reported, and
            // any exception from the lookup is only printed.
            if (!isConnected) {
                setContentView(R.layout.no_internet);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Unless the "check" flag is set, requests go through the HTTP proxy passed in the intent.
    public final void loadViaProxy() {
        HttpClient2 client;
        // A "check" value skips the proxy entirely and builds the same plain client that
        // loadDirect uses.
        if (checkProxy.contains("check")) {
            HttpClient rawClient = new HttpClient();
            client = new HttpClient2(rawClient);
        } else {
            // The host is left unresolved, so no DNS lookup happens here. parseInt throws
            // NumberFormatException when the port extra is missing or not numeric.
            Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyIp, Integer.parseInt(proxyPort)));
            HttpClient proxyClient = ViewHelper.clientWithProxy(proxy);
            proxyClient.setHandler(new androidx.fragment.app.l_2(this, 19));
            ProxyFailureListener errorListener = new ProxyFailureListener(this, 19);
            // The final client is built from the proxied client's options, with the failure
            // listener attached.
            client = ViewHelper.buildClient(proxyClient.options, errorListener, proxyClient);
        }

        String category = getIntent().getStringExtra("detailUrl");
        // The category suffix is joined to the base with "&page=", not "?", so the page number is
        // added as an extra parameter after the suffix.
        String targetUrl = mainUrl + category + "&page=" + pageNumber;
        RequestBuilder request = HttpRequests.builderFor(targetUrl);
        CallWrapper call = new CallWrapper(request);
        // A one-element array gives the callback a mutable int cell it can update in place.
        final int[] free = {0};
        // The request runs asynchronously; the last argument 0 is what separates this path from
        // loadDirect, which passes 1 to the same callback type.
        client.newCall(call).enqueue(new PageLoadCallback(this, free, client, call, 0));
    }

    public final void loadDirect() {
        HttpClient rawClient = new HttpClient();
        HttpClient2 client = new HttpClient2(rawClient);
        String category = getIntent().getStringExtra("detailUrl");
        String targetUrl = animeDayUrl + category + "&page=" + pageNumber;
        RequestBuilder request = HttpRequests.builderFor(targetUrl);
        CallWrapper call = new CallWrapper(request);
        final int[] free = {0};
        // Same request shape as loadViaProxy but against animeDayUrl, with no proxy and with 1 as
        // the callback's last argument.
        client.newCall(call).enqueue(new PageLoadCallback(this, free, client, call, 1));
    }

}
