/*
 * Shows the detail screen for one title and lets the user favorite it, add it to a list, or open
 * its episodes. Details arrive in one of two shapes: a single packed rawData extra split into five
 * positional fields, or separate extras stored in the raw* fields. Whether rawData is null decides
 * every later branch: which fields fill the text views, which favorite and episodes click handlers
 * are installed, and which fields onMenuItemClick packs. Favorite state is a string in
 * SharedPreferences keyed by favoriteKey and is kept in step with a UsersDbHelper row. After
 * wiring, onCreate reveals the views, enqueues an InfoFetchCallback request, and swaps to an
 * offline layout when there is no connection.
 */
package com.dravinor.day.Server_HD.Activity;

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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.feed2.MyListBottomSheet;
import app.net.UsersDbHelper;
import app.server3.InfoFetchCallback;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;
import crypto.StringDecoder;
import http.HttpClient;
import http.HttpRequest;
import prefs.PrefUtils;
import com.android.volley.toolbox.Volley;
import requests.RequestFactory;
import strings.StringUtils;
import ui.BaseActivity;
import util.IntentFactory;

public class Info_Activity_HD extends BaseActivity implements PopupMenu.OnMenuItemClickListener {

    public View loadingView;

    /**
     * Set only from the split of rawData, so they stay null when the details came as separate
     * extras.
     */
    public String rate, date, category, story, time;

    /**
     * Set only when rawData is null, one value per intent extra, and each may be null if its extra
     * is absent.
     */
    public String rawRate, rawDate, rawCategory, rawStory, rawTime;

    public String title, imageUrl, favoriteKey, rawData;

    /**
     * Starts false, so the first tap expands the story. It pairs with the 7-line and 350-line
     * limits in the story click handler.
     */
    public boolean storyExpanded;

    public CardView storyCard;

    public ShapeableImageView posterImage;

    public TextView movieName, movieRate, movieTime, movieDate, categoryText, storyText, episodesButton, titleText;

    public ImageView backImage, favoriteImage, listMenuImage, menuImage;

    public ConstraintLayout episodesLayout;

    public SharedPreferences favoritePrefs;

