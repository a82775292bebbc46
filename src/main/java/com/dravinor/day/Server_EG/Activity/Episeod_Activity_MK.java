/*
 * Shows the episodes of one title: reads the title's details from the launching intent, fetches
 * its page with Jsoup on a background task, turns each matched element into an EpisodeItem, and
 * then fills two lists, a title entry and the episode list. Shared fields carry the intent values
 * into the task, and carry the built list and layout manager on to the menu handlers. The search
 * box filters through episodeAdapter once the task has set it. The sort item flips the episode
 * list's layout direction, tracked by isDescending.
 */
package com.dravinor.day.Server_EG.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episode.ui.EpisodeAdapter;
import app.episode.ui.SearchEpisodeAdapter;
import com.dravinor.day.R;
import com.bumptech.glide.request.RequestOptions;
import model.EpisodeItem;
import model.MovieItem;
import strings.StringDecoder;
import app.scrape.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

public class Episeod_Activity_MK extends AppCompatActivity {

    /**
     * Filled from the launching intent in onCreate and read by the background task when it builds
     * each item.
     */
    public String episodeName, imageUrl, pageUrl, animeTitle,
            animeCategory;

    /**
     * Gets one MovieItem in onPostExecute, added just after the adapter holding this list is
     * attached.
     */
    public final ArrayList<MovieItem> movieItems = new ArrayList<>();

    /**
     * Filled on the background thread by doInBackground and read on the main thread in
     * onPostExecute; nothing clears it, so it holds one fetch's results as long as the task runs
     * once.
     */
    public final ArrayList<EpisodeItem> episodeItems = new ArrayList<>();

    public RecyclerView recyclerViewMovie, recyclerViewEps;
    /**
     * Stays null until onPostExecute runs, which is why the search listener checks it before
     * filtering.
     */
    public SearchEpisodeAdapter episodeAdapter;

    public View progressBar;

    /**
     * Shared between the episode list and the sort menu item, so toggling its reverse flags
     * reorders the visible list without rebuilding the adapter.
     */
    public final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    /**
     * Records whether the episode list is shown reversed; set true once the list is built and
     * flipped by the sort item.
     */
    public boolean isDescending = false;

