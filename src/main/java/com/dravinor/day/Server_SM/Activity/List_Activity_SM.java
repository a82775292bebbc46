/*
 * Shows one category as a paged grid of titles, loading each page through an HTTP proxy given in
 * the intent. fetchPage builds the page URL from the detailUrl extra, mainUrl and currentPage,
 * then hands the call to PageCallback together with a shared request counter. A
 * PagingScrollListener on the RecyclerView and the paging fields (currentPage, totalPages,
 * isLoading, isRefreshing, items, cachedItems) are shared with those helper classes, which read
 * and update them. showRetry shows a retry panel bound to ListClickAction.
 */
package com.dravinor.day.Server_SM.Activity;

import actions.ListClickAction;
import actions.PagingScrollListener;

import aj.c0_2;
import aj.d0_2;
import aj.f0_2;
import aj.g0_2;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import common.HttpRequests;

import helpers.HttpHelper;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;

import adapters.ItemAdapter2;

import network.ResponseHandler;

import tasks.PageCallback;

import ui.UiUtils;

public class List_Activity_SM extends AppCompatActivity {
    public final static int DEFAULT_VALUE = 0;
    public ImageView  retryImage;
    public TextView titleText, retryText;
    public Button retryButton;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public LinearLayout textview_home;
    public ProgressBar progressBar;
    public String proxyIp , proxyPort  ,username ,password;
    public LottieAnimationView loadingAnimation;
    public String title;

    public String mainUrl;
    /**
     * Raw lists shared with the adapter and helper classes; cachedItems is kept separately from
     * items.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList cachedItems = new ArrayList<>();
    public ItemAdapter2 adapter;
    /**
     * Starts at 1 and is expected to be updated once page data arrives.
     */
    public int totalPages = 1;
    public boolean isLoading = false;
    /**
     * Six seconds, expressed in milliseconds.
     */
    public final int timeoutMs = 6000;
    public boolean isRefreshing = false;

    /**
     * Page numbers start at 1, and that value goes straight into the page query parameter.
     */
    public int currentPage = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            HttpHelper.applyInsets(13, findViewById(android.R.id.content));
        }
        titleText = findViewById(R.id.text_name_cat);
        title = getIntent().getStringExtra("title");
        titleText.setText(title);
        mainUrl = getIntent().getStringExtra("mainUrl");
        proxyIp = getIntent().getStringExtra("ip");
        proxyPort = getIntent().getStringExtra("port");
        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_cat));
        getSupportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);

        loadingAnimation = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        textview_home = findViewById(R.id.linear_check_list);
        textview_home.setVisibility(View.GONE);
        // One grid column per 110dp of screen width.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = UiUtils.getScreenSize(display);
        // The 110dp width converted to pixels; integer division drops any remainder, so a 1080px
        // screen at density 3 gives 330px and 1080/330 = 3 columns.
        int maxColumns = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        int columns = point.x / maxColumns;
        gridLayoutManager = new GridLayoutManager(this, columns);

        // The first page is requested before the scroll listener is added and before the
        // connectivity check below.
        fetchPage();

        recyclerView.addOnScrollListener(new PagingScrollListener(this,
                gridLayoutManager, DEFAULT_VALUE));
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public final void fetchPage( ) {
        // proxyPort must be a numeric string; Integer.parseInt throws otherwise, before any
        // request is sent.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxyIp, Integer.parseInt(proxyPort)));
        c0_2 clients = HttpHelper.createClient(proxy);
        clients.d(new androidx.fragment.app.l_2(this, 23));

        ResponseHandler respRecv = new ResponseHandler(this, 23);
        // createClient2 takes the c list of clients, the ResponseHandler and clients itself.
        d0_2 client22 = HttpHelper.createClient2(clients.c, respRecv, clients);


        // Series listings page with "page_number", the others with "page_no".
        String urlPart = title.contains("المسلسلات") ? getIntent().getStringExtra("detailUrl") + "?page_number=" + currentPage
                : getIntent().getStringExtra("detailUrl") + "?page_no=" + currentPage;
        // For a series title on page 2 the path ends in "?page_number=2"; for other titles it ends
        // in "?page_no=2".
        String fullUrl =    HttpRequests.buildUrl(new StringBuilder(), mainUrl, urlPart);

        f0_2 requestPage_ajax = HttpRequests.request(fullUrl);

        g0_2 callPageAjax = new g0_2(requestPage_ajax);

        // A one-element array, starting at 0, so PageCallback and this method share the same
        // counter object.
        int[] requestCount = {DEFAULT_VALUE};

        // PageCallback gets the client and the call object as well as the response, with code 15.
        client22.a(callPageAjax).e(new PageCallback(this, requestCount, client22,callPageAjax,15));

    }

    // Returns only the path and query of an absolute URL; other input is returned as is.
    public final String toRelativePath(String urlOrPath) {
        // For an absolute URL with path "/x/y" and query "p=2" the result is "/x/y?p=2", and
        // "/x/y" when there is no query.
        try {
            if (!urlOrPath.startsWith("http://") && !urlOrPath.startsWith("https://")) {
                return urlOrPath;
            }
            URL url = new URL(urlOrPath);
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) {
                path = "";
            }
            if (query != null) {
                path = path + "?" + query;
            }
            return path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return urlOrPath;
        }
    }

    public void back_cat(View v) {
        finish();
    }

    /**
     * Shows the retry panel and binds its button to ListClickAction with code 1.
     */
    public static void showRetry(List_Activity_SM info) {
        info.textview_home.setVisibility(View.VISIBLE);
        info.retryButton.setOnClickListener(new ListClickAction(info, 1));
    }

    public void back_info(View v) {
        finish();
    }
}
