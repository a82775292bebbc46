/*
 * Shows a grid of titles for one category and picks one of two HTTP sources by the screen title. A
 * title containing the fixed Arabic keyword uses loadAnimeList, a GET to mainUrl plus cartoonPath
 * with Algolia key and application-id headers. Every other title uses loadCategory, a JSON POST
 * whose body depends on page and pageCursor, and also gets a GridSpacingDecoration scroll
 * listener. Both requests deliver to ListCallback, mode 1 for the Algolia path and 0 for the POST
 * path. Endpoints, keys and JSON fragments all come from the launching intent.
 */
package com.dravinor.day.Server_JO.Activity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import android.content.Context;
import android.graphics.Point;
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

import handlers.ListCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import base.ServerBaseActivity;

import window.WindowHelper;

import ui.UiUtils;

import adapters.ItemAdapter2;

import helpers.ListClickListener;

import widgets.GridSpacingDecoration;

public class List_Activity_JO extends ServerBaseActivity {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LottieAnimationView progressAnimation;

    public ItemAdapter2 adapter;
    public GridLayoutManager gridLayoutManager;

    /**
     * Paging state read by loadCategory. page starts at 1 and pageCursor at null, which select the
     * first-page body, and nothing in this class advances them.
     */
    public int page = 1;
    public String title;
    public String mainUrl;
    public String firestoreWitcher, firestoreRun, cartoonPath, appKey, appId;
    public String firstBodyJson, paginationBodyJson, categoryBodyJson;
    public String pageCursor = null;
    public boolean loading = false;
    public boolean reachedEnd = false;
    public TextView categoryNameText;
    public String requestBody;
    public Button retryButton;
    public ImageView retryImage;
    public TextView retryText;
    public LinearLayout checkLayout;
    public static final int defaultIndex =0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);


        // ===================== Handle edge-to-edge for API 35+ =====================
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(12, findViewById(android.R.id.content));
        }

        categoryNameText = findViewById(R.id.text_name_cat);
        title = getIntent().getStringExtra("title");
        mainUrl = getIntent().getStringExtra("mainUrl");
        cartoonPath = getIntent().getStringExtra("pathcartoon_jo");
        categoryNameText.setText(title);

        firestoreWitcher = getIntent().getStringExtra("firestorewitcher");
        firestoreRun = getIntent().getStringExtra("firestorerun");
        appKey = getIntent().getStringExtra("appkey_jo");
        appId = getIntent().getStringExtra("appid_jo");
        firstBodyJson = getIntent().getStringExtra("bodyjsonfirst");
        categoryBodyJson = getIntent().getStringExtra("bodycategory_jo");
        paginationBodyJson = getIntent().getStringExtra("bodypagin_jo");

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportToolbar(toolbar);
        getSupportBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        progressAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        // The retry layout starts hidden; showHomeLayout makes it visible.
        checkLayout = (LinearLayout) findViewById(R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);

        // Responsive grid
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Point size = UiUtils.getScreenSize(wm.getDefaultDisplay());
        int screenWidth = size.x;
        float desiredPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                110f,
                getResources().getDisplayMetrics()
        );
        int columnCount = screenWidth / (int) desiredPx;

        gridLayoutManager = new GridLayoutManager(this, columnCount);

        // contains, not equals, so any title that includes the keyword takes the Algolia path and
        // gets no scroll listener.
        if (title.contains("الأنيميشن")) {
            loadAnimeList();
        } else {
            loadCategory();
            recyclerView.addOnScrollListener(new GridSpacingDecoration(this, gridLayoutManager, 13));
        }

        // Network check
        try {
            // Runs after the request is enqueued, so an offline device switches to the no_internet
            // layout while the call is already pending.
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) setContentView(R.layout.no_internet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===================== Actions =====================
    /** @noinspection unused*/
    public void back_info(View view) {
        finish();
    }

    /** @noinspection unused*/
    public void back_cat(View view) {
        finish();
    }

    // ===================== Data Loading =====================
    public final void loadCategory() {

        // The endpoint is the two intent strings joined with nothing between them.
        String urlPath = firestoreWitcher + firestoreRun;

        // The first-page body is used when page is 1 or less or no cursor is known yet. Otherwise
        // the cursor is placed between the two JSON fragments; for example, fragments A and B with
        // cursor c9 give the body A + "c9" + B.
        if (page <= 1 || pageCursor == null) {
            requestBody = firstBodyJson;
        } else {
            requestBody = categoryBodyJson + pageCursor + paginationBodyJson;
        }

        System.out.println("json : " + requestBody);

        RequestBody body = RequestBody.create(
                requestBody,
                MediaType.parse("application/json; charset=utf-8")
        );

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        OkHttpClient asyncClient = client.build();

        Request.Builder request = new Request.Builder();
        request.url(urlPath);
        request.method("POST", body);

        // A new client is built on every call, and ListCallback mode 0 receives the response on an
        // OkHttp background thread.
        asyncClient.newCall(request.build()).enqueue(new ListCallback(this, 0));
    }
    public final void loadAnimeList() {

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        OkHttpClient asyncClient = client.build();

        // The URL is mainUrl and cartoonPath joined directly; appKey and appId are sent as
        // Algolia's API key and application id headers.
        Request.Builder request = new Request.Builder().url(mainUrl + cartoonPath);
        request.addHeader("X-Algolia-API-Key", appKey);
        request.addHeader("X-Algolia-Application-Id", appId);

        asyncClient.newCall(request.build()).enqueue(new ListCallback(this, 1));
    }

    // ================= Retry Button Handler =================
    public static void showHomeLayout(List_Activity_JO client) {
        // Shows the retry layout and binds ListClickListener code 4 to the retry button; the
        // progress views are not touched here.
        client.checkLayout.setVisibility(View.VISIBLE);
        client.retryButton.setOnClickListener(new ListClickListener(client, 4));
    }



}
