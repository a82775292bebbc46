/*
 * Shows a grid of list items loaded page by page from a JSON endpoint whose url comes from the
 * launching intent. onCreate reads the title and baseUrl extras, sizes the grid to the screen
 * width and starts the first LoadJsonTask. It also attaches an endless-scroll listener that bumps
 * page and starts another task. Each task only queues a request with currentPage appended to the
 * url. Parsing and all later UI changes happen in JsonResponseListener or JsonErrorListener, which
 * read and write this activity's public fields.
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

import app.network.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import f2.Volley;
import com.dravinor.day.R;

import java.util.ArrayList;

public class ListActivityJson_MK extends AppCompatActivity {
    // UI Components
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View progressBar2;
    public TextView titleView;

    // Data
    public final ArrayList<ItemModel> items = new ArrayList<>();
    public final ArrayList<ItemModel> moreItems = new ArrayList<>();
    public AnimeListAdapter adapter;

    // Pagination
    public boolean isLoading, hasMore = false;
    // Page counter advanced by the scroll listener
    public int page = 1;
    // Page number appended to the request URL
    public int currentPage = 1;
    /**
     * Cap compared with page, not currentPage. When page reaches 200, the response listener sets
     * isLoading to true.
     */
    public final int maxPage = 200;
    public String baseUrl; // To store the base URL.

    // Layout
    public GridLayoutManager layoutManager;

    // Volley request queue for the JSON requests
    public RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Initialize views
        titleView = findViewById(R.id.text_name_cat);
        String catTitle = getIntent().getStringExtra(StringDecoder.decode(8837098103701927806L));
        // JsonResponseListener prefixes item urls with baseUrl. It is read here, before the first
        // task starts, so it is set before any response arrives.
        baseUrl = getIntent().getStringExtra(StringDecoder.decode(8837098077932124030L)); // Get the base URL
        System.out.println(StringDecoder.decode(8837098043572385662L) + baseUrl);
        titleView.setText(catTitle);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        // The queue has to exist before the first LoadJsonTask runs, because doInBackground adds
        // its request to it.
        requestQueue = Volley.newRequestQueue(this);
        progressBar = findViewById(R.id.progressBar);
        progressBar2 = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // Configure grid layout
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8837098004917679998L));
        Display display = wm.getDefaultDisplay();
        Point size = DisplayUtils.toDisplaySize(display);
        int width = size.x;
        float itemWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, getResources().getDisplayMetrics());
        // The column count is the screen width divided by 110dp in pixels, using integer division.
        // For example, 1080 px at density 3 gives 1080 / 330 = 3 columns.
        layoutManager = new GridLayoutManager(this, width / (int) itemWidth);

        // Initial data load
        new LoadJsonTask().execute();

        // Infinite scroll
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public final void loadMore() {
                // While a page loads, hasMore is true, so isLastPage() returns true. The response
                // or catch path sets it back to false.
                hasMore = true;
                // page counts scroll-triggered loads and is checked against maxPage. The url
                // itself uses currentPage, which advances only on a parsed response.
                page++;
                progressBar.setVisibility(View.VISIBLE);
                progressBar2.setVisibility(View.GONE);
                new LoadJsonTask().execute();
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
            // This check runs after the first task has started. When offline, no_internet replaces
            // the layout while that request is still queued.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8837097974852908926L));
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
     * Each instance executes once. doInBackground only enqueues the request and returns at once,
     * so onPostExecute runs before any data arrives; results come through the two listeners.
     */
    public final class LoadJsonTask extends AsyncTask<Void, Void, Void> {
        // Outer activity, read by the response and error listeners
        public final ListActivityJson_MK activity = ListActivityJson_MK.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            // The url is the intent's url extra, then a decoded string, then currentPage. For
            // currentPage 3, the url ends in "3".
            String fullUrl = getIntent().getStringExtra(StringDecoder.decode(8837098176716371838L))
                    + StringDecoder.decode(8837098133766698878L)
                    + currentPage;

            JsonObjectRequest jsonRequest = new JsonObjectRequest(
                    fullUrl,
                    new JsonResponseListener(this),
                    new JsonErrorListener(this)
            );
            requestQueue.add(jsonRequest);
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Both back handlers only finish the activity. They take a View so they match the
     * click-handler signature.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }
}
