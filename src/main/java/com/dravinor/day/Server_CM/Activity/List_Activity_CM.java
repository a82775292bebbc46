/*
 * Shows the items of one category in a grid whose column count follows the screen width. onCreate
 * reads the title, base URL and the three data extras, binds the views, sizes the
 * GridLayoutManager, calls loadData and then registers a GridSpacingDecoration as the
 * RecyclerView's scroll listener. loadData joins mainUrl with the detailUrl extra plus the current
 * detailPage, sends it through HttpClient2 and passes the reply to DetailResponseListener along
 * with the client, the call and an attempt counter.
 */
package com.dravinor.day.Server_CM.Activity;

import handlers.GridSpacingDecoration;

import common.HttpRequests;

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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import base.ServerBaseActivity;

import java.util.ArrayList;

import window.WindowHelper;

import utils.UiUtils;

import listeners.DetailResponseListener;

import adapters.ItemAdapter2;

public  class  List_Activity_CM extends ServerBaseActivity {
    public static final int defaultValue = 0;
    public final ArrayList categoryItems = new ArrayList<>();
    public final ArrayList selectedItems = new ArrayList<>();
    public TextView titleText;
    public Button retryButton;
    public TextView retryText;
    public RecyclerView recyclerView;
    public ItemAdapter2 adapter;
    public LinearLayout emptyLayout;
    /**
     * Both page counters start at 1; detailPage is appended to the request URL in loadData.
     */
    public int pageNumber = 1,detailPage=1;
    public String mainUrl, dataListUrl, dataImageUrl, attrImageUrl;
    public ImageView retryImage;
    public LottieAnimationView progressView;
    public GridLayoutManager layoutManager;
    /**
     * isLoading and isFinished start false; nothing in this class changes them.
     */
    public boolean isLoading = false;
    public final int pageSize = 600;
    public boolean isFinished =false;
    public ProgressBar progressBar;

    /**
     * Both back handlers only close the activity.
     */
    public void back_info(View v) {
        finish();
    }
    public void back_cat(View v) {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setupWindow(getWindow());
            UiUtils.applyInsets(12, findViewById(android.R.id.content));
        }

        titleText = findViewById(R.id.text_name_cat);
        String categoryTitle = getIntent().getStringExtra("title");
        titleText.setText(categoryTitle);
        mainUrl = getIntent().getStringExtra("mainUrl");

        dataListUrl = getIntent().getStringExtra("data_list_up");
        dataImageUrl = getIntent().getStringExtra("data_img_up");
        attrImageUrl = getIntent().getStringExtra("attr_img_up");

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_cat));

        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        progressView = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);
        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);

        emptyLayout = findViewById(R.id.linear_check_list);
        emptyLayout.setVisibility(View.GONE);

        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point screenSize = UiUtils.getScreenSize(display);

        // Columns are the screen width in pixels divided by 110dp in pixels, truncated. At density
        // 2.0 an item is 220px, so a 1080px-wide screen gives 1080 / 220 = 4 columns; the result
        // must be at least 1, since GridLayoutManager rejects a smaller span count.
        float itemWidthDp = 110;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int itemWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemWidthDp, metrics);
        int screenWidth = screenSize.x;
        int columnCount = screenWidth / itemWidthPx;

        layoutManager = new GridLayoutManager(this, columnCount);


        // The request is sent before the connectivity check below, so it goes out even when the
        // no_internet layout then replaces the screen.
        loadData();

        recyclerView.addOnScrollListener(new GridSpacingDecoration(List_Activity_CM.this,layoutManager, 1));

        // No connected network swaps the content for no_internet; failures in the check are only
        // printed.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean flag = false;
            if (netInfo != null && netInfo.isConnected()) {
                flag = true;
            }
            if (flag == false) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The detailUrl extra is followed directly by detailPage with no separator, so detailPage 1
     * appends "1"; a missing extra gives the text "null" before the number. The result is then
     * joined with mainUrl.
     */
    public final void loadData() {
        HttpClient httpClient = new HttpClient();
        HttpClient2 httpClient2 = new HttpClient2(httpClient);
        String url = getIntent().getStringExtra("detailUrl") + detailPage;
        RequestBuilder requestBuilder = HttpRequests.createRequest(
                HttpRequests.buildUrl(new StringBuilder(),  mainUrl, url));
        CallWrapper wrapper = new CallWrapper(requestBuilder);
        // A one-element array gives DetailResponseListener a counter, starting at 0, that can be
        // changed in place.
        int[] attempts = {0};
        httpClient2.send(wrapper).then(new DetailResponseListener(this, attempts, httpClient2, wrapper, 5));
    }

}
