/*
 * Fetches catalog pages from the web with Jsoup on an AsyncTask and shows them in a grid that
 * grows as the user scrolls. onCreate reads the starting page numbers from extras and starts the
 * first CatalogTask; the EndlessScrollListener's loadMore starts each later one. doInBackground
 * parses one page into pendingItems. onPostExecute, on the main thread, either builds the adapter
 * for the start page or appends to the existing one, then clears pendingItems and may advance
 * pageIndex. lastPageReached and loadingMore are the flags shared between the tasks and the scroll
 * listener.
 */
package com.dravinor.day.Server_FS.Activity;

import util.DisplayUtils;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapters.AnimeListAdapter;
import app.model.AnimeItem;
import app.net.EndlessScrollListener;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import crypto.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.select.Elements;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;

/**
 * Paged catalog grid. Each CatalogTask loads the page named by the url extra plus pageIndex and
 * parses its entries into pendingItems.
 */
public class List_Activity extends AppCompatActivity {

    public AnimeListAdapter adapter;

    /**
     * items backs the adapter created for the start page. pendingItems is the per-task buffer,
     * filled in the background and emptied in onPostExecute.
     */
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    public final ArrayList<AnimeItem> pendingItems = new ArrayList<>();
    public ProgressBar loadingBar;
    public View spinner;
    public RecyclerView recyclerView;
    public TextView titleText;
    /**
     * Unless it contains the decoded marker, image URLs are rewritten with a prefix during
     * parsing.
     */
    public String sourceType;
    public GridLayoutManager layoutManager;
    /**
     * pageNumber counts loads from 1 and is capped by maxPages. pageIndex is the number appended
     * to the URL and moves forward after every task whose fetch succeeded. The adapter is created
     * only when pageIndex equals startPage.
     */
    public int pageNumber = 1;
    /**
     * Set once pageNumber reaches maxPages, and only in the appending branch of onPostExecute.
     */
    public boolean lastPageReached = false;
    public int startPage;
    public final int maxPages = 200;
    public int pageIndex;
    /**
     * True from loadMore until the next onPostExecute that takes the non-start branch.
     */
    public boolean loadingMore = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        titleText = findViewById(R.id.text_name_cat);
        String categoryTitle = getIntent().getStringExtra(StringDecoder.decode(8836967699904886654L));
        titleText.setText(categoryTitle);

