/*
 * Shows a grid of AnimeItem cards scraped page by page from an HTML site. onCreate derives baseUrl
 * from a URL extra, sizes the grid to the screen and starts the first ListLoadTask. An endless
 * scroll listener then starts one more task per load while isLoading is false and noMorePages is
 * unset. Each task fetches into pendingItems in the background, then on the main thread moves them
 * into the adapter and updates the paging counters.
 */
package com.dravinor.day.Server_KM.Activity;

import app.browse.AnimeListAdapter;
import crypto.StringDecoder;
import app.model.AnimeItem;
import app.net.EndlessScrollListener;
import util.DisplayUtils;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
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

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

public class List_Activity_KM extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View loadingSpinner;
    public TextView categoryNameText;
    public String baseUrl;

    public GridLayoutManager gridLayoutManager;

    /**
     * items backs the adapter created on the first successful load. pendingItems buffers one fetch
     * between doInBackground and onPostExecute and is cleared after each.
     */
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    public final ArrayList<AnimeItem> pendingItems = new ArrayList<>();

    /**
     * pageNumber counts loads asked for by scrolling, starting at 1. Once it reaches pageLimit
     * (200), noMorePages stops further requests.
     */
    public int pageNumber = 1;
    public boolean noMorePages = false;
    public final int pageLimit = 200;
    public boolean isLoading = false;
    /**
     * Counts loads whose fetch succeeded. It is the page index appended to the request URL and
     * marks the first load.
     */
    public int loadCount = 0;

    //Adapter
    public AnimeListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        categoryNameText = findViewById(R.id.text_name_cat);
        String categoryTitle = getIntent().getStringExtra(StringDecoder.decode(8836746238506203006L));
        categoryNameText.setText(categoryTitle);

        String sourceUrl = getIntent().getStringExtra(StringDecoder.decode(8836746212736399230L));

        // baseUrl is the scheme plus a decoded separator plus the host, with the host's first four
        // characters dropped when it starts with a decoded prefix. If parsing fails, or the scheme
        // or host is missing, baseUrl stays null and the links built later begin with the text
        // null.
        try {
            URI uri = new URI(sourceUrl);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme != null && host != null) {
                if (host.startsWith(StringDecoder.decode(8836746122542086014L))) host = host.substring(4);
                this.baseUrl = scheme + StringDecoder.decode(8836746139721955198L) + host;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        loadingSpinner = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8836746169786726270L));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Point screenSize = DisplayUtils.toDisplaySize(wm.getDefaultDisplay());
        // Each card is 110 dp converted to pixels.
        int cardWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0F, metrics);
        // Columns are screen width divided by card width, rounded down. A 1080 px screen at
        // density 3 gives 330 px cards and 3 columns. A screen narrower than one card gives 0,
        // which GridLayoutManager rejects with an exception.
        gridLayoutManager = new GridLayoutManager(this, screenSize.x / cardWidth);

        // The first load starts before the scroll listener is attached and before the connectivity
        // check below.
        new ListLoadTask().execute();

        recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public boolean isLastPage() {
                return noMorePages;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void loadMore() {
                // isLoading is set before the task starts so the listener asks for nothing more
                // until onPostExecute clears it.
                isLoading = true;
                pageNumber++;
                progressBar.setVisibility(View.VISIBLE);
                loadingSpinner.setVisibility(View.GONE);
                new ListLoadTask().execute();
            }
        });

        // With no connected active network, the content view is replaced by the no_internet
        // layout. The load already started is not cancelled.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836746101067249534L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (!(networkInfo != null && networkInfo.isConnected())) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final class ListLoadTask extends AsyncTask<Void, Void, Void> {
        private boolean failed = false;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            try {
                // The page index is loadCount, so the first request ends in 0 and each successful
                // load moves to the next index.
                String url = getIntent().getStringExtra(StringDecoder.decode(8836746887046264702L)) + loadCount;

                Document connection = Jsoup.connect(url).get();
                Elements elements = connection.select(StringDecoder.decode(8836746844096591742L));
                int size = elements.size();
                Log.d(StringDecoder.decode(8836746801146918782L), StringDecoder.decode(8836746783967049598L) + connection);
                Log.d(StringDecoder.decode(8836746758197245822L), StringDecoder.decode(8836746736722409342L) + elements);
                Log.d(StringDecoder.decode(8836746706657638270L), StringDecoder.decode(8836746685182801790L) + size);

                // One item per matched element: the i-th link, name and image are each picked by
                // index from selections over the whole element set.
                for (int i = 0; i < size; i++) {
                    String href = elements.select(StringDecoder.decode(8836746680887834494L)).select(StringDecoder.decode(8836746616463325054L)).eq(i).attr(StringDecoder.decode(8836746599283455870L));
                    String redirectLink = baseUrl + StringDecoder.decode(8836746582103586686L) + href;
                    String name = elements.select(StringDecoder.decode(8836746573513652094L)).select(StringDecoder.decode(8836746509089142654L)).select(StringDecoder.decode(8836746496204240766L)).eq(i).text();
                    String image = elements.select(StringDecoder.decode(8836746474729404286L)).select(StringDecoder.decode(8836746410304894846L)).eq(i).attr(StringDecoder.decode(8836746401714960254L));

                    final String imageUrl = baseUrl + StringDecoder.decode(8836746380240123774L) + image;
                    Log.d(StringDecoder.decode(8836746371650189182L), imageUrl);
                    final AnimeItem currentItem = AnimeItem.ofLink(redirectLink, name, imageUrl, StringDecoder.decode(8836746341585418110L));
                    // pendingItems is filled on the background thread and read only in
                    // onPostExecute, which AsyncTask runs after doInBackground returns.
                    pendingItems.add(currentItem);
                    Log.d(StringDecoder.decode(8836746337290450814L), StringDecoder.decode(8836746311520647038L) + redirectLink + StringDecoder.decode(8836746285750843262L) + name);
                }
            } catch (IOException e) {
                // Items added before the failure stay in pendingItems and are still shown by
                // onPostExecute.
                failed = true;
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            loadingSpinner.setVisibility(View.GONE);

            // loadCount 0 means no load has succeeded yet, so the adapter is created and attached;
            // a failed first load leaves it at 0, and the next load takes this branch again. Later
            // loads add pendingItems to the adapter's list while pageNumber is past 1, then clear
            // isLoading so the scroll listener can fire again.
            if (loadCount == 0) {
                items.addAll(pendingItems);
                adapter = new AnimeListAdapter(List_Activity_KM.this, items);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                if (pageNumber != 1) {
                    adapter.animes.addAll(pendingItems);
                    adapter.notifyDataSetChanged();
                }
                if (pageNumber >= pageLimit) {
                    noMorePages = true;
                }
                isLoading = false;
            }

            // Clearing here keeps a page's items from being added again by the next task.
            pendingItems.clear();
            // Advances only when the fetch succeeded, so a failed page is asked for again.
            if (!failed) loadCount++;
        }
    }

    // Back button to cat layout
    public void back_cat(View view) {
        // Closes this screen; back_info below does the same.
        finish();
    }

    //    Back button Info layout
    public void back_info(View view) {
        finish();
    }
}
