/*
 * Shows a title's detail page with poster, name, story and metadata, plus favorite and list-menu
 * actions. onCreate takes title, image and detailUrl from the Intent, and the other fields either
 * from one '|'-separated info extra or from separate extras. It then hides the content behind a
 * progress animation and calls loadHomeData. loadHomeData uses the application's AdCache when
 * present and otherwise loads the server config through ServerLoader. applyDomainInfo stores
 * mainUrl, homeUrl, icon and source name from an AppConfig and hands off to InfoRunnable on the UI
 * thread, and the list menu rebuilds the '|' string in the order onCreate parses it.
 */
package com.dravinor.day.Server_SO.Activity;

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
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import serverso.InfoClickListener;
import serverso.InfoRunnable;

import base.ServerBaseActivity;

import com.bumptech.glide.request.RequestOptions;

import loaders.ServerLoader;

import display.WindowHelper;

import config.ConfigCallback;

import tasks.HomeDataTask;

import util.UiUtils;

import dialogs.ListMenuDialog;

public class Info_Activity_SO extends ServerBaseActivity implements PopupMenu.OnMenuItemClickListener {

    public CardView storyCard;
    public TextView storyText, nameText, rateText, dateText, timeText, categoryText, storyNameText;
    public ShapeableImageView posterImage;
    public LottieAnimationView progressAnimation;
    public ImageView backImage, favoriteImage, menuImage;
    public TextView eps_btn;
    public Button retryButton;
    public TextView retryText;
    public TextView noStoryText;
    public LinearLayout homeLayout;
    public ConstraintLayout constrainEps;
    public ImageView retryImage;
    /**
     * The "go2" preferences file maps a title's detailUrl to "1" when it is a favorite.
     */
    public SharedPreferences sharedPreferences;
    // Store passed values
    public String title, image, detailUrl, type, year, episode, description, genres, jsonSource;
    public String mainUrl;
    public String homeUrl;
    public String ico;
    public String sourceName;


    public static final int DEFAULT_VALUE = 0;


    /**
     * Switches from loading to the retry state: it shows homeLayout, hides the progress animation
     * and attaches InfoClickListener code 2 to the retry button. homeLayout, progressAnimation and
     * retryButton must already be assigned, which onCreate does.
     */
    public static void showRetry(Info_Activity_SO activity) {
        activity.homeLayout.setVisibility(View.VISIBLE);
        activity.progressAnimation.setVisibility(View.GONE);
        activity.retryButton.setOnClickListener(new InfoClickListener(activity, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.ime());
                v.setPadding(insets.left, 0, insets.right, insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            });
        }

        // Initialize views
        storyCard = (CardView) findViewById(R.id.card_story);
        storyText = (TextView) findViewById(R.id.story);
        posterImage = (ShapeableImageView) findViewById(R.id.posterNormalImg);
        nameText = (TextView) findViewById(R.id.movieNameTxt);
        rateText = (TextView) findViewById(R.id.movieRateTxt);
        backImage = (ImageView) findViewById(R.id.backImg);
        progressAnimation = (LottieAnimationView) findViewById(R.id.prg_info);
        dateText = (TextView) findViewById(R.id.movieDateTxt);
        timeText = (TextView) findViewById(R.id.movieTimeTxt);
        favoriteImage = (ImageView) findViewById(R.id.favImg);
        categoryText = (TextView) findViewById(R.id.cattxt);
        noStoryText = (TextView) findViewById(R.id.not_story);
        eps_btn = (TextView) findViewById(R.id.eps_btn);
        constrainEps = (ConstraintLayout) findViewById(R.id.constrain_Eps);
        storyNameText = (TextView) findViewById(R.id.name_story);
        menuImage = (ImageView) findViewById(R.id.list_menu);
        homeLayout = (LinearLayout) findViewById(R.id.textView_home_info);

        // Retrieve Intent data for title, image, and detailUrl
        title = getIntent().getStringExtra("title");
        image = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");




