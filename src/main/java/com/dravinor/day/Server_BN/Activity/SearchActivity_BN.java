/*
 * Search screen that takes the layout from getLayoutId and its offline state from showNoInternet,
 * both overriding BaseActivity. onCreate never calls setContentView and looks up views straight
 * after super.onCreate, so it depends on the layout already being set by then. The query box is a
 * SearchView in the toolbar, expanded as soon as the menu is built. Text events go to a
 * SearchQueryListener and expand/collapse events to an ActionExpandListener, both given this
 * activity so they can work with results, adapter, mainUrl and gridLayout.
 */
package com.dravinor.day.Server_BN.Activity;

import a7.BaseActivity;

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

import df.SearchQueryListener;

import java.util.ArrayList;

import n0.WindowHelper;

import tg.UiUtils;

import w3.ActionExpandListener;

import adapters.ItemAdapter2;

public class SearchActivity_BN extends BaseActivity {
    public TextView searchStatus;
    public String mainUrl;
    public ArrayList results;
    public ItemAdapter2 adapter;
    public String queryText;
    public GridLayoutManager gridLayout;
    public static final int DEFAULT_FLAG = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { //Android 15 or higher
            WindowHelper.prepareWindow(getWindow());
            UiUtils.applyInsets(3, findViewById(android.R.id.content));
        }
        // searchRecycler, loadingAnim and paginationProgress are not declared in this class, so
        // they come from a superclass.
        searchRecycler = findViewById(R.id.recyclerview_search);
        searchStatus = findViewById(R.id.text_oprea);
        results = new ArrayList();
        loadingAnim = findViewById(R.id.prog_search);
        paginationProgress = findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", MODE_PRIVATE);
        mainUrl = (getIntent().getStringExtra("mainUrl"));
        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // One grid column per 110dp of screen width
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point displaySize = UiUtils.getDisplaySize(display);
        // Same sizing rule as the category grid: one column per whole 110dp of width, rounded
        // down.
        int spanCount = displaySize.x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        gridLayout = new GridLayoutManager(this, spanCount);
    }
    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }
    @Override
    public final void showNoInternet() {
        TextView textView = searchStatus;
        // Offline state: the status text shows the internet message and the loading animation is
        // hidden.
        textView.setText(getResources().getString(R.string.internet));
        searchStatus.setVisibility(View.VISIBLE);
        loadingAnim.setVisibility(View.GONE);
    }

    //create search system toolbar
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        //access to search box
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Expanding at menu creation opens the search box immediately, and the unlimited max width
        // lets it span the toolbar.
        searchItem.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        // The expand listener is attached after expandActionView, so it is not notified of this
        // first expansion.
        searchItem.setOnActionExpandListener(new ActionExpandListener(this,0));
        //Hint text
        searchView.setQueryHint(getResources().getString(R.string.search1));
        // Each query event is passed to the listener together with this activity, which holds the
        // state the search needs.
        searchView.setOnQueryTextListener(new SearchQueryListener(this,24));
        return true;
    }
}
