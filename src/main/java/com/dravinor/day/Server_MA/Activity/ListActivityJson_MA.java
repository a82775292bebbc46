/*
 * Shows the titles of one category in a grid and loads them page by page from a JSON endpoint.
 * onCreate reads the category name and URL from the intent, sizes the grid from the screen width,
 * starts a LoadListTask and attaches an EndlessScrollListener whose loadMore starts another task.
 * Each task only builds the page URL and adds a Volley JsonObjectRequest to the shared
 * requestQueue; JsonListParser handles the reply and ErrorLogger any error. The loading and
 * isLoadingMore flags are what the scroll listener is given when it asks whether to load more.
 */
package com.dravinor.day.Server_MA.Activity;

import util.DisplayUtils;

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

import app.episodes2.CategoryAdapter;

import app.net.EndlessScrollListener;

import com.android.volley.RequestQueue;

import com.dravinor.day.R;

import crypto.StringDecoder;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import model.ListItemModel;

import ui.BaseActivity;

import java.util.ArrayList;

public class ListActivityJson_MA extends BaseActivity {

    public final ArrayList<ListItemModel> items = new ArrayList<>();
    public final ArrayList<ListItemModel> moreItems = new ArrayList<>();
    public GridLayoutManager gridLayoutManager;
    public CategoryAdapter listAdapter;
    /**
     * Created once in onCreate and shared by every LoadListTask, so all page requests go through
     * one Volley queue.
     */
    public RequestQueue requestQueue;
    public View progressBar, progressBarMore;
    public TextView catNameText;
    public RecyclerView recyclerView;
    public String catUrl;
    /**
     * Handed to the scroll listener through isLoading; it starts false.
     */
    public boolean loading = false;
    /**
     * Incremented by each loadMore call.
     */
    public int page = 1;
    public final int pageSize = 200;
    public boolean isLoadingMore = false;
    /**
     * Appended to the request URL in doInBackground.
     */
    public int pageNumber = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        catNameText = findViewById(R.id.text_name_cat);

        String name_cat = getIntent().getStringExtra(StringDecoder.decode(8836723951920904062L));
        catUrl = getIntent().getStringExtra(StringDecoder.decode(8836723926151100286L));
        catNameText.setText(name_cat);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        requestQueue = Volley.newRequestQueue(this);

        progressBar = findViewById(R.id.progressBar);
        progressBarMore = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        Display display = ((WindowManager) getSystemService(StringDecoder.decode(8836723891791361918L))).getDefaultDisplay();
        int screenWidth = DisplayUtils.toDisplaySize(display).x;
        // The column count is the screen width in pixels divided by 110dp converted to pixels,
        // using integer division. For example, a 1080px screen at density 2.75 turns 110dp into
        // 302.5, cast to 302, and 1080 / 302 gives 3 columns.
        int columnWidth = 110;
        int noOfColumns = screenWidth / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                                                         columnWidth,
                                                                         getResources().getDisplayMetrics());
        gridLayoutManager = new GridLayoutManager(this, noOfColumns);

        // Start the execution of the list on the website
        new LoadListTask().execute();
        // The first page is requested before the listener is attached; after that, loadMore queues
        // each further page the same way.
        recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager)
        {
            // Reports the last page as soon as isLoadingMore is true, which loadMore sets before
            // starting its task.
            @Override
            public boolean isLastPage() {
                return isLoadingMore;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void loadMore()
            {
                // Sets the flag, advances page, shows progressBar and hides progressBarMore, then
                // runs a new task object, since an AsyncTask instance can be executed only once.
                isLoadingMore = true;
                page++;
                progressBar.setVisibility(View.VISIBLE);
                progressBarMore.setVisibility(View.GONE);
                new LoadListTask().execute(); // Run the task again to load more items
            }
        });

        // This runs after the first task has started. Without a connected active network the
        // screen is swapped for the no_internet layout, and any exception from the lookup is only
        // printed.
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) this.getSystemService(StringDecoder.decode(8836723861726590846L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both back handlers have the public void (View) signature an android:onClick attribute needs,
     * and both close the screen.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

    public final class LoadListTask extends AsyncTask<Void, Void, Void> {
        /**
         * Exposes the enclosing activity to anything that holds the task, such as the
         * JsonListParser that doInBackground builds with this task.
         */
        public final ListActivityJson_MA activity = ListActivityJson_MA.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids)
        {
            // The URL is built from the category URL extra, a decoded separator and pageNumber. If
            // the extra is missing, string concatenation writes "null" in its place.
            String url = getIntent().getStringExtra(StringDecoder.decode(8836724024935348094L)) + StringDecoder.decode(8836723981985675134L) + pageNumber;

            // Runs on the AsyncTask background thread but only queues the request. Volley does the
            // network work and hands the result to JsonListParser or ErrorLogger. doInBackground
            // returns at once, so onPostExecute runs before the reply arrives.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(url, new JsonListParser(this), new ErrorLogger());
            requestQueue.add(jsonRequest);

            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

}
