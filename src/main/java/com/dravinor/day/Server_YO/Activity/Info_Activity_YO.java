/*
 * Shows the detail screen for one title and its favourite state, then starts loading its data.
 * onCreate takes the title, image and detailUrl from the Intent and loads the poster with Glide.
 * It reads the favourite flag from the "go2" preferences and hides every detail view except the
 * loading animation. Finally it calls loadInfo, which either posts an AdRunnable built from the
 * application's AdCache or, when there is none, fetches through ServerLoader. showContent is a
 * static helper that shows homeLayout and hides the loader, and onMenuItemClick opens an InfoSheet
 * for the same title.
 */
package com.dravinor.day.Server_YO.Activity;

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

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;

import core.AdCache;

import insets.InsetsHelper;

import runnables.AdRunnable;

import callbacks.ActionClickListener;

import uitools.UiUtils;

import loaders.ServerLoader;

import sheets.InfoSheet;

public class Info_Activity_YO extends AppCompatActivity  implements PopupMenu.OnMenuItemClickListener {

    public ImageView listMenu;
    public ShapeableImageView posterImg;
    public TextView storyText;
    public TextView nameText;
    public TextView dateText;
    public TextView rateText;
    public TextView epsButton;
    public TextView notStoryText;
    public TextView nameStoryText;
    public String image;
    public LottieAnimationView loadingView;
    public ConstraintLayout constrainEpsLayout;
    /**
     * Opened as "go2"; each entry is keyed by a detailUrl, and only the value "1" counts as a
     * favourite.
     */
    public SharedPreferences prefs;

    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;

    public LinearLayout homeLayout;
    public ImageView backImg;
    public ImageView favImg;
    public String title;
    public TextView timeText;
    public TextView categoryText;
    public CardView cardStory;
    public String detailUrl;
    public String tagName;
    public String pathName;
    public String keyName;
    public String sourceName;
    public String typeName;
    public String statusName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            InsetsHelper.applyWindowInsets(27, findViewById(android.R.id.content));
        }

        this.cardStory = findViewById(R.id.card_story);
        this.storyText = findViewById(R.id.story);
        this.posterImg = findViewById(R.id.posterNormalImg);
        this.nameText = findViewById(R.id.movieNameTxt);
        this.rateText = findViewById(R.id.movieRateTxt);
        this.backImg = findViewById(R.id.backImg);
        this.loadingView = findViewById(R.id.prg_info);
        this.dateText = findViewById(R.id.movieDateTxt);
        this.timeText = findViewById(R.id.movieTimeTxt);
        this.favImg = findViewById(R.id.favImg);
        this.categoryText = findViewById(R.id.cattxt);
        this.notStoryText = findViewById(R.id.not_story);
        this.epsButton = findViewById(R.id.eps_btn);
        this.constrainEpsLayout = findViewById(R.id.constrain_Eps);
        this.nameStoryText = findViewById(R.id.name_story);
        listMenu = findViewById(R.id.list_menu);

        title = getIntent().getStringExtra("title");

        image = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");

        this.retryImage = findViewById(R.id.retry_image_info);
        this.retryButton = findViewById(R.id.retry_button_info);
        this.retryText = findViewById(R.id.retry_text_info);
        this.homeLayout = findViewById(R.id.textView_home_info);
        homeLayout.setVisibility(View.GONE);

        this.prefs = getSharedPreferences("go2", MODE_PRIVATE);

        RequestOptions options = UiUtils.requestOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        // The poster starts loading into posterImg now, even though posterImg is set to GONE
        // further down.
        Glide.with(this)
                .load(image)
                .apply(options)
                .into(posterImg);
        nameText.setText(title);

        // This local shadows the listMenu field; both hold the view found under R.id.list_menu.
        ImageView listMenu = findViewById(R.id.list_menu);
        listMenu.setOnClickListener(new ActionClickListener(this, 0));

        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // Execution continues after the swap: the favourite lookup, view hiding and loadInfo
            // still run against the views found earlier.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The default "" means a title with no entry gets the outline icon; any stored value other
        // than exactly "1" does too.
        String saved = prefs.getString(detailUrl, "");
        if (saved.equals("1")) {
            favImg.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favImg.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        // listMenu, favImg and retryButton each get an ActionClickListener on this activity,
        // distinguished by the codes 0, 1 and 2.
        favImg.setOnClickListener(new ActionClickListener(this, 1));
        // Every detail view is hidden up front, leaving only loadingView visible while loadInfo
        // runs.
        cardStory.setVisibility(View.GONE);
        posterImg.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        rateText.setVisibility(View.GONE);
        dateText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);

        epsButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);

        constrainEpsLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
          backImg.setVisibility(View.GONE);
        favImg.setVisibility(View.GONE);
        listMenu.setVisibility(View.GONE);

        loadInfo();

    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Only menu_list is handled; it returns true to consume the click, and any other item
        // returns false so it is left unhandled.
        if (id == R.id.menu_list) {
            InfoSheet sheet = InfoSheet.newInstance(title, image,detailUrl,"animeiat");
            // The sheet is built from the same title, image and detailUrl this screen was opened
            // with, plus the fixed source tag "animeiat".
            sheet.W(getSupportFragmentManager(), sheet.A);
        } else {
            return false;
        }
        return true;
    }
    public void back_info(View view) {
        finish();
    }
    public final void loadInfo() {
        // The cast requires the application class to be MyApplication; any other class throws
        // ClassCastException here.
        MyApplication app = (MyApplication) getApplication();

        AdCache adCache = app.adCache;
        // With a cached AdCache its animeiat URL is logged and passed to an AdRunnable.
        // runOnUiThread runs that at once when already on the UI thread. Without a cache a
        // ServerLoader is created with 18 and fetches with a LoadCallback bound to this activity.
        if (adCache != null) {
            String url = adCache.animeiat;
            Log.d("animeiat_remove",url);
            runOnUiThread(new AdRunnable(this, url,3));
        } else {
            ServerLoader decrypt_data = new ServerLoader(18);
            decrypt_data.fetch(new loading.LoadCallback(this, 16));
        }
    }
    /**
     * Static and taking the activity as a parameter, so code outside the class can call it. It
     * makes homeLayout visible, hides the loader, and attaches retry handling with code 2.
     */
    public static void showContent(Info_Activity_YO a2) {
        a2.homeLayout.setVisibility(View.VISIBLE);
        a2.loadingView.setVisibility(View.GONE);
        a2.retryButton.setOnClickListener(new ActionClickListener(a2, 2));
    }

}
