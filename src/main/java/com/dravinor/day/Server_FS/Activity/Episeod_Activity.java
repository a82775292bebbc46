/*
 * Lists the episodes of one title fetched from a URL passed in the intent. onCreate reads the
 * title, name and url extras, shows a progress indicator, and sends a request. The result goes to
 * EpisodeFetchCallback, along with this activity, a shared counter, the client and the request.
 * The lists, adapters and views are public fields that the callback can reach through the activity
 * it receives. The search box filters through filterAdapter, and the sort menu item flips
 * layoutManager between normal and reversed order.
 */
package com.dravinor.day.Server_FS.Activity;

import static crypto.StringDecoder.decode;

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

import app.anime.adapters.EpisodeAdapter;
import app.anime.adapters.FilterableEpisodeAdapter;
import app.info3.EpisodeFetchCallback;
import app.model.EpisodeHeaderItem;
import app.model.EpisodeItem;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;

import java.util.ArrayList;

public class Episeod_Activity extends AppCompatActivity {
    public String url;
    public String name;
    public View progressBar;
    public final ArrayList<EpisodeHeaderItem> episodes = new ArrayList<>();
    public final ArrayList<EpisodeItem> movies = new ArrayList<>();
    public EpisodeAdapter episodeAdapter;
    public FilterableEpisodeAdapter filterAdapter;
    public String animeTitle;
    public String seriesId;
    public RecyclerView movieList;
    public RecyclerView episodeList;
    /**
     * Created during field initialization with this activity as context; the sort option changes
     * its reverse flags, which affect only a RecyclerView it is attached to.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public boolean reversed = false;
    public LinearLayout homeLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        animeTitle = getIntent().getStringExtra(decode(8837015782063765374L));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(decode(8837015756293961598L));
        TextView empty = (TextView) findViewById(R.id.text_not_eps);
        ImageView back = (ImageView) findViewById(R.id.back_eps);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Episeod_Activity.this.finish();
            }
        });
        this.name = getIntent().getStringExtra(decode(8837015751998994302L));
        this.url = getIntent().getStringExtra(decode(8837015726229190526L));
        this.progressBar = findViewById(R.id.progressBar2);
        this.episodeList = (RecyclerView) findViewById(R.id.recyclerView_eps);
        this.movieList = (RecyclerView) findViewById(R.id.recyclerView_eps_movie);
        this.homeLayout = (LinearLayout) findViewById(R.id.textView_home_eps);
        progressBar.setVisibility(View.VISIBLE);
        u_2 httpClient = new u_2();
        w_2.a_2 requestBuilder = new w_2.a_2();
        requestBuilder.e(url);
        w_2 request = requestBuilder.b();
        // A one-element array lets the count, which starts at 0, be shared and changed by the
        // callback; the callback also receives the client and the request.
        final int[] retryHolder = new int[1];
        retryHolder[0] = 0;

        httpClient.b(request).f(new EpisodeFetchCallback(this, retryHolder, httpClient, request));
        // This runs after the request has been sent. With no connected active network it only
        // swaps the layout to no_internet, and any exception is logged and ignored.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(decode(8837015653214746494L));
            NetworkInfo netInfo = cm.getActiveNetworkInfo();

            if (!(netInfo != null && netInfo.isConnected())) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has the View-parameter signature Android needs for an onClick handler named in layout XML.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(decode(8837015683279517566L));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String str) {
                // While filterAdapter is null, typing is ignored. Returning false lets SearchView
                // apply its default handling.
                FilterableEpisodeAdapter filterableEpisodeAdapter = Episeod_Activity.this.filterAdapter;
                if (filterableEpisodeAdapter != null) {
                    filterableEpisodeAdapter.filter.filter(str);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_Sort) {
            // Each tap inverts reversed. Setting reverseLayout and stackFromEnd together shows the
            // adapter's items in reverse order from the top, so with ten items the tenth comes
            // first; a second tap restores the original order.
            boolean isReversed = !this.reversed;
            layoutManager.setReverseLayout(isReversed);
            layoutManager.setStackFromEnd(isReversed);
            this.reversed = isReversed;
        }
        // The sort branch does not return true, so the result comes from the superclass.
        return super.onOptionsItemSelected(menuItem);
    }
}
