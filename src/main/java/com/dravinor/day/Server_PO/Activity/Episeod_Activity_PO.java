/*
 * Shows one title's episode list, fetched one page at a time by a form POST and made searchable
 * and reversible from the toolbar menu. onCreate copies intent extras into fields, and
 * loadEpisodes reads some of them to build each request's URL, body field and header. Responses go
 * to an EpisodeResponseListener that is given this activity and the page number. Typing in the
 * search view runs the adapter's filter once adapter is non-null, and the sort item flips the
 * layout manager's reverse flags. A network check runs after the first page is queued and can
 * replace the whole layout.
 */
package com.dravinor.day.Server_PO.Activity;

import com.bumptech.glide.request.RequestOptions;

import util.DisplayUtils;

import android.app.Activity;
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

import com.dravinor.day.R;

import app.scrape.MiscUtils;

import ui.BaseActivity;

import com.android.volley.toolbox.StringRequest;
import requests.RequestQueueFactory;

import app.network.RequestQueue;

import app.detail.EpisodeResponseListener;
import anime.episode.EpisodeAdapter;
import episodemodel.EpisodeItem;
import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Episeod_Activity_PO extends BaseActivity {

    public RecyclerView recyclerView;
    public EpisodeAdapter adapter;
    public View progressBar;
    public static final int defaultValue = 0;

    /**
     * Filled from intent extras in onCreate; loadEpisodes later reads seasonName, episodeKey,
     * sourceName and referer, so onCreate must set them first.
     */
    public String categoryId, sourceName, referer, imageUrl, episodeUrl, episodeKey, animeId, seasonName, animeName, animeUrl;

    public final ArrayList < EpisodeItem > items = new ArrayList< >();
    /**
     * Built at field initialisation with this activity as context; the sort menu item toggles its
     * reverse-layout and stack-from-end flags together.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public TextView noEpsText;
    private RequestQueue requestQueue;

    /**
     * Records whether the layout manager is currently reversed; starting at false means the first
     * sort press turns reversing on.
     */
    public boolean sortReversed = false;

    public Episeod_Activity_PO() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        categoryId = getIntent().getStringExtra(StringDecoder.decode(8836576428384221054L));

        RequestOptions defaultConfig = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();

        noEpsText = findViewById(R.id.text_not_eps);

        LinearLayout mlayout = findViewById(R.id.textView_home_eps);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8836576402614417278L));

        ImageView backInfo = findViewById(R.id.back_eps);
        backInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A key absent from the intent leaves its field null, and string concatenation in
        // loadEpisodes then writes the text "null" into the URL.
        animeId = getIntent().getStringExtra(StringDecoder.decode(8836576398319449982L));
        seasonName = getIntent().getStringExtra(StringDecoder.decode(8836576355369777022L));
        sourceName = getIntent().getStringExtra(StringDecoder.decode(8836576321010038654L));
        referer = getIntent().getStringExtra(StringDecoder.decode(8836576295240234878L));

        animeName = getIntent().getStringExtra(StringDecoder.decode(8836576282355332990L));
        getIntent().getStringExtra(StringDecoder.decode(8836576256585529214L));
        episodeKey = getIntent().getStringExtra(StringDecoder.decode(8836576213635856254L));
        imageUrl = getIntent().getStringExtra(StringDecoder.decode(8836576157801281406L));
        animeUrl = getIntent().getStringExtra(StringDecoder.decode(8836576136326444926L));
        episodeUrl = getIntent().getStringExtra(StringDecoder.decode(8836576110556641150L));

        progressBar = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView_eps);
        RecyclerView recyclerView_movie = findViewById(R.id.recyclerView_eps_movie);

        // Pages are counted from 1; this call must come after the extras are read because
        // loadEpisodes builds the URL from those fields.
        int pageNumber = 1;
        loadEpisodes(Episeod_Activity_PO.this, pageNumber);

        // The check runs after the first request is already queued, so the request goes out either
        // way; when offline the episode layout is swapped for the no_internet layout, and an
        // exception while checking is only printed, leaving the episode layout in place.
        try {
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836575663880042366L));
            NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
            boolean isConnected = false;
            if (netInfo != null && netInfo.isConnected())
                isConnected = true;

            if (!isConnected) //true or false
            {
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView ed = (SearchView) searchItem.getActionView();
        ed.setQueryHint(StringDecoder.decode(8836575693944813438L));

        ed.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // While adapter is null, typed text is ignored rather than filtered.
                if (null != adapter) {
                    adapter.filter.filter(newText);
                }
                // Returning false leaves the SearchView's own default handling of the change in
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
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_Sort) {

            // Both flags get the negation of the current state before it flips: first press sets
            // reverse and stack-from-end to true, the second sets both back to false.
            layoutManager.setReverseLayout(!sortReversed);
            layoutManager.setStackFromEnd(!sortReversed);

            sortReversed = !sortReversed;
        }

        // Items other than sort fall through to the base handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Volley's method 1 is POST; the URL is seasonName + episodeKey + a decoded separator +
     * pageId, so page 3 makes a URL ending in "3".
     */
    public final void loadEpisodes(Activity activity, int pageId) {

        String url = this.seasonName + episodeKey + StringDecoder.decode(8836576071901935486L) + pageId;

        StringRequest postRequest = new StringRequest(1, url, new EpisodeResponseListener(this, pageId), new DisplayUtils()) {
            @Override
            public Map < String, String > getParams() {

                Map <String, String> params = new HashMap <String, String>();

                params.put(StringDecoder.decode(8836577192888399742L), sourceName);
                return params;
            }

            @Override
            public Map < String, String > getHeaders() {

                // Holds one header whose value is referer, passed as it is even when null.
                Map <String, String> map = new HashMap <String, String>();
                String refer = referer;
                map.put(StringDecoder.decode(8836577132758857598L), refer);

                return map;
            }
        };

        // The queue is built on the first call and reused for every later page.
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.newRequestQueue(activity);
        }
        requestQueue.add(postRequest);
    }
}
