/*
 * Shows one title's episode screen. It reads the title, slug and page URL from the launching
 * Intent, sets up the toolbar and back button, and shows the progress view. It then hands a w_2
 * built from that URL to a u_2, together with an EpisodeListCallback that receives this activity.
 * This class never attaches the public lists, adapters and recycler views to anything; they are
 * left for that callback. Searching filters episodeAdapter once it exists, and the sort item flips
 * layoutManager between natural and reversed order.
 */
package com.dravinor.day.Server_TO.Activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapter2.EpisodeAdapter;
import app.anime.adapter2.FilterableEpisodeAdapter;
import app.anime.loader.EpisodeListCallback;
import model.EpisodeItem;
import model.HeaderItem;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;

import java.util.ArrayList;

public class Episeod_Activity_TO extends AppCompatActivity {

    public final ArrayList<HeaderItem> movieItems = new ArrayList<>();
    public EpisodeAdapter movieAdapter;

    public RecyclerView episodeRecyclerView;
    public RecyclerView movieRecyclerView;

    public final ArrayList<EpisodeItem> episodeItems = new ArrayList<>();
    public FilterableEpisodeAdapter episodeAdapter;

    // 1 = vertical orientation
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public TextView textViewNot;
    public LinearLayout homeLayout;

    /**
     * Current sort direction. False keeps the natural order, and each tap on the sort item inverts
     * it before the layout manager is updated.
     */
    public boolean isDescending = false;
    public String url;
    /**
     * Typed as View so any progress widget in the layout fits. It is shown near the start of
     * onCreate, and this class never hides it again.
     */
    public View progressBar;
    public String animeTitle;
    public String animeSlug;
    /**
     * The third value of the header row and of each episode row (EpisodeListCallback); no extra
     * of this screen gives it.
     */
    public String animeId;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        Intent intent = getIntent();
        // Each extra is read with a key produced by ie.a_2.a. A missing extra leaves its field
        // null, and url is passed as it is to the request builder below.
        animeTitle = intent.getStringExtra(ie.a_2.a(8836473323399313278L));

        textViewNot = findViewById(R.id.text_not_eps);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(ie.a_2.a(8836473297629509502L));

        // The back control simply closes this activity instead of going through the action bar.
        findViewById( R.id.back_eps).setOnClickListener(view -> finish());

        animeSlug = getIntent().getStringExtra(ie.a_2.a(8836473293334542206L));
        url = getIntent().getStringExtra(ie.a_2.a(8836473267564738430L));

        homeLayout = findViewById(R.id.textView_home_eps);

        progressBar = findViewById(R.id.progressBar2);
        episodeRecyclerView = findViewById(R.id.recyclerView_eps);
        movieRecyclerView = findViewById(R.id.recyclerView_eps_movie);

        progressBar.setVisibility(View.VISIBLE);

        // Load the episode list asynchronously
        u_2 httpClient = new u_2();
        w_2 request3;
        w_2.a_2 requestBuilder = new w_2.a_2();
        requestBuilder.e(url);

        request3 = requestBuilder.b();
        // A one-element array starting at 0 lets the callback change the count in place, so every
        // holder of the array sees the new value.
        final int[] count = {0};
        httpClient.b(request3).f(new
       EpisodeListCallback(this, count, httpClient, request3));

        try {
            ConnectivityManager cm =
                    (ConnectivityManager)this.getSystemService(ie.a_2.a(8836473194550294398L));

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, so both null and a
            // known but disconnected network count as offline.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {

                // Replacing the content view takes every view found above off the screen, but the
                // request already handed to httpClient is not cancelled.
                setContentView(R.layout.no_internet);

            }
        } catch (Exception e) {

            // Any failure in the check, such as a missing system service, is only printed, and the
            // normal screen stays.
            e.printStackTrace();

        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();

        searchView.setQueryHint(ie.a_2.a(8836473224615065470L));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // The adapter may not exist yet while loading, so text typed before then is
                // ignored instead of failing.
                if (episodeAdapter != null) {
                    episodeAdapter.filter.filter(s);
                }
                // Returning false leaves the SearchView to its default handling. Submitting a
                // query does nothing beyond that.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }
        });
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_Sort) {
            // Both flags move together. With reverseLayout and stackFromEnd set, a vertical list
            // shows its items last to first starting at the top, so a second tap restores the
            // original order.
            isDescending = !isDescending;
            layoutManager.setReverseLayout(isDescending);
            layoutManager.setStackFromEnd(isDescending);

        }

        // Calling super for every item, including sort, keeps the default result for items this
        // screen does not handle itself.
        return super.onOptionsItemSelected(item);
    }

}
