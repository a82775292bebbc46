/*
 * Detail screen for one title. It reads the title, image, detail URL and type from intent extras,
 * loads the poster with Glide, and restores the favourite icon from a private preferences file. It
 * then hides every detail view behind a progress animation and asks for server configuration.
 * loadConfig takes the configuration from the application-wide cache when that cache exists, or
 * else from a network loader whose callback leads to onConfigLoaded. That method stores the config
 * values in fields before posting UI work to the main thread. The list-menu, favourite and retry
 * listeners all receive this activity and work on its fields.
 */
package com.dravinor.day.Server_BN.Activity;

import core.AdCache;
import core.AppConfig;
import a7.HttpRequests;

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

import androidx.activity.i_2;
import androidx.appcompat.widget.j_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.google.android.material.imageview.ShapeableImageView;

import g.ServerBaseActivity;

import g3.ConfigCallback;

import n0.WindowHelper;

import tg.UiUtils;

import loaders.ServerLoader;

import com.bumptech.glide.request.RequestOptions;

import w3.InfoClickListener;

import y6.ItemsSheet;

/**
 * Implements the popup listener so the list menu opened from menuImg can deliver its item clicks
 * to onMenuItemClick.
 */
public class Info_Activity_BN extends ServerBaseActivity implements PopupMenu.OnMenuItemClickListener {
    public CardView storyCard;
    public TextView story;
    public ShapeableImageView poster;
    public TextView movieName;
    public TextView movieRate;
    public ImageView backImg;
    public LottieAnimationView progressBar;
    public TextView movieDate;
    public TextView movieTime;
    public String detailUrl;
    public ImageView favImg;
    public TextView epsButton;
    public ConstraintLayout epsLayout;
    public String title;
    public String image;
    public TextView category;
    public TextView notStory;
    /**
     * Backed by the private file "go2", keyed by detail URL; the value "1" marks the title as a
     * favourite.
     */
    public SharedPreferences prefs;
    public ImageView menuImg ;
    /**
     * Taken from the "type" extra, or from the first "|"-separated piece of the "info" extra when
     * that extra is present.
     */
    public String infoType;
    public TextView nameStory;
    /**
     * These five fields, from domain to year, are assigned only in onConfigLoaded, from the loaded
     * config.
     */
    public String domain;
    public String siteUrl;
    public String language;
    public String rating;
    public String year;
    public LinearLayout homeLayout;
    public ImageView retryImage;
    public Button retryButton;
    public TextView retryText;
    public String pendingTitle;
    public String pendingImage;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Static helper that receives the activity explicitly: it reveals the content layout, stops
     * the progress animation and attaches a retry listener built with this activity.
     */
    public static void showContent(Info_Activity_BN itemActivity) {
        itemActivity.homeLayout.setVisibility(View.VISIBLE);
        itemActivity.progressBar.setVisibility(View.GONE);
        itemActivity.retryButton.setOnClickListener(new InfoClickListener(itemActivity,2));
    }
    public void back_info(View view){
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { //Android 15 or higher
            WindowHelper.prepareWindow(getWindow());
            UiUtils.applyInsets(1, findViewById(android.R.id.content));
        }
        storyCard = findViewById(R.id.card_story);
        story=findViewById(R.id.story);
        poster=findViewById(R.id.posterNormalImg);
        movieName=findViewById(R.id.movieNameTxt);
        movieRate=findViewById(R.id.movieRateTxt);
        backImg=findViewById(R.id.backImg);
        progressBar =findViewById(R.id.prg_info);
        movieDate=findViewById(R.id.movieDateTxt);
        movieTime=findViewById(R.id.movieTimeTxt);
        favImg=findViewById(R.id.favImg);
        category=findViewById(R.id.cattxt);
        notStory = findViewById(R.id.not_story);
        epsButton =findViewById(R.id.eps_btn);
        epsLayout = findViewById(R.id.constrain_Eps);
        nameStory = findViewById(R.id.name_story);
        menuImg = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);
        title = (getIntent().getStringExtra("title"));
        image= (getIntent().getStringExtra("image"));
        detailUrl= (getIntent().getStringExtra("detailUrl"));
        String info = getIntent().getStringExtra("info");
        // The "info" extra takes precedence: when it is present, the "type" extra is never read.
        if(info == null){
            infoType = getIntent().getStringExtra("type");
            System.out.println("type : " +infoType);
        }else{
            // The pipe is escaped because a bare | is alternation in a regex. Example: "2|x" gives
            // infoType "2". Input made only of pipes, such as "|", splits to an empty array, so
            // the length check skips it and infoType stays null.
            String[] pieces = info.split("\\|");
            if(pieces.length>=1){
                infoType  = pieces[0];
                System.out.println("Type22: " + infoType);
            }
        }
        //Create a no Internet section
        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        // The content layout stays hidden until showContent reveals it.
        homeLayout.setVisibility(View.GONE);



