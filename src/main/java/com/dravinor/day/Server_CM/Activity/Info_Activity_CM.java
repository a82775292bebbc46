/*
 * Shows the detail screen for one title whose name, poster URL and detail URL arrive as intent
 * extras. onCreate binds the views, starts the poster download, sets the favourite icon from the
 * "go2" preferences, hides every detail view behind the loading animation and then calls
 * fetchDomain. fetchDomain takes the anime4up domain from the application's AdCache when one
 * exists and posts it through DelayedAction, or else starts a ServerLoader whose
 * SearchQueryListener callback carries the work on. applyInfo stores the fields of an AppConfig
 * and posts a UiRunnable, while the static showContent and showDetails switch the views from the
 * loading state to the visible one.
 */
package com.dravinor.day.Server_CM.Activity;

import handlers.DelayedAction;

import handlers.SearchQueryListener;

import core.AdCache;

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

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.google.android.material.imageview.ShapeableImageView;

import tasks.UiRunnable;

import actions.ActionClickListener;

import base.ServerBaseActivity;

import images.ImageLoader;

import window.WindowHelper;

import requests.ImageRequest;

import utils.UiUtils;

import loaders.ServerLoader;

import builders.ImageLoaderBuilder;

import menus.DetailMenu;

public class Info_Activity_CM extends ServerBaseActivity implements PopupMenu.OnMenuItemClickListener {


    /**
     * View references bound in onCreate; the detail views among them start hidden and are revealed
     * together by showDetails.
     */
    public TextView nameText, episodesButtonText, movieNameText, movieRateText,
            movieDateText, movieTimeText, categoryText, storyText, notStoryText;
    public ImageView retryImage, backButton, favoriteButton, menuButton;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout contentLayout;
    public LottieAnimationView loadingView;
    public CardView storyCard;
    public ConstraintLayout episodesLayout;
    public ShapeableImageView posterImage;
    /**
     * movieTitle, imageUrl and detailUrl come from the intent extras; domain is overwritten by
     * applyInfo.
     */
    public String domain, movieTitle, imageUrl, detailUrl, sourceUrl, sourceName;
    public SharedPreferences preferences;
    public static final int defaultValue = 0;
    /**
     * Filled only by applyInfo from the matching AppConfig fields.
     */
    public String infoTitle, infoImage, infoRate, infoDate, infoCategory, infoTime;
    public String serverUrl;

    public String serverKey;

    /**
     * Closes the screen; the View parameter matches the signature of a click handler.
     */
    public void back_info(View v) {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.setupWindow(getWindow());
            UiUtils.applyInsets(11, findViewById(android.R.id.content));
        }

        retryImage = findViewById(R.id.retry_image_info);
        retryText = findViewById(R.id.retry_text_info);
        retryButton = findViewById(R.id.retry_button_info);
        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
        backButton = findViewById(R.id.backImg);
        loadingView = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favoriteButton = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        episodesButtonText = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameText = findViewById(R.id.name_story);
        menuButton = findViewById(R.id.list_menu);
        contentLayout = findViewById(R.id.textView_home_info);

        // A missing extra is null here; movieTitle is shown at once and detailUrl later serves as
        // the favourite key and as a DetailMenu argument.
        movieTitle = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        // Stays hidden until showContent makes it visible.
        contentLayout.setVisibility(View.GONE);
        preferences = getSharedPreferences("go2", Context.MODE_PRIVATE);
        // The URL is set and the target view attached before build() is handed to the loader.
        String imgUrl = imageUrl;
        ImageLoader imageLoader = new ImageLoaderBuilder(this).build();
        ImageRequest imageRequest = new ImageRequest(this);
        imageRequest.url = imgUrl;
        imageRequest.into(posterImage);
        imageLoader.load(imageRequest.build());
        movieNameText.setText(movieTitle);

        menuButton.setOnClickListener(new ActionClickListener(
                    this, 0));

