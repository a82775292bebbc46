/*
 * Shows a grid of items loaded page by page from a POST endpoint. onCreate reads the token, type,
 * filter and title from intent extras and sizes the grid to one column per 110dp of screen width.
 * It then requests the first page, attaches a GridSpacingDecoration scroll listener and checks
 * connectivity. loadPage reads page but never changes it, so moving to the next page happens
 * outside loadPage. showRetry reveals a retry panel that recreates the activity.
 */
package com.dravinor.day.Server_BO.Activity;

import a4.GridSpacingDecoration;

import a7.LoadCallback;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import android.content.Context;
import android.content.Intent;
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

import g.ServerBaseActivity;

import java.util.ArrayList;

import n0.WindowHelper;

import tg.UiUtils;

import adapters.ItemAdapter2;

public class List_Activity_BO extends ServerBaseActivity {
    /**
     * Both lists are final and created once per activity; none of this class's own methods add to
     * them.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList selectedItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public ItemAdapter2 adapter;
    /**
     * Pages are 1-based; loadPage turns the page number into a 20-item offset.
     */
    public int page = 1;
    public boolean loading = false;
    public boolean hasMore = false;
    public String title, imagePath, animeType, filterData, mainUrl, token;
    public GridLayoutManager gridLayoutManager;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout checkLayout;
    public ImageView retryImage;
    public int spanCount = 1;
    public LottieAnimationView loadingAnimation;
    public ProgressBar progressBar;
    public TextView categoryName;
    public final int itemWidth = 600;
    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Edge-to-edge drawing and insets apply only on API level 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(7, findViewById(android.R.id.content));
        }
        categoryName = findViewById(R.id.text_name_cat);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        token = intent.getStringExtra("token_animeify");
        animeType = intent.getStringExtra("type_anime");
        filterData = intent.getStringExtra("FilterData");
        mainUrl = intent.getStringExtra("mainUrl");
        imagePath = intent.getStringExtra("path_img_mf");
        categoryName.setText(title);
        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        // The toolbar's own title is cleared, so the heading shown is the categoryName text set
        // above.
        getSupportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);
        loadingAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);
        // One grid column per 110dp of screen width
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = UiUtils.getDisplaySize(display);
        float itemWidthDp = 110;
        // For example, at density 3.0, 110dp is 330px, and a 1080px-wide screen gives 1080 / 330 =
        // 3 columns after integer division. The screen must be at least 110dp wide to get one
        // column.
        int itemWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemWidthDp, getResources().getDisplayMetrics());
        int columns = size.x / itemWidthPx;
        gridLayoutManager = new GridLayoutManager(this, columns);
        // The first page is requested before the scroll listener is attached and before the
        // connectivity check, so the request is sent even when offline.
        loadPage();
        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, gridLayoutManager, defaultFlag));
        // Without an active connected network, the layout is replaced by no_internet; exceptions
        // are only printed.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        boolean isInternetAvailable = false;
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            isInternetAvailable = networkInfo != null && networkInfo.isConnected();
            if (!isInternetAvailable) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Recreating the activity builds a fresh instance, so page resets to 1 and loading starts
     * over.
     */
    public static void showRetry(List_Activity_BO activity) {
        activity.checkLayout.setVisibility(View.VISIBLE);
        activity.retryButton.setOnClickListener(v -> {
            activity.recreate();
        });
    }

    /**
     * back_info and back_cat both just close the screen, ignoring the View argument.
     */
    public void back_info(View view) {
        finish();
    }

    public void back_cat(View view) {
        finish();
    }

    public final void loadPage() {
        // Each call builds a new OkHttpClient, so every page request gets its own client instance.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        OkHttpClient httpClient2 = httpClient.build();
        // 20 items per page
        int from = (page - 1) * 20;

        FormBody.Builder formBuilder = new FormBody.Builder();
        // The token, filter data and type are sent exactly as they came from the intent; UserId,
        // Language and FilterType are fixed values.
        formBuilder.add("Token", token);
        formBuilder.add("From", String.valueOf(from));
        formBuilder.add("UserId", "0");
        formBuilder.add("Language", "AR");
        formBuilder.add("FilterType", "SORT");
        formBuilder.add("FilterData", filterData);
        formBuilder.add("Type", animeType);
        FormBody requestBody = formBuilder.build();
        // The endpoint is reread from the "detailUrl" extra on every call rather than kept in a
        // field.
        String detailUrl = getIntent().getStringExtra("detailUrl");
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.header("Content-Type", "application/x-www-form-urlencoded");
        requestBuilder.method("POST", requestBody);
        requestBuilder.url(detailUrl);

        // enqueue returns at once and OkHttp calls the callback on a background thread, so any UI
        // update made there has to move back to the main thread.
        httpClient2.newCall(requestBuilder.build()).enqueue(new LoadCallback(this , 8));
    }
}
