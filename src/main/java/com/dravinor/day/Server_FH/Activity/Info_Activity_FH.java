/*
 * Detail screen for one title. It shows the poster and name passed in the intent at once, hides
 * the rest of the details behind a progress animation, then starts loading. loadDetails takes the
 * home URL from the application's adCache when present and posts a HomeUiRunnable with it, or else
 * runs a ServerLoader with a SearchQueryListener. The static showContent reveals each view hidden
 * in onCreate, and showRetry shows the retry area. Favourite state is read from the "go2"
 * preferences, keyed by detailUrl.
 */
package com.dravinor.day.Server_FH.Activity;

import callbacks.SearchQueryListener;

import core.AdCache;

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
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import common.ServerBaseActivity;

import handlers.ClickListener;
import handlers.HomeUiRunnable;

import window.WindowHelper;

import ui.UiUtils;

import com.bumptech.glide.request.RequestOptions;

import sheets.MenuSheet;

import loaders.ServerLoader;

public class Info_Activity_FH extends ServerBaseActivity implements PopupMenu.OnMenuItemClickListener {
    public static final int noFlags = 0;
    public ShapeableImageView posterImage;
    public ImageView backImage;
    public TextView movieName;
    public TextView movieRate;
    public TextView movieDate;
    public TextView movieTime;
    public TextView category;
    public String title;
    public ImageView favoriteImage;
    public String backdropUrl;
    public TextView story;
    public TextView notStory;
    public String image;
    public String detailUrl;
    public TextView episodesButton;
    public TextView storyName;
    public CardView cardStory;
    public ConstraintLayout episodesLayout;
    public String genre;
    public SharedPreferences prefs;
    public LottieAnimationView progressAnim;
    public Button retryButton;
    public TextView retryText;
    public LinearLayout homeLayout;
    public ImageView retryImage;
    public ImageView menuImage;
    public Info_Activity_FH() {
        super();
    }

    public void back_info(View view) {
        finish();
    }

    /**
     * Takes the activity explicitly; shows homeLayout, stops the progress animation and sends
     * retryButton taps to ClickListener with code 2.
     */
    public static void showRetry(Info_Activity_FH activity) {
        activity.homeLayout.setVisibility(View.VISIBLE);
        activity.progressAnim.setVisibility(View.GONE);
        activity.retryButton.setOnClickListener(new ClickListener(activity,2));
    }

    /**
     * Undoes the hiding at the end of onCreate for the same fourteen views; notStory is changed by
     * neither method.
     */
    public static void showContent(Info_Activity_FH activity) {
        activity.progressAnim.setVisibility(View.GONE);
        activity.cardStory.setVisibility(View.VISIBLE);
        activity.episodesLayout.setVisibility(View.VISIBLE);
        activity.posterImage.setVisibility(View.VISIBLE);
        activity.movieName.setVisibility(View.VISIBLE);
        activity.storyName.setVisibility(View.VISIBLE);
        activity.episodesButton.setVisibility(View.VISIBLE);
        activity.movieRate.setVisibility(View.VISIBLE);
        activity.movieDate.setVisibility(View.VISIBLE);
        activity.movieTime.setVisibility(View.VISIBLE);
        activity.backImage.setVisibility(View.VISIBLE);
        activity.favoriteImage.setVisibility(View.VISIBLE);
        activity.story.setVisibility(View.VISIBLE);
        activity.category.setVisibility(View.VISIBLE);
        activity.menuImage.setVisibility(View.VISIBLE);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(21, findViewById(android.R.id.content));
        }
        cardStory = findViewById(R.id.card_story);
        story = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieName = findViewById(R.id.movieNameTxt);
        movieRate = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressAnim = findViewById(R.id.prg_info);
        movieDate = findViewById(R.id.movieDateTxt);
        movieTime = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        category = findViewById(R.id.cattxt);
        notStory = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        storyName = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);
        title = getIntent().getStringExtra("title");
        image = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);
        prefs = getSharedPreferences("go2", Context.MODE_PRIVATE);
        RequestOptions options = UiUtils.baseRequestOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the poster loads at full size
        // rather than scaled to the view; it loads while posterImage is hidden and appears once
        // showContent runs.
        Glide.with(this).load(image).apply(options).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(posterImage);
        movieName.setText(title);
        // Shadows the menuImage field; both come from R.id.list_menu in the current layout, so
        // they are the same view.
        ImageView menuImage = findViewById(R.id.list_menu);
        menuImage.setOnClickListener(new ClickListener(this,0));
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // The code below keeps running after this swap, so the view fields still refer to the
            // detail layout's views and loadDetails is still called.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // a stored "1" under the detail URL marks a favourite
        if (prefs.getString(detailUrl, "").equals("1")) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        // Taps on the heart go to ClickListener with code 1; the menu icon above uses code 0.
        favoriteImage.setOnClickListener(new ClickListener(this,1));
        cardStory.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieName.setVisibility(View.GONE);
        category.setVisibility(View.GONE);
        movieRate.setVisibility(View.GONE);
        movieDate.setVisibility(View.GONE);
        movieTime.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        story.setVisibility(View.GONE);
        storyName.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        // Of these views, the progress animation is the only one left visible until showContent or
        // showRetry runs.
        progressAnim.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);
        // Must stay after the hiding above: when adCache is present, HomeUiRunnable runs
        // synchronously inside this call, so anything it changes on screen is not undone by those
        // GONE calls.
        loadDetails();
    }
    public String posterUrl;
    public String subtitle;
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_list) {
            String sheetsrc = "ifushaar";
            MenuSheet sheet = MenuSheet.create(title, image, detailUrl, sheetsrc);
            sheet.show(getSupportFragmentManager(), sheet.TAG);
            return true;
        }
        return false;
    }
    public final void loadDetails(){
        // The cast needs the manifest's application class to be MyApplication, or it throws
        // ClassCastException.
        AdCache data = ((MyApplication) getApplication()).adCache;
        if (data != null) {
            String homeUrl = data.ifushaar;
            Log.d("ifushaar_home", homeUrl);
            // When reached from onCreate, which runs on the UI thread, runOnUiThread runs
            // HomeUiRunnable at once rather than queueing it.
            runOnUiThread(new HomeUiRunnable(this, homeUrl,1));
        } else {
            // With no cached data, ServerLoader with code 18 loads it and reports to a
            // SearchQueryListener built for this activity with code 10.
            new ServerLoader(18).load(new SearchQueryListener(this, 10));
        }
    }
}
