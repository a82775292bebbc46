/*
 * Shows the locally stored viewing history as a grid. onCreate reads every row from UsersDbHelper2
 * and turns each one into an AnimeDetail; when any exist, it hands them, newest first, to a
 * HistoryAdapter on a GridLayoutManager. The column count comes from the screen width divided by a
 * fixed 110dp cell. The whole load runs synchronously in onCreate inside one try block, so an
 * exception part way through stops the load. onDataReady, the BaseListActivity hook, only switches
 * the screen to its empty state.
 */
package com.dravinor.day.Server_FS.Activity;

import util.DisplayUtils;

import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import app.anime.adapters.HistoryAdapter;
import app.model.AnimeDetail;
import app.net.BaseListActivity;
import app.net.UsersDbHelper2;

import com.dravinor.day.R;

import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public class History_Activity extends BaseListActivity {

    /**
     * Filled from the database in onCreate, then reversed after the adapter is attached. This is
     * the list the adapter is built with.
     */
    public ArrayList<AnimeDetail> historyItems;
    /**
     * Made visible when the database yields no rows, and again whenever onDataReady runs.
     */
    public LinearLayout emptyLayout;
    public UsersDbHelper2 dbHelper;
    public HistoryAdapter adapter;
    public GridLayoutManager gridLayoutManager;

    public History_Activity() {
        new HashSet<>();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView backButton = findViewById(R.id.back_history);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar_history);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8837015039034423166L));
        recyclerView = findViewById(R.id.recyclerView_history);
        historyItems = new ArrayList<>();
        emptyLayout = findViewById(R.id.text_opre2);
        progressBar= findViewById(R.id.progressBar_history);

        // Initialize the database helper
        dbHelper = new UsersDbHelper2(this);

        // Initialize the grid layout manager
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Width of one grid cell in pixels: 110dp times the screen density, truncated, e.g. 220 at
        // density 2.0.
        int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, displayMetrics);
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8837015034739455870L));
        Display display = wm.getDefaultDisplay();
        Point screenSize = DisplayUtils.toDisplaySize(display);
        // Integer division drops the remainder, e.g. 1080 / 220 gives 4 columns, and the leftover
        // width stays unused.
        int numColumns = screenSize.x / itemWidth;
        gridLayoutManager = new GridLayoutManager(this, numColumns);
        try {
            // Retrieve history data from db
            historyItems.clear();
            recyclerView.setAdapter(adapter);
            ArrayList<HashMap<String, String>> dbUserList = dbHelper.getAllUsers();
            for (int i = 0; i < dbUserList.size(); i++) {
                // Both branches read five fields from the row and rewrite the first match inside
                // the second field. They differ only in the decoded keys they read, chosen by
                // whether the tested field contains the decoded marker. A row missing the tested
                // key makes contains throw, and the catch below absorbs that.
                if (dbUserList.get(i).get(StringDecoder.decode(8837015004674684798L)).contains(StringDecoder.decode(8837014983199848318L)))
                    historyItems.add(new AnimeDetail(
                            dbUserList.get(i).get(StringDecoder.decode(8837014940250175358L)),
                            dbUserList.get(i).get(StringDecoder.decode(8837014884415600510L)).replaceFirst(StringDecoder.decode(8837014841465927550L), StringDecoder.decode(8837014802811221886L)),
                            dbUserList.get(i).get(StringDecoder.decode(8837014798516254590L)),
                            dbUserList.get(i).get(StringDecoder.decode(8837014772746450814L)),
                            dbUserList.get(i).get(StringDecoder.decode(8837014751271614334L)))
                    );
                else
                    historyItems.add(new AnimeDetail(
                            dbUserList.get(i).get(StringDecoder.decode(8837014708321941374L)),
                            dbUserList.get(i).get(StringDecoder.decode(8837014682552137598L))
                                    .replaceFirst(StringDecoder.decode(8837014639602464638L), StringDecoder.decode(8837014600947758974L)),
                            dbUserList.get(i).get(StringDecoder.decode(8837014596652791678L)),
                            dbUserList.get(i).get(StringDecoder.decode(8837014540818216830L)),
                            dbUserList.get(i).get(StringDecoder.decode(8837014519343380350L)))
                    );
            }


            // progress bar visibility off after table retrieval
            progressBar.setVisibility(View.GONE);

            // The adapter and layout manager are attached only when there is something to show. An
            // empty history leaves the RecyclerView without this adapter and shows emptyLayout
            // instead.
            if (historyItems.size() != 0) {
                adapter = new HistoryAdapter(this, historyItems);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
                Collections.reverse(historyItems);    // to show the last items first
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e1) {
            // Any exception from the database or from a row lands here. The progress bar is hidden
            // only on the success path above, so after an exception it stays visible.
            e1.printStackTrace();
        }

    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDataReady() {
        // Hide loading indicator
        // Show empty layout
        emptyLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
