/*
 * Shows a category as a grid that grows as the user scrolls. onCreate reads the category name and
 * path from the intent, sizes the grid columns from the screen width and starts a JsonLoadTask.
 * That task builds a JSON request for an intent URL plus offset and hands it to requestQueue;
 * results arrive in ListJsonResponseListener and errors in PrintErrorListener. An
 * EndlessScrollListener starts another task when more is needed, consulting endReached and
 * loadingMore. A connectivity check then swaps in the no-internet layout when offline.
 */
package com.dravinor.day.Server_HO.Activity;

import com.android.volley.toolbox.JsonObjectRequest;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import app.anime.list.AnimeListAdapter;

import app.network.RequestQueue;

import f2.Volley;

import model.AnimeItem;

import java.util.ArrayList;

import app.net.EndlessScrollListener;

import crypto.StringDecoder;

public class ListActivityJson_HO extends AppCompatActivity {
    public GridLayoutManager gridLayoutManager;
    public AnimeListAdapter adapter;
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    public final ArrayList<AnimeItem> pendingItems = new ArrayList<>();
    public ProgressBar progressBar;
    public View loadMoreProgressBar;
    public RecyclerView recyclerView;
    public RequestQueue requestQueue;
    /**
     * page starts at 1 and each loadMore call raises it; endReached and loadingMore are the flags
     * the scroll listener reads to stop or hold further loads.
     */
    public int page = 1;
    public boolean endReached = false;
    public TextView categoryNameText;
    public String categoryPath;
    public final int pageSize = 200;
    public boolean loadingMore;

    public final class JsonLoadTask extends AsyncTask<Void, Void, Void> {
        public final ListActivityJson_HO activity = ListActivityJson_HO.this;
        @Override
        public final Void doInBackground(Void... params) {
            // The URL is the intent extra, then a decoded separator, then offset, so each task
            // builds it from the field values current at that moment.
            String url = getIntent().getStringExtra(StringDecoder.decode(8836765613103675262L)) + StringDecoder.decode(8836765570154002302L) + offset;
            JsonObjectRequest request = new JsonObjectRequest(url, new ListJsonResponseListener(this), new PrintErrorListener(this));
            // doInBackground only builds and queues the request and then returns null; the
            // response is handled through the listeners, not in onPostExecute.
            requestQueue.a(request);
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        categoryNameText = findViewById(R.id.text_name_cat);
        String _name = getIntent().getStringExtra(StringDecoder.decode(8836765540089231230L));
        categoryPath = getIntent().getStringExtra(StringDecoder.decode(8836765514319427454L));
        categoryNameText.setText(_name);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        requestQueue = Volley.newRequestQueue(this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        loadMoreProgressBar = findViewById(R.id.progressBar2);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8836765479959689086L));
        int width = DisplayUtils.toDisplaySize(wm.getDefaultDisplay()).x;
        float cellWidthPX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Integer division rounds down: a 1080 px wide screen at density 3 gives 110 dp = 330 px
        // cells, and 1080 / 330 = 3 columns.
        int numColumns = width / (int) cellWidthPX;
        gridLayoutManager = new GridLayoutManager(this, numColumns);
        new JsonLoadTask().execute(new Void[0]);
        this.recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void loadMore() {
                // loadingMore is set before the task starts, so isLoading reports true at once;
                // nothing in this class clears it.
                loadingMore = true;
                page++;

                progressBar.setVisibility(View.VISIBLE);
                loadMoreProgressBar.setVisibility(View.GONE);

                new JsonLoadTask().execute(new Void[0]);
            }

            @Override
            public boolean isLastPage() {
                return endReached;
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }
        });
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836765449894918014L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            // A null active network counts as offline. The first task has already started by this
            // point, and any exception in the check is only logged.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_cat(View v) {
        finish();
    }

    public int offset = 1;
    public void back_info(View v) {
        finish();
    }
}
