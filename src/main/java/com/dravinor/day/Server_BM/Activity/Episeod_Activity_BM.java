/*
 * Shows the episodes of one title. onCreate reads the name, URL and category extras, shows the
 * progress view and sends an asynchronous request for the URL; an EpisodeCallback that receives
 * this activity handles the response. The options menu adds a search box, which filters through
 * searchAdapter once that adapter exists. It also adds a sort item that toggles the direction of
 * the shared layoutManager.
 */
package com.dravinor.day.Server_BM.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import app.episodes3.EpisodeAdapter;
import app.episodes3.FilterableEpisodeAdapter;

import episodes.Episode;
import episodes.EpisodeItem;

import http.HttpClient;
import http.HttpRequest;

import crypto.StringDecoder;

import app.anime.loader4.EpisodeCallback;

import ui.BaseActivity;

import java.util.ArrayList;

public class Episeod_Activity_BM extends BaseActivity {


    public final ArrayList<Episode> episodes = new ArrayList<>();
    public final ArrayList<EpisodeItem> movies = new ArrayList<>();
    public RecyclerView episodesRecycler, movieRecycler;
    public EpisodeAdapter adapter;
    /**
     * Created in an instance initializer, before onCreate runs, so onOptionsItemSelected can
     * toggle it at any time.
     */
    public final LinearLayoutManager layoutManager;
    {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    public TextView emptyText;
    public FilterableEpisodeAdapter searchAdapter;
    /**
     * False means the manager's default order; each sort tap flips it.
     */
    public boolean ascending = false;
    public LinearLayout homeLayout;
    public View progressBar;

    public String url;
    public String category;
    public String name;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        category = getIntent().getStringExtra(StringDecoder.decode(8837171208340273022L));
        emptyText = findViewById(R.id.text_not_eps);



        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8837171182570469246L));

        ImageView back_cat = findViewById(R.id.back_eps);


        back_cat.setOnClickListener(v -> finish());


        name = getIntent().getStringExtra(StringDecoder.decode(8837171178275501950L));
        url = getIntent().getStringExtra(StringDecoder.decode(8837171152505698174L));

        homeLayout = findViewById(R.id.textView_home_eps);
        progressBar = findViewById(R.id.progressBar2);

        episodesRecycler = findViewById(R.id.recyclerView_eps);
        movieRecycler = findViewById(R.id.recyclerView_eps_movie);


        // The progress view is shown before the request is sent; nothing in this class hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);


        HttpClient client = new HttpClient();
        HttpRequest request = new HttpRequest.HttpRequestBuilder()
                .url(url)
                .build();


        // A one-element array lets the callback change the count in place, which a plain int local
        // could not allow.
        int[] attempts = {0};
        // enqueue returns at once, so the connectivity check below runs before any response
        // arrives.
        client.newCall(request).enqueue(new EpisodeCallback(this, attempts, client,request));


        try {
            // Offline replaces the layout with no_internet, but the request queued above stays
            // pending.
            ConnectivityManager manager = (ConnectivityManager)getSystemService(StringDecoder.decode(8837171079491254142L));
            NetworkInfo network = manager.getActiveNetworkInfo();
            boolean is = false;
            if (network != null && network.isConnected()) {
                is = true;
            }
            if (!is) {
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(StringDecoder.decode(8837171109556025214L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String query) {
                // searchAdapter stays null until something else sets it, so typing before then
                // does nothing.
                if (searchAdapter != null) {
                    searchAdapter.filter.filter(query);
                }
                // Returning false from both listeners leaves SearchView's default handling in
                // place.
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {

                return false;
            }
        });
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Reverse layout and stack-from-end are always switched together; only the displayed order
        // changes, and the episodes list itself is not re-sorted.
        if (item .getItemId() == R.id.action_Sort) {
                if (ascending) {
                    ascending = false;
                    layoutManager.setReverseLayout(false);
                    layoutManager.setStackFromEnd(false);
                } else {
                    ascending = true;
                    layoutManager.setReverseLayout(true);
                    layoutManager.setStackFromEnd(true);
                }

        }
        // The handled sort item also falls through to the superclass, so this method returns
        // whatever the base class returns.
        return super.onOptionsItemSelected(item);
    }





}
