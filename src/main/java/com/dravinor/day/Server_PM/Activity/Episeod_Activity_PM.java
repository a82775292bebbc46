package com.dravinor.day.Server_PM.Activity;

import static crypto.StringDecoder.decode;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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

import http.HttpClient;
import http.HttpRequest;

import com.bumptech.glide.request.RequestOptions;

import app.scrape.MiscUtils;

import app.anime.fetch.EpisodeCallback;

import app.anime.adapter3.EpisodeAdapter;
import app.anime.adapter3.FilterableEpisodeAdapter;

import episode.EpisodeEntry;
import episode.SearchableEpisode;

import ui.BaseActivity;

import java.util.ArrayList;

/**
 * Activity that shows the episodes of one item. The list is requested from the URL passed in the
 * intent, and a search box filters the searchable list.
 */
public class Episeod_Activity_PM extends BaseActivity {
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public final ArrayList<EpisodeEntry> episodes = new ArrayList<>();
    public final ArrayList<SearchableEpisode> movies = new ArrayList<>();
    public String requestUrl;
    public String episodeId;
    public String title;
    public String subtitle;
    public String imageUrl;
    public EpisodeAdapter episodeAdapter;
    public FilterableEpisodeAdapter searchableAdapter;
    public RecyclerView episodeRecycler;
    public RecyclerView movieRecycler;
    /**
     * Starts false and flips on each tap of the sort item. Both layout-manager calls always get
     * the same value.
     */
    public boolean sortAscending = false;
    public LinearLayout emptyContainer;
    public View progressBar;

    /**
     * Called when the activity is starting. This method initializes the activity's user interface
     * and assigns values to various components.
     *
     * @param savedInstanceState The saved instance state bundle. Can be null if the activity is being created for the
     *                           first time.
     */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        episodeId = getIntent().getStringExtra(decode(8836638696820078462L));
        RequestOptions option = MiscUtils.fetchDefaultConfig().placeholder(R.drawable.loading_shape).dontAnimate();

        TextView emptyView = findViewById(R.id.text_not_eps);
        progressBar = findViewById(R.id.progressBar2);
        emptyContainer = findViewById(R.id.textView_home_eps);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(decode(8836638671050274686L));

        ImageView backButton = findViewById(R.id.back_eps);
        backButton.setOnClickListener(v -> finish());

        title = getIntent().getStringExtra(decode(8836638666755307390L));
        subtitle = getIntent().getStringExtra(decode(8836638623805634430L));
        requestUrl = getIntent().getStringExtra(decode(8836638598035830654L));
        // The image extra must be present: a missing extra gives null and replaceFirst throws.
        // replaceFirst reads its first argument as a regular expression and replaces only the
        // first match.
        imageUrl = getIntent().getStringExtra(decode(8836638555086157694L)).replaceFirst(decode(8836638533611321214L), decode(8836638503546550142L));

        episodeRecycler = findViewById(R.id.recyclerView_eps);
        movieRecycler = findViewById(R.id.recyclerView_eps_movie);

        HttpClient httpClient = new HttpClient();
        HttpRequest httpRequest = new HttpRequest.HttpRequestBuilder()
                .setUrl(requestUrl)
                .build();

        // The callback gets a mutable counter starting at 0. The request is already enqueued
        // before the connectivity check below.
        httpClient.newCall(httpRequest).enqueue(new EpisodeCallback(this, new int[]{0}, httpClient, httpRequest));

        // Without a connected active network the no-internet layout replaces the screen.
        // Exceptions are only logged.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(decode(8836638469186811774L));
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean result = netInfo != null && netInfo.isConnected();
            if (!result) {
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the current activity and returns to the previous screen. This method is
     * used as an onClick event handler for a button or other UI element.
     *
     * @param world a View object, which represents the view from which this method was called.
     * The view parameter is not used within the method.
     *
     */

    public void back_info(View world) {
        finish();
    }

    @Override
    /**
     * Creates and initializes the options menu for the activity.
     *
     * @param menuItem The menu to be initialized.
     * @return True to display the options menu.
     *
     */

    public boolean onCreateOptionsMenu(Menu menuItem) {

        // Inflate the menu
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.eps_menu, menuItem);

        // Get the search view item
        MenuItem searchItem = menuItem.findItem(R.id.action_search);
        // The action view is cast to the AndroidX SearchView, so the menu item must declare that
        // class.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(decode(8836638499251582846L));


        // Set up the query text listener for live search
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Until searchableAdapter is set, typed text is ignored and nothing is filtered.
                FilterableEpisodeAdapter adapter = searchableAdapter;
                if (adapter != null) {
                    adapter.filter.filter(newText);
                }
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
    /**
     * This method handles the selection of items from the options menu.
     * The sort item toggles the order of the list.
     *
     * @param item The selected menu item.
     * @return The result of the superclass implementation.
     *
     */

    public boolean onOptionsItemSelected(MenuItem item) {

        int menuItemId = item.getItemId();

        if (menuItemId == R.id.action_Sort) {
            sortAscending = !sortAscending;
            layoutManager.setReverseLayout(sortAscending);
            layoutManager.setStackFromEnd(sortAscending);
        }

        // The sort item is also passed to super, and super's result is returned.
        return super.onOptionsItemSelected(item);
    }

}
