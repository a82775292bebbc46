/*
 * Shows the episode list for one title from a server source, either as a single built entry for
 * movies or as a list fetched over HTTP. onCreate reads the title's details from the Intent, binds
 * views and the spinner listener, then branches on the type extra. Movies get one AnimeEpisodes
 * built from those extras and handed to an ActivityRunnable on the UI thread; other types go
 * through loadEpisodes, whose response is handled by a RetryCallback. The public episodes list,
 * adapter and views are shared state that those helper classes reach through the activity
 * reference, and the sort menu item reverses the list in place and refreshes the adapter.
 */
package com.dravinor.day.Server_SO.Activity;

import core.HttpRequests;
import listener.SpinnerEventsListener;

import http.CallWrapper;
import http.HttpClient2;
import http.RequestBuilder;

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

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listing.ActivityRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;

import serverso.EpisodeClickListener;

import base.ServerBaseActivity;

import com.bumptech.glide.request.RequestOptions;

import models.AnimeEpisodes;

import network.RetryCallback;

import java.util.ArrayList;
import java.util.Collections;

import display.WindowHelper;

import util.UiUtils;

import adapters.ItemAdapter;

public class Episeod_Activity_SO extends ServerBaseActivity implements SpinnerEventsListener {

    /**
     * Final, so the order is changed in place rather than by swapping the list; the sort action
     * depends on this when it reverses it.
     */
    public final ArrayList<AnimeEpisodes> episodes = new ArrayList<>();
    /**
     * Built during field initialization with this activity as context, vertical and not reversed;
     * the on-screen order is changed by reversing episodes instead.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * True while episodes is in the opposite of its loaded order; each sort tap flips it.
     */
    public boolean reversed = false;

    public ImageView backButton;
    public Button retryButton;
    public TextView retryText;
    public TextView emptyText;
    public ItemAdapter episodeAdapter;
    public RecyclerView episodeList;
    public ImageView retryImage;
    public LottieAnimationView progressAnimation;
    public LinearLayout homeLayout;
    public String detailUrl;
    public String mainUrl;
    public String pathepisode;
    public String pathcode;
    public String cover_movie;

    //  Add new member fields to hold the received values
    public String image, detailUrl2, type, year, episodeCount, description, genres, title, jsonSource;

    public CustomSpinner spinner_eps;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onSpinnerOpened() {
        // Switches to the open-state background; onSpinnerClosed restores the closed one, so the
        // two drawables must stay paired.
        spinner_eps.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onSpinnerClosed() {
        spinner_eps.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);


        // Edge-to-edge only on Android 15 and up; the listener pads left, right and bottom by the
        // system bar, cutout and keyboard insets but leaves the top at 0, and returns CONSUMED so
        // child views don't apply the insets again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.ime());
                v.setPadding(insets.left, 0, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            });
        }

        title = getIntent().getStringExtra("title");

        // Image loading options
        RequestOptions requestOptions = UiUtils.defaultImageOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        emptyText = (TextView) findViewById(R.id.text_not_eps);
        spinner_eps = (CustomSpinner) findViewById(R.id.spinner_eps);
        spinner_eps.setSpinnerEventsListener(this);

        Toolbar topAppBar = (Toolbar) findViewById(R.id.toolbar_eps);
        setSupportActionBar(topAppBar);
        getSupportActionBar().setTitle("");
        backButton = (ImageView) findViewById(R.id.back_eps);
        retryImage = (ImageView) findViewById(R.id.retry_image_eps);
        retryButton = (Button) findViewById(R.id.retry_button_eps);
        retryText = (TextView) findViewById(R.id.retry_text_eps);
        homeLayout = (LinearLayout) findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);

        backButton.setOnClickListener(new EpisodeClickListener(this, 0));

        //  Get more data from the Intent
        detailUrl = getIntent().getStringExtra("detailUrl");
        mainUrl = getIntent().getStringExtra("mainUrl");
        pathepisode = getIntent().getStringExtra("pathepisode_so");
        pathcode = getIntent().getStringExtra("pathcode_so");
        cover_movie = getIntent().getStringExtra("cover_so");
        image = getIntent().getStringExtra("image");
        // Reads the same "detailUrl" extra as detailUrl, so both fields hold the same value.
        detailUrl2 = getIntent().getStringExtra("detailUrl");
        description = getIntent().getStringExtra("description");
        episodeCount = getIntent().getStringExtra("count_eps");
        type = getIntent().getStringExtra("type");
        year = getIntent().getStringExtra("year");
        genres = getIntent().getStringExtra("genres");
        jsonSource = getIntent().getStringExtra("JsonSource");

        System.out.println("type : " + type);
        System.out.println("JsonSourceEps : " + jsonSource);

        progressAnimation = (LottieAnimationView) findViewById(R.id.progressBar2);
        episodeList = (RecyclerView) findViewById(R.id.recyclerView_eps);

        // A movie has a single entry; anything else fetches its episode list
        if (type != null && !type.isEmpty() && type.contains("movie")) {
            // The entry takes a fixed Arabic label as its name and passes detailUrl and image
            // twice each, so the one row points at the title's own detail page.
            episodes.add(new AnimeEpisodes(
               "الفيلم",
                detailUrl,
                title,
                image,
                detailUrl,
                image,
                genres,
                year,
                episodeCount,
                type,
                description,
                jsonSource
            ));

            // ActivityRunnable with code 14 is posted to the UI thread only after the list already
            // holds its single item.
            runOnUiThread(new ActivityRunnable(this, 14));
        } else {
            loadEpisodes();
        }

        // Runs after the load has already started; if there is no active connected network, the
        // whole content view is replaced by the no_internet layout, so the views found above are
        // no longer shown. Any exception from the check is only printed.
        try {
            ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
            boolean isConnected = (networkInfo != null && networkInfo.isConnected()) ? true : false;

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
        // Both branches reverse the list and differ only in the flag they set, so each tap flips
        // the order, e.g. [1,2,3] becomes [3,2,1] and then [1,2,3] again.
        if (item.getItemId() == R.id.action_Sort) {
            if (reversed) {
                Collections.reverse(episodes);
                reversed = false;
            } else {
                Collections.reverse(episodes);
                reversed = true;
                
            }
            // The adapter can still be null if no episode data has been shown yet; then only the
            // list itself is reversed.
            if (episodeAdapter != null) {
                episodeAdapter.notifyDataSetChanged();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    public final void loadEpisodes() {
        // Plain concatenation with no separators added: mainUrl "m/", pathepisode "e/", detailUrl
        // "12" and pathcode "/c" give "m/e/12/c". A null part becomes the text "null".
        String url = mainUrl + pathepisode + detailUrl + pathcode;

        final HttpClient2 httpClient = new HttpClient2();
        RequestBuilder requestBuilder = HttpRequests.buildRequest(url);
        CallWrapper callWrapper = new CallWrapper(requestBuilder);

        // A one-element array gives the callback a shared counter, starting at 0, that it can
        // change.
        final int[] retryCount = {0};

        // The response, retries and failure handling all go through RetryCallback selected by code
        // 17; this method returns as soon as the call is queued.
        httpClient.newCall(callWrapper).enqueue(new RetryCallback(
                this,
                retryCount,
                httpClient,
                callWrapper,
                17
        ));
    }


}
