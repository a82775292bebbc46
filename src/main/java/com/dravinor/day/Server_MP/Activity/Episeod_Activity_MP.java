/*
 * Activity that shows the episode list for one title. onCreate reads the title, category and url
 * extras, shows the progress view, and enqueues one HTTP request for url with an EpisodeCallback.
 * The callback receives the activity, a one-element int counter, and the client and request it was
 * sent on. The options menu wires a search box to the adapter's filter, and a sort item flips the
 * shared layoutManager between normal and reversed order.
 */
package com.dravinor.day.Server_MP.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import http.HttpClient;
import http.HttpRequest;

import com.github.ybq.android.spinkit.SpinKitView;

import app.scrape.MiscUtils;

import com.android.volley.toolbox.Volley;

import com.bumptech.glide.request.RequestOptions;

import app.loader.EpisodeCallback;

import app.ui2.EpisodeAdapter;

import model.EpisodeEntry;

import crypto.StringDecoder;

import ui.BaseActivity;

import java.util.ArrayList;

public class Episeod_Activity_MP extends BaseActivity {
    public LinearLayout homeLayout;
    public EpisodeAdapter adapter;
    public String category;
    public RecyclerView recyclerEps;
    public View progressView;
    public TextView emptyText;
    public final ArrayList<EpisodeEntry> items = new ArrayList<EpisodeEntry>();
    public String title;
    public String url;
    /**
     * Starts vertical and not reversed; onOptionsItemSelected changes this same instance, so the
     * sort only shows if this manager is the one attached to recyclerEps.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    /**
     * Mirrors the reverse state last applied to layoutManager; false matches the manager's initial
     * state.
     */
    public boolean sortReversed = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_episeod);

        this.title = getIntent().getStringExtra(StringDecoder.decode(8836660145886754686L));
        RequestOptions request = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
        this.emptyText = (TextView) findViewById(R.id.text_not_eps);
        setToolbar((Toolbar) findViewById(R.id.toolbar_eps));
        getActionBarSupport().setTitle(StringDecoder.decode(8836660120116950910L));
        ((ImageView) findViewById(R.id.back_eps)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Episeod_Activity_MP.this.finish();
            }
        });

        this.category = getIntent().getStringExtra(StringDecoder.decode(8836660115821983614L));

        this.url = getIntent().getStringExtra(StringDecoder.decode(8836660090052179838L));
        getIntent().getStringExtra(StringDecoder.decode(8836660047102506878L));
        this.progressView = findViewById(R.id.progressBar2);
        this.recyclerEps = (RecyclerView) findViewById(R.id.recyclerView_eps);
        this.homeLayout = (LinearLayout) findViewById(R.id.textView_home_eps);
        Volley.newRequestQueue(this).stop();
        // The progress view is made visible before the request is enqueued, so it covers the whole
        // time the request is in flight.
        this.progressView.setVisibility(View.VISIBLE);
        HttpClient httpClient = new HttpClient();
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url(this.url);
        HttpRequest request2 = builder.build();
        // The int[]{0} is a mutable counter that the callback can update across calls, passed
        // together with the same client and request used to send it.
        EpisodeCallback callback = new EpisodeCallback(this, new int[]{0}, httpClient, request2);
        httpClient.newCall(request2).enqueue(callback);
        try {
            // The connectivity check runs after the request has already been enqueued, so the
            // request is sent even when offline. With no connection, the whole content view is
            // replaced by no_internet, and any exception here is only printed.
            NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(StringDecoder.decode(8836659982677997438L))).getActiveNetworkInfo();
            if (!(networkInfo != null && networkInfo.isConnected())) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        // The menu item's action view is cast to the AndroidX SearchView, so the layout must
        // declare that class or the cast throws.
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(StringDecoder.decode(8836660012742768510L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String str) {
                EpisodeAdapter episodeAdapter = Episeod_Activity_MP.this.adapter;
                // Typing before the adapter exists filters nothing; the query is not kept, so it
                // is not applied once the adapter appears.
                if (episodeAdapter != null) {
                    episodeAdapter.filter.filter(str);
                }
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // happens only on text change.
                return false;
            }
        });
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_Sort) {
            LinearLayoutManager linearLayoutManager;
            boolean z = !this.sortReversed; // toggle sort order
            boolean reverse = z;
            linearLayoutManager = this.layoutManager;
            // reverseLayout and stackFromEnd are always set to the same value, so the list both
            // runs reversed and starts from its end. For example, the first tap sets both to true
            // and the second sets both back to false.
            linearLayoutManager.setReverseLayout(reverse);
            linearLayoutManager.setStackFromEnd(reverse);

            this.sortReversed = z;
        }
        // The call always falls through to the superclass, so this method never reports the sort
        // item as consumed.
        return super.onOptionsItemSelected(menuItem);
    }

}
