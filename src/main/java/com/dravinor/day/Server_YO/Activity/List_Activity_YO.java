/*
 * Shows a grid of items from a paged list URL, loading one page per request. onCreate sizes the
 * grid from the screen width, calls loadItems for the first page and attaches a ScrollListener to
 * the RecyclerView. loadItems builds the URL from mainUrl, the detailUrl extra and nextPage, then
 * sends it with an ItemsCallback bound to this activity. The paging fields are public, and the
 * activity itself is passed to ItemsCallback, ScrollListener and RetryClickListener. showRetry
 * reveals the retry area.
 */
package com.dravinor.day.Server_YO.Activity;

import core.HttpRequests;
import core.ItemsCallback;

import aj.c0_2;
import aj.d0_2;
import aj.f0_2;

import android.content.Context;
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
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.RetryClickListener;
import listeners.ScrollListener;

import adapters.ItemAdapter2;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import insets.InsetsHelper;

import java.util.ArrayList;

import uitools.UiUtils;

public class List_Activity_YO extends AppCompatActivity {

    public TextView titleText;
    public final ArrayList items = new ArrayList<>();
    public ItemAdapter2 adapter;
    /**
     * page and nextPage both start at 1, and loadItems reads only nextPage.
     */
    public int page = 1;
    public boolean loading = false;
    public final int timeoutMs = 6000;
    public ProgressBar progressBar;

    public LinearLayout linearLayout;
    // Pagination state
    public boolean hasMore = false;
    public int nextPage = 1;

    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;

    public LottieAnimationView loadingView;
    public final ArrayList cache = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public String mainUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            InsetsHelper.applyWindowInsets(28, findViewById(android.R.id.content));
        }

        titleText = findViewById(R.id.text_name_cat);
        String title = getIntent().getStringExtra("title");
        titleText.setText(title);

        mainUrl = getIntent().getStringExtra("mainUrl");

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        loadingView = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        this.retryImage = findViewById(R.id.retry_image_list);
        this.retryButton = findViewById(R.id.retry_button_list);
        this.retryText = findViewById(R.id.retry_text_list);
        this.linearLayout = findViewById(R.id.linear_check_list);

        linearLayout.setVisibility(View.GONE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = UiUtils.displaySize(display);
        int width = size.x;
        int itemWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, dm);
        // Columns are a whole number of 110dp cells: at 1080px wide and density 3, 110dp is 330px
        // and 1080/330 gives 3. The screen must be at least 110dp wide, because GridLayoutManager
        // rejects a span count below 1.
        int spanCount = width / itemWidthPx;
        layoutManager = new GridLayoutManager(this, spanCount);

        // Runs before the scroll listener is attached and before the connectivity check below.
        loadItems();

        // The listener is given the same GridLayoutManager instance built above.
        recyclerView.addOnScrollListener(new ScrollListener(this, layoutManager, 5));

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

    // ============================
    // LOAD ITEMS
    // ============================
    public final void loadItems() {

        // Each call builds a fresh base and client rather than reusing one.
        c0_2 base = new c0_2();
        d0_2 client = new d0_2(base);

        String detailUrl = getIntent().getStringExtra("detailUrl");
        // Uses "&" rather than "?", so detailUrl must already carry a query string: "h" + "/l?c=1"
        // + "&page=" + 2 gives "h/l?c=1&page=2".
        String url = mainUrl + detailUrl + "&page=" + nextPage;

        f0_2 req = HttpRequests.buildRequest(url);

        HttpRequests.newCall(req, client).e(new ItemsCallback(this, 17));
    }

    // ============================
    // BACK BUTTONS
    // ============================
    public void back_cat(View v) { finish(); }
    public void back_info(View v) { finish(); }

    // ============================
    // RETRY LOAD
    // ============================
    public static void showRetry(List_Activity_YO a2) {
        // Only reveals the retry container and sets its listener with code 11; loadingView and
        // progressBar are left as they are.
        a2.linearLayout.setVisibility(View.VISIBLE);
        a2.retryButton.setOnClickListener(new RetryClickListener(a2, 11));
    }
}
