/*
 * Shows a grid of titles loaded page by page from a JSON endpoint named in the intent. onCreate
 * sets the title, sizes the grid columns from the screen width and starts a LoadPageTask, which
 * queues a JSON request for the intent URL plus requestPage and hands the reply to
 * JsonResponseListener. A scroll listener asks the flags loading and loadingMore whether it may
 * load, and its loadMore step bumps page and starts another task. The same offline check as the
 * other screens can swap in the no_internet layout.
 */
package com.dravinor.day.Server_PO.Activity;

import util.DisplayUtils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import app.network.RequestQueue;

import ui.BaseActivity;

import com.android.volley.toolbox.JsonObjectRequest;
import requests.RequestQueueFactory;

import app.net.EndlessScrollListener;
import anime.episode.AnimeListAdapter;
import model.AnimeItem;
import crypto.StringDecoder;

import java.util.ArrayList;

public class ListActivityJson_PO extends BaseActivity {
    public final ArrayList < AnimeItem > items = new ArrayList< >();
    public AnimeListAdapter adapter;
    public ProgressBar progressBar;
    public GridLayoutManager gridLayoutManager;

    public int page = 1;
    /**
     * Read by the scroll listener as its "is loading" answer; nothing in this class sets it to
     * true.
     */
    public boolean loading = false;
    public final int pageSize = 200;

    public final ArrayList < AnimeItem > pendingItems = new ArrayList< >();
    public boolean loadingMore = false;
    public View loadMoreBar;
    public RequestQueue requestQueue;
    /**
     * The page number written into each request URL; page is the counter loadMore increments.
     */
    public int requestPage = 1;
    public RecyclerView recyclerView;
    public TextView titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        titleText = findViewById(R.id.text_name_cat);
        String title = getIntent().getStringExtra(StringDecoder.decode(8836569461947266942L));
        String season = getIntent().getStringExtra(StringDecoder.decode(8836569436177463166L));
        titleText.setText(title);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        requestQueue = RequestQueueFactory.newRequestQueue(this);

        progressBar = findViewById(R.id.progressBar);
        loadMoreBar = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);

        // Columns = screen width in pixels divided by 110 dp in pixels: a 1080 px screen at
        // density 3.0 gives 110 dp = 330 px and 1080 / 330 = 3 after integer division; a screen
        // narrower than 110 dp gives 0, which GridLayoutManager rejects.
        int screenWidth = DisplayUtils.toDisplaySize(((WindowManager) getSystemService(StringDecoder.decode(8836569401817724798L))).getDefaultDisplay()).x;
        int desiredColumnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());

        int columns = screenWidth / desiredColumnWidth;
        gridLayoutManager = new GridLayoutManager(this, columns);

        // The first page is requested before the scroll listener is attached.
        new LoadPageTask().execute();

        recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLastPage() {
                return loadingMore;
            }

            @Override
            public void loadMore() {

                loadingMore = true;
                page++;

                // Shows the main progress bar and hides the lower one while the next page loads.
                progressBar.setVisibility(View.VISIBLE);
                loadMoreBar.setVisibility(View.GONE);
                new LoadPageTask().execute();
            }
        });
        // Same offline check as in onCreate of the other screens: the layout is replaced when no
        // active connected network exists, and an exception is only printed.
        try {
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836569371752953726L));
            NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
            boolean isConnected = false;
            if (netInfo != null && netInfo.isConnected())
                isConnected = true;

            if (!isConnected) //true or false
            {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_cat(View v) {
        finish();
    }

    public void back_info(View v) {
        finish();
    }

    /**
     * Only builds and queues one request per run; the queue's add returns at once, so the reply
     * reaches JsonResponseListener after this task has finished.
     */
    public final class LoadPageTask extends AsyncTask < Void, Void, Void > {
        /**
         * Gives code handed this task, such as JsonResponseListener, a route back to the activity.
         */
        public final ListActivityJson_PO outer = ListActivityJson_PO.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void...params) {

            // URL = the intent extra + a decoded separator + requestPage, so with requestPage 1 it
            // ends in "1"; a missing extra makes it start with "null".
            String urlRequest = getIntent().getStringExtra(StringDecoder.decode(8836569534961710974L)) + StringDecoder.decode(8836569492012038014L) + requestPage;

            JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(urlRequest, new JsonResponseListener(this), new JsonErrorListener());

            requestQueue.add(jsonArrayRequest);

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
