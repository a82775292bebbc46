/*
 * Shows the episode list for a title passed in through intent extras. onCreate reads the extras,
 * hides the spinner and retry area, then hands this activity and a main-looper Handler to a
 * LoadEpisodesTask on a one-shot background executor. The sort menu item reverses Models in place
 * and tells the adapter to redraw. A connectivity check runs after the task is queued; when
 * offline, it swaps the whole screen for the no-internet layout.
 */
package com.dravinor.day.Server_SA.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;

import g.ServerBaseActivity;

import he.InsetsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import n0.WindowHelper;

import r5.LoadEpisodesTask;

import tg.UiUtils;

import com.bumptech.glide.request.RequestOptions;

import x3.ItemAdapter;

public class Episeod_Activity_SA extends ServerBaseActivity {

    /**
     * Episode data in display order. The sort action reverses this list in place and only notifies
     * the adapter, so the adapter must read this same list for the new order to appear.
     */
    public final ArrayList Models = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public RecyclerView episodeList;
    public TextView emptyText;
    public ItemAdapter adapter;
    public String title, detailUrl, imageUrl, episodeDetailUrl;

    public static final int DEFAULT_POSITION = 0;

    public LottieAnimationView progressBar;
    /**
     * True while Models is in the reverse of the order it was loaded in.
     */
    public boolean reverseSort = false;

    public ImageView backImage;

    public void back_info(View v) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        // Edge-to-edge drawing and inset padding are applied only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.applyEdgeToEdge(getWindow());
            final View contentView = findViewById(android.R.id.content);
            InsetsHelper.applyInsets(6, contentView);
        }

        ///////////////////////////////
        title = getIntent().getStringExtra("title");

        //////////////ids///////////////////////////////////
        RequestOptions requestOptions = UiUtils.newImageOptions();
        RequestOptions requestOptions2 = requestOptions.placeholder(R.drawable.loading_shape);
        RequestOptions requestOptions3 = requestOptions2.centerCrop();

        emptyText = findViewById(R.id.text_not_eps);
        CustomSpinner animeSpinner = findViewById(R.id.spinner_eps);
        // The spinner is never shown on this screen.
        animeSpinner.setVisibility(View.GONE);


        // create menu in toolbar
        Toolbar myToolBar = findViewById(R.id.toolbar_eps);
        //to change the valued of the back setting to show option menu
        setSupportActionBar(myToolBar);
        // An empty string keeps the toolbar from showing the activity label.
        getSupportActionBar().setTitle("");

        backImage = findViewById(R.id.back_eps);
        ImageView retryImage1 = findViewById(R.id.retry_image_eps);
        Button retryButton1 = findViewById(R.id.retry_button_eps);
        TextView retryText = findViewById(R.id.retry_text_eps);

        LinearLayout homeLayout = findViewById(R.id.textView_home_eps);
        // The retry/home area stays hidden until something makes it visible again.
        homeLayout.setVisibility(View.GONE);

            backImage.setOnClickListener(view -> {
                finish();
            });

            detailUrl = getIntent().getStringExtra("detailUrl");
            String mainUrl = getIntent().getStringExtra("mainUrl");

            imageUrl = getIntent().getStringExtra("image");
            // Reads the same "detailUrl" extra as detailUrl, so both fields always hold the same
            // value.
            episodeDetailUrl = getIntent().getStringExtra("detailUrl");


            progressBar = findViewById(R.id.progressBar2);
            episodeList = findViewById(R.id.recyclerView_eps);
            // A single-thread executor runs the task off the UI thread; shutdown() after execute
            // lets the queued task finish but accepts no further work, so the thread ends once
            // loading is done.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // Bound to the main looper so the background task can post view updates back to the UI
            // thread.
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new LoadEpisodesTask(this , 7, handler));
            executor.shutdown();

        // The check runs after the load task has been queued, so the task still runs when the
        // no-internet layout replaces the content.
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

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        return true;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Both branches perform the same reversal, and the flag only records the current
        // direction. Example: [e1, e2, e3] becomes [e3, e2, e1] with reverseSort true, and a
        // second tap restores [e1, e2, e3] with false.
        if (item.getItemId() == R.id.action_Sort) {
            if (reverseSort) {
                Collections.reverse(Models);
                reverseSort = false;
            } else {

                Collections.reverse(Models);
                reverseSort = true;
            }
            // The adapter may still be null if the menu is used before episodes have loaded.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Defers to the superclass even after handling sort, so other items such as home/up still
        // get default handling.
        return super.onOptionsItemSelected(item);
    }
}
