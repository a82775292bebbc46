/*
 * Shows the detail page of one title. onCreate binds the views, loads the poster with Glide and
 * sets the favourite icon from the go2 preferences. It then hides every content view behind a
 * progress animation and calls loadInfo. loadInfo either posts a HomeRunnable with the home page
 * text cached in the application's adCache or, when nothing is cached, starts a ServerLoader with
 * a TaskHelper. The static showContent and showRetryState switch the screen between the loaded and
 * retry states, and the menu icon opens a PopupSheet for the same title.
 */
package com.dravinor.day.Server_ZO.Activity;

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

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import n6.InsetsListener;

import helpers.TaskHelper;

import actions.ActionClickListener;

import utils.UiUtils;

import com.bumptech.glide.request.RequestOptions;

import sheets.PopupSheet;

import loaders.ServerLoader;

import core.AdCache;

import runnables.HomeRunnable;

public class Info_Activity_ZO extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    public static final int DEFAULT_MODE;
    public CardView storyCard;
    /**
     * All start hidden in onCreate and are shown together by showContent.
     */
    public TextView movieName, movieRate, movieDate, movieTime, storyText, categoryText, storyTitle, noStoryText, episodesButton;
    public String title, detailUrl, image;
    public String rateValue, yearValue, durationValue, categoryValue;

    public ShapeableImageView poster;

    public LottieAnimationView progressBar;

    public ImageView backImage, favImage, menuImage;

    public ConstraintLayout episodesLayout;

    /**
     * Opened on the private go2 file; the value "1" stored under a title's detailUrl marks it as a
     * favourite.
     */
    public SharedPreferences sharedPreferences;

    public Button retryButton;
    public TextView retryText;
    public ImageView retryImage;

    /**
     * Container of the retry views, hidden at start and shown by showRetryState.
     */
    public LinearLayout homeLayout;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Only on VANILLA_ICE_CREAM or later is the window set not to fit system windows, here
        // with InsetsListener mode 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            View rootView = findViewById(android.R.id.content);
            rootView.setOnApplyWindowInsetsListener(new InsetsListener(2));
        }

        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        poster = findViewById(R.id.posterNormalImg);

        movieName = findViewById(R.id.movieNameTxt);
        movieRate = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressBar = findViewById(R.id.prg_info);

        movieDate = findViewById(R.id.movieDateTxt);
        movieTime = findViewById(R.id.movieTimeTxt);
        favImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        noStoryText = findViewById(R.id.not_story);

        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);

        storyTitle = findViewById(R.id.name_story);

        menuImage = findViewById(R.id.list_menu);

        homeLayout = findViewById(R.id.textView_home_info);

        title = getIntent().getStringExtra("title");
        image = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");

        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);

        homeLayout.setVisibility(View.GONE);

        sharedPreferences = getSharedPreferences("go2", MODE_PRIVATE);

        RequestOptions requestOptions = UiUtils.imageOptions()
                .placeholder(R.drawable.loading_shape).centerCrop();
        // Glide shows loading_shape until the intent's image URL loads, then center-crops it into
        // the poster.
        Glide.with(this).load(image).apply(requestOptions).into(poster);


        movieName.setText(title);

        ImageView menuImg = findViewById(R.id.list_menu);
        // ActionClickListener uses code 0 for the menu icon, 1 for the favourite icon and 2 for
        // the retry button.
        menuImg.setOnClickListener(new ActionClickListener(this, 0));
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                // The offline layout replaces the screen, but onCreate goes on, and loadInfo is
                // still called for the detached views.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getString falls back to "", so a title that was never saved shows the border icon; only
        // the exact value "1" shows the filled one.
        if(sharedPreferences.getString(detailUrl,"").equals("1"))
        {
            //if fav
            favImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        favImage.setOnClickListener(new ActionClickListener(this, 1));

        // Everything except the progress animation is hidden, and showContent reverses each of
        // these calls.
        storyCard.setVisibility(View.GONE);
        poster.setVisibility(View.GONE);
        movieName.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRate.setVisibility(View.GONE);
        movieDate.setVisibility(View.GONE);
        movieTime.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        storyTitle.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);

        loadInfo();
    }
    /**
     * Hides progress, shows the retry container and attaches ActionClickListener code 2 to its
     * button, while the content views stay hidden.
     */
    public static void showRetryState(Info_Activity_ZO activity) {
        activity.homeLayout.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        activity.retryButton.setOnClickListener(new ActionClickListener(activity, 2));

    }

    /**
     * Undoes the hiding done in onCreate: the progress animation goes away and each of the
     * fourteen content views becomes visible.
     */
    public static void showContent(Info_Activity_ZO activity) {
        activity.progressBar.setVisibility(View.GONE);
        activity.storyCard.setVisibility(View.VISIBLE);
        activity.episodesLayout.setVisibility(View.VISIBLE);
        activity.poster.setVisibility(View.VISIBLE);
        activity.movieName.setVisibility(View.VISIBLE);
        activity.storyTitle.setVisibility(View.VISIBLE);
        activity.episodesButton.setVisibility(View.VISIBLE);
        activity.movieRate.setVisibility(View.VISIBLE);
        activity.movieDate.setVisibility(View.VISIBLE);
        activity.movieTime.setVisibility(View.VISIBLE);
        activity.backImage.setVisibility(View.VISIBLE);
        activity.favImage.setVisibility(View.VISIBLE);
        activity.storyText.setVisibility(View.VISIBLE);
        activity.categoryText.setVisibility(View.VISIBLE);
        activity.menuImage.setVisibility(View.VISIBLE);

    }

    // Uses the cached home page when present, otherwise loads it first
    public final void loadInfo(){
          MyApplication app = (MyApplication) getApplication();
          AdCache healthy = app.adCache;
          // A non-null adCache in MyApplication means the page text is already in memory, so this
          // branch sends no request.
          if (healthy != null) {
              String data = healthy.movizhome;

              Log.d("movizhome_home", data);
              // HomeRunnable with code 25 gets the cached movizhome text and runs on the UI
              // thread.
              runOnUiThread(new HomeRunnable(this, data, 25));
          } else {
              // Without a cache, ServerLoader with code 18 is started with a TaskHelper of code 19
              // bound to this activity.
              new ServerLoader(18).load(new TaskHelper(this, 19));
          }
      }

    public void back_info(View view) {
        finish();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_list) {
            // The sheet gets the title, image and detailUrl plus the fixed name movizhome, the
            // same name as the cache field read in loadInfo.
            PopupSheet bottomSheetFragment = PopupSheet.newInstance(title, image, detailUrl, "movizhome");
            bottomSheetFragment.W(getSupportFragmentManager(), bottomSheetFragment.A);
            // Returning true marks the menu_list click as handled; any other item returns false.
            return true;
        }
        return false;
    }
}
