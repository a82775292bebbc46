/*
 * Shows one category's anime as a grid that loads more pages as the user scrolls, with data
 * fetched as JSON through Volley. onCreate reads the category name and base URL from the intent,
 * sizes the grid and starts the first ListLoadTask. It then attaches an endless-scroll listener
 * whose loadMore starts another task. Each task queues a request, and ListResponseListener parses
 * the reply into items and updates the counters and flags here. The listener reaches this state
 * through ListLoadTask.getActivity(), so the fields are public and shared rather than passed
 * along.
 */
package com.dravinor.day.Server_GO.Activity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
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



import java.util.ArrayList;

import app.net.EndlessScrollListener;

import anime.list.AnimeListAdapter;

import crypto.StringDecoder;

import model.AnimeItem2;

public class ListActivityJson_GO extends AppCompatActivity {

    /**
     * Every parsed entry from every response is appended here, and the first response builds the
     * adapter over this list.
     */
    public final ArrayList<AnimeItem2> items = new ArrayList<>();
    public final ArrayList<AnimeItem2> moreItems = new ArrayList<>();
    public RecyclerView recyclerView;
    public AnimeListAdapter adapter;
    public GridLayoutManager layoutManager;
    public TextView categoryText;
    public String categoryUrl;
    public ProgressBar progressBar;
    public View progressBarMore;
    /**
     * Raised by one on each loadMore and compared with maxPage to set reachedEnd; the request URL
     * uses requestCount, not this value.
     */
    public int page = 1;
    public final int maxPage = 200;
    /**
     * Set true by loadMore and cleared by ListResponseListener after a later page or a parse
     * failure.
     */
    public boolean loading = false;
    public boolean reachedEnd = false;
    /**
     * Starts at 1, is appended to each request URL and rises only after a reply parses; the value
     * 1 makes the listener create the adapter.
     */
    public int requestCount = 1;
    public RequestQueue requestQueue;

    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        categoryText = (TextView) findViewById(R.id.text_name_cat);
        String categoryName = getIntent().getStringExtra(StringDecoder.decode(8836899998335399806L));
        // Each item's relative link is appended to this value to form its full address.
        categoryUrl = getIntent().getStringExtra(StringDecoder.decode(8836899972565596030L));

        categoryText.setText(categoryName);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        requestQueue = Volley.newRequestQueue(this);

        progressBar = findViewById(R.id.progressBar);
        progressBarMore = findViewById(R.id.progressBar2);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);

        // one grid column per 110dp of screen width
        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(8836899938205857662L));
        int screenWidth = DisplayUtils.toDisplaySize(windowManager.getDefaultDisplay()).x;
        double itemWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110F, getResources().getDisplayMetrics());
        // Worked example: a 1080px-wide screen at density 3 makes 110dp equal 330px, so spanCount
        // is 1080 / 330 = 3 columns, the remainder dropped by integer division.
        int spanCount = screenWidth / (int) itemWidth;

        // Only attached to the RecyclerView by the first successful response, together with the
        // adapter.
        layoutManager = new GridLayoutManager(this, spanCount);

        // First load, sent while requestCount is still 1.
        new ListLoadTask().execute();

        // isLoading and isLastPage expose the loading and reachedEnd flags to
        // EndlessScrollListener.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {

            @Override
            public final boolean isLoading() {
                return loading;
            }

            @Override
            public final boolean isLastPage() {
                return reachedEnd;
            }

            @Override
            public final void loadMore() {
                loading = true;
                page = page + 1;
                // Both progress views are hidden again once a response or parse failure is
                // handled.
                progressBar.setVisibility(View.VISIBLE);
                progressBarMore.setVisibility(View.GONE);
                new ListLoadTask().execute();
            }
        });

        // Runs after the first request is already queued; a null active network counts as offline
        // and swaps in the no_internet layout.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836899908141086590L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            boolean connected = networkInfo != null && networkInfo.isConnected();

            if (!connected) {
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The background step only queues a Volley request; the reply arrives later through
     * ListResponseListener, so onPostExecute runs before any data exists.
     */
    public final class ListLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            // The URL is an intent extra, then a fixed decoded part, then requestCount's digits,
            // so the third successful-load attempt ends in 3.
            String apiUrl = getIntent().getStringExtra(StringDecoder.decode(8836900071349843838L)) + StringDecoder.decode(8836900028400170878L) + requestCount;

            JsonObjectRequest jsonRequest = new JsonObjectRequest(apiUrl, new ListResponseListener(this), new ErrorListener());
            requestQueue.add(jsonRequest);

            return null;
        }

        @Override
        public final void onPostExecute(Void results) {
            super.onPostExecute(results);
        }

        /**
         * Gives ListResponseListener access to the outer activity's fields.
         */
        ListActivityJson_GO getActivity() {
            return ListActivityJson_GO.this;
        }
    }
}
