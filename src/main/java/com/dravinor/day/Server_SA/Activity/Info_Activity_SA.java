/*
 * Detail screen for a single title. Poster and name come from intent extras, and a favorite toggle
 * is stored in the "go2" SharedPreferences keyed by detailUrl. A bottom-sheet InfoSheet opens from
 * the menu icon or the menu item. Every content view is hidden behind the loading animation before
 * loadHomeData runs. loadHomeData either passes cached home HTML from the application's AdCache to
 * a ShowHomeTask, or starts a ServerLoader with a HomeCallback. applyDomainInfo stores the domain
 * config and posts a ShowDomainTask; showRetry swaps the loading animation for the retry area.
 */
package com.dravinor.day.Server_SA.Activity;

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

import core.AdCache;
import core.AppConfig;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import g.ServerBaseActivity;

import he.InsetsHelper;

import n0.WindowHelper;

import p5.HomeCallback;

import r5.ShowDomainTask;

import t5.ShowHomeTask;

import tg.UiUtils;

import loaders.ServerLoader;

import com.bumptech.glide.request.RequestOptions;

import x5.ActionClickListener;

import y6.InfoSheet;

public class Info_Activity_SA extends ServerBaseActivity implements PopupMenu.OnMenuItemClickListener {

    public ImageView backImage, retryImage1, menuImage, favoriteImage;
    public Button retryButton1;
    public TextView retryText, notStoryText, story, movieDate, movieTime, episodesButton, storyName, movieName, movieRate, category;
    public LottieAnimationView progressBar;
    public CardView storyCard;
    public ConstraintLayout episodesLayout;
    public ShapeableImageView posterImage;
    public String title, imageUrl, detailUrl;
    public LinearLayout homeLayout;

    public static final int DEFAULT_VALUE = 0;
    public SharedPreferences sharedPreferences;

    // Shows the retry layout in place of the loading animation
    public static void showRetry(Info_Activity_SA activity) {
        // Static and given the activity, so callbacks holding a reference can call it. onCreate
        // must already have run, because every field used here is assigned there.
        activity.homeLayout.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        activity.retryButton1.setOnClickListener(new ActionClickListener(activity, 2));
    }

    public void back_info(View v) {
        finish();
    }

