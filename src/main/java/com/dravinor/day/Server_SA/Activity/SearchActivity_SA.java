/*
 * Search screen that loads result pages from a JSON API into a grid. The layout comes from
 * getLayoutId. onCreate finds views without calling setContentView, and assigns fields declared
 * outside this class such as recyclerView, loadingAnimation and pageProgressBar, so BaseActivity
 * must set up both during super.onCreate. The toolbar search field opens expanded and focused;
 * query text goes to a SearchQueryListener. loadSearchPage builds an offset URL around the query
 * and enqueues a PageCallback.
 */
package com.dravinor.day.Server_SA.Activity;

import a4.GridSpacingDecoration;

import a7.BaseActivity;

import aj.HttpClient;
import aj.HttpClient2;
import aj.RequestBuilder;
import aj.CallWrapper;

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

import he.InsetsHelper;

import java.util.ArrayList;

import k5.PageCallback;

import n0.WindowHelper;

import t5.SearchQueryListener;

import tg.UiUtils;

import w3.ActionExpandListener;

import adapters.ItemAdapter2;

public class SearchActivity_SA extends BaseActivity{

    public TextView messageText;

    public ItemAdapter2 adapter;
    public ArrayList results;
    public GridLayoutManager gridLayoutManager;

    public String mainUrl, pathsearch1, pathsearch2,pathsearch3;
    /**
     * Inserted into the request URL as is; loadSearchPage does no URL encoding.
     */
    public String query;

    public String clientSecret, clientId;
    public final ArrayList items = new ArrayList<>();
    public int page = 1;
    public boolean loading = false;

    public final int timeoutMillis = 6000;

    public boolean finished = false;
    public int pageStep = 1;

    public SearchActivity_SA() {
        super();
    }

    public static final int DEFAULT_VALUE = 0;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.applyEdgeToEdge(getWindow());
            final View contentView = findViewById(android.R.id.content);
            InsetsHelper.applyInsets(9, contentView);
        }

        recyclerView = findViewById(R.id.recyclerview_search);

        messageText = findViewById(R.id.text_oprea);

        // Starts empty on every creation, so results are not kept across activity recreation.
        results = new ArrayList<>();
        loadingAnimation = findViewById(R.id.prog_search);
        pageProgressBar = findViewById(R.id.prog_search_pagin);
        SharedPreferences sharedPreferences = getSharedPreferences("star", MODE_PRIVATE);

        ////retrive url from previous activity//////////////////////////////////////
         mainUrl = getIntent().getStringExtra("mainUrl");
         pathsearch1 = getIntent().getStringExtra("pathsearch1_sa");
         pathsearch2 = getIntent().getStringExtra("pathsearch2_sa");
         pathsearch3 = getIntent().getStringExtra("pathsearch3_sa");
         clientSecret = getIntent().getStringExtra("clientsecret");
         clientId = getIntent().getStringExtra("clientid");

        Toolbar toolbar = findViewById(R.id.topAppBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");


        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        Point screenSize = UiUtils.screenSize(display);

        // Calculate the number of columns based on the screen width and the desired column width
        float columnWidth = 110;
        // Same column formula as the list screen: screen width divided by 110dp in pixels.
        // Example: 1440px at density 3.5 gives 385px and 3 columns.
        int spanCount = screenSize.x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnWidth, getResources().getDisplayMetrics());

        gridLayoutManager = new GridLayoutManager(this, spanCount);

        // The scroll listener is given the grid layout manager along with this activity.
        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, gridLayoutManager,28));

    }




    @Override
    public final void showNoInternet() {
        messageText.setText(getResources().getString(R.string.internet));
        messageText.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);

        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        // Expanding the search item as soon as the menu is built opens the search field
        // immediately.
        searchItem.expandActionView();
        // Integer.MAX_VALUE lets the expanded search field fill the whole toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        searchItem.setOnActionExpandListener(new ActionExpandListener(this, 13));

        searchView.setQueryHint(getResources().getString(R.string.search1));

        searchView.setOnQueryTextListener(new SearchQueryListener(this, 2));

        return true;
    }

    /**
     * Static and given the activity, so listeners holding a reference can start a page load. query
     * and page must be set first. Each page spans 42 items: page 2 gives offset 42, and the URL
     * becomes mainUrl + pathsearch1 + "42" + pathsearch2 + query + pathsearch3.
     */
    public static void loadSearchPage(SearchActivity_SA activity) {
        // Hides any earlier message before the new request starts.
        activity.messageText.setVisibility(View.GONE);
        HttpClient client = new HttpClient();
        HttpClient2 okhttp = new HttpClient2(client);

        int offset = (activity.page - 1) * 42;
        String url = activity.mainUrl + activity.pathsearch1 + offset + activity.pathsearch2 + activity.query + activity.pathsearch3;
        System.out.println("page_url : " + url);

        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(url);
        builder.addHeader("Accept", "application/json");
        builder.addHeader("Accept", "application/*+json");
        builder.addHeader("Client-Secret", activity.clientSecret);
        CallWrapper okHttpRequest = UiUtils.buildCall(builder, "Client-Id", activity.clientId, builder);



        final int[] requestInProgress = new int[1];
        // PageCallback receives the same HTTP client and request object along with the counter
        // cell.
        okhttp.newCall(okHttpRequest).enqueue(new PageCallback(activity, requestInProgress, okhttp, okHttpRequest, 12));
    }
}