        // The info extra holds fields in the order type, year, episode count, description, genres,
        // JSON source, then a seventh field; with fewer than seven parts, all six fields stay
        // null.
        String Info = getIntent().getStringExtra("info");
        if (Info != null) {
            // split takes a regex, so the bar is escaped; a '|' inside the description or any
            // other field shifts every later field by one.
            String[] parts = Info.split("\\|");
                // Index 6 only counts toward the length and is never read. The string from
                // onMenuItemClick puts "seedsrama" there, so
                // "tv|2020|12|story|drama|src|seedsrama" gives type "tv" and jsonSource "src".
                if (parts.length >= 7) {
                    type = parts[0];
                    year = parts[1];
                    episode = parts[2];
                    description = parts[3];
                    genres = parts[4];
                    jsonSource = parts[5];

                    System.out.println("Type: " + type);
                    System.out.println("Year: " + year);
                    System.out.println("Episodes: " + episode);
                    System.out.println("Description: " + description);
                    System.out.println("Genres: " + genres);
                    System.out.println("JsonSource: " + jsonSource);


            }




        } else {
            // Retrieve other data from the Intent
            description = getIntent().getStringExtra("description");
            episode = getIntent().getStringExtra("count_eps");
            type = getIntent().getStringExtra("type");
            year = getIntent().getStringExtra("year");
            genres = getIntent().getStringExtra("genres");
            // In this branch the JSON source comes from the "sourceUrl" extra rather than
            // "JsonSource".
            jsonSource = getIntent().getStringExtra("sourceUrl");


            System.out.println("type2 : " + type);
            System.out.println("description2 : " + description);
            System.out.println("year2 : " + year);
            System.out.println("duration2 : " + episode);
            System.out.println("genresText2 : " + genres);
            System.out.println("JsonSource2 : " + jsonSource);

        }


        retryImage = (ImageView) findViewById(R.id.retry_image_info);
        retryButton = (Button) findViewById(R.id.retry_button_info);
        retryText = (TextView) findViewById(R.id.retry_text_info);
        // homeLayout holds the retry views and stays hidden until showRetry makes it visible.
        homeLayout.setVisibility(View.GONE);


        // Shared preferences
        sharedPreferences = getSharedPreferences("go2", Context.MODE_PRIVATE);

        // Image loading options
        RequestOptions requestOptions = UiUtils.defaultImageOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        // Load the poster image using Glide
        Glide.with(this).load(image).apply(requestOptions).into(posterImage);

        // Set the title in the name text view
        nameText.setText(title);

        // Setup the popup menu
        ImageView listmenu = (ImageView) findViewById(R.id.list_menu);
        // This is the same view as menuImage; InfoClickListener code 0 handles the tap.
        listmenu.setOnClickListener(new InfoClickListener(this, 0));

        // With no connected network the content view is replaced by no_internet, yet the code
        // below still runs against the old views and still calls loadHomeData.
        try {
            ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
            boolean isConnected = (networkInfo != null && networkInfo.isConnected()) ? true : false;

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        // Handle favorites
        if (sharedPreferences.getString(detailUrl, "").equals("1")) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        // InfoClickListener code 1 handles favorite taps.
        favoriteImage.setOnClickListener(new InfoClickListener(this, 1));

        // Hide views initially
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        rateText.setVisibility(View.GONE);
        dateText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        eps_btn.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        storyNameText.setVisibility(View.GONE);
        constrainEps.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);

        // Called last, once every view and field above has been assigned.
        loadHomeData();


    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only menu_list is handled; returning false leaves other items unconsumed.
        if (item.getItemId() != R.id.menu_list) return false;
        // The seven-part string has the layout onCreate parses, with "seedsrama" as the seventh
        // field; a null field is written as the text "null".
        ListMenuDialog menuDialog = ListMenuDialog.newInstance(title, image, detailUrl,
                type + "|" + year + "|" + episode + "|" + description + "|" + genres + "|" + jsonSource + "|seedsrama");
        menuDialog.show(getSupportFragmentManager(), menuDialog.dialogTag);
        return true;
    }


    public void back_info(View view) {
        finish();
    }

    /**
     * Copies four AppConfig fields, then posts InfoRunnable code 0 through runOnUiThread, so the
     * view work runs on the UI thread whichever thread calls this.
     */
    public final void applyDomainInfo(AppConfig homeContent) {
        mainUrl = homeContent.mainUrl;
        homeUrl = homeContent.homeUrl;
        ico = homeContent.icon;
        sourceName = homeContent.sourceName;

        Log.d("seedrama_domin", mainUrl);

        runOnUiThread(new InfoRunnable(this, 0));
    }

    public final void loadHomeData() {

        MyApplication myApp = (MyApplication) getApplication();
        AdCache cache = myApp.adCache;

        // When the AdCache exists, its seedrama content is passed straight to HomeDataTask code 25
        // on the UI thread, and no network request is made here.
        if (cache != null) {
            String Content = cache.seedrama;

            Log.d("seedrama_home", Content);

            runOnUiThread(new HomeDataTask(this, Content, 25));

        } else {
            // fallback
            ServerLoader androidio = new ServerLoader(18);
            androidio.load(new ConfigCallback(this, 13));
        }

    }




}
