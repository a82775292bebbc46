/*
 * Shows one category of titles as a grid, loading the results over HTTP. onCreate reads the title,
 * URL parts, genre and removal name from the Intent, and sizes the grid by screen width. It then
 * starts loadCategory and attaches a GridScrollListener to the RecyclerView. loadCategory builds
 * the request URL from mainUrl, the detailUrl extra, the current count and pathcode, and hands the
 * response to a RetryCallback. The public items, allItems, page, count, loading and hasMore fields
 * are shared state that those helper classes reach through the activity reference.
 */
package com.dravinor.day.Server_SO.Activity;

import core.HttpRequests;

import http.CallWrapper;
import http.HttpClient;
import http.HttpClient2;
import http.RequestBuilder;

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
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listing.GridScrollListener;

import adapters.ItemAdapter2;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import base.ServerBaseActivity;

import network.RetryCallback;

import java.util.ArrayList;

import display.WindowHelper;

import util.UiUtils;

public class List_Activity_SO extends ServerBaseActivity {

    /**
     * Raw-typed lists; their element type is not fixed in this class.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList allItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public ItemAdapter2 listAdapter;
    public TextView titleText;
    public Button retryButton;
    public TextView retryText;
    public ProgressBar progressBar;
    public LottieAnimationView progressAnimation;
    public LinearLayout checkLayout;
    public ImageView retryImage;
    public GridLayoutManager gridLayoutManager;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Paging state is left public for the helper classes; of these, only count is read in this
     * file, when the URL is built.
     */
    public int page = 1;
    public String mainUrl;
    public String pathcode;
    public String genre;
    public String name_remove;
    public boolean loading = false;

    public final int delayMillis = 6000;
    public boolean hasMore = false;
    public int count = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Unlike the episode and info screens, this one also pads the top by the inset height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.ime());
                v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            });
        }

        titleText = (TextView) findViewById(R.id.text_name_cat);

        String title = getIntent().getStringExtra("title");
        titleText.setText(title);

        mainUrl = getIntent().getStringExtra("mainUrl");
        pathcode = getIntent().getStringExtra("codePath");
        genre = getIntent().getStringExtra("genreSo");
        name_remove = getIntent().getStringExtra("name_remove_so");

        Toolbar topAppBar = (Toolbar) findViewById(R.id.toolbar_cat);
        setSupportActionBar(topAppBar);
        getSupportActionBar().setTitle(null);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressAnimation = (LottieAnimationView) findViewById(R.id.progressBar2);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Tells RecyclerView that its size does not depend on the adapter contents.
        recyclerView.setHasFixedSize(true);

        retryImage = (ImageView) findViewById(R.id.retry_image_list);
        retryButton = (Button) findViewById(R.id.retry_button_list);
        retryText = (TextView) findViewById(R.id.retry_text_list);
        checkLayout = (LinearLayout) findViewById(R.id.linear_check_list);
        // checkLayout holds the retry views and starts hidden.
        checkLayout.setVisibility(View.GONE);


        // Grid column count depends on the screen width; scrolling loads further pages
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        Display display = windowManager.getDefaultDisplay();

        Point size = UiUtils.getDisplaySize(display);

        // Columns are the screen width in pixels divided by 110 dp in pixels, truncated twice. At
        // 1080 px and density 2.625, 110 dp is 288.75, cast to 288, and 1080 / 288 gives 3
        // columns.
        float gridItemSize = 110f;
        int columns = size.x / (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                gridItemSize,
                getResources().getDisplayMetrics()
        );
        gridLayoutManager = new GridLayoutManager(this, columns);
        // The first load starts before the scroll listener is attached; the listener gets code 1
        // and the same layout manager.
        loadCategory();

        recyclerView.addOnScrollListener(new GridScrollListener(this, gridLayoutManager, 1));

        // The offline check runs after the first request is queued, and on failure replaces the
        // content view with no_internet.
        try {
            ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
            boolean isConnected = (networkInfo != null && networkInfo.isConnected()) ? true : false;

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void back_cat(View view) {
        finish();
    }

    public final void loadCategory() {

        HttpClient client = new HttpClient();
        HttpClient2 httpClient = new HttpClient2(client);
        String detailUrl = getIntent().getStringExtra("detailUrl");
        // count sits between detailUrl and pathcode, so the first request uses 0: "m/" + "cat/" +
        // 0 + "/p" gives "m/cat/0/p". Changing count changes the URL of the next call.
        String url = mainUrl + detailUrl + count + pathcode;

        RequestBuilder requestBuilder = HttpRequests.buildRequest(url);

        CallWrapper callWrapper = new CallWrapper(requestBuilder);
        // Shared one-element counter, starting at 0, passed to RetryCallback.
        final int[] retryCount = {0};

        // RetryCallback with code 18 handles the response and any retries; this method returns
        // once the call is queued.
        httpClient.newCall(callWrapper).enqueue(new RetryCallback(
                this,
                retryCount,
                httpClient,
                callWrapper,
                18
        ));

    }



    public void back_info(View view) {
        finish();
    }
}
