/*
 * Shows the server choices for one episode. onCreate sets up the toolbar and the help sheet,
 * enqueues a request whose ServerListCallback receives this activity, and trims the intent's
 * source URL to its path and query. LoadServersTask, started through StartServerTask, fetches the
 * page named in the intent and reads the selected text as Base64-encoded JSON. For each entry of
 * that JSON's array it decodes one value and hands it to loadVideos, which enqueues a
 * ServerCallback. The public fields are left for those callbacks, and getBaseUrl and loadSource
 * are there for them to call.
 */
package com.dravinor.day.Server_BM.Activity;

import app.anime.info.AppUtils;

import app.anime.loader4.ServerCallback;
import app.anime.loader4.ServerListCallback;
import app.anime.loader4.ServerListCallback2;

import app.episodes3.ServerAdapter;

import com.dravinor.day.R;

import requests.RequestFactory;

import http.HttpClient;
import http.HttpRequest;

import crypto.StringDecoder;

import imageloading.StringUtils;

import netrequests.RequestQueueFactory;

import org.jsoup.Jsoup;

import serveritems.ServerItem;

import ui.BaseActivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Server_Activity_BM extends BaseActivity {

    public String title;

    public String sourceUrl;

    public String  subtitle ;

    /**
     * Holds the path plus query of the intent's source URL, set at the end of onCreate. If that
     * URL cannot be parsed, it holds the extra unchanged.
     */
    public String relativeUrl;
    public String baseUrl;
    // the server list's markers of a page host and a stream host (app.anime.loader4.ServerListCallback)
    public String pageMarker, streamMarker;
    public RecyclerView videoList;
    public BottomSheetDialog bottomSheet;
    public SpinKitView progressBar;
    /**
     * Created together with the activity, so it is never null, even before any server has loaded.
     */
    public final ArrayList<ServerItem> items = new ArrayList<>();
    public ServerAdapter adapter;
    /**
     * Built in a field initializer, before onCreate runs, as a vertical, non-reversed layout.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    public Server_Activity_BM() {
        StringDecoder.decode(8837165908350629758L);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8837165654947559294L));
        this.title = getIntent().getStringExtra(StringDecoder.decode(8837165650652591998L));
        this.subtitle = getIntent().getStringExtra(StringDecoder.decode(8837165633472722814L));
        TextView titleItem = findViewById(R.id.text_quality_toolbar);
        titleItem.setText(this.title);

        ImageView backArrow = findViewById(R.id.back_quality);


        progressBar = findViewById(R.id.progressBar_video);
        TextView text_not = findViewById(R.id.text_not);
        videoList = findViewById(R.id.recyclerView_video);

        // Stops the Volley dispatchers of the queue that RequestQueueFactory returns for this
        // context.
        RequestQueueFactory.create(this).volley.stop();


        ImageView btn = findViewById(R.id.notif2);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {

                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notif_server, null);
                // A new dialog is built on every tap, so the field only ever refers to the latest
                // sheet.
                bottomSheet = new BottomSheetDialog(Server_Activity_BM.this ,R.style.BottomSheetTheme);
                // If the returned group is not null, the view is removed from it first, because
                // Android refuses to add a view that still has a parent.
                ViewGroup sheetParent = (ViewGroup) StringUtils.getSheetContainer(bottomSheet, 3, view);
                if (sheetParent != null) {
                    sheetParent.removeView(view);
                }

                bottomSheet.setContentView(view);
                bottomSheet.show();}});

        HttpClient frames_request = new HttpClient();

        // The callback receives the activity, the client, the request and a new one-element int
        // array holding 0. loadVideos passes the same set of arguments.
        HttpRequest url_frames = RequestFactory.build(8837165569048213374L, new HttpRequest.HttpRequestBuilder());
        frames_request.execute(url_frames).enqueue(new ServerListCallback(Server_Activity_BM.this, new int[]{0}, frames_request, url_frames));

        // This local, not the field of the same name, is the value trimmed below, so the sourceUrl
        // field stays unset here.
        String sourceUrl = getIntent().getStringExtra(StringDecoder.decode(8837165611997886334L));

        // Keeps only the path and query and drops the scheme and host. For example, path /e/1 with
        // query s=2 becomes /e/1, then a decoded string, then s=2.
        try {
            URL url = new URL(sourceUrl);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) {
                path = StringDecoder.decode(8837165276990437246L);
            }

            if (query != null) {
                sourceUrl = path + StringDecoder.decode(8837165272695469950L) + query;
            } else {
                sourceUrl = path;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();}

        this.relativeUrl = sourceUrl;

        try {
            // If there is no active network or it is not connected, the layout is swapped for the
            // no-internet one. The request enqueued above is not cancelled. Any exception in this
            // check is printed and ignored.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837165264105535358L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
            if (!isConnected) {
                setContentView(R.layout.no_internet);}
        } catch (Exception e2) {
            e2.printStackTrace();}


    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread.
     * failed is set in the background and read afterwards, an order AsyncTask guarantees.
     */
    public final class LoadServersTask extends AsyncTask<Void, Void, Void> {
        private boolean failed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            Animation fadeIn = AnimationUtils.loadAnimation(Server_Activity_BM.this, android.R.anim.fade_in);
            progressBar.startAnimation(fadeIn);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Jsoup fetches and parses the page synchronously, which is why this call must
                // stay off the UI thread. text() joins the text of all matching elements with
                // spaces.
                String encodedResponse = Jsoup.connect(getIntent().getStringExtra(StringDecoder.decode(8837166359322195838L))).get()
                        .select(StringDecoder.decode(8837166316372522878L)).text();
                // Input that is not valid Base64 throws
                // IllegalArgumentException, which only the outer catch handles, so no servers
                // load.
                byte[] decodedBytes = Base64.decode(encodedResponse, Base64.DEFAULT);
                String decodedResponse = new String(decodedBytes, StandardCharsets.UTF_8);
                System.out.println(StringDecoder.decode(8837166256242980734L).concat(decodedResponse));
                try {
                    // A JSONException here, including a missing array or key, marks the load as
                    // failed. Entries before the bad one have already been passed to loadVideos.
                    JSONObject jsonObject = new JSONObject(decodedResponse);
                    JSONArray embedsArray = jsonObject.getJSONArray(StringDecoder.decode(8837166183228536702L));
                    for (int i = 0; i < embedsArray.length(); i++) {
                        String value = embedsArray.getJSONObject(i).getString(StringDecoder.decode(8837166148868798334L));
                        System.out.println(StringDecoder.decode(8837166084444288894L) + value);
                        // Each value is Base64 again. It is decoded with the platform default
                        // charset, not UTF-8 as above, and then passed through a regex replace. A
                        // value that is not valid Base64 ends the loop through the outer catch.
                        String decodedBase64 = new String(Base64.decode(value, Base64.DEFAULT)).replaceAll(StringDecoder.decode(8837166011429844862L), StringDecoder.decode(8837165977070106494L));
                        String TAG = StringDecoder.decode(8837165972775139198L);
                        Log.d(TAG, decodedBase64);
                        // Only enqueues one request per entry, each with its own client, so this
                        // loop never waits on the network.
                        Server_Activity_BM.loadVideos(Server_Activity_BM.this, decodedBase64);}
                } catch (JSONException e) {
                    failed = true;
                    e.printStackTrace();}
            } catch (Exception e2) {
                failed = true;
                e2.printStackTrace();}

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Only the failure path hides the spinner. On success this method leaves the spinner
            // as it is.
            if (failed) {
                progressBar.setVisibility(View.GONE);
                // Looked up again because onCreate kept this view only in a local variable. The
                // null check covers a layout that lacks the view.
                View textNot = findViewById(R.id.text_not);
                if (textNot != null) {
                    textNot.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Has the public void (View) signature that an android:onClick layout attribute needs.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * Returns as soon as the request is enqueued. The ServerCallback gets the activity, the
     * client, the request and a fresh counter array.
     */
    public static void loadVideos(Server_Activity_BM context, String url) {
        HttpClient client = new HttpClient();

        HttpRequest url2 = u0_2.f(url);

        client.execute(url2).enqueue(new ServerCallback(context, new int[]{0}, client, url2));
    }
    /**
     * Returns the scheme, a decoded string, then the host, and drops any port, path and query. It
     * returns null when the scheme or host is missing or URI cannot parse the text, so callers
     * must check for null.
     */
    public final String getBaseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || host == null) {
                return null;
            }
            // When the host starts with the decoded prefix, its first four characters are cut off.
            if (host.startsWith(StringDecoder.decode(8837165298465273726L))) {
                host = host.substring(4);
            }
            return scheme + StringDecoder.decode(8837165315645142910L) + host;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns before any response arrives. ServerListCallback2 gets the activity and the same URL.
     */
    public static void loadSource(Server_Activity_BM frames , String url) {
        AppUtils.newCall(url, new HttpClient()).enqueue(new ServerListCallback2(frames, url));
    }
}
