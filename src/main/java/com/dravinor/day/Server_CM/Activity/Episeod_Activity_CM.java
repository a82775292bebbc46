/*
 * Episode list screen that builds its items by scraping HTML with CSS selectors passed in the
 * launching intent. onCreate reads the title, URLs, image and the two selector strings, binds the
 * views and calls loadEpisodes. loadEpisodes parses a cached HTML file from private storage into
 * episodes, then requests page nextPage of detailUrl through EpisodeListener. addCachedItems later
 * merges cachedItems into episodes and posts a UI update. refreshList reverses the list and binds
 * the adapter, and the sort menu item reverses it again in place.
 */
package com.dravinor.day.Server_CM.Activity;

import common.EpisodeListener;
import common.HttpRequests;

import http.HttpClient2;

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

import androidx.activity.d_2;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;

import clicks.BackClickListener;

import base.ServerBaseActivity;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import compat.WindowHelper;

import models.EpisodeItem;

import org.jsoup.Jsoup;

import org.jsoup.select.Elements;

import ui.UiUtils;

import org.jsoup.nodes.Element;

import com.bumptech.glide.request.RequestOptions;

import adapters.ItemAdapter;

public class Episeod_Activity_CM extends ServerBaseActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Replaced with a new list by loadEpisodes when empty; the adapter made in refreshList keeps a
     * reference to whichever list exists at that moment.
     */
    public ArrayList episodes = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * Flipped on each sort tap; it only records parity and does not decide which way the list is
     * reversed.
     */
    public boolean sortReversed = false;

    public ItemAdapter episodeAdapter;
    public RecyclerView recyclerView;
    public LottieAnimationView progressBar;

    public Button retryButton;
    public ImageView retryImage;

    public LinearLayout homeLayout;

    public ImageView backButton;

    public String epsData, cachedItems2, title, detailPageUrl, imageUrl, detailUrl;

    public TextView notFoundText;

    public TextView retryText;

    /**
     * Page number used by the first network request; the cached file is parsed before it.
     */
    public int nextPage = 2;

    /**
     * Set before the first fetch so that a repeat call to loadEpisodes does not start a second
     * request; nothing in this class resets it.
     */
    public boolean pageLoading = false;

    /**
     * Cleared at the start of loadEpisodes and merged into episodes by addCachedItems.
     */
    public final ArrayList cachedItems = new ArrayList<>();

    /**
     * Appends cachedItems to episodes, then posts a UI update even when nothing was added, so the
     * screen is refreshed on an empty result as well.
     */
    public static void addCachedItems(Episeod_Activity_CM activity) {
        ArrayList list = activity.cachedItems;
        if (list != null && !list.isEmpty()) {
            activity.episodes.addAll(list);
        }
        activity.runOnUiThread(new d_2(activity, 13));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_episeod);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.configure(getWindow());
            UiUtils.applyInsets(10, findViewById(android.R.id.content));
        }

        title = getIntent().getStringExtra("title");
        RequestOptions options = UiUtils.baseRequestOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        notFoundText = findViewById(R.id.text_not_eps);
        CustomSpinner spinner = findViewById(R.id.spinner_eps);
        // The season spinner from the shared layout is hidden on this screen.
        spinner.setVisibility(View.GONE);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setToolbar(toolbar);
        getBar().setTitle("");

        backButton = findViewById(R.id.back_eps);
        retryImage = findViewById(R.id.retry_image_eps);
        retryButton = findViewById(R.id.retry_button_eps);
        retryText = findViewById(R.id.retry_text_eps);
        homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);
        backButton.setOnClickListener(new BackClickListener(this, 0));

        // detailPageUrl and detailUrl are read from the same "detailUrl" extra and so hold the
        // same value.
        detailPageUrl = getIntent().getStringExtra("detailUrl");
        getIntent().getStringExtra("mainUrl");
        imageUrl = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        // CSS selectors for the episode links and the episode names, consumed by parseEpisodes.
        epsData = getIntent().getStringExtra("data_eps_cm");
        cachedItems2 = getIntent().getStringExtra("data_eps_title_cm");

        progressBar = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);

        // Loading starts before the connectivity check, so the cached file is parsed even when the
        // device is offline.
        loadEpisodes();

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Sort) {
            if (sortReversed) {
                // Both branches reverse the list, so every tap flips the order, e.g. [3, 2, 1]
                // becomes [1, 2, 3]. Only the flag value differs between them.
                Collections.reverse(episodes);
                sortReversed = false;
            } else {
                Collections.reverse(episodes);
                sortReversed = true;
            }
            // Before refreshList has created the adapter, only the list changes; the reversal is
            // then applied on top of it when the list is first shown.
            if (episodeAdapter != null) {
                episodeAdapter.notifyDataSetChanged();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadEpisodes() {
        // Skips all work when episodes already has items, so a second call neither re-reads the
        // cache nor refetches.
        if (episodes != null && !episodes.isEmpty()) {
            return;
        }
        episodes = new ArrayList<>();
        cachedItems.clear();

        String cachedResponse = null;
        // A missing cache file raises FileNotFoundException, an IOException, which is ignored;
        // cachedResponse stays null and parsing is skipped.
        try (FileInputStream fis = openFileInput("cached_response_up.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks, so the lines are joined without separators before
                // parsing.
                sb.append(line);
            }
            cachedResponse = sb.toString();
        } catch (IOException ignored) {
        }
        if (cachedResponse != null && !cachedResponse.isEmpty()) {
            parseEpisodes(cachedResponse, episodes);
        }
        if (!pageLoading) {
            pageLoading = true;
            fetchPage(nextPage);
        }
    }

    public final void fetchPage(int pageNum) {
        String pageUrl = detailUrl + "/page/" + pageNum + "/";
        HttpClient2 client = new HttpClient2();
        HttpRequests.newCall(HttpRequests.buildRequest(pageUrl), client)
                .enqueue(new EpisodeListener(this, 9));
    }

    /**
     * epsData and cachedItems2 are selector strings from the intent. The i-th link is paired with
     * the i-th name, so links beyond the last matched name are skipped.
     */
    public final void parseEpisodes(String htmlContent, ArrayList targetList) {
        Element doc = Jsoup.parse(htmlContent);
        Elements episodeLinks = doc.select(epsData);
        Elements episodeNames = doc.select(cachedItems2);
        for (int i = 0; i < episodeLinks.size() && i < episodeNames.size(); i++) {
            String url = episodeLinks.get(i).attr("href");
            String name = episodeNames.get(i).text();
            // The arguments are passed in the order name, href, title, image, detail page, image;
            // imageUrl fills two of the slots.
            targetList.add(new EpisodeItem(name, url, title, imageUrl, detailPageUrl, imageUrl));
        }
    }

    /**
     * Shows the not-found text for an empty list but still binds the adapter, so later additions
     * can appear after notifyDataSetChanged.
     */
    public final void refreshList() {
        if (episodes.isEmpty()) {
            notFoundText.setVisibility(View.VISIBLE);
        } else {
            notFoundText.setVisibility(View.GONE);
        }
        // Reverses on every call, so parsed [ep1, ep2, ep3] is shown as [ep3, ep2, ep1], and a
        // second call restores the original order without changing sortReversed.
        Collections.reverse(episodes);
        if (episodeAdapter == null) {
            episodeAdapter = new ItemAdapter(this, episodes, 2);
            recyclerView.setAdapter(episodeAdapter);
        } else {
            episodeAdapter.notifyDataSetChanged();
        }
        // The layout manager is set again on every refresh, after the adapter has been set or
        // notified.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
