/*
 * Shows the video servers for one episode quality. onCreate reads the quality name, source name
 * and a full URL from the intent, keeps the full URL's path and query in pathAndQuery, and shows
 * the quality name in the toolbar. It then queues an asynchronous request for the episode URL,
 * which ServerItemCallback handles with this activity and that URL. The notif2 view opens a bottom
 * sheet, extractBaseUrl reduces a URL to its scheme and host, and a final connectivity check swaps
 * in the no-internet layout when offline.
 */
package com.dravinor.day.Server_HO.Activity;

import app.anime.info.AppUtils;

import imageloading.StringUtils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.info.loader.ServerItemCallback;

import cg.OkHttpClient;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import crypto.StringDecoder;

import app.anime.list.ServerAdapter;

import models.ServerItem2;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

public class Server_Activity_HO extends AppCompatActivity {

    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8836765179311978366L));

        qualityName = getIntent().getStringExtra(StringDecoder.decode(8836765175017011070L));
        sourceName = getIntent().getStringExtra(StringDecoder.decode(8836765157837141886L));
        String fullUrl = getIntent().getStringExtra(StringDecoder.decode(8836765136362305406L));

        try {
            URL url = new URL(fullUrl);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();

            if (path == null) {
                path = StringDecoder.decode(8836765011808253822L);
            }
            if (query != null) {
                pathAndQuery = path + StringDecoder.decode(8836765007513286526L) + query;
            } else {
                pathAndQuery = path;
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            pathAndQuery = fullUrl;
        }

        TextView qualityText = findViewById(R.id.text_quality_toolbar);
        qualityText.setText(qualityName);

        ImageView backButton = findViewById(R.id.back_quality);
        progressSpinner = findViewById(R.id.progressBar_video);
        TextView emptyText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);

        findViewById(R.id.notif2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is inflated with no parent so it can be handed to the dialog. If
                // StringUtils.parentOf returns a group, the view is removed from it before
                // setContentView, because Android refuses to add a view that already has a parent.
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notif_server, null);
                bottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(Server_Activity_HO.this, R.style.BottomSheetTheme);
                ViewGroup _parent = (ViewGroup) StringUtils.parentOf(bottomSheet, 3, view);
                if (_parent != null) {
                    _parent.removeView(view);
                }
                bottomSheet.setContentView(view);
                bottomSheet.show();
            }
        });

        String episodeUrl = getIntent().getStringExtra(StringDecoder.decode(8836765093412632446L));

        // تنفيذ الطلب
        AppUtils.newCall(episodeUrl, new OkHttpClient()).enqueue(new ServerItemCallback(this,episodeUrl));

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836764998923351934L));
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
     * Returns the scheme, a decoded separator and the host, cutting four characters from the start
     * of the host when it begins with a decoded prefix. A URL with no scheme or host, such as the
     * relative path /a/b, or one that URI cannot parse, gives null, and callers must handle that.
     */
    public final String extractBaseUrl(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();

            if (scheme == null || host == null) {
                return null; // تعذر استخراج الجزء الأساسي
            }

            // إزالة البادئة إذا كانت موجودة
            if (host.startsWith(StringDecoder.decode(8836765033283090302L))) {
                host = host.substring(4);
            }

            return scheme + StringDecoder.decode(8836765050462959486L) + host;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return null; // تعذر استخراج الجزء الأساسي
        }
    }

    public void back_info(View v) {
        finish();
    }

    /**
     * These fields are still initialised when the activity object is built, before onCreate
     * assigns the views and the intent values.
     */
    public final ArrayList<ServerItem2> items = new ArrayList<>();
    public ServerAdapter adapter;
    public RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public SpinKitView progressSpinner;
    public String sourceName,qualityName ,pathAndQuery ;

}
