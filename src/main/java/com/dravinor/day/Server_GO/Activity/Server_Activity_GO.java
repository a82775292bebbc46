/*
 * Screen that lists the video servers for one title. onCreate reads the title and url extras, sets
 * up the views and sends a request to the fixed requestUrl, handing the result to a
 * ServerListCallback that receives this activity. fetchServers sends a request for any given
 * address to a ServerRequestCallback in the same way. The public fields are state those callbacks
 * can read and fill through the activity they receive. A toolbar button opens a bottom sheet, and
 * extractMatch and getBaseUrl are string helpers for parsed addresses.
 */
package com.dravinor.day.Server_GO.Activity;

import com.android.volley.toolbox.Volley;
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
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.tasks.ServerListCallback;
import app.tasks.ServerRequestCallback;

import anime.list.ServerAdapter;

import crypto.StringDecoder;

import model.ServerItem;

public class Server_Activity_GO extends ui.BaseActivity {

    public final ArrayList<ServerItem> items = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public RecyclerView recyclerView;
    public ServerAdapter adapter;
    public SpinKitView progressBar;
    public TextView notFoundText;
    public String title;
    public String url;
    public String baseUrl;
    public String hostUrl;
    public BottomSheetDialog bottomSheet;
    public String serverName;
    public String serverUrl;
    public String videoUrl;
    // the intent's address and the server list's suffix (app.tasks.ServerLoadTask, ServerListCallback)
    public String selectedUrl, suffix;
    /**
     * Fixed decoded address requested once in onCreate.
     */
    public final String requestUrl = StringDecoder.decode(8836898177269266302L);

    /**
     * Static and given the activity explicitly, so a callback can trigger a follow-up request for
     * a new address.
     */
    public static void fetchServers(Server_Activity_GO activity, String urlStr) {
        System.out.println(StringDecoder.decode(8836897567383910270L) + urlStr);

        u_2 client = new u_2();
        w_2 request = u0_2.f(urlStr);

        // The callback gets the activity, a fresh one-element array holding 0, and the same client
        // and request objects.
        client.b(request).f(new ServerRequestCallback(activity, new int[]{0}, client, request));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_quality);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8836897923866195838L));

        // Shown in the toolbar text view below.
        title = getIntent().getStringExtra(StringDecoder.decode(8836897919571228542L));
        url = getIntent().getStringExtra(StringDecoder.decode(8836897902391359358L));

        TextView toolbarText = (TextView) findViewById(R.id.text_quality_toolbar);

        toolbarText.setText(title);

        ImageView backButton = (ImageView) findViewById(R.id.back_quality);

        progressBar = (SpinKitView) findViewById(R.id.progressBar_video);
        notFoundText = (TextView) findViewById(R.id.text_not);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_video);

        Volley.newRequestQueue(this);

        u_2 client = new u_2();
        w_2.a_2 builder = new w_2.a_2();

        builder.e(requestUrl);

        w_2 request = builder.b();

        // Sent before the connectivity check, so it goes out even when the screen then switches to
        // no_internet.
        client.b(request).f(new ServerListCallback(this, new int[]{0}, client, request));

        ImageView notifButton = (ImageView) findViewById(R.id.notif2);

        notifButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                // A new view and a new dialog are built on every click; nothing is reused from
                // earlier clicks.
                View dialogView = LayoutInflater.from(Server_Activity_GO.this.getApplicationContext()).inflate(R.layout.notif_server, null);

                bottomSheet = new BottomSheetDialog(Server_Activity_GO.this, R.style.BottomSheetTheme);

                // detach the view from any previous parent before reusing it
                ViewGroup containerView = (ViewGroup) StringUtils.getContainer(bottomSheet, 3, dialogView);

                if (containerView != null) {
                    containerView.removeView(dialogView);
                }

                bottomSheet.setContentView(dialogView);
                bottomSheet.show();
            }
        });

        // A null active network counts as offline and replaces the layout with no_internet.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836897292506003326L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            boolean connected = networkInfo != null && networkInfo.isConnected();

            if (!connected) {
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns capture group 1 of the first match, or null when nothing matches; the pattern is
     * compiled anew on each call.
     */
    public static String extractMatch(String input) {
        try {
            Pattern pattern = Pattern.compile(StringDecoder.decode(8836897537319139198L));
            Matcher matcher = pattern.matcher(input);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Exception e) {
            // Any failure, including a null input, is rethrown unchecked with a decoded prefix
            // before the original message.
            throw new RuntimeException(StringDecoder.decode(8836897455714760574L) + e.getMessage(), e);
        }

        return null;
    }

    public void back_info(View view) {
        finish();
    }

    /**
     * Keeps only scheme and host, dropping port, path and query; a string lacking either part or
     * failing to parse yields null.
     */
    public final String getBaseUrl(String urlString) {
        try {
            URI uri = new URI(urlString);
            String scheme = uri.getScheme();
            String host = uri.getHost();

            if (scheme != null && host != null) {

                if (host.startsWith(StringDecoder.decode(8836897313980839806L))) {
                    // Removes the first four characters when the host starts with the decoded
                    // prefix.
                    host = host.substring(4);
                }

                // The decoded separator joins the scheme and host.
                return scheme + StringDecoder.decode(8836897331160708990L) + host;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static final int INITIAL_FLAG;

    static {
        INITIAL_FLAG = 0;
    }
}
