/*
 * Screen that loads an item's episode listing from an address passed in its launching intent.
 * onCreate reads the intent extras and derives baseUrl and cleanPosterPath from them. It then
 * sends one asynchronous request for sourceUrl and hands the response to EpisodeCallback, passing
 * this activity, the client and the request, so the public lists, adapters and views here are
 * reachable from the callback. The options menu adds a search box that drives episodeAdapter's
 * filter and a sort action that flips the shared layoutManager.
 */
package com.dravinor.day.Server_ZD.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EpisodeAdapter;
import app.adapter.FilterableEpisodeAdapter;
import app.fetch.EpisodeCallback;

import app.model.EpisodeItem;
import app.model.EpisodeItem2;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;

import crypto.StringDecoder;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class Episeod_Activity_ZD extends AppCompatActivity {

    // UI Components
    public RecyclerView episodeRecyclerView; // For episodes list
    public RecyclerView movieRecyclerView;   // For movies list
    public LinearLayout homeLayout;
    public View progressBar;

    // Data Lists
    public final ArrayList<EpisodeItem> episodeItems = new ArrayList<>();
    public final ArrayList<EpisodeItem2> movieItems = new ArrayList<>();

    // Adapters & Layout Managers
    public EpisodeAdapter movieAdapter;
    public FilterableEpisodeAdapter episodeAdapter;
    /**
     * Built in a field initializer with the activity as context, so it exists before onCreate
     * runs, and the sort action can change it at any time.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    // Data from Intent / Derived
    public String detailUrl;
    public String sourceUrl;
    public String episodeTitle;
    public String baseUrl;
    public String rawPosterPath;
    public String cleanPosterPath;
    public String pageTitle;

    // State helpers
    public boolean sortDescending = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_episeod);

        detailUrl = getIntent().getStringExtra(StringDecoder.decode(8836194622971475838L));

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8836194597201672062L));

        ImageView back = findViewById(R.id.back_eps);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        episodeTitle = getIntent().getStringExtra(StringDecoder.decode(8836194592906704766L));
        sourceUrl = getIntent().getStringExtra(StringDecoder.decode(8836194567136900990L));
        // baseUrl becomes null when the address fails to parse or lacks a host or scheme, so later
        // users of baseUrl must handle null.
        try {
            URI uri = new URI(sourceUrl);
            String domain = uri.getHost();
            String scheme = uri.getScheme();
            if (domain != null && scheme != null) {
                // Rebuilds the address as scheme, a decoded separator and the host. The host loses
                // its first four characters when it starts with the decoded prefix; otherwise the
                // host is used unchanged.
                baseUrl = scheme + StringDecoder.decode(8836194481237555070L) + (domain.startsWith(StringDecoder.decode(8836194464057685886L)) ? domain.substring(4) : domain);

            }
            else {
                baseUrl = null;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
            baseUrl = null;
        }
        rawPosterPath = getIntent().getStringExtra(StringDecoder.decode(8836194524187228030L));
        // cleanPosterPath stays null when the poster extra is missing or empty, or when the
        // replacement throws.
        if (!TextUtils.isEmpty(rawPosterPath)) {
            try {
                // replaceFirst treats its first argument as a regular expression, and only the
                // first match is replaced.
                cleanPosterPath = rawPosterPath.replaceFirst(StringDecoder.decode(8836194511302326142L), StringDecoder.decode(8836194485532522366L));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        progressBar = findViewById(R.id.progressBar2);

        episodeRecyclerView = findViewById(R.id.recyclerView_eps);
        movieRecyclerView = findViewById(R.id.recyclerView_eps_movie);

        homeLayout = findViewById(R.id.textView_home_eps);

        u_2 client = new u_2();
        w_2.a_2 requestBuilder = new w_2.a_2();
        requestBuilder.e(sourceUrl);
        w_2 ocHomeRequest = requestBuilder.b();
        // The request is sent before the connectivity check below, so it is sent even when the
        // no-internet layout is then shown. The callback gets a fresh one-element int array
        // starting at zero.
        client.b(ocHomeRequest).f(new EpisodeCallback(this, new int[]{0}, client, ocHomeRequest));

        // ✅ Internet check
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8836194412518078334L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                // Replacing the content view takes the views found above off the screen; the
                // fields still point to them.
                this.setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_info(View view) {
        this.finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setQueryHint(StringDecoder.decode(8836194442582849406L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // episodeAdapter may still be null when the user types, so the query is dropped
                // until the adapter exists. Returning false leaves SearchView's default handling
                // in place.
                if (episodeAdapter != null) episodeAdapter.resultFilter.filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) { return false; }
        });

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each tap toggles the order. Starting from false, the first tap sets reverse layout and
        // stack-from-end, and the second tap clears both. The change shows on whichever
        // RecyclerView uses layoutManager.
        if (id == R.id.action_Sort) {
            boolean newState = !sortDescending;
            layoutManager.setReverseLayout(newState);
            layoutManager.setStackFromEnd(newState);

            sortDescending = newState;
        }
        return super.onOptionsItemSelected(item);
    }
}
