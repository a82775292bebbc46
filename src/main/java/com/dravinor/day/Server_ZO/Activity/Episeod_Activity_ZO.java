/*
 * Shows the episode list for one title. onCreate binds the views, seeds episodes with a single
 * EpisodeItem built from the intent extras and then queues an EpisodeListRunnable for this
 * activity on the UI thread. The spinner callbacks swap its background between open and closed
 * drawables. The Sort menu item reverses the shared episodes list in place and refreshes the
 * adapter when one is set.
 */
package com.dravinor.day.Server_ZO.Activity;

import listener.SpinnerEventsListener;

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

import listeners.IndexedClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;

import java.util.ArrayList;
import java.util.Collections;

import n6.InsetsListener;

import utils.UiUtils;

import models.EpisodeItem;

import tasks.EpisodeListRunnable;

import com.bumptech.glide.request.RequestOptions;

import adapters.ItemAdapter;

public class Episeod_Activity_ZO extends AppCompatActivity implements SpinnerEventsListener {
    public static final int DEFAULT_MODE;

    public ImageView backButton;
    /**
     * detailUrl and detailPath are both read from the detailUrl extra, so they hold the same
     * value.
     */
    public String title, detailUrl, imageUrl, detailPath;
    public LottieAnimationView loadingView;
    public TextView notText;
    public CustomSpinner spinner;
    public RecyclerView recyclerView;
    /**
     * Shared list: onCreate adds the first item and the Sort action reverses it in place.
     */
    public final ArrayList<EpisodeItem> episodes = new ArrayList<>();
    public ItemAdapter adapter;
    /**
     * Built during field initialisation with this activity as context, vertical and not reversed.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * Tracks whether the list is currently in reversed order; each Sort tap flips it.
     */
    public boolean sortReversed = false;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            View rootView = findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener(new InsetsListener(1));
        }

        title = getIntent().getStringExtra("title");

        RequestOptions requestOptions = UiUtils.imageOptions()
                .placeholder(R.drawable.loading_shape).centerCrop();

        notText = findViewById(R.id.text_not_eps);
        spinner = findViewById(R.id.spinner_eps);
        // Registers this activity so that onSpinnerOpened and onSpinnerClosed receive the
        // spinner's open and close events.
        spinner.setSpinnerEventsListener(this);
        Toolbar toolbar_eps = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar_eps);
        getSupportActionBar().setTitle("");

        backButton = findViewById(R.id.back_eps);

        ImageView retryImage = findViewById(R.id.retry_image_eps);
        Button retryButton = findViewById(R.id.retry_button_eps);
        TextView retryText = findViewById(R.id.retry_text_eps);

        LinearLayout layout = findViewById(R.id.textView_home_eps);

        layout.setVisibility(View.GONE);

        // An IndexedClickListener with code 14 handles the back arrow.
        backButton.setOnClickListener(new IndexedClickListener(this, 14));

        detailPath = getIntent().getStringExtra("detailUrl");
        getIntent().getStringExtra("mainUrl");
        imageUrl = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        loadingView = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);

        // The seed item passes imageUrl twice and the detailUrl extra in two positions, through
        // detailUrl and detailPath.
        EpisodeItem item = new EpisodeItem(detailUrl, title, imageUrl, detailPath, imageUrl);

        episodes.add(item);

        // EpisodeListRunnable with code 25 is queued only after the list holds its first item.
        runOnUiThread(new EpisodeListRunnable(this, 25));

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                // The offline layout replaces the screen after the runnable is already queued.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSpinnerOpened() {
        // Open and closed states use different drawables, so the background shows which state the
        // spinner is in.
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));

    }

    @Override
    public final void onSpinnerClosed() {
        spinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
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
            // Both branches reverse the list and differ only in the flag. For [A, B, C] the first
            // tap gives [C, B, A] with sortReversed true, and the second restores [A, B, C] with
            // it false.
            if (sortReversed) {
                Collections.reverse(episodes);
                sortReversed = false;
            } else {
                Collections.reverse(episodes);
                sortReversed = true;
            }

            // The refresh is skipped while adapter is null, but the reversed order is still kept
            // in the list.
            if (adapter != null) adapter.notifyDataSetChanged();
        }
        // Returning the superclass result lets any other menu item get the default handling.
        return super.onOptionsItemSelected(item);
    }
}
