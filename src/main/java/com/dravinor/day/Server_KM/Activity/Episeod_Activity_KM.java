/*
 * Shows the episode list for one title. onCreate reads the title, image URL and page URL from the
 * launching intent, derives baseUrl (scheme plus host) from the page URL, finds the views and
 * starts LoadEpisodesTask. The task fetches the page with Jsoup in the background and turns each
 * selected element into an EpisodeEntry in episodes. Back on the main thread it fills two lists: a
 * single-item movie list built from the intent values and a searchable episode list. The options
 * menu filters the episode adapter as the query changes and flips the order of the shared
 * layoutManager.
 */
package com.dravinor.day.Server_KM.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.EpisodeAdapter;
import app.browse.SearchAdapter;

import com.dravinor.day.R;

import crypto.StringDecoder;

import episode.EpisodeEntry;
import app.model.EpisodeItem;
import app.model.EpisodeItem2;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

public class Episeod_Activity_KM extends AppCompatActivity {
    /**
     * baseUrl holds the scheme and host of pageUrl, or null when either is missing or the URL does
     * not parse; it is prefixed to each cover path.
     */
    public String baseUrl;
    public RecyclerView episodeRecycler, movieRecycler;
    /**
     * This stays null until onPostExecute runs, which is why the search listener checks it.
     */
    public SearchAdapter episodeAdapter;
    public final ArrayList<EpisodeItem> movies = new ArrayList<>();
    public final ArrayList<EpisodeItem2> episodes = new ArrayList<>();
    /**
     * The layout manager is shared with onOptionsItemSelected, which reverses it in place, so
     * sorting needs no new adapter.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public View progressBar;
    public String title, imageUrl, pageUrl;
    /**
     * This flag is true while the episode list is shown reversed.
     */
    public boolean action_Sort = false;

