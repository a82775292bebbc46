/*
 * Shows the episodes of one title, taking its URLs, proxy settings and season count from intent
 * extras. onCreate chooses one of three paths: a detail URL containing "watch" becomes a single
 * movie entry, a season count of exactly "0" runs a LoadingTask on a one-thread executor, and a
 * URL containing "serie" builds the season spinner from the page cached in cached_response_sm.txt.
 * Episodes of a season are fetched through an HTTP proxy by fetchWithProxy, which starts
 * fetchAjaxPage at page 0 with one list that AjaxCallback keeps adding to. episodesList, adapter
 * and reversed are shared by these steps, the helper tasks and the sort menu.
 */
package com.dravinor.day.Server_SM.Activity;

import actions.AjaxCallback;
import actions.ClickAction;
import actions.LoadingTask;
import actions.RequestInterceptor;
import actions.RequestListener;
import actions.UiTask;

import aj.c0_2;
import aj.d0_2;
import aj.f0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;
import com.bumptech.glide.request.RequestOptions;

import common.HttpRequests;
import listener.SpinnerEventsListener;

import adapters.ItemAdapter;

import helpers.HttpHelper;

import items.ItemEpisodes;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import spinner.SeasonItem;

import tasks.SeasonSpinnerTask;

import ui.UiUtils;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

/**
 * Implements SpinnerEventsListener so the season spinner can tell this screen when it opens or
 * closes.
 */
public class Episeod_Activity_SM extends AppCompatActivity implements SpinnerEventsListener  {
    public static final int INITIAL_INDEX = 0;
    /**
     * detailUrl and detailUrlKey are both read from the "detailUrl" extra; detailUrlKey serves as
     * the SharedPreferences key for the saved season of this title.
     */
    public String title, detailUrl, seasonCount, imageUrl,
            ajaxPath_sm, mainUrl, detailUrlKey;

    public ImageView backImage, retryImage;
    public TextView  notFoundText, retryText;
    public Button retryButton;
    public CustomSpinner episodesSpinner;
    public LottieAnimationView loadingAnimation;
    public RecyclerView recyclerView;
    public LinearLayout textview_home;
    /**
     * Proxy settings from the intent; fetchWithProxy needs proxyPort to be a numeric string,
     * because Integer.parseInt throws otherwise.
     */
    public String proxyIp, proxyPort, username, password;
    /**
     * Final so helper tasks can keep a reference to it; the sort menu reverses it in place rather
     * than replacing it.
     */
    public final ArrayList<ItemEpisodes> episodesList = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * Stays null until a helper task assigns it, which is why the sort handler checks it before
     * notifying.
     */
    public ItemAdapter adapter;

    @Override
    public final void onSpinnerOpened() {
        // The "up" background is shown while the dropdown is open and swapped back in
        // onSpinnerClosed.
        episodesSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    @Override
    public final void onSpinnerClosed() {
        episodesSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        // On API 35 and later the window is drawn edge to edge and the insets are applied to the
        // content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

            HttpHelper.applyInsets(11, findViewById(android.R.id.content));
        }

        title = getIntent().getStringExtra("title");
        RequestOptions requestOptions = UiUtils.requestOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
        notFoundText = findViewById(R.id.text_not_eps);
        episodesSpinner = findViewById(R.id.spinner_eps);
        // Without this registration the two spinner callbacks above would never fire.
        episodesSpinner.setSpinnerEventsListener(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_eps));
        getSupportActionBar().setTitle("");
         backImage = findViewById(R.id.back_eps);

        retryImage = findViewById(R.id.retry_image_eps);
        retryButton = findViewById(R.id.retry_button_eps);
        retryText = findViewById(R.id.retry_text_eps);
        textview_home = findViewById(R.id.textView_home_eps);
        textview_home.setVisibility(View.GONE);
        backImage.setOnClickListener(new ClickAction(this, 0));

          detailUrlKey = getIntent().getStringExtra("detailUrl");
         mainUrl = getIntent().getStringExtra("mainUrl");
         imageUrl = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        proxyIp = getIntent().getStringExtra("ip");
        proxyPort = getIntent().getStringExtra("port");
        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");
        seasonCount = getIntent().getStringExtra("finalSeason_count");
        ajaxPath_sm = getIntent().getStringExtra("ajaxpath_sm");
        System.out.println("finalSeason_count : " + seasonCount);

        loadingAnimation = findViewById(R.id.progressBar2);


        recyclerView = findViewById(R.id.recyclerView_eps);



        // A movie gets one entry labelled "الفيلم"; detailUrl fills both URL slots and imageUrl
        // both image slots.
        if (detailUrl != null && detailUrl.contains("watch")) {
            episodesList.add(new ItemEpisodes("الفيلم", detailUrl, title, imageUrl, detailUrl,detailUrlKey, imageUrl));
            runOnUiThread(new UiTask(this, 0));
         } else {
           // Only a count of exactly "0" takes this background path instead of the cached
           // spinner.
           if (seasonCount != null && seasonCount.equals("0")) {

                // The UI task is posted first, then the loading work runs off the main thread.
                runOnUiThread(new UiTask(this, 1));
                ExecutorService itemSeries = Executors.newSingleThreadExecutor();
                Handler nextSeriesHandler = new Handler(Looper.getMainLooper());
                itemSeries.execute(new LoadingTask(this, 1));
                // shutdown does not cancel the task already queued; it only refuses new ones, and
                // the worker thread ends once that task returns.
                itemSeries.shutdown();

             } else if (detailUrl != null && (detailUrl.contains("serie") || detailUrl.contains("series"))) {
                 loadSeasonsFromCache();
            }
        }

