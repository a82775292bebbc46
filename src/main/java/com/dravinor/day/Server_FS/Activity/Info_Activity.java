/*
 * Shows the details screen for one title passed in through intent extras. onCreate binds the
 * views, hides all content behind a loading bar, starts two network requests whose callbacks
 * receive this activity, and wires three click handlers. The favorite toggle keeps a
 * SharedPreferences entry keyed by favoriteKey in step with a UsersDbHelper row, and the same
 * preference decides which heart icon is drawn at start. The popup menu routes its choice back
 * through onMenuItemClick to open MyListBottomSheet. A connectivity check runs last and, with no
 * network, replaces the whole layout with the no_internet screen.
 */
package com.dravinor.day.Server_FS.Activity;

import app.anime.info.AppUtils;

import util.IntentFactory;

import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.feed2.MyListBottomSheet;
import app.info3.InfoFetchCallback;
import app.info3.ServerListCallback;
import app.net.UsersDbHelper;
import com.android.volley.toolbox.Volley;
import app.request.RequestFactory;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import crypto.StringDecoder;

public class Info_Activity extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public SharedPreferences prefs;
    public ImageView backImage;
    public View loadingBar;
    public ShapeableImageView posterImage;
    public TextView nameText, categoryText, rateText, dateText, timeText, storyText, storyTitleText;
    public TextView episodesButton;
    public ImageView favoriteImage, menuButton;
    public ConstraintLayout episodesLayout;
    public LinearLayout homeLayout;
    public CardView storyCard;

    static {
        StringDecoder.decode(8836969787258992510L);
        StringDecoder.decode(8836969546740823934L);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_list) {
            MyListBottomSheet bottomSheet = MyListBottomSheet.newInstance(title, imageUrl, favoriteKey, StringDecoder.decode(8836970208165787518L));
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            return true;
        }
        return false;
    }

    /**
     * title, imageUrl, favoriteKey and referrer are set from extras in onCreate. The menu and
     * favorite handlers read title after the replacements applied there.
     */
    public String title, imageUrl, favoriteKey, referrer;
    /**
     * None of these fields is assigned within this class.
     */
    public String originalTitle, status, genres, quality, language, dubbing, year, duration, sourceName, season, country, episodeNumber, director, studio, airDay, airTime, cast, synopsis, trailerUrl, lastWatched, episodeTitle, episodeCode, rating, genre, shareUrl, altTitle, subtitle;
    /**
     * Starts false, so the first tap on the story expands it.
     */
    public boolean storyExpanded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Initialize views
        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        nameText = findViewById(R.id.movieNameTxt);
        rateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        loadingBar = findViewById(R.id.prg_info);
        dateText = findViewById(R.id.movieDateTxt);
        timeText = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        TextView json_story = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        menuButton = findViewById(R.id.list_menu);
        episodesLayout = findViewById(R.id.constrain_Eps);
        storyTitleText = findViewById(R.id.name_story);
        homeLayout = findViewById(R.id.textView_home_info);

        Volley.newRequestQueue(this).stop();


        // Set onClick listener for story text
        storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles between 7 visible lines and 350, flipping storyExpanded.
                if (storyExpanded) {
                    storyText.setMaxLines(7);
                    storyExpanded = false;
                } else {
                    storyText.setMaxLines(350);
                    storyExpanded = true;
                }
            }
        });

        // Get data from intent extras
        title = getIntent().getStringExtra(StringDecoder.decode(8836970955490097022L)).replaceFirst(StringDecoder.decode(8836970929720293246L), StringDecoder.decode(8836970899655522174L)).replaceFirst(StringDecoder.decode(8836970895360554878L), StringDecoder.decode(8836970869590751102L)).replaceFirst(StringDecoder.decode(8836970865295783806L), StringDecoder.decode(8836970607597746046L));
        imageUrl = getIntent().getStringExtra(StringDecoder.decode(8836970603302778750L));
        favoriteKey = getIntent().getStringExtra(StringDecoder.decode(8836970577532974974L));
        // A private preferences file holding one entry per favoriteKey. It is read here for the
        // initial icon and rewritten by the favorite click handler.
        prefs = getSharedPreferences(StringDecoder.decode(8836970534583302014L), Context.MODE_PRIVATE);
        referrer = getIntent().getStringExtra(StringDecoder.decode(8836970517403432830L));

        // Set menu button click listener
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(Info_Activity.this, v);
                popupMenu.setOnMenuItemClickListener(Info_Activity.this);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
            }
        });

        // Set up views
        Glide.with(this).load(imageUrl).into(posterImage);
        nameText.setText(title);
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
        loadingBar.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);

        // Each request gets its own single-element int array as a counter, so the callback and
        // anything else holding the array see the same changing value. The callback also receives
        // the client and the request it was started with.
        u_2 httpClient = IntentFactory.createClient(menuButton, 8);

        w_2 demoRequest = RequestFactory.build(8836970083611735934L, new w_2.a_2());
        final int[] attempts = {0};
        httpClient.b(demoRequest).f(new ServerListCallback(Info_Activity.this, attempts, httpClient, demoRequest));
        // The second request uses a plain new client rather than the one from IntentFactory.
        u_2 client = new u_2();

        w_2 request = RequestFactory.build(8836970440094021502L, new w_2.a_2());

        final int[] retryCount = {0};
        client.b(request).f(new InfoFetchCallback(Info_Activity.this, retryCount, client, request));

        // Set favorite image based on preferences
        if (prefs.getString(favoriteKey, StringDecoder.decode(8836970452978923390L))
                .equals(StringDecoder.decode(8836970448683956094L)))
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        else
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);

        // Set favorite image click listener
        favoriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = prefs.edit();
                UsersDbHelper dbHelper = new UsersDbHelper(Info_Activity.this);

                // Same check as for the initial icon. On a match, this tap deletes the database
                // row by favoriteKey and rewrites the preference; otherwise it inserts a row and
                // writes the preference. Each branch switches the icon to match, so repeated taps
                // alternate. A new UsersDbHelper is created for every tap.
                if (prefs.getString(favoriteKey, StringDecoder.decode(8837014476393707390L))
                        .equals(StringDecoder.decode(8837014472098740094L))) {
                    dbHelper.deleteByDesignation(favoriteKey);
                    AppUtils.putStringPref(8837014463508805502L,editor,favoriteKey);
                    favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    dbHelper.insertUser(imageUrl, title, favoriteKey, StringDecoder.decode(8837014454918870910L));
                    AppUtils.putStringPref(8837014420559132542L,editor,favoriteKey);
                    favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
            }
        });

        // Check network availability
        try {
            // Runs after both requests have started, so a missing network swaps the layout without
            // stopping them. The views bound above then belong to the replaced layout.
            boolean isConnected = isNetworkAvailable();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Static entry point for code that holds only the activity reference.
     */
    public static boolean hasNetwork(Info_Activity activity) {
        return activity.isNetworkAvailable();
    }

    /**
     * Public with a single View parameter, so a layout can name it as an android:onClick handler.
     */
    public void back_info(View view) {
        finish();
    }

    // Check if network is available
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(StringDecoder.decode(8836969843093567358L));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo returns null, which counts as disconnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
