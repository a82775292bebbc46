/*
 * Sets up a search screen whose results show in a grid. onCreate binds the views, reads mainUrl,
 * the image path and the cartoony URL from the intent, and sets a column count that fits the
 * screen width. onCreateOptionsMenu opens the search field at once and attaches the query
 * listener. loadDetailPage builds a paged URL from activity fields and the intent's detailUrl,
 * then hands the call to DetailResponseListener. That listener gets the activity, a counter, the
 * client and the call. showNoInternet swaps the loading animation for a text message.
 */
package com.dravinor.day.Server_FO.Activity;

import a4.GridSpacingDecoration;

import a4.SearchQueryListener;

import a7.BaseActivity;
import a7.HttpRequests;

import aj.CallWrapper;
import aj.HttpClient;
import aj.HttpClient2;
import aj.RequestBuilder;

import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;

import java.util.ArrayList;

import n0.WindowHelper;

import tg.UiUtils;

import w3.ActionExpandListener;
import handlers.DetailResponseListener;

import adapters.ItemAdapter2;
import android.content.Context;
import android.view.View;

public class SearchActivity_FO extends BaseActivity {
    public final ArrayList items = new ArrayList();
    public ArrayList results;
    public TextView text_oprea;
    public int currentPage = 1;
    public int pageNumber = 1;
    public boolean loading = false;
    public final int timeout = 6000;
    public String mainUrl;
    public ItemAdapter2 resultAdapter;
    public GridLayoutManager gridLayoutManager;
    public static final int DEFAULT_VALUE = 0;
    public String imagePath;
    public boolean exhausted = false;
    public String urlSuffix;
    public String cartoonyMainUrl;
    public LottieAnimationView loading_art;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge-to-edge and the inset handling run only on API 35 (VANILLA_ICE_CREAM) and later;
        // older devices keep the default window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyWindowInsets(28, findViewById(android.R.id.content));
        }

        this.recyclerview = (RecyclerView) findViewById(R.id.recyclerview_search);
        this.text_oprea = (TextView) findViewById(R.id.text_oprea);
        ArrayList arrayList = new ArrayList();
        this.results = arrayList;
        LottieAnimationView loading_art = (LottieAnimationView) findViewById(R.id.prog_search);
        this.loading_art = loading_art;
        this.prog_search = (ProgressBar) findViewById(R.id.prog_search_pagin);
        getSharedPreferences("star", Context.MODE_PRIVATE);
        this.mainUrl = getIntent().getStringExtra("mainUrl");
        this.imagePath = getIntent().getStringExtra("path_img_fo");
        this.cartoonyMainUrl = getIntent().getStringExtra("mainUrl_cartoony");
        Toolbar create = (Toolbar) findViewById(R.id.topAppBar);
        setSupportActionBar(create);
        getSupportActionBar().setTitle("");

        // one grid column per 110dp of screen width
        int windowWidth = UiUtils.getDisplaySize(((WindowManager) getSystemService("window")).getDefaultDisplay()).x;
        // Integer division drops any remainder. For example, on a 1080px-wide display at density
        // 3, 110dp is 330px, so 1080 / 330 gives 3 columns and the leftover 90px is unused.
        int column = windowWidth / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        this.gridLayoutManager = new GridLayoutManager(this, column);
        this.recyclerview.addOnScrollListener(new GridSpacingDecoration(this, gridLayoutManager, 7));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem item = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) item.getActionView();
        // The action view is expanded and focused as soon as the menu is built, so the search
        // field is open and ready to type into without a tap. With the maximum width set to
        // Integer.MAX_VALUE it can fill the toolbar.
        item.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();
        item.setOnActionExpandListener(new ActionExpandListener(this, 5));
        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, 12));
        return true;
    }


    /**
     * loadDetailPage hides text_oprea again at the start of every request, so this message stays
     * only until the next load attempt.
     */
    @Override
    public final void showNoInternet() {
        this.text_oprea.setText(getResources().getString(R.string.internet));
        // The message takes the place of the loading animation.
        this.text_oprea.setVisibility(View.VISIBLE);
        this.loading_art.setVisibility(View.GONE);
    }


    public static void loadDetailPage(SearchActivity_FO activity) {
        activity.text_oprea.setVisibility(View.GONE);
        HttpClient mOkHttpClient = new HttpClient();
        HttpClient2 AjaxOne = new HttpClient2(mOkHttpClient);
        String url_detail = activity.getIntent().getStringExtra("detailUrl");
        // Pieces are joined as plain strings in a fixed order, so urlSuffix and pageNumber must
        // hold their values before the call. For example, mainUrl "M", detailUrl "/d", urlSuffix
        // "?q=x" and pageNumber 2 give "M/d?q=x&page=2".
        RequestBuilder r = HttpRequests.buildRequest(activity.mainUrl + url_detail + activity.urlSuffix + "&page=" + activity.pageNumber);
        CallWrapper MovieOne = new CallWrapper(r);
        // A one-element array is a mutable holder. Handing it to DetailResponseListener lets the
        // listener keep a count, which starts at 0 for each call of this method.
        final int[] episodeCounter = {0};
        AjaxOne.newCall(MovieOne).enqueue(new DetailResponseListener(activity, episodeCounter, AjaxOne, MovieOne, 15));
    }

}
