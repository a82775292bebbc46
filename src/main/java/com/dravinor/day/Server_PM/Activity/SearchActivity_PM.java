/*
 * Sets up a search screen that always sends requests through a plain HttpClient2, with no proxy
 * and no cookie header. onCreate reads the base values from the intent and sizes the grid, and
 * onCreateOptionsMenu opens the search field and hands queries to a listener. fetchDetail builds a
 * page URL from animeDay, the detailUrl extra, urlSuffix and pageIndex, then enqueues it with a
 * DetailCallback. Because fetchDetail is static and takes every input from the activity passed in,
 * urlSuffix and pageIndex must be set on that activity first.
 */
package com.dravinor.day.Server_PM.Activity;

import decoration.GridSpacingDecoration;

import base.BaseActivity;
import base.HttpRequests;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.dravinor.day.R;

import java.util.ArrayList;

import callback.DetailCallback;

import window.WindowHelper;

import util.UiUtils;

import adapters.ItemAdapter2;

public class SearchActivity_PM extends BaseActivity {
    public String mainUrl;
    public TextView messageView;
    public ArrayList items;
    public ItemAdapter2 adapter;
    public GridLayoutManager layoutManager;
    public final ArrayList<Object> pageItems = new ArrayList<>();
    public int page = 1;
    public boolean loading = false;
    /**
     * Holds 600 ms, computed as 3000 / 5.
     */
    public final int timeoutMillis = 3000 / 5;
    public boolean finished = false;
    public static final int DEFAULT_FLAG = 0;
    public int pageIndex = 1;
    public String urlSuffix, animeDay;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge setup and inset padding happen only on API 35 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setupEdgeToEdge(getWindow());
            UiUtils.applyInsets(24, findViewById(android.R.id.content));
        }
        recyclerView = findViewById(R.id.recyclerview_search);
        messageView = findViewById(R.id.text_oprea);
        items = new ArrayList<>();
        progressAnimation = findViewById(R.id.prog_search);
        paginationProgress = findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", DEFAULT_FLAG);
        mainUrl = getIntent().getStringExtra("mainUrl");
        animeDay = getIntent().getStringExtra("animeday");
        getIntent().getStringExtra("ip");
        getIntent().getStringExtra("port");
        getIntent().getStringExtra("username");
        getIntent().getStringExtra("password");
        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // one grid column per 110dp of screen width
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display disp = wm.getDefaultDisplay();
        Point point = util.UiUtils.getScreenSize(disp);
        int width = point.x;
        int cardWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Integer division truncates, so 1080 px at density 2.625 gives 288 px cards and 3
        // columns. GridLayoutManager needs at least one column, so the screen must be at least
        // 110dp wide.
        int gridColumn = ((width) / cardWidth);
        layoutManager = new GridLayoutManager(this, gridColumn);
        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, layoutManager, 19));
    }

    public static void fetchDetail(SearchActivity_PM activity) {
        // Hides any earlier no-connection message before a new request starts.
        activity.messageView.setVisibility(View.GONE);
        final HttpClient2 httpRequest = new HttpClient2();

        String cat = activity.getIntent().getStringExtra("detailUrl");
        String catUrl;
        // animeDay, not mainUrl, is the prefix here. For example, animeDay A, detailUrl B,
        // urlSuffix C and pageIndex 3 give ABC&page=3, and a null part would appear as the text
        // null.
        catUrl = activity.animeDay + cat + activity.urlSuffix + "&page=" + activity.pageIndex;
        RequestBuilder requestBuilder;
        requestBuilder= HttpRequests.newRequestBuilder(catUrl);
        final CallWrapper httpRequest2 = new CallWrapper(requestBuilder);
        // A one-element array lets any holder of the reference update the count in place, which a
        // plain int could not.
        final int[] maxRetries = {0};

        // enqueue runs asynchronously, so this method returns before the callback receives any
        // result.
        httpRequest.newCall(httpRequest2).enqueue(new callback.DetailCallback(activity, maxRetries, httpRequest, httpRequest2, 3));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        final MenuItem myActionMenuItem = menu.findItem(R.id.app_bar_search);
        final SearchView searchView = (SearchView)myActionMenuItem.getActionView();

        // Expanding at once opens the search field as soon as the menu is built.
        myActionMenuItem.expandActionView();


        // Removes the default width cap so the field can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        myActionMenuItem.setOnActionExpandListener(new actions.ActionExpandListener(this,10));

        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new search.QueryTextListener(this, 25));
        return true;
    }


    @Override
    public final int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public final void showNoInternet() {
        // Shows the no-connection text in place of results and hides the loading animation. The
        // pagination progress view is not changed.
        messageView.setText(getResources().getString(R.string.internet));
        messageView.setVisibility(View.VISIBLE);
        progressAnimation.setVisibility(View.GONE);
    }
}
