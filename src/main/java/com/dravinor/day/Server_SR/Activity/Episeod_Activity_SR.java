/*
 * Lists the episodes of one show. onCreate reads the show title, season, cover URL, request URL
 * and category from the Intent. It builds a request for that URL, hands it with this activity to
 * EpisodeFetchCallback, and switches to a no-internet layout when offline. The options menu adds a
 * search box that filters searchAdapter and a sort item that flips the shared layoutManager
 * between normal and reversed order. Lists, adapters and views are public fields, and the activity
 * itself is passed to the callback.
 */
package com.dravinor.day.Server_SR.Activity;

import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes.EpisodeAdapter;
import app.episodes.FilterableEpisodeAdapter;

import app.server.EpisodeFetchCallback;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;

import crypto.StringDecoder;

import model.EpisodeData;
import model.FilterableEpisodeData;

import java.util.ArrayList;

public class Episeod_Activity_SR extends AppCompatActivity {
    public final ArrayList<EpisodeData> episodes = new ArrayList<>();
    public EpisodeAdapter episodeAdapter;
    public final ArrayList<FilterableEpisodeData> movies = new ArrayList<>();
    public FilterableEpisodeAdapter searchAdapter;
    /**
     * There is one instance, and the sort item changes its settings. Ordering changes only in a
     * list that has this instance set as its layout manager.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * Starts false, meaning normal order. Each tap of the sort item flips it.
     */
    public boolean sortDescending = false;
    public RecyclerView episodeList;
    public LinearLayout homeLayout;
    public RecyclerView movieList;
    public String seasonName;
    public String coverUrl;
    public String showTitle;
    public View loadingBar;
    public String requestUrl;
    public String category;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        Intent intent = getIntent();
        showTitle = intent.getStringExtra(StringDecoder.decode(8836548605586077566L));
        TextView emptyText = findViewById(R.id.text_not_eps);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8836548579816273790L));

        ImageView backButton = findViewById(R.id.back_eps);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        seasonName = intent.getStringExtra(StringDecoder.decode(8836548575521306494L));
        coverUrl = intent.getStringExtra(StringDecoder.decode(8836548532571633534L));
        requestUrl = intent.getStringExtra(StringDecoder.decode(8836548506801829758L));
        category = intent.getStringExtra(StringDecoder.decode(8836548463852156798L));

        loadingBar = findViewById(R.id.progressBar2);
        episodeList = findViewById(R.id.recyclerView_eps);
        movieList = findViewById(R.id.recyclerView_eps_movie);
        homeLayout = findViewById(R.id.textView_home_eps);

        w_2.a_2 okBuilder = new w_2.a_2();
        // requestUrl comes straight from the Intent, with no check for a missing extra.
        okBuilder.e(requestUrl);
        w_2 okRequest = okBuilder.b();

        u_2 okClient = new u_2();
        // A one-element array, so the callback and this code share one value that either side can
        // change in place.
        int[] okTimeouts = {0};
        okClient.b(okRequest).f(
                new EpisodeFetchCallback(this, okTimeouts, okClient, okRequest));

        // Runs after the request has been started, so the request is started even when the device
        // turns out to be offline.
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(StringDecoder.decode(8836548412312549246L));
            NetworkInfo info = cm.getActiveNetworkInfo();
            boolean isConnected = info != null && info.isConnected();
            if (!isConnected) {
                // Swapping the layout leaves the list and bar fields pointing at views that are no
                // longer shown.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The single View parameter matches the signature Android requires for an android:onClick
     * handler named in a layout.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(StringDecoder.decode(8836548442377320318L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String text) {
                // searchAdapter can still be null before the adapter has been set, in which case
                // typing filters nothing.
                FilterableEpisodeAdapter adapter = searchAdapter;
                if (adapter != null) {
                    adapter.filter.filter(text);
                }
                // Returning false leaves SearchView to its default handling of text changes.
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView run its default submit action.
                return false;
            }
        });
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Sort) {
            // Turning on both reverse layout and stack-from-end shows A, B, C as C, B, A from the
            // top. Turning both off restores the original order.
            boolean sortDescending = !this.sortDescending;
            layoutManager.setReverseLayout(sortDescending);
            layoutManager.setStackFromEnd(sortDescending);
            this.sortDescending = sortDescending;
        }
        // Every item, the sort item included, ends in the superclass call, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