        // The check runs after loading has started, and setContentView replaces the whole layout,
        // so the views found above are no longer on screen.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.eps_menu, menu);
        return true;
    }

    /**
     * True while episodesList is in the opposite order to the one it was loaded in.
     */
    public boolean reversed = false;

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Each press reverses the list and flips the flag: [1,2,3] becomes [3,2,1] with reversed
        // true, and a second press restores [1,2,3] with reversed false.
        if (item.getItemId() == R.id.action_Sort) {
            if (reversed) {
                Collections.reverse(episodesList);
                reversed = false;
            } else {
                Collections.reverse(episodesList);
                reversed = true;
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public void back_info(View v) {
        finish();
    }


    // Builds the season spinner from the page saved by the previous screen.
    public final void loadSeasonsFromCache() {

        // Lines are joined without separators. An IOException, including a missing file, leaves
        // the text empty, which gives no season links and an empty spinner.
        StringBuilder sb = new StringBuilder();
        try (FileInputStream fis = openFileInput("cached_response_sm.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String html = sb.toString();
        System.out.println("html : " + html);
        Elements seasonLinks = Jsoup.parse(html).select("div.Seasons--Episodes div.List--Seasons--Episodes a");

            List<SeasonItem> seasonNames = new ArrayList<>();
            List<String> seasonUrls = new ArrayList<>();

            SharedPreferences sharedPreferences = getSharedPreferences("SpinnerPrefs", MODE_PRIVATE);

            // Null when no season has been saved for this title.
            String savedSeasonHref = sharedPreferences.getString(detailUrlKey, null);

            // Stays 0 when nothing is saved or no link matches the saved href.
            int selectedSeasonIndex = INITIAL_INDEX;

            for (int i = 0; i < seasonLinks.size(); i++) {
                String href = seasonLinks.get(i).attr("href");
                // Replaces the whole word "موسم" with "الموسم " (trailing space included) for
                // display; the href is kept unchanged.
                String text = seasonLinks.get(i).text().replaceAll("\\bموسم\\b", "الموسم ");
                seasonNames.add(new SeasonItem(text));
                // seasonNames and seasonUrls grow together, so index i of one matches index i of
                // the other.
                seasonUrls.add(href);
                // If the same href appears more than once, the last match decides the selected
                // index.
                if (savedSeasonHref != null && savedSeasonHref.equals(href)) {
                    selectedSeasonIndex = i;
                }
            }

        // The spinner is built on the UI thread with the preselected index and the preferences,
        // then the second task is posted after it.
        runOnUiThread(new SeasonSpinnerTask(this, seasonNames, selectedSeasonIndex, seasonUrls, sharedPreferences, 1));
        runOnUiThread(new LoadingTask(Episeod_Activity_SM.this, 0));
    }


    // Loads the episodes of a season through the HTTP proxy passed in the intent.
    public static void fetchWithProxy(Episeod_Activity_SM activity, String seasonUrl) {
        // The loading state is posted to the UI thread before the proxy client is built.
        activity.runOnUiThread(new LoadingTask(activity, 3));

        // createUnresolved leaves the host name unresolved on the device; a non-numeric or null
        // port throws here before any request is made.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(activity.proxyIp, Integer.parseInt(activity.proxyPort)));
        c0_2 clients = HttpHelper.createClient(proxy);
        clients.d(new RequestListener(activity,  0));
        RequestInterceptor requestInterceptor = new RequestInterceptor(0);
        // The interceptor is added to clients before d0_2 is built from it.
        clients.c.add(requestInterceptor);
           d0_2 client22 = new d0_2(clients);

        // Collects the episodes of every page of this season; the same list instance is passed
        // along with each page request.
        List<ItemEpisodes> all = new ArrayList<>();

        activity.fetchAjaxPage(client22, activity.mainUrl, seasonUrl, 0, all);
    }

    public final void fetchAjaxPage(d0_2 client, String origin, String id, int page, List<ItemEpisodes> all) {
        // No separators are added, so origin and ajaxPath_sm must supply their own slashes: origin
        // O, path P, id "12" and page 0 give O+P+"12/0/".
        String ajaxUrl = origin + ajaxPath_sm + id + "/" + page + "/";
System.out.println("ajaxUrl : " +ajaxUrl);
        f0_2 requestAjax = new f0_2();
        requestAjax.f(ajaxUrl);

        // AjaxCallback receives the page number, origin, season id, accumulating list and client
        // along with the response.
        HttpRequests.newCall(requestAjax, client).e(new AjaxCallback(page, this, origin, id, all, client));
    }


    /**
     * Shows the retry panel and binds its button to a ClickAction for this screen.
     */
    public static void showRetry(Episeod_Activity_SM info) {
        info.textview_home.setVisibility(View.VISIBLE);
        info.retryButton.setOnClickListener(new ClickAction(info, 1));
    }


}
