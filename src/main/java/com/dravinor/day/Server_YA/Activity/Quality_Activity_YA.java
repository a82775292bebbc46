/*
 * Lists the available quality links for one episode using two chained requests. LoadVideoTask
 * sends a string request built from baseUrl and an intent extra; QualityResponseListener stores
 * videoUrl and calls LoadLinksTask.fetchVideoLink, whose JSON reply LinkResponseListener turns
 * into items for the RecyclerView. The listeners reach this activity through each task's activity
 * field and share the public fields here, such as items, progressBar and noResultText. A
 * notification icon opens a bottom sheet, and a connectivity check swaps in a no-internet layout
 * when offline.
 */
package com.dravinor.day.Server_YA.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import crypto.StringDecoder;


import com.android.volley.toolbox.StringRequest;

import imageloading.StringUtils;

import model.QualityItem;

import util.StringBuilderUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class Quality_Activity_YA extends AppCompatActivity {

    /**
     * Filled by LinkResponseListener and passed to ServerAdapter.
     */
    public final ArrayList<QualityItem> items = new ArrayList<>();
    /**
     * videoUrl is set by QualityResponseListener and must be set before fetchVideoLink builds its
     * URL; titleText and serverName are copied into every QualityItem.
     */
    public String videoUrl, baseUrl, titleText, serverName;
    public ProgressBar progressBar;
    public TextView noResultText;
    public RecyclerView recyclerView;
    public RequestQueue requestQueue;
    public BottomSheetDialog bottomSheet;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_server_ba);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_quality));
        getSupportActionBar().setTitle(StringDecoder.decode(8836200592976017278L));

        serverName = getIntent().getStringExtra(StringDecoder.decode(8836200588681049982L));
        titleText = getIntent().getStringExtra(StringDecoder.decode(8836200571501180798L));
        String episodeUrl = getIntent().getStringExtra(StringDecoder.decode(8836200550026344318L));
        // Null when the episode URL cannot be parsed or has no scheme or host; both request URLs
        // start from this value.
        baseUrl = extractBaseUrl(episodeUrl);

        // Initialize views
        ((TextView) findViewById(R.id.text_quality_toolbar)).setText(titleText);
        ImageView backButton = findViewById(R.id.back_quality);
        progressBar = findViewById(R.id.progressBar_video);
        noResultText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);

        requestQueue = Volley.newRequestQueue(this);


        // Show bottom sheet on notification icon click
        ((ImageView) findViewById(R.id.notif2)).setOnClickListener(v -> {
            View sheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notif_server, null);
            // A new dialog is built on each tap, replacing the one held in bottomSheet.
            bottomSheet = new BottomSheetDialog(this, R.style.BottomSheetTheme);

            ViewGroup parent = (ViewGroup) StringUtils.findParentGroup(bottomSheet, 3, sheetView);
            // If findParentGroup returns a group, sheetView is removed from it before
            // setContentView, because Android rejects adding a view that already has a parent.
            if (parent != null) parent.removeView(sheetView);

            bottomSheet.setContentView(sheetView);
            bottomSheet.show();
        });



        // Internet check
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8836200485601834878L));
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean isConnected = netInfo != null && netInfo.isConnected();

            // Offline only swaps the layout; LoadVideoTask below is still started.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Load video
        new LoadVideoTask().execute();
    }


    // Scheme and host of the given URL, or null if it cannot be parsed
    private String extractBaseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // When the host starts with the decoded prefix, its first four characters are dropped
            // before scheme, separator and host are joined.
            return (scheme != null && host != null) ?
                    scheme + StringDecoder.decode(8836200524256540542L) + (host.startsWith(StringDecoder.decode(8836200507076671358L)) ? host.substring(4) : host) : null;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Queues a GET StringRequest (Volley method 0) for the video data; QualityResponseListener and
     * QualityErrorListener handle the reply later.
     */
    public final class LoadVideoTask extends AsyncTask<Void, Void, Void> {

        // Lets the response listeners reach this activity
        public final Quality_Activity_YA activity = Quality_Activity_YA.this;

        protected final void onPreExecute() {
            super.onPreExecute();
        }

        protected Void doInBackground(Void... params) {
            // Request URL is baseUrl, a decoded path, then an intent extra appended as it is.
            String finalUrl = baseUrl + StringDecoder.decode(8836201031062681470L) + getIntent().getStringExtra(StringDecoder.decode(8836200975228106622L));
            Log.d(StringDecoder.decode(8836200932278433662L), finalUrl);
            StringRequest request = new StringRequest(0, finalUrl, new QualityResponseListener(this), new QualityErrorListener(this));
            requestQueue.add(request);

            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }


    /**
     * doInBackground and fetchVideoLink send the same request; QualityResponseListener calls
     * fetchVideoLink directly on a new instance without execute, so the AsyncTask path is not
     * taken there.
     */
    public final class LoadLinksTask extends AsyncTask<Void, Void, Void> {

        // Lets the response listener reach this activity
        public final Quality_Activity_YA activity = Quality_Activity_YA.this;

        protected final void onPreExecute() {
            super.onPreExecute();
        }

        protected Void doInBackground(Void... params) {
            fetchVideoLink();
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        public final void fetchVideoLink() {
            StringBuilder builder = new StringBuilder();
            // The URL is built by two helpers sharing one StringBuilder, fed baseUrl and videoUrl
            // with encoded constants; the returned string is both requested and handed to
            // LinkResponseListener.
            StringUtils.buildUrl(builder, baseUrl, 8836200734709938046L);
            String url = StringBuilderUtils.appendDecoded(builder, videoUrl, 8836200687465297790L);
            Log.d(StringDecoder.decode(8836200644515624830L), url);
            JsonObjectRequest request = new JsonObjectRequest(url, new LinkResponseListener(this, url), new LinkErrorListener(this));
            requestQueue.add(request);
        }
    }


}
