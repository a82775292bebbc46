/*
 * Shows a grid of catalogue items for one category. onCreate puts the category name in the header,
 * works out the column count from the screen width, starts a CatalogLoadTask, and attaches an
 * EndlessScrollListener whose loadMore starts another task. Each task only builds a Volley
 * JsonObjectRequest from an intent URL plus requestPage and adds it to the activity's single
 * requestQueue. Answers go to ListResponseHandler and errors to ErrorLogListener, each given the
 * task. A connectivity check at the end swaps in the no-internet layout when no network is up.
 */
package com.dravinor.day.Server_CR.Activity;

import android.annotation.SuppressLint;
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

import app.anime.adapter.ItemListAdapter;
import app.net.EndlessScrollListener;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;

import crypto.StringDecoder;

import model.AnimeItem;



import util.DisplayUtils;

import java.util.ArrayList;

public class ListActivityJson_CR extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View loadMoreBar;
    public GridLayoutManager gridLayoutManager;
    public TextView catName;
    /**
     * Created once in onCreate, before the first task starts, and shared by every task, so all
     * page requests go through one Volley queue.
     */
    public RequestQueue requestQueue;
    public String categoryId ;

    public final ArrayList<AnimeItem> items = new ArrayList<>();
    public final ArrayList<AnimeItem> extraItems = new ArrayList<>();

    public final int pageSize = 200;
    public int pageNumber = 1;
    /**
     * Reported to the scroll listener through isLoading.
     */
    public boolean loading = false;

    public ItemListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);


        catName = findViewById(R.id.text_name_cat);
        String className = getIntent().getStringExtra(StringDecoder.decode(8837130032488806270L));
        categoryId = getIntent().getStringExtra(StringDecoder.decode(8837130006719002494L));
        catName.setText(className);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar) ;
        getSupportActionBar().setTitle(null);

        requestQueue = Volley.newRequestQueue(this);

        progressBar = findViewById(R.id.progressBar);
        loadMoreBar = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        Display display = ((WindowManager) getSystemService(StringDecoder.decode(8837129972359264126L))).getDefaultDisplay();
        Point size = DisplayUtils.toDisplaySize(display);
        // One card is 110 dp, converted to pixels with the screen's density, so the column count
        // follows the physical width rather than the raw pixel count.
        int cardWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110,
                getResources().getDisplayMetrics());
        // Integer division drops the remainder: a 1080 px wide screen at density 3 has 330 px
        // cards, and 1080 / 330 gives 3 columns. GridLayoutManager rejects a span count below 1,
        // so the screen must be at least one card wide.
        int noOfColumn = size.x / cardWidth;
        gridLayoutManager = new GridLayoutManager(this, noOfColumn);
        // The first page is requested before the scroll listener is attached, so the first request
        // never depends on scrolling.
        new CatalogLoadTask().execute();
        recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public final void loadMore() {
                // isLastPage returns this flag, so the listener asks for no other page until this
                // one's answer or error clears it.
                loadingMore = true;
                pageNumber ++;
                progressBar.setVisibility(View.VISIBLE);
                loadMoreBar.setVisibility(View.GONE);
                new CatalogLoadTask().execute();
            }

            @Override
            public final boolean isLoading() {
                return loading;
            }

            @Override
            public final boolean isLastPage() {
                return loadingMore;
            }
        });




        // Runs after the first request is queued. A failed lookup or cast is printed and leaves
        // the list layout in place.
        try {
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService(StringDecoder.decode(8837129942294493054L));
            boolean isConnected = false;
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected())
                isConnected = true;
            if (!isConnected)
                setContentView(R.layout.no_internet);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * This method and back_info have the same View-argument signature that layout onClick
     * attributes require, and both simply close the screen.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }
    public boolean loadingMore = false;
    /**
     * The page number appended to each request URL, starting at 1.
     */
    public int requestPage = 1;

    /**
     * A non-static inner class, so each task keeps a reference to the activity until it finishes;
     * the lint warning about that is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    public final class CatalogLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Gives anything holding the task, such as the handlers built below, a direct reference to
         * the outer activity.
         */
        public final ListActivityJson_CR listActivity = ListActivityJson_CR.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // The intent's base URL, a decoded piece and requestPage as decimal text; with
            // requestPage at 1, the URL ends in 1.
            String url = getIntent().getStringExtra(StringDecoder.decode(8837130105503250302L)) + StringDecoder.decode(8837130062553577342L) +
                    requestPage;
            // doInBackground only enqueues, and Volley does the network work on its own threads.
            // The handlers, not this task, receive the result on the main thread, so onPostExecute
            // runs as soon as the request is queued.
            JsonObjectRequest request = new JsonObjectRequest(url, new ListResponseHandler(this), new ErrorLogListener(this));
            requestQueue.add(request);
            return null;
        }

        @Override
        public final void onPostExecute(Void v) {
            super.onPostExecute(v);
        }


    }
}
