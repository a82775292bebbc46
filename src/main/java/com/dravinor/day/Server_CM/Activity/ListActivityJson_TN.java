/*
 * Shows a grid of list entries loaded page by page as JSON from a URL passed in the starting
 * intent. onCreate reads the title and base URLs, sizes the grid and starts the first
 * JsonLoadTask; each later task is started by the scroll listener. A task only builds the page URL
 * from pageIndex and queues a Volley request. JsonItemsListener parses the reply and changes this
 * activity's public fields, including pageIndex, loading and endReached, which the scroll listener
 * reads back.
 */
package com.dravinor.day.Server_CM.Activity;

import android.content.Intent;
import android.graphics.Point;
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

import anime.list2.ListItemAdapter;

import app.net.EndlessScrollListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;



import java.util.ArrayList;

import model.ItemInfo;

import util.DisplayUtils;

public class ListActivityJson_TN  extends AppCompatActivity {

    public TextView titleView;
    public RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter on page 1; JsonItemsListener appends each parsed entry
     * here.
     */
    public final ArrayList<ItemInfo> items = new ArrayList<>();
    public final ArrayList<ItemInfo> moreItems = new ArrayList<>();

    /**
     * Counts scroll-triggered loads starting from 1; reaching maxPage (200) makes isLastPage
     * report true.
     */
    public int pageCounter = 1;
    public final int maxPage = 200;

    public ProgressBar progressBar;
    public View progressBarMore;
    public GridLayoutManager layoutManager;


    public ListItemAdapter adapter;

    public boolean endReached = false;
    public boolean loading = false;


    /**
     * Page number sent in the next request; the listener advances it after a page parses, so it
     * stays 1 until the first reply succeeds.
     */
    public int pageIndex = 1;

    public RequestQueue requestQueue;

    public String mainUrl;

    public String mainTvUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        titleView = findViewById(R.id.text_name_cat);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Prefixes that JsonItemsListener uses for image and detail links.
        mainUrl = getIntent().getStringExtra("mainurl");
        mainTvUrl = getIntent().getStringExtra("maintv");

        titleView.setText(title);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        requestQueue = Volley.newRequestQueue(this);
        progressBar = findViewById(R.id.progressBar);
        progressBarMore = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // As many columns as 110dp wide cells fit across the screen
        Point size = DisplayUtils.toDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
        int imageWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Example: a 1080 px wide screen at density 2.625 makes 110dp = 288 px after the int cast,
        // and 1080 / 288 gives 3 columns.
        layoutManager = new GridLayoutManager(this,  size.x / imageWidth);

        JsonLoadTask jsonLoadTask = new JsonLoadTask();
        jsonLoadTask.execute();

        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void loadMore() {
                // Set before the task starts, so isLoading reports true until the listener clears
                // it.
                loading = true;
                pageCounter++;
                progressBar.setVisibility(View.VISIBLE);
                progressBarMore.setVisibility(View.GONE);
                JsonLoadTask jsonLoadTask = new JsonLoadTask();
                jsonLoadTask.execute();
            }


            @Override
            public boolean isLastPage() {
                return endReached;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }
        });

        // Runs after the first request is already queued; without a connected network the layout
        // is swapped for no_internet, and any exception from the check is only printed.
        try{
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected){
                setContentView(R.layout.no_internet);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final class JsonLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            String response;

            Intent intent = getIntent();
             // Example: with pageIndex 3 the URL is the detailUrl extra followed by "&page=3".
             response = intent.getStringExtra("detailUrl") + "&page=" + pageIndex;

            JsonObjectRequest jsonRequest = new JsonObjectRequest(response, new JsonItemsListener(this), new ErrorLogListener());

            // Only the request is queued here; Volley fetches on its own threads and calls the
            // listener later, so this task finishes before any reply.
            requestQueue.add(jsonRequest);

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        // Outer activity, read by the response listener
        ListActivityJson_TN getActivity() {
            return ListActivityJson_TN.this;
        }

    }

    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }
}
