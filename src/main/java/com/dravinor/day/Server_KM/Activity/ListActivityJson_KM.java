/*
 * Shows the titles of one category in a grid and loads pages of JSON through a Volley request
 * queue. onCreate reads the category name and id from the intent, sizes the grid to the display
 * width, starts the first ListLoadTask and attaches an EndlessScrollListener whose loadMore
 * increments pageNumber and starts another task. Each ListLoadTask builds a URL from an intent
 * extra, a decoded segment and requestPage, then adds a JsonObjectRequest to the queue. Responses
 * go to a JsonResponseListener built with the task, and errors go to an ErrorLogListener.
 */
package com.dravinor.day.Server_KM.Activity;

import helpers.DisplayUtils;

import android.annotation.SuppressLint;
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

import app.browse.AnimeListAdapter;

import app.net.EndlessScrollListener;

import app.network.RequestQueue;

import crypto.StringDecoder;

import com.android.volley.toolbox.JsonObjectRequest;
import requests.RequestQueueFactory;

import app.model.AnimeItem;

import ui.BaseActivity;

import java.util.ArrayList;

public class ListActivityJson_KM extends BaseActivity {

    public final ArrayList<AnimeItem> items = new ArrayList<>();
    public final ArrayList<AnimeItem> cachedItems = new ArrayList<>();
    public TextView categoryText;
    public String categoryId;
    public View loadingBar, loadingMoreBar;
    public AnimeListAdapter adapter;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public RequestQueue requestQueue;
    /**
     * Starts at 1 and is incremented by one on each loadMore call.
     */
    public int pageNumber = 1;
    public boolean isLastPage = false;
    public boolean isLoading;
    /**
     * Page number appended to the request URL; the constructor sets it to 1.
     */
    public int requestPage;
    public final int pageSize = 200;

    public ListActivityJson_KM() {
        isLoading = false;
        requestPage = 1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

//        TODO Intent category
        categoryText = findViewById(R.id.text_name_cat);
        // The name is only displayed. The id is kept in categoryId.
        String categoryName = getIntent().getStringExtra(StringDecoder.decode(8836747033075152766L));
        categoryId = getIntent().getStringExtra(StringDecoder.decode(8836747007305348990L));
        categoryText.setText(categoryName);

        Toolbar toolbar4 = findViewById(R.id.toolbar_cat);
        setSupportToolbar(toolbar4);
        getSupportBar().setTitle(null);

//        TODO RecyclerView
        requestQueue = RequestQueueFactory.create(this);
        loadingBar = findViewById(R.id.progressBar);
        loadingMoreBar = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        // Declares that item changes do not change the RecyclerView's own size, so RecyclerView
        // can skip extra layout passes.
        recyclerView.setHasFixedSize(true);

        // one column per 110dp of display width
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8836746972945610622L));
        // Integer division by 110dp in pixels: on a 1080px wide display at density 3, 110dp is
        // 330px, so 1080 / 330 gives 3 columns. A display narrower than 110dp gives 0, which
        // GridLayoutManager rejects.
        int columns = DisplayUtils.toDisplaySize(wm.getDefaultDisplay()).x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());

        layoutManager = new GridLayoutManager(this, columns);

        // The first page is requested before the scroll listener is attached.
        new ListLoadTask().execute();

//        TODO Pagination
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void loadMore() {
                // Flags a load in progress and moves to the next page before starting the task.
                isLoading = true;
                pageNumber = pageNumber + 1;

                loadingBar.setVisibility(View.VISIBLE);
                loadingMoreBar.setVisibility(View.GONE);

                new ListLoadTask().execute();
            }

            @Override
            public boolean isLoading() {
                return isLastPage;
            }

            @Override
            public boolean isLastPage() {
                return isLoading;
            }
        });

        try {
            // If no network is connected, the list layout is replaced by the no-internet screen
            // even though the first task has already started.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8836746942880839550L));
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo == null || !netInfo.isConnected()) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both back handlers take a View so layouts can bind them through android:onClick; each one
     * just finishes the activity.
     */
    public void back_cat(View view) {
        finish();
    }
    public void back_info(View view) {
        finish();
    }

    @SuppressLint("StaticFieldLeak")
    public final class ListLoadTask extends AsyncTask<Void, Void, Void> {
        public final ListActivityJson_KM outer = ListActivityJson_KM.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // The URL is the base extra, then the decoded segment, then requestPage, for example a
            // base ending in a query followed by 1 on the first load.
            String url = getIntent().getStringExtra(StringDecoder.decode(8836747106089596798L)) + StringDecoder.decode(8836747063139923838L) + requestPage;

            // connection to json file
            JsonObjectRequest jsonRequest = new JsonObjectRequest(
                    url,
                    new JsonResponseListener(this),
                    new ErrorLogListener());

            // add() only enqueues the request. Volley performs it on its own threads, so this task
            // returns before any response arrives.
            requestQueue.add(jsonRequest);
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
