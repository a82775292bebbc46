/*
 * Shows a grid of items for one category, fetched from a server page by page. onCreate reads the
 * title, the base URL and the flex item from the launching intent, then works out the grid column
 * count from the screen width. It then calls loadList, which builds the request URL from mainUrl,
 * the intent's detailUrl and pageNumber, and enqueues it with a DetailResponseListener that
 * receives this activity. Only after the request is queued does it check connectivity; with no
 * active network, the whole layout is swapped for the no-internet screen.
 */
package com.dravinor.day.Server_HB.Activity;

import listeners.GridSpacingDecoration;

import core.HttpRequests;

import http.CallWrapper;
import http.HttpClient;
import http.HttpClient2;
import http.RequestBuilder;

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

import base.ServerBaseActivity;

import java.util.ArrayList;

import window.WindowHelper;

import ui.UiUtils;

import handlers.DetailResponseListener;

import adapters.ItemAdapter2;

public class List_Activity_HB extends ServerBaseActivity {

    public RecyclerView recyclerView;
    public ItemAdapter2 listConfig;
    /**
     * Raw, untyped lists; any element type can be stored, and every read needs a cast.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList loadedItems = new ArrayList<>();
    public ProgressBar progressBar;
    public LottieAnimationView progressAnimation;
    public GridLayoutManager gridLayoutManager;
    public TextView categoryNameText;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout checkLayout;
    public ImageView retryImage;
    public String mainUrl;

    public int page = 1;
    public boolean loading = false;
    public final int pageLimit = 600;
    public String flexItem;

    public boolean hasMore = false;
    /**
     * Page index sent as the page query parameter by loadList; it starts at 1, not 0.
     */
    public int pageNumber = 1;

    public static final int DEFAULT_FLAG = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);

        // Edge-to-edge drawing and inset padding are applied only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(7, findViewById(android.R.id.content));
        }


        // The intent extras read here may be null; setText accepts null and shows an empty title.
        Intent infoIntent = getIntent();
        flexItem = infoIntent.getStringExtra("flex_item");
        String contentName = infoIntent.getStringExtra("title");


        categoryNameText = findViewById(R.id.text_name_cat);
        categoryNameText.setText(contentName);

        mainUrl = getIntent().getStringExtra("mainUrl");

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        // The toolbar's default title is cleared so only categoryNameText shows the category name.
        getSupportActionBar().setTitle(null);


        progressBar = findViewById(R.id.progressBar);
        progressAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);


        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);


        // getDefaultDisplay is deprecated on newer APIs but still returns the main display used
        // for the width.
        Display display = ((WindowManager) this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();

        Point size = UiUtils.getDisplaySize(display);
        int width = size.x;


        // The columns come from screen width divided by 110dp in pixels, with integer division.
        // For example, 1080px wide at density 2.625 gives 110 × 2.625 = 288.75, cast to 288, and
        // 1080 / 288 = 3 columns.
        float dp = 110;
        int dpWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        int numberOfColumns = width / dpWidth;


        gridLayoutManager = new GridLayoutManager(this, numberOfColumns);
        int spacing = 12;
        // The first page is requested before the scroll listener is attached and before the
        // connectivity check below.
        loadList();

        // The spacing value of 12 and the grid manager are handed to the scroll listener together
        // with this activity.
        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, gridLayoutManager, spacing));

        try {

            // If any exception occurs here, the trace is printed and the list layout stays in
            // place.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean internet = activeNetworkInfo != null && activeNetworkInfo.isConnected();

            if (!internet) {

                // Replacing the content view drops every view looked up above, although the
                // request from loadList is already queued.
                setContentView(R.layout.no_internet);

            }

        } catch (Exception ex) {

            ex.printStackTrace();
        }

    }

    /**
     * Both back handlers have the public void (View) signature a layout onClick attribute needs;
     * each just finishes the activity.
     */
    public void back_cat(View view) {

        finish();
    }


    public void back_info(View view) {

        finish();
    }

    public final void loadList() {


        HttpClient baseClient = new HttpClient();
        HttpClient2 wrapper = new HttpClient2(baseClient);

        // The extra is read fresh from the intent on each call. String concatenation turns a
        // missing extra into the text "null".
        String detailUrl = getIntent().getStringExtra("detailUrl");
        detailUrl = detailUrl + "&page=" + pageNumber;

        // The URL is mainUrl followed directly by detailUrl, so detailUrl must carry its own
        // leading separator. For example, "M" plus "?cat=5&page=1" gives "M?cat=5&page=1".
        RequestBuilder builder = HttpRequests.newRequest(new StringBuilder().append(mainUrl).append(detailUrl).toString());
        CallWrapper call = new CallWrapper(builder);

        // This one-element array is a mutable holder that starts at 0; the same array is passed to
        // the listener.
        int[] requestId = {0};

        // The listener gets the activity, the holder, the client and the call, so it can act on
        // the response.
        wrapper.newCall(call).enqueue(new DetailResponseListener(this, requestId, wrapper, call, 22));

    }

}
