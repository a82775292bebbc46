/*
 * Sets up a search screen with a toolbar search field and a results grid, then fetches result
 * pages over HTTP. onCreate reads the base URL, proxy settings and cookies from the launching
 * intent and sizes the grid, and onCreateOptionsMenu opens the search field and hands typed
 * queries to a listener. fetchDetail is static and reads every input from the activity passed in,
 * so that activity's urlSuffix and pageIndex must be set before it runs. Responses go to a
 * DetailResponseListener that receives the activity, the retry counter, the client and the call.
 */
package com.dravinor.day.Server_MP.Activity;

import decoration.GridSpacingDecoration;

import base.BaseActivity;

import http.HttpClient;
import http.HttpClient2;
import http.RequestBuilder;
import http.CallWrapper;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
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

import listeners.ProxyListener;

import proxy.ProxyHelper;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;

import window.WindowHelper;

import util.UiUtils;

import handlers.DetailResponseListener;

import adapters.ItemAdapter2;

public class SearchActivity_MP extends BaseActivity {
    public String mainUrl,proxyPort,proxyIp,username,password,checkProxy;
    public String cookies;
    public TextView messageView;
    public ArrayList items;
    public ItemAdapter2 adapter;
    public GridLayoutManager layoutManager;
    public final ArrayList<Object> pageItems = new ArrayList<>();
    public int page = 1;
    public boolean loading = false;
    /**
     * Holds 6000 ms, computed as 3000 times 2.
     */
    public final int timeoutMillis = 3000 * 2;
    public boolean finished = false;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Page number sent as the page parameter of each request URL; it starts at 1.
     */
    public int pageIndex = 1;
    public String urlSuffix;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge window setup and inset padding happen only on API 35 and newer; older
        // versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setupEdgeToEdge(getWindow());
            UiUtils.applyInsets(18, findViewById(android.R.id.content));
        }
        recyclerView = findViewById(R.id.recyclerview_search);
        messageView = findViewById(R.id.text_oprea);
        items = new ArrayList<>();
        progressAnimation = findViewById(R.id.prog_search);
        paginationProgress = findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", DEFAULT_FLAG);
        mainUrl = getIntent().getStringExtra("mainUrl");
        proxyIp = getIntent().getStringExtra("ip");
        proxyPort = getIntent().getStringExtra("port");
        username  = getIntent().getStringExtra("username");
        password  = getIntent().getStringExtra("password");
        // fetchDetail later checks whether this string contains check to choose a direct or
        // proxied client, so a missing extra would throw NullPointerException there.
        checkProxy = getIntent().getStringExtra("checkproxy_mp");
        cookies = getIntent().getStringExtra("cookies_mp");
        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        // An empty title leaves the toolbar to the search action view.
        getSupportActionBar().setTitle("");
        // one grid column per 110dp of screen width
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();
        Point point = util.UiUtils.getScreenSize(disp);
        int width = point.x;
        int cardWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Integer division truncates. For example, a 1080 px wide screen at density 2.625 gives a
        // card width of 288 px and 1080 / 288 = 3 columns. GridLayoutManager needs at least one
        // column, so the screen must be at least 110dp wide.
        int gridColumn = ((width) / cardWidth);
        layoutManager = new GridLayoutManager(this, gridColumn);
        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, layoutManager, 15));
    }

    public static void fetchDetail(SearchActivity_MP activity) {
        // Hides any earlier no-connection message before a new request starts.
        activity.messageView.setVisibility(View.GONE);
        final HttpClient2 httpRequest;
        // "check" means a direct connection, otherwise requests go through the given HTTP proxy
        if (activity.checkProxy.contains("check")) {
            httpRequest = new HttpClient2(new HttpClient.HttpClientBuilder());
        } else {
            // The port text must parse as an integer from 0 to 65535, or parseInt or
            // createUnresolved throws. The host is not resolved here and is passed on as a name.
            Proxy proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(activity.proxyIp, Integer.parseInt(activity.proxyPort)));
            HttpClient.HttpClientBuilder proxyRequestBuilder = ProxyHelper.builderWithProxy(proxy);
            proxyRequestBuilder.setProxyListener(new l_2(activity, 9));
            ProxyListener errorCallback = new ProxyListener(activity, 9);
            httpRequest = ProxyHelper.buildClient(proxyRequestBuilder.config, errorCallback, proxyRequestBuilder);
        }
        String cat = activity.getIntent().getStringExtra("detailUrl");
        String catUrl;
        // Plain concatenation: mainUrl A, detailUrl B, urlSuffix C and pageIndex 2 give
        // ABC&page=2. A null part would appear as the text null.
        catUrl = activity.mainUrl + cat + activity.urlSuffix + "&page=" + activity.pageIndex;
        RequestBuilder requestBuilder = new RequestBuilder();
        // Sends the cookie string taken from the launching intent with every page request.
        requestBuilder.addHeader("Cookie", activity.cookies);
        requestBuilder.url(catUrl);
        final CallWrapper httpRequest2 = new CallWrapper(requestBuilder);
        // A one-element array lets any holder of the reference change the count in place, which a
        // plain int passed by value could not.
        final int[] maxRetries = {0};

        // enqueue runs the request asynchronously, so this method returns before any result
        // arrives.
        httpRequest.newCall(httpRequest2).enqueue(new handlers.DetailResponseListener(activity, maxRetries, httpRequest, httpRequest2, 28));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        final MenuItem myActionMenuItem = menu.findItem(R.id.app_bar_search);
        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();

        // Expanding at once opens the search field as soon as the menu is built.
        myActionMenuItem.expandActionView();


        // Removes the default width cap so the field can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        myActionMenuItem.setOnActionExpandListener(new actions.ActionExpandListener(this, 9));

        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new search.QueryTextListener(this, 23));
        // Returning true makes the menu shown.
        return true;
    }


    @Override
    public final int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public final void showNoInternet() {
        // Shows the no-connection text in place of results and hides the loading animation. The
        // pagination progress view is left as it is.
        messageView.setText(getResources().getString(R.string.internet));
        messageView.setVisibility(View.VISIBLE);
        progressAnimation.setVisibility(View.GONE);
    }
}
