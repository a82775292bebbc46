/*
 * Android search screen that posts a query to a remote endpoint and passes the reply to a
 * listener. onCreate binds the views, reads mainUrl, token and image path from the launching
 * intent, sets up the toolbar and builds a grid layout manager whose column count depends on
 * screen width. onCreateOptionsMenu opens a SearchView straight away and attaches query and expand
 * listeners that take this activity. requestSearch sends the token, filterData and the given type
 * as a URL-encoded POST to the intent's "detailUrl" and hands the asynchronous result to
 * DetailResponseListener.
 */
package com.dravinor.day.Server_BO.Activity;

import common.BaseActivity;

import http.CallWrapper;
import http.HttpClient;
import http.HttpClient2;
import http.RequestBuilder;

import okhttp3.FormBody;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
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

import search.QueryTextListener;

import java.util.ArrayList;

import compat.WindowHelper;

import ui.UiUtils;

import actions.ActionExpandListener;
import listeners.DetailResponseListener;

import adapters.ItemAdapter2;

public class SearchActivity_BO extends BaseActivity {
    /**
     * Starting value of the one-element flag array that requestSearch gives its response listener.
     */
    public static final int SEARCH_DEFAULT = 0;

    public TextView messageView;
    public ArrayList results;

    public GridLayoutManager gridLayoutManager;
    public ItemAdapter2 searchAdapter;

    /**
     * Search text sent as the "FilterData" form field; it is not assigned in this class, so it
     * must be set before requestSearch runs.
     */
    public String filterData;
    public String mainUrl;
    public String token;
    public String imagePath;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final void showNoInternet() {
        // Swaps the loading indicator for the no-connection message; messageView is bound in
        // onCreate, so this needs onCreate to have run.
        messageView.setText(getResources().getString(R.string.internet));
        messageView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Window and inset handling is only applied on API 35 and above; older versions keep the
        // default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.configure(getWindow());
            UiUtils.applyInsets(8, findViewById(android.R.id.content));
        }

        recyclerView = findViewById(R.id.recyclerview_search);
        messageView = findViewById(R.id.text_oprea);

        results = new ArrayList<>();
        progressView = findViewById(R.id.prog_search);
        pageProgressBar = findViewById(R.id.prog_search_pagin);

        getSharedPreferences("star", Context.MODE_PRIVATE);

        Intent intent = getIntent();
        // Any of these extras is null if the launching intent did not supply it.
        mainUrl = intent.getStringExtra("mainUrl");
        token = intent.getStringExtra("token_animeify");
        imagePath = intent.getStringExtra("path_img_mf");

        Toolbar toolbar = findViewById(R.id.topAppBar);
        setToolbar(toolbar);
        getBar().setTitle("");

        // Calculate columns based on screen width
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Point size = UiUtils.getDisplaySize(wm.getDefaultDisplay());

        // Converts 110 dp to pixels for the current density, e.g. 330 px on a density-3 screen.
        int targetWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        // Integer division drops any partial column: a 1080 px wide screen with 330 px per cell
        // gives 1080 / 330 = 3 columns.
        int spanCount = size.x / targetWidth;

        gridLayoutManager = new GridLayoutManager(this, spanCount);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Expanding the item opens the search field as soon as the menu is built, and the
        // unlimited max width lets it fill the toolbar.
        searchItem.expandActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.requestFocus();

        searchItem.setOnActionExpandListener(new ActionExpandListener(this, 1));

        searchView.setQueryHint(getResources().getString(R.string.search1));
        searchView.setOnQueryTextListener(new QueryTextListener(this, 27));

        return true;
    }

    /**
     * Builds a fresh client for each call, so searches share no connection state through this
     * class; type fills the "Type" form field.
     */
    public final void requestSearch(String type) {
        HttpClient client = new HttpClient();
        HttpClient2 call = new HttpClient2(client);

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("Token", token);
        // These four fields are sent with the same fixed values on every search.
        builder.add("From", "0");
        builder.add("UserId", "0");
        builder.add("Language", "AR");
        builder.add("FilterType", "SEARCH");
        builder.add("FilterData", filterData);
        builder.add("Type", type);

        FormBody formBody = builder.build();
        // The target comes from the intent's "detailUrl" extra, not from mainUrl.
        String detailUrl = getIntent().getStringExtra("detailUrl");

        RequestBuilder request = new RequestBuilder();
        // The header matches the URL-encoded format that FormBody produces.
        request.header("Content-Type", "application/x-www-form-urlencoded");
        request.method("POST", formBody);
        request.url(detailUrl);

        CallWrapper cw = new CallWrapper(request);

        // Mutable flag wrapper to access in callback
        final int[] stateFlag = {SEARCH_DEFAULT};
        // The call is queued, so this method returns at once; the listener also receives the
        // client and request wrapper along with the flag array.
        call.newCall(cw).enqueue(new DetailResponseListener(this, stateFlag, call, cw, 2));
    }
}
