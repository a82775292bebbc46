/*
 * Shows a list of video servers for one entry and can load a page into a WebView. onCreate reads
 * the quality name and source URL from the Intent, then sends a first request whose response goes
 * to ServerActivityCallback together with a shared counter. LoadPageTask, which StartLoadPageTask
 * starts, builds a server URL from Intent extras, may load it in the WebView, and queues a Volley
 * JSON request. ServerResponseHandler adds the reply to servers. pathPrefix, separator and
 * currentUrl must hold values before LoadPageTask runs.
 */
package com.dravinor.day.Server_FO.Activity;

import app.info2.ServerActivityCallback;
import cg.u_2;
import cg.w_2;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.dravinor.day.Server_FO.TouchableWebView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import crypto.StringDecoder;
import imageloading.StringUtils;
import app.model.HistoryItem;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class Server_Activity_FO extends ui.BaseActivity {
    public SpinKitView loadingView;
    public RecyclerView videoList;
    public TextView emptyView;
    /**
     * ServerResponseHandler appends one entry here per successfully parsed reply.
     */
    public final ArrayList<HistoryItem> servers = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public final String url = StringDecoder.decode(8837035483078752126L);
    public String pathPrefix;
    public String separator;
    public static final int basePrefix = 0;
    public TouchableWebView webView;
    public String currentUrl;
    public RequestQueue requestQueue;
    public SSLSocketFactory sslSocketFactory;
    /**
     * qualityName and sourceUrl are read once in onCreate and copied into each HistoryItem by
     * ServerResponseHandler.
     */
    public String qualityName;
    public String sourceUrl;
    public BottomSheetDialog bottomSheet;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);
        sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();

        webView = findViewById(R.id.page_server);

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8837035229675681662L));
        Intent intent = getIntent();
        qualityName = intent.getStringExtra(StringDecoder.decode(8837035225380714366L));

        sourceUrl = intent.getStringExtra(StringDecoder.decode(8837035208200845182L));


        TextView qualityNameView = findViewById(R.id.text_quality_toolbar);
        qualityNameView.setText(qualityName);

        ImageView backButton = findViewById(R.id.back_quality);

        loadingView = (SpinKitView) findViewById(R.id.progressBar_video);
        emptyView = findViewById(R.id.text_not);

        videoList = findViewById(R.id.recyclerView_video);
        // One Volley queue serves the JSON requests queued by each LoadPageTask run.
        requestQueue = Volley.newRequestQueue(this);
        u_2 client = new u_2();

        w_2.a_2 requestBuilder = new w_2.a_2();
        requestBuilder.e(url);

        w_2 request = requestBuilder.b();

        // A one-element array gives the callback an int it can change, and the change is seen
        // through the same array reference.
        final int[] counter = {0};

        client.b(request).f(new ServerActivityCallback(this, counter, client, request));

        ImageView notifButton = findViewById(R.id.notif2);
        notifButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                View content = inflater.inflate(R.layout.notif_server, null);

                // A new dialog is made on each tap and stored in bottomSheet, replacing the
                // earlier reference.
                bottomSheet = new BottomSheetDialog(Server_Activity_FO.this, R.style.BottomSheetTheme);

                // A view can have only one parent, so content is detached from the container
                // StringUtils.parentOf returns, if any, before setContentView adds it to the
                // sheet.
                ViewGroup bottomSheetContainer = (ViewGroup) StringUtils.parentOf(bottomSheet, 3, content);
                if (bottomSheetContainer != null) {
                    bottomSheetContainer.removeView(content);
                }

                bottomSheet.setContentView(content);
                bottomSheet.show();
            }
        });

        // When no network is connected, the layout is replaced by the no-internet screen after the
        // first request was already sent.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837034851718559614L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the screen; it takes a View so it can serve as a click handler.
     */
    public void back_info(View v) {
        finish();
    }

    /**
     * Keeps only the scheme and host of u and drops port, path and query. A host starting with the
     * decoded prefix loses its first four characters. Returns null when u is not a valid URI or
     * lacks a scheme or host, as for a relative path such as /img/a.jpg.
     */
    public final String extractBaseUrl(String u) {
        try {
            URI uri = new URI(u);

            String scheme = uri.getScheme();
            String host = uri.getHost();

            if (scheme != null && host != null) {
                String subSeq = host.startsWith(StringDecoder.decode(8837034873193396094L)) ? host.substring(4) : host;

                return scheme + StringDecoder.decode(8837034890373265278L) + subSeq;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Runs the server lookup off the UI thread. onPreExecute shows the spinner first and
     * onPostExecute does nothing, so in this code only ServerResponseHandler hides the spinner
     * again.
     */
    public final class LoadPageTask extends AsyncTask<Void, Void, Void> {
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startAnimation(AnimationUtils.loadAnimation(Server_Activity_FO.this, android.R.anim.fade_in));
        }

        @Override
        public final Void doInBackground(Void... params) {
            try {
                // A missing image extra makes the matcher throw; the catch below handles it, and
                // the spinner stays visible.
                String href = getIntent().getStringExtra(StringDecoder.decode(8837035843856004990L));
                String image = getIntent().getStringExtra(StringDecoder.decode(8837035800906332030L));
                Pattern pat = Pattern.compile(StringDecoder.decode(8837035770841560958L));
                Matcher matcher = pat.matcher(image);
                // Group 1 of the first match is the id appended at the end of the server URL.
                if (matcher.find()) {
                    String id = matcher.group(1);
                    String baseUrl = extractBaseUrl(image);
                    // The parts are joined as they are: a null baseUrl, pathPrefix or separator is
                    // written as the text null.
                    String sUrl = baseUrl + pathPrefix + href + separator + id;
                    System.out.println(StringDecoder.decode(8837035697827116926L) + sUrl);
                    // The page is also shown in the WebView only when currentUrl contains the
                    // decoded marker. A null currentUrl throws here, and then no request is
                    // queued.
                    if (currentUrl.contains(StringDecoder.decode(8837035654877443966L))) {
                        runOnUiThread(new LoadUrlTask(Server_Activity_FO.this, sUrl));
                    }
                    // This three-argument JsonObjectRequest sends a GET. A failed request goes to
                    // NoOpErrorListener, which does nothing, so the spinner stays visible.
                    JsonObjectRequest requestHead = new JsonObjectRequest(sUrl, new ServerResponseHandler(Server_Activity_FO.this, href, baseUrl), new NoOpErrorListener());
                    requestQueue.add(requestHead);
                } else {
                    // When nothing matches, a message is printed, nothing is queued, and the
                    // spinner stays visible.
                    System.out.println(StringDecoder.decode(8837035607632803710L));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
