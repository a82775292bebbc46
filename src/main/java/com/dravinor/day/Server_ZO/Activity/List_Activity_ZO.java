/*
 * Shows a paged grid of titles for one category. onCreate reads the title and mainUrl extras,
 * sizes the grid from the screen width, requests the first page through loadPage and attaches a
 * ScrollListener over the same GridLayoutManager. loadPage appends pageIndex to the detailUrl
 * extra and joins it with mainUrl. It sends the request with a fixed browser User-Agent header and
 * hands the client, the request and a retry counter to PageCallback.
 */
package com.dravinor.day.Server_ZO.Activity;

import common.HttpRequests;

import aj.c0_2;
import aj.d0_2;
import aj.f0_2;
import aj.g0_2;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ScrollListener;

import adapters.ItemAdapter2;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import java.util.ArrayList;

import paging.PageCallback;

import n6.InsetsListener;

import utils.UiUtils;

public class List_Activity_ZO extends AppCompatActivity {
    public static final int DEFAULT_MODE;

    public TextView catName, retryText;
    public ImageView retryImage;
    public Button retryButton;
    public RecyclerView recyclerView;
    public String mainUrl;
    public boolean isLoading = false;
    public ItemAdapter2 adapter;
    public LottieAnimationView loadingAnimation;
    public LinearLayout checkLayout;
    public final int gridItemWidth = 600;
    public GridLayoutManager gridLayoutManager;
    public int currentPage = 1;
    public ProgressBar progressBar;
    public boolean hasMore = false;

    /**
     * Appended to the request path by loadPage; it starts at 1, so the first request asks for page
     * 1.
     */
    public int pageIndex = 1;

    public final ArrayList items = new ArrayList<>();

    public final ArrayList extraItems = new ArrayList<>();

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            View rootView = findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener(new InsetsListener(3));
        }

        catName = findViewById(R.id.text_name_cat);
        String title = getIntent().getStringExtra("title");
        catName.setText(title);
        mainUrl = getIntent().getStringExtra("mainUrl");
        Toolbar toolbar_cat = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar_cat);
        getSupportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);
        loadingAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        // setHasFixedSize tells the RecyclerView that changes to its content do not change its own
        // size.
        recyclerView.setHasFixedSize(true);

        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);

        checkLayout.setVisibility(View.GONE);

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);

        int deviceWidth = UiUtils.getDisplaySize(wm.getDefaultDisplay()).x;
        // Spans are the screen width in pixels divided by the pixel size of 110dp, using integer
        // division. For a 1080 px wide screen at density 3, 110dp is 330 px and 1080 / 330 gives 3
        // columns.
        int spans = deviceWidth / (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());

        gridLayoutManager = new GridLayoutManager(this, spans);

        // The first page is requested before the scroll listener is added and before the network
        // check runs.
        loadPage();

        // The listener gets the layout manager built above, with code 8.
        recyclerView.addOnScrollListener(new ScrollListener(List_Activity_ZO.this, gridLayoutManager, 8));

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                // An offline device gets the offline layout even though the first request has
                // already been sent.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Requests the current page; the response and retries are handled by PageCallback
    public final void loadPage(){

        c0_2 clientBuilder = new c0_2();
        d0_2 client = new d0_2(clientBuilder);

        // Plain string concatenation: a detailUrl extra ending in page/ with pageIndex 2 gives
        // page/2.
        String url = getIntent().getStringExtra("detailUrl") + pageIndex;

        // The request carries a fixed browser User-Agent header.
        f0_2 requstbuilder = UiUtils.newRequestBuilder(HttpRequests.concat(new StringBuilder(), mainUrl, url), "User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36");
        g0_2 request = new g0_2(requstbuilder);

        // A one-element array lets PageCallback change the count, and each call to loadPage starts
        // it again at zero.
        final int[] retryCount = {0};

        // PageCallback with code 27 receives the client and the request along with the counter.
        client.a(request).e(new PageCallback(this, retryCount, client, request, 27));

    }

    public void back_info(View view) {
        finish();
    }

    /**
     * Behaves the same as back_info and finishes the activity.
     */
    public void back_cat(View view) {
        finish();
    }
}
