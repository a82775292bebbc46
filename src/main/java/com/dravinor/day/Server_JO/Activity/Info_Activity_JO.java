/*
 * Shows the detail page of one title: poster, name, story, category, dates and an episodes entry,
 * plus a favorite toggle and a menu that opens AppsRowBottomSheet. onCreate binds the views, loads
 * the poster with Glide, checks connectivity and calls loadInfo. It then hides the content views
 * and leaves the progress animation showing. loadInfo either posts a SiteTask built from the
 * application's AdCache or asks a ServerLoader to fetch data, and applyInfo copies an AppConfig
 * into fields and posts an InfoTask to the main thread. Favorite state lives in the "go2"
 * preferences, keyed by detailUrl.
 */
package com.dravinor.day.Server_JO.Activity;

import core.AppConfig;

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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import handlers.InfoClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import base.ServerBaseActivity;

import callbacks.InfoLoadListener;

import java.util.regex.Pattern;

import window.WindowHelper;

import ui.UiUtils;

import loaders.ServerLoader;

import com.bumptech.glide.request.RequestOptions;

import sheets.AppsRowBottomSheet;

import tasks.InfoTask;

import helpers.SiteTask;

import core.AdCache;

public class Info_Activity_JO extends ServerBaseActivity implements PopupMenu.OnMenuItemClickListener {

    public TextView storyText;
    public String title;
    public String imageUrl;
    public ShapeableImageView posterImage;
    public TextView movieNameText, movieRateText, movieDateText, movieTimeText;
    public ImageView backImage, favoriteImage, menuImage;
    public TextView categoryText;
    public TextView notStoryText, episodesText, nameStoryText;
    public CardView storyCard;
    public SharedPreferences preferences;
    public LottieAnimationView progressAnimation;
    public ConstraintLayout episodesLayout;
    public LinearLayout homeLayout;
    public Button retryButton;
    public ImageView retryImage;
    public TextView retryText;

    /**
     * In this class applyInfo sets only category, studio, releaseYear, ageRating, urlPrefix and
     * urlSuffix, and onCreate sets detailUrl.
     */
    public String category, cast, director, studio, year, releaseYear, country, ageRating, genres, alternateTitle, urlPrefix, urlSuffix, detailUrl;
    public static final int defaultIndex =0;

    // ===================== Lifecycle =====================
    public void back_info(View view) {

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // ===================== Handle edge-to-edge for API 35+ =====================
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(11, findViewById(android.R.id.content));
        }

        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressAnimation = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        episodesText = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);

        title = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("image");

        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);

        // The private preferences file "go2" stores favorites as string values, where "1" marks a
        // favorite.
        preferences = getSharedPreferences("go2", MODE_PRIVATE);


        RequestOptions roundOptions = UiUtils.defaultImageOptions().placeholder(R.drawable.loading_shape).centerCrop();
        // The poster is requested before the network check; Glide shows loading_shape while the
        // image loads and center-crops the result.
        Glide.with(this).load(imageUrl).apply(roundOptions).into(posterImage);

        movieNameText.setText(title);

        // This local menuImage shadows the field of the same name. Both come from R.id.list_menu,
        // and the field is the one hidden at the end of onCreate.
        ImageView menuImage = findViewById(R.id.list_menu);
        menuImage.setOnClickListener(new InfoClickListener(this, 0));

        // Network check
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) setContentView(R.layout.no_internet);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // urlPrefix is read right after loadInfo returns, so the prefix is stripped below only if
        // urlPrefix has been set by that point.
        loadInfo();

        if (urlPrefix != null) {
            detailUrl = getIntent().getStringExtra("detailUrl");
            // Pattern.quote makes the prefix match literally, so characters such as '.' or '?' in
            // it are not treated as regex syntax, and only the first occurrence is removed.
            // Example: prefix "abc" turns "abc/show/7" into "/show/7".
            detailUrl = detailUrl.replaceFirst(Pattern.quote(urlPrefix), "");
        }

        // Any stored value other than "1", including the "" default for a missing key, shows the
        // outline icon.
        if (preferences.getString(detailUrl, "").equals("1")) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        // InfoClickListener codes in this class: 0 for the menu icon, 1 for the favorite icon, and
        // 2 for the retry button in showHomeLayout.
        favoriteImage.setOnClickListener(new InfoClickListener(this, 1));

        // The content views and the back, favorite and menu icons all start hidden, which leaves
        // the progress animation visible.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        episodesText.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);

        progressAnimation.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        this.menuImage.setVisibility(View.GONE);
    }

    // ===================== Menu Item Clicks =====================
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Only menu_list is handled: it opens AppsRowBottomSheet with the title, the image URL,
        // the current detailUrl and the tag "serverjo". Returning false for other items leaves
        // them to default handling.
        if (id == R.id.menu_list) {
            AppsRowBottomSheet appsRowBottomSheet = AppsRowBottomSheet.newInstance(title, imageUrl, detailUrl, "serverjo");
            appsRowBottomSheet.show(getSupportFragments(), appsRowBottomSheet.sheetTag);
            return true;
        }
        return false;
    }

    // ===================== HTTP Request =====================

    public final void applyInfo(AppConfig models) {
        // Only some AppConfig fields are copied, and the other string fields keep their earlier
        // values. The copying runs on the calling thread, while InfoTask (code 20) is posted to
        // the main thread.
        category = models.category;
         studio = models.studio;
         releaseYear = models.releaseYear;
         ageRating = models.ageRating;

        urlPrefix = models.urlPrefix;
        urlSuffix = models.urlSuffix;
        runOnUiThread(new InfoTask(this, 20));
    }

    public final void loadInfo() {

        MyApplication myApp = (MyApplication) getApplication();
        AdCache adCache = myApp.adCache;

        // A non-null AdCache skips the ServerLoader fetch: its animewitcher value goes to a
        // SiteTask (code 16) posted on the main thread.
        if (adCache != null) {
            String site = adCache.animewitcher;
            Log.d("site_animewitcher", site);

            runOnUiThread(new SiteTask(this, site, 16));
            return;
        }

        // Without a cache, a ServerLoader with code 18 loads the data and reports to an
        // InfoLoadListener (code 20) bound to this activity.
        new ServerLoader(18).load(new InfoLoadListener(this, 20));

    }
    // ===================== Home RequestButton =====================
    public static void showHomeLayout(Info_Activity_JO client) {
        client.homeLayout.setVisibility(View.VISIBLE);
        client.progressAnimation.setVisibility(View.GONE);
        client.retryButton.setOnClickListener(new InfoClickListener(client, 2));
    }

}