    public LinearLayout  episodeviewhome;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);


        animeTitle = getIntent().getStringExtra(StringDecoder.decode(8837107032938936190L));

        RequestOptions imageRequestOptions = MiscUtils.newDefaultConfig()
                .placeholder(R.drawable.loading_shape).centerCrop();

        TextView text_not_eps = findViewById(R.id.text_not_eps);
        episodeviewhome = findViewById(R.id.textView_home_eps);
        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8837107007169132414L));
        ImageView back = findViewById(R.id.back_eps);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        animeCategory = getIntent().getStringExtra(StringDecoder.decode(8837107002874165118L));

        imageUrl = getIntent().getStringExtra(StringDecoder.decode(8837106959924492158L));
        pageUrl = getIntent().getStringExtra(StringDecoder.decode(8837106934154688382L));
        // replaceFirst is called directly on the extra, so a missing extra throws
        // NullPointerException here.
        episodeName = getIntent().getStringExtra(StringDecoder.decode(8837106891205015422L))
                .replaceFirst(StringDecoder.decode(8837106869730178942L), StringDecoder.decode(8837106835370440574L));

        progressBar = findViewById(R.id.progressBar2);

        recyclerViewEps = findViewById(R.id.recyclerView_eps);

        recyclerViewMovie = findViewById(R.id.recyclerView_eps_movie);

        // The task starts before the connectivity check, so it runs even when no network is found
        // below.
        FetchEpisodesTask fetchEpisodesTask = new FetchEpisodesTask();
        fetchEpisodesTask.execute();

        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(StringDecoder.decode(8837106801010702206L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            // Without a connection the whole layout is swapped for the offline screen.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the activity, the same action as the back icon's listener.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * Fetches and parses on a background thread, then builds both lists' adapters on the main
     * thread in onPostExecute.
     */
    public final class FetchEpisodesTask extends AsyncTask<Void, Void, Void> {
        public final Episeod_Activity_MK activity = Episeod_Activity_MK.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {

            try {
                // Each chained select searches within the previous result set, narrowing the page
                // step by step to one element per episode.
                final Elements html = Jsoup.connect(pageUrl)
                        .get()
                        .select(StringDecoder.decode(8837107488205469566L))
                        .select(StringDecoder.decode(8837107410896058238L))
                        .select(StringDecoder.decode(8837107350766516094L))
                        .select(StringDecoder.decode(8837107299226908542L));

                int episodeCount = html.size();

                Log.d(StringDecoder.decode(8837107286342006654L), StringDecoder.decode(8837107264867170174L) + episodeCount);

                for (int i = 0; i < episodeCount; i++) {
                    // eq(i) takes the i-th match of the sub-selection across the whole set, so
                    // text and URL pair up by index; an index with no match gives an empty string.
                    String episodeText = html.select(StringDecoder.decode(8837107260572202878L)).eq(i)
                            .attr(StringDecoder.decode(8837107251982268286L));

                    // replaceFirst treats its first argument as a regular expression and rewrites
                    // only the first match in the element text.
                    String url = html.select(StringDecoder.decode(8837107230507431806L)).eq(i).text()
                            .replaceFirst(StringDecoder.decode(8837107221917497214L), StringDecoder.decode(8837107200442660734L))
                            .replaceFirst(StringDecoder.decode(8837107166082922366L), StringDecoder.decode(8837107144608085886L));

                    Log.d(StringDecoder.decode(8837107110248347518L), episodeText);
                    Log.d(StringDecoder.decode(8837107054413772670L), url);


                    // No adapter exists yet, so items collected here are shown all at once when
                    // onPostExecute builds the list.
                    episodeItems.add(EpisodeItem.ofLink(url, episodeText, animeTitle, imageUrl, episodeName, animeCategory));

                }


            } catch (IOException e) {
                e.printStackTrace();
                // The exception is caught, so doInBackground still returns and onPostExecute runs
                // with whatever was collected.
                runOnUiThread(new EpisodeErrorRunnable(this, e));
            }



            return null;
        }

        @SuppressWarnings("deprecation")
        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            // The title card is shown only when no episodes were found, for example a page with
            // zero matched elements.
            if (!episodeItems.isEmpty()) {
                recyclerViewMovie.setVisibility(View.GONE);
            } else {
                recyclerViewMovie.setVisibility(View.VISIBLE);

            }


            recyclerViewMovie.setLayoutManager(new LinearLayoutManager(Episeod_Activity_MK.this, LinearLayoutManager.VERTICAL, false));
            final EpisodeAdapter movieAdapter = new EpisodeAdapter(Episeod_Activity_MK.this, movieItems);
            recyclerViewMovie.setAdapter(movieAdapter);
            recyclerViewMovie.setHasFixedSize(true);
            // Adds the title's own entry, built from the intent values, to the list the adapter
            // has just received.
            movieItems.add(MovieItem.ofTitle(animeTitle, imageUrl, pageUrl, episodeName, animeCategory));
            Log.d(StringDecoder.decode(8837107509680306046L), pageUrl);


            recyclerViewEps.setLayoutManager(linearLayoutManager);

            episodeAdapter = new SearchEpisodeAdapter(Episeod_Activity_MK.this, episodeItems);
            recyclerViewEps.setAdapter(episodeAdapter);
            recyclerViewEps.setHasFixedSize(true);
            // Reverse layout plus stack-from-end puts the last item of episodeItems at the top, so
            // the list opens in descending order.
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);
            isDescending = true;

            progressBar.setVisibility(View.GONE);
        }


    }


    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        final MenuItem item = menu.findItem(R.id.action_search);

        // The search action's view is cast to the AndroidX SearchView, so the menu resource must
        // declare that class.
        SearchView searchView = (SearchView) item.getActionView();

        searchView.setQueryHint(StringDecoder.decode(8837106831075473278L));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Typing before the fetch finishes does nothing, because the adapter is still
                // null.
                if (episodeAdapter != null)
                    episodeAdapter.searchFilter.filter(newText);

                return false;
            }
        });

        return true;
    }

    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Sort) {
            // Example: after loading isDescending is true, so the first tap sets both flags false
            // and shows the list in page order; the next tap reverses it again.
            final boolean descending = !isDescending;
            linearLayoutManager.setReverseLayout(descending);
            linearLayoutManager.setStackFromEnd(descending);
            isDescending = descending;

        }
        // The sort branch does not return true, so every selection, sort included, goes on to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }


}
