/*
 * Provides the search screen. onCreate finds the result grid, message and progress views, reads
 * the base URL and builds a grid sized by screen width. The layout id comes from getLayoutId
 * rather than from a setContentView call here. onCreateOptionsMenu inflates the toolbar menu,
 * expands the search field and registers listeners that receive this activity. loadSearchPage is
 * static and takes the activity. It builds the request URL from mainUrl, the "detailUrl" extra,
 * searchSuffix and pageNumber, so searchSuffix must be set before it runs or "null" ends up in the
 * URL. showNoInternet shows a connection message in place of the progress indicator.
 */
package com.dravinor.day.Server_PO.Activity;

import a4.GridSpacingDecoration;

import a7.BaseActivity;
import a7.HttpRequests;

import aj.HttpClient;
import aj.HttpClient2;
import aj.RequestBuilder;
import aj.CallWrapper;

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

import k5.ResultCallback;

import n0.WindowHelper;

import p5.ActivityListener;

import tg.UiUtils;

import w3.ActionExpandListener;

import adapters.ItemAdapter2;

@SuppressWarnings({"FieldCanBeLocal"})
public class SearchActivity_PO extends BaseActivity {
    public TextView textView_not_opera;
    public final ArrayList Series = new ArrayList<>();
    public ArrayList results;
    public ItemAdapter2 itemAdapter;
    public GridLayoutManager layoutManager2;
    public String mainUrl;
    public int page = 1;
    public boolean loaded = false;
    public final int timeout = 6000;
    public boolean isLoading = false;
    public int pageNumber = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Insets are applied only on API 35 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(29, findViewById(android.R.id.content));
        }
        recyclerView = findViewById(R.id.recyclerview_search);
        textView_not_opera = findViewById(R.id.text_oprea);
        // results is created fresh for each onCreate, unlike Series, which is a final field
        // initializer.
        results = new ArrayList<>();
        progressBarSearch = findViewById(R.id.prog_search);
        progrss_pagin = findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", android.content.Context.MODE_PRIVATE);
        mainUrl = getIntent().getStringExtra("mainUrl");
        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // One grid column per 110dp of display width
        int density = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Span count is the display width divided by 110dp in pixels; for example, 1440 px at
        // density 3.5 gives 1440 / 385 = 3 columns.
        int spanCount = UiUtils.getDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay()).x / density;
        layoutManager2 = new GridLayoutManager(this, spanCount);
        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, layoutManager2, 22));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // The field is expanded before the expand listener is set, so that listener is not told
        // about this first expansion.
        searchItem.expandActionView();
        // Integer.MAX_VALUE removes SearchView's default width cap so the field can fill the
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        // Both listeners receive this activity; the numeric arguments are passed to them
        // unchanged.
        searchItem.setOnActionExpandListener(new ActionExpandListener(this, 11));
        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new ActivityListener(this, 1));
        return true;
    }
    public String searchSuffix;

    public static void loadSearchPage(SearchActivity_PO activity) {
        // Any earlier message is hidden before each new request.
        activity.textView_not_opera.setVisibility(View.GONE);
        HttpClient client = new HttpClient();
        HttpClient2 httpClient2 = new HttpClient2(client);
        String detailUrl = activity. getIntent().getStringExtra("detailUrl");
        // "&page=" assumes searchSuffix already opened the query string; for example, suffix
        // "?s=cat" and pageNumber 1 end the URL with "?s=cat&page=1".
        String url = activity. mainUrl + detailUrl + activity.searchSuffix + "&page=" + activity.pageNumber;

        RequestBuilder request = HttpRequests.createRequest(url);
        CallWrapper callWrapper = new CallWrapper(request);
        // A fresh zero counter for each search, shared by reference with the callback.
        final int[] retryCount = {0};
        httpClient2.execute(callWrapper).subscribe(new ResultCallback(activity, retryCount, httpClient2, callWrapper, 6));
    }

    @Override
    public final void showNoInternet() {
        textView_not_opera.setText(getResources().getString(R.string.internet));
        textView_not_opera.setVisibility(View.VISIBLE);
        progressBarSearch.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

}
