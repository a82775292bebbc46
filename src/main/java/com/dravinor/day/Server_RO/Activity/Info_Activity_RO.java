/*
 * Shows the detail page for one title. onCreate reads the title, image, detailUrl and either the
 * "info" extra or the "type" extra. It loads the poster with Glide and sets the favourite icon
 * from the "go2" preferences. It then hides every detail view behind the progress animation and
 * calls loadHomeInfo. loadHomeInfo uses the string held by the application's AdCache when one
 * exists and posts a HomeRunnable; otherwise it starts a ServerLoader with an ActivityListener for
 * this activity. applyInfo copies values from an AppConfig and posts a UiRunnable. showContent
 * makes textView_home visible, hides progress and attaches the retry listener, and the popup menu
 * opens an InfoSheet.
 */
package com.dravinor.day.Server_RO.Activity;

import core.AdCache;
import core.AppConfig;

import android.content.Context;
import android.content.Intent;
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

import g.ServerBaseActivity;

import he.AppUtils;

import m5.HomeRunnable;

import n0.WindowHelper;

import p5.ActivityListener;

import r5.UiRunnable;

import t5.ClickListener;

import tg.UiUtils;

import loaders.ServerLoader;

import com.bumptech.glide.request.RequestOptions;

import y6.InfoSheet;

public class Info_Activity_RO extends ServerBaseActivity implements PopupMenu.OnMenuItemClickListener {

