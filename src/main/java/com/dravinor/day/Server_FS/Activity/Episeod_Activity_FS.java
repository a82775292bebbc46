/*
 * Lists the episodes of one title, built from a page already saved in the app's private file
 * cached_response_fs.txt rather than fetched here. onCreate binds the views and reads URLs, season
 * path, title, image and proxy strings from the intent. It then picks one of three paths from the
 * detail URL: a single movie entry, loadSeasons, which parses the season list for the spinner, or
 * loadEpisodes, which parses episode links. Both parsers end by posting UI tasks through
 * runOnUiThread. The sort menu item reverses the shared episodes list in place.
 */
package com.dravinor.day.Server_FS.Activity;

import android.content.Context;
import listener.SpinnerEventsListener;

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

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import m4.MovieLoadTask;

import n0.WindowHelper;

import tg.UiUtils;

import u4.BackClickListener;
import u4.SeasonsLoadedTask;
import u4.UiUpdateTask;

import org.jsoup.nodes.Element;

import com.bumptech.glide.request.RequestOptions;

import org.jsoup.select.Elements;

import x3.ItemAdapter;

import x4.EpisodeItem;

import z6.SeasonItem;

/**
 * Implementing SpinnerEventsListener lets the season spinner report when its dropdown opens and
 * closes, so the spinner background can be changed.
 */
