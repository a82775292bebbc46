/*
 * Runs the search screen: onCreate binds the result grid, status text and progress views, reads
 * the base URL and data extras from the intent, clears the toolbar title and sizes a
 * GridLayoutManager from the screen width. The options menu expands its SearchView at once,
 * focuses it and routes query text to QueryTextListener and expand or collapse events to
 * ActionExpandListener. showNoInternet and getLayoutId override BaseActivity methods, the first
 * replacing the progress animation with the internet message.
 */
package com.dravinor.day.Server_CM.Activity;

import common.BaseActivity;

import android.content.Context;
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dravinor.day.R;

import search.QueryTextListener;

import java.util.ArrayList;

import window.WindowHelper;

import utils.UiUtils;

import actions.ActionExpandListener;

import adapters.ItemAdapter2;

public class SearchActivity_CM extends BaseActivity {



    public String mainUrl, dataListUrl, dataImageUrl, attrImageUrl,query;
    
    public TextView statusText;

    public static final int defaultValue = 0;
    public ArrayList results;
    public ItemAdapter2 adapter;
    public GridLayoutManager layoutManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setupWindow(getWindow());
            UiUtils.applyInsets(13, findViewById(android.R.id.content));
        }

        // recyclerView, progressView and paginationProgress are not declared in this class, so
        // they are fields inherited from BaseActivity.
        recyclerView = findViewById(R.id.recyclerview_search);
        statusText = findViewById(R.id.text_oprea);
        results = new ArrayList();
        progressView = findViewById(R.id.prog_search);
        paginationProgress = findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", Context.MODE_PRIVATE);
        mainUrl = getIntent().getStringExtra("mainUrl");
        dataListUrl = getIntent().getStringExtra("data_list_up");
        dataImageUrl = getIntent().getStringExtra("data_img_up");
        attrImageUrl = getIntent().getStringExtra("attr_img_up");

        setSupportActionBar((Toolbar) findViewById(R.id.topAppBar));

        getSupportActionBar().setTitle("");

        WindowManager windowManager = (WindowManager) getSystemService( WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = UiUtils.getScreenSize(display);

        // Same sizing as the list screen: width in pixels over 110dp in pixels, truncated, e.g.
        // 1440 / 330 = 4 columns at density 3.0.
        float f = 110;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,f, displayMetrics);
        int width = size.x;
        int le = width / px;

        layoutManager = new GridLayoutManager(this, le);

    }

    /**
     * Expanding the item before any tap opens the search field as soon as the menu appears;
     * Integer.MAX_VALUE lets the field take the whole toolbar width. Returning true makes the menu
     * show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) searchItem.getActionView();
        searchItem.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();

        searchItem.setOnActionExpandListener(new ActionExpandListener(this, 2));

        searchView.setQueryHint(getResources().getString(R.string.search1));

        searchView.setOnQueryTextListener(new QueryTextListener(this, 29));

        return true;
    }

    /**
     * Shows the internet message from string resources and hides the main progress animation;
     * paginationProgress is left as it is.
     */
    @Override
    public final void showNoInternet() {
        statusText.setText(getResources().getString(R.string.internet));
        statusText.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

}
