/*
 * Shows the detail screen for one title: poster, name and favorite state come from intent extras
 * and the "go2" preferences, while every other view stays hidden behind a loading animation.
 * loadHomeData takes the home data either from the application's AdCache or from a ServerLoader
 * callback. applyHomeData copies the domain and path values of an AppConfig into fields and then
 * posts ShowContentTask to the UI thread. The popup menu opens a ServerDialog for the same title,
 * and showRetry swaps the loading animation for a retry panel.
 */
package com.dravinor.day.Server_SM.Activity;

import actions.InfoClickAction;
import actions.ShowContentTask;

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
import androidx.core.view.WindowCompat;

import callbacks.HomeCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;

import core.AdCache;
import core.AppConfig;

import dialogs.ServerDialog;

import helpers.HttpHelper;

import home.ApplyHomeTask;

import loaders.ServerLoader;

import ui.UiUtils;

/**
 * Implements PopupMenu.OnMenuItemClickListener so the popup opened from the menu icon reports its
 * clicks to onMenuItemClick.
 */
public class Info_Activity_SM extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public static final int INITIAL_STATE = 0;
    public ImageView backImage, favImage, menuImage, retryImage;
    public ShapeableImageView posterImage;
    public TextView movieNameText, movieRateText, movieDateText, movieTimeText,
            catText, episodesButton, storyText, noStoryText, storyNameText, retryText;
    public Button retryButton;
    /**
     * The domain and path fields stay null until applyHomeData runs.
     */
    public String title, detailUrl, extraX, extraY, mainPath, categoryPath, searchPath, apiPath, ajaxPath, lastDomain, domain;
    public LottieAnimationView progressAnimation;
    public CardView storyCard;
    public ConstraintLayout episodesLayout;
    public LinearLayout textview_home;
    /**
     * Maps a detailUrl to "1" when that title is a favorite.
     */
    public SharedPreferences prefs;
    public String imageUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // On API 35 and later the window is drawn edge to edge and the insets are applied to the
        // content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            HttpHelper.applyInsets(12, findViewById(android.R.id.content));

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
        favImage = findViewById(R.id.favImg);
        catText = findViewById(R.id.cattxt);
        noStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        storyNameText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        textview_home = findViewById(R.id.textView_home_info);

        title = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        textview_home.setVisibility(View.GONE);

        prefs = getSharedPreferences("go2", MODE_PRIVATE);
        RequestOptions requestOptions = UiUtils.requestOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        // The poster starts loading now with a placeholder, even though the view is hidden further
        // down until the content is shown.
        Glide.with(this)
                .load(imageUrl)
                .apply(requestOptions)
                .into(posterImage);

        movieNameText.setText(title);

        // This local shadows the field of the same name; both refer to the R.id.list_menu view.
        ImageView menuImage = findViewById(R.id.list_menu);

        menuImage.setOnClickListener(new InfoClickAction(this, 0));

        // If no network is active, the whole layout is replaced by no_internet; the code below
        // still runs against the detached views.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The "" default makes a missing key compare as not favorite instead of giving null.
        String isFavorite1 = prefs.getString(detailUrl, "");
        if (isFavorite1.equals("1")) {
            favImage.setImageResource(R.drawable.ic_round_favorite_24);

        } else {
            favImage.setImageResource(R.drawable.baseline_favorite_border_24);

        }
        favImage.setOnClickListener(new InfoClickAction(this, 1));

        // Everything except the progress animation is hidden until the home data has been applied.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        catText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        storyNameText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);

        loadHomeData();
    }



    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        // Only menu_list is handled; it opens a ServerDialog with this title, image, detail URL
        // and a fixed source tag.
        if (item.getItemId() == R.id.menu_list) {
            String title_ = title;
            String imageUrl_ = imageUrl;
            String detailUrl_ = detailUrl;
            ServerDialog menu = ServerDialog.newInstance(title_, imageUrl_, detailUrl_, "wecima");
            menu.W(getSupportFragmentManager(), menu.TAG);

            return true;
        }

        // Returning false leaves other menu items unhandled here.
        return false;
    }


    public void back_info(View view) {
        finish();
    }

    /**
     * Hides the progress animation, shows the retry panel and binds its button to InfoClickAction
     * with code 2.
     */
    public static void showRetry(Info_Activity_SM info) {
        info.textview_home.setVisibility(View.VISIBLE);
        info.progressAnimation.setVisibility(View.GONE);
        info.retryButton.setOnClickListener(new InfoClickAction(info, 2));

    }


    /**
     * Must run before ShowContentTask, which is posted last so that it runs after the fields below
     * are set.
     */
    public final void applyHomeData(AppConfig result) {
        domain = result.domain;
        mainPath = result.mainPath;
        categoryPath = result.categoryPath;
        searchPath = result.searchPath;
        apiPath = result.apiPath;
        ajaxPath = result.ajaxPath;
        Log.d("wecima_domin",domain);
        Log.d("ajaxpath_sm",ajaxPath);

        runOnUiThread(new ShowContentTask(this, 1));
    }

    // Uses the home page already cached by the application, otherwise loads it.
    public final void loadHomeData() {
        // The cast requires the application class to be MyApplication.
        MyApplication application = (MyApplication) getApplication();
        AdCache adCache = application.adCache;
        // With a cache present, its stored string is applied on the UI thread through
        // ApplyHomeTask; otherwise ServerLoader 18 fetches the data and reports to HomeCallback.
        if (adCache != null) {
            String cached = adCache.wecima;
            Log.d("wecima_home", cached);

            runOnUiThread(new ApplyHomeTask(this, cached, 3));
        } else {
            new ServerLoader(18).load(new HomeCallback(this, 6));
        }
    }

}
