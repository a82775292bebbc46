/*
 * Detail screen for one item. It reads the poster, id, host and source from its launching intent
 * and shows the poster with Glide. It hides the detail views behind a progress indicator, then
 * starts two independent asynchronous requests whose callbacks, RetryCallback and
 * InfoResponseCallback, receive this activity. Favourite state is read from a private
 * SharedPreferences file keyed by itemId, and a tap toggles it, updating UsersDbHelper and the
 * icon. The overflow popup opens MyListBottomSheet with the same item data.
 */
package com.dravinor.day.Server_ZD.Activity;

import app.anime.info.AppUtils;

import com.android.volley.toolbox.Volley;
import util.IntentFactory;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import crypto.StringDecoder;


import app.feed2.MyListBottomSheet;

import app.fetch.InfoResponseCallback;
import app.fetch.RetryCallback;

import app.net.UsersDbHelper;

import app.request.RequestFactory;

public class Info_Activity_ZD extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public TextView storyText, categoryText, notStoryText,
            movieNameText, nameText, movieRateText, movieDateText, movieTimeText, episodesButton;
    public CardView storyCard;
    public ConstraintLayout episodesLayout;

    public ShapeableImageView posterImage;
    public ImageView backImage, favImage, listMenuImage;
    public View progressView;
    public SharedPreferences prefs;

    // layouts
    public LinearLayout homeLayout;

    /**
     * False while the story is collapsed; the story click listener flips it after changing the
     * line limit.
     */
    public boolean storyExpanded = false;

    public String detailPath, posterUrl, itemId, itemHost, itemSource;
    public String cleanItemPath;

    public String itemTitle, itemSlug, itemType, itemYear, itemGenre, itemStatus;

    public String trailerUrl, shareUrl;
    public String altTitle, releaseDate, airTime, network, duration, country, endDate, studio;

    public String rating, director, writer, cast, language, status;

    public String genre, year, episodesCount;
    // the site's address that the info callbacks (app.fetch RetryCallback, InfoLoadRunnable) store
    public String itemExtra;

    static {
        StringDecoder.decode(8836182850466117502L);
        StringDecoder.decode(8836182609947948926L);
    }

    public Info_Activity_ZD() {
        StringDecoder.decode(8836184216265717630L);
    }

    // ===== Lifecycle Methods =====
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // detail UI
        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressView = findViewById(R.id.prg_info);

        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favImage = findViewById(R.id.favImg);

        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);

        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameText = findViewById(R.id.name_story);

        listMenuImage = findViewById(R.id.list_menu);

        homeLayout = findViewById(R.id.textView_home_info);


        Volley.newRequestQueue(this);

        storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The line limit is chosen before the flag flips. Collapsed (false) sets 350 lines
                // and marks it expanded; expanded sets 7 lines and marks it collapsed.
                storyText.setMaxLines(storyExpanded ? 7 : 350);
                storyExpanded = !storyExpanded;
            }
        });

        // The intent must carry this extra, since replaceFirst is called on it directly. The first
        // argument is a regular expression.
        detailPath = getIntent().getStringExtra(StringDecoder.decode(8836183735229380478L))
                .replaceFirst(StringDecoder.decode(8836183709459576702L), StringDecoder.decode(8836183670804871038L));

        posterUrl = getIntent().getStringExtra(StringDecoder.decode(8836183666509903742L));
        itemId = getIntent().getStringExtra(StringDecoder.decode(8836183640740099966L));
        itemHost = getIntent().getStringExtra(StringDecoder.decode(8836183597790427006L));
        itemSource = getIntent().getStringExtra(StringDecoder.decode(8836183584905525118L));

        // cleanItemPath stays null when the host extra is missing or empty, or when the
        // replacement throws.
        if (!TextUtils.isEmpty(itemHost)) {
            try {
                cleanItemPath = itemHost.replaceFirst(
                        StringDecoder.decode(8836183572020623230L),
                        StringDecoder.decode(8836183546250819454L)
                );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        prefs = getSharedPreferences(StringDecoder.decode(8836183541955852158L), MODE_PRIVATE);

        Glide.with(this)
                .load(posterUrl)
                .into(posterImage);

        // ===== Overlay Popup Menu =====
        listMenuImage.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(Info_Activity_ZD.this, view);
            popupMenu.setOnMenuItemClickListener(Info_Activity_ZD.this);
            popupMenu.inflate(R.menu.popup_menu);
            popupMenu.show();
        });

        // Internet check
        try {
            // Swapping to the no-internet layout detaches the views found above, but the code
            // below still sets them up and still sends both requests.
            if (!isNetworkConnected()) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stored value is compared with a decoded marker. Any other value, including the
        // decoded default for an unknown itemId, shows the empty-heart icon.
        String savedStatus = prefs.getString(itemId, StringDecoder.decode(8836183524775982974L));
        if (savedStatus.equals(StringDecoder.decode(8836183520481015678L))) {
            favImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        // Reads the current state from prefs on each tap instead of trusting the icon, so the icon
        // and prefs cannot drift apart through repeated taps.
        favImage.setOnClickListener(v -> {
            SharedPreferences.Editor editor = prefs.edit();
            // A new database helper is created on every tap.
            UsersDbHelper dbHelper = new UsersDbHelper(Info_Activity_ZD.this);

            String currentStatus = prefs.getString(itemId, StringDecoder.decode(8836194356683503486L));
            // Already marked: the database row is removed by itemId, the editor and itemId go to
            // AppUtils.putStringPref with an encoded constant, and the icon turns to an empty
            // heart.
            if (currentStatus.equals(StringDecoder.decode(8836194352388536190L))) {
                dbHelper.deleteByDesignation(itemId);
                AppUtils.putStringPref(8836194343798601598L, editor, itemId);
                favImage.setImageResource(R.drawable.baseline_favorite_border_24);
            } else {

                // Not marked: stores the poster URL, the detail path plus a decoded suffix, itemId
                // and itemHost. The same path-plus-suffix pattern is used for the bottom-sheet tag
                // in onMenuItemClick.
                dbHelper.insertUser(posterUrl,
                        detailPath + StringDecoder.decode(8836194335208667006L), itemId,
                        itemHost);

                AppUtils.putStringPref(8836194296553961342L, editor, itemId);
                favImage.setImageResource(R.drawable.ic_round_favorite_24);
            }
        });


        // Reset visibility
        storyCard.setVisibility(View.GONE);

        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);

        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favImage.setVisibility(View.GONE);

        // The client comes from IntentFactory, built from listMenuImage and the value 8, unlike
        // the second request below, which uses a plain u_2.
        u_2 client = IntentFactory.createClient(listMenuImage, 8);

        w_2 request = RequestFactory.build(8836183511891081086L, new w_2.a_2());

        // Each request gets its own one-element int array starting at zero, so the two callbacks
        // do not share it.
        client.b(request).f(new RetryCallback(this, new int[]{0}, client, request));


        u_2 client2 = new u_2();

        w_2 request2 = RequestFactory.build(8836183146818860926L, new w_2.a_2());

        client2.b(request2).f(new InfoResponseCallback(this, new int[]{0}, client2, request2));
    }

    // Back click
    public void back_info(View view) {
        finish();
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as
     * disconnected here.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8836182906300692350L));
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_list) {
            String bottomTag = detailPath + StringDecoder.decode(8836183198358468478L);
            MyListBottomSheet sheet = MyListBottomSheet.newInstance(bottomTag, posterUrl, itemId, itemHost);
            sheet.show(getSupportFragmentManager(), sheet.getTag());
            return true;
        } else {
            return false;
        }
    }
}
