/*
 * Lists a series' episodes, with search and a sort toggle. onCreate reads the series details from
 * the intent and enqueues a request for seriesTitle, whose EpisodeListCallback receives this
 * activity. loadEpisodes sends the same kind of request for seriesUrl, which this class never
 * assigns, so seriesUrl must be set before loadEpisodes is called. The search box filters
 * searchAdapter, and the sort item flips the shared layoutManager between normal and reversed
 * order.
 */
package com.dravinor.day.Server_CM.Activity;

import app.hosts.EpisodeListCallback;

import anime.list2.EpisodeAdapter;
import anime.list2.SearchableEpisodeAdapter;

import app.scrape.MiscUtils;

import com.dravinor.day.R;

import crypto.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import http.HttpClient;
import http.HttpRequest;

import ui.BaseActivity;

import models.EpisodeItem;
import models.SearchableEpisodeItem;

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

import java.util.ArrayList;

public class Episeod_Activity_TN extends BaseActivity {
    
    public String seriesUrl;
    public RecyclerView episodeList;
    public EpisodeAdapter episodeAdapter;
    public final ArrayList<EpisodeItem> episodeItems = new ArrayList<>();
    public String seriesId;

    public String seriesCategory;
    public String seriesImage;
    public String seriesName;
    public LinearLayout episodesContainer;
    public String seriesTitle;
    public View progressBar;
    public final ArrayList<SearchableEpisodeItem> movieItems = new ArrayList<>();
    /**
     * Flipping it only affects a list once a RecyclerView uses it, and nothing in this class
     * attaches it to one.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    public RecyclerView movieList;
    public SearchableEpisodeAdapter searchAdapter;
    /**
     * Tracks the manager's reverse and stack-from-end flags. It starts false, matching how the
     * manager is built.
     */
    public boolean reverseLayout = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);


        this.seriesId = getIntent().getStringExtra(StringDecoder.decode(8837159023518054270L));
        RequestOptions options = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();


        TextView text_not = findViewById(R.id.text_not_eps);
        episodesContainer = findViewById(R.id.textView_home_eps);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8837158997748250494L));


        ImageView backButton = findViewById(R.id.back_eps);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        seriesImage = getIntent().getStringExtra(StringDecoder.decode(8837158993453283198L));
        seriesName = getIntent().getStringExtra(StringDecoder.decode(8837158950503610238L));
        seriesTitle = getIntent().getStringExtra(StringDecoder.decode(8837158924733806462L));
        // getStringExtra returns null for a missing key, so replaceFirst would then throw and end
        // onCreate. replaceFirst also treats its first argument as a regex.
        seriesCategory = getIntent().getStringExtra(StringDecoder.decode(8837158881784133502L)).replaceFirst(StringDecoder.decode(8837158860309297022L), StringDecoder.decode(8837158830244525950L));
        progressBar = findViewById(R.id.progressBar2);
        movieList = findViewById(R.id.recyclerView_eps);
        episodeList = findViewById(R.id.recyclerView_eps_movie);

        {
            // The request URL is seriesTitle, not seriesUrl, and each request gets its own client
            // and a fresh one-element counter array.
            HttpClient moviesClient = new HttpClient();

            HttpRequest.HttpRequestBuilder movieUrl = new HttpRequest.HttpRequestBuilder();
            movieUrl.setUrl(seriesTitle);
            HttpRequest moviesRequest = movieUrl.build();
            moviesClient.execute(moviesRequest).enqueue(new EpisodeListCallback(this, new int[]{0}, moviesClient, moviesRequest));

        }

        // This runs after the request is enqueued, so switching to the no-internet layout does not
        // stop that request.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837158795884787582L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            // Change View to No Internet
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    public void back_info(View view) {
        finish();

    }


    @Override


    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast requires the menu item's action view to be the AppCompat SearchView, or it
        // throws ClassCastException.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(StringDecoder.decode(8837158825949558654L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView carry out its default submit action.
                return false;
            }

            @Override
            public final boolean onQueryTextChange(String inputStr) {
                // Every text change filters the adapter. While searchAdapter is still null, typing
                // does nothing.
                SearchableEpisodeAdapter adapter = Episeod_Activity_TN.this.searchAdapter;
                if (adapter != null) {
                    adapter.filter.filter(inputStr);
                }
                return false;
            }


    });
        return true;}

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Both flags are set together and reverseLayout records them, so a second tap restores the
        // original order.
        if (id == R.id.action_Sort) {
            if (this.reverseLayout) {
                this.layoutManager.setReverseLayout(false);
                this.layoutManager.setStackFromEnd(false);
                this.reverseLayout = false;
            } else {
                this.layoutManager.setReverseLayout(true);
                this.layoutManager.setStackFromEnd(true);
                this.reverseLayout = true;

            }
        }

        // Even for the sort item, the super result is returned, so the tap is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the same request as onCreate, but for seriesUrl, with a new client and counter array
     * on each call.
     */
    public static void loadEpisodes(Episeod_Activity_TN episeod_Activity_TN) {


        HttpClient client = new HttpClient();


        HttpRequest.HttpRequestBuilder movieUrl = new HttpRequest.HttpRequestBuilder();
        movieUrl.setUrl(episeod_Activity_TN.seriesUrl);
        HttpRequest request = movieUrl.build();
        client.execute(request).enqueue(new EpisodeListCallback(episeod_Activity_TN, new int[]{0}, client, request));


    }
}
