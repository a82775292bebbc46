/*
 * Shows a grid of items for one category. The "title" extra labels the toolbar. Items are fetched
 * with one asynchronous OkHttp request whose URL joins the "mainUrl" and "detailUrl" extras, and
 * its response goes to an ItemsCallback given this activity and the items, adapter and grid
 * fields. The column count is worked out from the screen width before the request starts, so the
 * grid manager is ready for whatever fills the list.
 */
package com.dravinor.day.Server_BN.Activity;

import a7.HttpRequests;
import a7.ItemsCallback;

import okhttp3.OkHttpClient;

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

import java.util.ArrayList;

import n0.WindowHelper;

import tg.UiUtils;

import adapters.ItemAdapter2;

public class List_Activity_BN extends ServerBaseActivity {
    public LottieAnimationView loadingAnim;
    public TextView title;
    public ProgressBar progressBar;
    public LinearLayout checkLayout;
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public RecyclerView itemsRecycler;
    public ItemAdapter2 adapter;
    public final ArrayList items = new ArrayList();
    public GridLayoutManager gridLayout;
    public String mainUrl;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Both back handlers only finish the activity; their (View) signature fits android:onClick in
     * a layout.
     */
    public void back_info(View view){
        finish();
    }
    public void back_cat(View view){
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { //Android 15 or higher
            WindowHelper.prepareWindow(getWindow());
            UiUtils.applyInsets(2, findViewById(android.R.id.content));
        }
        title = findViewById(R.id.text_name_cat);
        String cat = (getIntent().getStringExtra("title"));
        title.setText(cat);
        mainUrl = (getIntent().getStringExtra("mainUrl"));
        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);
        loadingAnim = findViewById(R.id.progressBar2);
        itemsRecycler = findViewById(R.id.recyclerView);
        // Tells the recycler its own size does not depend on adapter contents, so item changes do
        // not trigger a relayout of the recycler itself.
        itemsRecycler.setHasFixedSize(true);
        retryImage = findViewById(R.id.retry_image_list);
        retryButton = findViewById(R.id.retry_button_list);
        retryText = findViewById(R.id.retry_text_list);
        checkLayout = findViewById(R.id.linear_check_list);
        checkLayout.setVisibility(View.GONE);

        // One grid column per 110dp of screen width
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point displaySize = UiUtils.getDisplaySize(display);
        // The dp size is truncated to whole pixels and the division floors. Example: 1080 px wide
        // at density 2.625 gives 110dp = 288.75, truncated to 288, and 1080/288 = 3 columns.
        int spanCount = displaySize.x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        gridLayout = new GridLayoutManager(this, spanCount);
        // The request is sent before the connectivity check, so it goes out even when the
        // no-internet layout is about to replace the screen.
        loadItems();
        try{
            ConnectivityManager cm = (ConnectivityManager)getSystemService("connectivity");
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if(!(networkInfo != null && networkInfo.isConnected())){
                setContentView(R.layout.no_internet);}
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public final void loadItems(){
        // A fresh client is built for each load with no custom settings, so OkHttp's default
        // timeouts apply.
        OkHttpClient.Builder clientConfig = new OkHttpClient.Builder();
        OkHttpClient httpClient = clientConfig.build();
        String connectedUrl = getIntent().getStringExtra("detailUrl");
        // The URL is mainUrl followed by the "detailUrl" extra, joined by HttpRequests.concat.
        // enqueue runs the call off the main thread, and OkHttp invokes the callback on a
        // background thread.
        HttpRequests.newCall(HttpRequests.buildRequest(HttpRequests.concat(new StringBuilder(), mainUrl, connectedUrl)), httpClient).enqueue(new ItemsCallback(this,5));
    }
}
