/*
 * Shows details for one title. onCreate binds the views, loads the poster with Glide and sets the
 * favorite icon from a SharedPreferences entry keyed by the detail URL. It then hides every
 * content view, shows only the progress animation and calls loadInfo. loadInfo takes the cached
 * timemovies string from the application's AdCache and passes it, with this activity, to
 * InfoRunnable on the UI thread. The menu and favorite icons share MenuClickListener, told apart
 * by 0 and 1, and the popup's list item opens InfoSheet.
 */
package com.dravinor.day.Utils.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import core.AdCache;

import g.ServerBaseActivity;

import t6.InfoRunnable;

import tg.UiUtils;

import v6.MenuClickListener;

import com.bumptech.glide.request.RequestOptions;

import y6.InfoSheet;

public class Info_Activity_MO extends ServerBaseActivity implements PopupMenu.OnMenuItemClickListener {

    public ShapeableImageView posterImage;
    public TextView nameText;
    public TextView rateText;
    public TextView dateText;
    public TextView timeText;
    public TextView categoryText;
    public TextView storyText;
    public TextView emptyStoryText;
    public TextView episodesButton;
    public TextView storyNameText;
    public ImageView backImage;
    public ImageView favoriteImage;
    public ImageView menuImage;
    /**
     * Opened from the "go2" file in onCreate. Each key is a detail URL, and the value "1" selects
     * the filled favorite icon.
     */
    public SharedPreferences favoritePrefs;
    public LottieAnimationView progressAnimation;
    public ConstraintLayout episodesLayout;
    public CardView storyCard;

    public String title;
    public String imageUrl;
    public String detailUrl;
    public String spareText1;
    public String spareText2;
    public String spareText3;
    public String spareText4;
    public String spareText5;
    public String spareText6;
    public String spareText7;
    public String spareText8;
    public String spareText9;
    public String spareText10;
    public String spareText11;
    public String spareText12;
    public String spareText13;
    public String spareText14;
    public String spareText15;
    public String spareText16;
    public String spareText17;

    public Button retryButton;
    public TextView retryText;
    public ImageView retryImage;

    public LinearLayout homeLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info);

        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        nameText = findViewById(R.id.movieNameTxt);
        rateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressAnimation = findViewById(R.id.prg_info);
        dateText = findViewById(R.id.movieDateTxt);
        timeText = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        emptyStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        storyNameText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);

        // These three extras are the only ones read here; any of them may be null if the Intent
        // lacks it.
        title = getIntent().getStringExtra("title");
        imageUrl = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        homeLayout.setVisibility(View.GONE);

        favoritePrefs = getSharedPreferences("go2", Context.MODE_PRIVATE);

        RequestOptions options = UiUtils.imageOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        // The poster and name are set now but hidden a few lines below, so they show only once
        // something makes them visible again.
        Glide.with(this).load(imageUrl).apply(options).into(posterImage);
        nameText.setText(title);

        // This local hides the menuImage field of the same name. Both hold the view with the same
        // id, and the visibility call below goes through this local.
        ImageView menuImage = findViewById(R.id.list_menu);
        menuImage.setOnClickListener(new MenuClickListener(this, 0));

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected = networkInfo != null && networkInfo.isConnected();
            if (!connected) {
                // There is no early return. The favorite icon and visibility calls below still run
                // on views of the replaced activity_info layout, and loadInfo is still called.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // getString defaults to "", so a URL never saved shows the outline icon. Only the exact
        // string "1" shows the filled one.
        if (favoritePrefs.getString(detailUrl, "").equals("1")) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);

        favoriteImage.setOnClickListener(new MenuClickListener(this, 1));

        // Everything except progressAnimation is hidden, including the back, favorite and menu
        // icons. Nothing in this class makes them visible again.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        rateText.setVisibility(View.GONE);
        dateText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        storyNameText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);

        loadInfo();

    }


    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        // Only menu_list is handled. Returning true marks the click as consumed, and false leaves
        // any other item to other handlers.
        switch (item.getItemId()) {
            case R.id.menu_list:

                // The sheet receives the title, image and detail URL from the Intent plus the
                // fixed string "timemovies", the same name as the AdCache field read in loadInfo.
                InfoSheet addToListSheet = InfoSheet.newInstance(title, imageUrl, detailUrl, "timemovies");
                addToListSheet.show(fragmentManager(), addToListSheet.tag);

                return true;
            default:
                return false;
        }
    }


    public final void loadInfo() {

        // The cast throws ClassCastException unless getApplication() returns a MyApplication.
        MyApplication application = (MyApplication) getApplication();
        AdCache utils = application.adCache;
        // With no AdCache nothing else happens, so the progress animation set up in onCreate stays
        // on screen.
        if (utils != null) {
            String data = utils.timemovies;
            // String.valueOf turns a null cache entry into the text "null" for the log.
            Log.d("timemovies_home", String.valueOf(data));
            // loadInfo is called from onCreate on the main thread, and runOnUiThread runs its task
            // at once when already on that thread. InfoRunnable therefore runs before onCreate
            // returns, possibly with null data.
            runOnUiThread(new InfoRunnable(this, data, 14));
        }

    }


    public void back_info(View view) {
        finish();
    }


}
