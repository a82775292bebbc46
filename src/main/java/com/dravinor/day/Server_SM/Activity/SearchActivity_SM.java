/*
 * Runs a search screen that reads a host URL, a search path and HTTP proxy credentials from the
 * launching Intent, and sizes a result grid to the screen width. When the toolbar menu is built,
 * the search view is expanded and focused at once, and its query and collapse events go to
 * listener objects bound to this activity. loadResults builds a proxied client with an
 * authenticator and an interceptor, then enqueues the request so the response arrives in an
 * ActivityCallback. getPathAndQuery cuts the scheme and host off absolute URLs. Fields such as
 * results, adapter and currentPage are public, so code outside this class can read and change
 * them.
 */
package com.dravinor.day.Server_SM.Activity;

import base.ActivityCallback;
import base.BaseActivity;
import base.HttpRequests;

import network.HttpClient;
import network.HttpClient2;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import servers.SearchHandler;
import servers.SearchInterceptor;

import adapters.ItemAdapter2;

import callbacks.ActivityListener;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import helpers.AppUtils;

import actions.ActionExpandListener;
import android.content.Context;
import android.view.View;

import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import window.WindowHelper;

import display.UiUtils;

public class SearchActivity_SM extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public TextView messageText;
    public final int visibleThreshold;
    public String searchQuery;
    public ItemAdapter2 adapter;
    /**
     * Raw list that onCreate replaces with a new empty one, so it is null until onCreate runs.
     */
    public ArrayList results;

    public String detailUrl;

    public String searchPath;

    public String proxyIp;

    public String proxyPort;

    public String proxyUsername;

    public String proxyPassword;

    public String mainUrl;

    public GridLayoutManager gridLayoutManager;

    /**
     * Starts at 0. AtomicInteger keeps reads and increments atomic when they come from more than
     * one thread.
     */
    public final AtomicInteger currentPage = new AtomicInteger(0);

    public SearchActivity_SM() {
        // Fixed at 2 here; because the field is final, nothing can change it after construction.
        this.visibleThreshold = 2;
    }

    @Override
    public final void showNoInternet() {
        // progressAnimation is inherited and only set in onCreate, so calling this before onCreate
        // would dereference null.
        TextView textView = this.messageText;
        textView.setText(getResources().getString(R.string.internet));
        textView.setVisibility(View.VISIBLE);
        this.progressAnimation.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge drawing and inset padding are applied only on API 35 and newer; older
        // devices keep the default window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            AppUtils.applyInsets(14, findViewById(android.R.id.content));
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerview_search);
        this.messageText = (TextView) findViewById(R.id.text_oprea);
        this.results = new ArrayList();
        this.progressAnimation = (LottieAnimationView) findViewById(R.id.prog_search);
        this.paginationProgress = (ProgressBar) findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", Context.MODE_PRIVATE);
        // Each extra is null when the Intent lacks it; a missing or non-numeric "port" later makes
        // Integer.parseInt in loadResults throw NumberFormatException.
        this.mainUrl = getIntent().getStringExtra("mainUrl");
        this.detailUrl = getIntent().getStringExtra("detailUrl");
        this.searchPath = getIntent().getStringExtra("pathsearchseries_sm");
        this.proxyIp = getIntent().getStringExtra("ip");
        this.proxyPort = getIntent().getStringExtra("port");
        this.proxyUsername = getIntent().getStringExtra("username");
        this.proxyPassword = getIntent().getStringExtra("password");
        s((Toolbar) findViewById(R.id.topAppBar));
        q().setTitle("");
        // Column count is the screen width in pixels divided by 110dp in pixels, using integer
        // division: 1080 px at density 3.0 gives 110dp = 330 px, and 1080 / 330 = 3 columns. A
        // screen narrower than 110dp gives 0, which GridLayoutManager rejects.
        int i10 = UiUtils.getDisplaySize(((WindowManager) getSystemService("window")).getDefaultDisplay()).x / ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics()));
        this.gridLayoutManager = new GridLayoutManager(this, i10);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem findItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) findItem.getActionView();
        // The view is expanded before the expand listener is set, so this first expansion is not
        // reported to ActionExpandListener.
        findItem.expandActionView();
        // Without this the SearchView keeps its default maximum width instead of filling the
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        findItem.setOnActionExpandListener(new ActionExpandListener(this, 14));
        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new ActivityListener(this, 9));
        return true;
    }

    // Requests the given URL through the configured HTTP proxy.
    public final void loadResults(String str) {
        TextView textView = this.messageText;
        // Hides any earlier message, such as the no-internet text, before a new request starts.
        textView.setVisibility(View.GONE);
        // createUnresolved skips the DNS lookup of the proxy host here and leaves it to the
        // client; parseInt throws if proxyPort is null or not a number.
        HttpClient builder = AppUtils.newClientBuilder(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(this.proxyIp, Integer.parseInt(this.proxyPort))));
        // The handler gets this activity, so it can read proxyUsername and proxyPassword when the
        // proxy asks for credentials.
        builder.proxyAuthenticator(new SearchHandler(this, 1));
        SearchInterceptor interceptor = new SearchInterceptor(1);
        builder.interceptors.add(interceptor);
        HttpClient2 client = new HttpClient2(builder);
        // enqueue returns at once; the response or failure reaches the activity only through
        // ActivityCallback.
        HttpRequests.newCall(HttpRequests.newRequest(str), client).enqueue(new ActivityCallback(this, 15));
    }

    // Returns path and query of an absolute http(s) URL; any other input is returned unchanged.
    public final String getPathAndQuery(String str) {
        try {
            if (str.startsWith("http://") || str.startsWith("https://")) {
                URL url = new URL(str);
                String path = url.getPath();
                String query = url.getQuery();
                if (path == null) {
                    path = "";
                }
                if (query != null) {
                    return path + "?" + query;
                }
                return path;
            }
            return str;
        } catch (MalformedURLException e10) {
            e10.printStackTrace();
            return str;
        }
    }
}