        // Without an active, connected network the layout is swapped for no_internet; the code
        // below still runs and fetchDomain is still called. Any exception in the check is only
        // printed.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean flag = false;
            if (netInfo != null && netInfo.isConnected()) {
                flag = true;
            }
            if (flag == false) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The favourite flag is stored as the string "1" under the detailUrl key; an absent key
        // returns "" and so shows the outline icon.
        String an = preferences.getString(detailUrl, "");
        if (an.equals("1")) {
            favoriteButton.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteButton.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        favoriteButton.setOnClickListener(new ActionClickListener(
                    this, 1));

        // Every view that showDetails makes visible is hidden here, leaving only the loading
        // animation on screen.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        episodesButtonText.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.GONE);
        favoriteButton.setVisibility(View.GONE);
        menuButton.setVisibility(View.GONE);
        fetchDomain();

    }
    /**
     * Copies the seven AppConfig strings into fields before posting UiRunnable, so that runnable
     * runs after the new values are set; the view work is left to runOnUiThread.
     */
    public final void applyInfo(AppConfig config) {
        String domain = config.domain;
        String title = config.title;
        String image = config.image;
        String rate = config.rate;
        String date = config.date;
        String category = config.category;
        String time = config.time;

        this.domain = domain;
        this.infoTitle = title;
        this.infoImage = image;
        this.infoRate = rate;
        this.infoDate = date;
        this.infoCategory = category;
        this.infoTime = time;

        Log.d("coolcima_domin", domain);

        runOnUiThread(new UiRunnable(this, 3));
    }
    /**
     * A non-null AdCache on the application skips the network: its anime4up value is posted
     * straight away with DelayedAction. Otherwise ServerLoader(18) runs and the activity is handed
     * to SearchQueryListener for the result.
     */
    public final void fetchDomain() {
        Info_Activity_CM activity = this;
        AdCache cached = ((MyApplication) getApplication()).adCache;
        if (cached != null) {
            String domain = cached.anime4up;
            Log.d("anime4up_home", domain);
            runOnUiThread(new DelayedAction(activity, domain, 21));
        } else {
            new ServerLoader(18).load(new SearchQueryListener(activity, 4));
        }
    }
    /**
     * Static, taking the activity explicitly; reveals the layout hidden in onCreate, stops the
     * loading animation and only now gives the retry button its click handler.
     */
    public static void showContent(Info_Activity_CM activity) {
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.loadingView.setVisibility(View.GONE);
        activity.retryButton.setOnClickListener(new ActionClickListener(activity, 2));
    }

    /**
     * Reverses the hiding at the end of onCreate view for view and hides the loading animation;
     * contentLayout is left as it is.
     */
    public static void showDetails(Info_Activity_CM activity) {
        activity.loadingView.setVisibility(View.GONE);
        activity.storyCard.setVisibility(View.VISIBLE);
        activity.episodesLayout.setVisibility(View.VISIBLE);
        activity.posterImage.setVisibility(View.VISIBLE);
        activity.movieNameText.setVisibility(View.VISIBLE);
        activity.nameText.setVisibility(View.VISIBLE);
        activity.episodesButtonText.setVisibility(View.VISIBLE);
        activity.movieRateText.setVisibility(View.VISIBLE);
        activity.movieDateText.setVisibility(View.VISIBLE);
        activity.movieTimeText.setVisibility(View.VISIBLE);
        activity.backButton.setVisibility(View.VISIBLE);
        activity.favoriteButton.setVisibility(View.VISIBLE);
        activity.storyText.setVisibility(View.VISIBLE);
        activity.categoryText.setVisibility(View.VISIBLE);
        activity.menuButton.setVisibility(View.VISIBLE);
    }
    /**
     * Only the menu_list item is handled, opening DetailMenu for this title with the source name
     * "anime4up"; any other item returns false so it is not consumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == R.id.menu_list) {
            Info_Activity_CM activity = this;
            DetailMenu menu = DetailMenu.newInstance(activity.movieTitle, activity.imageUrl, activity.detailUrl, "anime4up");
            menu.show(activity.getSupportFragmentManager(), menu.tag);
            return true;
        }
        return false;
    }
}
