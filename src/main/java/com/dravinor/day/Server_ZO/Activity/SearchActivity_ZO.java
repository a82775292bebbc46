/*
 * Runs a search screen that lays results out in a grid and fetches them one page at a time.
 * onCreate binds the views, reads "mainUrl" from the intent into baseUrl, sizes the grid from the
 * screen width and attaches a PagingScrollListener. onCreateOptionsMenu opens the toolbar search
 * field at once and hands query text to an EventHandler. loadSearchResults builds each page URL
 * from baseUrl, the intent's "detailUrl", queryParam and currentPage, then passes the request to a
 * SearchCallback. The activity itself goes to these helper objects, and its paging fields are
 * public.
 */
package com.dravinor.day.Server_ZO.Activity;

import actions.ActionExpandListener;

import adapters.ItemAdapter2;

import aj.c0_2;
import aj.d0_2;
import aj.f0_2;
import aj.g0_2;

import android.content.Context;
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
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import callbacks.SearchCallback;

import com.dravinor.day.R;

import core.BaseActivity;
import core.HttpRequests;

import handlers.EventHandler;

import n6.InsetsListener;

import java.util.ArrayList;

import paging.PagingScrollListener;

import ui.UiUtils;

public class SearchActivity_ZO extends BaseActivity {
    public static final int DEFAULT_OFFSET = 0;
    public final ArrayList results = new ArrayList<>();
    public final int maxWidth = 600;
    public String baseUrl;
    public String queryParam;
    public int currentPage = 1, startPage = 1;
    public TextView statusText;
    public ArrayList items;
    public ItemAdapter2 searchAdapter;
    public GridLayoutManager gridLayoutManager;
    public boolean loading = false;
    public boolean reachedEnd = false;

    /**
     * Hides the status message first, so an earlier error text does not stay on screen while the
     * new page loads.
     */
    public static void loadSearchResults(SearchActivity_ZO activity) {
        activity.statusText.setVisibility(View.GONE);

        c0_2 clientBuilder = new c0_2();
        d0_2 client = new d0_2(clientBuilder);
        // The path is read from the intent on every call, not cached. A missing extra becomes the
        // text "null" inside the URL, and so does a null queryParam.
        String detailUrl = activity.getIntent().getStringExtra("detailUrl");
        f0_2 requestBuilder = HttpRequests.request(
                activity.baseUrl +
                        detailUrl +
                        activity.queryParam +
                        "&page=" + activity.currentPage
        );
        g0_2 request = new g0_2(requestBuilder);
        // A one-element array gives the callback a counter, starting at 0, that it can change in
        // place, which a plain int argument could not offer.
        int[] attempts = {0};
        client.a(request).e(new SearchCallback(activity, attempts, client, request, 28));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android 15 (API 35) draws apps edge to edge, so only there is window fitting turned off
        // and an insets listener put on the content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            View mainLayout = findViewById(android.R.id.content);
            mainLayout.setOnApplyWindowInsetsListener(new InsetsListener(4));
        }
        recyclerView = findViewById(R.id.recyclerview_search);
        statusText = findViewById(R.id.text_oprea);
        items = new ArrayList<>();
        loadingAnimation = findViewById(R.id.prog_search);
        pagingProgress = findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", MODE_PRIVATE);


        // baseUrl is null when the intent carries no "mainUrl" extra.
        baseUrl = getIntent().getStringExtra("mainUrl");

        Toolbar toolbar = findViewById(R.id.topAppBar);
        s(toolbar);
        q().setTitle("");

        // Number of grid columns: screen width divided by 110dp
        int spanCount = UiUtils.getDisplaySize(((WindowManager)
                getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()).x

                / (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                110,
                getResources().getDisplayMetrics()
        );

        // Integer division floors the column count. On a 1080 px wide screen at density 2.625, 110
        // dp is 288 px, and 1080 / 288 gives 3 columns.
        gridLayoutManager = new GridLayoutManager(this, spanCount);

        // The paging listener gets the same layout manager the grid uses, so it can track scroll
        // position against the real columns.
        recyclerView.addOnScrollListener(new PagingScrollListener(this,gridLayoutManager,9));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        MenuItem searchItem = menu.findItem(R.id.app_bar_search);

        SearchView searchView = (SearchView) searchItem.getActionView();

        // The search field is opened as soon as the menu is built, so the user can type without
        // tapping the icon.
        searchItem.expandActionView();

        // Without an unlimited maximum width, the search field would not stretch across the whole
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        searchView.requestFocus();

        // The expand listener is set after expandActionView, so it does not see the opening
        // expansion, only later collapses and expansions.
        searchItem.setOnActionExpandListener(new ActionExpandListener(this,18));

        searchView.setQueryHint(getResources().getString(R.string.search1));

        searchView.setOnQueryTextListener(new EventHandler(this,20));

        return true;
    }

    @Override
    public final void showInternetError() {
        // Replaces the loading animation with the connection message. The grid is left as it was.
        statusText.setText(getResources().getString(R.string.internet));
        statusText.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
    }
}
