/*
 * Activity that shows a category grid loaded page by page from a JSON endpoint. onCreate reads the
 * category name and base URL from the intent, sizes the grid from the screen width and starts a
 * JsonLoadTask; an EndlessScrollListener starts a new task for each further page. Each task only
 * queues a Volley JsonObjectRequest, and JsonListCallback applies the result, using the public
 * fields here as shared state. If no network is connected, the layout is swapped for a no-internet
 * screen after the first request has already been queued.
 */
package com.dravinor.day.Server_PM.Activity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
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

import app.anime.adapter3.AnimeListAdapter;
import com.dravinor.day.R;
import crypto.StringDecoder;
import app.net.EndlessScrollListener;
import v4.AnimeItem;

import java.util.ArrayList;

public class ListActivityJson_PM extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AnimeListAdapter adapter;
    public TextView categoryNameView;
    /**
     * Read from the intent in onCreate; JsonListCallback puts it in front of image paths and some
     * links.
     */
    public String categoryUrl;
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    /**
     * Items JsonListCallback adds to the adapter on requests after the first.
     */
    public final ArrayList<AnimeItem> pendingItems = new ArrayList<>();
    /**
     * Incremented by the scroll listener before each further load and compared with 1 and
     * maxPages; the request URL uses requestCount instead.
     */
    public int pageNumber = 1;
    public boolean lastPage = false;
    public final int maxPages = 200;
    public boolean loading = false;
    /**
     * Appended to the request URL and incremented after each successfully parsed response; the
     * value 1 makes the callback create the adapter.
     */
    public int requestCount = 1;
    /**
     * Created in onCreate before the first JsonLoadTask runs, because doInBackground adds to it.
     */
    public RequestQueue requestQueue;
    public GridLayoutManager layoutManager;
    public ProgressBar progressBar;
    public View progressBar2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        this.categoryNameView = findViewById(R.id.text_name_cat);
        String categoryName = getIntent().getStringExtra(StringDecoder.decode(8836628564992227198L));
        this.categoryUrl = getIntent().getStringExtra(StringDecoder.decode(8836628539222423422L));

        this.categoryNameView.setText(categoryName);

        // Setup Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        // Create request queue
        this.requestQueue = Volley.newRequestQueue(this);
        this.progressBar = findViewById(R.id.progressBar);
        this.progressBar2 = findViewById(R.id.progressBar2);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8836628504862685054L));
        Display display = wm.getDefaultDisplay();
        Point size = DisplayUtils.toDisplaySize(display);
        int width = size.x;
        // Columns are the screen width divided by a 110 dp cell, rounded down: 1080 px at density
        // 3 gives 330 px cells and 3 columns. GridLayoutManager needs at least one column, so the
        // width must hold one cell.
        int cellSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        int columns = width / cellSizePx;
        this.layoutManager = new GridLayoutManager(this, columns);
        // The first load starts here, before the connectivity check below.
        JsonLoadTask task = new JsonLoadTask();
        task.execute();
        //Add scroll listener
        this.recyclerView.addOnScrollListener(new EndlessScrollListener(this.layoutManager) {
            @Override
            public void loadMore() {
                // Set before the task starts; JsonListCallback clears it when a response is
                // handled.
                loading = true;
                pageNumber++;
                // During further loads progressBar is shown while progressBar2 stays hidden.
                progressBar.setVisibility(View.VISIBLE);
                progressBar2.setVisibility(View.GONE);
                JsonLoadTask task = new JsonLoadTask();
                task.execute();
            }

            @Override
            public boolean isLoading() {
                return lastPage;
            }

            @Override
            public boolean isLastPage() {
                return loading;
            }
        });
        // Any failure here is only printed, and the activity keeps the list layout.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8836628474797913982L));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            boolean isConnected = (networkInfo != null &&
                    networkInfo.isConnected());
            if (!isConnected) {
                // The request already queued keeps running; its callback still works on the view
                // references taken above.
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it closes the activity.
     */
    public void back_cat(View view) {
        finish();
    }

    /**
     * Same behaviour as back_cat, under a second handler name.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * Runs once per page: doInBackground only builds the URL and enqueues the request, so the task
     * ends before the response arrives, and the pre and post hooks add nothing.
     */
    public final class JsonLoadTask extends AsyncTask<Void, Void, Void> {
        // Outer activity, read by the response callback
        public final ListActivityJson_PM activity = ListActivityJson_PM.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            // URL is the intent's base string, a fixed separator and requestCount; requestCount is
            // read when this runs, so a page repeats until a response is parsed.
            String requestUrl = getIntent().getStringExtra(StringDecoder.decode(8836628638006671230L)) + StringDecoder.decode(8836628595056998270L) + requestCount;
            JsonObjectRequest request = new JsonObjectRequest(requestUrl,
                    new JsonListCallback(this),
                    new ErrorCallback());

            // Volley calls the listener on the main thread, so JsonListCallback may change views
            // directly.
            requestQueue.add(request);
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
