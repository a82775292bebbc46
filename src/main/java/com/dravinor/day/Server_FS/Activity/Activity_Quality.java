/*
 * Shows the quality choices for one source address. onCreate reads the title, category and source
 * from the intent, sends an HTTP request for the source with QualityResponseCallback, and sets up
 * a WebView that exposes QualityJsBridge to page script. Its client loads a decoded string after
 * every page finishes. When script calls showHTML with a JSON array, each entry becomes a
 * QualityItem appended to the shared items list, and the adapter and progress bar are updated on
 * the UI thread. The url field is derived from the source in onCreate, and the bridge reads it for
 * every item.
 */
package com.dravinor.day.Server_FS.Activity;

import static crypto.StringDecoder.decode;

import app.anime.info.AppUtils;

import imageloading.StringUtils;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapters.ServerListAdapter;
import app.info3.QualityResponseCallback;
import app.model.QualityItem;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Activity_Quality extends AppCompatActivity {

    public BottomSheetDialog bottomSheet;
    public WebView webView;
    public TextView titleView;
    public ProgressBar progressBar;
    public ServerListAdapter adapter;
    /**
     * Final and shared with QualityJsBridge, which appends to it on the UI thread; the adapter
     * renders this same list.
     */
    public final ArrayList<QualityItem> items = new ArrayList<>();
    public ImageView notifButton;
    public String title;
    public String category;
    /**
     * The bridge reads this to derive a scheme-and-authority prefix; when it is null or empty,
     * that prefix stays null.
     */
    public String baseUrl;
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality);

        progressBar = (ProgressBar) findViewById(R.id.progressBar_quality_fs);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView_quality_fs);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        titleView = (TextView) findViewById((R.id.text_fs));

        Intent intent = getIntent();
        title = intent.getStringExtra(decode(8837018887325120382L));
        category = intent.getStringExtra(decode(8837018865850283902L));

        notifButton = findViewById(R.id.notif);
        ImageView backButton = (ImageView) findViewById(R.id.back_quality_fs);

        TextView titleView = (TextView) findViewById(R.id.text_qualityfs_toolbar);
        titleView.setText(title);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_quality_fs);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(decode(8837018848670414718L));

        adapter = new ServerListAdapter(this, items);
        recyclerView.setAdapter(adapter);

        webView = (WebView) findViewById(R.id.webView);
        // The two true flags go to AppUtils.configureWebView; the settings it returns then get the
        // app's user agent string from resources.
        WebSettings s = AppUtils.configureWebView(webView, true, true);
        s.setUserAgentString(getResources().getString(R.string.user_agent));
        // Registers the bridge under a decoded interface name; page script reaches showHTML
        // through that name.
        webView.addJavascriptInterface(new QualityJsBridge(this), decode(8837018844375447422L));
        webView.setWebViewClient(new QualityWebViewClient());

        items.clear();
        adapter.notifyDataSetChanged();
        webView.clearHistory();

        notifButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View viewInflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notif_server, null);
                bottomSheet = new BottomSheetDialog(Activity_Quality.this, R.style.BottomSheetTheme);
                // When the helper returns a parent for the inflated view, the view is detached
                // first, because Android throws IllegalStateException when a view that already has
                // a parent is added elsewhere.
                ViewGroup parent = (ViewGroup) StringUtils.parentOf(bottomSheet, 3, viewInflate);
                if (parent != null) {
                    parent.removeView(viewInflate);
                }
                bottomSheet.setContentView(viewInflate);
                bottomSheet.show();
            }
        });

        // This stays visible until the bridge handles the first JSON entry, so an empty array
        // leaves it showing.
        progressBar.setVisibility(View.VISIBLE);

        u_2 client = new u_2();

        String src = getIntent().getStringExtra(decode(8837018810015709054L));
        Log.d(decode(8837018767066036094L), src);

        try {
            URL urlObj = new URL(src);
            // The returned host is discarded, so this call has no effect on url.
            urlObj.getHost();
            String path = urlObj.getPath();
            String query = urlObj.getQuery();

            path = (path != null) ? path : decode(8837018694051592062L);
            if (query != null) {
                path += decode(8837018689756624766L) + query;
            }

            this.url = path;

        } catch (MalformedURLException e2) {
            e2.printStackTrace();
            this.url = src;
        }
        Log.d(decode(8837018724116363134L), url);

        w_2.a_2 requestBuilder = new w_2.a_2();
        requestBuilder.e(src);
        w_2 request = requestBuilder.b();

        // The request built from src is handed on with a QualityResponseCallback bound to this
        // activity, which receives the response.
        client.b(request).f(new QualityResponseCallback(this));
        // This runs after the request has already been sent. With no connected active network it
        // only swaps the layout to no_internet; any exception from the lookup is logged and
        // ignored.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(decode(8837018663986820990L));
            NetworkInfo netInfo = cm.getActiveNetworkInfo();

            if (!(netInfo != null && netInfo.isConnected())) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_info(View view) {
        finish();
    }

    public final class QualityJsBridge {
        public final Activity_Quality activity;

        /**
         * Returns the enclosing Activity_Quality, whose title, category, url, adapter and progress
         * bar the runnable reads.
         */
        final Activity_Quality outerActivity() {
            return Activity_Quality.this;
        }

        public QualityJsBridge(Activity_Quality activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void showHTML(String json) {
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Malformed JSON or a missing key throws JSONException, which is caught
                        // below; entries added before the failure stay in the list.
                        JSONArray jsonArray = new JSONArray(json);


                        for (int i = 0; i < jsonArray.length(); i++) {
                            String title = jsonArray.getJSONObject(i).getString(decode(8837019136433223550L));
                            String href = jsonArray.getJSONObject(i).getString(decode(8837019119253354366L));

                            // The first match of a decoded pattern in href is replaced, then a
                            // decoded prefix is prepended.
                            href = href.replaceFirst(decode(8837019093483550590L), decode(8837019072008714110L));
                            href = decode(8837019033354008446L) + href;

                            Log.d(decode(8837019007584204670L), title);
                            Log.d(decode(8837018986109368190L), href);
                            Log.d(decode(8837018951749629822L), outerActivity().url);
                            Activity_Quality owner = outerActivity();
                            String baseUrl = null;
                            if (owner.baseUrl != null && !TextUtils.isEmpty(owner.baseUrl)) {
                                Uri uri = Uri.parse(owner.baseUrl);
                                String scheme = uri.getScheme();
                                String authority = uri.getAuthority();
                                if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(authority)) {
                                    baseUrl = scheme + decode(8837018681166690174L) + authority;
                                }
                            }
                            Log.d(decode(8837018921684858750L), baseUrl);
                            Activity_Quality target = outerActivity();
                            // Each item carries the entry's title and href, the activity's title
                            // and category, the trimmed url, the derived prefix and the raw
                            // baseUrl.
                            items.add(new QualityItem(title, href, target.title, target.category, outerActivity().url, baseUrl, owner.baseUrl));

                            // The refresh runs once per entry, so n entries trigger n
                            // notifications; the progress bar hides on the first one.
                            outerActivity().adapter.notifyDataSetChanged();
                            outerActivity().progressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            activity.runOnUiThread(runnable);
        }
    }
}
