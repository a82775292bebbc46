/*
 * Shows one title's episode list. onCreate reads the title and two URL extras, wires up the
 * toolbar and back button, then sends a request for the url extra. The answer goes to an
 * EpisodeCallback built with this activity, so the public fields here (items, adapter, views) are
 * open to it. After sending, a connectivity check swaps in the no-internet layout when no network
 * is up. The options menu adds a search box that feeds the adapter's filter once an adapter
 * exists, and a sort item that flips the list order through layoutManager.
 */
package com.dravinor.day.Server_CR.Activity;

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

import app.anime.adapter.EpisodeAdapter;
import info.EpisodeCallback;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;

import crypto.StringDecoder;

import model.EpisodeItem;

import java.util.ArrayList;

public class Episeod_Activity_CR extends AppCompatActivity {

    public String url, title , episodeUrl;
    public LinearLayout homeLayout;
    public RecyclerView recyclerView;
    public TextView notEpsText;
    public View progressBar;
    /**
     * Final and empty at the start; only its contents can change, so anything holding this
     * reference always sees the same list.
     */
    public final ArrayList<EpisodeItem> items = new ArrayList<>();
    public EpisodeAdapter adapter;
    public boolean sorted = false ;
    /**
     * Built during field initialization with this activity as context, so every sort toggle
     * changes the same manager instance.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        // The action bar title set below comes from its own decoded constant, not from this extra.
        title = getIntent().getStringExtra(StringDecoder.decode(8837145640399959934L)) ;


        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar) ;
        getSupportActionBar().setTitle(StringDecoder.decode(8837145614630156158L));
        notEpsText = findViewById(R.id.text_not_eps);



        ImageView backButton = findViewById(R.id.back_eps);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        episodeUrl = getIntent().getStringExtra(StringDecoder.decode(8837145610335188862L));
        url = getIntent().getStringExtra(StringDecoder.decode(8837145584565385086L));



        progressBar = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);
        homeLayout = findViewById(R.id.textView_home_eps);




        // The progress view is shown before the request goes out; nothing in this class hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);
        u_2 episodeClient = new u_2();
        w_2.a_2 episodeBuilder = new w_2.a_2();
        episodeBuilder.e(url);
        w_2 episodeRequest = episodeBuilder.b();
        // A one-element array lets the callback change the count while the change stays visible
        // through every reference to the same array.
        final int[] episodeAttempt = {0};
        // EpisodeCallback gets the client and the very request object along with the counter and
        // the activity, not just the response.
        episodeClient.b(episodeRequest).f(new EpisodeCallback(this, episodeAttempt, episodeClient, episodeRequest));



        // Runs after the request has already been sent, so the request still goes out when
        // offline. A failed service lookup or cast lands in the catch, is printed, and leaves the
        // normal layout in place.
        try {
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService(StringDecoder.decode(8837145511550941054L));
            boolean isConnected = false;
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected())
                isConnected = true;
            if (!isConnected)
                setContentView(R.layout.no_internet);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Its single View parameter matches the signature a layout's onClick attribute requires.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu,menu);
        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint(StringDecoder.decode(8837145541615712126L));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // adapter stays null until something assigns it, so typing before then filters
                // nothing instead of failing.
                if (adapter != null)
                    adapter.filter.filter(s);
                return false;
            }
        });
        return true ;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Sort) {
            // Each tap flips the flag: false becomes true and sets both reverse flags, and the
            // next tap sets them back to false and restores the original order.
            sorted = !sorted ;
            layoutManager.setReverseLayout(sorted);
            layoutManager.setStackFromEnd(sorted);
        }
        return super.onOptionsItemSelected(item);
    }



}
