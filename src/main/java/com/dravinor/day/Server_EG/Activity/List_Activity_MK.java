/*
 * Pages come from an intent extra with currentPage appended. onCreate sizes the grid to the screen
 * width, starts the first LoadListTask and attaches an endless-scroll listener that increments
 * page and starts a new task. Each task fetches and parses one page off the main thread. Its
 * onPostExecute then, on the main thread, moves the rows into the adapter, clears moreItems and
 * advances currentPage unless the fetch failed. Connectivity is checked after the first load
 * starts, and no_internet replaces the layout when offline.
 */
package com.dravinor.day.Server_EG.Activity;

import app.episode.ui.AnimeListAdapter;
import app.net.EndlessScrollListener;
import crypto.StringDecoder;
import model.ItemModel;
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

import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

/**
 * List screen fed by scraped HTML pages; each load parses page `currentPage` into `moreItems`.
 */
public class List_Activity_MK extends AppCompatActivity {
    // UI Components
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View spinner;
    public TextView titleView;

    // Data
    public final ArrayList<ItemModel> items = new ArrayList<>();
    /**
     * Holds only the page being loaded. doInBackground fills it and onPostExecute copies it out
     * and clears it, so it is empty between loads.
     */
    public final ArrayList<ItemModel> moreItems = new ArrayList<>();
    public AnimeListAdapter adapter;

    // Pagination
    public boolean isLoading, hasMore = false;
    // Page counter advanced by the scroll listener
    public int page = 1;
    // Page number appended to the request URL
    public int currentPage = 1;
    /**
     * Cap compared with page. Once page reaches 200, onPostExecute sets isLoading to true and it
     * is never reset.
     */
    public final int maxPage = 200;

    // Layout
    public GridLayoutManager layoutManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Initialize views
        titleView = findViewById(R.id.text_name_cat);
        String catTitle = getIntent().getStringExtra(StringDecoder.decode(8837097072909776766L));
        titleView.setText(catTitle);
        getIntent().getStringExtra(StringDecoder.decode(8837097047139972990L));

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        spinner = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // Create the Volley request queue
        Volley.newRequestQueue(this).stop();

