/*
 * Shows the episode list for a title passed in through the launching Intent. onCreate reads the
 * title, episode name and server address extras. It then builds an OkHttp client with the
 * PermissiveTrustManager and AcceptAllHostnames verifier and enqueues one request to the server
 * address. That request is handled by an EpisodeCallback, which receives this activity, a
 * one-element counter, the client and the request. The fields are public, so the callback holding
 * this activity can reach them. The options menu filters through episodeAdapter once it is set,
 * and toggles the shared layoutManager between reversed and normal order.
 */
package com.dravinor.day.Server_XS.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import crypto.StringDecoder;

import app.episode.EpisodeAdapter;
import app.episode.FilterableEpisodeAdapter;

import model.CardEpisode;
import model.FilterableEpisode;

import cg.OkHttpClient;
import cg.Request;

import app.server2.AcceptAllHostnames;
import app.server2.EpisodeCallback;
import app.server2.PermissiveTrustManager;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class Episeod_Activity_XS extends AppCompatActivity {
    public static final int episodeState = 0;

    public final ArrayList<FilterableEpisode> movies = new ArrayList<>();
    public final ArrayList<CardEpisode> episodes = new ArrayList<>();
    public EpisodeAdapter adapter;
    public FilterableEpisodeAdapter episodeAdapter;
    /**
     * Created with the activity as context before onCreate runs. It starts vertical and
     * unreversed; the sort item changes its reverse-layout and stack-from-end flags together.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * Tells which way the next sort tap goes: while false, a tap sets normal order and flips the
     * flag to true. Starting from false, the first tap keeps the initial normal order and the
     * second tap reverses it.
     */
    public boolean isReversed = false;
    public RecyclerView episodeRecycler, movieRecycler;
    public LinearLayout homeEpsLayout;
    public String animeTitle, episodeTitle, episodeUrl, serverUrl;

    public View progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        // getStringExtra returns null when the launching Intent lacks the extra, so each of these
        // fields can be null.
        animeTitle = getIntent().getStringExtra(StringDecoder.decode(8836332134939391870L));
        homeEpsLayout = findViewById(R.id.textView_home_eps);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here only because the toolbar was installed as the
        // action bar on the line before.
        actionBar.setTitle(StringDecoder.decode(8836332109169588094L));

        ImageView imgBack = findViewById(R.id.back_eps);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        episodeTitle = getIntent().getStringExtra(StringDecoder.decode(8836332104874620798L));

        serverUrl = getIntent().getStringExtra(StringDecoder.decode(8836332079104817022L));

        progressBar = findViewById(R.id.progressBar2);
        episodeRecycler = findViewById(R.id.recyclerView_eps);
        movieRecycler = findViewById(R.id.recyclerView_eps_movie);

        // The array's first element is passed again at the builder and cast to X509TrustManager,
        // so it must stay first and implement that interface or the cast fails.
        TrustManager[] trustAllCerts = new TrustManager[] {new PermissiveTrustManager()};
        AcceptAllHostnames hostnameVerifier = new AcceptAllHostnames(0);

        SSLContext sslContext;
        // Both setup failures are wrapped in RuntimeException, so onCreate stops instead of going
        // on with an uninitialised context.
        try {
            sslContext = SSLContext.getInstance(StringDecoder.decode(8836332036155144062L));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        try {
            // Null key managers and a null SecureRandom make the context use the provider defaults
            // for those parts.
            sslContext.init(null, trustAllCerts, null);
        } catch (KeyManagementException e) {
            throw new RuntimeException(e);
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustAllCerts[0]);
        builder.b(hostnameVerifier);
        OkHttpClient client = new OkHttpClient(builder);

        Request.Builder requestBuilder = new Request.Builder();
        // The request targets the server address extra, so the extras must be read before this
        // point.
        requestBuilder.e(serverUrl);
        Request request = requestBuilder.b();

        // A one-element array lets the callback change a counter shared by reference; its meaning
        // is set inside EpisodeCallback.
        final int[] i = {0};
        // enqueue returns at once and the callback runs later on OkHttp's thread, so onCreate goes
        // on to the connectivity check.
        client.newCall(request).enqueue(new EpisodeCallback(this, i, client, request));

        // The check runs after the request is queued. When offline, the no_internet layout
        // replaces the content, while the callback still holds this activity; any exception here
        // is only printed.
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(StringDecoder.decode(8836331988910503806L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Its public (View) signature matches what an android:onClick attribute in a layout requires.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        // The menu item must declare a SearchView action view, or this cast fails.
        SearchView s = (SearchView)menu.findItem(R.id.action_search).getActionView();
        s.setQueryHint(StringDecoder.decode(8836332018975274878L));
        s.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String q) {
                // episodeAdapter is not set in this class, so text typed before it exists is
                // ignored.
                if (episodeAdapter != null) {
                    episodeAdapter.filter.filter(q);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) { return false; }
        });
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem mItem) {
        // Every other item, and the sort item too, is then passed to the superclass.
        if (mItem.getItemId() == R.id.action_Sort) {
            if (isReversed) {
                layoutManager.setReverseLayout(true);
                layoutManager.setStackFromEnd(true);
                isReversed = false;
            } else {
                layoutManager.setReverseLayout(false);
                layoutManager.setStackFromEnd(false);
                isReversed = true;
            }
        }
        return super.onOptionsItemSelected(mItem);
    }
}
