/*
 * Shows saved favorites in a grid and overrides getLayoutId with the favorites layout for
 * BaseListActivity. onCreate reads every row from UsersDbHelper and turns each into an AnimeEntry.
 * It then either installs a ServerRouteAdapter over that list or reveals the empty layout. The
 * column count comes from the display width divided by 110 dp.
 */
package com.dravinor.day.Server_FS.Activity;

import static crypto.StringDecoder.decode;

import util.DisplayUtils;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapters.ServerRouteAdapter;
import app.model.AnimeEntry;
import app.net.BaseListActivity;
import app.net.UsersDbHelper;

import com.dravinor.day.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class Favorite_Activity extends BaseListActivity {
    public GridLayoutManager gridLayoutManager;
    public UsersDbHelper favoriteStore;
    public LinearLayout emptyLayout;
    public ArrayList<AnimeEntry> favorites;
    public ServerRouteAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_favorite);
        favorites = new ArrayList<>();
        emptyLayout = (LinearLayout) findViewById(R.id.text_oprea);
        progressBar = (ProgressBar) findViewById(R.id.progressBar_favorite);
        favoriteStore = new UsersDbHelper(this);
        WindowManager wm = (WindowManager) getSystemService(decode(8837015597380171646L));
        // Divides the display width in pixels by 110 dp converted to pixels, truncating the
        // result. On a 1080-pixel-wide display at density 3, 110 dp is 330 px, so 1080 / 330 gives
        // 3 columns.
        int spanCount = DisplayUtils.toDisplaySize(wm.getDefaultDisplay()).x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        gridLayoutManager = new GridLayoutManager(this, spanCount);
        try {
            favorites.clear();
            // adapter is still null at this point on creation, so this sets no adapter; one is
            // built below.
            recyclerView.setAdapter(adapter);
            ArrayList<HashMap<String, String>> rows = favoriteStore.getAllUsers();
            for (int i = 0; i < rows.size(); i++) {
                // A row whose tested value contains a decoded substring takes the first branch,
                // otherwise the second; in both, one value has its first decoded match replaced. A
                // null value for the tested key throws NullPointerException, which is caught below
                // and skips the remaining rows, leaving the progress bar visible.
                if (rows.get(i).get(decode(8837015567315400574L)).contains(decode(8837015545840564094L))) {
                    favorites.add(new AnimeEntry(rows.get(i).get(decode(8837015502890891134L)), rows.get(i).get(decode(8837015447056316286L)).replaceFirst(decode(8837015404106643326L), decode(8837015365451937662L)), rows.get(i).get(decode(8837015361156970366L)), rows.get(i).get(decode(8837015335387166590L)), rows.get(i).get(decode(8837015313912330110L))));
                } else {
                    favorites.add(new AnimeEntry(rows.get(i).get(decode(8837015270962657150L)), rows.get(i).get(decode(8837015245192853374L)).replaceFirst(decode(8837015202243180414L), decode(8837015163588474750L)), rows.get(i).get(decode(8837015159293507454L)), rows.get(i).get(decode(8837015103458932606L)), rows.get(i).get(decode(8837015081984096126L))));
                }
            }
            progressBar.setVisibility(View.GONE);

            if (favorites.size() != 0) {
                adapter = new ServerRouteAdapter(this, favorites);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
                // The list is reversed in place after it has been handed to the adapter.
                Collections.reverse(favorites);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onDataReady() {
        emptyLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public void back_cat(View view) {
        finish();
    }

}
