/*
 * Lists playback servers for one episode by downloading the episode page named in the intent and
 * scraping an icon and a label for each server entry. onCreate reads the title and category
 * extras, wires the toolbar and the bottom-sheet menu, then starts LoadVideosTask. The task's
 * background step fills the shared items list from the page. Its post-execute step, back on the
 * main thread, binds that list to the RecyclerView. The background step uses getPathAndQuery and
 * extractBaseUrl to split the same URL into the path and host stored with every entry.
 */
package com.dravinor.day.Server_BA.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import crypto.StringDecoder;

import app.ui.ServerAdapter;

import sheet.SheetUtils;

import ui.BaseActivity;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

public class Server_Activity_BA extends BaseActivity {

    public BottomSheetDialog bottomSheetDialog;
    public String title, category;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public SpinKitView progressBar;

    /**
     * Written only from doInBackground and read only in onPostExecute; AsyncTask runs the latter
     * after the former returns, so the list is complete when it is bound.
     */
    public final ArrayList<model.ServerEntry> items = new ArrayList<>();
    /**
     * Built at construction with the activity as context; onPostExecute attaches it and then flips
     * its direction.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8837181095354988414L));

        title = getIntent().getStringExtra(StringDecoder.decode(8837181091060021118L));
        category = getIntent().getStringExtra(StringDecoder.decode(8837181073880151934L));

        TextView textView = findViewById(R.id.text_quality_toolbar);
        textView.setText(title);

        ImageView back_cat = findViewById(R.id.back_quality);


        progressBar = findViewById(R.id.progressBar_video);
        emptyText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);

        ImageView list_menu = findViewById(R.id.notif2);

        // Every tap builds a fresh dialog and replaces the bottomSheetDialog field, so only the
        // most recent sheet stays referenced.
        list_menu.setOnClickListener(v -> {
            View sheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notif_server, null);
            bottomSheetDialog= new BottomSheetDialog(Server_Activity_BA.this, R.style.BottomSheetTheme);
            // If SheetUtils leaves sheetView inside a parent, it is removed first, because Android
            // throws IllegalStateException when a view that already has a parent is set as
            // content.
            ViewGroup parent = (ViewGroup) SheetUtils.attachToSheet(bottomSheetDialog, 3,sheetView);
            if (parent != null) {
                parent.removeView(sheetView);
            }
            bottomSheetDialog.setContentView(sheetView);

            bottomSheetDialog.show();
        });


        // The task starts before the connectivity check, so even when the no_internet layout
        // replaces the screen below, it still runs and writes to the views looked up above.
        new LoadVideosTask().execute();


        try {
            // getActiveNetworkInfo can return null when no network is active; null and a
            // disconnected network both count as offline.
            ConnectivityManager manager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837181000865707902L));
            NetworkInfo network = manager.getActiveNetworkInfo();
            boolean is = false;
            if (network != null && network.isConnected()) {
                is = true;
            }
            if (!is) {
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    public void back_info(View view) {
        finish();
    }


    /**
     * Returns the scheme, a decoded separator and the host, with the host's first four characters
     * cut off when it begins with a decoded prefix. It gives null when the string is not a valid
     * URI or has no scheme or host, for example a relative reference.
     */
    public final String extractBaseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();

            if (scheme != null && host != null) {
                String domain = host.startsWith(StringDecoder.decode(8837181035225446270L)) ? host.substring(4) : host;
                return scheme + StringDecoder.decode(8837181052405315454L) + domain;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Extract path and query from a full URL.
     *
     * @param fullUrl The full URL string.
     * @return Path and query, or the full URL if parsing fails.
     */
    public final String getPathAndQuery(String fullUrl) {
        try {
            URL url = new URL(fullUrl);
            String host = url.getHost();
            String path = url.getPath();
            String query = url.getQuery();

            // Only a null path takes the decoded default; an empty path is returned as it is.
            if (path == null) {
                path = StringDecoder.decode(8837181013750609790L);
            }

            if (query != null) {
                // The query is joined with a decoded separator, so a URL without a query yields
                // the path alone.
                path = path + StringDecoder.decode(8837181009455642494L) + query;
            }
            return path;

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // On a malformed URL the input comes back unchanged, so the caller always gets a string.
        return fullUrl;
    }

    /**
     * doInBackground does the network and parsing work and touches only items; the pre- and
     * post-execute steps run on the main thread and touch the views.
     */
    public final class LoadVideosTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startAnimation(AnimationUtils.loadAnimation(Server_Activity_BA.this, android.R.anim.fade_in));
        }

        @Override
        public final Void doInBackground(Void... params) {
            try {
                String episodeUrl = getIntent().getStringExtra(StringDecoder.decode(8837181958643414910L));
                // Both parts are derived before the download and copied into every entry; host can
                // be null when extractBaseUrl fails, hence String.valueOf in the log.
                String path = getPathAndQuery(episodeUrl);
                String host = extractBaseUrl(episodeUrl);
                Log.d(StringDecoder.decode(8837181915693741950L), String.valueOf(host));
                Log.d(StringDecoder.decode(8837181881334003582L), path);
                // Jsoup's get() blocks until the page is fetched and parsed, which is why this
                // runs in the background step.
                Document document = Jsoup.connect(episodeUrl).get();
                // Removing these nodes first keeps them out of every later select on the same
                // document.
                document.select(StringDecoder.decode(8837181851269232510L)).remove();
                Elements elements = document.select(StringDecoder.decode(8837181825499428734L));

                Elements labels = document.select(StringDecoder.decode(8837181709535311742L))
                        .select(StringDecoder.decode(8837181499081914238L))
                        .select(StringDecoder.decode(8837181365937928062L))
                        .select(StringDecoder.decode(8837181301513418622L));

                // labels only sets the count. The icon and label of each entry are taken by
                // position i from two separate selections on elements, so the nth icon pairs with
                // the nth label. If either selection has fewer matches, get(i) throws, the catch
                // below ends the loop, and entries added before index i are kept.
                for (int i = 0; i < labels.size(); i++) {
                    String icon = elements.select(StringDecoder.decode(8837181292923484030L))
                            .select(StringDecoder.decode(8837181228498974590L))
                            .get(i)
                            .attr(StringDecoder.decode(8837181219909039998L));

                    String label = elements.select(StringDecoder.decode(8837181198434203518L))
                            .select(StringDecoder.decode(8837181134009694078L))
                            .get(i)
                            .text();

                    // Each entry's icon code is a decoded prefix followed by the label text.
                    String iconCode = StringDecoder.decode(8837181125419759486L) + label;
                    items.add(new servers.ServerEntry(icon, iconCode, title, category, path, host));
                }

            } catch (Exception e) {
                // Any network or parsing failure is only logged; items stays partly or fully empty
                // and onPostExecute shows the empty text when nothing was added.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            if (!items.isEmpty()) {
                emptyText.setVisibility(View.GONE);
            } else {
                emptyText.setVisibility(View.VISIBLE);
            }

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            ServerAdapter adapter = new ServerAdapter(Server_Activity_BA.this, items);
            recyclerView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);

            // Set after the adapter is attached, so the list is flipped on its next layout and
            // entries appear in reverse of the order they were scraped.
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
        }
    }



}
