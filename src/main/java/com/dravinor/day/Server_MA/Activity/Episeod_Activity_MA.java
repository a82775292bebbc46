/*
 * Shows the episode list for one title. onCreate reads the title, links and poster from the
 * launching intent, sets up the toolbar and sends one asynchronous HTTP request for linkUrl, whose
 * reply goes to EpisodeListCallback together with this activity. The public lists, adapters,
 * recycler views, progress view and layout manager are the state that the callback can reach. The
 * menu handlers act on two of them: the search box filters epsAdapter once it is set, and the sort
 * item flips the layout manager between normal and reversed order.
 */
package com.dravinor.day.Server_MA.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes2.EpisodeAdapter;
import app.episodes2.SearchableEpisodeAdapter;
import app.anime.loader2.EpisodeListCallback;

import com.dravinor.day.R;

import http.HttpClient;
import http.HttpRequest;

import crypto.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import models.EpisodeItem;
import models.EpisodeItemModel;

import ui.BaseActivity;

import app.scrape.MiscUtils;

import java.util.ArrayList;

public class Episeod_Activity_MA extends BaseActivity {

    public final ArrayList<EpisodeItem> episodes = new ArrayList<>();
    public final ArrayList<EpisodeItemModel> movies = new ArrayList<>();
    /**
     * This field is final and is built together with the activity, so every sort tap changes this
     * same instance.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public EpisodeAdapter movieAdapter;
    public SearchableEpisodeAdapter epsAdapter;
    public String animeTitle;
    /**
     * Starts false, so the first sort tap takes the else branch and sets normal order.
     */
    public boolean isAscending = false;
    public LinearLayout relativeLayout;
    public String linkUrl, url_m, movieTitle, poster;
    public View progressBar;
    public RecyclerView rcEps, rcMovies;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        animeTitle = getIntent().getStringExtra(StringDecoder.decode(8836734663569340286L));
        RequestOptions requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();

        TextView notEpsTxt = findViewById(R.id.text_not_eps);

        relativeLayout = findViewById(R.id.textView_home_eps);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8836734637799536510L));

        findViewById(R.id.back_eps).setOnClickListener(v -> finish());


        url_m = getIntent().getStringExtra(StringDecoder.decode(8836734633504569214L));
        movieTitle = getIntent().getStringExtra(StringDecoder.decode(8836734590554896254L));
        linkUrl = getIntent().getStringExtra(StringDecoder.decode(8836734564785092478L));
        // replaceFirst treats its first decoded argument as a regular expression and swaps only
        // the first match for the second decoded string.
        poster = getIntent().getStringExtra(StringDecoder.decode(8836734521835419518L))
                .replaceFirst(StringDecoder.decode(8836734500360583038L), StringDecoder.decode(8836734470295811966L));
        progressBar = findViewById(R.id.progressBar2);

        rcEps = findViewById(R.id.recyclerView_eps);
        rcMovies = findViewById(R.id.recyclerView_eps_movie);

        // Create the client and request
        HttpClient client = new HttpClient();
        HttpRequest req;
        {
            HttpRequest.HttpRequestBuilder reqb = new HttpRequest.HttpRequestBuilder();
            reqb.url(linkUrl);
            req = reqb.build();
        }
        
        // Enqueue request with callback
        int[] retries = {0};
        // The callback gets this activity, a one-element counter array starting at zero, and the
        // same client and request that were enqueued. The call is asynchronous, so onCreate
        // carries on before any reply arrives.
        client.newCall(req).enqueue(new EpisodeListCallback(this, retries, client, req));

        // This runs after the request is already queued. With no connected active network, the
        // whole screen is replaced by the no_internet layout while the request stays queued, and
        // any exception from the lookup is only printed.
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) this.getSystemService(StringDecoder.decode(8836734435936073598L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * It is public, takes a View and returns void, which is the signature a layout android:onClick
     * attribute needs. It closes the screen like the toolbar back button does.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setQueryHint(StringDecoder.decode(8836734466000844670L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Nothing
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Runs on every keystroke. Until epsAdapter has been set, typing filters nothing,
                // and returning false leaves the SearchView's default handling in place.
                if (epsAdapter != null)
                    epsAdapter.filter.filter(s);
                return false;
            }
        });
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each tap toggles the order. From the start state (isAscending false), the first tap sets
        // reverseLayout and stackFromEnd to false and isAscending to true; the second sets both to
        // true and isAscending back to false. The item is still passed on to the superclass
        // afterwards.
        if (item.getItemId() == R.id.action_Sort) {
            if (isAscending) {
                layoutManager.setReverseLayout(true);
                layoutManager.setStackFromEnd(true);
                isAscending = false;
            } else {
                layoutManager.setReverseLayout(false);
                layoutManager.setStackFromEnd(false);
                isAscending = true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

}
