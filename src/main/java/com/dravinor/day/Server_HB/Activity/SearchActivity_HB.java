/*
 * Sets up a search screen whose query field opens as soon as the toolbar menu is created. onCreate
 * looks up views, reads the flex item and the base URL from the intent, and builds a grid manager
 * sized to the screen width. onCreateOptionsMenu expands the search action view and attaches an
 * expand listener and a query listener, each created with this activity. Connection failures are
 * shown as status text and hide the progress animation.
 */
package com.dravinor.day.Server_HB.Activity;

import listeners.SearchQueryListener;

import core.BaseActivity;

import android.content.Context;
import android.content.SharedPreferences;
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

import window.WindowHelper;

import ui.UiUtils;

import actions.ActionExpandListener;

import adapters.ItemAdapter2;

public class SearchActivity_HB extends BaseActivity {

    public TextView statusText;
    public ItemAdapter2 searchConfig;
    /**
     * Created empty in onCreate; it is a raw list, so its element type is not fixed.
     */
    public ArrayList searchItems;
    public String searchValue;
    public GridLayoutManager gridLayoutManager;
    public String mainUrl;
    public String flexItem;

    public static final int DEFAULT_FLAG = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            WindowHelper.enableEdgeToEdge(getWindow());
            // Insets are applied only on API 35 and above, where edge-to-edge drawing is turned
            // on.
            UiUtils.applyInsets(8, findViewById(android.R.id.content));
        }


        recyclerView = findViewById(R.id.recyclerview_search);

        statusText = findViewById(R.id.text_oprea);
        searchItems = new ArrayList();

        progressAnimation = findViewById(R.id.prog_search);
        // recyclerView, progressAnimation and paginationProgress are not declared in this class;
        // they are inherited from BaseActivity.
        paginationProgress = findViewById(R.id.prog_search_pagin);

        SharedPreferences preferences = getSharedPreferences("star", Context.MODE_PRIVATE);

        flexItem = getIntent().getStringExtra("flex_item");
        mainUrl = getIntent().getStringExtra("mainUrl");
        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        // An empty title leaves the toolbar free for the search view.
        getSupportActionBar().setTitle("");



        Display display = ((WindowManager) this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();

        Point size = UiUtils.getDisplaySize(display);
        int width = size.x;

        float dp = 110;
        int dpWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        // Integer division of the screen width by 110dp in pixels. For example, 1440px at density
        // 3.5: 110 × 3.5 = 385, and 1440 / 385 = 3 columns.
        int numberOfColumns = width / dpWidth;

        gridLayoutManager = new GridLayoutManager(this, numberOfColumns);


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_toolbar, menu);


        MenuItem searchMenuItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // Expanding the item at once shows the query field open rather than as an icon.
        searchMenuItem.expandActionView();
        // Integer.MAX_VALUE lifts the search view's default width cap, so it can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        searchMenuItem.setOnActionExpandListener(new ActionExpandListener(this, 7));
        searchView.setQueryHint(getResources().getString(R.string.search1));

        // Query submissions and text changes go to SearchQueryListener, which is given this
        // activity.
        searchView.setOnQueryTextListener(new SearchQueryListener(this, 16));
        // Returning true makes the menu display.
        return true;
    }


    @Override
    public final void showConnectionError() {
        statusText.setText(getResources().getString(R.string.internet));
        statusText.setVisibility(View.VISIBLE);
        progressAnimation.setVisibility(View.GONE);
    }


    @Override
    public final int getLayoutId() {
        // This override supplies the search layout id to the base class; onCreate itself never
        // calls setContentView.
        return R.layout.activity_search;
    }


}
