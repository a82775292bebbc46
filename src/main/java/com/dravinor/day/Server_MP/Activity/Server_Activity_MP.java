/*
 * Shows the video links found for a page whose address arrives in the launching intent. onCreate
 * wires the views and enqueues a request handled by ServerCallback. When the network is down, it
 * swaps in an offline layout. Entries reach the shared videoList along one of two paths.
 * parseVideoLinks matches a regex over fetched text and binds the list per match. LoadVideosTask
 * scrapes the page with Jsoup off the main thread and binds once in onPostExecute. StreamResolver
 * picks between a retried request and this task, reaching it through the activity instance.
 */
package com.dravinor.day.Server_MP.Activity;

import static crypto.StringDecoder.decode;
import static imageloading.ViewUtils.wrapView;

import app.anime.info.AppUtils;

import util.DisplayUtils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import factory.RequestFactory;

import http.HttpClient;
import http.HttpRequest;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.network.callback.ResultListener;

import ui.BaseActivity;

import com.android.volley.toolbox.Volley;

import requests.NetworkRequest;

import errors.ErrorInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.loader.ServerCallback;

import app.ui2.ServerAdapter;

import video.VideoLink;

import org.jsoup.Jsoup;

import org.jsoup.select.Elements;

public class Server_Activity_MP extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public SpinKitView loadingView;
    public TextView emptyText;
    public ServerAdapter adapter;
    public RecyclerView recyclerView;

    public BottomSheetDialog bottomSheet;
    /**
     * Must be non-null before LoadVideosTask runs, since String.replace throws on a null target
     * and the task's catch would then end the loop.
     */
    public String baseUrl;
    /**
     * The task flips this manager to reverse layout after binding, so the last-added entry is
     * shown first.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * Both loading paths append here and build their ServerAdapter from it. onResult and
     * onPostExecute test its emptiness to decide on the empty-state text.
     */
    public final ArrayList<VideoLink> videoList = new ArrayList<>();

    /**
     * Read once from intent extras in onCreate and copied into every VideoLink, so they are null
     * when the extras are absent.
     */
    public String pageTitle;
    public String pageSubtitle;

    public Server_Activity_MP() {
        // The decoded value is not used.
        decode(8836649627511846782L);
    }

    /**
     * Called when the activity is first created. This method initializes the activity and sets up
     * the UI components, and handles any other necessary setup operations.
     *
     * @param savedInstanceState A Bundle object containing the activity's previously saved state,
     *                           or null if no previous state exists.
     *
     */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);

        // The toolbar must be installed before getSupportActionBar, which would otherwise return
        // null here.
        setSupportActionBar(findViewById(R.id.toolbar_quality));
        getSupportActionBar().setTitle(decode(8836649374108776318L));

        pageTitle = getIntent().getStringExtra(decode(8836649369813809022L));
        pageSubtitle = getIntent().getStringExtra(decode(8836649352633939838L));
        TextView toolbarSrc = findViewById(R.id.text_quality_toolbar);
        toolbarSrc.setText(pageTitle);

        ImageView backImg = findViewById(R.id.back_quality);

        loadingView = findViewById(R.id.progressBar_video);
        emptyText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);

        ImageView imageView = findViewById(R.id.notif2);
        imageView.setOnClickListener(v -> {
            LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());
            View view1 = layoutInflater.inflate(R.layout.notif_server, null);
            bottomSheet = new BottomSheetDialog(this, R.style.BottomSheetTheme);

            // A View may have only one parent, so removing it from whatever wrapView returned
            // avoids the IllegalStateException that setContentView would throw for an attached
            // view.
            ViewGroup parent = (ViewGroup) wrapView(bottomSheet, 3, view1);
            if (parent != null) {
                parent.removeView(view1);
            }
            bottomSheet.setContentView(view1);
            bottomSheet.show();

        });

        Volley.newRequestQueue(this);
        HttpClient client = new HttpClient();
        // The callback gets the client, the request and a one-element int array starting at 0.
        HttpRequest request = RequestFactory.create(8836649331159103358L, new HttpRequest.HttpRequestBuilder());
        client.newCall(request).enqueue(new ServerCallback(this, new int[]{0}, client, request));

        // This check runs after the request is already enqueued, so the request still goes out
        // offline. The swapped-in layout leaves the view fields pointing at views that are no
        // longer displayed.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(decode(8836648515115317118L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, which counts as
            // disconnected.
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null html does nothing. Otherwise the text goes through NetworkRequest and is matched in
     * onResponse, while failures reported to onResult hide the loading view and, with no entry
     * yet, show the empty-state text.
     */
    public void parseVideoLinks(String html) {
        if (html != null) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder<String>(html);
            NetworkRequest<String> request = new NetworkRequest<>(builder);

            request.execute(new ResultListener() {
                @Override
                public void onResponse(String hs) {
                    // Group 1 supplies the entry title and group 2 the file name, and each find()
                    // yields one VideoLink.
                    String videoRegex = decode(8836649034806359934L);
                    Pattern pattern = Pattern.compile(videoRegex);
                    Matcher matcher = pattern.matcher(hs);
                    while (matcher.find()) {
                        String videoTitle = matcher.group(1);
                        String videoFileName = matcher.group(2);
                        // The full link is a fixed decoded prefix followed by the captured file
                        // name.
                        String videoUrl = decode(8836648742748583806L) + videoFileName;
                        AppUtils.appendAndPrint(8836648712683812734L, new StringBuilder(), videoTitle, System.out);
                        System.out.println(decode(8836648665439172478L) + videoUrl);

                        // Every match rereads the same extra, so all entries from one response
                        // share identical path-and-query and origin values.
                        String title = getIntent().getStringExtra(decode(8836648609604597630L));
                        String jsonResult = extractPathAndQuery(title);
                        String origin = extractOrigin(title);
                        // A fresh layout manager and adapter are installed on each match, before
                        // the new entry is appended.
                        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
                        recyclerView.setLayoutManager(layoutManager);
                        adapter = new ServerAdapter(Server_Activity_MP.this, videoList);
                        recyclerView.setAdapter(adapter);
                        videoList.add(new VideoLink(videoTitle, videoUrl, pageTitle, pageSubtitle, jsonResult, origin));
                        // Only a match hides the spinner, so a response with zero matches leaves
                        // it visible unless onResult is called.
                        loadingView.setVisibility(View.GONE);
                    }
                }
                @Override
                public void onResult(ErrorInfo error) {
                    loadingView.setVisibility(View.GONE);
                    if (videoList.isEmpty()) {
                        emptyText.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
    /**
     * Extracts the origin (scheme and host) from the provided URL.
     *
     * @param url A string representing the URL from which to extract the origin.
     * @return A string representing the extracted origin, or null if the URL cannot be parsed
     * or has no scheme or host.
     */
    public String extractOrigin(String url) {
        try {
            // new URI(null) throws NullPointerException, which this catch does not cover. A
            // relative string such as "/a/b" has no scheme and yields null.
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();

            if (scheme != null && host != null) {
                if (host.startsWith(decode(8836648549475055486L))) {
                    // Only the first four characters of the host are dropped, and only when it
                    // starts with the decoded prefix.
                    host = host.substring(4);
                }

                // With scheme "https" and host "example.com" the result is "https", then the
                // decoded separator, then "example.com".
                return scheme + decode(8836648566654924670L) + host;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Extracts the path, followed by the query if there is one, from the provided URL.
     *
     * @param url A string representing the URL.
     * @return The path and query, or the given string itself if it is not a valid URL.
     */
    public String extractPathAndQuery(String url) {
        try {
            URL parsedUrl = new URL(url);
            parsedUrl.getHost();
            String path = parsedUrl.getPath();
            String query = parsedUrl.getQuery();
            if (path == null) {
                // A null path is replaced by a decoded default so the concatenation below never
                // includes "null".
                path = decode(8836648528000219006L);
            }
            return query != null ? path + decode(8836648523705251710L) + query : path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return url;
        }
    }

    /**
     * Being an inner class, it needs an activity instance to be created, as StreamResolver does
     * with listener.activity.new. The work is split into three steps. onPreExecute runs on the
     * main thread. doInBackground fills videoList without touching views. onPostExecute binds the
     * list.
     */
    public final class LoadVideosTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            try {
                String title = getIntent().getStringExtra(decode(8836650868757395326L));
                String jsonResult = extractPathAndQuery(title);
                String origin = extractOrigin(title);
                Log.d(decode(8836650825807722366L), origin);
                Log.d(decode(8836650791447983998L), jsonResult);

                // Jsoup.connect(...).get() blocks for the network fetch, which is why it runs in
                // doInBackground. A failure lands in the catch and leaves videoList empty.
                Elements document = Jsoup.connect(title).get().select(decode(8836650761383212926L));

                System.out.println(decode(8836650160087791486L) + document);

                // Index i pairs the i-th attribute of one sub-selection with the i-th text of
                // another. If either has fewer elements, get(i) throws, and the entries added so
                // far remain.
                for (int i = 0; i < document.size(); i++) {
                    String txt = document.select(decode(8836650130023020414L)).get(i).attr(decode(8836650121433085822L));
                    // The base address is replaced first, then three decoded substitutions are
                    // applied in this fixed order, each on the previous result.
                    String urlExport = document.select(decode(8836650099958249342L)).get(i).text()
                            .replace(baseUrl, decode(8836650074188445566L))
                            .replace(decode(8836650031238772606L), decode(8836649949634393982L))
                            .replace(decode(8836649906684721022L), decode(8836649825080342398L))
                            .replace(decode(8836649782130669438L), decode(8836649700526290814L));

                    System.out.println(decode(8836649653281650558L) + txt);
                    videoList.add(new VideoLink(txt, urlExport, pageTitle, pageSubtitle, jsonResult, origin));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingView.setVisibility(View.VISIBLE);
            Animation fadeInAnimation = AnimationUtils.loadAnimation(Server_Activity_MP.this, android.R.anim.fade_in);
            loadingView.startAnimation(fadeInAnimation);
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Decided after the background work, so the empty text reflects exactly what
            // doInBackground managed to add.
            if (!videoList.isEmpty()) {
                emptyText.setVisibility(View.GONE);
            } else {
                emptyText.setVisibility(View.VISIBLE);
            }

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new ServerAdapter(Server_Activity_MP.this, videoList);
            recyclerView.setAdapter(adapter);
            loadingView.setVisibility(View.GONE);
            // Reverse layout places the first list item at the bottom. Together with stacking from
            // the end, the newest entry appears at the top.
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
        }
    }

    /**
     *
     * Finishes the current activity.
     *
     * @param view The view that triggered this method.
     *
     */

    public void back_info(View view) {
        finish();
    }
}
