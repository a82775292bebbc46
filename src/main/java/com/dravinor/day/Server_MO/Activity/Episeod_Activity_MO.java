/*
 * Shows the episode list for one title. onCreate copies the title, season, category, three header
 * name/value pairs and server fields from the launching intent into public fields. loadEpisodes
 * then sends one request whose id joins category, season and movieUrl, and hands it to
 * EpisodesCallback together with this activity, which gives the callback access to the adapter,
 * episodes list, progress bar and views. The options menu adds a search box, which filters through
 * the adapter once one exists, and a sort item that flips the list direction.
 */
package com.dravinor.day.Server_MO.Activity;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import ei.v_2;
import ei.x_2;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

import r5.EpisodesCallback;

public class Episeod_Activity_MO extends AppCompatActivity {

    public LinearLayout  homeEpsLayout;
    public ProgressBar progressBar;
    /**
     * Each of these stays null when the matching intent extra is absent, because getStringExtra
     * returns null for a missing key.
     */
    public String movieName, movieUrl, animeLink, imageUrl, season, episodeCount;
    public String posterUrl;
    public String headerName1, headerValue1, headerName2, headerValue2, headerName3, headerValue3;
    public RecyclerView recyclerView;
    public s5.EpisodeAdapter adapter;
    public final ArrayList<u5.Episode> episodes = new ArrayList<>();
    /**
     * Created with the activity as its context during field initialization, before onCreate runs;
     * the sort menu item toggles its direction.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    /**
     * Records which direction the layout manager currently uses, so each sort tap switches to the
     * other one. It starts false, which means normal order.
     */
    public boolean isSortReversed = false;
    public String category, serverPath,
            serverUrl,
            serverToken;
    public TextView emptyResultsText;


    public void back_info(View view) {
        finish();
    }

    /**
     * The id is plain concatenation with no separator: category "a", season "2" and movieUrl "/x"
     * give "a2/x", and a null field adds the text "null". This must run after onCreate has filled
     * these fields from the intent.
     */
    private void loadEpisodes() {
        String id = category + season + movieUrl;
        v_2 httpRequester = new v_2();
        x_2 request = new x_2.a()
                .a(headerName1, headerValue1)
                .a(headerName2, headerValue2)
                .a(headerName3, headerValue3)
                .i(id)
                .b();
        // A one-element array, so EpisodesCallback holds a shared int it can change across calls.
        // It starts at 0.
        int[] i = {0};

        // Passing the activity itself gives the callback access to its public fields, alongside
        // the counter, requester and request objects.
        httpRequester.a(request).H(new EpisodesCallback(this,i,httpRequester,request));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        movieName = getIntent().getStringExtra(cg.a.a(-609632458907717L));
        RequestOptions options = android.support.v4.media.session.a.p().placeholder(R.drawable.loading_shape).centerCrop();
        emptyResultsText = findViewById(R.id.text_not_eps);
        homeEpsLayout = findViewById(R.id.textView_home_eps);
        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(cg.a.a(-609658228711493L));
        ImageView backButton = findViewById(R.id.back_eps);
        backButton.setOnClickListener(view->finish());
        movieUrl = getIntent().getStringExtra(cg.a.a(-609662523678789L));
        category = getIntent().getStringExtra(cg.a.a(-609705473351749L));
        animeLink= getIntent().getStringExtra(cg.a.a(-609739833090117L));
        // read but not kept
        getIntent().getStringExtra(cg.a.a(-609765602893893L));
        imageUrl = getIntent().getStringExtra(cg.a.a(-609808552566853L));
        posterUrl = getIntent().getStringExtra(cg.a.a(-609830027403333L));
        season = getIntent().getStringExtra(cg.a.a(-609855797207109L));
        episodeCount = getIntent().getStringExtra(cg.a.a(-609894451912773L));
        headerName1 = getIntent().getStringExtra(cg.a.a(-609933106618437L));
        headerValue1 = getIntent().getStringExtra(cg.a.a(-609945991520325L));
        headerName2 = getIntent().getStringExtra(cg.a.a(-609984646225989L));
        headerValue2 = getIntent().getStringExtra(cg.a.a(-610001826095173L));
        headerName3 = getIntent().getStringExtra(cg.a.a(-610040480800837L));
        headerValue3 = getIntent().getStringExtra(cg.a.a(-610057660670021L));
        serverUrl = getIntent().getStringExtra(cg.a.a(-610096315375685L));
        serverToken = getIntent().getStringExtra(cg.a.a(-610122085179461L));
        serverPath = getIntent().getStringExtra(cg.a.a(-610160739885125L));
        progressBar = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);
        RecyclerView recyclerView_movie = findViewById(R.id.recyclerView_eps_movie);
        // The request goes out before the connectivity check below, so it is sent even when no
        // network is active.
        loadEpisodes();
        try {
            // Any exception here, such as a null or wrong-typed service, is printed and the
            // current layout is kept.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(cg.a.a(-610246639231045L));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
                // This replaces the whole content view. The views looked up above stay referenced
                // by the fields but are no longer on screen.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        MenuItem myActionMenuItem = (MenuItem) menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        searchView.setQueryHint(cg.a.a(-610216574459973L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // adapter is null until something assigns it, so typing before then filters
                // nothing.
                if (adapter!=null) {
                    adapter.filter.filter(query);
                }
                // Returning false leaves the event to the SearchView's default handling.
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
        int id = item.getItemId();
        if (id == R.id.action_Sort) {
            // Both flags flip together and isSortReversed records the new state, so two taps
            // return to the original order.
            if (isSortReversed) {
                layoutManager.setReverseLayout(false);
                layoutManager.setStackFromEnd(false);
                isSortReversed = false;
            } else {
                layoutManager.setReverseLayout(true);
                layoutManager.setStackFromEnd(true);
                isSortReversed = true;
            }
        }
        // The sort item is not marked as handled here; the result always comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

}
