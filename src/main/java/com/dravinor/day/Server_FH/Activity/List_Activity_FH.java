/*
 * Shows a grid of category items loaded one page at a time from one of two servers, chosen by the
 * "check_server_fh" intent extra. onCreate reads the title, mainUrl and server selector from the
 * intent and sizes the grid to the screen. It then starts the first request for server "1" or "2"
 * and attaches a ScrollListener with that server's flag. Each load method builds its URL from the
 * "detailUrl" extra and detailPage and hands the response to a PageCallback that holds this
 * activity. The public fields hold the list and paging state; showRetry reveals the retry panel.
 */
package com.dravinor.day.Server_FH.Activity;

import core.HttpRequests;

import network.CallWrapper;
import network.HttpClient2;
import network.HttpClientBuilder;
import network.RequestBuilder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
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

import base.RetryListener;
import base.ServerBaseActivity;

import java.util.ArrayList;

import callbacks.PageCallback;
import callbacks.ScrollListener;

import display.WindowHelper;

import ui.UiUtils;

import adapters.ItemAdapter;

public class List_Activity_FH extends ServerBaseActivity {

    public static final int DEFAULT_CODE = 0;

    public final int columnWidth = 600;

    public ProgressBar progressBar;
    public LottieAnimationView progressAnimation;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    public TextView categoryTitleView;

    public ImageView retryImageView;
    public Button retryButton;
    public TextView retryTextView;
    public LinearLayout checkLayout;

    public String serverCheck;
    public String mainUrl;

    /**
     * Both lists are created in the constructor and are final, so the same two list objects last
     * for the activity's life; only their contents can change.
     */
    public final ArrayList items;
    public final ArrayList loadedItems;


    public int pageNumber = 1;
    public boolean loading = false;
    public boolean hasMore = false;
    /**
     * Both load methods append detailPage to the URL, so at its starting value of 1 the first
     * request ends with the detailUrl extra followed by 1.
     */
    public int detailPage = 1;

    public List_Activity_FH() {
        this.items = new ArrayList();
        loadedItems = new ArrayList();
    }


    /**
     * Reads checkLayout and retryButton, so it must run after onCreate has found them; each call
     * gives the button a new RetryListener holding this activity.
     */
    public static void showRetry(List_Activity_FH list_Activity_FH) {
        // This shows the retry panel that onCreate hid.
        list_Activity_FH.checkLayout.setVisibility(View.VISIBLE);
        list_Activity_FH.retryButton.setOnClickListener(new RetryListener(list_Activity_FH, 19));
    }

    /**
     * Both back handlers only finish the activity; the View parameter is the form an
     * android:onClick layout attribute requires.
     */
    public void back_cat(View view) {
        finish();
    }
    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.activity_list);

        // Edge-to-edge drawing and inset padding are applied only on API 35 (VANILLA_ICE_CREAM)
        // and newer; older versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            View rootView = findViewById(android.R.id.content);
            UiUtils.applyWindowInsets(22, rootView);
        }

        this.categoryTitleView = findViewById(R.id.text_name_cat);
        String title = getIntent().getStringExtra("title");
        this.categoryTitleView.setText(title);
        this.mainUrl = getIntent().getStringExtra("mainUrl");
        this.serverCheck = getIntent().getStringExtra("check_server_fh");
        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportToolbar(toolbar);
        getSupportBar().setTitle(null);
        this.progressBar = findViewById(R.id.progressBar);
        this.progressAnimation = findViewById(R.id.progressBar2);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.retryImageView = findViewById(R.id.retry_image_list);
        this.retryButton = findViewById(R.id.retry_button_list);
        this.retryTextView = findViewById(R.id.retry_text_list);
        this.checkLayout = findViewById(R.id.linear_check_list);
        // The retry panel stays hidden until showRetry runs.
        this.checkLayout.setVisibility(View.GONE);
        // As many 110dp columns as fit across the screen
        int spanCount = UiUtils.getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x / ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics()));
        // Integer division floors the column count: a 1080 px wide screen at density 2.625 turns
        // 110dp into 288 px (288.75 cast down), and 1080 / 288 gives 3 columns.
        this.gridLayoutManager = new GridLayoutManager(this, spanCount);
        // The checks run in order, so a value holding both digits, such as "12", takes server one.
        // A value with neither digit starts no request and adds no scroll listener. Server one
        // passes flag 0 to ScrollListener, and server two passes 1.
        if (this.serverCheck.contains("1")) {
            loadServerOne();
            this.recyclerView.addOnScrollListener(new ScrollListener(this, gridLayoutManager, 0));
        } else if (this.serverCheck.contains("2")) {
            loadServerTwo();
            this.recyclerView.addOnScrollListener(new ScrollListener(this, gridLayoutManager, 1));
        }
        // This check runs after the first request is already queued. With no connected network the
        // whole screen is swapped for the no_internet layout, and any failure in the check is only
        // printed.
        try {
            ConnectivityManager connStatus = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connStatus.getActiveNetworkInfo();
            if (!(networkInfo != null && networkInfo.isConnected())) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadServerOne() {
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        HttpClient2 httpClient = new HttpClient2(clientBuilder);
        String DynamicUrlFirst = getIntent().getStringExtra("detailUrl");
        // A missing detailUrl extra becomes the text "null" here. With detailUrl "/list?page=" and
        // detailPage 1 the path is "/list?page=1", which is then passed with mainUrl to
        // HttpRequests.concat.
        String URL_CATEGORY = "" + DynamicUrlFirst + detailPage;

        RequestBuilder request = UiUtils.requestWithHeader(HttpRequests.concat(new StringBuilder(), mainUrl, URL_CATEGORY), "User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36");
        CallWrapper call = new CallWrapper(request);
        int[] position = new int[]{0};
        // PageCallback gets this activity, the client, the call and a one-element position array
        // starting at 0; server one passes flag 1 here.
        httpClient.newCall(call).enqueue(new PageCallback(this, position, httpClient, call, 1));
    }

    /**
     * Sends the same request as loadServerOne, built from the same extras and detailPage; only the
     * flag given to PageCallback differs, 0 instead of 1.
     */
    public final void loadServerTwo() {
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        HttpClient2 httpClient = new HttpClient2(clientBuilder);
        String DynamicUrlFirst = getIntent().getStringExtra("detailUrl");
        String URL_CATEGORY = "" + DynamicUrlFirst + detailPage;

        RequestBuilder request = UiUtils.requestWithHeader(HttpRequests.concat(new StringBuilder(), mainUrl, URL_CATEGORY), "User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36");
        CallWrapper call = new CallWrapper(request);
        int[] position = new int[]{0};
        httpClient.newCall(call).enqueue(new PageCallback(this, position, httpClient, call, 0));
    }
}