        sourceType = getIntent().getStringExtra(StringDecoder.decode(8836967674135082878L));
        // Both extras default to 0, so without them the first request ends in 0 and is treated as
        // the start page.
        pageIndex = getIntent().getIntExtra(StringDecoder.decode(8836967626890442622L), 0);
        startPage = getIntent().getIntExtra(StringDecoder.decode(8836967583940769662L), 0);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        loadingBar = findViewById(R.id.progressBar);
        spinner = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true); // Improve performance if items' sizes do not change

        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, displayMetrics);
        WindowManager wm = (WindowManager) this.getSystemService(StringDecoder.decode(8836967540991096702L));
        Display display = wm.getDefaultDisplay();
        Point screenSize = DisplayUtils.toDisplaySize(display);
        // Screen width over a 110dp cell, truncated, e.g. 1080px over 220px gives 4 columns.
        int numColumns = screenSize.x / itemWidth;
        layoutManager = new GridLayoutManager(this, numColumns);

        // Start loading the first page using AsyncTask
        new CatalogTask().execute();

        // Add a scroll listener to your RecyclerView
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public final boolean isLoading() {
                return lastPageReached;
            }

            @Override
            public final boolean isLastPage() {
                return loadingMore;
            }

            // Setting loadingMore here makes isLastPage return true until onPostExecute clears it.
            // pageNumber counts this load even if its fetch later fails.
            @Override
            public final void loadMore() {
                loadingMore = true;
                pageNumber++;
                loadingBar.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.GONE);
                new CatalogTask().execute();
            }
        });

        // Check network availability
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getSystemService(StringDecoder.decode(8836967510926325630L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

            if (!isConnected) {
                // Replaces the whole content view; recyclerView and both progress views still
                // refer to the old layout's views.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Both back handlers just close the screen. They are public with a View parameter so layouts
     * can name either one in android:onClick.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

    // Create an AsyncTask to perform the HTTP request in the background
    public final class CatalogTask extends AsyncTask<Void, Void, Void> {
        /**
         * A new task starts with false. Only an IOException from the fetch sets this; other
         * exceptions propagate out of doInBackground.
         */
        private boolean failed = false;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            try {

                // pageIndex is appended as text to the URL extra, e.g. with pageIndex 3 the base
                // URL is followed by 3.
                String url = getIntent().getStringExtra(StringDecoder.decode(8836969314812589950L)) + pageIndex;
                Document doc = Jsoup.connect(url).get();
                final Elements data = doc.select(StringDecoder.decode(8836969271862916990L));
                final int size = data.size();
                Log.d(StringDecoder.decode(8836969069999454078L), StringDecoder.decode(8836969052819584894L) + doc);
                Log.d(StringDecoder.decode(8836969027049781118L), StringDecoder.decode(8836969005574944638L) + data);
                Log.d(StringDecoder.decode(8836968975510173566L), StringDecoder.decode(8836968954035337086L) + size);

                // Each field is taken by running its selector over all entries and picking the
                // i-th match with eq(i). The three fields of one item are therefore paired by
                // position, not looked up inside one entry.
                for (int i = 0; i < size; i++) {
                    String imgUrl = data.select(StringDecoder.decode(8836968949740369790L)).select(StringDecoder.decode(8836968898200762238L)).eq(i).attr(StringDecoder.decode(8836968881020893054L));
                    // Unless sourceType contains the decoded marker, one decoded substring of the
                    // image path is replaced and a decoded prefix is put in front.
                    if (imgUrl != null && !sourceType.contains(StringDecoder.decode(8836968842366187390L))) {
                        imgUrl = StringDecoder.decode(8836968795121547134L) + imgUrl.replace(StringDecoder.decode(8836968739286972286L), StringDecoder.decode(8836968700632266622L));
                    }
                    String txtUrl = data.select(StringDecoder.decode(8836968696337299326L)).select(StringDecoder.decode(8836968644797691774L)).select(StringDecoder.decode(8836968584668149630L)).eq(i).text().replaceFirst(StringDecoder.decode(8836968554603378558L), StringDecoder.decode(8836968180941223806L));
                    String heref = data.select(StringDecoder.decode(8836968176646256510L)).select(StringDecoder.decode(8836968125106648958L)).eq(i).attr(StringDecoder.decode(8836968116516714366L));

                    Log.d(StringDecoder.decode(8836968095041877886L), heref);

                    // Items accumulate across the loop, and the filter below may drop ones added
                    // in earlier iterations.
                    pendingItems.add(new AnimeItem(imgUrl, txtUrl, heref));

                    // This filter runs on every iteration over the page's whole list.
                    pendingItems.removeIf(x -> x.posterUrl.contains(StringDecoder.decode(8836968064977106814L)) || x.posterUrl.contains(StringDecoder.decode(8836967953307957118L))
                            || x.link.contains(StringDecoder.decode(8836967824458938238L)));

                    Log.d(StringDecoder.decode(8836967798689134462L), StringDecoder.decode(8836967772919330686L) + imgUrl + StringDecoder.decode(8836967747149526910L) + txtUrl);
                }

            } catch (IOException e) {
                failed = true;
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Update UI with the retrieved data
            loadingBar.setVisibility(View.GONE);
            spinner.setVisibility(View.GONE);
            // Example with startPage 1 and pageIndex 1: the first load builds a new adapter from
            // items and pageIndex becomes 2; the next loadMore has pageNumber 2, takes the else
            // branch and appends. If the first fetch fails, pageIndex stays 1, so the next load
            // rebuilds the adapter here. This branch does not reset loadingMore.
            if (pageIndex == startPage) {
                items.addAll(pendingItems);
                adapter = new AnimeListAdapter(List_Activity.this, items);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                // Appends only for loads begun by loadMore; with pageNumber still 1 the parsed
                // page is discarded.
                if (pageNumber != 1) {
                    // Add the fetched items to the existing list
                    adapter.items.addAll(pendingItems);
                    adapter.notifyDataSetChanged();
                }
                // The flag is set after 200 loads counting the first, e.g. when the 199th loadMore
                // raises pageNumber to 200.
                if (pageNumber >= maxPages)
                    lastPageReached = true;
                loadingMore = false;
            }
            // Cleared whether the page was shown, discarded or failed, so its entries never carry
            // into the next task.
            pendingItems.clear();
            // Runs after every load whose fetch succeeded, including the first, so the next task
            // requests the following page and a failed page is asked for again.
            if (!failed) pageIndex++;
        }
    }
}
