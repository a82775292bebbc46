/*
 * Shows a scrolling grid of items whose pages are fetched as JSON over the network with Volley.
 * onCreate reads the heading from the launching intent, sizes the grid's column count from the
 * screen width and starts the first LoadPageTask before attaching an endless-scroll listener. That
 * listener reads the isLoading and isLastPage fields and, in loadMore, sets isLoading, advances
 * page, shows a progress bar and starts another LoadPageTask. Each task builds a URL from an
 * intent extra plus requestPage and adds a JSON request to the activity's shared queue, so
 * response handling runs in ListResponseHandler and ErrorLogListener.
 */
package com.dravinor.day.Server_HD.Activity;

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

import app.anime.episodes.AnimeAdapter;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import crypto.StringDecoder;
import app.net.EndlessScrollListener;
import model.AnimeItem;
import ui.BaseActivity;
import util.DisplayUtils;

import java.util.ArrayList;

public class ListActivityJson_HD extends BaseActivity {

    public RecyclerView recyclerView;
    public AnimeAdapter adapter;
    public ProgressBar progressBar;
    public View progressBar2;
    public GridLayoutManager gridLayoutManager;
    public RequestQueue requestQueue;
    public TextView textNameCat;
    public final ArrayList<AnimeItem> animeList = new ArrayList<>();
    public final ArrayList<AnimeItem> animeList2 = new ArrayList<>();
    /**
     * Incremented by loadMore before each follow-up load; starts at 1 for the first request.
     */
    public int page = 1;
    /**
     * Returned by the listener's isLastPage override so the activity can stop further page loads.
     */
    public boolean isLastPage = false;
    public final int nexLoadTolmit;
    /**
     * Set to true in loadMore and reported through the listener's isLoading override.
     */
    public boolean isLoading;
    /**
     * Appended as the page number to every request URL built in doInBackground.
     */
    public int requestPage;

    public ListActivityJson_HD() {
        nexLoadTolmit = 200;
        isLoading = false;
        requestPage = 1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        textNameCat = findViewById(R.id.text_name_cat);
        String string = getIntent().getStringExtra(StringDecoder.decode(8836883943747647358L));
        getIntent().getStringExtra(StringDecoder.decode(8836883917977843582L));
        textNameCat.setText(string);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_cat));
        // The toolbar carries no title text; the heading is shown in textNameCat instead.
        getSupportActionBar().setTitle(null);
        requestQueue = Volley.newRequestQueue(this);

        progressBar = findViewById(R.id.progressBar);
        progressBar2 = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        Display defaultDisplay2 = ((WindowManager) getSystemService(StringDecoder.decode(8836883883618105214L))).getDefaultDisplay();
        Point displaySize = DisplayUtils.toDisplaySize(defaultDisplay2);
        // one grid column for every 110dp of screen width
        int width2 = displaySize.x / ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics()));
        // With a 1080-pixel-wide display at density 3, 110dp converts to 330 pixels and integer
        // division gives 3 columns.
        gridLayoutManager = new GridLayoutManager(this, width2);
        // The first page is requested before the scroll listener exists, so loadMore only handles
        // later pages.
        new LoadPageTask().execute(new Void[0]);
        recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public final void loadMore() {
                ListActivityJson_HD ct = ListActivityJson_HD.this;
                // Set before the task starts so isLoading() already reports true while the next
                // request is being queued.
                ct.isLoading = true;
                ct.page++;
                ct.progressBar.setVisibility(ProgressBar.VISIBLE);
                ct.progressBar2.setVisibility(ProgressBar.GONE);
                ct.new LoadPageTask().execute(new Void[0]);
            }

            @Override
            public final boolean isLastPage() {
                return ListActivityJson_HD.this.isLastPage;
            }

            @Override
            public final boolean isLoading() {
                return ListActivityJson_HD.this.isLoading;
            }
        });

        // If there is no active network or it is not connected, the whole list layout is replaced
        // by the offline layout; any exception here is only printed and the list stays.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836883853553334142L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both back handlers take a View, the signature a layout onClick attribute needs, and just
     * close the activity.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

    /** Queues the request for the list page in the background. */
    public final class LoadPageTask extends AsyncTask<Void, Void, Void> {
        public final ListActivityJson_HD activity = ListActivityJson_HD.this;
        @Override
        public final void onPostExecute(Void r1) {
            super.onPostExecute(r1);
        }

        @Override
        public final Void doInBackground(Void... arr) {
            String string = getIntent().getStringExtra(StringDecoder.decode(8836884016762091390L));
            // The base address comes from the intent, followed by a fixed decoded suffix and the
            // page number.
            String url = string + StringDecoder.decode(8836883973812418430L) + requestPage;
            JsonObjectRequest jsonRequest = new JsonObjectRequest(
                    url,
                    new ListResponseHandler(this),
                    new ErrorLogListener()
            );
            // Volley runs the request on its own threads, so this task finishes immediately after
            // queueing.
            requestQueue.add(jsonRequest);
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }

}
