/*
 * Shows server and quality choices for one video. onCreate reads the title, server, quality, video
 * and episode extras from the launching Intent and starts an HTTP call whose callback,
 * RetryingJsonCallback, receives this activity. It also wires an info button to a bottom sheet and
 * switches to a no-internet layout when offline. Two helpers work on strings: extractVideoUrl
 * takes the first pattern match from HTML, and resolveLink cuts a URL down to its scheme and
 * authority. All state is held in public fields, and the activity itself is handed to the
 * callback.
 */
package com.dravinor.day.Server_PO.Activity;

import com.android.volley.toolbox.Volley;
import imageloading.StringUtils;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import util.RequestFactory;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.dravinor.day.Server_FO.TouchableWebView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import crypto.StringDecoder;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import model.ServerItem;

import app.detail.RetryingJsonCallback;

public class Server_Activity_PO extends AppCompatActivity {
    public static final int NO_FLAG = 0;

    public final ArrayList<ServerItem> items = new ArrayList<>();
    /**
     * Decoded once for each instance, when the activity object is constructed.
     */
    public final String presetValue = StringDecoder.decode(8836566043153299326L);
    public TouchableWebView webView;
    public String serverId;
    public String referer;
    public SpinKitView progressBar;
    public String sourceName;
    public String thumbnail;
    public String episodeTitle;
    public String pageToken;
    public String pageHost;
    public String pagePath;
    public String pageRef;
    public String pageCookie;
    public String pageLabel;
    public RecyclerView recyclerView;
    public String pageUrl;
    public String videoUrl;
    public String serverName;
    public String quality;
    public final HashSet seenUrls = new HashSet();
    public String toolbarTitle;
    public boolean isLoading = false;
    public String pageTitle;
    public SSLSocketFactory sslSocketFactory;
    public BottomSheetDialog bottomSheet;
    // the server config's address parts the WebView client and its url task read
    public String blockedUrlPart, mediaUrlPart;
    // the WebView's first media address is taken once
    public boolean linkCaptured;
    /**
     * A raw HashSet, so the declaration does not fix its element type.
     */
    public final HashSet capturedUrls = new HashSet();

    public Server_Activity_PO() {
        // The decoded value is not used.
        StringDecoder.decode(8836565562116962174L);
    }

    /**
     * Uses only the first match, group 0, in which every occurrence of one decoded literal is
     * replaced by another. Returns null when nothing matches.
     */
    public static String extractVideoUrl(String html) {
        Matcher matcher = RequestFactory.createMatcher(8836564286511675262L, 8836564149072721790L, 8, html);
        return matcher.find()
                ? matcher.group(0).replace(StringDecoder.decode(8836564011633768318L),
                        StringDecoder.decode(8836564003043833726L))
                : null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);

        // Stores the process-wide default HTTPS socket factory in a field. It is not changed here.
        sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        webView = findViewById(R.id.page_server);

        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        // Calling setSupportActionBar just before this is what makes getSupportActionBar non-null.
        getSupportActionBar().setTitle(StringDecoder.decode(8836565308713891710L));

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and TextView.setText shows null as
        // empty text.
        toolbarTitle = intent.getStringExtra(StringDecoder.decode(8836565304418924414L));
        serverName = intent.getStringExtra(StringDecoder.decode(8836565287239055230L));
        quality = intent.getStringExtra(StringDecoder.decode(8836565265764218750L));

        TextView toolbarTitleView = findViewById(R.id.text_quality_toolbar);
        toolbarTitleView.setText(toolbarTitle);

        ImageView backButton = findViewById(R.id.back_quality);

        progressBar = findViewById(R.id.progressBar_video);
        TextView emptyText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);

        Volley.newRequestQueue(this);
        w_2.a_2 okBuilder = new w_2.a_2();
        w_2 okRequest = RequestFactory.createRequest(8836565046720886654L, okBuilder);
        u_2 okClient = new u_2();
        // A one-element array lets anyone holding it change the value in place and see each
        // other's changes, which a plain int passed by value could not do.
        int[] okTimeouts = {0};
        // The callback gets the same client and request objects this call was made with. The call
        // is set up before videoUrl, referer and the other extras below are assigned.
        okClient.b(okRequest).f(
                new RetryingJsonCallback(this, okTimeouts, okClient, okRequest));

        videoUrl = intent.getStringExtra(StringDecoder.decode(8836565222814545790L));
        referer = intent.getStringExtra(StringDecoder.decode(8836565197044742014L));
        serverId = intent.getStringExtra(StringDecoder.decode(8836565166979970942L));
        sourceName = intent.getStringExtra(StringDecoder.decode(8836565136915199870L));
        thumbnail = intent.getStringExtra(StringDecoder.decode(8836565106850428798L));
        episodeTitle = intent.getStringExtra(StringDecoder.decode(8836565076785657726L));

        ImageView notif2 = findViewById(R.id.notif2);
        // Each tap inflates a new view and builds a new BottomSheetDialog, replacing the one kept
        // in bottomSheet.
        notif2.setOnClickListener(v -> {
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            View view = inflater.inflate(R.layout.notif_server, null);
            bottomSheet = new BottomSheetDialog(
                    this, R.style.BottomSheetTheme);
            // Detach the view from a previous parent before showing it in the sheet
            ViewGroup parent = (ViewGroup) StringUtils.buildCr(bottomSheet, 3, view);
            // The result can be null, and a view with no parent needs no removal before
            // setContentView.
            if (parent != null) {
                parent.removeView(view);
            }
            bottomSheet.setContentView(view);
            bottomSheet.show();
        });

        // Check connectivity
        try {
            // The cast and the lookup sit inside the try, so any exception here is only printed
            // and the current layout stays.
            ConnectivityManager cm = (ConnectivityManager)
                    getSystemService(StringDecoder.decode(8836562151912929150L));
            // getActiveNetworkInfo returns null when no network is active, which counts as offline
            // here.
            NetworkInfo info = cm.getActiveNetworkInfo();
            boolean isConnected = info != null && info.isConnected();
            if (!isConnected) {
                // This replaces the whole layout after the views above were found and the request
                // started. Those references stay set but are no longer on screen.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The single View parameter matches the signature Android requires for a click handler named
     * in a layout's android:onClick.
     */
    public void back_info(View view) {
        finish();
    }

    public final String resolveLink(String urlString) {
        if (!TextUtils.isEmpty(urlString)) {
            Uri uri = Uri.parse(urlString);
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authority)) {
                return RequestFactory.createBuilder(scheme)
                        .append(StringDecoder.decode(8836564565684549502L))
                        .append(authority)
                        .toString();
            }
        }
        return null;
    }
}