public class Episeod_Activity_FS extends ServerBaseActivity implements SpinnerEventsListener {
    public static final int DEFAULT_VALUE = 0;
    public final ArrayList episodes = new ArrayList();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public String detailUrl;
    public String season;
    public String title;
    public String mainUrl;
    public String imageUrl;
    public String proxyUsername;
    public RecyclerView episodeList;
    public ItemAdapter episodeAdapter;
    /**
     * True while episodes is in the reverse of its parsed order; onOptionsItemSelected flips it on
     * each sort tap.
     */
    public boolean sortReversed = false;
    public LottieAnimationView loadingAnimation;
    public ImageView backButton;
    public CustomSpinner seasonSpinner;
    public TextView notEpsText;
    public String currentUrl;
    public String proxyIp;
    public String proxyPort;
    public String proxyPassword;
    public LinearLayout homeLayout;
    public String checkProxy;
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onSpinnerOpened() {
        // The "up" drawable is shown while the dropdown is open; onSpinnerClosed puts back the
        // normal one.
        this.seasonSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    @Override
    public final void onSpinnerClosed() {
        this.seasonSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyContentInsets(0, findViewById(android.R.id.content));
        }
        this.title = getIntent().getStringExtra("title");
        RequestOptions requestOptions = UiUtils.createRequestOptions().placeholder(R.drawable.loading_shape).centerCrop();
        this.notEpsText = (TextView) findViewById(R.id.text_not_eps);
        CustomSpinner customSpinner = (CustomSpinner) findViewById(R.id.spinner_eps);
        this.seasonSpinner = customSpinner;
        customSpinner.setSpinnerEventsListener(this);
        Toolbar create = (Toolbar) findViewById(R.id.toolbar_eps);
        setSupportActionBar(create);
        getSupportActionBar().setTitle("");
        this.backButton = (ImageView) findViewById(R.id.back_eps);
        this.retryImage = (ImageView) findViewById(R.id.retry_image_eps);
        this.retryButton = (Button) findViewById(R.id.retry_button_eps);
        this.retryText = (TextView) findViewById(R.id.retry_text_eps);
        LinearLayout home = (LinearLayout) findViewById(R.id.textView_home_eps);
        this.homeLayout = home;
        // The home layout starts hidden whichever loading path is taken below.
        home.setVisibility(View.GONE);
        this.backButton.setOnClickListener(new BackClickListener(this, 0));
        this.detailUrl = getIntent().getStringExtra("detailUrl");
        this.mainUrl = getIntent().getStringExtra("mainUrl");
        this.imageUrl = getIntent().getStringExtra("image");
        // currentUrl and detailUrl come from the same extra; currentUrl is the one tested to
        // choose the loading path and stored in each EpisodeItem.
        this.currentUrl = getIntent().getStringExtra("detailUrl");
        this.season = getIntent().getStringExtra("p_season");
        this.proxyIp = getIntent().getStringExtra("ip");
        this.proxyPort = getIntent().getStringExtra("port");
        this.proxyUsername = getIntent().getStringExtra("username");
        this.proxyPassword = getIntent().getStringExtra("password");
        this.checkProxy = getIntent().getStringExtra("checkproxy_fs");
        LottieAnimationView loadingAnimation = (LottieAnimationView) findViewById(R.id.progressBar2);
        this.loadingAnimation = loadingAnimation;
        this.episodeList = (RecyclerView) findViewById(R.id.recyclerView_eps);
        String str = this.currentUrl;
        // The movie test comes first, so a URL containing both "movies" and "seasons" still gives
        // the single movie entry.
        if (str != null && (str.contains("movies") || str.contains("hindi"))) {
            // a movie is shown as a single entry
            this.episodes.add(new EpisodeItem("الفيلم", this.currentUrl, this.title, this.imageUrl, this.currentUrl, this.detailUrl, this.imageUrl));
            runOnUiThread(new MovieLoadTask(this, 25));
        } else {
            String str2 = this.currentUrl;
            // A null URL skips both tests and goes to loadEpisodes, which reads the cached page
            // without using the URL to decide anything.
            if (str2 == null || !str2.contains("seasons")) {
                loadEpisodes();
            } else {
                loadSeasons();
            }
        }
        // This check runs after loading has already been started. When there is no active
        // connected network, the whole content view is replaced by the no_internet layout, and the
        // views bound above leave the screen. Any exception here is printed and onCreate simply
        // returns.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!connected) {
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
            // Both branches reverse the list; only the flag differs. Starting from [1,2,3], a tap
            // gives [3,2,1] with the flag true, and a second tap gives [1,2,3] with the flag
            // false.
            if (this.sortReversed) {
                Collections.reverse(this.episodes);
                this.sortReversed = false;
            } else {
                Collections.reverse(this.episodes);
                this.sortReversed = true;
            }
            ItemAdapter itemAdapter = this.episodeAdapter;
            // Before an adapter has been assigned, the list is still reversed and the flag
            // flipped, and there is just nothing to refresh.
            if (itemAdapter != null) {
                itemAdapter.notifyDataSetChanged();
            }
        }
        // The superclass result is returned even for the sort item, so this method does not itself
        // report the item as handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The whole cached file is read line by line. readLine drops line breaks, so the HTML is
     * joined without newlines, which Jsoup parses the same. If reading fails, for example because
     * the file is missing, whatever was read so far is used. An empty string yields no season
     * elements, so empty lists and index 0 go to the UI task.
     */
    public final void loadSeasons() {
        String htmlResponse;
        StringBuilder cachedResponse = new StringBuilder();
        try (FileInputStream fis = openFileInput("cached_response_fs.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8))) {
            while (true) {
                String readLine = reader.readLine();
                if (readLine != null) {
                    cachedResponse.append(readLine);
                } else {
                    htmlResponse = cachedResponse.toString();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            htmlResponse = cachedResponse.toString();
        }
        System.out.println("html : " + htmlResponse);
        Elements elements = Jsoup.parse(htmlResponse).select("#seasonList > div");
        ArrayList<SeasonItem> seasonTitles = new ArrayList<>();
        ArrayList<String> seasonUrls = new ArrayList<>();
        ArrayList<String> seasonImages = new ArrayList<>();
        int selectedIndex = 0;
        SharedPreferences prefs = getSharedPreferences("SpinnerPrefs", Context.MODE_PRIVATE);
        // The last chosen season URL is stored under this title's detailUrl as the key. A null
        // result means nothing was saved, and the first season stays selected.
        String savedDetailUrl = prefs.getString(this.detailUrl, null);
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            Element seasonElement = elements.get(i);
            Element seasonDiv = seasonElement.selectFirst(".seasonDiv");
            if (seasonDiv != null) {
                // Every digit in the onclick attribute is kept and joined, so "f(12)" gives "12"
                // but "f(3, 45)" gives "345".
                String seasonNumber = seasonDiv.attr("onclick").replaceAll("[^0-9]", "");
                Element titleElement = seasonDiv.selectFirst(".title");
                // The whole word موسم ("season") becomes الموسم ("the season"). A season with no
                // .title element is labelled غير معروف ("unknown").
                String seasonTitle = titleElement != null ? titleElement.text().replaceAll("\\b" + "موسم" + "\\b", "الموسم") : "غير معروف";
                Element imgElement = seasonDiv.selectFirst("img");
                String imgSrc = imgElement != null ? imgElement.attr("data-src") : "";
                // The three lists are parallel: an entry goes into all of them, or into none when
                // it has no .seasonDiv, so one index picks a season's title, URL and image.
                seasonTitles.add(new SeasonItem(seasonTitle));
                // The season URL is a plain join of mainUrl, the season path and the number. For
                // example, "M", "S" and "2" give "MS2". The saved-preference check below compares
                // against this same string.
                seasonUrls.add(this.mainUrl + this.season + seasonNumber);
                seasonImages.add(imgSrc);
                // preselect the season that was chosen last time
                if (savedDetailUrl != null && savedDetailUrl.equals(this.mainUrl + this.season + seasonNumber)) {
                    // size() - 1 is the index of the entry just added. If several seasons match
                    // the saved URL, the last one wins.
                    selectedIndex = seasonUrls.size() - 1;
                }
            }
        }
        // Called from onCreate, which runs on the UI thread, runOnUiThread runs each task at once.
        // The season spinner task therefore finishes before UiUpdateTask starts.
        runOnUiThread(new SeasonsLoadedTask(this, seasonTitles, selectedIndex, seasonUrls, seasonImages, prefs, 0));
        runOnUiThread(new UiUpdateTask(this, 1));
    }

    /**
     * The cached file is read the same way as in loadSeasons, and a read failure again falls back
     * to the partial or empty text.
     */
    public final void loadEpisodes() {
        String htmlResponse;
        StringBuilder cachedResponse = new StringBuilder();
        try (FileInputStream fis = openFileInput("cached_response_fs.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8))) {
            while (true) {
                String readLine = reader.readLine();
                if (readLine != null) {
                    cachedResponse.append(readLine);
                } else {
                    htmlResponse = cachedResponse.toString();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            htmlResponse = cachedResponse.toString();
        }
        System.out.println("html : " + htmlResponse);

        // Each anchor inside the element with id epAll becomes one episode, in page order. The
        // sort menu item later reverses that order.
        Elements links = Jsoup.parse(htmlResponse).select(
                "div#epAll a");
        int size = links.size();
        for (int i = 0; i < size; i++) {
            Element element = links.get(i);
            String href = element.attr("href");
            String title = element.text().trim();
            String str = this.imageUrl;
            // Each item gets the trimmed link text and the href exactly as written in the page,
            // plus the title's name, image and URLs. Entries are appended without clearing the
            // list, so the list keeps anything already in it.
            this.episodes.add(new EpisodeItem(title, href, this.title, str, this.currentUrl, this.detailUrl, str));
        }
        runOnUiThread(new UiUpdateTask(this, 0));
    }
}