    public final class LoadEpisodesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public final Void doInBackground(Void... voids) {
            try {
                // The fetch runs off the main thread; an IOException is caught below and leaves
                // episodes as filled so far, which may be empty.
                Document doc = Jsoup.connect(pageUrl).get();
                Elements elements = doc.select(StringDecoder.decode(8836751663049897854L));
                int size = elements.size();
                Log.d(StringDecoder.decode(8836751620100224894L), StringDecoder.decode(8836751602920355710L) + doc);
                Log.d(StringDecoder.decode(8836751577150551934L), StringDecoder.decode(8836751555675715454L) + elements);
                Log.d(StringDecoder.decode(8836751525610944382L), StringDecoder.decode(8836751504136107902L) + size);
                // Each pass takes the i-th match of the same selector chains across all elements,
                // so titles and covers pair up by position; when a chain has fewer matches than
                // size, eq(i) is empty and text or attr gives an empty string.
                for (int i = 0; i < size; i++) {
                    String title = elements.select(StringDecoder.decode(8836751499841140606L)).select(StringDecoder.decode(8836751435416631166L)).select(StringDecoder.decode(8836751362402187134L)).eq(i).text();
                    // read but not used
                    elements.select(StringDecoder.decode(8836751353812252542L)).select(StringDecoder.decode(8836751289387743102L)).select(StringDecoder.decode(8836751280797808510L)).eq(i).attr(StringDecoder.decode(8836751263617939326L));
                    StringDecoder.decode(8836751246438070142L);
                    String cover = elements.select(StringDecoder.decode(8836751237848135550L)).select(StringDecoder.decode(8836751173423626110L)).eq(i).attr(StringDecoder.decode(8836751164833691518L));
                    // The cover path is prefixed with baseUrl and a decoded separator.
                    cover = baseUrl + StringDecoder.decode(8836751143358855038L) + cover;
                    Log.d(StringDecoder.decode(8836751134768920446L), title);
                    Log.d(StringDecoder.decode(8836751091819247486L), cover);
                    // The outer title is qualified because the local title shadows it, and
                    // imageUrl fills two argument slots.
                    episodes.add(new EpisodeEntry(title, cover, Episeod_Activity_KM.this.title, imageUrl, imageUrl, pageUrl));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            // The movie list is shown only when no episodes were parsed, for example after a
            // failed fetch.
            if (!episodes.isEmpty()) {
                movieRecycler.setVisibility(View.GONE);
            } else {
                movieRecycler.setVisibility(View.VISIBLE);
            }
            movieRecycler.setLayoutManager(new LinearLayoutManager(Episeod_Activity_KM.this, LinearLayoutManager.VERTICAL, false));
            // The adapter holds the movies list itself, and the single item built from the intent
            // values is added to it just below.
            EpisodeAdapter adapter = new EpisodeAdapter(Episeod_Activity_KM.this, movies);
            movieRecycler.setAdapter(adapter);
            movieRecycler.setHasFixedSize(true);
            movies.add(new EpisodeItem(title, imageUrl, pageUrl));
            episodeRecycler.setLayoutManager(layoutManager);
            // The episode adapter is created only here, after the background work, so search
            // filtering takes effect only from this point on.
            episodeAdapter = new SearchAdapter(Episeod_Activity_KM.this, episodes);
            episodeRecycler.setAdapter(episodeAdapter);
            episodeRecycler.setHasFixedSize(true);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // The spinner fades in before the fetch starts, and onPostExecute hides it again.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startAnimation(AnimationUtils.loadAnimation(Episeod_Activity_KM.this, android.R.anim.fade_in));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        title = getIntent().getStringExtra(StringDecoder.decode(8836751044574607230L));
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_eps));
        getSupportActionBar().setTitle(StringDecoder.decode(8836751018804803454L));
        TextView textView = findViewById(R.id.text_not_eps);
        ImageView ingoefind = findViewById(R.id.back_eps);
        // The back icon closes the screen in the same way back_info does.
        ingoefind.setOnClickListener(view -> Episeod_Activity_KM.this.finish());
        imageUrl = getIntent().getStringExtra(StringDecoder.decode(8836751014509836158L));
        pageUrl = getIntent().getStringExtra(StringDecoder.decode(8836750988740032382L));
        try {
            URI uri = new URI(pageUrl);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // Both scheme and host are needed, so a relative or opaque URI leaves baseUrl null.
            if (scheme != null && host != null) {
                // When the host starts with the decoded prefix, its first four characters are
                // dropped, so a 15-character host becomes 11 characters.
                if (host.startsWith(StringDecoder.decode(8836750928610490238L))) {
                    host = host.substring(4);
                }
                baseUrl = scheme + StringDecoder.decode(8836750945790359422L) + host;
            } else {
                baseUrl = null;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
            baseUrl = null;
        }
        progressBar = findViewById(R.id.progressBar2);
        episodeRecycler = findViewById(R.id.recyclerView_eps);
        movieRecycler = findViewById(R.id.recyclerView_eps_movie);
        // The task starts before the connectivity check, so it runs even when the device is
        // offline.
        new LoadEpisodesTask().execute();
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836750877070882686L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            // When offline, the layout is swapped for no_internet, while the task keeps writing to
            // the views found above.
            if (!isConnected) {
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
        searchView.setQueryHint(StringDecoder.decode(8836750907135653758L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to SearchView.
                return false;
            }

            @Override
            public final boolean onQueryTextChange(String s) {
                // Before the task finishes there is no adapter, so typing does nothing.
                if (episodeAdapter != null) {
                    episodeAdapter.filter.filter(s);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Sort) {
            if (action_Sort) {
                // Both flags are set together on each toggle, and action_Sort records which order
                // is active.
                layoutManager.setReverseLayout(false);
                layoutManager.setStackFromEnd(false);
                action_Sort = false;
            } else {
                layoutManager.setReverseLayout(true);
                layoutManager.setStackFromEnd(true);
                action_Sort = true;
            }
        }
        // The superclass result is returned for every item, including the sort item.
        return super.onOptionsItemSelected(item);
    }

}
