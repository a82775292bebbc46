package com.dravinor.day.Server_HB.Activity;

import listener.SpinnerEventsListener;

import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;

import org.jsoup.Jsoup;

import b5.MovieItem;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import n0.WindowHelper;

import tg.UiUtils;

import org.jsoup.nodes.Element;

import org.jsoup.select.Elements;

import x3.ItemAdapter;

import y4.BackClickListener;

import z6.SeasonItem;

import u4.MovieLoadedTask;
import u4.SeasonsLoadedTask;

import com.bumptech.glide.request.RequestOptions;

/**
 * Lists either the seasons of a series or a single movie entry for the HB source. The order can be
 * reversed from the menu.
 */
public class Episeod_Activity_HB extends AppCompatActivity implements SpinnerEventsListener {

    /**
     * Accumulated entries (season links or movie links plus titles and images).
     */
    public final ArrayList episodes = new ArrayList<>();
    /**
     * Layout manager reused for the RecyclerView list.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * Toolbar back button and spinner views.
     */
    public ImageView backImage;
    public CustomSpinner episodeSpinner;
    /**
     * Intent extras.
     */
    public String seriesUrl;
    public String title;
    public String detailUrl;
    public String imageUrl;
    public String firstImage;
    /**
     * List of seasons or movie entries.
     */
    public RecyclerView recyclerView;
    /**
     * Error / retry views.
     */
    public LottieAnimationView loadingView;
    public LinearLayout homeLayout;
    public TextView notFoundText;
    public Button retryButton;
    public TextView retryText;
    public ImageView retryImage;
    /**
     * RecyclerView item adapter for the season / movie list.
     */
    public ItemAdapter adapter;
    /**
     * Tracks current sort order.
     */
    public boolean sortDescending = false;

    public void back_info(View view) {
        finish();
    }

    /**
     * Switches the spinner background when the dropdown opens.
     */
    @Override
    public final void onSpinnerOpened() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    /**
     * Restores the spinner background when the dropdown closes.
     */
    @Override
    public final void onSpinnerClosed() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }

    /**
     * Initializes the episodes / movie list screen, hooks the spinner, toolbar, and back click handler.
     * Movie URLs become a single entry; series URLs load their seasons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setupWindow(getWindow());
            UiUtils.applyInsets(5, findViewById(android.R.id.content));
        }
        /**
         * Read the title from the previous intent.
         */
        title = getIntent().getStringExtra("title");
        /**
         * Default image options with the loading placeholder.
         */
        RequestOptions opt = UiUtils
                .defaultOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
        notFoundText = findViewById(R.id.text_not_eps);
        episodeSpinner = findViewById(R.id.spinner_eps);
        episodeSpinner.setSpinnerEventsListener(this);
        Toolbar toolbars = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbars);
        getSupportActionBar().setTitle("");
        backImage = findViewById(R.id.back_eps);
        retryImage = findViewById(R.id.retry_image_eps);
        retryButton = findViewById(R.id.retry_button_eps);
        retryText = findViewById(R.id.retry_text_eps);
        homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);
        backImage.setOnClickListener(new BackClickListener(this, 0));
        detailUrl = getIntent().getStringExtra("detailUrl");
        getIntent().getStringExtra("mainUrl");
        imageUrl = getIntent().getStringExtra("image");
        // seriesUrl and detailUrl both come from the "detailUrl" extra. detailUrl is also the key
        // for the stored spinner choice.
        seriesUrl = getIntent().getStringExtra("detailUrl");
        firstImage = getIntent().getStringExtra("firstImage");
        loadingView = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);
        /**
         * Route by URL shape:
         * - "movies"/"movie" -> a single movie entry
         * - "serie" -> load the season links.
         */
        if (seriesUrl != null && (seriesUrl.contains("movies") || seriesUrl.contains("movie"))) {
            // A movie is a single entry; seriesUrl and imageUrl fill several slots of it.
            episodes.add(new MovieItem("الفيلم", seriesUrl, title, imageUrl, seriesUrl, detailUrl, imageUrl, ""));
            runOnUiThread(new MovieLoadedTask(this, 8));
        } else if (seriesUrl != null && seriesUrl.contains("serie")) {
            loadSeasons();
        }
        /**
         * Check network connectivity - show no internet screen if offline.
         */
        try {
            ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // Internet connection is available
            } else {
                // No internet connection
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
        int itemId = item.getItemId();
        if (itemId == R.id.action_Sort) {
            // Sorting only reverses the current list, so two taps restore the original page order.
            // For example, [S1, S2, S3] becomes [S3, S2, S1].
            if (sortDescending) {
                // If already descending, sort ascending
                Collections.reverse(episodes);
                sortDescending = false;
            } else {
                // If currently ascending, sort descending
                Collections.reverse(episodes);
                sortDescending = true;
            }
            // Before the adapter is set, the list is still reversed, so the order flag stays in
            // step with the data.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the cached series page from {@code cached_response.txt}, collects each season link from
     * {@code div.serie-related-container a}, builds the {@link SeasonItem} list, and pushes
     * it to the UI thread. If the season stored in "SpinnerPrefs" is found in the list,
     * its index is passed along so the correct season is selected.
     */
    public final void loadSeasons() {
        StringBuilder htmlBuilder = new StringBuilder();
        // On an IOException the builder stays empty. The selector then matches nothing, and
        // only the "season 1" entry is produced.
        try (FileInputStream fis = openFileInput("cached_response.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so lines are joined with no separator; text split
                // across lines loses the space between the words.
                htmlBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String html = htmlBuilder.toString();
        System.out.println("html : " + html);
        Elements aTagsEps = Jsoup.parse(html).select("div.serie-related-container a");
        ArrayList<SeasonItem> seasonItems = new ArrayList<>();
        ArrayList<String> dataLinks = new ArrayList<>();
        ArrayList<String> seasonImages = new ArrayList<>();
        SharedPreferences sharedPreferences = getSharedPreferences("SpinnerPrefs", MODE_PRIVATE);
        // Missing key yields null, and no season URL equals null, so the selection stays at index
        // 0.
        String storedSpinnerItem = sharedPreferences.getString(detailUrl, null);
        // The three lists are filled in step at every index. Index 0 is always the series URL
        // itself with firstImage, so parsed seasons start at index 1.
        seasonItems.add(new SeasonItem("الموسم 1"));
        dataLinks.add(seriesUrl);
        seasonImages.add(firstImage);
        seriesUrl.equals(storedSpinnerItem);
        int spinnerClickCount = 0;
        for (int i = 0; i < aTagsEps.size(); i++) {
            Element link = aTagsEps.get(i);
            String episodeUrl = link.attr("href");
            Element img = link.selectFirst("img");
            Element title = link.selectFirst("h1");
            // Anchors missing an img or an h1 are skipped entirely, so no list gets an entry for
            // them.
            if (img != null && title != null) {
                String src = img.attr("src");
                String titleText = title.text();
                seasonItems.add(new SeasonItem(titleText));
                dataLinks.add(episodeUrl);
                seasonImages.add(src);
                if (episodeUrl.equals(storedSpinnerItem)) {
                    // The index is the entry's position in the lists, counting the entry prepended
                    // at index 0. If several anchors match, the last one wins.
                    spinnerClickCount = dataLinks.size() - 1;
                }
            }
        }
        // loadSeasons is called from onCreate, so the file read and parse run on the UI thread;
        // the results are handed on through runOnUiThread.
        runOnUiThread(new SeasonsLoadedTask(this, seasonItems, spinnerClickCount, sharedPreferences, dataLinks, seasonImages));
    }
}
