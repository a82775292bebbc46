/*
 * Search screen that sends the user's query to a server and shows the results in a grid. onCreate
 * calls findViewById without a setContentView of its own; getLayoutResId supplies activity_search
 * to the BaseActivity parent. onCreateOptionsMenu opens the search field at once and attaches
 * SearchQueryListener and ActionExpandListener. fetchResults builds the request from mainUrl, the
 * Intent's detailUrl, the stored searchQuery and pageNumber, then passes the response to a
 * ResponseHandler. showNoInternet replaces the loading animation with a message.
 */
package com.dravinor.day.Utils.Activity;

import a7.BaseActivity;

import a7.HttpRequests;

import aj.CallWrapper;
import aj.HttpClient;
import aj.HttpClient2;
import aj.RequestBuilder;

import android.graphics.Point;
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

import c6.TaskHelper;

import com.dravinor.day.R;

import java.util.ArrayList;

import tg.UiUtils;

import v6.ResponseHandler;

import w3.ActionExpandListener;

import p5.SearchQueryListener;

public class SearchActivity_Mo extends BaseActivity {
    public GridLayoutManager gridLayoutManager;
    public String mainUrl;
    /**
     * Three name/value pairs from the Intent; fetchResults adds each one to every search request.
     */
    public String ai, valueAi, xb, valueXb, xt, valueXt;

    public final ArrayList results = new ArrayList<>();
    public TextView emptyText;
    /**
     * Assigned a fresh list in onCreate; it is a separate list from results.
     */
    public ArrayList items;

    public String searchQuery; // Store the last search query

    public final int defaultMax = 600;
    public TaskHelper adapter;
    public boolean searching = false;
    public int pageNumber = 0; // Start from 0 for pagination
    public int page = 1;
    public boolean loadingMore = false;

    /**
     * Static and driven by the given activity, so searchQuery, mainUrl and the pairs must be set
     * first. For example, a detailUrl of "search?q=" with query "cat" and page 0 gives
     * "search?q=cat&page=0", which buildUrl then joins to mainUrl.
     */
    public static void fetchResults(SearchActivity_Mo activity) {
        HttpClient client = new HttpClient();
        HttpClient2 client2 = new HttpClient2(client);
        String url = activity.getIntent().getStringExtra("detailUrl");
        String lastUrl = url + activity.searchQuery + "&page=" + activity.pageNumber; // Use stored searchQuery
        String fullUrl = HttpRequests.buildUrl(new StringBuilder(), activity.mainUrl, lastUrl);
        RequestBuilder builder = new RequestBuilder();
        builder.addParam(activity.ai, activity.valueAi);
        builder.addParam(activity.xb, activity.valueXb);
        builder.addParam(activity.xt, activity.valueXt);
        builder.setUrl(fullUrl);
        CallWrapper request = new CallWrapper(builder);
        int[] retryCount = {0}; // Array to hold retry count
        client2.execute(request).subscribe(new ResponseHandler(activity, retryCount, client2, request, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resultsList = findViewById(R.id.recyclerview_search);
        emptyText = findViewById(R.id.text_oprea);
        items = new ArrayList<>(); // Initialize ArrayList
        progressAnimation = findViewById(R.id.prog_search);
        paginationProgress = findViewById(R.id.prog_search_pagin); // Initialize ProgressBar for pagination

        getSharedPreferences("star", MODE_PRIVATE);

        // Read before any search can run, since fetchResults uses these values on every request.
        ai = getIntent().getStringExtra("ai");
        valueAi = getIntent().getStringExtra("Value_Ai");
        xb = getIntent().getStringExtra("x_b");
        valueXb = getIntent().getStringExtra("Value_Xb");
        xt = getIntent().getStringExtra("x_t");
        valueXt = getIntent().getStringExtra("Value_Xt");


        String ii = getIntent().getStringExtra("mainUrl");
        mainUrl = ii;
        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = UiUtils.getDisplaySize(display);
        int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Same sizing as the list screen: 110dp cells, so a 1080px width at 288px per cell gives 3
        // columns after integer division.
        int spanCount = size.x / value;
        gridLayoutManager = new GridLayoutManager(this, spanCount);

        // The grid manager is handed to the scroll listener, not set on the RecyclerView here.
        resultsList.addOnScrollListener(new ScrollListener(this, gridLayoutManager, 12));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        final MenuItem item = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) item.getActionView();
        // The search field is expanded right away and takes focus. A maximum width of
        // Integer.MAX_VALUE lets it fill the toolbar.
        item.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        item.setOnActionExpandListener(new ActionExpandListener(this,19));
        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, 23));
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public final void showNoInternet() {
        emptyText.setText(getResources().getString(R.string.internet));
        emptyText.setVisibility(View.VISIBLE);
        progressAnimation.setVisibility(View.GONE);
    }
}