    /**
     * Null until applyDomainInfo copies values from an AppConfig.
     */
    public String domain = null, posterUrl = null, genre = null, rating = null;
    public String altDomain = null, thumbnailUrl = null, genreUrl = null, ratingUrl = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.applyEdgeToEdge(getWindow());
            final View contentView = findViewById(android.R.id.content);
            InsetsHelper.applyInsets(7, contentView);
        }

        storyCard = (CardView) findViewById(R.id.card_story);
        story = (TextView) findViewById(R.id.story);
        posterImage = (ShapeableImageView) findViewById(R.id.posterNormalImg);
        movieName = (TextView) findViewById(R.id.movieNameTxt);
        movieRate = (TextView) findViewById(R.id.movieRateTxt);
        backImage = (ImageView) findViewById(R.id.backImg);
        progressBar = (LottieAnimationView) findViewById(R.id.prg_info);
        movieDate = (TextView) findViewById(R.id.movieDateTxt);
        movieTime = (TextView) findViewById(R.id.movieTimeTxt);
        favoriteImage = (ImageView) findViewById(R.id.favImg);
        category = (TextView) findViewById(R.id.cattxt);
        notStoryText = (TextView) findViewById(R.id.not_story);
        episodesButton = (TextView) findViewById(R.id.eps_btn);
        episodesLayout = (ConstraintLayout) findViewById(R.id.constrain_Eps);
        storyName = (TextView) findViewById(R.id.name_story);
        menuImage = (ImageView) findViewById(R.id.list_menu);
        homeLayout = (LinearLayout) findViewById(R.id.textView_home_info);

        title = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        retryImage1 = findViewById(R.id.retry_image_info);
        retryButton1 = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);
        // Holds one entry per title, keyed by its detailUrl, with "1" meaning favorite.
        sharedPreferences = getSharedPreferences("go2", MODE_PRIVATE);

        RequestOptions requestOptions = UiUtils.newImageOptions();
        RequestOptions requestOptions2 = requestOptions.placeholder(R.drawable.loading_shape);
        RequestOptions requestOptions3 = requestOptions2.centerCrop();
        // Shows the placeholder drawable while the poster loads, then center-crops it into the
        // view.
        Glide.with(this).load(imageUrl).apply(requestOptions3).into(posterImage);

        movieName.setText(title);

        ImageView menuButton = findViewById(R.id.list_menu);

        menuButton.setOnClickListener( v ->{
            // Passes the same "animeslayer" source string as onMenuItemClick, so both entry points
            // open an identical sheet.
            InfoSheet modal = InfoSheet.newInstance(title, imageUrl, detailUrl, "animeslayer");
            modal.show(getSupportFragmentManager(), modal.getTag());
        });

        try {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            boolean conn = (networkInfo != null) && networkInfo.isConnected();
            // Swapping the content view leaves the views found above detached; the code below
            // still updates them, but they are no longer on screen.
            if (!conn){
                setContentView(R.layout.no_internet);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        //////////////////////favorite///////////////
        String  fav1 ;
        // A missing key yields "", which counts as not favorite, just like a stored "0".
        fav1 = sharedPreferences.getString(detailUrl, "");
        if (fav1.equals("1")){
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);

        }
        else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);

        }
        favoriteImage.setOnClickListener(view -> {

            // Re-reads the stored value on each tap instead of using fav1, so repeated taps follow
            // what is saved. Example: the first tap with no entry writes "1" and shows the filled
            // icon; the next tap writes "0".
            if (sharedPreferences.getString(detailUrl,"").equals("1")){
                sharedPreferences.edit().putString(detailUrl, String.valueOf(0)).apply();
                favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);

            }else {
                sharedPreferences.edit().putString(detailUrl,String.valueOf(1)).apply();
                favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);

            }
        });




        // Everything except the loading animation starts hidden and waits for the loaded data to
        // make it visible.
        storyCard.setVisibility(View.GONE);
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
        progressBar.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);


            ///////////////////////////
            loadHomeData();
        }

    // Stores the domain config and updates the UI
    public final void applyDomainInfo(AppConfig domainInfo) {
        // Copies config fields into the activity so later UI tasks can read them from here.
        domain = domainInfo.domain;
        posterUrl = domainInfo.posterPath;
        rating = domainInfo.ratingValue;
        genre = domainInfo.genreValue;
        Log.d("animeslayer_domin" , domain);
        // Posting through runOnUiThread lets this method be called from a background load
        // callback.
        runOnUiThread(new ShowDomainTask(this, 15));
    }

    // Uses the cached home data when available, otherwise loads it
    public final void loadHomeData() {

        // Requires the application class to be MyApplication, otherwise the cast throws
        // ClassCastException.
        MyApplication myApplication = (MyApplication) getApplication();
        AdCache adCache = myApplication.adCache;


        // Only the cache object is tested, not its animeslayer field, so a present cache takes
        // this branch whatever that field holds.
        if (adCache != null) {
            String homeHtml = adCache.animeslayer;
            Log.d("animeslayer_home", homeHtml);

            runOnUiThread(new ShowHomeTask(this, homeHtml, 16));
        } else {
            // If cache is not ready, load from specified source
            ServerLoader serverLoader = new ServerLoader(18);
            serverLoader.load(new HomeCallback(this, 6));
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
       if (id == R.id.menu_list){
           InfoSheet modal = InfoSheet.newInstance(title, imageUrl, detailUrl, "animeslayer");
           modal.show(getSupportFragmentManager(), modal.getTag());
           return true;
       }
       // Returning false leaves unhandled items to other listeners.
       return false;
    }
    }
