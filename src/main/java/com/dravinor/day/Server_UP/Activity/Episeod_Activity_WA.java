/*
 * Shows an episode list screen: onCreate reads the link, title and url extras, wires the toolbar
 * and back button, shows the progress view and enqueues one HTTP request for url whose
 * EpisodeListCallback gets this activity, the client, the request and a shared attempt counter.
 * After the request is in flight, a connectivity check may swap the whole layout for the offline
 * one. The options menu adds a search box that forwards typed text to episodeAdapter's filter, and
 * a sort item that flips the direction flags of llm, with reversed tracking which way it faces.
 */
package com.dravinor.day.Server_UP.Activity;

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

import app.anime.list2.EpisodeAdapter;
import app.anime.list2.SearchEpisodeAdapter;
import app.anime.ui.EpisodeListCallback;

import com.dravinor.day.R;

import crypto.StringDecoder;

import http.HttpClient;
import http.HttpRequest;

import model.EpisodeItem;
import model.EpisodeItemModel;

import ui.BaseActivity;

import java.util.ArrayList;

public class Episeod_Activity_WA extends BaseActivity {
    public LinearLayout Home;
    public SearchEpisodeAdapter episodeAdapter;
    public EpisodeAdapter movieAdapter;
    public RecyclerView recyclerView_eps;
    public RecyclerView recyclerView_eps_movie;
    public TextView text_not_eps;
    public String title;
    public String link;
    public String url;
    public View progressBar;

    /**
     * Both lists are final, so each keeps the same instance for the activity's life and changes
     * only in place.
     */
    public final ArrayList<EpisodeItem> list = new ArrayList<>();

    public final ArrayList<EpisodeItemModel> list_movie = new ArrayList<>();
    /**
     * Built during field setup with this as the context, before onCreate runs: vertical and not
     * reversed, which matches reversed starting false.
     */
    public final LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        // Each extra key comes from StringDecoder at run time, so the key and what the sender used
        // must decode to the same string.
        this.link = getIntent().getStringExtra(StringDecoder.decode(8836396658233079678L));
        this.text_not_eps = (TextView) findViewById(R.id.text_not_eps);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8836396632463275902L));
        findViewById(R.id.back_eps).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Episeod_Activity_WA.this.finish();
            }
        });
        this.title = getIntent().getStringExtra(StringDecoder.decode(8836396628168308606L));
        this.url = getIntent().getStringExtra(StringDecoder.decode(8836396602398504830L));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.textView_home_eps);
        this.Home = linearLayout;
        this.progressBar = findViewById(R.id.progressBar2);
        this.recyclerView_eps = (RecyclerView) findViewById(R.id.recyclerView_eps);
        this.recyclerView_eps_movie = (RecyclerView) findViewById(R.id.recyclerView_eps_movie);
        // The bar is shown before the request is enqueued.
        this.progressBar.setVisibility(View.VISIBLE);
        final HttpClient client = new HttpClient();
        // The request targets the url extra read above, so url must be set before this line.
        HttpRequest request = new HttpRequest.HttpRequestBuilder().url(url).build();
        // Retry counter shared with the callback
        final int[] attempt = new int[] { 0 };
        client.newCall(request).enqueue(new EpisodeListCallback(this, attempt, client, request));
        try {
            // The check runs after the request is enqueued, so the fetch has already started even
            // when offline; setContentView here replaces the layout the views above were found in.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836396529384060798L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            // Any failure here, such as a missing service, is only logged and the episode layout
            // stays on screen.
            e.printStackTrace();
        }
    }

    public boolean reversed = false;
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        search.setQueryHint(StringDecoder.decode(8836396559448831870L));
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String query) {
                // episodeAdapter stays null until it is assigned outside this class; text typed
                // before then is dropped and is not applied later.
                if (Episeod_Activity_WA.this.episodeAdapter != null) {
                    Episeod_Activity_WA.this.episodeAdapter.filter.filter(query);
                }
                // Returning false leaves the SearchView's own default handling in place for both
                // events.
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each tap flips reverse layout and stack-from-end together: the first tap sets both true
        // and reversed true, the second sets all three back to false.
        if (item.getItemId() == R.id.action_Sort) {
            if (this.reversed) {
                this.llm.setReverseLayout(false);
                this.llm.setStackFromEnd(false);
                this.reversed = false;
            } else {
                this.llm.setReverseLayout(true);
                this.llm.setStackFromEnd(true);
                this.reversed = true;
            }
        }
        // Falls through to the base class, so other items, including the sort item, still get
        // default handling.
        return super.onOptionsItemSelected(item);
    }
}
