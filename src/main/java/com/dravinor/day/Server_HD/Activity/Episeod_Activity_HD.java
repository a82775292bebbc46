/*
 * Shows the episode list screen for one title. onCreate copies the launching intent's extras into
 * fields, wires the toolbar and back button, and enqueues one request whose EpisodeTitleCallback
 * receives this activity, a retry counter, the client and the request. After that it checks
 * connectivity. The menu handlers work on shared state: typed search text goes to the adapter's
 * filter once an adapter is set, and the sort item flips the layout manager between normal and
 * reversed order, with sortDescending recording which one is active.
 */
package com.dravinor.day.Server_HD.Activity;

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

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.episodes.EpisodeAdapter;
import app.server3.EpisodeTitleCallback;
import com.dravinor.day.R;
import crypto.StringDecoder;
import http.HttpClient;
import http.HttpRequest;
import model.EpisodeItem;
import com.android.volley.toolbox.Volley;
import requests.RequestFactory;
import ui.BaseActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class Episeod_Activity_HD extends BaseActivity {
    public View progressBar;
    public RecyclerView episodeList;

    /**
     * Created when the field is initialized, with this activity as context: vertical and not
     * reversed. The sort menu item changes only its reverse and stack-from-end flags.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    public String url;
    public String category;
    public ArrayList<EpisodeItem> episodes;
    public String seriesName;
    public String movieName;
    public String posterUrl;
    public String favoriteKey;
    public String rawRate;

    public final String dataKey = StringDecoder.decode(8836888509297883006L);
    public EpisodeAdapter adapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Mirrors the layout manager's reverse state. It starts false to match the layout manager as
     * it is constructed.
     */
    public boolean sortDescending = false;
    public String title, extraText;
    public TextView noEpisodesText;

    public LinearLayout homeEpisodesLayout;
    public String rawDate;

    static {
        StringDecoder.decode(8836887444145993598L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        Intent intentEps = getIntent();
        this.title = intentEps.getStringExtra(StringDecoder.decode(8836888268779714430L));
        this.noEpisodesText = findViewById(R.id.text_not_eps);
        this.seriesName = intentEps.getStringExtra(StringDecoder.decode(8836888243009910654L));
        this.movieName = intentEps.getStringExtra(StringDecoder.decode(8836888178585401214L));
        this.posterUrl = intentEps.getStringExtra(StringDecoder.decode(8836888157110564734L));
        this.favoriteKey = intentEps.getStringExtra(StringDecoder.decode(8836888118455859070L));
        this.rawRate = intentEps.getStringExtra(StringDecoder.decode(8836888075506186110L));

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_eps));
        getSupportActionBar().setTitle(StringDecoder.decode(8836888049736382334L));

        Volley.newRequestQueue(this).stop();
        this.progressBar = findViewById(R.id.progressBar2);
        this.homeEpisodesLayout = (LinearLayout) findViewById(R.id.textView_home_eps);


        ((ImageView) findViewById(R.id.back_eps)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        this.url = getIntent().getStringExtra(StringDecoder.decode(8836888045441415038L));
        this.category = getIntent().getStringExtra(StringDecoder.decode(8836888019671611262L));

        RecyclerView recyclerView = findViewById(R.id.recyclerView_eps);
        this.episodeList = recyclerView;
        String str = this.url;

        // The host is adjusted only when the url parses and has both a scheme and a host. A
        // URISyntaxException is printed and onCreate carries on. A null url makes the URI
        // constructor throw NullPointerException, which this catch does not handle, so the url
        // extra has to be present.
        try {
            URI uri = new URI(str);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme != null && host != null) {
                String str2 = StringDecoder.decode(8836887744793704318L);
                if (host.startsWith(StringDecoder.decode(8836887727613835134L)))
                    host = host.substring(4);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        episodes = new ArrayList<>();
        HttpClient client = new HttpClient();

        HttpRequest request = RequestFactory.create(8836887976721938302L, new HttpRequest.HttpRequestBuilder());

        // The count sits in a one-element array, starting at 0, so the callback holds a mutable
        // int through a final reference.
        final int[] retryCount = {0};
        client.newCall(request).enqueue((new EpisodeTitleCallback(this, retryCount, client, request)));

        // Show the offline layout when there is no active connection.
        try {
            // Runs after the request is queued. Replacing the content view hides the views found
            // above. A null active network is treated as offline, and any exception from the
            // lookup is printed instead of stopping the activity.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836887499980568446L));
            boolean isConnected = false;
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                isConnected = true;
            }
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }

    }

    /**
     * A public method taking a View, the signature a layout's android:onClick attribute binds to.
     * It closes the screen the same way the back image does.
     */
    public void back_info(View view) {
        finish();
    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        SearchView markInactive = (SearchView) menu.findItem(R.id.action_search).getActionView();
        markInactive.setQueryHint(StringDecoder.decode(8836887530045339518L));
        markInactive.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextChange(String str) {
                // Text typed before the adapter exists is dropped. Later changes filter the list
                // on each keystroke.
                if (adapter != null) {
                    adapter.filter.filter(str);
                }
                // Returning false here and on submit leaves the SearchView's default handling in
                // place.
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
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_Sort) {
            // Each press flips the state: false becomes true, giving a reversed list still
            // anchored at the top, and the next press restores normal order. Both flags take the
            // same value so the order and the anchoring change together.
            boolean z = !sortDescending;
            this.layoutManager.setReverseLayout(z);
            this.layoutManager.setStackFromEnd(z);
            this.sortDescending = z;
        }
        // Other items fall through to the superclass handling.
        return super.onOptionsItemSelected(menuItem);
    }

}
