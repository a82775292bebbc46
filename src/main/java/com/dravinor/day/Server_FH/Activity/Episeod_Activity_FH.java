/*
 * Episode screen that starts from a single episode built from the launching intent and lets the
 * user flip the list order. onCreate reads title, image, detail URL and watch link, adds one
 * EpisodeItem to episodes, and posts a UiRunnable with code 29; because onCreate is already on the
 * UI thread, runOnUiThread runs it at once. The Sort menu item reverses episodes in place and
 * refreshes adapter if one is set. The spinner callbacks swap the spinner background between its
 * up and closed drawables.
 */
package com.dravinor.day.Server_FH.Activity;

import listener.SpinnerEventsListener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;

import common.FinishClickListener;
import common.ServerBaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import window.WindowHelper;

import models.EpisodeItem;

import tasks.UiRunnable;

import ui.UiUtils;

import com.bumptech.glide.request.RequestOptions;

import adapters.ItemAdapter;

public class Episeod_Activity_FH extends ServerBaseActivity implements SpinnerEventsListener {
    public static final int noFlags = 0;
    public LottieAnimationView progressAnim;
    public TextView notStoryText;
    public final ArrayList episodes = new ArrayList();
    public ItemAdapter adapter;
    public RecyclerView recyclerView;
    public String title, imageUrl, detailUrl;
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public ImageView backButton;
    public String watchLink, detailPath;
    /**
     * True when episodes is in the opposite of the order it was filled in.
     */
    public boolean reversed = false;
    public CustomSpinner episodeSpinner;
    public Episeod_Activity_FH() {
        super();
    }

    @Override
    public final void onSpinnerOpened() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onSpinnerClosed() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(20, findViewById(android.R.id.content));
        }
        title = getIntent().getStringExtra("title");
        RequestOptions requestOptions = UiUtils.baseRequestOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
        notStoryText = findViewById(R.id.text_not_eps);
        episodeSpinner = findViewById(R.id.spinner_eps);
        episodeSpinner.setSpinnerEventsListener(this);
        setSupportActionBar(findViewById(R.id.toolbar_eps));
        getSupportActionBar().setTitle("");

        backButton = findViewById(R.id.back_eps);
        ImageView retryImage = findViewById(R.id.retry_image_eps);
        Button retryButton = findViewById(R.id.retry_button_eps);
        TextView retryText = findViewById(R.id.retry_text_eps);
        LinearLayout homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);
        backButton.setOnClickListener(new FinishClickListener(this, 17));
        // detailPath and detailUrl both come from the "detailUrl" extra, so they hold the same
        // string.
        detailPath = getIntent().getStringExtra("detailUrl");
        getIntent().getStringExtra("mainUrl");
        imageUrl = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        watchLink = getIntent().getStringExtra("watch_link");
        progressAnim = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);
        // imageUrl is passed twice, and the detail URL twice (as detailUrl and detailPath); after
        // this, episodes holds exactly one item.
        episodes.add(new EpisodeItem(detailUrl, title, imageUrl, detailPath, imageUrl, watchLink));
        runOnUiThread(new UiRunnable(this, 29));
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // Switching to no_internet drops the episode layout, but the episode already added
            // stays in episodes.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Sort) {
            // Both branches reverse the list and only the flag differs, so two taps restore the
            // first order: [e1, e2, e3] becomes [e3, e2, e1] with reversed = true, then back
            // again.
            if (reversed) {
                Collections.reverse(episodes);
                reversed = false;
            } else {
                Collections.reverse(episodes);
                reversed = true;
            }
            RecyclerView.Adapter currentAdapter = adapter;
            // The list is reversed even when adapter is null; once it is set, the full data set is
            // redrawn.
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
        }
        // Every item is passed on to the default handling after any sort.
        return super.onOptionsItemSelected(item);
    }

}
