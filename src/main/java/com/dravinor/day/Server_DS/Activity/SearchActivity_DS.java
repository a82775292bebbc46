/*
 * Search screen that shows matching items in a grid and pages through them from a server endpoint.
 * onCreate reads the base URL, four search path pieces and client credentials from the intent and
 * sizes the grid; onCreateOptionsMenu opens the search field and attaches a SearchQueryListener.
 * The static loadSearchPage builds one page request from the activity's fields and enqueues it
 * with a DetailResponseListener, and showNoInternet swaps the progress animation for a message.
 * recyclerView, progressAnim and progressBar are not declared here but come from BaseActivity.
 */
package com.dravinor.day.Server_DS.Activity;

import callbacks.GridSpacingDecoration;

import base.BaseActivity;

import http.HttpClient;
import http.HttpClient2;
import http.RequestBuilder;
import http.CallWrapper;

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
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dravinor.day.R;

import java.util.ArrayList;

import window.WindowHelper;

import ui.UiUtils;

import tgio.rncryptor.RNCryptorNative;

import actions.ActionExpandListener;
import listeners.DetailResponseListener;

import adapters.ItemAdapter2;

import callbacks.SearchQueryListener;

public class SearchActivity_DS extends BaseActivity {
    public static final int noFlags = 0;
    public TextView statusText;
    public final ArrayList items = new ArrayList<>();
    public ArrayList results;
    public GridLayoutManager layoutManager;
    public ItemAdapter2 adapter;
    public int page = 1;
    public boolean loading = false;
    public final int timeout = 6000;
    public boolean noMorePages = false;
    public int startPage = 1;
    public String mainUrl;
    public String password,subPath,pathSearch1,pathSearch2,pathSearch3,pathSearch4;
    public String clientSecret,clientId;
    public SearchActivity_DS() {
        super();
    }

    /**
     * Takes the activity explicitly and reads every input from it: page, base URL, the four search
     * pieces, subPath and credentials. subPath is read at call time and is never assigned in this
     * class, so other code must set it first; a null would appear in the URL as "null".
     */
    public static void loadSearchPage(SearchActivity_DS activity) {
        // Hides any earlier status message before the new request goes out.
        activity.statusText.setVisibility(View.GONE);
        HttpClient httpClient = new HttpClient();
        HttpClient2 okHttpHelper = new HttpClient2(httpClient);
        // the API pages by offsets of 21 items
        int offset = (activity.page - 1) * 21;
        // The offset appears twice around subPath: for page 2 it is 21, giving mainUrl +
        // pathSearch1 + "21" + pathSearch2 + subPath + pathSearch3 + "21" + pathSearch4.
        String page_url = activity.mainUrl + activity.pathSearch1 + offset + activity.pathSearch2 + activity.subPath + activity.pathSearch3 + offset + activity.pathSearch4;
        System.out.println("page_url : " + page_url);
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(page_url);
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("Accept", "application/*+json");
        requestBuilder.addHeader("Accept", "application/vnd.drama-app-api.v1+json");
        requestBuilder.addHeader("Client-Secret", activity.clientSecret);
        CallWrapper call = UiUtils.buildCall(requestBuilder, "Client-Id", activity.clientId, requestBuilder);
        // A one-element array lets the listener update a shared attempt count; code 9 is passed
        // here, where the list screen passes 8.
        int[] attempt = {0};
        okHttpHelper.newCall(call).enqueue(new DetailResponseListener( activity, attempt,  okHttpHelper,  call,  9));

    }
    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(18, findViewById(android.R.id.content));
        }
        // No setContentView here; these lookups rely on the layout from getLayoutId already being
        // in place after super.onCreate.
        recyclerView = findViewById(R.id.recyclerview_search);
        statusText = findViewById(R.id.text_oprea);
        results = new ArrayList();
        progressAnim = findViewById(R.id.prog_search);
        progressBar = findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", Context.MODE_PRIVATE);
        mainUrl = getIntent().getStringExtra("mainUrl");
        password = getIntent().getStringExtra("password");
        pathSearch1 = getIntent().getStringExtra("pathsearch1_ds");
        pathSearch2 = getIntent().getStringExtra("pathsearch2_ds");
        pathSearch3 = getIntent().getStringExtra("pathsearch3_ds");
        pathSearch4 = getIntent().getStringExtra("pathsearch4_ds");
        clientSecret = getIntent().getStringExtra("clientsecret");
        clientId = getIntent().getStringExtra("clientid");
        setSupportActionBar(findViewById(R.id.topAppBar));
        getSupportActionBar().setTitle("");
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = UiUtils.getDisplaySize(display);
        int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // one grid column per 110dp of screen width
        int spangridnum = point.x / itemWidth;
        layoutManager = new GridLayoutManager(this, spangridnum);
        recyclerView.addOnScrollListener(new GridSpacingDecoration(this, layoutManager,3));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Expanding the item when the menu is created opens the search field straight away, and an
        // Integer.MAX_VALUE maximum width lets it span the whole toolbar.
        searchItem.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        // Expand and collapse events and query text go to helper classes that get this activity
        // plus the codes 3 and 6.
        searchItem.setOnActionExpandListener(new ActionExpandListener(SearchActivity_DS.this, 3));
        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, 6));
        // Returning true is what makes Android show the inflated menu.
        return true;
    }

    public final RNCryptorNative cryptor = new RNCryptorNative();

    @Override
    public final void showNoInternet() {
        statusText.setText(getResources().getString(R.string.internet));
        this.statusText.setVisibility(View.VISIBLE);
        this.progressAnim.setVisibility(View.GONE);
    }
}