        // Local Storage System
        prefs = getSharedPreferences("go2", MODE_PRIVATE);

        //poster load
        RequestOptions options = UiUtils.newRequestOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();
        // Glide loads asynchronously and shows the placeholder until the image arrives, even
        // though the poster is hidden further down.
        com.bumptech.glide.Glide.with(this)
                .load(image)
                .apply(options)
                .into(poster);
        movieName.setText(title);
        ImageView menuImg = findViewById(R.id.list_menu);
        // The list menu listener is attached here, and the favourite and retry listeners follow
        // below.
        menuImg.setOnClickListener(new InfoClickListener(this,0));
        try{
            ConnectivityManager cm = (ConnectivityManager)getSystemService("connectivity");
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // An offline device gets the no-internet layout in place of the detail screen, but the
            // calls below, including loadConfig, still run.
            if(!(networkInfo != null && networkInfo.isConnected())){ setContentView(R.layout.no_internet); }
        }catch(Exception e){
            e.printStackTrace();
        }
        // favourite apply
        String real_time_check = prefs.getString(detailUrl, "");
        if(real_time_check.equals("1"))favImg.setImageResource(R.drawable.ic_round_favorite_24);
        else favImg.setImageResource(R.drawable.baseline_favorite_border_24);
        favImg.setOnClickListener(new InfoClickListener(this,1));
        // Every detail view, including the back, favourite and menu icons, starts hidden, leaving
        // only the progress animation until content is shown.
        storyCard.setVisibility(View.GONE);
        poster.setVisibility(View.GONE);
        movieName.setVisibility(View.GONE);
        category.setVisibility(View.GONE);
        movieRate.setVisibility(View.GONE);
        movieDate.setVisibility(View.GONE);
        movieTime.setVisibility(View.GONE);
        epsButton.setVisibility(View.GONE);
        story.setVisibility(View.GONE);
        nameStory.setVisibility(View.GONE);
        epsLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        backImg.setVisibility(View.GONE);
        favImg.setVisibility(View.GONE);
        menuImg.setVisibility(View.GONE);
        // Called last, so the hidden state is already in place before any configuration result can
        // arrive.
        loadConfig();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_list) {
            // add to my List
            ItemsSheet fragment = ItemsSheet.newInstance(title,image,detailUrl,HttpRequests.concat(new StringBuilder(),infoType,"|arabictoons"));
            fragment.show(getSupportFragmentManager(),fragment.sheetTag);

            // Returning true consumes the click; any other item id returns false so other handlers
            // can take it.
            return true;
        }
        return false;
    }

    /**
     * Fields are copied on whatever thread calls back; only the view update is posted to the main
     * thread.
     */
    public final void onConfigLoaded(AppConfig config){
        this.domain = config.domain;
        this.siteUrl =  config.siteUrl;
        this.language = config.language;
        this.rating = config.rating;
        this.year = config.year;
        Log.d("arabictoons_domin", this.domain);
        runOnUiThread(new i_2(this, 14));
    }
    // Uses the cached configuration when available, otherwise loads it
    public final void loadConfig() {
        // The cast requires the app's Application class to be MyApplication; any other class would
        // throw ClassCastException here.
        AdCache adCache = ((MyApplication)getApplication()).adCache;
        if (adCache != null) {
            // The cached branch passes only the arabictoons string on and does not go through
            // onConfigLoaded.
            String home = adCache.arabictoons;
            Log.d("arabictoons_home", home);
            runOnUiThread(new j_2(this, 19, home));
        }else {
            new ServerLoader(18).load(new ConfigCallback(this, 27));}
    }
}
