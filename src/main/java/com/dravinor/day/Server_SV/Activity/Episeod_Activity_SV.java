/*
 * Shows the episode list for one title, reading the title, URLs, image and a set of data_*_sr and
 * attr_img_sr strings from the launching intent into public fields. When translateType contains
 * "sub", one entry built from those intent values is added directly and a UiRunnable is posted to
 * the main thread. Otherwise a LoadEpisodesTask runs on a one-thread executor, with a Handler on
 * the main looper. The episodes list, adapter and reversed flag are public and shared with those
 * helpers and with the sort menu item, which reverses the list in place.
 */
package com.dravinor.day.Server_SV.Activity;

import listener.SpinnerEventsListener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b6.BackClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;

import g.ServerBaseActivity;

import he.ViewHelper;

import j6.UiRunnable;

import h6.LoadEpisodesTask;

import m6.EpisodeItem;

import n0.WindowHelper;

import tg.UiUtils;

import com.bumptech.glide.request.RequestOptions;

import x3.ItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Episeod_Activity_SV extends ServerBaseActivity implements SpinnerEventsListener {

    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    /**
     * Kept as one list whose order is reversed in place by the sort action, so anything holding it
     * sees the new order after the next adapter refresh.
     */
    public final ArrayList<EpisodeItem> episodes = new ArrayList<>();
    public LottieAnimationView progressAnimation;
    public String title;
    public String detailUrl;
    public String episodeUrl;
    public String image;
    public ImageView backImage;
    public TextView notEpisodesText;
    public CustomSpinner spinner;

    public String idPage, translateType, cover, dataSeason, spanSeason, dataEps, dataEpsLink, dataNum, dataEpnum, dataImg, attrImg;
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * True while episodes is in the opposite of its loaded order; it flips on each selection of
     * the sort item.
     */
    public boolean reversed = false;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        // Edge-to-edge drawing and inset handling run only on API 35 (VANILLA_ICE_CREAM) and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            ViewHelper.applyInsets(21,findViewById(android.R.id.content));
        }

        title = getIntent().getStringExtra("title");

        RequestOptions options = UiUtils.createOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        notEpisodesText = findViewById(R.id.text_not_eps);
        spinner = findViewById(R.id.spinner_eps);
        spinner.setSpinnerEventsListener(this);
        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setToolbar(toolbar);
        supportActionBar().setTitle("");
        backImage = findViewById(R.id.back_eps);
        ImageView imageView_retry = findViewById(R.id.retry_image_eps);
        Button button_retry = findViewById(R.id.retry_button_eps);
        TextView text_retry = findViewById(R.id.retry_text_eps);

        LinearLayout linearBottom = findViewById(R.id.textView_home_eps);
        linearBottom.setVisibility(View.GONE);
        backImage.setOnClickListener(new BackClickListener(this, 7));



        // episodeUrl and detailUrl are both read from the same "detailUrl" extra, so they start
        // with the same value.
        episodeUrl = getIntent().getStringExtra("detailUrl");
        String mainUrl = getIntent().getStringExtra("mainUrl");
        image = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        idPage = getIntent().getStringExtra("idPage");
        translateType = getIntent().getStringExtra("translateType");
        String authSr = getIntent().getStringExtra("auth_sr");
        cover = getIntent().getStringExtra("cover");
        dataSeason = getIntent().getStringExtra("data_season_sr");
        spanSeason = getIntent().getStringExtra("span_season_sr");
        dataEps = getIntent().getStringExtra("data_eps_sr");
        dataEpsLink = getIntent().getStringExtra("data_eps_link_sr");
        dataNum = getIntent().getStringExtra("data_num_sr");
        dataEpnum = getIntent().getStringExtra("data_epnum_sr");
        dataImg = getIntent().getStringExtra("data_img_sr");
        attrImg = getIntent().getStringExtra("attr_img_sr");

        progressAnimation = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);

        // The null check guards the contains call, and an empty value cannot contain "sub", so
        // both fall to the loader branch. A value containing "sub" gives a list of exactly one
        // item, with image passed in both image slots.
        if (translateType!= null && !(translateType.isEmpty()) && translateType.contains("sub")) {
            episodes.add(new EpisodeItem("الفيلم", detailUrl, title, image, episodeUrl, image, idPage, translateType));
            runOnUiThread(new UiRunnable(this, 0));
        } else {
            // A new single-thread executor is made per onCreate; shutdown right after execute
            // still lets the queued task run but accepts no more work, so the thread ends when the
            // task finishes.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // Bound to the main looper, so anything posted through it runs on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new LoadEpisodesTask(this, 1, handler));
            executor.shutdown();
        }

        // This check runs after loading has already started; with no connected network the whole
        // content view is replaced by the no_internet layout, and exceptions are only printed.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // إضافة الطرق المطلوبة لتنفيذ SpinnerEventsListener
    @Override
    public void onSpinnerOpened() {
        // Opening swaps in the "up" background, and closing restores the plain one.
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    @Override
    public void onSpinnerClosed() {
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }


    public void back_info(View view) {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each selection reverses the list once and toggles reversed, so two selections restore
        // the loaded order; for example [1,2,3] becomes [3,2,1], then [1,2,3] again.
        if (id == R.id.action_Sort) {
            if (reversed) {
                Collections.reverse(episodes);
                reversed = false;
            } else {
                Collections.reverse(episodes);
                reversed = true;
            }
            // The adapter is assigned outside this file; until then the reversal still happens but
            // nothing is redrawn.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Returns the superclass result even when the sort item was handled.
        return super.onOptionsItemSelected(item);
    }
}
