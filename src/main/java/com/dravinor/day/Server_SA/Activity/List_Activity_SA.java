/*
 * Paged grid of titles fetched from a JSON API. onCreate reads the base URL, query prefix and
 * suffix, and client credentials from intent extras. It sizes the grid from the screen width,
 * requests the first page, and attaches a scroll listener built around the grid layout manager.
 * loadItems turns the current page number into an offset URL, adds the client headers, and
 * enqueues the call with a PageCallback that receives this activity. Paging state is kept in
 * public fields.
 */
package com.dravinor.day.Server_SA.Activity;

import a4.GridSpacingDecoration;

import aj.HttpClient;
import aj.HttpClient2;
import aj.RequestBuilder;
import aj.CallWrapper;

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

import g.ServerBaseActivity;

import he.InsetsHelper;

import java.util.ArrayList;

import k5.PageCallback;

import n0.WindowHelper;

import tg.UiUtils;

import adapters.ItemAdapter2;

public class List_Activity_SA extends ServerBaseActivity {

    public TextView listTitle;
    public LinearLayout warningCategory;
    public Button retryButton;
    public TextView retryMessage;
    public String clientSecret, clientId;
    public String mainUrl, qPrefix, qSuffix;
    public ImageView retryIcon;

    public final ArrayList items = new ArrayList<>();
    public final ArrayList cachedItems = new ArrayList<>();

    /**
     * Page numbers start at 1; loadItems converts the page number into a zero-based item offset.
     */
    public int page = 1;
    public boolean loading = false;
    public final int timeoutMillis = 6000;
    public ItemAdapter2 adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public LottieAnimationView loadingAnimation;
    public ProgressBar progressBar;

    public static final int DEFAULT_VALUE = 0;
    public boolean finished = false;
   public int pageStep = 1;

    public void back_cat(View v) {
        finish();
    }

    public final void loadItems() {
        HttpClient client = new HttpClient();
        HttpClient2 okhttp = new HttpClient2(client);

        // Each page spans 21 items: page 1 gives offset 0, and page 3 gives offset 42.
        int offset = (page - 1) * 21;
        // Plain concatenation; a missing extra appears in the URL as the text "null".
        String url = mainUrl + qPrefix + offset + qSuffix;
        System.out.println("page_url : " + url);

        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(url);
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Accept", "application/*+json");
        builder.addHeader("Client-Secret", clientSecret);
        // The Client-Id header name and value go to UiUtils together with the builder, which
        // produces the call object.
        CallWrapper okHttpRequest = UiUtils.buildCall(builder, "Client-Id", clientId, builder);


        // A one-element array gives the callback a mutable int cell it can update after this
        // method returns.
        final int[] requestInProgress = new int[1];
        // Asynchronous: the response is handled by PageCallback, not on this thread.
        okhttp.newCall(okHttpRequest).enqueue(new PageCallback(this, requestInProgress, okhttp, okHttpRequest, 11));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.applyEdgeToEdge(getWindow());
            final View contentView = findViewById(android.R.id.content);
            InsetsHelper.applyInsets(8, contentView);
        }

        listTitle = findViewById(R.id.text_name_cat);
        String title = getIntent().getStringExtra("title");
        listTitle.setText(title);

        mainUrl = getIntent().getStringExtra("mainUrl");
        qPrefix = getIntent().getStringExtra("pathanime1_sa");
        qSuffix = getIntent().getStringExtra("pathanime2_sa");
        clientSecret = getIntent().getStringExtra("clientsecret");
        clientId = getIntent().getStringExtra("clientid");

        // create menu in toolbar
        Toolbar myToolBar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(myToolBar);
        // A null title keeps the toolbar from showing the activity label.
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        loadingAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        retryIcon = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryMessage = findViewById(R.id.retry_text_list);
        warningCategory = (LinearLayout) findViewById(R.id.linear_check_list);
        warningCategory.setVisibility(View.GONE);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        Point screenSize = UiUtils.screenSize(display);
        float columnWidth = 110;
        // Column count equals the screen width in pixels divided by 110dp converted to pixels.
        // Example: 1080px at density 3 gives 330px and 3 columns. A screen narrower than 110dp
        // gives 0, which GridLayoutManager does not accept.
        int spanCount = screenSize.x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnWidth, getResources().getDisplayMetrics());

            gridLayoutManager = new GridLayoutManager(this, spanCount);


            // The first page is requested before the connectivity check, so the request is sent
            // even when the no-internet layout follows.
            loadItems();
            recyclerView.addOnScrollListener(new GridSpacingDecoration(this, gridLayoutManager, 27));


        try {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkinfo = manager.getActiveNetworkInfo();
            boolean conn = (networkinfo != null) && networkinfo.isConnected();
            if (!conn){
                setContentView(R.layout.no_internet);
            }
        }catch ( Exception e){
            e.printStackTrace();
        }
    }

    public void back_info(View v) {
        finish();
    }

}
