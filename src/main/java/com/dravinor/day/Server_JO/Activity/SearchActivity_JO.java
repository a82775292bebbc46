/*
 * Search screen for titles, laid out in a grid whose column count fits 110dp cells across the
 * screen width. The layout comes from getLayoutId. recyclerView, progressAnimation and
 * paginationProgress are inherited fields that onCreate binds, and intent extras supply the base
 * URL, key, id and a search body template. onCreateOptionsMenu opens the search field at once and
 * passes queries to SearchQueryListener (code 18) and expand or collapse events to
 * ActionExpandListener (code 8). showNoInternet shows a status message and hides the progress
 * animation.
 */
package com.dravinor.day.Server_JO.Activity;

import widgets.SearchQueryListener;

import core.BaseActivity;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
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

import window.WindowHelper;

import ui.UiUtils;

import actions.ActionExpandListener;

import adapters.ItemAdapter2;

public class SearchActivity_JO extends BaseActivity {

    public ArrayList results;
    public GridLayoutManager gridLayoutManager;
    public String mainUrl, appId, appKey, searchBodyJson,searchQuery;
    public ItemAdapter2 adapter;
    public TextView statusText;
    public static final int defaultIndex =0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(13, findViewById(android.R.id.content));
        }

        recyclerView = findViewById(R.id.recyclerview_search);
        statusText = findViewById(R.id.text_oprea);
        results = new ArrayList<>();
        progressAnimation = findViewById(R.id.prog_search);
        paginationProgress = findViewById(R.id.prog_search_pagin);

        getSharedPreferences("star", MODE_PRIVATE);

        mainUrl = getIntent().getStringExtra("mainUrl");
        appKey = getIntent().getStringExtra("appkey_jo");
        appId = getIntent().getStringExtra("appid_jo");
        searchBodyJson = getIntent().getStringExtra("bodysearch_jo");

        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportToolbar(toolbar);
        getSupportBar().setTitle("");

        // Same sizing rule as the list screen: width in pixels divided by 110dp in pixels.
        // Example: 720 px at density 2.0 gives 720 / 220 = 3 columns.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Point size = UiUtils.getScreenSize(wm.getDefaultDisplay());
        int screenWidth = size.x;
        float desiredPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 110f, getResources().getDisplayMetrics()
        );
        int columnCount = screenWidth / (int) desiredPx;



        gridLayoutManager = new GridLayoutManager(this, columnCount);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        MenuItem item = menu.findItem(R.id.app_bar_search);

        SearchView searchView = (SearchView) item.getActionView();

        // The item is expanded before the expand listener is attached, so ActionExpandListener is
        // not called for this first expansion, and the search field is open as soon as the menu is
        // built.
        item.expandActionView();

        // Integer.MAX_VALUE removes SearchView's width limit, so the field can span the whole
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();

        item.setOnActionExpandListener(new ActionExpandListener(this, 8));

        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, 18));

        return true;
    }

    @Override
    public final void showNoInternet() {
        // Reuses statusText for the no-connection message and hides the progress animation, so the
        // loading indicator does not stay on screen.
        statusText.setText(getResources().getString(R.string.internet));
        statusText.setVisibility(View.VISIBLE);
        progressAnimation.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }
}
