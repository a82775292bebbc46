/*
 * Shows a paged grid of items for one category, configured by intent extras: title, base URL,
 * detail path, category filter, and either a "check" flag for a direct connection or proxy
 * settings. onCreate sizes the grid from the screen width, sends the first fetchPage, then
 * attaches a GridSpacingDecoration scroll listener. fetchPage builds the client, builds the
 * request for currentPage in one of two forms chosen by the title, and hands both with a counter
 * array to a DetailResponseListener.
 */
package com.dravinor.day.Server_FS.Activity;

import adapters.ItemAdapter2;

import aj.c0_2;
import aj.d0_2;
import aj.f0_2;
import aj.g0_2;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import core.HttpRequests;

import handlers.DetailResponseListener;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

import listeners.ProxyListener;

import net.ProxyClientFactory;

import ui.UiUtils;

import views.GridSpacingDecoration;

import window.WindowHelper;
import okhttp3.FormBody;

public class List_Activity_FS extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Both lists are final, so each list object lasts as long as the activity; only their contents
     * can change.
     */
    public final ArrayList loadedItems = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList<>();

    public GridLayoutManager gridLayoutManager;
    public String title, checkImage, categoryFilter, mainUrl, checkProxy;
    public ProgressBar progressBar;
    public LottieAnimationView loadingAnimation;
    public TextView categoryNameText;
    public String proxyIp, proxyPort, proxyUsername, proxyPassword;
    public int pageNumber = 1;
    public boolean isLoading = false;
    public ItemAdapter2 adapter;
    public LinearLayout checkLayout;

    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public static final int ZERO_VALUE = 0;
    public final int timeoutMillis = 6000;
    public boolean isReady = false;
    /**
     * Page number placed in each request; starts at 1.
     */
    public int currentPage = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Edge-to-edge and insets only on API level 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(2, findViewById(android.R.id.content));
        }
        categoryNameText = findViewById(R.id.text_name_cat);
        title = getIntent().getStringExtra("title");
        categoryNameText.setText(title);
        mainUrl = getIntent().getStringExtra("mainUrl");

        checkImage = getIntent().getStringExtra("checkimage");
        categoryFilter = getIntent().getStringExtra("categoryfilter");

        // vars for proxy
        checkProxy = getIntent().getStringExtra("checkproxy_fs");
        proxyIp = getIntent().getStringExtra("ip");
        proxyPort = getIntent().getStringExtra("port");
        proxyUsername = getIntent().getStringExtra("username");
        proxyPassword = getIntent().getStringExtra("password");

        Toolbar myToolbar3 = findViewById(R.id.toolbar_cat);
        setSupportActionBar(myToolbar3);
        // Clears the default title; the category name is shown in categoryNameText instead.
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        loadingAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // retry vars
        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point displaySize = UiUtils.getDisplaySize(display);
        int screenWidth = displaySize.x;
        float itemWidthInDp = ((float) 110);
        int itemWidthInPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                itemWidthInDp,
                metrics
        );
        // Columns are screen width over 110dp in pixels, rounded down by integer division: a
        // 1080px wide screen at density 3.0 gives 110 × 3 = 330px per item and 1080 / 330 = 3
        // columns.
        int spanCount = screenWidth / itemWidthInPx;
        gridLayoutManager = new GridLayoutManager(this, spanCount);

        // The first page is requested before the scroll listener and the connectivity check below,
        // so it is sent even when the layout is then swapped for no_internet.
        fetchPage();

        // GridSpacingDecoration is registered here as a scroll listener, with code 9.
        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, gridLayoutManager, 9));
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_info(View view) {
        finish();
    }

    /**
     * Same as back_info: it only finishes the activity.
     */
    public void back_cat(View view) {
        finish();
    }

    public final void fetchPage() {
        d0_2 httpClient;
        // checkProxy must be non-null, or contains throws NullPointerException. A value containing
        // "check" gives a client with no proxy; any other value uses the ip and port extras, and a
        // port that is not a decimal integer makes parseInt throw NumberFormatException.
        if (checkProxy.contains("check")) {
            c0_2 client = new c0_2();
            httpClient = new d0_2(client);
        } else {
            // createUnresolved leaves the host name unresolved, so no DNS lookup happens when the
            // Proxy is built.
            Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyIp, Integer.parseInt(proxyPort)));
            c0_2 client = ProxyClientFactory.proxyClientBuilder(proxy);
            client.d(new androidx.fragment.app.l_2(this, 2));
            ProxyListener eventListener = new ProxyListener(this, 2);
            httpClient = ProxyClientFactory.buildClient(client.c, eventListener, client);
        }


        g0_2 call;

        // Titles containing the Arabic word for animation send a form POST to mainUrl plus the
        // detailUrl extra, with action fillter_all_movies, the category filter and pagenum set to
        // currentPage; here the page travels in the body, not the URL.
        if (title.contains("الأنيميشن")) {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("action", "fillter_all_movies");
            builder.add("categoryfilter", categoryFilter);
            builder.add("pagenum", String.valueOf(currentPage));
            FormBody post_data = builder.build();
            String url = mainUrl + this.getIntent().getStringExtra("detailUrl");
            f0_2 request = new f0_2();
            request.f(url);
            request.e("POST", post_data);
            call = new g0_2(request);

        } else {
            // Every other title appends the page number to the URL: a detailUrl extra of
            // "/category/drama/page/" with currentPage 2 gives a path ending in
            // "/category/drama/page/2".
            f0_2 request = HttpRequests.newRequest(mainUrl + this.getIntent().getStringExtra("detailUrl") + currentPage);
            call = new g0_2(request);
        }
        final int currentCallIndex = 0;
        // The one-element array starts at 0 and gives the listener a counter it can change in
        // place.
        final int[] COUNTER = {currentCallIndex};
        // The listener also receives the client and the call, and is built with code 18.
        httpClient.a(call).e(new DetailResponseListener(this, COUNTER, httpClient, call, 18));
    }

}
