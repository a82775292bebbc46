/*
 * Shows the episode list for one title. onCreate reads the title, page url and anime url from
 * intent extras and derives baseUrl from the page url's scheme and host. It then starts
 * FetchEpisodesTask, which adds a JSON request for the current page to requestQueue.
 * EpisodeResponseListener and EpisodeErrorListener handle the reply, reaching this activity
 * through the task. The options menu filters the adapter by the search text and flips the order of
 * layoutManager.
 */
package com.dravinor.day.Server_YA.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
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

import com.dravinor.day.R;

import crypto.StringDecoder;

import factory.RequestFactory;

import app.list.EpisodeAdapter;

import model.EpisodeItem;

import app.network.RequestQueue;

import com.android.volley.toolbox.JsonObjectRequest;
import netutil.RequestQueueFactory;

import ui.BaseActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class Episeod_Activity_YA extends BaseActivity {

    /**
     * onQueryTextChange checks this for null before filtering, so typing in search before it is
     * set does nothing.
     */
    public EpisodeAdapter adapter;
    public String animeUrl;

    /**
     * Scheme, a decoded separator, then the host; it stays null when pageUrl fails to parse or has
     * no scheme or host.
     */
    public String baseUrl;
    public TextView emptyText;
    public ArrayList<EpisodeItem> episodes;
    public LinearLayout homeLayout;

    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public View progressBar;
    /**
     * Tracks the value last passed to setReverseLayout; it starts false, matching the false given
     * to the layoutManager constructor.
     */
    public boolean reversed = false;
    public RequestQueue requestQueue;
    /**
     * Appended to the request URL in FetchEpisodesTask; it starts at 1.
     */
    public int page = 1;
    public String animeName;
    public String pageUrl;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_episeod);
        this.animeName = getIntent().getStringExtra(StringDecoder.decode(8836206283807684478L));
        this.emptyText = (TextView) findViewById(R.id.text_not_eps);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_eps));
        getSupportActionBar().setTitle(StringDecoder.decode(8836206258037880702L));
        this.requestQueue = RequestQueueFactory.create(this);
        this.progressBar = findViewById(R.id.progressBar2);
        this.homeLayout = (LinearLayout) findViewById(R.id.textView_home_eps);
        ((ImageView) findViewById(R.id.back_eps)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Episeod_Activity_YA.this.finish();
            }
        });
        this.pageUrl = getIntent().getStringExtra(StringDecoder.decode(8836206253742913406L));
        this.animeUrl = getIntent().getStringExtra(StringDecoder.decode(8836206227973109630L));
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_eps);
        try {
            URI uri = new URI(this.pageUrl);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme != null && host != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(scheme);
                sb.append(StringDecoder.decode(8836206185023436670L));
                // Cutting four characters assumes the decoded prefix is four long; e.g. a
                // 15-character host with that prefix keeps its last 11 characters.
                if (host.startsWith(StringDecoder.decode(8836206167843567486L))) {
                    host = host.substring(4);
                }
                sb.append(host);
                this.baseUrl = sb.toString();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        this.episodes = new ArrayList<>();
        // The fetch starts before the network check, so a request is queued even when there is no
        // connection.
        new FetchEpisodesTask().execute(new Void[0]);
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(StringDecoder.decode(8836206116303959934L))).getActiveNetworkInfo();
            // z is true unless an active network reports connected, and only then is the content
            // replaced.
            boolean z = true;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                z = false;
            }
            if (!z) {
                return;
            }
            // Replacing the content view does not cancel the fetch already started above.
            setContentView(R.layout.no_internet);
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
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(StringDecoder.decode(8836206146368731006L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String str) {
                EpisodeAdapter adapter2 = Episeod_Activity_YA.this.adapter;
                if (adapter2 != null) {
                    // Each change, including an empty query, goes straight to the adapter's
                    // filter.
                    adapter2.filter.filter(str);
                }
                return false;
            }

            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling.
                return false;
            }
        });
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_Sort) {
            // z becomes the opposite of reversed; e.g. false gives true, so the list is both
            // reversed and stacked from the end, and reversed turns true.
            boolean z = true;
            if (this.reversed) {
                z = false;
            }
            this.layoutManager.setReverseLayout(z);
            this.layoutManager.setStackFromEnd(z);
            this.reversed = z;
        }
        // super is called for every item, including the sort item handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * doInBackground only builds the URL and adds the request to requestQueue, so the task
     * finishes before any reply arrives.
     */
    public final class FetchEpisodesTask extends AsyncTask<Void, Void, Void> {
        // Lets the response listeners reach this activity
        public final Episeod_Activity_YA activity = Episeod_Activity_YA.this;

        @Override
        public final Void doInBackground(Void... voidArr) {
            Episeod_Activity_YA episeod_Activity_YA = Episeod_Activity_YA.this;
            // The URL is baseUrl, a decoded segment, an intent extra and another decoded segment;
            // the page number is added on the next line.
            String str = episeod_Activity_YA.baseUrl + StringDecoder.decode(8836206447016441726L)
                    + episeod_Activity_YA.getIntent().getStringExtra(StringDecoder.decode(8836206399771801470L))
                    + StringDecoder.decode(8836206356822128510L);
            // The one-element array gives EpisodeResponseListener a mutable int, the usual way to
            // hand one to another object.
            final int[] iArr = new int[1];
            final String toString = RequestFactory.newBuilder(str).append(StringDecoder.decode(8836206313872455550L)).append(Episeod_Activity_YA.this.page).toString();
            JsonObjectRequest jsonRequest2 = new JsonObjectRequest(toString, new EpisodeResponseListener(this, iArr, toString), new EpisodeErrorListener(this));
            Episeod_Activity_YA.this.requestQueue.add(jsonRequest2);
            return null;
        }

        @Override
        public final void onPreExecute() {
            // Only calls super; there is no setup before the background step.
            super.onPreExecute();
        }
    }
}
