/*
 * Shows the episode list for one title and lets the user flip its order. onCreate reads the
 * title's URLs and cover data from the launching Intent, wires the toolbar and back button, then
 * calls loadEpisodes. loadEpisodes builds the episodes URL and requests page 1 through
 * requestPage. requestPage passes a PageCallback the activity, full URL, first-page flag, client,
 * base URL and page number. The episodes list and the adapter field are the state shared between
 * loading and the sort menu.
 */
package com.dravinor.day.Server_YO.Activity;

import core.HttpRequests;

import aj.d0_2;
import aj.f0_2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;
import com.bumptech.glide.request.RequestOptions;

import insets.InsetsHelper;

import java.util.ArrayList;
import java.util.Collections;

import callbacks.BackClickListener;
import callbacks.PageCallback;

import uitools.UiUtils;

import adapters.ItemAdapter;

public class Episeod_Activity_YO extends AppCompatActivity {

    /**
     * Flipped on every tap of the sort item, so it records whether an odd number of reversals has
     * been applied.
     */
    public boolean sortDescending = false;
    /**
     * Emptied by loadEpisodes and reversed in place by the sort action; the adapter is only
     * notified, never handed a new list.
     */
    public final ArrayList episodes = new ArrayList<>();

    public ItemAdapter adapter;
    public TextView notEpsText;

    /**
     * Built at field initialisation with this activity as its context: vertical and not reversed.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

    public String pathEps;
    public String cover;
    public LottieAnimationView loadingView;
    public ImageView backButton;

    public String title;
    public String detailUrl;
    public String imageUrl;
    public String mainUrl;
    public RecyclerView recyclerView;
 public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;

    public LinearLayout homeLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        // From API 35 content is drawn under the system bars, so InsetsHelper is given the content
        // root to pad it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            InsetsHelper.applyWindowInsets(26, findViewById(android.R.id.content));
        }

        title = getIntent().getStringExtra("title");
        RequestOptions options_eps = UiUtils.requestOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
         notEpsText = findViewById(R.id.text_not_eps);

        CustomSpinner spinner = findViewById(R.id.spinner_eps);
        spinner.setVisibility(View.GONE);

        Toolbar toolbar_eps = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar_eps);
        getSupportActionBar().setTitle("");

        this.backButton = findViewById(R.id.back_eps);

        this.retryImage = findViewById(R.id.retry_image_eps);
        this.retryButton = findViewById(R.id.retry_button_eps);
        this.retryText = findViewById(R.id.retry_text_eps);
        this.homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);
        this.backButton.setOnClickListener(new BackClickListener(this, 0));


        detailUrl = getIntent().getStringExtra("detailUrl");
        mainUrl = getIntent().getStringExtra("mainUrl");
 imageUrl =getIntent().getStringExtra("image");
      String  detailurl2 = getIntent().getStringExtra("detailUrl");
        this.pathEps = getIntent().getStringExtra("pathEps");
        this.cover = getIntent().getStringExtra("cover");

        this.loadingView = findViewById(R.id.progressBar2);
        this.recyclerView = findViewById(R.id.recyclerView_eps);

        // Must come after mainUrl, pathEps and loadingView are assigned, because loadEpisodes
        // reads all three.
        loadEpisodes();
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // Replacing the layout does not stop the request already started by loadEpisodes
            // above.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Sort) {
            // Both branches reverse the list and differ only in the flag, so taps alternate the
            // order: [1,2,3] becomes [3,2,1], then [1,2,3] again.
            if (sortDescending) {
                Collections.reverse(episodes);
                sortDescending = false;
            } else {
                Collections.reverse(episodes);
                sortDescending = true;
            }

            // The adapter may still be null at this point, so the redraw is skipped rather than
            // throwing.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadEpisodes() {
        d0_2 client = new d0_2();
        String detailurl2 = getIntent().getStringExtra("detailUrl");
        // Parts are joined with no separators added, e.g. "h/" + "a/" + "x" gives
        // "h/a/x/episodes"; a missing extra is concatenated as the text "null".
        String url = mainUrl + pathEps + detailurl2+"/episodes";

        // Clearing first makes a reload start from an empty list; the loading animation is shown
        // before the request goes out.
        episodes.clear();
        loadingView.setVisibility(View.VISIBLE);

        requestPage(client, url, 1, true);
    }

    public final void requestPage(d0_2 client, String baseUrl, int page, boolean isFirst) {
        // The page goes in as the only query parameter, e.g. "h/a/x/episodes?page=1"; baseUrl
        // stays unchanged so it can be passed on separately.
        String url = baseUrl + "?page=" + page;

        f0_2 rf = HttpRequests.buildRequest(url);

        // Besides the full URL, the callback receives the client, baseUrl and page number.
        HttpRequests.newCall(rf, client).e(new PageCallback(this, url, isFirst, client, baseUrl, page));
    }
}
