package com.dravinor.day.Server_HB.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import g4.ConfigCallback;

import n0.WindowHelper;

import tg.UiUtils;

import loaders.ServerLoader;

import com.bumptech.glide.request.RequestOptions;

import y4.ClickListener;
import y4.ShowContentTask;

import y6.DetailsSheet;

import core.AdCache;

/**
 * Detail/info screen for the HB source.
 * Shows the poster, title and favourite state from the intent, then loads the details.
 */
public class Info_Activity_HB extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    /**
     * Detail text views.
     */
    public TextView storyText, movieName, movieRate, movieDate, movieTime,
            category, notStoryText, episodesButton, storyName;
    /**
     * Primary series / movie artwork (poster).
     */
    public ShapeableImageView posterImage;
    /**
     * Toolbar / nav icons.
     */
    public ImageView backImage, menuImage, favoriteImage;
    public TextView retryText;
    /**
     * Values retrieved from the navigation intent.
     */
    public String title, imageUrl, detailUrl;
    /**
     * Bookmark / favorites storage.
     */
    public SharedPreferences prefs;
    public String savedUrl, savedTitle;
    public String extra1, extra2;
    /**
     * UI scaffolding for fetching, retrying, and loading states.
     */
    public LinearLayout homeLayout;
    public CardView storyCard;
    public LottieAnimationView loadingView;
    public Button retryButton;
    public ImageView retryImage;
    public ConstraintLayout episodesLayout;

    /**
     * Shows the retry layout in place of the loading spinner and wires the retry action.
     */
    public static void showRetryLayout(Info_Activity_HB activity) {
        // The retry layout replaces the spinner; the content widgets hidden in onCreate stay
        // hidden.
        activity.homeLayout.setVisibility(View.VISIBLE);
        activity.loadingView.setVisibility(View.GONE);
        activity.retryButton.setOnClickListener(new ClickListener(activity, 2));
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setupWindow(getWindow());
            UiUtils.applyInsets(6, findViewById(android.R.id.content));
        }
        /**
         * Bind all UI widgets. Most start as GONE until content loads.
         */
        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieName = findViewById(R.id.movieNameTxt);
        movieRate = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        loadingView = findViewById(R.id.prg_info);
        movieDate = findViewById(R.id.movieDateTxt);
        movieTime = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        category = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        storyName = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);
        /**
         * Read the title, poster URL, and detail URL passed via the navigation intent.
         */
        title = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);
        /**
         * Favourites are stored in the "go2" preferences.
         */
        prefs = getSharedPreferences("go2", MODE_PRIVATE);
        /**
         * Glide options shared by the poster image load.
         */
        RequestOptions opt = UiUtils
                .defaultOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
        /**
         * Load the poster and title passed in the intent.
         */
        Glide.with(this)
                .load(imageUrl)
                .apply(opt)
                .into(posterImage);
        movieName.setText(title);
        ((ImageView) findViewById(R.id.list_menu)).setOnClickListener(new ClickListener(this, 0));
        /**
         * Check network connectivity - show no internet screen if offline.
         */
        try {
            ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // Internet connection is available
            } else {
                // No internet connection
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * Initialize the favorite icon state from SharedPreferences.
         */
        String favoriteStatus = prefs.getString(detailUrl, "");
        // Only the exact value "1" counts as a favourite. A missing key returns "" and shows the
        // outline icon.
        if (favoriteStatus.equals("1")) {
            // Favorite - Check Mark
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            // Normal Favorite
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        favoriteImage.setOnClickListener(new ClickListener(this, 1));
        /**
         * Hide all content widgets until the details are loaded.
         * Only the loading spinner is shown meanwhile.
         */

        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieName.setVisibility(View.GONE);
        category.setVisibility(View.GONE);
        movieRate.setVisibility(View.GONE);
        movieDate.setVisibility(View.GONE);
        movieTime.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        storyName.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);
        // Runs last, after every widget is bound and hidden, so whatever shows the content finds
        // them in their initial state.
        loadCachedInfo();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_list) {
            // The details sheet gets the same title, image and URL from the intent, tagged
            // "animhq".
            DetailsSheet infoSheet = DetailsSheet.newInstance(title, imageUrl, detailUrl, "animhq");
            infoSheet.show(getSupportFragmentManager(), infoSheet.anchorView);
            return true;
        }
        return false;
    }

    /**
     * Uses the config cached in the Application if present, otherwise loads it first.
     */
    public final void loadCachedInfo() {
        AdCache cache = ((MyApplication) getApplication()).adCache;
        // When the Application holds an AdCache, its cached HTML is shown directly. Otherwise the
        // HTML is loaded first through ServerLoader and handed to ConfigCallback.
        if (cache != null) {
            String html = cache.animhq;
            Log.d("animhq_home", html);
            runOnUiThread(new ShowContentTask(Info_Activity_HB.this, html, 1));
        } else {
            new ServerLoader(18).load(new ConfigCallback(this, 16));
        }
    }
}
