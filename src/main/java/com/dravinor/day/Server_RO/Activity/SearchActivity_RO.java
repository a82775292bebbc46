/*
 * Runs a search inside one category and shows the results in a grid. onCreate finds the views,
 * reads the base URLs from the intent and sizes the grid, with the layout supplied through
 * getLayoutId rather than a setContentView call here. onCreateOptionsMenu expands the toolbar
 * search field at once and attaches a QueryTextListener. loadSearchPage builds the URL from
 * animeDayUrl, the category suffix, searchSuffix and pageNumber, then hands an asynchronous call
 * to SearchPageCallback. showConnectionError replaces the spinner with an internet message.
 */
package com.dravinor.day.Server_RO.Activity;

import decorations.GridSpacingDecoration;

import common.BaseActivity;
import common.HttpRequests;

import network.HttpClient;
import network.HttpClient2;
import network.RequestBuilder;
import network.CallWrapper;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dravinor.day.R;

import helpers.ViewHelper;

import java.util.ArrayList;

import actions.ActionExpandListener;

import searchcallbacks.SearchPageCallback;

import insets.WindowHelper;

import search.QueryTextListener;

import utils.UiUtils;

import adapters.ItemAdapter2;

public class SearchActivity_RO extends BaseActivity {

    public TextView noticeText;
    public GridLayoutManager layoutManager;
    public ItemAdapter2 adapter;
    public String baseUrl, animeDayUrl;
    public ArrayList items;
    /**
     * loadSearchPage expects this to be assigned first; in Java string concatenation a null value
     * becomes the text "null" in the URL.
     */
    public String searchSuffix;
    public final ArrayList results = new ArrayList<>();
    public int currentPage = 1;
    public boolean loading = false;
    public final int timeoutMillis = 6000;
    public boolean isDone = false;
    public int pageNumber = 1;
    public static final int initialFlag = 0;

    /**
     * Hides any earlier notice before starting, so an old error message does not stay on screen
     * while a new page loads.
     */
    public static void loadSearchPage(SearchActivity_RO activity) {
        activity.noticeText.setVisibility(View.GONE);
        HttpClient rawClient = new HttpClient();
        HttpClient2 client = new HttpClient2(rawClient);
        String categorySuffix = activity.getIntent().getStringExtra("detailUrl");
        // With animeDayUrl "A", suffix "D", searchSuffix "S" and pageNumber 2, the request goes to
        // "ADS&page=2".
        String searchUrl = activity.animeDayUrl + categorySuffix + activity.searchSuffix + "&page=" + activity.pageNumber;
        RequestBuilder requestBuilder = HttpRequests.builderFor(searchUrl);
        CallWrapper call = new CallWrapper(requestBuilder);
        final int[] free = {0};
        // The call is enqueued, not executed, so this method returns before any result arrives.
        client.newCall(call).enqueue(new SearchPageCallback(activity, free, client, call, 8));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.applyEdgeToEdge(getWindow());
            ViewHelper.applyInsets(4, findViewById(android.R.id.content));
        }

        // These lookups depend on the layout from getLayoutId already being in place when
        // super.onCreate returns.
        recyclerView = findViewById(R.id.recyclerview_search);
        noticeText = findViewById(R.id.text_oprea);
        items = new ArrayList<>();

        progressAnimation = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", MODE_PRIVATE);

        baseUrl = getIntent().getStringExtra("mainUrl");
        animeDayUrl = getIntent().getStringExtra("animeday");

        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportToolbar(toolbar);
        getSupportBar().setTitle("");

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = UiUtils.getDisplaySize(display);

        float cardWidthInDp = 110f;
        int cardWidthInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cardWidthInDp, getResources().getDisplayMetrics());
        // Same column rule as the list screen: the display width divided by a 110dp card converted
        // to pixels, with the remainder dropped.
        int gridSpanCount = size.x / cardWidthInPx;

        layoutManager = new GridLayoutManager(this, gridSpanCount);

        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, layoutManager, 25));
    }

    @Override
    public final int getLayoutId() {
        // The search layout's ids (recyclerview_search, text_oprea, prog_search) are the ones
        // onCreate looks up.
        return R.layout.activity_search;
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_toolbar, menu);
        MenuItem menuItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        // The field is expanded before the expand listener is set, so this first expansion is not
        // reported to ActionExpandListener.
        menuItem.expandActionView();
        // An unbounded max width lets the search field fill the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();

        menuItem.setOnActionExpandListener(new ActionExpandListener(this, 12));

        searchView.setQueryHint(this.getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new QueryTextListener(this, 3));
        // Returning true is what makes the inflated menu appear.
        return true;
    }


    // when connection error
    @Override
    public final void showConnectionError() {
        // Only the full-screen animation is hidden; the pagination progressBar is left as it is.
        noticeText.setText(this.getResources().getString(R.string.internet));
        noticeText.setVisibility(View.VISIBLE);
        progressAnimation.setVisibility(View.GONE);
    }


}
