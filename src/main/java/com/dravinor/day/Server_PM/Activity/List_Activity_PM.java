/*
 * Activity that shows a category grid scraped from HTML pages with Jsoup, one page per
 * PageLoadTask. onCreate reads the category name, sizes the grid from the screen width and starts
 * the first task, and an EndlessScrollListener starts a new task for each further page.
 * doInBackground fetches and parses a page into pendingItems off the main thread. onPostExecute
 * then runs on the main thread: it hides the progress views, moves pendingItems into the list
 * (creating the adapter on the first request), updates lastPage and loading, clears pendingItems
 * and advances requestCount if the fetch succeeded.
 */
package com.dravinor.day.Server_PM.Activity;

import util.DisplayUtils;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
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

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import app.anime.adapter3.AnimeListAdapter;
import crypto.StringDecoder;
import app.net.EndlessScrollListener;
import v4.AnimeItem;

import java.io.IOException;
import java.util.ArrayList;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

public class List_Activity_PM extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AnimeListAdapter adapter;
    public TextView categoryNameView;
    /**
     * The adapter is built over this list on the first response. Parsed items are added to
     * pendingItems on the background thread and moved here on the main thread.
     */
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    /**
     * Filled by one PageLoadTask at a time and emptied at the end of its onPostExecute.
     */
    public final ArrayList<AnimeItem> pendingItems = new ArrayList<>();
    /**
     * Incremented by the scroll listener before each further load; it is only compared with 1 and
     * maxPages, while the URL uses requestCount.
     */
    public int pageNumber = 1;
    /**
     * Set once pageNumber reaches maxPages; nothing in this class clears it.
     */
    public boolean lastPage = false;
    public final int maxPages = 200;
    /**
     * Set by loadMore and cleared in onPostExecute only on requests after the first.
     */
    public boolean loading = false;
    /**
     * Put into the page URL and incremented after every task whose fetch succeeded.
     */
    public int requestCount = 1;
    public GridLayoutManager layoutManager;
    public ProgressBar progressBar;
    /**
     * The progressBar2 view; it is hidden when a further load starts and when any load ends.
     */
    public View spinner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        this.categoryNameView = findViewById(R.id.text_name_cat);
        // The category name comes from the intent; the page URL base is read from the intent again
        // in each task.
        String categoryName = getIntent().getStringExtra(StringDecoder.decode(8836627061753673598L));

        this.categoryNameView.setText(categoryName);


        // Setup Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        this.progressBar = findViewById(R.id.progressBar);
        this.spinner = findViewById(R.id.progressBar2);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8836627035983869822L));
        Display display = wm.getDefaultDisplay();
        Point size = DisplayUtils.toDisplaySize(display);
        int width = size.x;
        // Columns are the screen width divided by a 110 dp cell, rounded down: 720 px at density 2
        // gives 220 px cells and 3 columns. GridLayoutManager needs at least one column, so the
        // width must hold one cell.
        int cellSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        int columns = width / cellSizePx;
        this.layoutManager = new GridLayoutManager(this, columns);
        // The first page loads right away, before the connectivity check below.
        PageLoadTask task = new PageLoadTask();
        task.execute();
        //Add scroll listener
        this.recyclerView.addOnScrollListener(new EndlessScrollListener(this.layoutManager) {
            @Override
            public void loadMore() {
                // Set on the main thread before the task starts; onPostExecute clears it.
                loading = true;
                pageNumber++;
                // During further loads progressBar is shown while the spinner stays hidden.
                progressBar.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.GONE);
                PageLoadTask task = new PageLoadTask();
                task.execute();
            }

            @Override
            public boolean isLoading() {
                return lastPage;
            }

            @Override
            public boolean isLastPage() {
                return loading;
            }
        });
        // A failure in the check is only printed, and the activity keeps the list layout.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8836627005919098750L));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            boolean isConnected = (networkInfo != null &&
                    networkInfo.isConnected());
            if (!isConnected) {
                // The task started above keeps running, and its onPostExecute still works on the
                // view references taken earlier.
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it closes the activity.
     */
    public void back_cat(View view) {
        finish();
    }

    /**
     * Same behaviour as back_cat, under a second handler name.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * A new instance is created for each page; doInBackground does the blocking work and
     * onPostExecute applies it on the main thread.
     */
    public final class PageLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Written in doInBackground and read in onPostExecute, which AsyncTask runs after
         * doInBackground returns, so the value set there is seen.
         */
        private boolean failed = false;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            // URL is the intent's base string, then requestCount, then a fixed suffix; after two
            // successful fetches requestCount is 3, so page 3 is requested.
            String url = getIntent().getStringExtra(StringDecoder.decode(8836628418963339134L)) + requestCount + StringDecoder.decode(8836628376013666174L);
            try {
                // A synchronous network fetch, which is allowed only because this runs in
                // doInBackground. An IOException leaves items unchanged, but onPostExecute still
                // runs and keeps requestCount.
                Document document = Jsoup.connect(url).get();
                // The document is narrowed in two selector steps; total is the number of elements
                // left, and the loop runs that many times.
                Elements allPosts = document.select(StringDecoder.decode(8836628367423731582L));
                Elements linkElem = allPosts.select(StringDecoder.decode(8836628234279745406L));
                int total = linkElem.size();
                Log.d(StringDecoder.decode(8836628169855235966L), StringDecoder.decode(8836628152675366782L) + document);
                Log.d(StringDecoder.decode(8836628126905563006L), StringDecoder.decode(8836628105430726526L) + linkElem);
                Log.d(StringDecoder.decode(8836628075365955454L), StringDecoder.decode(8836628053891118974L) + total);
                //Get info
                for (int i = 0; i < total; i++) {
                    // Each field runs its selector chain over all matched elements and takes the
                    // i-th hit with eq(i), so the fields of one item line up only by position. If
                    // a chain matches fewer elements, eq(i) is empty and attr gives an empty
                    // string.
                    String animeUrl = linkElem.select(StringDecoder.decode(8836628049596151678L)).select(StringDecoder.decode(8836627985171642238L)).select(StringDecoder.decode(8836627976581707646L)).select(StringDecoder.decode(8836627929337067390L)).eq(i).attr(StringDecoder.decode(8836627912157198206L));
                    Log.d(StringDecoder.decode(8836627873502492542L), animeUrl);
                    // The image URL is taken by the same positional match as the link.
                    String imgUrl = linkElem.select(StringDecoder.decode(8836627856322623358L)).select(StringDecoder.decode(8836627791898113918L)).eq(i).attr(StringDecoder.decode(8836627783308179326L));
                    Log.d(StringDecoder.decode(8836627761833342846L), imgUrl);
                    // The title text goes through thirteen replaceFirst calls in order; each
                    // treats its first argument as a regular expression and replaces only the
                    // first match, so later patterns see the output of earlier ones.
                    String animeTitle = linkElem.select(StringDecoder.decode(8836627718883669886L)).select(StringDecoder.decode(8836627654459160446L)).select(StringDecoder.decode(8836627645869225854L)).eq(i).text()
                            .replaceFirst(StringDecoder.decode(8836627607214520190L), StringDecoder.decode(8836627572854781822L))
                            .replaceFirst(StringDecoder.decode(8836627568559814526L), StringDecoder.decode(8836627547084978046L))
                            .replaceFirst(StringDecoder.decode(8836627542790010750L), StringDecoder.decode(8836627508430272382L))
                            .replaceFirst(StringDecoder.decode(8836627504135305086L), StringDecoder.decode(8836627478365501310L))
                            .replaceFirst(StringDecoder.decode(8836627474070534014L), StringDecoder.decode(8836627439710795646L))
                            .replaceFirst(StringDecoder.decode(8836627435415828350L), StringDecoder.decode(8836627413940991870L))
                            .replaceFirst(StringDecoder.decode(8836627409646024574L), StringDecoder.decode(8836627379581253502L))
                            .replaceFirst(StringDecoder.decode(8836627375286286206L), StringDecoder.decode(8836627349516482430L))
                            .replaceFirst(StringDecoder.decode(8836627345221515134L), StringDecoder.decode(8836627323746678654L))
                            .replaceFirst(StringDecoder.decode(8836627319451711358L), StringDecoder.decode(8836627297976874878L))
                            .replaceFirst(StringDecoder.decode(8836627293681907582L), StringDecoder.decode(8836627267912103806L))
                            .replaceFirst(StringDecoder.decode(8836627263617136510L), StringDecoder.decode(8836627237847332734L))
                            .replaceFirst(StringDecoder.decode(8836627233552365438L), StringDecoder.decode(8836627194897659774L));
                    Log.d(StringDecoder.decode(8836627190602692478L), animeTitle);
                    // Every item from this scraper gets the same StringDecoder string as its
                    // fourth argument.
                    String extra = StringDecoder.decode(8836627164832888702L);
                    AnimeItem item = AnimeItem.ofLink(animeUrl, animeTitle, imgUrl, extra);
                    // Items go to pendingItems, not items, so the list behind the adapter changes
                    // only in onPostExecute.
                    pendingItems.add(item);
                    Log.d(StringDecoder.decode(8836627160537921406L), StringDecoder.decode(8836627134768117630L) + animeUrl + StringDecoder.decode(8836627108998313854L) + animeTitle);
                }
            } catch (IOException e) {
                // The flag keeps onPostExecute from advancing requestCount, while the items parsed
                // before the failure stay in pendingItems.
                failed = true;
                e.printStackTrace();
            }
            return null;
        }
        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Both views are hidden whether the fetch succeeded or failed.
            progressBar.setVisibility(View.GONE);
            spinner.setVisibility(View.GONE);

            // If the first fetch fails, requestCount stays 1, so the next task takes this branch
            // again, adds its items and builds a new adapter.
            if (requestCount == 1) {
                items.addAll(pendingItems);
                adapter = new AnimeListAdapter(List_Activity_PM.this, items);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                // Later pages are appended to the adapter's list, and notifyDataSetChanged redraws
                // the whole list.
                if (pageNumber != 1) {
                    adapter.items.addAll(pendingItems);
                    adapter.notifyDataSetChanged();
                }

                // With maxPages at 200, the page handled while pageNumber is 200 or more sets
                // lastPage.
                if (pageNumber >= maxPages) {
                    lastPage = true;
                }

                // Cleared only in this branch; on the first request loadMore has not run, so
                // loading is still false.
                loading = false;
            }
            // Cleared after both branches so the items of a page are copied once and do not reach
            // the next page.
            pendingItems.clear();
            // Incremented last, and only when the fetch succeeded, so the next request URL uses
            // the next number and a failed page is asked for again.
            if (!failed) requestCount++;
        }
    }
}