        // Configure grid layout
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8837097012780234622L));
        Display display = wm.getDefaultDisplay();
        Point size = DisplayUtils.toDisplaySize(display);
        int width = size.x;
        float itemWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, getResources().getDisplayMetrics());
        // The column count is the screen width divided by 110dp in pixels, using integer division.
        // For example, 1440 px at density 4 gives 1440 / 440 = 3 columns.
        layoutManager = new GridLayoutManager(this, width / (int) itemWidth);

        // Initial data load
        new LoadListTask().execute();

        // Infinite scroll
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public final void loadMore() {
                // hasMore stays true while the page loads, so isLastPage() returns true.
                // onPostExecute sets it back to false on later pages.
                hasMore = true;
                // page counts loads triggered by scrolling. The fetched page number is
                // currentPage, which does not advance after a failed fetch.
                page++;
                progressBar.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.GONE);
                new LoadListTask().execute();
            }

            @Override
            public final boolean isLoading() {
                return isLoading;
            }

            @Override
            public final boolean isLastPage() {
                return hasMore;
            }
        });

        // Check network
        try {
            // This runs after the first LoadListTask has started. Going offline swaps the layout
            // but does not cancel that task.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8837096982715463550L));

            NetworkInfo ni = cm.getActiveNetworkInfo();
            boolean isConnected = ni != null && ni.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An AsyncTask instance runs only once, so every load creates a new one. failed records
     * whether the fetch threw an IOException, and onPostExecute uses it to decide whether
     * currentPage moves on.
     */
    public final class LoadListTask extends AsyncTask<Void, Void, Void> {
        private boolean failed = false;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            try {
                // Jsoup's get() blocks until the page is downloaded and parsed, which is why it
                // runs in doInBackground. For currentPage 2, the url is the extra followed by "2".
                Document document = Jsoup.connect(
                        getIntent().getStringExtra(StringDecoder.decode(8837097919018334078L))
                                + currentPage
                ).get();

                Elements elements = document.select(StringDecoder.decode(8837097876068661118L));
                // total is the number of matched elements. Each field is then taken from the i-th
                // result of selects over the whole set via eq(i), so fields of one row are paired
                // by position.
                int total = elements.size();
                Log.d(StringDecoder.decode(8837097699975001982L), StringDecoder.decode(8837097682795132798L) + document);
                Log.d(StringDecoder.decode(8837097657025329022L), StringDecoder.decode(8837097635550492542L) + elements);
                Log.d(StringDecoder.decode(8837097605485721470L), StringDecoder.decode(8837097584010884990L) + total);

                for (int i = 0; i < total; i++) {
                    String iUrl = elements.select(StringDecoder.decode(8837097579715917694L)).select(StringDecoder.decode(8837097571125983102L)).eq(i).attr(StringDecoder.decode(8837097553946113918L));
                    // replaceAll treats its first argument as a regular expression and replaces
                    // every match. The result is what gets stored as the item url.
                    String eUrl = iUrl.replaceAll(StringDecoder.decode(8837097536766244734L), StringDecoder.decode(8837097446571931518L));
                    System.out.println(eUrl);
                    // Each of the three replaceFirst calls changes only the first match of its
                    // regular expression. They are applied in the order written.
                    String iTitle = elements.select(StringDecoder.decode(8837097425097095038L)).select(StringDecoder.decode(8837097416507160446L)).eq(i).text()
                            .replaceFirst(StringDecoder.decode(8837097352082651006L), StringDecoder.decode(8837097326312847230L))
                            .replaceFirst(StringDecoder.decode(8837097322017879934L), StringDecoder.decode(8837097291953108862L))
                            .replaceFirst(StringDecoder.decode(8837097287658141566L), StringDecoder.decode(8837097266183305086L));
                    String iYear = elements.select(StringDecoder.decode(8837097261888337790L)).eq(i).attr(StringDecoder.decode(8837097253298403198L));
                    Log.d(StringDecoder.decode(8837097231823566718L), iYear);
                    // Every row from this screen gets the same decoded string as its fourth
                    // ItemModel argument.
                    moreItems.add(new ItemModel(eUrl, iTitle, iYear, StringDecoder.decode(8837097201758795646L)));
                    Log.d(StringDecoder.decode(8837097197463828350L), StringDecoder.decode(8837097171694024574L) + iUrl + StringDecoder.decode(8837097145924220798L) + iTitle);
                    // After each add, the page's list is rescanned and every item whose image
                    // matches the marker is removed.
                    Iterator<ItemModel> iterator = moreItems.iterator();
                    while (iterator.hasNext()) {
                        ItemModel item = iterator.next();
                        if (item.image.contains(StringDecoder.decode(8837097098679580542L))) {
                            iterator.remove();
                        }
                    }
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
            // Both indicators are hidden whether the fetch succeeded or failed.
            progressBar.setVisibility(View.GONE);
            spinner.setVisibility(View.GONE);
            // currentPage stays 1 until a fetch succeeds. So after a failed first load, the next
            // run takes this branch again and creates a new adapter over items.
            if (currentPage == 1) {
                items.addAll(moreItems);
                adapter = new AnimeListAdapter(List_Activity_MK.this, items);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                if (page != 1) {
                    // Later pages are appended to the adapter's own list. notifyDataSetChanged
                    // refreshes the whole grid, not just the new rows.
                    adapter.items.addAll(moreItems);
                    adapter.notifyDataSetChanged();
                }
                if (page >= maxPage) isLoading = true;
                // Setting hasMore back to false makes isLastPage() return false once this page is
                // shown.
                hasMore = false;
            }
            // Clearing must come after both branches, because the rows were copied out with
            // addAll. Clearing leaves moreItems empty for the next task.
            moreItems.clear();
            // Runs only after a load whose fetch succeeded, so a failed page is asked for again.
            if (!failed) currentPage++;
        }
    }

    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }
}
