/*
 * Grid screen that pages through a JSON list. onCreate reads a title and a category from its
 * launching intent and sizes the grid columns from the screen width. It then starts LoadListTask,
 * which queues a Volley JsonObjectRequest whose response and error listeners receive the task. An
 * EndlessScrollListener on the RecyclerView starts a further LoadListTask from loadMore. isLoading
 * and loadingMore are the flags the listener reads to decide whether to load more.
 */
package com.dravinor.day.Server_ZD.Activity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import util.DisplayUtils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AnimeListAdapter;
import app.net.EndlessScrollListener;

import com.dravinor.day.R;

import crypto.StringDecoder;



import app.model.AnimeItem;

import java.util.ArrayList;

public class ListActivityJson_ZD extends AppCompatActivity {

    // UI Components
    public TextView titleText;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View loadMoreProgressBar;

    // Adapter & Layout
    public AnimeListAdapter cardAdapter;
    public GridLayoutManager gridLayoutManager;

    // Data
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    public final ArrayList<AnimeItem> newItems = new ArrayList<>();
    /**
     * Incremented by each loadMore call; the request address in LoadListTask is built from
     * startPage.
     */
    public int currentPage = 1;
    public boolean isLoading = false;
    public String categoryName;
    public final int pageSize = 200;

    public RequestQueue requestQueue;

    // for endless scrolling
    public boolean loadingMore = false;
    public int startPage = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // setup title
        titleText = findViewById(R.id.text_name_cat);
        String title = getIntent().getStringExtra(StringDecoder.decode(8836181647875274622L));

        titleText.setText(title);
        categoryName = getIntent().getStringExtra(StringDecoder.decode(8836181622105470846L));

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        // ===== Initialize request queue =====
        requestQueue = Volley.newRequestQueue(this);

        progressBar = findViewById(R.id.progressBar);
        loadMoreProgressBar = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);


        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8836181596335667070L));
        // Column count is the screen width in pixels divided by 110dp converted to whole pixels.
        // For example, 1080 px at density 3 gives 1080 / 330 = 3 columns. The integer division
        // drops any remainder, and it gives at least one column only when the screen is at least
        // 110dp wide.
        int screenWidthDp = DisplayUtils.toDisplaySize(wm.getDefaultDisplay()).x /
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, metrics);

        int spanCount = screenWidthDp;


        gridLayoutManager = new GridLayoutManager(this, spanCount);

        // The first page is requested before the scroll listener is attached, so scrolling cannot
        // start a load ahead of it.
        new LoadListTask().execute();

        // scroll loader
        recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void loadMore() {
                // Setting loadingMore makes isLastPage report true from now on, because isLastPage
                // returns this flag.
                loadingMore = true;
                currentPage++;

                // During a further page load the main progressBar is shown and the secondary
                // indicator is hidden.
                progressBar.setVisibility(View.VISIBLE);
                loadMoreProgressBar.setVisibility(View.GONE);
                new LoadListTask().execute();
            }

            @Override
            public boolean isLoading() {
                // Reports the activity's isLoading field to the scroll listener.
                return isLoading;
            }

            @Override
            public boolean isLastPage() {
                return loadingMore;
            }
        });


        // internet check
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8836181566270895998L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                this.setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_cat(View view) {
        this.finish();
    }

    public void back_info(View view) {
        this.finish();
    }

    /**
     * AsyncTask whose background step only builds and queues a Volley request. The network work
     * and the result delivery happen inside Volley, not in this task.
     */
    public final class LoadListTask extends AsyncTask<Void, Void, Void> {
        public final ListActivityJson_ZD this$0 = ListActivityJson_ZD.this;
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // The address is the intent's base-address extra, a decoded separator and startPage.
            // getIntent is read here on the task's background thread.
            String url = getIntent().getStringExtra(StringDecoder.decode(8836181720889718654L)) + StringDecoder.decode(8836181677940045694L) + startPage;
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    url,
                    new JsonListResponseListener(this),
                    new JsonErrorListener(this));
            // Volley's add only queues the request, so doInBackground returns at once and
            // onPostExecute runs before any response arrives.
            requestQueue.add(jsonObjectRequest);
            return null;
        }

        @Override
        public final void onPostExecute(Void feed) {
            super.onPostExecute(feed);
        }
    }
}
