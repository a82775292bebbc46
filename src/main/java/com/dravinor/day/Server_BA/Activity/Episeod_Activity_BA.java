/*
 * Shows one title's episodes in a list that can be searched and flipped in order. onCreate reads
 * the title's values from the launching intent and starts two network loads that run side by side:
 * a Volley JSON array request answered by EpisodeParseCallback, and an HttpClient call to the
 * intent's url answered by EpisodeResponseCallback. Both callbacks are given this activity, so
 * they can reach its public fields, such as the list, adapter and layout manager. Search text goes
 * to the adapter's filter once an adapter exists, and the sort item reverses the layout manager in
 * place.
 */
package com.dravinor.day.Server_BA.Activity;

import com.bumptech.glide.request.RequestOptions;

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

import app.callbacks.EpisodeParseCallback;
import app.callbacks.EpisodeResponseCallback;
import app.callbacks.NoOpCallback;
import model.EpisodeItem;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import app.ui.EpisodeAdapter;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import compat.CompatActivity;

import crypto.StringDecoder;

import http.HttpClient;
import http.HttpRequest;

import java.util.ArrayList;

public class Episeod_Activity_BA extends CompatActivity {

    public RequestQueue requestQueue;

    public TextView textNoEpisodes;

    public RecyclerView recyclerView;
    public EpisodeAdapter adapter;
    public final ArrayList<EpisodeItem> episodes = new ArrayList<>();
    /**
     * Built when the field is set and kept for the life of the activity, so the sort item can
     * reverse this same instance rather than replacing it; it starts vertical and not reversed.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public String episodeId;

    public String animeTitle, name, url,epsImage;
    /**
     * False means first-to-last order; each tap on the sort item flips it and applies the new
     * value to the layout manager.
     */
    public boolean sortDescending = false;

    static {
        StringDecoder.decode(8837187623705278334L);
    }

    public void back_info(View v) {
        finish();
    }

    public View spinKitView;
    public LinearLayout homeLinearLayout;

    public final ArrayList<String> episodeNameList = new ArrayList<>();
    public final ArrayList<String> episodeLinkList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_episeod);

        episodeId       =getIntent().getStringExtra(StringDecoder.decode(8837188109036582782L));

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.loading_shape).centerCrop();

        textNoEpisodes  = findViewById(R.id.text_not_eps);
        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8837188083266779006L));

        ImageView back_eps = findViewById(R.id.back_eps);
        back_eps.setOnClickListener(v -> finish());

        name            =getIntent().getStringExtra(StringDecoder.decode(8837188078971811710L));
        url             =getIntent().getStringExtra(StringDecoder.decode(8837188053202007934L));
        epsImage        =getIntent().getStringExtra(StringDecoder.decode(8837188010252334974L));

        spinKitView     =findViewById(R.id.progressBar2);
        recyclerView    =findViewById(R.id.recyclerView_eps);
        homeLinearLayout=findViewById(R.id.textView_home_eps);

        this.requestQueue = Volley.newRequestQueue(this);
        // The spinner is made visible right after this request is queued, and nothing in this
        // class hides it again.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(StringDecoder.decode(8837187975892596606L),
                new EpisodeParseCallback(this), new NoOpCallback());
        requestQueue.add(jsonArrayRequest);
        this.spinKitView.setVisibility(View.VISIBLE);

        HttpClient SearchCall = new HttpClient();
        HttpRequest.HttpRequestBuilder SearchRequestApi = new HttpRequest.HttpRequestBuilder();
        SearchRequestApi.url(url);
        HttpRequest SearchRequestApiHttp = SearchRequestApi.build();
        // A one-element array gives the callback an int it can change, starting at zero; the
        // client and the built request are passed along with it.
        final int[] wrongCode = {0};
        SearchCall.newCall(SearchRequestApiHttp).enqueue(new EpisodeResponseCallback(this,wrongCode,SearchCall,SearchRequestApiHttp));

        // This check runs after both loads are already queued, so with no network the content is
        // swapped for the no-internet layout while those calls are still pending; any exception
        // from the lookup is only printed.
        try {
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837187679539853182L));
            NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network; that case and a network that is
            // not connected both lead to the same screen.
            if (netInfo == null || !netInfo.isConnected()) {
                setContentView(R.layout.no_internet);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setQueryHint(StringDecoder.decode(8837187709604624254L));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit to the SearchView's default handling; filtering
                // has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // adapter starts null and is never set in this class, so typing before it is set
                // does nothing; once it exists, each change of text, even a single letter, runs
                // the filter again.
                if(adapter != null) {
                    adapter.filter.filter(newText);
                }
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

            // Reversing the layout and stacking from the end together show the last item at the
            // top; a second tap sets both back. Example: items 1, 2, 3 read 3, 2, 1 after one tap
            // and 1, 2, 3 after two.
            if (id == R.id.action_Sort) {
            sortDescending = !sortDescending;
            layoutManager.setReverseLayout(sortDescending);
            layoutManager.setStackFromEnd(sortDescending);

        }

        // Every item, the sort item included, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }


}
