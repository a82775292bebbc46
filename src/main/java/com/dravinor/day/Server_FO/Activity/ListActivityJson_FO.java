/*
 * Paged grid screen. onCreate reads a name and two other intent extras, sizes the grid by screen
 * width and starts the first LoadTask. An EndlessScrollListener calls loadMore, which raises page
 * and starts another LoadTask. Each LoadTask only enqueues a Volley JsonObjectRequest on the
 * shared requestQueue; responses go to VideoListResponseHandler and errors go to
 * PrintErrorListener. The listener's checks read the reachedEnd and loading flags that loadMore
 * and the handlers share.
 */
package com.dravinor.day.Server_FO.Activity;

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

import app.home6.AnimeListAdapter;
import app.net.EndlessScrollListener;
import app.model.AnimeItem;
import app.network.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import requests.RequestQueueFactory;

import com.dravinor.day.R;

import java.util.ArrayList;

import strings.StringDecoder;

import ui.BaseActivity;

import util.DisplayUtils;

public class ListActivityJson_FO extends BaseActivity {
    public TextView categoryNameText;
    public RecyclerView recyclerView;
    public ProgressBar loadingBar;
    public RequestQueue requestQueue;
    public int page = 1;
    public String categoryId;
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    public final ArrayList<AnimeItem> pendingItems = new ArrayList<>();
    public String categoryTitle;
    public AnimeListAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    public View moreLoadingBar;
    public boolean reachedEnd = false;
    public final int pageLimit = 200;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        categoryNameText = (TextView) findViewById(R.id.text_name_cat);
        String name = getIntent().getStringExtra(StringDecoder.decode(8837038970592196478L));
        categoryId = getIntent().getStringExtra(StringDecoder.decode(8837038944822392702L));
        categoryTitle = getIntent().getStringExtra(StringDecoder.decode(8837038910462654334L));
        categoryNameText.setText(name);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_cat);
        setupToolbar(toolbar);
        getSupportActionBar().setTitle(null);
        requestQueue = RequestQueueFactory.create(this);
        loadingBar = (ProgressBar) findViewById(R.id.progressBar);
        moreLoadingBar = findViewById(R.id.progressBar2);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(8837038867512981374L));
        // The column count is the screen width in pixels divided by 110dp converted to pixels,
        // truncated. For example, 1080 px at density 3 gives 1080 / 330 = 3 columns. A display
        // narrower than 110dp would give 0, which GridLayoutManager rejects.
        int width = DisplayUtils.toDisplaySize(windowManager.getDefaultDisplay()).x;
        int columns = width / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        gridLayoutManager = new GridLayoutManager(this, columns);
        // The first page is requested before the scroll listener is attached, so the initial load
        // never depends on scrolling.
        new LoadTask().execute(new Void[0]);
        recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public final void loadMore() {
                boolean isAppending = true;
                // loading is set before the new task starts, so isLastPage, which returns loading,
                // already reports true while this load is pending.
                ListActivityJson_FO.this.loading = isAppending;
                ListActivityJson_FO.this.page++;
                ListActivityJson_FO.this.loadingBar.setVisibility(View.VISIBLE);
                ListActivityJson_FO.this.moreLoadingBar.setVisibility(View.GONE);
                new LoadTask().execute(new Void[0]);
            }

            // isLoading returns reachedEnd and isLastPage returns loading; these two values are
            // all the listener learns from this activity.
            @Override
            public final boolean isLoading() {
                return ListActivityJson_FO.this.reachedEnd;
            }

            @Override
            public final boolean isLastPage() {
                return ListActivityJson_FO.this.loading;
            }
        });

        // The connectivity check runs after the first request is queued, so an offline start still
        // sends it and only swaps in the no-internet layout.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837038837448210302L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (!isConnected) setContentView(R.layout.no_internet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These fields are declared after onCreate, but field initialisers run at construction, so
     * apiPage is 1 and loading is false before onCreate starts.
     */
    public int apiPage = 1;
    public boolean loading = false;

    public void back_cat(View v) {
        finish();
    }

    public void back_info(View v) {
        finish();
    }

    public final class LoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Holds the enclosing activity so that code given this task can reach it.
         */
        public final ListActivityJson_FO activity = ListActivityJson_FO.this;
        @Override
        public final Void doInBackground(Void... arg0) {
            // The URL is an intent extra, then a decoded separator, then apiPage; with apiPage 1
            // it ends in the separator followed by 1.
            String url = getIntent().getStringExtra(StringDecoder.decode(8837039043606640510L)) + StringDecoder.decode(8837039000656967550L) + apiPage;
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(url, new VideoListResponseHandler(this), new PrintErrorListener());
            // Volley does the fetch on its own threads and delivers the result to the handler
            // given this task. onPostExecute therefore runs once the request is queued, not when
            // the data arrives.
            requestQueue.add(jsObjRequest);
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
