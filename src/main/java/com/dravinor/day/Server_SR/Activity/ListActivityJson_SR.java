/*
 * Lists the items of one category in a grid. onCreate reads the category name and URL from the
 * intent, sizes the grid to the screen width, and starts a JsonLoadTask that adds a Volley
 * JsonObjectRequest to the queue; EpisodeListParser handles the response and ErrorLogger handles
 * failures. An EndlessScrollListener bumps pageNumber and starts another task when the end is
 * reached, asking isLoading and loadingMore whether it may. If there is no connection, the layout
 * is swapped for the offline screen.
 */
package com.dravinor.day.Server_SR.Activity;

import util.DisplayUtils;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.RequestQueue;

import com.dravinor.day.R;

import com.android.volley.toolbox.JsonObjectRequest;
import toolbox.RequestQueueFactory;

import app.net.EndlessScrollListener;

import app.episodes.ListAdapter;

import model.AnimeItem;

import crypto.StringDecoder;

import ui.BaseActivity;

import java.util.ArrayList;

public class ListActivityJson_SR extends BaseActivity {

    public View bottomProgressBar, loadingBar;
    public RequestQueue requestQueue;
    public GridLayoutManager layoutManager;
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    public final ArrayList<AnimeItem> newItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public ListAdapter adapter;
    public TextView categoryNameText;
    /**
     * The request URL is built from offset, which stays 1 here, while loadMore only increments
     * pageNumber.
     */
    public int pageNumber = 1;
    public final int pageSize = 200;
    public boolean isLoading = false;
    /**
     * Set to true by the first loadMore and never reset in this class. Because isLastPage returns
     * it, at most one extra load is triggered.
     */
    public boolean loadingMore = false;
    public int offset = 1;
    public String categoryUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        categoryNameText = findViewById(R.id.text_name_cat);
        String categoryName = getIntent().getStringExtra(StringDecoder.decode(8836542511027484542L));
        categoryUrl = getIntent().getStringExtra(StringDecoder.decode(8836542485257680766L));

        categoryNameText.setText(categoryName);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setActionToolbar(toolbar);
        actionBar().setTitle(null);

        requestQueue = RequestQueueFactory.create(this);
        loadingBar = findViewById(R.id.progressBar);
        bottomProgressBar = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // One grid column per 110dp of screen width
        int spanCount = getScreenWidth() / pxFromDp(110);
        // Integer division: a 1080px-wide screen at density 3 makes 110dp = 330px, so 1080 / 330
        // gives 3 columns.
        layoutManager = new GridLayoutManager(this, spanCount);

        new JsonLoadTask().execute();

        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public final void loadMore() {
                loadingMore = true;
                pageNumber++;
                loadingBar.setVisibility(View.VISIBLE);
                bottomProgressBar.setVisibility(View.GONE);
                // Shows the top loading bar and hides the bottom one before fetching the next
                // batch.
                new JsonLoadTask().execute();
            }

            @Override
            public final boolean isLoading() {
                return ListActivityJson_SR.this.isLoading;
            }

            @Override
            public final boolean isLastPage() {
                return loadingMore;
            }
        });

        // A null or disconnected network replaces the whole layout, but the first request has
        // already been enqueued by then.
        try {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836542420833171326L));
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();

            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts through the display metrics, so 110dp at density 2.0 becomes 220px. The cast
     * truncates any fraction.
     */
    private int pxFromDp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8836542450897942398L));
        Display display = wm.getDefaultDisplay();

        Point point = DisplayUtils.toDisplaySize(display);
        return point.x;
    }

    public void back_cat(View v) {
        finish();
    }

    public void back_info(View v) {
        finish();
    }

    /**
     * doInBackground only builds and enqueues the request. Volley performs the fetch on its own
     * threads and delivers the result to the parser.
     */
    public final class JsonLoadTask extends AsyncTask<Void, Void, Void> {
        public final ListActivityJson_SR activity = ListActivityJson_SR.this;
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // The URL is the category extra, a decoded separator and offset, so with offset 1 it
            // ends in "1".
            String pageUrl = getIntent().getStringExtra(StringDecoder.decode(8836542584041928574L)) + StringDecoder.decode(8836542541092255614L) + offset;

            JsonObjectRequest jsonRequest = new JsonObjectRequest(pageUrl, new EpisodeListParser(this), new ErrorLogger());
            requestQueue.add(jsonRequest);

            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