    public String title, detailUrl;
    public ImageView listMenu;
    public String image;
    public TextView age, date, time, about, eps_btn, story, category, name_story, not_story;
    public ShapeableImageView posterNormalImg;
    public ImageView backImg;
    public ConstraintLayout eps_con;
    /**
     * value1 to value6 are filled only by applyInfo, from the AppConfig fields of the same name.
     */
    public String info, value1, value2, value3, value4, value5, value6;
    public ImageView favImg;
    public SharedPreferences spf;
    public LottieAnimationView prog;
    public LinearLayout textView_home;
    public CardView story_card;
    public Button retry_button;
    public ImageView retry_image;
    public TextView retry_text;
    public String mainURL, animeId;
    public String type, subtitle;

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info);
        // Insets are applied only on API 35 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            AppUtils.applyInsets(2, findViewById(android.R.id.content));

        }
        story_card = findViewById(R.id.card_story);
        story = findViewById(R.id.story);
        posterNormalImg = findViewById(R.id.posterNormalImg);
        age = findViewById(R.id.movieNameTxt);
        about = findViewById(R.id.movieRateTxt);
        backImg = findViewById(R.id.backImg);
        prog = findViewById(R.id.prg_info);
        date = findViewById(R.id.movieDateTxt);
        time = findViewById(R.id.movieTimeTxt);
        favImg = findViewById(R.id.favImg);
        category = findViewById(R.id.cattxt);
        not_story = findViewById(R.id.not_story);
        eps_btn = findViewById(R.id.eps_btn);
        eps_con = findViewById(R.id.constrain_Eps);
        name_story = findViewById(R.id.name_story);
        listMenu = findViewById(R.id.list_menu);
        textView_home = findViewById(R.id.textView_home_info);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        image = intent.getStringExtra("image");
        detailUrl = intent.getStringExtra("detailUrl");
        info = intent.getStringExtra("info");
        System.out.println("detailUrl: " + detailUrl);
        if (info != null) {
            // split takes a regex, so the pipe is escaped to match a literal "|"; "series|2020"
            // gives type "series", and a string without "|" becomes the whole type.
            String[] animeInfo = info.split("\\|");
            type = animeInfo[0];
            System.out.println("type: " + type);
        } else {
            type = intent.getStringExtra("type");
            System.out.println("type2 : " + type);
        }

        retry_image = findViewById(R.id.retry_image_info);
        retry_button = findViewById(R.id.retry_button_info);
        retry_text = findViewById(R.id.retry_text_info);
        textView_home.setVisibility(View.GONE);
        // The favourite flag is stored per detailUrl, with the value "1" meaning favourite.
        spf = getSharedPreferences("go2", Context.MODE_PRIVATE);
        RequestOptions options = UiUtils.defaultImageOptions().placeholder(R.drawable.loading_shape).centerCrop();
        // Glide shows the loading placeholder until the image arrives, then center-crops it into
        // the poster view.
        Glide.with(this).load(image).apply(options).into(posterNormalImg);
        age.setText(title);
        // The list menu, favourite and retry views all use ClickListener with this activity and a
        // different number.
        findViewById(R.id.list_menu).setOnClickListener(new ClickListener(this, 0));
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) setContentView(R.layout.no_internet);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The "" default means a title with no stored entry compares unequal and gets the outline
        // icon without a null check.
        if (spf.getString(detailUrl, "").equals("1"))
            favImg.setImageResource(R.drawable.ic_round_favorite_24);
        else favImg.setImageResource(R.drawable.baseline_favorite_border_24);
        favImg.setOnClickListener(new ClickListener(this, 1));
        // Keep the details hidden until the info has loaded
        story_card.setVisibility(View.GONE);
        posterNormalImg.setVisibility(View.GONE);
        age.setVisibility(View.GONE);
        category.setVisibility(View.GONE);
        about.setVisibility(View.GONE);
        date.setVisibility(View.GONE);
        time.setVisibility(View.GONE);
        eps_btn.setVisibility(View.GONE);
        story.setVisibility(View.GONE);
        name_story.setVisibility(View.GONE);
        eps_con.setVisibility(View.GONE);
        // Only the progress animation stays visible while loading.
        prog.setVisibility(View.VISIBLE);
        backImg.setVisibility(View.GONE);
        favImg.setVisibility(View.GONE);
        listMenu.setVisibility(View.GONE);
        // Runs after every view is hidden, so whatever it posts starts from the loading state.
        loadHomeInfo();

    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Returning true consumes only the list item; any other id returns false so it is not
        // treated as handled here.
        if (itemId == R.id.menu_list) {

            // Joins type and a fixed source tag with "|", the same separator the "info" extra is
            // split on; a null type becomes "null".
            String urlType = type + "|" + "animezid";
            InfoSheet optionsDialog = InfoSheet.newInstance(title, image, detailUrl, urlType);
            optionsDialog.show(getSupportFragmentManager(), optionsDialog.tag);
            return true;
        } else return false;

    }

    public final void applyInfo(AppConfig config) {
        // All seven fields are assigned before the UiRunnable is posted, so the runnable sees the
        // new values.
        mainURL = config.mainId;
        value1 = config.value1;
        value2 = config.value2;
        value3 = config.value3;
        value4 = config.value4;
        value5 = config.value5;
        value6 = config.value6;
        Log.d("animezid", mainURL);
        // runOnUiThread runs at once on the main thread and queues the task from any other thread.
        runOnUiThread(new UiRunnable(this, 5));

    }

    public final void loadHomeInfo() {
        // The cast throws ClassCastException unless the application class is MyApplication.
        MyApplication application = (MyApplication) getApplication();
        AdCache adCache = application.adCache;
        // A present cache skips the network load entirely; a null cache falls back to
        // ServerLoader.
        if (adCache != null) {
            String homeInfo = adCache.animezid;
            Log.d("animezid_home", homeInfo);
            runOnUiThread(new HomeRunnable(this, 22, homeInfo));
        } else {
            ServerLoader serverLoader = new ServerLoader(18);
            serverLoader.load(new ActivityListener(this, 2));
        }

    }

    /**
     * Static and given the activity explicitly, so callers outside this class can switch it from
     * loading to the home panel.
     */
    public static void showContent(Info_Activity_RO activity) {
        activity.textView_home.setVisibility(View.VISIBLE);
        activity.prog.setVisibility(View.GONE);
        activity.retry_button.setOnClickListener(new ClickListener(activity, 3));
    }

}
