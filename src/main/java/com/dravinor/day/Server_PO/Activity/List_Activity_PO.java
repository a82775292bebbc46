/*
 * Shows a paged grid of items for one category. onCreate reads the title and base URL from the
 * launching Intent, wires the toolbar, progress and retry views, and sizes a grid layout by screen
 * width. It then starts the first request through fetchPage. fetchPage builds the page URL from
 * mainUrl, the "detailUrl" extra and pageNumber, and passes the response to a ResultCallback that
 * receives this activity, so the callback can reach the public fields here. After the scroll
 * listener is attached, a connectivity check swaps in the no-internet layout when no connected
 * network is reported.
 */
package com.dravinor.day.Server_PO.Activity;

import a4.GridSpacingDecoration;

import a7.HttpRequests;

import aj.HttpClient;
import aj.HttpClient2;
import aj.RequestBuilder;
import aj.CallWrapper;

import android.content.Context;
import android.content.Intent;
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

import g.ServerBaseActivity;

import java.util.ArrayList;

import k5.ResultCallback;

import n0.WindowHelper;

import tg.UiUtils;

import adapters.ItemAdapter2;

public class List_Activity_PO extends ServerBaseActivity {

    /**
     * Raw ArrayLists, so the element type is not checked at compile time; both are final, so their
     * contents can change but the fields are never reassigned.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList pageItems = new ArrayList<>();
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout retry_lin;
    public RecyclerView recyclerView;
    public TextView textView_cat;
    public String mainUrl;
    public ProgressBar prog;
    public LottieAnimationView prog2;
    public ItemAdapter2 itemAdapter;
    public int page = 1;
    public boolean loaded = false;
    public final int timeout = 60000;
    public GridLayoutManager gridLayoutManager;



    /**
     * Both back handlers only finish the activity; the View parameter matches the signature a
     * layout onClick attribute needs.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

    /**
     * pageNumber starts at 1, so the first fetchPage call asks for "?page=1".
     */
    public boolean isLoading = false;
    public int pageNumber = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Edge-to-edge drawing and inset padding are applied only on API 35 (VANILLA_ICE_CREAM)
        // and newer; older versions keep the default window fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(28, findViewById(android.R.id.content));
        }

        textView_cat = findViewById(R.id.text_name_cat);


        // getStringExtra returns null for a missing key; a null mainUrl would be concatenated as
        // the text "null" in fetchPage's URL.
        Intent intent = getIntent();
        String text = intent.getStringExtra("title");
        textView_cat.setText(text);
        mainUrl = getIntent().getStringExtra("mainUrl");
        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        // Clearing the action bar title leaves textView_cat as the only visible heading.
        getSupportActionBar().setTitle(null);
        prog = findViewById(R.id.progressBar);
        prog2 = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        // setHasFixedSize(true) tells RecyclerView that adapter content changes do not change its
        // own size, so it can skip re-measuring itself.
        recyclerView.setHasFixedSize(true);
        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        retry_lin = findViewById(R.id.linear_check_list);
        // The retry panel starts hidden.
        retry_lin.setVisibility(View.GONE);

        // One grid column per 110dp of display width
        int density = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Integer division of the display width by 110dp in pixels, for example 1080 px wide at
        // density 2.625: 110dp is 288.75, cast to 288, and 1080 / 288 gives 3 columns.
        int spanCount = UiUtils.getDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay()).x / density;
        gridLayoutManager = new GridLayoutManager(this, spanCount);

        // The request starts before the scroll listener is attached and before the connectivity
        // check runs.
        fetchPage();
        // The listener gets the same gridLayoutManager instance that the grid uses.
        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, gridLayoutManager, 21));
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, so both null and
            // "not connected" lead to the no-internet layout; any exception is only printed.
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    /**
     * Each call creates a new client pair and request; it is not tied to a previous call.
     */
    public final void fetchPage() {
        HttpClient client = new HttpClient();
        HttpClient2 httpClient2 = new HttpClient2(client);
        String detailUrl = getIntent().getStringExtra("detailUrl");
        // With mainUrl "base/", detailUrl "list" and pageNumber 2, the URL is "base/list?page=2".
        String url = mainUrl + detailUrl + "?page=" + pageNumber;
        RequestBuilder request = HttpRequests.createRequest(url);
        CallWrapper callWrapper = new CallWrapper(request);
        // A one-element array gives the callback a counter it can change in place, which a
        // captured local int would not allow; it starts at 0 for every fetch.
        final int[] retryCount = {0};
        httpClient2.execute(callWrapper)
                .subscribe(new ResultCallback(this, retryCount, httpClient2, callWrapper, 5));
    }
}
