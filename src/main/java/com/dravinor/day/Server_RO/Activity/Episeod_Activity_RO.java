/*
 * Builds the episode list for one title. If the "type" extra contains "movie", it adds a single
 * entry and posts a UiRunnable. Otherwise it reads a cached HTML response from app-private
 * storage, parses the season tabs with Jsoup, and picks the season last saved under this
 * detailUrl. It then posts a SeasonsLoadedTask with the parsed document. The spinner callbacks
 * swap its background between an open and a closed drawable. The sort menu item reverses episodes
 * in place and refreshes the adapter. The connectivity check at the end of onCreate can replace
 * the layout after that work has already run.
 */
package com.dravinor.day.Server_RO.Activity;

import listener.SpinnerEventsListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;

import org.jsoup.Jsoup;

import g.ServerBaseActivity;

import he.AppUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import n0.WindowHelper;

import r5.UiRunnable;

import tg.UiUtils;

import org.jsoup.nodes.Element;

import u4.SeasonsLoadedTask;

import com.bumptech.glide.request.RequestOptions;

import w5.EpisodeItem;

import org.jsoup.select.Elements;

import x3.ItemAdapter;

import y4.BackClickListener;

import z6.SeasonItem;

public class Episeod_Activity_RO extends ServerBaseActivity implements SpinnerEventsListener {

    /**
     * Raw, final list that the sort action reorders in place and itemAdapter displays.
     */
    public final ArrayList episodes = new ArrayList<>();
    public TextView text_noo;
    public ImageView back;
    public CustomSpinner spinner;
    public ItemAdapter itemAdapter;
    public RecyclerView recyclerView;
    public LottieAnimationView prog;
    public String title, detailUrl, mainUrl, image, type, extractor;
    /**
     * Tracks whether episodes is currently in reversed order; it starts false.
     */
    public boolean reversed = false;
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    @Override
    public final void onSpinnerOpened() {
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onSpinnerClosed() {
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_episeod);
        // Insets are applied only on API 35 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            AppUtils.applyInsets(1, findViewById(android.R.id.content));
        }
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        RequestOptions options = UiUtils.defaultImageOptions().placeholder(R.drawable.loading_shape).centerCrop();
        text_noo = findViewById(R.id.text_not_eps);
        spinner = findViewById(R.id.spinner_eps);
        spinner.setSpinnerEventsListener(this);
        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        back = findViewById(R.id.back_eps);
        ImageView retryImage = findViewById(R.id.retry_image_eps);
        Button retryButton = findViewById(R.id.retry_button_eps);
        TextView retryText = findViewById(R.id.retry_text_eps);
        LinearLayout linear = findViewById(R.id.textView_home_eps);
        linear.setVisibility(View.GONE);
        // The back arrow gets a listener built with this activity; the number is passed to it
        // unchanged.
        back.setOnClickListener(new BackClickListener(this, 21));
        detailUrl = getIntent().getStringExtra("detailUrl");
        mainUrl = getIntent().getStringExtra("mainUrl");
        image = getIntent().getStringExtra("image");
        getIntent().getStringExtra("detailUrl");
        type = getIntent().getStringExtra("type");
        extractor = getIntent().getStringExtra("extractor");
        prog = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);
        // The null and empty checks run before contains, so a missing extra takes the series
        // branch; because contains is a substring test, a value such as "movie-series" also counts
        // as a movie.
        if (type != null && !type.isEmpty() && type.contains("movie")) {
            // The single entry uses detailUrl for both URL arguments and image for both image
            // arguments.
            episodes.add(new EpisodeItem("الفيلم", detailUrl, title, image, detailUrl, image, type));
            // runOnUiThread runs the task immediately when called on the main thread, as it is
            // here in onCreate.
            runOnUiThread(new UiRunnable(this,3));
        } else {
            String fileName = "cached_response_zd.txt";
            StringBuilder stringBuilder = new StringBuilder();

            // openFileInput reads from the app's private files directory; a missing file throws
            // FileNotFoundException, an IOException that is caught, so the builder stays empty.
            try (FileInputStream fis = openFileInput(fileName);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, so the lines are joined with no separator
                    // between them.
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // An empty string still parses to a document, and the selection then finds no items,
            // which gives zero seasons.
            Element doc = Jsoup.parse(stringBuilder.toString());
            // Selects every li element inside an element with class tab-seasons.
            Elements serieItems = doc.select(".tab-seasons li");

            ArrayList<SeasonItem> seasonItems = new ArrayList<>();
            ArrayList<String> serieDataList = new ArrayList<>();

            SharedPreferences sharedPreferences = getSharedPreferences("SpinnerPrefs", Context.MODE_PRIVATE);
            // The saved season is keyed by detailUrl and is null when nothing was stored.
            String savedSerie = sharedPreferences.getString(detailUrl, null);
            int defaultIndex = 0;
            int size = serieItems.size();
            // defaultIndex stays 0 when nothing matches, and the last match wins if values repeat;
            // for example, savedSerie "12" with data-serie values "10", "12", "14" gives index 1.
            for (int i = 0; i < size; i++) {
                Element serieItem = serieItems.get(i);
                String serie = serieItem.attr("data-serie");
                String season = serieItem.text();
                seasonItems.add(new SeasonItem(season));
                serieDataList.add(serie);
                if (savedSerie != null && savedSerie.equals(serie)) {
                    defaultIndex = i;
                }
            }
           // seasonItems and serieDataList are parallel, so index i in one matches index i in the
           // other.
           runOnUiThread(new SeasonsLoadedTask(this, seasonItems, defaultIndex, serieDataList, sharedPreferences, doc,3));
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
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
        // Each press reverses the list in place and flips reversed, so two presses restore the
        // original order.
        if (item.getItemId() == R.id.action_Sort) {
            if (reversed) {
                Collections.reverse(episodes);
                reversed = false;
            } else {
                Collections.reverse(episodes);
                reversed = true;
            }
            // itemAdapter may still be null before the list is shown, so the refresh is skipped
            // then.
            if (itemAdapter != null) itemAdapter.notifyDataSetChanged();
        }
        // The super result is returned for all items, including the sort action.
        return super.onOptionsItemSelected(item);
    }

}
