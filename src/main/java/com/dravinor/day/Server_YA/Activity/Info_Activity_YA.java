package com.dravinor.day.Server_YA.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravinor.day.R;

import com.google.android.material.imageview.ShapeableImageView;

import crypto.StringDecoder;

import app.net.UsersDbHelper;

import factory.RequestFactory;

import app.feed2.MyListBottomSheet;

import http.HttpClient;
import http.HttpRequest;

import imageloading.StringUtils;

import app.info4.InfoCallback;
import app.info4.InfoListCallback;

import app.network.RequestQueue;

import netutil.RequestQueueFactory;

import app.anime.info.AppUtils;

import ui.BaseActivity;

import util.ViewClientUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class Info_Activity_YA extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    public TextView rateText;
    public ShapeableImageView posterImage;

    public TextView titleText;
    public SharedPreferences preferences;
    public CardView storyCard;
    public RequestQueue requestQueue;
    public TextView dateText;
    public TextView timeText;
    public ImageView backImage;
    public View loadingBar;
    public ImageView favoriteImage;
    public TextView categoryText;
    public ImageView menuImage;
    public TextView storyText;
    public String genre;
    public TextView episodesButton;
    public TextView nameText;
    public String sourceLink;
    public String animeId;
    public String animeTitle;
    public String posterLink;
    public String baseUrl;
    public String sourceId;
    public ConstraintLayout episodesLayout;
    public String sourceName;
    public String posterUrl;
    public String sourceTitle;
    public boolean isStoryExpanded;
    public final ArrayList items = new ArrayList<>();
    public LinearLayout homeLayout;

    static {
        StringDecoder.decode(8836202392567314302L);
        StringDecoder.decode(8836202152049145726L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        this.storyCard = (CardView) findViewById(R.id.card_story);
        this.storyText = (TextView) findViewById(R.id.story);
        this.posterImage = (ShapeableImageView) findViewById(R.id.posterNormalImg);
        this.titleText = (TextView) findViewById(R.id.movieNameTxt);
        this.rateText = (TextView) findViewById(R.id.movieRateTxt);
        this.backImage = (ImageView) findViewById(R.id.backImg);
        this.loadingBar = findViewById(R.id.prg_info);
        this.dateText = (TextView) findViewById(R.id.movieDateTxt);
        this.timeText = (TextView) findViewById(R.id.movieTimeTxt);
        this.favoriteImage = (ImageView) findViewById(R.id.favImg);
        this.categoryText = (TextView) findViewById(R.id.cattxt);
        TextView textView = (TextView) findViewById(R.id.not_story);
        this.episodesButton = (TextView) findViewById(R.id.eps_btn);
        this.episodesLayout = (ConstraintLayout) findViewById(R.id.constrain_Eps);
        this.nameText = (TextView) findViewById(R.id.name_story);
        this.menuImage = (ImageView) findViewById(R.id.list_menu);
        this.homeLayout = (LinearLayout) findViewById(R.id.textView_home_info);
        this.storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Info_Activity_YA.this.isStoryExpanded) {
                    Info_Activity_YA.this.storyText.setMaxLines(7);
                    Info_Activity_YA.this.isStoryExpanded = false;
                    return;
                }
                Info_Activity_YA.this.storyText.setMaxLines(350);
                Info_Activity_YA.this.isStoryExpanded = true;
            }
        });
        this.requestQueue = RequestQueueFactory.create(this);
        Intent intent = getIntent();
        String s0 = StringDecoder.decode(8836203221496002430L);
        this.animeTitle = intent.getStringExtra(s0);
        this.posterUrl = getIntent().getStringExtra(StringDecoder.decode(8836203195726198654L));
        this.animeId = getIntent().getStringExtra(StringDecoder.decode(8836203169956394878L));
        this.preferences = getSharedPreferences(StringDecoder.decode(8836203127006721918L), Context.MODE_PRIVATE);
        try {
            URI uri = new URI(this.posterUrl);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme != null && host != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(scheme);
                builder.append(StringDecoder.decode(8836203096941950846L));
                if (host.startsWith(StringDecoder.decode(8836203079762081662L))) {
                    host = host.substring(4);
                }

                builder.append(host);
                this.baseUrl = builder.toString();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        com.bumptech.glide.Glide.with(this).load(this.posterUrl).into(this.posterImage);
        this.menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(Info_Activity_YA.this, view);
                popup.setOnMenuItemClickListener(Info_Activity_YA.this);
                popup.inflate(R.menu.popup_menu);
                popup.show();
            }
        });
        this.titleText.setText(this.animeTitle);
        this.episodesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent episodesIntent = new Intent(Info_Activity_YA.this, Episeod_Activity_YA.class);
                String key = StringDecoder.decode(8836206060469385086L);
                String nextKey = StringUtils.putExtraWithKey(8836206017519712126L, Info_Activity_YA.this.getIntent(), episodesIntent, key, 8836205974570039166L);
                episodesIntent.putExtra(StringUtils.putExtraWithKey(8836205948800235390L, Info_Activity_YA.this.getIntent(), episodesIntent, nextKey, 8836205923030431614L), Info_Activity_YA.this.getIntent().getStringExtra(StringDecoder.decode(8836205897260627838L)));
                Info_Activity_YA.this.startActivity(episodesIntent);
            }
        });

        try {
            NetworkInfo netInfo = ((ConnectivityManager) this.getSystemService(StringDecoder.decode(8836202461286791038L))).getActiveNetworkInfo();
            boolean netWorkNotConnected = netInfo == null || !netInfo.isConnected();
            if (netWorkNotConnected) {
                this.setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (preferences.getString(animeId, StringDecoder.decode(8836203109826852734L)).equals(StringDecoder.decode(8836203105531885438L))) {
            this.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            this.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        this.favoriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = preferences.edit();
                UsersDbHelper usersDbHelper = new UsersDbHelper(Info_Activity_YA.this);
                if (preferences.getString(animeId, StringDecoder.decode(8836205871490824062L)).equals(StringDecoder.decode(8836205867195856766L))) {
                    usersDbHelper.deleteByDesignation(animeId);
                    AppUtils.putStringPref(8836205858605922174L, editor, animeId);
                    favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    usersDbHelper.insertUser(posterUrl, animeTitle, animeId, StringDecoder.decode(8836205850015987582L));
                    AppUtils.putStringPref(8836205811361281918L, editor, animeId);
                    favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
            }
        });

        int visibility = 8;
        this.storyCard.setVisibility(visibility);
        this.posterImage.setVisibility(visibility);
        this.titleText.setVisibility(visibility);
        this.categoryText.setVisibility(visibility);
        this.rateText.setVisibility(visibility);
        this.dateText.setVisibility(visibility);
        this.timeText.setVisibility(visibility);
        this.episodesButton.setVisibility(visibility);
        this.storyText.setVisibility(visibility);
        this.nameText.setVisibility(visibility);
        this.episodesLayout.setVisibility(visibility);
        this.loadingBar.setVisibility('\u0000');
        this.backImage.setVisibility(visibility);
        this.favoriteImage.setVisibility(visibility);

        HttpClient httpClient = ViewClientUtils.setVisibilityAndCreateClient(this.menuImage, visibility);
        HttpRequest event = RequestFactory.buildRequest(8836203019632539518L, new HttpRequest.HttpRequestBuilder());
        final int[] call = {0};
        httpClient.newCall(event).enqueue(new InfoCallback(this, call, httpClient, event));
        HttpClient httpClient2 = new HttpClient();
        HttpRequest event2 = RequestFactory.buildRequest(8836202701804959614L, new HttpRequest.HttpRequestBuilder());
        final int[] call2 = {0};
        httpClient2.newCall(event2).enqueue(new InfoListCallback(this, call2, httpClient2, event2));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.menu_list) {
            return false;
        }
        MyListBottomSheet sb = MyListBottomSheet.newInstance(this.animeTitle, this.posterUrl, this.animeId, StringDecoder.decode(8836203058287245182L));
        sb.show(getSupportFragmentManager(), sb.getTag());
        return true;
    }

    public void back_info(View view) {
        finish();
    }
}
