/*
 * Runs a paged search whose results fill a grid. onCreate looks up the views inherited from
 * BaseActivity, sizes the grid from the screen width and attaches a ScrollListener.
 * onCreateOptionsMenu expands the search field and installs a QueryTextListener. fetchPage is the
 * static request step: it hides the message text, builds a client with 30-second settings, forms
 * the URL from mainUrl, the detailUrl extra, the encoded query and nextPage, then hands a
 * SearchCallback a fresh retry counter. showNoInternet and getLayoutId fill in BaseActivity hooks.
 */
package com.dravinor.day.Server_YO.Activity;

import core.BaseActivity;
import core.HttpRequests;

import aj.c0_2;
import aj.d0_2;
import aj.f0_2;
import aj.g0_2;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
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
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import listeners.ScrollListener;

import adapters.ItemAdapter2;

import com.dravinor.day.R;

import insets.InsetsHelper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import actions.ActionExpandListener;

import search.SearchCallback;

import queries.QueryTextListener;

import uitools.UiUtils;

public class SearchActivity_YO extends BaseActivity {

    private static final int NO_INDEX = 0x1d;

    public ArrayList items;

    public ItemAdapter2 adapter;
    public GridLayoutManager layoutManager;

    public int page = 1;

    public boolean loading = false;

    public final int timeoutMs = 600;

    public String searchText;
    public TextView textView;

    public boolean hasMore = false;

    public int nextPage = 1;

    public final ArrayList cache = new ArrayList<>();

    public static void fetchPage(SearchActivity_YO yo) {
        // Hides any earlier message, such as the one shown by showNoInternet, before a new page is
        // requested.
        yo.textView.setVisibility(View.GONE);
        c0_2 base = new c0_2();

        // Both 30-second settings go onto base before the client is built from it.
        base.a(30L, TimeUnit.SECONDS);
        base.e(30L, TimeUnit.SECONDS);
        d0_2 client = new d0_2(base);

        String detailUrl = yo.getIntent().getStringExtra("detailUrl");
        // searchText is URL-encoded and inserted between detailUrl and "&page=", e.g. "m" +
        // "/s?q=" + "abc" gives "m/s?q=abc&page=1".
        String url = yo.mainUrl + detailUrl + Uri.encode(yo.searchText) + "&page=" + yo.nextPage;
        f0_2 req = HttpRequests.buildRequest(url);

        g0_2 request = new g0_2(req);
        // A one-element array gives SearchCallback a mutable counter starting at 0 for this
        // request.
        int[] retryCount = { 0 };
        client.a(request).e(new SearchCallback(yo, retryCount, client, request, 25));
    }

    public String mainUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            InsetsHelper.applyWindowInsets(NO_INDEX, findViewById(android.R.id.content));
        }

        // onCreate never calls setContentView itself, so these lookups rely on the content view
        // being set by the time super.onCreate returns.
        recyclerView = findViewById(R.id.recyclerview_search);
        textView = findViewById(R.id.text_oprea);
        // Created anew in each onCreate, unlike cache, which is final and built at field
        // initialisation.
        items = new ArrayList<>();
        loadingView = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);

        getSharedPreferences("star", MODE_PRIVATE);
        mainUrl = getIntent().getStringExtra("mainUrl");
        Toolbar toolbar = findViewById(R.id.topAppBar);
        s(toolbar);
        q().setTitle("");
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point size = UiUtils.displaySize(display);

        int width = size.x;

        int itemWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, dm);

        // Same sizing as the list screen: the width divided by a 110dp cell, truncated, so it
        // needs a screen at least 110dp wide.
        int spanCount = width / itemWidthPx;

        layoutManager = new GridLayoutManager(this, spanCount);

        recyclerView.addOnScrollListener(new ScrollListener(this, layoutManager, 6));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView vc = (SearchView) searchItem.getActionView();
        // The field is expanded before the expand listener is set, so that listener does not see
        // this first expansion.
        searchItem.expandActionView();
        // Integer.MAX_VALUE removes the width cap, so the search field can span the whole toolbar.
        vc.setMaxWidth(Integer.MAX_VALUE);
        vc.requestFocus();
        searchItem.setOnActionExpandListener(new ActionExpandListener(this, 17));
        vc.setQueryHint(getResources().getString(R.string.search1));

        vc.setOnQueryTextListener(new QueryTextListener(this, 18));
        return true;
    }
@Override

    public final void showNoInternet() {
        textView.setText(getResources().getString(R.string.internet));
        textView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

}
