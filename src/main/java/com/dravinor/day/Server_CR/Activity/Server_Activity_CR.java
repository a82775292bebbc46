/*
 * Shows the video servers for one title. onCreate reads request values from the launching intent,
 * binds the views, queues a startup string request and an HTTP call, and swaps to a no-internet
 * layout when offline. LoadServersTask posts a form to siteUrl plus urlSuffix and walks each
 * matched row of the returned HTML. For each row it adds ServerItem entries to items and posts
 * runnables that load embed pages into the WebView or pass a page to extractVideo. extractVideo
 * pulls a Base64 token from a page, decodes it and queues a JSON request handled by
 * ServerJsonListener. onPostExecute finally shows items through a ServerAdapter.
 */
package com.dravinor.day.Server_CR.Activity;

import app.anime.info.AppUtils;
import app.anime.info.FetchRequestTask;
import app.anime.info.NoOpResponseListener;
import app.anime.info.RetryRequestCallback;
import app.anime.info.ServerJsonListener;
import app.anime.info.ServerListCallback;
import app.anime.info.ServerTaskOwner;
import app.anime.info.ServerWebViewClient;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.FormBody;
import http.HttpClient;
import http.HttpRequest;
import org.jsoup.helper.Validate;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.anime.adapter.ServerAdapter;
import app.network.RequestQueue;

import ui.BaseActivity;

import com.android.volley.toolbox.JsonObjectRequest;
import app.network.toolbox.RequestQueueFactory;
import com.android.volley.toolbox.StringRequest;

import org.jsoup.Connection;

import crypto.StringDecoder;

import download.DownloadHandler;

import model.ServerItem;

import imageloading.StringUtils;

import org.jsoup.nodes.Document;

import org.jsoup.Jsoup;

import requests.RequestFactory;

import org.jsoup.select.Elements;


