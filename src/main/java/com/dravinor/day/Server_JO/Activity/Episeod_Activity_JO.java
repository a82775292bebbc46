/*
 * Lists the episodes of one title fetched over HTTP. It has a spinner whose background switches
 * between two drawables as it opens and closes, and a toolbar action that reverses the episode
 * order. onCreate reads the page URL and a URL suffix from the launching intent, binds the views,
 * calls loadEpisodes and then checks connectivity. loadEpisodes builds the request URL, shows the
 * progress animation and hides the retry layout on the main thread, and passes the asynchronous
 * response to an EpisodesCallback. The static showHomeLayout reveals the retry layout when asked.
 */
package com.dravinor.day.Server_JO.Activity;

import listener.SpinnerEventsListener;
import core.HttpRequests;

import okhttp3.OkHttpClient;
import okhttp3.Request;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import handlers.EpisodeClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;

import base.ServerBaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import window.WindowHelper;

import text.StringHelper;

import ui.UiUtils;

import data.EpisodesCallback;

import adapters.ItemAdapter;

import com.bumptech.glide.request.RequestOptions;

public class Episeod_Activity_JO extends ServerBaseActivity implements SpinnerEventsListener {

    public String title;
    public RecyclerView episodeList;
    public ItemAdapter adapter;

    /**
     * Backing list for the episode rows; the sort action reverses it in place, so its order is
     * whatever the last tap left.
     */
    public final ArrayList episodes = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public Button retryButton;
    public TextView retryText, notEpsText;
    public LinearLayout homeLayout;
    public ImageView backImage, retryImage;
    public LottieAnimationView progressAnimation;
    public CustomSpinner episodeSpinner;

    public static final int defaultIndex =0;
    public String episodesSuffix;
    /**
     * Records whether episodes is currently in reversed order; false at start and flipped on every
     * sort tap.
     */
    public boolean reversed =false;
    public String detailUrl,imageUrl,detailPageUrl;
    public String finalPageUrl;

    /* ================= Lifecycle ================= */

    @Override
    public final void onSpinnerOpened() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    @Override
    public final void onSpinnerClosed() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }

    /** @noinspection unused*/
    public void back_info(View view) {
        finish();
    }

    // Shows the retry layout and wires its button
    public static void showHomeLayout(Episeod_Activity_JO client) {
        client.homeLayout.setVisibility(View.VISIBLE);
        client.retryButton.setOnClickListener(new EpisodeClickListener(client, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        // Handle edge-to-edge for API 35+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(10, findViewById(android.R.id.content));
        }

        title = getIntent().getStringExtra("title");

        RequestOptions roundOptions = UiUtils.defaultImageOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        notEpsText = findViewById(R.id.text_not_eps);
        episodeSpinner = findViewById(R.id.spinner_eps);
        episodeSpinner.setSpinnerEventsListener(this);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportToolbar(toolbar);
        getSupportBar().setTitle("");

        backImage = findViewById(R.id.back_eps);
        retryImage = findViewById(R.id.retry_image_eps);
        retryButton = findViewById(R.id.retry_button_eps);
        retryText = findViewById(R.id.retry_text_eps);
        homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);

        backImage.setOnClickListener(v -> finish());

        // detailUrl and detailPageUrl are both read from the same "detailUrl" extra, so they hold
        // the same string.
        detailUrl = getIntent().getStringExtra("detailUrl");
        imageUrl = getIntent().getStringExtra("image");
        detailPageUrl = getIntent().getStringExtra("detailUrl");
        getIntent().getStringExtra("mainInfoFiresStore");
        getIntent().getStringExtra("movieType");
       // Read before loadEpisodes is called below, which appends it to finalPageUrl to form the
       // request URL.
       episodesSuffix= getIntent().getStringExtra("episodes_summer_jo");
         finalPageUrl = getIntent().getStringExtra("finalPage_url");

        progressAnimation = findViewById(R.id.progressBar2);

        episodeList = findViewById(R.id.recyclerView_eps);
        // The spinner starts hidden, and nothing in this class shows it again.
        episodeSpinner.setVisibility(View.GONE);

        // The request is started before the connectivity check below, so it is already enqueued
        // when an offline device is switched to the no_internet layout.
        loadEpisodes(finalPageUrl);

        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, and that case
            // counts as offline, as does a network that exists but is not connected.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) setContentView(R.layout.no_internet);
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
        // Both branches reverse the list, and the flag only records which order is current.
        // Example: [1, 2, 3] becomes [3, 2, 1] with reversed true, and a second tap restores [1,
        // 2, 3] with reversed false.
        if (item.getItemId() == R.id.action_Sort) {
            if(reversed){
                Collections.reverse(episodes);
                reversed = false;
            }else{
                Collections.reverse(episodes);
                reversed = true;
            }
            // The null check covers a tap that comes before any adapter is assigned; the list is
            // still reversed in that case.
            if (adapter != null) adapter.notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }

    /* ================= HTTP ================= */



    public final void loadEpisodes(String finalPageUrl) {
        // The request URL joins finalPageUrl and episodesSuffix through StringHelper's builder.
        // idag is built separately with "/episodes/" and goes to the callback together with
        // finalPageUrl.
        String episodesUrl = StringHelper.builderOf(finalPageUrl).append(episodesSuffix).toString();

        String idag = HttpRequests.concat(finalPageUrl, "/episodes/");
        // Posted through runOnUiThread, so the visibility changes run on the main thread whichever
        // thread calls loadEpisodes.
        runOnUiThread(() -> {
            progressAnimation.setVisibility(View.VISIBLE);
            homeLayout.setVisibility(View.GONE);
        });

        // A new OkHttpClient is built on every call. enqueue runs the request off the main thread,
        // and OkHttp delivers the result to EpisodesCallback (code 3) on a worker thread.
        OkHttpClient client = new OkHttpClient();

        Request.Builder request = new Request.Builder().url(episodesUrl);

        client.newCall(request.build()).enqueue(new EpisodesCallback(3, this, idag, finalPageUrl));
    }

}
