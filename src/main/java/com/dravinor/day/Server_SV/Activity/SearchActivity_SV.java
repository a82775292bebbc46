/*
 * Runs a text search and shows the results in a paged grid. The base class gets the layout from
 * getLayoutId. onCreate assigns views, including the inherited recyclerView, loadingAnimation and
 * progressBar, reads mainUrl and path_img from the intent, and attaches a ScrollListener with the
 * grid layout manager. onCreateOptionsMenu expands the search item at once and installs a
 * SearchQueryListener. loadResults, given the activity, requests the current query and page and
 * passes the response to a PageCallback, and showNoInternet overrides a base hook to show a
 * message in place of the loading animation.
 */
package com.dravinor.day.Server_SV.Activity;

import a7.BaseActivity;
import a7.HttpRequests;

import aj.CallWrapper;
import aj.HttpClient;
import aj.HttpClient2;
import aj.RequestBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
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

import b6.ScrollListener;

import adapters.ItemAdapter2;

import com.dravinor.day.R;

import he.ViewHelper;

import k5.PageCallback;

import java.util.ArrayList;

import n0.WindowHelper;

import p5.SearchQueryListener;

import tg.UiUtils;

public class SearchActivity_SV extends BaseActivity {

    public TextView messageText;
    public static final int DEFAULT_VALUE = 0;
    public ArrayList results;
    public String query, mainUrl, imagePath;
    public ItemAdapter2 adapter;
    public final ArrayList items = new ArrayList<>();

    public GridLayoutManager layoutManager;
    public int startPage = 1;
    public boolean isLoading = false;
    public final int maxPages = 600;
    public boolean isLastPage =false;
    public int currentPage=1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            ViewHelper.applyInsets(24,findViewById(android.R.id.content));
        }

        recyclerView = findViewById(R.id.recyclerview_search);
        messageText = findViewById(R.id.text_oprea);
        results = new ArrayList<>();
        loadingAnimation = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);
        SharedPreferences shp = getSharedPreferences("star", Context.MODE_PRIVATE);
        mainUrl = getIntent().getStringExtra("mainUrl");
        imagePath = getIntent().getStringExtra("path_img");

        Toolbar toolbar = findViewById(R.id.topAppBar);
        setToolbar(toolbar);
        supportActionBar().setTitle("");

        // Display size and column count
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = UiUtils.getScreenSize(display);
        float dpWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        int columnCount = size.x / (int) dpWidth;

        // Configure layout manager
        layoutManager = new GridLayoutManager(this, columnCount);

        recyclerView.addOnScrollListener(new ScrollListener(this, layoutManager, 3));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();

        // Expanding the item while the menu is built opens the search field right away, and the
        // maximum width lets it fill the toolbar.
        searchMenuItem.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();

        searchMenuItem.setOnActionExpandListener(new w3.ActionExpandListener(this, 16));

        String hint = getResources().getString(R.string.search1);
        searchView.setQueryHint(hint);

        searchView.setOnQueryTextListener(new SearchQueryListener(this, 16));
        return true;
    }

    public static void loadResults(SearchActivity_SV activity) {
        // Hides any earlier message before each request starts.
        activity.messageText.setVisibility(View.GONE);
        HttpClient defaultHttpClient2 = new HttpClient();
        HttpClient2 okHttpClient = new HttpClient2(defaultHttpClient2);
        String detailUrl = activity.getIntent().getStringExtra("detailUrl");
        // The query is URL-encoded and appended directly after detailUrl and before "&page=".
        // For example, detailUrl "/s?q=", query "abc" and page 2 give "/s?q=abc&page=2".
        RequestBuilder request = HttpRequests.request(activity.mainUrl + detailUrl + Uri.encode(activity.query) + "&page=" + activity.currentPage);
        CallWrapper call = new CallWrapper(request);
        // Each search request gets its own counter, starting at 0, passed with the client and call
        // to the callback.
        int[] retryCount = new int[]{0};
        okHttpClient.newCall(call).enqueue(new PageCallback(
                activity,
                retryCount,
                okHttpClient,
                call,
                23
        ));
    }

    @Override
    public void showNoInternet() {
        messageText.setText(getResources().getString(R.string.internet));
        messageText.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
    }
}