import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Server_Activity_CR extends BaseActivity {
    public RecyclerView recyclerView;
    public final ArrayList<ServerItem> items = new ArrayList<>();
    public ServerAdapter adapter;
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public SpinKitView progressBar;
    /**
     * The loop only asks whether each of these two lists holds one fixed decoded name. wantedNames
     * gates the d3-based ServerItem and allowedNames gates the d-based one.
     */
    public final ArrayList<String> wantedNames = new ArrayList<>();
    public final ArrayList<String> allowedNames = new ArrayList<>();
    /**
     * Number of row elements the selector matched. It is written on the background thread and read
     * in onPostExecute to decide whether to hide the spinner.
     */
    public int serverCount;
    public String origin;
    public String acceptLanguage;
    public String accept;
    public String siteUrl;
    public RequestQueue requestQueue;
    public String serverName;
    public String title;
    public TextView notFoundText;
    public String category;
    public WebView webView;
    public BottomSheetDialog bottomSheet;
    /**
     * Replaced on every loadWebPage call so that it wraps the WebView client installed by that
     * call.
     */
    public DownloadHandler downloadListener;

    /**
     * urlSuffix is final, so it gets its only value here, before onCreate and before any
     * LoadServersTask can append it to siteUrl.
     */
    public Server_Activity_CR() {
        StringDecoder.decode(8837121146201470846L);
        urlSuffix = StringDecoder.decode(8837120892798400382L);
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_server_ba);
        setSupportActionBar((Toolbar) findViewById(com.dravinor.day.R.id.toolbar_quality));
        getSupportActionBar().setTitle(StringDecoder.decode(8837120849848727422L));
        // An extra the intent lacks comes back as null. serverName, origin, acceptLanguage and
        // accept are later sent as form fields by LoadServersTask.
        this.title = getIntent().getStringExtra(StringDecoder.decode(8837120845553760126L));
        this.category = getIntent().getStringExtra(StringDecoder.decode(8837120828373890942L));
        this.serverName = getIntent().getStringExtra(StringDecoder.decode(8837120806899054462L));
        this.accept = getIntent().getStringExtra(StringDecoder.decode(8837120751064479614L));
        this.origin = getIntent().getStringExtra(StringDecoder.decode(8837120690934937470L));
        this.acceptLanguage = getIntent().getStringExtra(StringDecoder.decode(8837120626510428030L));
        System.out.println(StringDecoder.decode(8837120562085918590L) + this.serverName);
        ((ImageView)findViewById(com.dravinor.day.R.id.notif2)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                sheet();
            }
        });
        ((TextView)findViewById(com.dravinor.day.R.id.text_quality_toolbar)).setText(this.title);
        ImageView backButton = (ImageView)findViewById(com.dravinor.day.R.id.back_quality);
        this.progressBar = (SpinKitView)findViewById(com.dravinor.day.R.id.progressBar_video);
        this.notFoundText = (TextView)findViewById(com.dravinor.day.R.id.text_not);
        this.recyclerView = (RecyclerView)findViewById(com.dravinor.day.R.id.recyclerView_video);
        this.webView = (WebView)findViewById(com.dravinor.day.R.id.webview3);
        this.requestQueue = RequestQueueFactory.newRequestQueue(this);
        // The startup string request goes on the activity's queue, with RetryRequestCallback as
        // the response listener and ServerTaskOwner as the error listener.
        this.requestQueue.add(new StringRequest(StringDecoder.decode(8837120514841278334L), new RetryRequestCallback(this), new ServerTaskOwner()));
        final HttpClient client = new HttpClient();
        HttpRequest request = RequestFactory.build(8837120239963371390L, new HttpRequest.Builder());
        // FetchRequestTask receives the same client and request it is enqueued with, plus a
        // one-element int array whose value it can change.
        client.newCall(request).enqueue(new FetchRequestTask(this, new int[]{0}, client, request));
        try {
            // Connectivity is checked only after both requests are queued. With no active network,
            // or one that is not connected, the whole layout is replaced by no_internet, and the
            // view fields found above no longer point at anything on screen.
            NetworkInfo info = ((ConnectivityManager) getSystemService(StringDecoder.decode(8837118668005341054L))).getActiveNetworkInfo();
            // isConnected starts as info != null and is forced false when the network is not
            // connected. It therefore ends true only for a non-null, connected network.
            boolean isConnected = info != null;
            if (info == null || !info.isConnected()) {
                isConnected = false;
            }
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new BottomSheetDialog on every call and shows the inflated notif_server view in it.
     * If StringUtils.parentOf returns a ViewGroup, the view is detached from it first, because
     * setContentView rejects a view that already has a parent.
     */
    public final void sheet() {
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(com.dravinor.day.R.layout.notif_server, null);
        this.bottomSheet = new BottomSheetDialog(Server_Activity_CR.this, R.style.BottomSheetTheme);
        ViewGroup parent = (ViewGroup) StringUtils.parentOf(this.bottomSheet, 3, inflate);
        if (parent != null) {
            parent.removeView(inflate);
        }
        this.bottomSheet.setContentView(inflate);
        this.bottomSheet.show();
    }

    /**
     * onPreExecute shows the spinner, doInBackground does the network and parsing work off the UI
     * thread, and onPostExecute installs the adapter. Any view work inside the loop is posted with
     * runOnUiThread, since doInBackground must not touch views.
     */
    public final class LoadServersTask extends AsyncTask<Void, Void, Void> {
        // outer activity, read by the runnables posted to the UI thread
        public final Server_Activity_CR activity = Server_Activity_CR.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final Void doInBackground(Void... voids) {
            try {
                // The request is a POST to siteUrl + urlSuffix. It carries a fixed user agent,
                // siteUrl as Referer, and four form fields taken from the intent.
                Connection connection = Jsoup.connect(siteUrl + urlSuffix);
                connection.userAgent(StringDecoder.decode(8837124341657139070L));
                Connection.Request requestBody = connection.request();
                // A null siteUrl makes Validate.notNull throw. The catch below then ends the task
                // with no rows.
                Validate.notNull(siteUrl, "Referrer must not be null");
                requestBody.header("Referer", siteUrl);
                connection.data(StringDecoder.decode(8837124290117531518L), serverName);
                connection.data(StringDecoder.decode(8837124272937662334L), origin);
                connection.data(StringDecoder.decode(8837124251462825854L), acceptLanguage);
                connection.data(StringDecoder.decode(8837124229987989374L), accept);
                Validate.notNull(2, "Method must not be null");
                requestBody.method(Connection.Method.POST);
                Connection.Response response = connection.execute();
                System.out.println(StringDecoder.decode(8837124212808120190L) + serverName);
                Document parse = response.parse();
                Elements tERN = parse.select(StringDecoder.decode(8837124169858447230L));
                // serverCount is set before the loop and bounds it, so onPostExecute sees the full
                // row count even if a later row throws.
                serverCount = tERN.size();
                Log.d(StringDecoder.decode(8837124161268512638L), StringDecoder.decode(8837124144088643454L) + parse);
                Log.d(StringDecoder.decode(8837124118318839678L), StringDecoder.decode(8837124096844003198L) + tERN);
                Log.d(StringDecoder.decode(8837124066779232126L), StringDecoder.decode(8837124045304395646L) + serverCount);
                // Each field is read by running a sub-selector over all rows and taking its i-th
                // match. The i-th values only line up with row i when every row yields exactly one
                // match per sub-selector. Fewer matches make get(i) throw, which ends the loop
                // with the items added so far.
                for (int i = 0; i < serverCount; i++) {
                    String d = tERN.select(StringDecoder.decode(8837124041009428350L)).get(i).attr(StringDecoder.decode(8837123980879886206L));
                    Log.d(StringDecoder.decode(8837123912160409470L), d);
                    String d2 = tERN.select(StringDecoder.decode(8837123886390605694L)).get(i).attr(StringDecoder.decode(8837123826261063550L));
                    Log.d(StringDecoder.decode(8837123757541586814L), d2);
                    String d3 = tERN.select(StringDecoder.decode(8837123710296946558L)).get(i).attr(StringDecoder.decode(8837123650167404414L));
                    String d4 = tERN.select(StringDecoder.decode(8837123581447927678L)).get(i).attr(StringDecoder.decode(8837123521318385534L));
                    // This value comes from element text, not an attribute, and becomes the
                    // ServerItem's second argument.
                    String imgUrl = tERN.select(StringDecoder.decode(8837123452598908798L)).get(i).text();
                    // The two checks are independent, so a row adds zero, one or two ServerItems
                    // depending on the name lists and on what d4 contains.
                    if (allowedNames.contains(StringDecoder.decode(8837123392469366654L)) && d4.contains(StringDecoder.decode(8837123349519693694L))) {
                        items.add(new ServerItem(d, imgUrl, title, category, serverName, siteUrl));
                        Log.d(StringDecoder.decode(8837123306570020734L), d);
                    }
                    if (wantedNames.contains(StringDecoder.decode(8837123285095184254L)) && d4.contains(StringDecoder.decode(8837123259325380478L))) {
                        // d3 is matched and put back as plain text, so the result is prefix + d3 +
                        // suffix. The image URL is a fixed decoded string.
                        items.add(new ServerItem(d3.replaceFirst(Pattern.quote(d3), Matcher.quoteReplacement(StringDecoder.decode(8837123207785772926L) + d3 + StringDecoder.decode(8837123023102179198L))), StringDecoder.decode(8837122129748981630L), title, category, serverName, siteUrl));
                        Log.d(StringDecoder.decode(8837122082504341374L), d3);
                    }
                    String d5 = tERN.select(StringDecoder.decode(8837122061029504894L)).get(i).attr(StringDecoder.decode(8837121996604995454L));
                    String d6 = tERN.select(StringDecoder.decode(8837121927885518718L)).get(i).attr(StringDecoder.decode(8837121863461009278L));
                    // A row whose d5 holds videoMarker loads an embed page. If d6 holds
                    // iframeMarker, the pattern's first group is the suffix; otherwise d6 itself
                    // becomes directUrl.
                    if (d5.contains(videoMarker)) {
                        System.out.println(StringDecoder.decode(8837121794741532542L) + d6);
                        if (d6.contains(iframeMarker)) {
                            Matcher matcher = Pattern.compile(StringDecoder.decode(8837121747496892286L)).matcher(d6);
                            // With no match, nothing is loaded for this row and only a message is
                            // printed.
                            if (matcher.find()) {
                                String group = matcher.group(1);
                                runOnUiThread(new LoadWebPageRunnable(this, group));
                                System.out.println(StringDecoder.decode(8837121661597546366L) + group);
                            } else {
                                System.out.println(StringDecoder.decode(8837121597173036926L));
                            }
                        } else {
                            // directUrl is a shared field, so the runnable reads whatever value it
                            // holds when it finally runs on the UI thread.
                            directUrl = d6;
                            runOnUiThread(new LoadDirectUrlRunnable(this));
                        }
                    }
                    // If d2 contains any of six host strings, the last being blockedHost, d2 is
                    // posted as a form field to a fixed path under siteUrl.
                    if (d2.contains(StringDecoder.decode(8837121498388789118L)) || d2.contains(StringDecoder.decode(8837121442554214270L))
                            || d2.contains(StringDecoder.decode(8837121399604541310L)) || d2.contains(StringDecoder.decode(8837121365244802942L))
                            || d2.contains(StringDecoder.decode(8837121326590097278L)) || d2.contains(blockedHost)) {
                        String str = siteUrl + StringDecoder.decode(8837121283640424318L);
                        System.out.println(StringDecoder.decode(8837121206331012990L) + str);
                        // postForm hands the call to enqueue with a ServerListCallback and
                        // returns, and the loop does not wait for the reply.
                        postForm(Server_Activity_CR.this, str, d2);
                    }
                    // Every row, matched or not, posts an ExtractVideoRunnable. That runnable
                    // decides on the UI thread whether d leads anywhere.
                    runOnUiThread(new ExtractVideoRunnable(this, d, d4));
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public final void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            notFoundText.setVisibility(View.GONE);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            ServerAdapter serverAdapter = new ServerAdapter(Server_Activity_CR.this, items);
            adapter = serverAdapter;
            recyclerView.setAdapter(serverAdapter);
            if (!items.isEmpty()) {
                progressBar.setVisibility(View.GONE);
            }
            if (serverCount == 0) {
                progressBar.setVisibility(View.GONE);
            }
            if (serverCount == 2) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Has the public void (View) shape that an android:onClick layout attribute needs, and it only
     * closes the activity.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * Each call installs a new ServerWebViewClient and a DownloadHandler that wraps it. It then
     * enables WebView settings through AppUtils.configureWebView, sets the user agent from
     * resources, and loads the URL. Because it touches the WebView, LoadServersTask reaches it
     * only through runnables posted to the UI thread.
     */
    public static void loadWebPage(Server_Activity_CR activity, String url) {
        ServerWebViewClient client = new ServerWebViewClient(activity, activity);
        activity.downloadListener = new DownloadHandler(client);
        activity.webView.setWebViewClient(client);
        activity.webView.setDownloadListener(activity.downloadListener);
        AppUtils.configureWebView(activity.webView, true, true).setUserAgentString(activity.getResources().getString(R.string.user_agent));
        activity.webView.loadUrl(url);
    }

    /**
     * Sends str2 as the single field of a POST form to str, with ServerListCallback given the
     * activity for the reply.
     */
    public static void postForm(Server_Activity_CR activity, String str, String str2) {
        HttpClient client = new HttpClient();
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add(StringDecoder.decode(8837119754632066942L), str2);
        FormBody body = formBuilder.build();
        HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
        requestBuilder.url(str);
        requestBuilder.method("POST", body);
        client.newCall(requestBuilder.build()).enqueue(new ServerListCallback(activity));
    }

    /**
     * Takes the first group of the first pattern match in str as a token. The token's last
     * character is dropped, and if the rest is valid Base64 its UTF-8 text is appended to
     * baseUrlPrefix for a queued JSON request. That request's ServerJsonListener receives the
     * original str. No match, an empty group, or text that is not Base64 only prints a message.
     */
    public static void extractVideo(Server_Activity_CR video, String str) {
        Matcher matcher = Pattern.compile(StringDecoder.decode(8837119733157230462L)).matcher(str);
        if (matcher.find()) {
            String group = matcher.group(1);
            PrintStream printStream = System.out;
            AppUtils.appendAndPrint(8837119690207557502L, new StringBuilder(), group, printStream);
            // group(1) is null when the group took no part in the match. Both null and empty fall
            // through to the message below.
            if (group != null && group.length() > 0) {
                // the last character is not part of the Base64 payload
                String substring = group.substring(0, group.length() - 1);
                boolean isBase64 = true;
                // This first decode only tests validity, since Base64.decode throws
                // IllegalArgumentException on bad input. The same text is decoded again below for
                // use.
                try {
                    Base64.decode(substring, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    isBase64 = false;
                }
                try {
                    if (isBase64) {
                        byte[] decode = Base64.decode(substring, Base64.DEFAULT);
                        String str2 = new String(decode, StandardCharsets.UTF_8);
                        System.out.println(StringDecoder.decode(8837119608603178878L).concat(str2));
                        // The URL is baseUrlPrefix followed by the decoded text. The request joins
                        // the same queue that onCreate created.
                        video.requestQueue.add(new JsonObjectRequest(video.baseUrlPrefix + str2, new ServerJsonListener(video, str), new NoOpResponseListener()));
                    } else {
                        System.out.println(StringDecoder.decode(8837119535588734846L).concat(group));
                    }
                } catch (IllegalArgumentException e2) {
                    System.out.println(StringDecoder.decode(8837119398149781374L) + e2.getMessage());
                    e2.printStackTrace();
                }
                System.out.println(StringDecoder.decode(8837119295070566270L) + substring);
                return;
            }
            System.out.println(StringDecoder.decode(8837119234941024126L));
            return;
        }
        System.out.println(StringDecoder.decode(8837119097502070654L));
    }

    /**
     * Given its only value in the constructor, and appended to siteUrl for the server-list POST.
     */
    public final String urlSuffix;
    /**
     * ExtractVideoRunnable reads altBaseUrl, hostFilter and primaryFilter. videoMarker,
     * iframeMarker and blockedHost steer the row loop, embedBase starts every WebView URL, and
     * baseUrlPrefix starts extractVideo's JSON URL.
     */
    public String altBaseUrl;
    public String hostFilter;
    public String primaryFilter;
    public String baseUrlPrefix;
    public String videoMarker;
    public String fallbackUrl;
    public String unusedFilter;
    public String iframeMarker;
    public String blockedHost;
    public String embedBase;
    /**
     * Written by the background loop and read by LoadDirectUrlRunnable on the UI thread, so it
     * holds whichever value a row stored last.
     */
    public String directUrl;
    public static final int defaultMode;

    static {
        defaultMode = 0;
        StringDecoder.decode(8837118612170766206L);
        StringDecoder.decode(8837118380242532222L);
    }
}