    static {
        StringDecoder.decode(8836884587992741758L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_info);

        this.storyCard = findViewById(R.id.card_story);
        this.storyText = (TextView) findViewById(R.id.story);

        this.posterImage = findViewById(R.id.posterNormalImg);

        this.movieName = findViewById(R.id.movieNameTxt);
        this.movieRate = findViewById(R.id.movieRateTxt);
        this.backImage = findViewById(R.id.backImg);
        this.loadingView = findViewById(R.id.prg_info);
        this.movieDate = (TextView) findViewById(R.id.movieDateTxt);
        this.movieTime = (TextView) findViewById(R.id.movieTimeTxt);
        this.favoriteImage = findViewById(R.id.favImg);
        TextView cat = findViewById(R.id.cattxt);
        this.categoryText = cat;
        TextView notStory = findViewById(R.id.not_story);
        this.episodesButton = findViewById(R.id.eps_btn);
        this.episodesLayout = findViewById(R.id.constrain_Eps);
        this.titleText = findViewById(R.id.name_story);
        this.listMenuImage = findViewById(R.id.list_menu);

        LinearLayout relativeLayout_storyContext = (LinearLayout) findViewById(R.id.textView_home_info);

        // Tapping the story toggles between collapsed and expanded text.
        this.storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Info_Activity_HD info_activity_hd = Info_Activity_HD.this;
                boolean z = info_activity_hd.storyExpanded;
                if (z) {
                    // Collapsing returns to 7 lines. Expanding uses 50 * 7 = 350 lines, a cap high
                    // enough to show the full story.
                    info_activity_hd.storyText.setMaxLines(7);
                    info_activity_hd.storyExpanded = false;
                } else {
                    info_activity_hd.storyText.setMaxLines(50 * 7);
                    info_activity_hd.storyExpanded = true;
                }
            }
        });


        Intent intent = getIntent();

        // This extra's presence picks the data source here, in the favorite and episodes handlers,
        // and in onMenuItemClick, so those places must stay consistent with each other.
        this.rawData = intent.getStringExtra(StringDecoder.decode(8836885932317505406L));
        // System.out output on Android ends up in logcat, so these prints leave the values in the
        // device log.
        System.out.println(StringDecoder.decode(8836885910842668926L) + this.rawData);
        this.title = intent.getStringExtra(StringDecoder.decode(8836885880777897854L));
        this.imageUrl = intent.getStringExtra(StringDecoder.decode(8836885855008094078L));
        this.favoriteKey = intent.getStringExtra(StringDecoder.decode(8836885829238290302L));

        String str2;
        // Fields are read by position: 0 rate, 1 date, 2 time, 3 story, 4 category. The value must
        // split into at least five parts. String.split treats the separator as a regular
        // expression, and the limit of -1 keeps trailing empty parts, so an empty category at the
        // end still fills index 4.
        if (this.rawData != null) {
            String[] split = this.rawData.split(StringDecoder.decode(8836885786288617342L), -1);
            // Parts beyond index 4 are ignored. For example, six parts fill the five fields and
            // drop the sixth.
            this.rate = split[0];
            this.date = split[1];
            this.time = split[2];
            this.story = split[3];
            this.category = split[4];
            System.out.println(StringDecoder.decode(8836885773403715454L) + this.rate);
            System.out.println(StringDecoder.decode(8836885739043977086L) + this.date);
            System.out.println(StringDecoder.decode(8836885713274173310L) + this.category);
            System.out.println(StringDecoder.decode(8836885678914434942L) + this.story);
            System.out.println(StringDecoder.decode(8836885653144631166L) + this.time);
            // The checks run in order and the first matching substring wins, so a rate containing
            // both decoded substrings gets the first label. A rate matching neither gets the
            // third.
            if (this.rate != null) {
                if (this.rate.contains(StringDecoder.decode(8836885627374827390L))) {
                    this.movieRate.setText(StringDecoder.decode(8836885610194958206L));
                } else if (this.rate.contains(StringDecoder.decode(8836885584425154430L))) {
                    this.movieRate.setText(StringDecoder.decode(8836885567245285246L));
                } else {
                    this.movieRate.setText(StringDecoder.decode(8836885541475481470L));
                }
            }
            this.storyText.setText(this.story);
            // The time is shown after a decoded label prefix.
            str2 = StringDecoder.decode(8836885524295612286L) + this.time;

            this.movieTime.setText(str2);
            this.categoryText.setText(this.category);

            this.movieDate.setText(this.date);
        } else {
            this.rawRate = intent.getStringExtra(StringDecoder.decode(8836885455576135550L));
            this.rawDate = intent.getStringExtra(StringDecoder.decode(8836885391151626110L));
            this.rawCategory = intent.getStringExtra(StringDecoder.decode(8836885369676789630L));
            this.rawTime = intent.getStringExtra(StringDecoder.decode(8836885331022083966L));
            this.rawStory = intent.getStringExtra(StringDecoder.decode(8836885288072411006L));
            // Uses the same three-way choice as the packed branch. A missing rate extra leaves
            // movieRate with whatever text the layout gave it.
            if (this.rawRate != null) {
                if (this.rawRate.contains(StringDecoder.decode(8836885262302607230L))) {
                    this.movieRate.setText(StringDecoder.decode(8836885245122738046L));
                } else if (this.rawRate.contains(StringDecoder.decode(8836885219352934270L))) {
                    this.movieRate.setText(StringDecoder.decode(8836885202173065086L));
                } else {
                    this.movieRate.setText(StringDecoder.decode(8836885176403261310L));
                }
            }
            // TextView.setText treats null as empty, so missing story, category or date extras
            // show blank text.
            this.storyText.setText(this.rawStory);
            str2 = StringDecoder.decode(8836885159223392126L) + this.rawTime;

            this.movieTime.setText(str2);
            this.categoryText.setText(this.rawCategory);

            this.movieDate.setText(this.rawDate);
        }

        // Favorite state is a string per favoriteKey in this file.
        this.favoritePrefs = getSharedPreferences(StringDecoder.decode(8836885090503915390L), Context.MODE_PRIVATE);

        // Glide loads the poster in the background and sets it on the image view when it arrives.
        com.bumptech.glide.Glide.with(this).load(this.imageUrl).into(this.posterImage);

        this.movieName.setText(this.title);

        // Looks up the same list_menu view already held in listMenuImage, so both fields refer to
        // one view.
        this.menuImage = findViewById(R.id.list_menu);
        Volley.newRequestQueue(this).stop();
        // The popup uses this activity as its item listener, so every selection reaches
        // onMenuItemClick.
        this.menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(Info_Activity_HD.this, view);
                popupMenu.setOnMenuItemClickListener(Info_Activity_HD.this);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();

            }
        });

        // The stored string is compared with a marker value, and the decoded default stands in
        // when the key has no entry. Equal shows the filled heart, anything else the outline. The
        // click handlers below switch the icon the same way, so the icon matches the stored state
        // after each toggle.
        if ((!this.favoritePrefs.getString(this.favoriteKey, StringDecoder.decode(8836885073324046206L)).equals(StringDecoder.decode(8836885069029078910L)))) {
            this.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        } else {
            this.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        }


        if (this.rawData != null) {
            this.favoriteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the current state on every click rather than caching it, so repeated
                    // taps alternate between removing and adding. A marked entry deletes the
                    // database row for favoriteKey, writes the new preference value and shows the
                    // outline icon. Otherwise a row is inserted and the opposite value is written.
                    String decode = Info_Activity_HD.this.favoritePrefs.getString(Info_Activity_HD.this.favoriteKey, StringDecoder.decode(8836887212217759614L));
                    SharedPreferences.Editor edit = Info_Activity_HD.this.favoritePrefs.edit();
                    // A fresh database helper is created on each click.
                    UsersDbHelper usersDbHelper = new UsersDbHelper(Info_Activity_HD.this);
                    if ((decode.equals(StringDecoder.decode(8836887207922792318L)))) {
                        usersDbHelper.deleteByDesignation(Info_Activity_HD.this.favoriteKey);
                        PrefUtils.putStringPref(8836887199332857726L, edit, Info_Activity_HD.this.favoriteKey);
                        Info_Activity_HD.this.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                    } else {
                        String str = Info_Activity_HD.this.imageUrl;
                        String str2 = Info_Activity_HD.this.title;
                        String str3 = Info_Activity_HD.this.favoriteKey;

                        // Packs rate, date, time, story and then category in the same order the
                        // split in onCreate reads them back, each joined with a decoded piece. The
                        // stored row can be parsed the same way only if this order and the split
                        // stay in step.
                        StringBuilder sb = new StringBuilder();
                        StringUtils.appendDecoded(sb, Info_Activity_HD.this.rate, 8836887190742923134L);
                        StringUtils.appendDecoded(sb, Info_Activity_HD.this.date, 8836887182152988542L);
                        StringUtils.appendDecoded(sb, Info_Activity_HD.this.time, 8836887173563053950L);
                        StringUtils.appendDecoded(sb, Info_Activity_HD.this.story, 8836887164973119358L);

                        // The row stores the image url, title, favoriteKey and the packed details
                        // string as its four arguments, in that order.
                        usersDbHelper.insertUser(str, str2, str3, IntentFactory.appendDecodedAndBuild(sb, Info_Activity_HD.this.category, 8836887156383184766L));
                        PrefUtils.putStringPref(8836887109138544510L, edit, Info_Activity_HD.this.favoriteKey);
                        Info_Activity_HD.this.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                    }
                }
            });
            this.episodesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Info_Activity_HD info_activity_hd = Info_Activity_HD.this;
                    Intent intent2 = new Intent(info_activity_hd, Episeod_Activity_HD.class);
                    String key = StringDecoder.decode(8836887100548609918L);
                    // Each buildExtraKey call receives both intents and the key from the previous
                    // call, and returns the key for the next. These calls must keep their order.
                    // The last key in the chain carries the rate.
                    String key1 = StringUtils.buildExtraKey(8836887057598936958L, info_activity_hd.getIntent(), intent2, key, 8836887014649263998L);
                    String key2 = StringUtils.buildExtraKey(8836886988879460222L, info_activity_hd.getIntent(), intent2, key1, 8836886963109656446L);
                    intent2.putExtra(StringUtils.buildExtraKey(8836886937339852670L, info_activity_hd.getIntent(), intent2, key2, 8836886911570048894L), info_activity_hd.rate);
                    // Date, category, time and story go to the episode screen under fixed decoded
                    // keys, taken from the split packed fields.
                    intent2.putExtra(StringDecoder.decode(8836886847145539454L), info_activity_hd.date);
                    intent2.putExtra(StringDecoder.decode(8836886825670702974L), info_activity_hd.category);
                    intent2.putExtra(StringDecoder.decode(8836886787015997310L), info_activity_hd.time);
                    intent2.putExtra(StringDecoder.decode(8836886744066324350L), info_activity_hd.story);
                    info_activity_hd.startActivity(intent2);
                }
            });
        } else {
            this.favoriteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Same toggle as the packed branch, but the inserted details are built from
                    // the separate raw* extras.
                    String decode = Info_Activity_HD.this.favoritePrefs.getString(Info_Activity_HD.this.favoriteKey, StringDecoder.decode(8836886718296520574L));
                    SharedPreferences.Editor edit = Info_Activity_HD.this.favoritePrefs.edit();
                    UsersDbHelper usersDbHelper = new UsersDbHelper(Info_Activity_HD.this);
                    if ((decode.equals(StringDecoder.decode(8836886714001553278L)))) {
                        usersDbHelper.deleteByDesignation(Info_Activity_HD.this.favoriteKey);
                        PrefUtils.putStringPref(8836886705411618686L, edit, Info_Activity_HD.this.favoriteKey);
                        Info_Activity_HD.this.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                    } else {
                        String str = Info_Activity_HD.this.imageUrl;
                        String str2 = Info_Activity_HD.this.title;
                        String str3 = Info_Activity_HD.this.favoriteKey;
                        StringBuilder sb = new StringBuilder();
                        // Uses the same field order as the packed branch (rate, date, time, story,
                        // category), so rows saved from either source have one layout.
                        StringUtils.appendDecoded(sb, Info_Activity_HD.this.rawRate, 8836886696821684094L);
                        StringUtils.appendDecoded(sb, Info_Activity_HD.this.rawDate, 8836886688231749502L);
                        StringUtils.appendDecoded(sb, Info_Activity_HD.this.rawTime, 8836886679641814910L);
                        StringUtils.appendDecoded(sb, Info_Activity_HD.this.rawStory, 8836886671051880318L);
                        usersDbHelper.insertUser(str, str2, str3, IntentFactory.appendDecodedAndBuild(sb, Info_Activity_HD.this.rawCategory, 8836886662461945726L));
                        PrefUtils.putStringPref(8836886615217305470L, edit, Info_Activity_HD.this.favoriteKey);
                        Info_Activity_HD.this.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                    }
                }
            });
            this.episodesLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    Info_Activity_HD info_activity_hd = Info_Activity_HD.this;
                    Intent intent2 = new Intent(info_activity_hd, Episeod_Activity_HD.class);
                    String key = StringDecoder.decode(8836886606627370878L);
                    // Seven chained buildExtraKey calls, each taking the key returned by the one
                    // before. The final key carries a value read directly from this activity's own
                    // launching intent, not from a field. This branch does not put the raw* detail
                    // fields explicitly.
                    String key1 = StringUtils.buildExtraKey(8836886563677697918L, info_activity_hd.getIntent(), intent2, key, 8836886520728024958L);
                    String key2 = StringUtils.buildExtraKey(8836886494958221182L, info_activity_hd.getIntent(), intent2, key1, 8836886469188417406L);
                    String key3 = StringUtils.buildExtraKey(8836886443418613630L, info_activity_hd.getIntent(), intent2, key2, 8836886417648809854L);
                    String key4 = StringUtils.buildExtraKey(8836886353224300414L, info_activity_hd.getIntent(), intent2, key3, 8836886288799790974L);
                    String key5 = StringUtils.buildExtraKey(8836886267324954494L, info_activity_hd.getIntent(), intent2, key4, 8836886245850118014L);
                    String key6 = StringUtils.buildExtraKey(8836886207195412350L, info_activity_hd.getIntent(), intent2, key5, 8836886168540706686L);
                    intent2.putExtra(StringUtils.buildExtraKey(8836886125591033726L, info_activity_hd.getIntent(), intent2, key6, 8836886082641360766L),
                            info_activity_hd.getIntent().getStringExtra(StringDecoder.decode(8836886056871556990L)));
                    info_activity_hd.startActivity(intent2);
                }
            });
        }

        // Views are revealed only after all text, the image request and the click handlers are in
        // place, and the loading view is hidden at the same moment.
        this.loadingView.setVisibility(View.GONE);
        this.storyCard.setVisibility(View.VISIBLE);
        this.episodesLayout.setVisibility(View.VISIBLE);
        this.posterImage.setVisibility(View.VISIBLE);
        this.movieName.setVisibility(View.VISIBLE);
        this.titleText.setVisibility(View.VISIBLE);
        this.episodesButton.setVisibility(View.VISIBLE);
        this.movieRate.setVisibility(View.VISIBLE);
        this.movieDate.setVisibility(View.VISIBLE);
        this.movieTime.setVisibility(View.VISIBLE);
        this.backImage.setVisibility(View.VISIBLE);
        this.favoriteImage.setVisibility(View.VISIBLE);
        this.storyText.setVisibility(View.VISIBLE);
        this.categoryText.setVisibility(View.VISIBLE);



        HttpClient client = IntentFactory.newClient(this.listMenuImage, 0);

        HttpRequest request = RequestFactory.create(8836884884345485182L, new HttpRequest.HttpRequestBuilder());


        // The retry counter starts at 0 in a one-element array, so the callback holds a mutable
        // count through a final reference.
        final int[] retryCount = {0};
        client.newCall(request).enqueue(new InfoFetchCallback(this, retryCount, client, request));

        // Show the offline layout when there is no active connection.
        try {
            // Runs last, after the details layout is fully wired. Replacing the content view hides
            // it. A null active network counts as offline, and any lookup exception is printed.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836884643827316606L));
            boolean z = true;
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                z = false;
            }
            if (!z) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }



    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MyListBottomSheet sheet;
        int itemId = menuItem.getItemId();
        if (itemId != R.id.menu_list) {
            return false;
        }
        if (this.rawData != null) {
            // Builds the same packed string as the favorite handler, rate through category in
            // split order, then appends category and a trailing decoded piece directly. It picks
            // the packed or raw fields by the same rawData test.
            StringBuilder sb = new StringBuilder();
            StringUtils.appendDecoded(sb, this.rate, 8836885047554242430L);
            StringUtils.appendDecoded(sb, this.date, 8836885038964307838L);
            StringUtils.appendDecoded(sb, this.time, 8836885030374373246L);
            StringUtils.appendDecoded(sb, this.story, 8836885021784438654L);
            sb.append(this.category);
            sb.append(StringDecoder.decode(8836885013194504062L));
            // The sheet gets title, image url, favoriteKey and the packed string, the same values
            // that a favorite row stores.
            sheet = MyListBottomSheet.newInstance(this.title, this.imageUrl, this.favoriteKey, sb.toString());
        } else {
            StringBuilder sb2 = new StringBuilder();
            StringUtils.appendDecoded(sb2, this.rawRate, 8836884965949863806L);
            StringUtils.appendDecoded(sb2, this.rawDate, 8836884957359929214L);
            StringUtils.appendDecoded(sb2, this.rawTime, 8836884948769994622L);
            StringUtils.appendDecoded(sb2, this.rawStory, 8836884940180060030L);
            sb2.append(this.rawCategory);
            sb2.append(StringDecoder.decode(8836884931590125438L));
            sheet = MyListBottomSheet.newInstance(this.title, this.imageUrl, this.favoriteKey, sb2.toString());
        }
        sheet.show(getSupportFragmentManager(), sheet.getTag());
        return true;
    }

    /**
     * A public method taking a View, as android:onClick in a layout requires. It closes the
     * screen.
     */
    public void back_info(View view) {
        finish();
    }

}
