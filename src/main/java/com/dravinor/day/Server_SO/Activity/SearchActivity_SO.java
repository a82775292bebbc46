/*
 * Sets up a search screen that shows its results in a grid, with searching driven by listeners on
 * the toolbar menu. onCreate binds the result views, reads URL parts from the Intent and builds a
 * GridLayoutManager sized to the screen. The layout resource itself is supplied through
 * getLayoutResId. onCreateOptionsMenu opens the search field at once and attaches an
 * ActionExpandListener and a SearchQueryListener, both of which receive this activity with its
 * public results, URL fields and views. showNoInternet replaces the loading animation with a text
 * message.
 */
package com.dravinor.day.Server_SO.Activity;

import core.BaseActivity;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter2;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import java.util.ArrayList;

import display.WindowHelper;

import actions.ActionExpandListener;

import query.SearchQueryListener;

import util.UiUtils;

public class SearchActivity_SO extends BaseActivity {

    public ItemAdapter2 resultAdapter;
    /**
     * Raw-typed list, created fresh in each onCreate.
     */
    public ArrayList results;
    public TextView emptyText;
    public GridLayoutManager gridLayoutManager;

    public static final int DEFAULT_VALUE = 0;

    public String mainUrl;
    public String pathcode;
    public String genre;
    public String name_remove;
    public String searchQuery;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other screens in this package, the insets here leave out display cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
                v.setPadding(insets.left, 0, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            });
        }


        // These lookups need the content view to be in place once super.onCreate returns, since
        // this method makes no setContentView call.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_search);
        emptyText = (TextView) findViewById(R.id.text_oprea);
        results = new ArrayList<>();
        loadingAnimation = (LottieAnimationView) findViewById(R.id.prog_search);
        pagingProgress = (ProgressBar) findViewById(R.id.prog_search_pagin);


        getSharedPreferences("star", Context.MODE_PRIVATE);

        mainUrl = getIntent().getStringExtra("mainUrl");
        pathcode = getIntent().getStringExtra("codePath");
        genre = getIntent().getStringExtra("genreSo");
        name_remove = getIntent().getStringExtra("name_remove_so");


        Toolbar searchToolbar = (Toolbar) findViewById(R.id.topAppBar);
        setSupportActionBar(searchToolbar);
        getSupportActionBar().setTitle("");

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        Display display = windowManager.getDefaultDisplay();

        Point size = UiUtils.getDisplaySize(display);

        // Same column rule as the category grid: width in pixels divided by 110 dp in pixels,
        // truncated.
        float gridItemSize = 110f;
        int columns = size.x / (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                gridItemSize,
                getResources().getDisplayMetrics()
        );
        gridLayoutManager = new GridLayoutManager(this, columns);


    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_search;
    }


    @Override
    public final void showNoInternet() {
        // emptyText also serves as the place for the offline message, and the loading animation is
        // hidden so the two don't overlap.
        emptyText.setText(getResources().getString(R.string.internet));
        emptyText.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Expanding before the listener is set means this first expansion is not reported to
        // ActionExpandListener.
        searchItem.expandActionView();
        // Removes SearchView's default width limit so the field can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();

        searchItem.setOnActionExpandListener(new ActionExpandListener(this, 15));
        searchView.setQueryHint(getResources().getString(R.string.search1));

        // Query submission and text changes go to SearchQueryListener with code 9.
        searchView.setOnQueryTextListener(new SearchQueryListener(this, 9));

        return true;
    }

}
