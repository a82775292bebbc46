/*
 * Shows stored history in a grid, following the same steps as the favorites screen. DataSource is
 * opened with 6, each row map becomes a HistoryItem, and HistoryAdapter shows them in a
 * GridLayoutManager whose column count is the screen width divided by 110dp. The toolbar becomes
 * the support action bar with a blank title, and the back arrow uses HistoryBackListener. Loading
 * happens once, in onCreate, while showEmptyState and getLayoutId serve as the BaseActivity hooks.
 */
package com.dravinor.day.Utils.Activity;

import a7.BaseActivity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import b6.HistoryBackListener;

import com.dravinor.day.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import n0.WindowHelper;

import n6.WindowInsetsListener;

import tg.UiUtils;

import w6.HistoryAdapter;

import x6.DataSource;

import z6.HistoryItem;

public class History_Activity extends BaseActivity {

    public HistoryAdapter adapter;
    public LinearLayout emptyLayout;
    public GridLayoutManager gridManager;
    public ArrayList items;
    public DataSource dataSource;

    Set set = new HashSet();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setEdgeToEdge(getWindow());
            View rootView = findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener(new WindowInsetsListener(9));
        }


        ImageView backImage = findViewById(R.id.back_history);
        backImage.setOnClickListener(new HistoryBackListener(this, 18));

        Toolbar toolbar = findViewById(R.id.toolbar_history);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar-backed bar only after setSupportActionBar, so
        // this line must stay after the one above.
        getSupportActionBar().setTitle("");

        recyclerView = findViewById(R.id.recyclerView_history);
        items = new ArrayList();
        emptyLayout = findViewById(R.id.text_opre2);
        progressBar = findViewById(R.id.progressBar_history);

        dataSource = new DataSource(History_Activity.this, 6);


        // Integer division: a 720 px wide screen at density 2.0 has 110dp = 220 px, so 720 / 220
        // gives 3 columns.
        int scaleSize = UiUtils.getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay()).x / ((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics()));

        gridManager = new GridLayoutManager(this, scaleSize);

        try {

            items.clear();
            // adapter is still null on first creation, so this clears whatever adapter the list
            // held.
            recyclerView.setAdapter(adapter);
            ArrayList data = dataSource.getAll();
            for (int i = 0; i < data.size(); i++) {
                // name2, location2, designation2 and zid2 are read from each row map; absent keys
                // become null arguments.
                items.add(new HistoryItem((String) ((HashMap) data.get(i)).get("name2"),
                        (String) ((HashMap) data.get(i)).get("location2")
                        , (String) ((HashMap) data.get(i)).get("designation2")
                        , (String) ((HashMap) data.get(i)).get("zid2")));
            }

            // Hidden before the count check, so it disappears in both outcomes. An exception from
            // getAll skips this line and leaves it visible.
            progressBar.setVisibility(View.GONE);
            if (items.size() != 0) {
                adapter = new HistoryAdapter(this, items);
                recyclerView.setLayoutManager(gridManager);
                recyclerView.setAdapter(adapter);
                // Reverses the list in place after it was handed to the adapter; with a single row
                // it has no effect.
                Collections.reverse(items);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public final void onResume() {
        // Only calls super. History added while this screen is paused does not appear until
        // onCreate runs again.
        super.onResume();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public final void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        // Also hides progressBar, so the empty message never shows under a lingering spinner.
        progressBar.setVisibility(View.GONE);
    }


}
