/*
 * Shows a detail screen for one item: onCreate binds the views, reads the name, url and item
 * extras, loads the url image into the poster with Glide, hides every content view behind prg_info
 * and enqueues a request handled by InfoJsonCallback. The favourite heart keeps a marker in
 * SharedPreferences keyed by item and mirrors it as a row in UsersDbHelper, so both must change
 * together. The list icon opens a popup whose menu_list entry shows MyListBottomSheet with the
 * same name, url and item. A connectivity check may swap in the offline layout, and a second
 * request handled by ErrorJsonCallback is enqueued last.
 */
package com.dravinor.day.Server_UP.Activity;

import android.content.Context;
import app.anime.info.AppUtils;

import app.anime.ui.ErrorJsonCallback;
import app.anime.ui.InfoJsonCallback;

import util.IntentFactory;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.feed2.MyListBottomSheet;
import app.net.UsersDbHelper;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import crypto.StringDecoder;

import http.HttpClient;
import http.HttpRequest;

import ui.BaseActivity;

import web.RequestFactory;

import com.android.volley.toolbox.Volley;

public class Info_Activity_WA extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    public ShapeableImageView cardimg;
    public TextView cattxt;
    public ConstraintLayout constrain_Eps;
    public CardView cv;
    public TextView eps_btn;
    public ImageView favImg;
    public LinearLayout homrtxt_INF;
    public ImageView imageView;
    public String language;
    public ImageView list_menu;
    public TextView movieDate;
    public TextView movieName;
    public TextView movieRate;
    public TextView movieTime;
    /**
     * Starts false, so the first tap on the story expands it to 350 lines and the next tap
     * collapses it to 7.
     */
    public boolean storyExpanded;
    public String name;
    public TextView name_st;
    public TextView not_story;
    public String overview;
    public View prg_info;
    public SharedPreferences sharedPreferences;
    public TextView story;
    public String url;
    public String item;
    public String Year;
    public String quality;
    public String genre;
    public String time;
    /** The base of the info page address that InfoJsonCallback stores (its source is hidden). */
    public String savedState;

    static {
        // Both results are discarded; the calls only run once, when the class is first loaded.
        StringDecoder.decode(8836393789194925950L);
        StringDecoder.decode(8836393548676757374L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        this.cv = (CardView) findViewById(R.id.card_story);
        this.story = (TextView) findViewById(R.id.story);
        this.cardimg = (ShapeableImageView) findViewById(R.id.posterNormalImg);
        this.movieName = (TextView) findViewById(R.id.movieNameTxt);
        this.movieRate = (TextView) findViewById(R.id.movieRateTxt);
        this.imageView = (ImageView) findViewById(R.id.backImg);
        this.prg_info = findViewById(R.id.prg_info);
        this.movieDate = (TextView) findViewById(R.id.movieDateTxt);
        this.movieTime = (TextView) findViewById(R.id.movieTimeTxt);
        this.favImg = (ImageView) findViewById(R.id.favImg);
        this.cattxt = (TextView) findViewById(R.id.cattxt);
        this.not_story = (TextView) findViewById(R.id.not_story);
        this.eps_btn = (TextView) findViewById(R.id.eps_btn);
        this.constrain_Eps = (ConstraintLayout) findViewById(R.id.constrain_Eps);
        this.name_st = (TextView) findViewById(R.id.name_story);
        this.list_menu = (ImageView) findViewById(R.id.list_menu);
        this.homrtxt_INF = (LinearLayout) findViewById(R.id.textView_home_info);
        // A new Volley queue is created and stopped at once, so nothing queued on it runs.
        Volley.newRequestQueue(this).stop();
        // Toggle between the collapsed and the expanded story text
        this.story.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Info_Activity_WA info_Activity_WA = Info_Activity_WA.this;
                if (info_Activity_WA.storyExpanded) {
                    info_Activity_WA.story.setMaxLines(7);
                    info_Activity_WA.storyExpanded = false;
                    return;
                }
                info_Activity_WA.story.setMaxLines(350);
                info_Activity_WA.storyExpanded = true;
            }
        });
        this.name = getIntent().getStringExtra(StringDecoder.decode(8836394562289039230L));
        this.url = getIntent().getStringExtra(StringDecoder.decode(8836394536519235454L));
        this.item = getIntent().getStringExtra(StringDecoder.decode(8836394510749431678L));
        // Private preferences file holding one favourite marker per item key.
        this.sharedPreferences = getSharedPreferences(StringDecoder.decode(8836394467799758718L), Context.MODE_PRIVATE);
        // url is used as the poster image address and is also what gets stored with the favourite
        // and passed to the bottom sheet.
        Glide.with(this).load(this.url).into(this.cardimg);
        this.movieName.setText(this.name);
        // Every content view is hidden here and only
        // prg_info is shown.
        this.cv.setVisibility(View.GONE);
        this.cardimg.setVisibility(View.GONE);
        this.movieName.setVisibility(View.GONE);
        this.cattxt.setVisibility(View.GONE);
        this.movieRate.setVisibility(View.GONE);
        this.movieDate.setVisibility(View.GONE);
        this.movieTime.setVisibility(View.GONE);
        this.eps_btn.setVisibility(View.GONE);
        this.story.setVisibility(View.GONE);
        this.name_st.setVisibility(View.GONE);
        this.constrain_Eps.setVisibility(View.GONE);
        this.prg_info.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.GONE);
        this.favImg.setVisibility(View.GONE);
        // The 8 passed here is the value of View.GONE.
        final HttpClient client = IntentFactory.setVisibilityAndCreateClient(this.list_menu, 8);
        final HttpRequest request = RequestFactory.buildRequest(8836394437734987646L, new HttpRequest.HttpRequestBuilder());
        final int[] attempt = new int[] { 0 };
        // The callback gets this activity, the same client and request, and the one-element
        // counter it can change in place.
        client.newCall(request).enqueue(new InfoJsonCallback(this, attempt, client, request));
        this.list_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Info_Activity_WA info_Activity_WA = Info_Activity_WA.this;
                PopupMenu popupMenu = new PopupMenu(info_Activity_WA, view);
                popupMenu.setOnMenuItemClickListener(info_Activity_WA);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
            }
        });
        // The stored value for item, or the default when none is stored, decides the heart icon
        // once at creation; after that only the click handler below updates it.
        if (this.sharedPreferences.getString(this.item, StringDecoder.decode(8836394450619889534L)).equals(StringDecoder.decode(8836394446324922238L))) {
            this.favImg.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            this.favImg.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        this.favImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Info_Activity_WA info_Activity_WA = Info_Activity_WA.this;
                SharedPreferences.Editor edit = info_Activity_WA.sharedPreferences.edit();
                UsersDbHelper usersDbHelper = new UsersDbHelper(info_Activity_WA);
                // The state is read fresh from preferences on each tap, so the heart toggles: an
                // unmarked item gets a database row, the marker and a filled heart, and the return
                // stops the removal branch from also running.
                if (!info_Activity_WA.sharedPreferences.getString(info_Activity_WA.item, StringDecoder.decode(8836396473549485950L)).equals(StringDecoder.decode(8836396469254518654L))) {
                    usersDbHelper.insertUser(info_Activity_WA.url, info_Activity_WA.name, info_Activity_WA.item, StringDecoder.decode(8836396452074649470L));
                    AppUtils.putStringPref(8836396413419943806L, edit, info_Activity_WA.item);
                    info_Activity_WA.favImg.setImageResource(R.drawable.ic_round_favorite_24);
                    return;
                }
                // Removal goes by item, then writes the other value under the item key and shows
                // the outline heart.
                usersDbHelper.deleteByDesignation(info_Activity_WA.item);
                AppUtils.putStringPref(8836396460664584062L, edit, info_Activity_WA.item);
                info_Activity_WA.favImg.setImageResource(R.drawable.baseline_favorite_border_24);
            }
        });
        try {
            // Runs after the first request is enqueued, so that fetch has already started even
            // when offline.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836393845029500798L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // The second request runs even when the offline layout was swapped in, and has its own
        // counter so its attempts are kept apart from the first request's.
        HttpClient errorClient = new HttpClient();
        HttpRequest errorRequest = RequestFactory.buildRequest(8836394098432571262L, new HttpRequest.HttpRequestBuilder());
        final int[] errorAttempt = new int[] { 0 };
        errorClient.newCall(errorRequest).enqueue(new ErrorJsonCallback(this, errorAttempt, errorClient, errorRequest));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only menu_list is handled; returning false for any other id leaves it unconsumed.
        if (item.getItemId() == R.id.menu_list) {
            MyListBottomSheet myListBottomSheet = MyListBottomSheet.newInstance(this.name, this.url, this.item, StringDecoder.decode(8836394137087276926L));
            myListBottomSheet.show(getSupportFragmentManager(), myListBottomSheet.getTag());
            return true;
        }
        return false;
    }

    /**
     * Takes a View so it fits the signature a layout onClick attribute needs.
     */
    public void back_info(View view) {
        finish();
    }
}
