/*
 * Shows a grid of anime entries for one category, whose title and list URL come from the launching
 * intent, and loads further pages through Volley as the user scrolls. onCreate sizes the grid from
 * the screen width, queues the first LoadListTask and attaches an endless-scroll listener that
 * queues more. ListResponseListener and ListErrorListener then update the public fields kept here,
 * such as items, loading, noMorePages and pageNumber. A network check at the end swaps in a
 * no-internet layout when no connection is active.
 */
package com.dravinor.day.Server_YA.Activity;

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

import app.list.AnimeListAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;

import crypto.StringDecoder;



import model.AnimeItem;

import app.net.EndlessScrollListener;

import util.DisplayUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class ListActivity_YA extends AppCompatActivity {

    public RecyclerView recyclerView;
    public View progressBar, bottomProgressBar;
    public TextView titleView;
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    /**
     * Entries that ListResponseListener adds to the adapter's list for pages after the first.
     */
    public final ArrayList<AnimeItem> appendedItems = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public AnimeListAdapter listAdapter;
    /**
     * currentPage is bumped by loadMore and compared with maxPage to set noMorePages, while
     * pageNumber is the value appended to the request URL and is bumped after each parsed
     * response.
     */
    public int currentPage = 1;
    public boolean noMorePages = false;
    public final int maxPage = 200;
    /**
     * True while a scroll-triggered page is in flight, so isLoading can hold off another trigger;
     * the response and error listeners clear it.
     */
    public boolean loading = false;
    public String baseUrl;
    public RequestQueue requestQueue;
    public int pageNumber = 1;

    public ListActivity_YA() {
    }



    /**
     * Closes the screen; the View parameter matches the signature of a view click handler.
     */
    public void back_info(View v){
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);

        this.titleView = findViewById(R.id.text_name_cat);
        String title1 = getIntent().getStringExtra(StringDecoder.decode(8836201567933593470L));
        this.titleView.setText(title1);

        String url = getIntent().getStringExtra(StringDecoder.decode(8836201542163789694L));
        // Null when the URL cannot be parsed or has no scheme or host; ListResponseListener uses
        // this value as the prefix of every entry link.
        this.baseUrl = extractBaseUrl(url);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_cat));
        getSupportActionBar().setTitle(null);

        requestQueue = Volley.newRequestQueue(this);
        progressBar = findViewById(R.id.progressBar);
        bottomProgressBar = findViewById(R.id.progressBar2);

        // Target cell width of 110dp in pixels; the column count is the screen width divided by
        // it, e.g. a 1080px-wide screen at density 3 gives 330px cells and 1080 / 330 = 3 columns.
        int y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        int numcolum = DisplayUtils.toDisplaySize(((WindowManager) getSystemService(StringDecoder.decode(8836201499214116734L))).getDefaultDisplay()).x / y;
        this.layoutManager = new GridLayoutManager(this, numcolum);

        new LoadListTask().execute();

        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void loadMore() {
                // loading is set before the task starts, so isLoading reports true until a
                // listener clears it.
                loading = true;
                currentPage++;
                progressBar.setVisibility(View.VISIBLE);
                bottomProgressBar.setVisibility(View.GONE);
                new LoadListTask().execute();
            }

            @Override
            public boolean isLastPage() {
                return noMorePages;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }
        });



        // This check runs after the first request is already queued; when offline it only replaces
        // the layout, and the views found above are no longer on screen.
        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836201430494639998L));
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean b = networkInfo != null && networkInfo.isConnected();
            if (!b){
                setContentView(R.layout.no_internet);
            }


        }catch (Exception e){
            e.printStackTrace();
        }







    }

    // Scheme and host of the given URL, or null if it cannot be parsed
    private String extractBaseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // When the host starts with the decoded prefix, its first four characters are dropped
            // before scheme, separator and host are joined.
            return (scheme != null && host != null) ?
                    scheme + StringDecoder.decode(8836201469149345662L) + (host.startsWith(StringDecoder.decode(8836201451969476478L)) ? host.substring(4) : host) : null;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only queues a Volley request in doInBackground; the reply comes later through Volley's
     * delivery, so onPostExecute runs before any data has arrived.
     */
    public final class LoadListTask extends AsyncTask<Void, Void, Void> {

        // Lets the response listener reach this activity
        public final ListActivity_YA activity = ListActivity_YA.this;

        protected final void onPreExecute() {
            super.onPreExecute();
        }

        protected Void doInBackground(Void... params) {
            // pageNumber is concatenated to the end of the intent's URL extra, so for page 2 the
            // request goes to that URL followed by 2.
            String url = getIntent().getStringExtra(StringDecoder.decode(8836201610883266430L)) + pageNumber;
            JsonObjectRequest request = new JsonObjectRequest(url, new ListResponseListener(this), new ListErrorListener(this));
            requestQueue.add(request);
            return null;
        }


        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Closes the screen, same as back_info, under a second click-handler name.
     */
    public void back_cat(View v){
        finish();
    }



}
