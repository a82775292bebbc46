/*
 * Shows the details of one title. It hides the content views behind a progress animation, fills
 * the poster and name from the intent, and then loads more data in the background. loadHome takes
 * a home URL from the application's AdCache when one exists, or else starts a ServerLoader.
 * applyDetails copies an AppConfig into this activity's fields and posts a UiRunnable. loadDetails
 * sends an authorised request for detailUrl to a ResponseCallback, and showContent and showRetry
 * switch the screen between the loaded and retry states. Favorite state is read from the "go2"
 * preferences, keyed by detailUrl.
 */
package com.dravinor.day.Server_SV.Activity;

import core.AdCache;
import core.AppConfig;

import aj.CallWrapper;
import aj.HttpClient;
import aj.HttpClient2;
import aj.RequestBuilder;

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

import f6.HomeTask;

import g.ServerBaseActivity;

import he.ViewHelper;

import j6.RetryClickListener;
import j6.ResponseCallback;
import j6.UiRunnable;

import n0.WindowHelper;

import t5.LoadCallback;

import tg.UiUtils;

import loaders.ServerLoader;

import com.bumptech.glide.request.RequestOptions;

import y6.OptionsSheet;

public class Info_Activity_SV extends ServerBaseActivity implements PopupMenu.OnMenuItemClickListener {

    public ImageView backImage, favoriteImage, retryImage;
    public ImageView menuImage;
    public TextView nameText, rateText, dateText, timeText, categoryText, storyText, noStoryText, episodesButton, storyTitleText, retryText;
    /**
     * authToken is assigned only in applyDetails here and is read by loadDetails for the
     * Authorization header, so its value depends on applyDetails having run first.
     */
    public String title, image, detailUrl, domain, infoData, infoExtra, authToken, genre, duration;
    public String idPage, translateType, nameEn, status, quality, dubbing, season, country, year, rating, network;

    public ShapeableImageView posterImage;
    public LottieAnimationView progressAnimation;
    public ConstraintLayout episodesLayout;
    public CardView storyCard;
    public SharedPreferences preferences;
    public Button retryButton;
    public LinearLayout retryLayout;

    /**
     * Shows the retry row, hides the progress animation and attaches a new RetryClickListener to
     * the retry button on each call.
     */
    public static void showRetry(Info_Activity_SV activity) {
        activity.retryLayout.setVisibility(View.VISIBLE);
        activity.progressAnimation.setVisibility(View.GONE);
        activity.retryButton.setOnClickListener(new RetryClickListener(activity, 2));
    }

    /**
     * Undoes the hiding done in onCreate for each of those views and hides the progress animation;
     * noStoryText and retryLayout are left as they are.
     */
    public static void showContent(Info_Activity_SV activity) {
        activity.progressAnimation.setVisibility(View.GONE);
        activity.storyCard.setVisibility(View.VISIBLE);
        activity.episodesLayout.setVisibility(View.VISIBLE);
        activity.posterImage.setVisibility(View.VISIBLE);
        activity.nameText.setVisibility(View.VISIBLE);
        activity.storyTitleText.setVisibility(View.VISIBLE);
        activity.episodesButton.setVisibility(View.VISIBLE);
        activity.rateText.setVisibility(View.VISIBLE);
        activity.dateText.setVisibility(View.VISIBLE);
        activity.timeText.setVisibility(View.VISIBLE);
        activity.backImage.setVisibility(View.VISIBLE);
        activity.favoriteImage.setVisibility(View.VISIBLE);
        activity.storyText.setVisibility(View.VISIBLE);
        activity.categoryText.setVisibility(View.VISIBLE);
        activity.menuImage.setVisibility(View.VISIBLE);
    }

    /**
     * A new client pair is built on every call. retryCount is a one-element array starting at 0,
     * which gives the callback a mutable counter; the call is passed as well so the callback has
     * it along with the client.
     */
    public static void loadDetails(Info_Activity_SV activity) {
        HttpClient defaultHttpClient2 = new HttpClient();
        HttpClient2 okHttpClient = new HttpClient2(defaultHttpClient2);
        RequestBuilder builder = new RequestBuilder();
        builder.url(activity.detailUrl);
        CallWrapper call = UiUtils.addHeaderAndBuild(builder, "Authorization", activity.authToken, builder);
        int[] retryCount = new int[]{0};
        okHttpClient.newCall(call).enqueue(new ResponseCallback(
                activity,
                retryCount,
                okHttpClient,
                call,
                1
        ));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            ViewHelper.applyInsets(22,findViewById(android.R.id.content));
        }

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
        noStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        storyTitleText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        retryLayout = findViewById(R.id.textView_home_info);

