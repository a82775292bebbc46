/*
 * Episode list screen. onCreate reads the link and two other intent extras, wires the toolbar,
 * back button and views, then sends one asynchronous HttpClient request to the URL held in
 * searchHint and hands this activity to EpisodeLoadCallback. The toolbar search filters through
 * adapter, which this class reads but never assigns. The sort menu item flips the shared
 * layoutManager between normal and reversed order, and descending records which order is current.
 */
package com.dravinor.day.Server_FO.Activity;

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

import app.home6.EpisodeAdapter;
import callbacks.EpisodeLoadCallback;
import http.HttpClient;
import http.HttpRequest;
import app.model.EpisodeItem;
import requests.RequestQueueFactory;

import com.dravinor.day.R;
import com.dravinor.day.Server_FO.TouchableWebView;

import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import strings.StringDecoder;

import ui.BaseActivity;

public class Episeod_Activity_FO extends BaseActivity {
    public LinearLayout homeLayout;
    public SSLSocketFactory sslSocketFactory;
    public RecyclerView recyclerView;
    public TextView notFoundText;
    public View progressBar;
    public String link;
    public TouchableWebView webView;
    public final ArrayList<EpisodeItem> items = new ArrayList<>();
    public EpisodeAdapter adapter;
    public String label;
    /**
     * Built during field initialisation with this activity as context: vertical and not reversed,
     * which matches descending starting as false.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public String animeId;
    public String episodeTitle;
    public final String searchHint = StringDecoder.decode(8837046894806857598L);
    public String name;
    public boolean descending = false;
    public static final int INITIAL_SORT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        webView = findViewById(R.id.page_episode);
        link = getIntent().getStringExtra(StringDecoder.decode(8837046641403787134L));
        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setupToolbar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8837046615633983358L));
        notFoundText = findViewById(R.id.text_not_eps);
        ((ImageView) findViewById(R.id.back_eps)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            Episeod_Activity_FO.this.finish();}});
        animeId = getIntent().getStringExtra(StringDecoder.decode(8837046611339016062L));
        episodeTitle = getIntent().getStringExtra(StringDecoder.decode(8837046585569212286L));
        progressBar = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);
        homeLayout = findViewById(R.id.textView_home_eps);
        RequestQueueFactory.create(this).volley.stop();

        HttpClient h = new HttpClient();
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url(searchHint);
        HttpRequest rE = builder.build();
        // The callback receives this activity, a fresh one-element int array starting at 0 that it
        // can change in place, and the client and request the call was made from.
        h.newCall(rE).enqueue(new EpisodeLoadCallback(this, new int[]{0}, h, rE));

        // The connectivity check runs only after the request is enqueued, so the request goes out
        // even when offline; only the visible screen changes.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837046083058038654L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            // Replacing the content view drops the episode layout; the views looked up above stay
            // referenced but are no longer on screen.
            if (!isConnected) setContentView(R.layout.no_internet);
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
        searchView.setQueryHint(StringDecoder.decode(8837046113122809726L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String query) {
                // adapter stays null until something outside this class assigns it, so typing
                // before then filters nothing instead of throwing.
                if (Episeod_Activity_FO.this.adapter != null) {
                    Episeod_Activity_FO.this.adapter.filter.filter(query);
                }
                // Returning false from both listener methods leaves the SearchView to apply its
                // default behaviour.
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
        int itemId = item.getItemId();
        if (itemId == R.id.action_Sort) {
            // Reverse layout and stack-from-end are always set to the same value. Starting from
            // descending false, one tap sets both to true and stores true; the next tap sets both
            // back to false.
            boolean reversed = !descending;
            layoutManager.setReverseLayout(reversed);
            layoutManager.setStackFromEnd(reversed);
            descending = reversed;
        }
        // The super call runs for every item, including the sort item, so default menu handling is
        // kept.
        return super.onOptionsItemSelected(item);
    }
}
