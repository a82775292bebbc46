/*
 * Displays one category as a grid filled from a paged server endpoint. onCreate reads the title,
 * base URL, three path pieces and client credentials from the launching intent, sizes the grid
 * from the screen width, then calls loadPage for the current page. loadPage turns page into an
 * item offset, builds the request URL and headers, and enqueues the call with a
 * DetailResponseListener that is given this activity. Paging state such as page, loading,
 * noMorePages, items and cachedItems is held in public fields, so that listener can reach it.
 */
package com.dravinor.day.Server_DS.Activity;

import callbacks.GridSpacingDecoration;

import http.HttpClient;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import common.ServerBaseActivity;

import java.util.ArrayList;

import window.WindowHelper;

import ui.UiUtils;

import tgio.rncryptor.RNCryptorNative;

import listeners.DetailResponseListener;

import adapters.ItemAdapter2;

public class List_Activity_DS extends ServerBaseActivity {
    public static final int noFlags = 0;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LottieAnimationView progressAnim;
    public TextView retryText;
    public Button retryButton;
    public ImageView retryImage;
    public LinearLayout checkLayout;
    public TextView titleView;
    public ItemAdapter2 adapter;
    public final ArrayList items = new ArrayList<>();
    public final ArrayList cachedItems = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public int page = 1;
    public boolean loading = false;
    public boolean noMorePages = false;
    public String mainUrl;
    public String password;
    public String pathSeries1, pathSeries2, pathSeries3;
    public String clientSecret,clientId;
    public List_Activity_DS() {
        super();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // VANILLA_ICE_CREAM is API 35, and only from that level on is the window made edge-to-edge
        // with insets applied to the content root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(17, findViewById(android.R.id.content));
        }
        titleView = findViewById(R.id.text_name_cat);
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
        // A missing extra yields null, and loadPage's string concatenation writes it into the URL
        // as the text "null".
        mainUrl = getIntent().getStringExtra("mainUrl");
        password = getIntent().getStringExtra("password");
        pathSeries1 = getIntent().getStringExtra("pathseries1_ds");
        pathSeries2 = getIntent().getStringExtra("pathseries2_ds");
        pathSeries3 = getIntent().getStringExtra("pathseries3_ds");
        clientSecret = getIntent().getStringExtra("clientsecret");
        clientId = getIntent().getStringExtra("clientid");
        setSupportActionBar(findViewById(R.id.toolbar_cat));
        // Valid only after setSupportActionBar above; clearing the toolbar title leaves titleView
        // to show the name.
        getSupportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);
        progressAnim = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = UiUtils.getDisplaySize(display);
        // 110dp is converted to pixels and truncated. At a density of 2.625 this is 288px, so a
        // 1080px-wide screen gives 1080 / 288 = 3 columns; a screen narrower than 110dp gives 0,
        // and GridLayoutManager needs at least one span.
        int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // one grid column per 110dp of screen width
        int spangridnum = point.x / itemWidth;
        layoutManager = new GridLayoutManager(this, spangridnum);
        // Runs before the connectivity check below, so the first request is enqueued whether or
        // not a network is up.
        loadPage();
        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, layoutManager,2));
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // Replaces the whole content view; if the service lookup throws, the trace is printed
            // and the list layout stays.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and back_info have the public void (View) shape that android:onClick in a layout needs,
     * and both just close the activity.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }
    public final int timeout = 6000;
    public int startPage = 1;
    public final void loadPage() {
        HttpClient httpClient = new HttpClient();
        HttpClient2 okHttpHelper = new HttpClient2(httpClient);
        // the API pages by offsets of 21 items
        int offset = (page - 1) * 21;
        // The same offset goes in twice: for page 3 it is 42, giving mainUrl + pathSeries1 + "42"
        // + pathSeries2 + "42" + pathSeries3.
        String page_url = mainUrl + pathSeries1 + offset + pathSeries2 + offset + pathSeries3;
        System.out.println("page_url : " + page_url);
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(page_url);
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("Accept", "application/*+json");
        requestBuilder.addHeader("Accept", "application/vnd.drama-app-api.v1+json");
        requestBuilder.addHeader("Client-Secret", clientSecret);
        // The Client-Id header name and the clientId value go to UiUtils.buildCall, along with the
        // builder, which is passed twice.
        CallWrapper call = UiUtils.buildCall(requestBuilder, "Client-Id", clientId, requestBuilder);
        // A one-element array lets the listener and this code share one mutable attempt count,
        // which a plain int passed by value could not.
        int[] attempt = {0};
        // The listener receives this activity, the counter, the client and the built call,
        // together with the code 8.
        okHttpHelper.newCall(call).enqueue(new DetailResponseListener( this, attempt,  okHttpHelper,  call,  8));
    }
    public final RNCryptorNative cryptor = new RNCryptorNative();
}
