/*
 * Shows a paged grid for one category, using the title, base URL and image path from the intent.
 * loadPage requests mainUrl + detailUrl + "&page=" + currentPage and passes the response, client,
 * call and a retry counter to a PageCallback. A ScrollListener gets this activity and the grid
 * layout manager. Paging state (currentPage, startPage, isLoading, isLastPage, maxPages) and both
 * item lists are public, and this file never changes them from their starting values.
 */
package com.dravinor.day.Server_SV.Activity;

import a7.HttpRequests;

import aj.CallWrapper;
import aj.HttpClient;
import aj.HttpClient2;
import aj.RequestBuilder;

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

import b6.ScrollListener;

import adapters.ItemAdapter2;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import g.ServerBaseActivity;

import he.ViewHelper;

import k5.PageCallback;

import java.util.ArrayList;

import n0.WindowHelper;

import tg.UiUtils;

public class List_Activity_SV extends ServerBaseActivity {

    public final ArrayList items = new ArrayList<>();
    public ProgressBar progressBar;
    public LottieAnimationView progressAnimation;

    public final ArrayList pageItems = new ArrayList<>();
    public ImageView retryImage;
    public TextView titleText, retryText;
    public Button retryButton;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public String mainUrl, imagePath;
    public LinearLayout retryLayout;

    public int startPage = 1;
    public boolean isLoading = false;
    public static final int DEFAULT_VALUE = 0;
    public ItemAdapter2 adapter;
    public final int maxPages = 600;
    public boolean isLastPage =false;
    /**
     * Starts at 1, so the first request asks for page 1.
     */
    public int currentPage=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            ViewHelper.applyInsets(23,findViewById(android.R.id.content));
        }

        titleText = findViewById(R.id.text_name_cat);
        String title = getIntent().getStringExtra("title");
        titleText.setText(title);
        mainUrl = getIntent().getStringExtra("mainUrl");
        imagePath = getIntent().getStringExtra("path_img");

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setToolbar(toolbar);
        supportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);
        progressAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        retryLayout = findViewById(R.id.linear_check_list);
        retryLayout.setVisibility(View.GONE);

        // Display size and column count
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Columns are the screen width in pixels divided by 110dp converted to pixels, with the
        // remainder dropped; for example 1080px at density 3 gives 1080 / 330 = 3 columns.
        Point size = UiUtils.getScreenSize(display);
        float dpWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        int columnCount = size.x / (int) dpWidth;

        // Configure layout manager
        layoutManager = new GridLayoutManager(this, columnCount);


        // The first page is requested before the scroll listener is added and before the
        // connectivity check.
        loadPage();

        recyclerView.addOnScrollListener(new ScrollListener(this, layoutManager, 2));

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPage() {
        HttpClient defaultHttpClient2 = new HttpClient();
        HttpClient2 okHttpClient = new HttpClient2(defaultHttpClient2);

        String detailUrl = getIntent().getStringExtra("detailUrl");
        // detailUrl is read from the intent again on each call and must already hold a query
        // string, since the page is added with "&"; for example mainUrl "M", detailUrl "/cat?id=5"
        // and page 2 give "M/cat?id=5&page=2".
        RequestBuilder request = HttpRequests.request(mainUrl+detailUrl+"&page="+currentPage );
        CallWrapper call = new CallWrapper(request);
        // Each load gets its own counter, starting at 0.
        int[] retryCount = new int[]{0};
        okHttpClient.newCall(call).enqueue(new PageCallback(
                this,
                retryCount,
                okHttpClient,
                call,
                22
        ));
    }

    /**
     * Both back handlers just close the activity.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }
}
