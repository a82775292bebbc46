/*
 * Runs a search screen on top of BaseRecyclerActivity: onCreate reads the base URL and connection
 * settings from intent extras and sizes the results grid, and onCreateOptionsMenu opens the
 * toolbar search view at once with a SearchQueryListener attached. loadSearchResults is static and
 * takes the activity; it picks a direct or proxied client from checkProxy, builds a URL from
 * mainUrl, currentPage, the detailUrl extra and the encoded searchQuery, and hands the call to a
 * DetailResponseListener. searchQuery must be set before it runs. The base class receives the
 * layout from getLayoutId and the no-connection message from showNoInternet.
 */
package com.dravinor.day.Server_FS.Activity;

import adapters.ItemAdapter2;

import aj.c0_2;
import aj.d0_2;
import aj.f0_2;
import aj.g0_2;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dravinor.day.R;

import core.BaseRecyclerActivity;

import actions.ActionExpandListener;
import handlers.DetailResponseListener;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;

import listeners.ProxyListener;

import net.ProxyClientFactory;

import ui.UiUtils;

import views.GridSpacingDecoration;
import views.SearchQueryListener;

import window.WindowHelper;

public class SearchActivity_FS extends BaseRecyclerActivity {

    public TextView messageText;
    public ArrayList items;
    public int pageNumber = 1;
    public boolean isLoading = false;
    public String checkProxy;
    public String proxyIp, proxyPort, proxyUsername, proxyPassword;
    public ItemAdapter2 adapter;
    public String checkImage, mainUrl, searchQuery;
    public GridLayoutManager gridLayoutManager;
    public final ArrayList results = new ArrayList<>();
    public static final int ZERO_VALUE = 0;
    public final int timeoutMillis = 6000;
    public boolean isReady = false;
    /**
     * Page number placed in the URL path of each search request; starts at 1.
     */
    public int currentPage = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge and insets only on API level 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(3, findViewById(android.R.id.content));
        }

        recyclerView = findViewById(R.id.recyclerview_search);
        messageText = findViewById(R.id.text_oprea);
        items = new ArrayList<>();
        loadingAnimation = findViewById(R.id.prog_search);
        pageProgressBar = findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", MODE_PRIVATE);

        // get intents data
        mainUrl = getIntent().getStringExtra("mainUrl");
        proxyIp = getIntent().getStringExtra("ip");
        proxyPort = getIntent().getStringExtra("port");
        proxyUsername = getIntent().getStringExtra("username");
        proxyPassword = getIntent().getStringExtra("password");
        checkImage = getIntent().getStringExtra("checkimage");
        checkProxy = getIntent().getStringExtra("checkproxy_fs");
        getIntent().getStringExtra("categoryfilter");

        Toolbar myToolbar = findViewById(R.id.topAppBar);
        s(myToolbar);
        q().setTitle("");

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point displaySize = UiUtils.getDisplaySize(display);
        int screenWidth = displaySize.x;
        float itemWidthInDp = ((float) 110);
        int itemWidthInPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                itemWidthInDp,
                metrics
        );
        // Columns are screen width over 110dp in pixels, rounded down: 720px at density 2.0 gives
        // 720 / 220 = 3 columns.
        int spanCount = screenWidth / itemWidthInPx;
        gridLayoutManager = new GridLayoutManager(this, spanCount);
        // Code 10 is passed to the GridSpacingDecoration, which is registered as a scroll
        // listener.
        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, gridLayoutManager, 10));
    }

    // on create option menu for the search button
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem searchViewMenuItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchViewMenuItem.getActionView();
        // The search field is expanded as soon as the menu is built, and
        // setMaxWidth(Integer.MAX_VALUE) lets it take the whole toolbar width instead of its
        // default maximum; requestFocus then puts the cursor in it.
        searchViewMenuItem.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        // Expand and collapse events go to an ActionExpandListener with code 6, query text events
        // to a SearchQueryListener with code 14; returning true lets the menu show.
        searchViewMenuItem.setOnActionExpandListener(new ActionExpandListener(SearchActivity_FS.this, 6));
        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, 14));
        return true;
    }

    // show the no internet message
    @Override
    public final void showNoInternet() {
        messageText.setText(getResources().getString(R.string.internet));
        messageText.setVisibility(View.VISIBLE);
        // The loading animation is hidden so the message takes its place.
        loadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    // load search results
    public static void loadSearchResults(SearchActivity_FS activity) {
        // Any earlier message is hidden before a new request goes out.
        activity.messageText.setVisibility(View.GONE);
        d0_2 httpClient;
        // checkProxy must be non-null. A value containing "check" gives a client with no proxy;
        // otherwise proxyPort must be a decimal integer or parseInt throws NumberFormatException.
        if (activity.checkProxy.contains("check")) {
            c0_2 client = new c0_2();
            httpClient = new d0_2(client);
        } else {
            Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(activity.proxyIp, Integer.parseInt(activity.proxyPort)));
            c0_2 client = ProxyClientFactory.proxyClientBuilder(proxy);
            client.d(new l_2(activity, 3));
            ProxyListener eventListener = new ProxyListener(activity, 3);
            httpClient = ProxyClientFactory.buildClient(client.c, eventListener, client);
        }

        String detailUrl = activity.getIntent().getStringExtra("detailUrl");
        String encodedQuery = null;
        try {
            // URLEncoder encodes for form data, so "dark night" becomes "dark+night"; a null
            // searchQuery makes it throw NullPointerException. UTF-8 is a charset every Java
            // platform must support, so the catch is not expected to run; if it did, encodedQuery
            // would stay null and the text "null" would be appended.
            encodedQuery = URLEncoder.encode(activity.searchQuery, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The page goes in the path before the detailUrl extra: with detailUrl "/?s=", currentPage
        // 2 and the query above, the URL is mainUrl followed by "/page/2/?s=dark+night".
        String pageUrl = activity.mainUrl + "/page/" + activity.currentPage + detailUrl + encodedQuery;
        // On Android, standard output goes to logcat.
        System.out.println("page_url : " + pageUrl);
        f0_2 call = new f0_2();
        call.f(pageUrl);
        g0_2 call2 = new g0_2(call);
        final int currentCallIndex = 0;
        // A one-element counter array starting at 0 is passed, with the client and call, to a
        // listener built with code 19.
        final int[] COUNTER = {currentCallIndex};
        httpClient.a(call2).e(new DetailResponseListener(activity, COUNTER, httpClient, call2, 19));
    }
}
