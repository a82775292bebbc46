/*
 * Shows a grid of items fetched from a server address passed in the launching Intent. onCreate
 * reads the title, the base URL and three name/value pairs from the Intent, sizes a
 * GridLayoutManager to the screen width and calls loadList for the first request. loadList joins
 * mainUrl with the Intent's detailUrl plus pageNumber, adds the three pairs through
 * RequestBuilder, and subscribes a ResponseHandler that receives this activity, the client and the
 * request. Fields are public and the activity itself is handed to ScrollListener and
 * ResponseHandler, so state such as pageNumber is reachable from those objects.
 */
package com.dravinor.day.Utils.Activity;

import a7.HttpRequests;

import aj.CallWrapper;
import aj.HttpClient;
import aj.HttpClient2;
import aj.RequestBuilder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import c6.TaskHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import g.ServerBaseActivity;

import java.util.ArrayList;

import tg.UiUtils;

import v6.ResponseHandler;

public class List_Activity_MO extends ServerBaseActivity {
    public String mainUrl;
    /**
     * Three name/value pairs from the Intent; loadList adds each name with its value to the
     * request builder.
     */
    public String ai, valueAi, xb, valueXb, xt, valueXt;

    public TextView titleText;
    public ProgressBar progressBar;
    public LottieAnimationView progressAnimation;
    public RecyclerView recyclerView;

    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout checkLayout;

    public final ArrayList items = new ArrayList<>();
    public final ArrayList extraItems = new ArrayList<>();
    /**
     * Separate from pageNumber: only pageNumber goes into the URL that loadList builds.
     */
    public int page = 1;
    public boolean loadingMore = false;
    public GridLayoutManager gridLayoutManager;
    public final int thresholdWidth = 600;
    public boolean isLoading = false;
    public int pageNumber = 0; // page index appended to the list URL

    public TaskHelper adapter;

    /**
     * Takes a View, the signature used by XML onClick handlers, and closes the screen.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);

        // initialize views
        titleText = findViewById(R.id.text_name_cat);
        Intent intent = getIntent();
        String title = intent.
                getStringExtra("title");
        titleText.
                setText(title);

        String ii = getIntent().getStringExtra("mainUrl");
        // Must be set before loadList runs, because buildUrl joins it with the detail path.
        mainUrl = ii;
        ai = getIntent().getStringExtra("ai");
        valueAi = getIntent().getStringExtra("Value_Ai");
        xb = getIntent().getStringExtra("x_b");
        valueXb = getIntent().getStringExtra("Value_Xb");
        xt = getIntent().getStringExtra("x_t");
        valueXt = getIntent().getStringExtra("Value_Xt");


        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        // The default action bar title is cleared because the name is shown in titleText instead.
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        progressAnimation =  findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        // The retry panel starts hidden.
        checkLayout.setVisibility(View.GONE);

        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = UiUtils.getDisplaySize(display);
        int width = size.x;
        // One grid cell is 110dp converted to pixels. For example, at a density of 2.625 that is
        // 288px, and a 1080px-wide screen gives 1080 / 288 = 3 columns, because integer division
        // drops the remainder.
        int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        int spanCount = width / value;
        gridLayoutManager = new GridLayoutManager(this, spanCount);

        // The first request goes out before the scroll listener is attached and before the
        // connectivity check below, so it is sent even when offline.
        loadList();
        // set RecyclerView properties
        recyclerView.addOnScrollListener(new ScrollListener(this, gridLayoutManager, 11));


        // When no network is active, the whole content view is replaced with the no-internet
        // layout, which detaches the views found above.
        try {
            ConnectivityManager connectivityManaga = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManaga.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
                int nointernet = R.layout.no_internet;

                setContentView(nointernet);
            }


        } catch (Exception e) {
            // Any failure here is only printed, and the list layout stays in place.
            e.printStackTrace();
        }
    }

    public final void loadList() {
        HttpClient client = new HttpClient();
        HttpClient2 client2 = new HttpClient2(client);
        String url = getIntent().getStringExtra("detailUrl");
        // The page index is appended as text. For example, a detailUrl of "items/page/" with
        // pageNumber 0 gives "items/page/0". A missing extra concatenates as "null" followed by
        // the number.
        String last = url + pageNumber;
        String newUrl = HttpRequests.buildUrl(new StringBuilder(), mainUrl, last);

        RequestBuilder builder = new RequestBuilder();
        builder.addParam(ai, valueAi);
        builder.addParam(xb, valueXb);
        builder.addParam(xt, valueXt);
        builder.setUrl(newUrl);
        CallWrapper request = new CallWrapper(builder);
        // A single-element array acts as a mutable counter starting at 0, handed to
        // ResponseHandler together with the same client and request.
        int[] retryCount = {0};
        client2.execute(request).subscribe(new ResponseHandler(this, retryCount, client2, request, 2));
    }


    public void back_cat(View view) {
        finish();
    }
}
