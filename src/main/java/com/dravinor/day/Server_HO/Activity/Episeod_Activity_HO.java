/*
 * Shows the episode list screen. onCreate reads the episode id, title and data URL from the
 * launching intent, finds the views and sends one asynchronous GET of the data URL, which
 * EpisodeListCallback handles. The options menu adds a search box that filters through
 * searchAdapter once one is set, and a sort item that flips the shared layoutManager between
 * normal and reversed order. After the request is queued, a connectivity check replaces the whole
 * layout with the no-internet screen when no network is active.
 */
package com.dravinor.day.Server_HO.Activity;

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

import com.dravinor.day.R;

import app.anime.list.EpisodeListAdapter;
import app.anime.list.ServerListAdapter;

import app.info.loader.EpisodeListCallback;

import cg.OkHttpClient;
import cg.Request;

import crypto.StringDecoder;

import models.EpisodeItem;
import models.ServerItem;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class Episeod_Activity_HO extends AppCompatActivity {
    public String dataUrl;
    public View progressBar;
    public LinearLayout episodesLayout;
    public TextView emptyText;

    public final ArrayList<ServerItem> episodes = new ArrayList<>();
    public final ArrayList<EpisodeItem> movies = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public RecyclerView episodeRecyclerView;
    public RecyclerView movieRecyclerView;
    public ServerListAdapter episodeAdapter;
    public EpisodeListAdapter searchAdapter;
    public String episodeId;
    public String title;
    public String searchQuery;
    /**
     * True while the list is shown reversed; onOptionsItemSelected toggles it together with the
     * layout manager, so the flag and the layout never disagree.
     */
    public boolean sortReversed = false;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        episodeId = getIntent().getStringExtra(StringDecoder.decode(8836772802878928766L));
        episodesLayout = findViewById(R.id.textView_home_eps);
        emptyText = findViewById(R.id.text_not_eps);
        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8836772777109124990L));

        findViewById(R.id.back_eps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        title = getIntent().getStringExtra(StringDecoder.decode(8836772772814157694L));
        dataUrl = getIntent().getStringExtra(StringDecoder.decode(8836772747044353918L));

        progressBar = findViewById(R.id.progressBar2);
        episodeRecyclerView = findViewById(R.id.recyclerView_eps);
        movieRecyclerView = findViewById(R.id.recyclerView_eps_movie);

        // إعداد OkHttpClient
        OkHttpClient httpClient = new OkHttpClient();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.e(dataUrl);
        Request request = requestBuilder.b();

        // تنفيذ الطلب
        int[] retryCount = {0};
        // The one-element array is a mutable counter starting at 0 that the callback can change in
        // place; the callback also receives the activity, the client and the request it was built
        // from.
        httpClient.newCall(request).enqueue(new EpisodeListCallback(this, retryCount, httpClient, request));

        // التحقق من الاتصال بالإنترنت
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836772656850040702L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, and that counts as
            // offline here, just like a network that exists but is not connected.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                // This swap does not cancel the request queued above, and the views found earlier
                // are no longer on screen.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_info(View v) {
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(StringDecoder.decode(8836772686914811774L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // searchAdapter stays null until other code assigns it, so typing before then
                // filters nothing.
                if (searchAdapter != null) {
                    searchAdapter.episodeFilter.filter(query);
                }
                // Returning false in both callbacks leaves the SearchView's default handling in
                // place.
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
        int itemId = item.getItemId();
        if (itemId == R.id.action_Sort) {
            // Both layout flags flip together. With items A, B, C, the reversed state lays them
            // out C, B, A and anchors the list at its end; a second tap restores A, B, C from the
            // top.
            if (sortReversed) {
                layoutManager.setReverseLayout(false);
                layoutManager.setStackFromEnd(false);
                sortReversed = false;
            } else {
                layoutManager.setReverseLayout(true);
                layoutManager.setStackFromEnd(true);
                sortReversed = true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
