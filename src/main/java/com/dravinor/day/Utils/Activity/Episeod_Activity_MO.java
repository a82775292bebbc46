/*
 * Lists episodes for one title. onCreate copies URL parts, parameter pairs and display data from
 * the launching Intent into fields. loadEpisodes then joins three of those fields into a URL,
 * attaches three key/value parameter pairs and enqueues the request with an EpisodeLoadCallback
 * built around this activity. The sort menu item flips the shared layoutManager between normal and
 * reversed order. The spinner callbacks swap its background while it is open.
 */
package com.dravinor.day.Utils.Activity;

import listener.SpinnerEventsListener;

import aj.HttpClient2;
import aj.RequestBuilder;
import aj.CallWrapper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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

import java.util.ArrayList;

import tg.UiUtils;

import v6.EpisodeBackListener;
import v6.EpisodeLoadCallback;

import x3.ItemAdapter;

import com.bumptech.glide.request.RequestOptions;

public class Episeod_Activity_MO extends ServerBaseActivity implements SpinnerEventsListener {

    /**
     * Raw list; nothing in this class adds to it.
     */
    public final ArrayList items = new ArrayList();

    public ItemAdapter adapter;

    /**
     * Created in a field initializer with the activity as context. The sort option changes this
     * one instance, so its effect shows only on a RecyclerView that uses it.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    public String episodeDetailUrl;
    public String detailUrl;
    public String mainUrl;
    public String posterUrl;
    public String title;
    public String infoPath;
    public String aiKey;
    public String aiValue;
    public String xbKey;
    public String xbValue;
    public String xtKey;
    public String xtValue;
    public String seasonCount;
    public String coverUrl;
    public String moCheck;
    public String arabicCheck;

    public RecyclerView episodeList;
    public CustomSpinner episodeSpinner;
    public TextView emptyText;
    public ImageView backImage;
    public LottieAnimationView progressAnimation;
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;

    /**
     * Boolean.parseBoolean(null) returns false, so the flag starts false (normal order); true
     * means the reversed layout is on.
     */
    public boolean onCreateSortBoolean = Boolean.parseBoolean(null);
    public LinearLayout homeLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_episeod);

        title = getIntent().getStringExtra("title");

        RequestOptions options = UiUtils.imageOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        emptyText = findViewById(R.id.text_not_eps);
        episodeSpinner = findViewById(R.id.spinner_eps);
        episodeSpinner.setSpinnerEventsListener(this);
        Toolbar toolbarEpisodes = findViewById(R.id.toolbar_eps);
        setToolbar(toolbarEpisodes);
        getBar().setTitle("");

        backImage = findViewById(R.id.back_eps);
        retryImage = findViewById(R.id.retry_image_eps);
        retryButton = findViewById(R.id.retry_button_eps);
        retryText = findViewById(R.id.retry_text_eps);
        homeLayout = findViewById(R.id.textView_home_eps);

        homeLayout.setVisibility(View.GONE);

        backImage.setOnClickListener(new EpisodeBackListener(this, 0));

        // detailUrl and episodeDetailUrl are both read from the same "detailUrl" extra, and
        // posterUrl comes from "image". Any extra may be null. loadEpisodes joins strings with +,
        // so a missing part becomes the text "null" inside the URL.
        detailUrl = getIntent().getStringExtra("detailUrl");
        mainUrl = getIntent().getStringExtra("mainUrl");
        posterUrl = getIntent().getStringExtra("image");
        episodeDetailUrl = getIntent().getStringExtra("detailUrl");
        infoPath = getIntent().getStringExtra("InfoPath");
        aiKey = getIntent().getStringExtra("ai");
        aiValue = getIntent().getStringExtra("Value_Ai");
        xbKey = getIntent().getStringExtra("x_b");
        xbValue = getIntent().getStringExtra("Value_Xb");
        xtKey = getIntent().getStringExtra("x_t");
        xtValue = getIntent().getStringExtra("Value_Xt");
        coverUrl = getIntent().getStringExtra("cover");
        moCheck = getIntent().getStringExtra("check_mo");
        seasonCount = getIntent().getStringExtra("season_count");
        arabicCheck = getIntent().getStringExtra("check_arabic");

        progressAnimation = findViewById(R.id.progressBar2);
        episodeList = findViewById(R.id.recyclerView_eps);

        // Runs before the connectivity check, so the request is queued whatever the check finds.
        loadEpisodes();

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected = networkInfo != null && networkInfo.isConnected();
            if (!connected) {
                // Replaces the whole content view. The fields bound above still refer to views of
                // the episode layout, which are no longer on screen.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            // A failure in the lookup is only printed, and the episode layout stays in place.
            e.printStackTrace();
        }

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.eps_menu, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Sort) {
            // Toggle starting from false. The first tap turns on reverse layout and
            // stack-from-end, so items are drawn in the opposite order, and sets the flag true.
            // The next tap turns both off and sets it back to false.
            if (onCreateSortBoolean) {
                layoutManager.setReverseLayout(false);
                layoutManager.setStackFromEnd(false);

                onCreateSortBoolean = false;
            } else {
                layoutManager.setReverseLayout(true);
                layoutManager.setStackFromEnd(true);
                onCreateSortBoolean = true;
            }

        }
        // Every item, handled or not, is also passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }


    public final void loadEpisodes() {

        // Plain concatenation with no separator added: mainUrl "A/", infoPath "b/" and detailUrl
        // "c" give "A/b/c".
        String episodes = mainUrl + infoPath + detailUrl;

        HttpClient2 httpClient = new HttpClient2();
        RequestBuilder builder = new RequestBuilder();
        // Each key/value pair read from the Intent is added as a parameter. What a parameter
        // becomes in the request is decided by RequestBuilder.
        builder.addParam(aiKey, aiValue);
        builder.addParam(xbKey, xbValue);
        builder.addParam(xtKey, xtValue);
        builder.setUrl(episodes);

        CallWrapper Call = new CallWrapper(builder);
        // A one-element array starting at 0 lets the callback change the value in place. It is
        // passed together with the client and call objects.
        final int[] losd = {0};

        // The callback is built with this activity, so it can reach this screen's public fields
        // and views.
        httpClient.send(Call).enqueue(new EpisodeLoadCallback(this, losd, httpClient, Call, 0));

    }


    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onSpinnerOpened() {

        // Opening swaps in the up variant of the background, and onSpinnerClosed restores the
        // plain one, so the drawable follows the open state.
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));

    }

    @Override
    public final void onSpinnerClosed() {

        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));

    }

}