        title = getIntent().getStringExtra("title");
        image = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        String infoValue = getIntent().getStringExtra("info");
        // The info extra must hold at least "id|type", because parts[1] is read unconditionally.
        // The pipe is escaped since split takes a regex, and the limit of -1 keeps an empty type.
        // For example, "12|sub" gives idPage "12" and translateType "sub", and any fields after
        // the second are ignored.
        if (infoValue != null) {
            String[] parts = infoValue.split("\\|", -1);
            idPage = parts[0];
            translateType = parts[1];
            System.out.println("idPage: " + idPage);
            System.out.println("translateType: " + translateType);
        } else {
            // Without an info extra, the two values come from separate extras and stay null if
            // those are absent.
            idPage = getIntent().getStringExtra("idPage");
            translateType = getIntent().getStringExtra("translateType");
            System.out.println("idPage2: " + idPage);
            System.out.println("translateType2: " + translateType);
        }
        retryImage = findViewById(R.id.retry_image_info);
         retryButton = findViewById(R.id.retry_button_info);
         retryText = findViewById(R.id.retry_text_info);

        retryLayout.setVisibility(View.GONE);
        // Favorite flags live here, one entry per detailUrl.
        preferences = getSharedPreferences("go2", Context.MODE_PRIVATE);

        RequestOptions options = UiUtils.createOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        // The poster loads now but stays hidden until showContent makes it visible.
        Glide.with(this)
                .load(image)
                .apply(options)
                .into(posterImage);
        nameText.setText(title);

        findViewById(R.id.list_menu).setOnClickListener(new RetryClickListener(this, 0));
        // When there is no connection the layout is swapped for no_internet, but onCreate carries
        // on and still calls loadHome.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the exact string "1" under detailUrl shows the filled heart; a missing key gives ""
        // and the outline icon.
        if (preferences.getString(detailUrl, "").equals("1")) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        favoriteImage.setOnClickListener(new RetryClickListener(this, 1));

        // Every content view starts hidden, with only the progress animation showing, until
        // showContent or showRetry changes that.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        rateText.setVisibility(View.GONE);
        dateText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        storyTitleText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);

        loadHome();
    }
    public static final int DEFAULT_VALUE = 0;

    /**
     * Copies each AppConfig field into the matching field here. The UI update is posted through
     * runOnUiThread, so views are touched on the main thread whichever thread calls this.
     */
    public void applyDetails(AppConfig config) {
        domain = config.domain;
        status = config.status;
        nameEn = config.nameEn;
        authToken = config.authToken;
        genre = config.genre;
        duration = config.duration;
        quality = config.quality;
        dubbing = config.dubbing;
        season = config.season;
        country = config.country;
        year = config.year;
        rating = config.rating;
        network = config.network;

        Log.d("stardima_domin", domain);
        runOnUiThread(new UiRunnable(this, 2));
    }

    public void loadHome(){

        // With a cached AdCache, its stardima value is used as the home URL and a HomeTask is
        // posted to the UI thread. Without one, a ServerLoader is started and reports to a
        // LoadCallback.
        AdCache cache = ((MyApplication) getApplication()).adCache;
        if (cache != null) {
            String homeUrl = cache.stardima;
            Log.d("stardima_home", homeUrl);
            runOnUiThread(new HomeTask(this, homeUrl, 11));
        } else {
            new ServerLoader(18).load(new LoadCallback(this, 13));
        }
    }

    public void back_info(View view) {
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_list) {

            // Packs the id, the type and a fixed source tag in the same pipe-separated shape that
            // onCreate splits from the info extra; for example idPage "12" and translateType "sub"
            // give "12|sub|stardima", and null fields become "null".
            String list = idPage + "|" + translateType + "|stardima";
            OptionsSheet bottomSheetOption = OptionsSheet.newInstance(title, image, detailUrl, list);
            bottomSheetOption.show(getSupportFragmentManager(), bottomSheetOption.TAG);

            return true;
        }
        // Any other item is reported as not handled.
        return false;
    }


}
