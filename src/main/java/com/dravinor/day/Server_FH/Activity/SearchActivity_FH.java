/*
 * Runs paged searches against one of two servers and shows the results in a grid. onCreate finds
 * the views, reads mainUrl and the server selector from the intent and sizes the grid to the
 * screen. It then attaches a SearchScrollListener with flag 0 for server "1" or 1 for server "2",
 * and sends no request itself. onCreateOptionsMenu opens the search field at once and passes query
 * and collapse events to QueryListener and ActionExpandListener. The two static loaders hide the
 * message text, build the page URL and pass the response to SearchPageCallback with flag 1 or 0.
 */
package com.dravinor.day.Server_FH.Activity;

import core.BaseActivity;
import core.HttpRequests;

import network.CallWrapper;
import network.HttpClient2;
import network.HttpClientBuilder;
import network.RequestBuilder;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.dravinor.day.R;

import java.util.ArrayList;

import query.QueryListener;

import callbacks.SearchPageCallback;
import callbacks.SearchScrollListener;

import display.WindowHelper;

import ui.UiUtils;

import actions.ActionExpandListener;

import adapters.ItemAdapter;

public class SearchActivity_FH extends BaseActivity  {

    public static final int DEFAULT_CODE = 0;

    public ArrayList searchList;
    public GridLayoutManager layoutManager;
    public ItemAdapter searchAdapter;
    public TextView textOperation;
    public String detailSuffix;
    public String mainUrl;
    public String serverCheck;

    public final ArrayList items = new ArrayList<>();
    public int pageNumber = 1;
    public boolean loading = false;
    public boolean hasMore = false;
    /**
     * maxPage is the page number placed in the search URL; both loaders read its current value,
     * which starts at 1.
     */
    public int maxPage = 1;

    public final int columnWidth = 600;

    /**
     * The URL is mainUrl + "/page/" + maxPage + detailUrl + detailSuffix, so maxPage 2 gives
     * ".../page/2" followed by the other two parts. A null part is inserted as the text "null".
     * The message text is hidden before the request goes out.
     */
    public static void loadSearchPageOne(SearchActivity_FH searchActivity_FH) {
        searchActivity_FH.textOperation.setVisibility(View.GONE);
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        HttpClient2 httpClient = new HttpClient2(clientBuilder);
        String DynamicUrlFirst = searchActivity_FH.getIntent().getStringExtra("detailUrl");
        RequestBuilder request = HttpRequests.newRequest(searchActivity_FH.mainUrl + "/page/" + searchActivity_FH.maxPage + DynamicUrlFirst + searchActivity_FH.detailSuffix);
        CallWrapper call = new CallWrapper(request);
        int[] position = new int[]{0};
        // Flag 1 goes to SearchPageCallback here, together with the activity, the client, the call
        // and a one-element position array starting at 0.
        httpClient.newCall(call).enqueue(new SearchPageCallback(searchActivity_FH, position, httpClient, call, 1));
    }

    /**
     * Builds the same URL as loadSearchPageOne and differs only in passing flag 0 to
     * SearchPageCallback.
     */
    public static void loadSearchPageTwo(SearchActivity_FH searchActivity_FH) {
        searchActivity_FH.textOperation.setVisibility(View.GONE);
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        HttpClient2 httpClient = new HttpClient2(clientBuilder);
        String DynamicUrlFirst = searchActivity_FH.getIntent().getStringExtra("detailUrl");
        RequestBuilder request = HttpRequests.newRequest(searchActivity_FH.mainUrl + "/page/" + searchActivity_FH.maxPage + DynamicUrlFirst + searchActivity_FH.detailSuffix);
        CallWrapper call = new CallWrapper(request);
        int[] position = new int[]{0};
        httpClient.newCall(call).enqueue(new SearchPageCallback(searchActivity_FH, position, httpClient, call, 0));
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final void showNoInternet() {
        this.textOperation.setText(getResources().getString(R.string.internet));
        this.textOperation.setVisibility(View.VISIBLE);
        this.loadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            View rootView = findViewById(android.R.id.content);
            UiUtils.applyWindowInsets(23, rootView);
        }

        // recyclerView, loadingAnimation and pageProgressBar are not declared in this class; they
        // are superclass fields that this onCreate fills in.
        this.recyclerView = findViewById(R.id.recyclerview_search);
        this.textOperation = findViewById(R.id.text_oprea);
        this.searchList = new ArrayList();
        this.loadingAnimation = findViewById(R.id.prog_search);
        this.pageProgressBar = findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", Context.MODE_PRIVATE);
        this.mainUrl = getIntent().getStringExtra("mainUrl");
        this.serverCheck = getIntent().getStringExtra("check_server_fh");
        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportToolbar(toolbar);
        getSupportBar().setTitle("");
        // As many 110dp columns as fit across the screen
        int spanCount = UiUtils.getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).x / ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics()));
        // With a 720 px wide screen at density 2.0, 110dp is 220 px, and 720 / 220 floors to 3
        // columns.
        this.layoutManager = new GridLayoutManager(this, spanCount);
        // "1" is tested first and returns, so a value such as "12" gets the server one listener
        // with flag 0; a value with neither digit gets no listener.
        if (this.serverCheck.contains("1")) {
            recyclerView.addOnScrollListener(new SearchScrollListener(this, layoutManager, 0));
            return;
        }
        if (this.serverCheck.contains("2")) {
            recyclerView.addOnScrollListener(new SearchScrollListener(this, layoutManager, 1));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem item = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) item.getActionView();
        item.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        item.setOnActionExpandListener(new ActionExpandListener(this, 4));
        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new QueryListener(this, 5));
        return true;
    }
}
