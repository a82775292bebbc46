package com.dravinor.day.Server_GO.Activity;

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

import app.tasks.EpisodeListCallback;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;

import crypto.StringDecoder;

import anime.list.EpisodeAdapter;

import model.AnimeItem;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

/**
 * Activity for displaying the list of episodes for a specific anime.
 * Fetches episode data from a remote server and allows for filtering and reversing the list.
 */
public class Episeod_Activity_GO extends AppCompatActivity {

    /** RecyclerView for displaying the list of episodes. */
    public RecyclerView recyclerView;
    /** Adapter for the episode RecyclerView. */
    public EpisodeAdapter adapter;
    /** ProgressBar displayed while episodes are loading. */
    public View progressBar;
    public String animeUrl;
    public String animeTitle;
    public String imageUrl;
    /** TextView displayed when no episodes are found. */
    public TextView notEpisodesText;
    public LinearLayout homeLayout;
    public String searchQuery;
    /** A list to hold the fetched anime episodes. */
    public final ArrayList<AnimeItem> episodes = new ArrayList<>();
    /** Layout manager for the episode RecyclerView. */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /** Whether the episode list is currently shown in reverse order. */
    public boolean reversed = false;

    /** The URL the episode list is requested from. */
    public final String episodesUrl = StringDecoder.decode(8836904430741649278L);

    /**
     * Called when the activity is first created.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     * previously being shut down then this Bundle contains the data it most
     * recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        // Retrieve data from the intent that started this activity
        animeUrl = getIntent().getStringExtra(StringDecoder.decode(8836904177338578814L));

        // Set up the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8836904151568775038L));

        // Set up back button and no episodes TextView
        notEpisodesText = findViewById(R.id.text_not_eps);
        findViewById(R.id.back_eps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Get additional anime details from the intent
        imageUrl = getIntent().getStringExtra(StringDecoder.decode(8836904147273807742L));
        animeTitle = getIntent().getStringExtra(StringDecoder.decode(8836904121504003966L));

        // Set up UI components
        progressBar = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);
        homeLayout = findViewById(R.id.textView_home_eps);

        Volley.newRequestQueue(this).stop();

        // --- Data Fetching and Parsing ---
        u_2 httpClient = new u_2();
        w_2.a_2 requestBuilder = new w_2.a_2();
        requestBuilder.e(episodesUrl);
        w_2 httpRequest = requestBuilder.b();
        // A one-element array lets the callback update the count in place across retries; it is
        // handed over together with the same client and request.
        int[] retryCount = {0};

        // Sent before the connectivity check below, so the request is issued even when no network
        // is found.
        httpClient.b(httpRequest)
                .f(new EpisodeListCallback(this, retryCount, httpClient, httpRequest));

        // --- Network Connectivity Check ---
        try {
            // This call needs the network-state permission; without it the exception is caught
            // below and the layout stays as it is.
            ConnectivityManager c = (ConnectivityManager) getSystemService(StringDecoder.decode(8836904048489559934L));
            NetworkInfo n = c.getActiveNetworkInfo();
            boolean connected = false;
            // getActiveNetworkInfo returns null when there is no active network, and that case
            // counts as disconnected.
            if (n != null && n.isConnected()) {
                connected = true;
            }
            if (!connected) {
                // Replaces the whole screen; the views looked up above are no longer displayed.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the back button click event. Finishes the activity.
     *
     * @param view The view that was clicked.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * Initializes the options menu.
     *
     * @param menu The options menu in which you place your items.
     * @return true for the menu to be displayed.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu
        getMenuInflater().inflate(R.menu.eps_menu, menu);

        // Set up the search view
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(StringDecoder.decode(8836904078554331006L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String query) {
                // The adapter is null until episodes arrive, so a query typed before then is
                // ignored.
                if (adapter != null) {
                    adapter.filter.filter(query);
                }
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        return true;
    }

    /**
     * Handles menu item selections.
     *
     * @param item The menu item that was selected.
     * @return boolean Return false to allow normal menu processing to proceed, true to consume it here.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle the sort action
        if (item.getItemId() == R.id.action_Sort) {
            // reversed holds the current direction; every press flips it, and the same toggled
            // value goes to both layout manager calls.
            boolean z = reversed;
            // reverse the list order
            layoutManager.setReverseLayout(!z);
            layoutManager.setStackFromEnd(!z);
            reversed = !z;
        }
        // Also passed to super when the sort item is handled, so the event is not consumed here.
        return super.onOptionsItemSelected(item);
    }
}
