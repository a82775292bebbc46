/*
 * Shows stored favorites in a grid. Rows come from DataSource.getAll as maps, and each becomes an
 * ItemModel. The grid has as many columns as 110dp cells fit across the screen width. The list is
 * built once in onCreate, and an empty result shows emptyLayout instead of the grid. recyclerView
 * and progressBar are inherited, and getLayoutId and showEmptyState override BaseActivity hooks.
 */
package com.dravinor.day.Utils.Activity;

import a7.BaseActivity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import c6.FavoriteAdapter;

import com.dravinor.day.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import n0.WindowHelper;

import n6.WindowInsetsListener;

import tg.UiUtils;

import x6.DataSource;

import z6.ItemModel;

public class Favorite_Activity extends BaseActivity {

    /**
     * Cleared, filled from getAll and reversed in place within onCreate; this is the list handed
     * to FavoriteAdapter.
     */
    public ArrayList items;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    public final void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }


    public DataSource dataSource;

    public FavoriteAdapter adapter;
    public GridLayoutManager gridManager;
    public LinearLayout emptyLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setEdgeToEdge(getWindow());
            View rootView = findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener(new WindowInsetsListener(8));
        }

        recyclerView = findViewById(R.id.recyclerView_favorite);
        items = new ArrayList();
        emptyLayout = findViewById(R.id.text_oprea);
        progressBar = findViewById(R.id.progressBar_favorite);

        dataSource = new DataSource(Favorite_Activity.this, 5);


        // Integer pixel width divided by 110dp in pixels. At 1080 px wide and density 2.625, 110dp
        // is 288.75, cast to 288, giving 1080 / 288 = 3 columns.
        int scaleSize = UiUtils.getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay()).x / ((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics()));

        gridManager = new GridLayoutManager(this, scaleSize);


        try {

            items.clear();
            // adapter is still null the first time this runs, so this detaches any previous
            // adapter before the rows are read.
            recyclerView.setAdapter(adapter);
            ArrayList data = dataSource.getAll();
            for (int i = 0; i < data.size(); i++) {
                // Each row map supplies four strings by key; a missing key yields null for that
                // argument.
                items.add(new ItemModel((String) ((HashMap) data.get(i)).get("name2"),
                        (String) ((HashMap) data.get(i)).get("location2")
                        , (String) ((HashMap) data.get(i)).get("designation2")
                        , (String) ((HashMap) data.get(i)).get("zid2")));
            }

            // Hidden before the count is checked, so it goes away whether or not rows were found.
            // If getAll throws, the catch skips this and the progress bar stays visible.
            progressBar.setVisibility(View.GONE);
            if (items.size() != 0) {
                adapter = new FavoriteAdapter(this, 11, items);
                recyclerView.setLayoutManager(gridManager);
                recyclerView.setAdapter(adapter);
                Collections.reverse(items);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void back_cat(View view) {
        finish();
    }

    @Override
    public final void onResume() {
        // Adds nothing to the base. The list is built only in onCreate, so favorites changed
        // elsewhere appear only after the activity is recreated.
        super.onResume();
    }

}
