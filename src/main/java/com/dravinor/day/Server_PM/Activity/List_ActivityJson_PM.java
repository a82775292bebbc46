/*
 * Shows one paged list in a grid. onCreate reads the title and base values from the launching
 * intent, builds the grid layout manager, then starts the first request through loadList. loadList
 * builds the URL from animeDay, the detailUrl extra and pageIndex, then enqueues it with a
 * DetailCallback that receives this activity, the retry counter, the client and the call. After
 * that first request starts, a connectivity check swaps the whole content view for a no-internet
 * layout when no network is active.
 */
package com.dravinor.day.Server_PM.Activity;

import decoration.GridSpacingDecoration;

import base.HttpRequests;

import http.HttpClient2;
import http.RequestBuilder;
import http.CallWrapper;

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

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import core.ServerBaseActivity;

import java.util.ArrayList;

import callback.DetailCallback;

import window.WindowHelper;

import util.UiUtils;

import adapters.ItemAdapter2;

public class List_ActivityJson_PM extends ServerBaseActivity {

    public LottieAnimationView progressAnimation;
    public TextView titleView,retryText;
    public Button retryButton;
    public ImageView retryImage;
    public LinearLayout checkLayout;

    public ProgressBar progressBar;
    public final ArrayList<Object> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public ItemAdapter2 adapter;
    public final ArrayList<Object> loadedItems = new ArrayList<>();
    public int page = 1;
    public boolean loading = false;
    /**
     * Holds 600 ms, computed as 3000 / 5.
     */
    public final int timeoutMillis = 3000 / 5;
    public String mainUrl;
    public String animeDay;
    public boolean finished = false;
    public int pageIndex = 1;
    public static final int DEFAULT_FLAG = 0;

    public GridLayoutManager layoutManager;
    /**
     * Both handlers only finish this activity, which returns to the previous screen.
     */
    public void back_cat(View v){
        finish();
    }
    public void back_info(View v){
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setupEdgeToEdge(getWindow());
            UiUtils.applyInsets(22, findViewById(android.R.id.content));
        }
        titleView = findViewById(R.id.text_name_cat);
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
        mainUrl = getIntent().getStringExtra("mainUrl");
        animeDay = getIntent().getStringExtra("animeday");
        getIntent().getStringExtra("ip");
        getIntent().getStringExtra("port");
        getIntent().getStringExtra("username");
        getIntent().getStringExtra("password");
        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);
        progressAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        // Declares that adapter changes never alter the RecyclerView's own size, so it can skip a
        // full relayout on updates.
        recyclerView.setHasFixedSize(true);
        retryImage= findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        // The retry panel starts hidden.
        checkLayout.setVisibility(View.GONE);
        // one grid column per 110dp of screen width
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();
        Point point = util.UiUtils.getScreenSize(disp);
        int width = point.x;
        int cardWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Integer division truncates. For example, 1080 px at density 2.625 gives 288 px cards and
        // 3 columns. GridLayoutManager needs at least one column, so the screen must be at least
        // 110dp wide.
        int gridColumn = ((width) / cardWidth);

        layoutManager = new GridLayoutManager(this, gridColumn);
        // The request is started before the connectivity check below, so it is enqueued even when
        // the device is offline.
        loadList();

        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, layoutManager, 17));
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if(!isConnected) {
                // Replacing the content view takes the list layout found above off the screen,
                // although the earlier view references are still held.
                setContentView(R.layout.no_internet);
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadList() {
        HttpClient2 httpRequest = new HttpClient2();

        // pageIndex is appended directly after the extra. For example, an extra ending in page=
        // with pageIndex 1 ends in page=1.
        String animid = getIntent().getStringExtra("detailUrl") + pageIndex;
        String url = HttpRequests.concat(new StringBuilder(), animeDay, animid);

        // انشاء طلب HTTP
        RequestBuilder requestBuilder = HttpRequests.newRequestBuilder(url);
        // تنفيذ الطلب ومعالجة الاستجابة
        final CallWrapper httpRequest2 =new CallWrapper(requestBuilder);
        // A one-element array lets any holder of the reference update the count in place, which a
        // plain int could not.
        final int[] maxRetries = {0};

        httpRequest.newCall(httpRequest2).enqueue(new DetailCallback(this,maxRetries,httpRequest,httpRequest2,1));

    }

}
