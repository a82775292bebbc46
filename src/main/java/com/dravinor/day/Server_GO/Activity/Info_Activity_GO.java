/*
 * Shows a detail screen for one anime, built from intent extras and two server requests. onCreate
 * binds the views and reads the link, title, image address and id from the intent. The title is
 * passed through a fixed chain of replacements before it is shown, and the poster is loaded with
 * Glide. The favorite state is kept twice: as a preference keyed by the anime id, which picks the
 * heart icon, and as a row in UsersDbHelper, which the toggle inserts or deletes. Content views
 * start hidden behind a spinner while InfoServerCallback and InfoListCallback each handle one
 * request. A popup menu opens MyListBottomSheet, and a connectivity check may swap the layout for
 * a no-internet screen.
 */
package com.dravinor.day.Server_GO.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks.InfoListCallback;
import app.tasks.InfoServerCallback;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import crypto.StringDecoder;

import app.anime.info.AppUtils;

import app.net.UsersDbHelper;

import com.android.volley.toolbox.Volley;

import requests.RequestFactory;

import app.feed2.MyListBottomSheet;

import util.IntentFactory;

/**
 * Activity to display detailed information about a specific anime.
 * It loads the details from the server and manages the favorite state.
 */
public class Info_Activity_GO extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public static final int DEFAULT_STATE = 0;

    // UI Components
    public ImageView backImage;
    public ImageView favoriteImage;
    public ImageView listMenuImage;
    public ShapeableImageView posterImage;
    public TextView nameText;
    public TextView rateText;
    public TextView dateText;
    public TextView timeText;
    public TextView categoryText;
    public TextView storyText;
    public TextView episodesButton;
    public TextView storyTitleText;

    // Data and State
    public String title;
    public String imageUrl;
    public String animeId;
    /**
     * Starts false, so the first tap on the story expands it and the second tap collapses it
     * again.
     */
    public boolean storyExpanded;
    public View loadingView;
    public ConstraintLayout episodesLayout;
    public CardView storyCard;
    public SharedPreferences preferences;
    public String hlsURLs;
    public String animeLink;
    public LinearLayout homeLayout;
    public String rating;
    public String releaseDate;
    public String duration;
    public String genres;
    // the info page's values (app.tasks.InfoHtmlCallback) and the address its list request gives (InfoListCallback)
    public String genreText, languageText, castText, directorText, extraValue;

    static {
        StringDecoder.decode(8836900827264087934L);
        StringDecoder.decode(8836900586745919358L);
    }

    /**
     * Initializes the activity, loads all data from the intent and network,
     * and sets up the UI.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Initialize UI Components
        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        nameText = findViewById(R.id.movieNameTxt);
        rateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        loadingView = findViewById(R.id.prg_info);
        dateText = findViewById(R.id.movieDateTxt);
        timeText = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        TextView notStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        storyTitleText = findViewById(R.id.name_story);
        listMenuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);
        Volley.newRequestQueue(this).stop();

        // Story Toggle
        storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The line limit swings between 350 (effectively the whole text) and 7, so the
                // same view works as both a preview and the full story.
                storyExpanded = !storyExpanded; // Toggle the state
                if (storyExpanded) {
                    storyText.setMaxLines(350); // Apply the expanded max lines
                } else {
                    storyText.setMaxLines(7); // Revert to the collapsed max lines
                }
            }
        });

        // Extract data from Intent
        animeLink = getIntent().getStringExtra(StringDecoder.decode(8836902304732837758L));
        // Each replaceFirst reads its first argument as a regular expression and changes only the
        // first match. The order matters because every step sees the output of the one before.
        // getStringExtra returns null when the extra is missing, and the first call in the chain
        // would then throw.
        title = getIntent().getStringExtra(StringDecoder.decode(8836902240308328318L))
                .replaceFirst(StringDecoder.decode(8836902214538524542L), StringDecoder.decode(8836902180178786174L))
                .replaceFirst(StringDecoder.decode(8836902175883818878L), StringDecoder.decode(8836902141524080510L))
                .replaceFirst(StringDecoder.decode(8836902137229113214L), StringDecoder.decode(8836902111459309438L))
                .replaceFirst(StringDecoder.decode(8836902107164342142L), StringDecoder.decode(8836902072804603774L))
                .replaceFirst(StringDecoder.decode(8836902068509636478L), StringDecoder.decode(8836902042739832702L))
                .replaceFirst(StringDecoder.decode(8836902038444865406L), StringDecoder.decode(8836902012675061630L))
                .replaceFirst(StringDecoder.decode(8836902008380094334L), StringDecoder.decode(8836901986905257854L))
                .replaceFirst(StringDecoder.decode(8836901982610290558L), StringDecoder.decode(8836901961135454078L))
                .replaceFirst(StringDecoder.decode(8836901956840486782L), StringDecoder.decode(8836901926775715710L))
                .replaceFirst(StringDecoder.decode(8836901922480748414L), StringDecoder.decode(8836901892415977342L))
                .replaceFirst(StringDecoder.decode(8836901888121010046L), StringDecoder.decode(8836901866646173566L))
                .replaceFirst(StringDecoder.decode(8836901862351206270L), StringDecoder.decode(8836901819401533310L))
                .replaceFirst(StringDecoder.decode(8836901815106566014L), StringDecoder.decode(8836901780746827646L))
                .replaceFirst(StringDecoder.decode(8836901776451860350L), StringDecoder.decode(8836901733502187390L))
                .replaceFirst(StringDecoder.decode(8836901729207220094L), StringDecoder.decode(8836901703437416318L))
                .replaceFirst(StringDecoder.decode(8836901699142449022L), StringDecoder.decode(8836901690552514430L))
                .replaceFirst(StringDecoder.decode(8836901686257547134L), StringDecoder.decode(8836901660487743358L))
                .replaceFirst(StringDecoder.decode(8836901656192776062L), StringDecoder.decode(8836901617538070398L));
        Log.d(StringDecoder.decode(8836901613243103102L), title);

        imageUrl = getIntent().getStringExtra(StringDecoder.decode(8836901591768266622L));
        Log.d(StringDecoder.decode(8836901565998462846L), imageUrl);

        animeId = getIntent().getStringExtra(StringDecoder.decode(8836901535933691774L));

        // Private preferences where each anime id maps to its favorite marker; both the icon
        // choice below and the click toggle read this store.
        preferences = getSharedPreferences(StringDecoder.decode(8836901492984018814L), Context.MODE_PRIVATE);
        Glide.with(this).load(imageUrl).into(posterImage);
        nameText.setText(title);

        // Menu Setup
        listMenuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(Info_Activity_GO.this, view);
                popupMenu.setOnMenuItemClickListener(Info_Activity_GO.this);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
            }
        });

        // Show whether the anime is in favorites
        int favoriteIcon;
        // An id that has never been toggled yields the default, and that default gets the border
        // icon unless it happens to equal the compared constant.
        if (preferences.getString(animeId, StringDecoder.decode(8836901475804149630L))
                .equals(StringDecoder.decode(8836901471509182334L))) {
            favoriteIcon = R.drawable.ic_round_favorite_24;
        } else {
            favoriteIcon = R.drawable.baseline_favorite_border_24;
        }
        favoriteImage.setImageResource(favoriteIcon);

        // Favorite Toggle
        favoriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read again on each click rather than cached, so repeated taps
                // alternate between removing and adding. The editor is handed to
                // AppUtils.putStringPref and apply is never called on it here.
                SharedPreferences.Editor editor = preferences.edit();
                UsersDbHelper db = new UsersDbHelper(Info_Activity_GO.this);
                String state = preferences.getString(animeId, StringDecoder.decode(8836903992654985086L));
                if (state.equals(StringDecoder.decode(8836903988360017790L))) {
                    String id = animeId;
                    db.deleteFavorite(id);
                    AppUtils.putStringPref(8836903979770083198L, editor, id);
                    favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    // Adding stores the image, title, id and a link built by appending a decoded
                    // suffix to animeLink. The same row is what deleteFavorite later removes by
                    // id.
                    db.insertFavorite(imageUrl, title, animeId,
                            IntentFactory.appendDecoded(new StringBuilder(), animeLink, 8836903971180148606L));
                    String id = animeId;
                    AppUtils.putStringPref(8836903919640541054L, editor, id);
                    favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
            }
        });

        // Hide the content until the data is loaded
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
        loadingView.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);

        // 8 is the value of View.GONE.
        u_2 httpClient = IntentFactory.setVisibilityAndCreateClient(listMenuImage, 8);
        w_2 httpRequest = RequestFactory.buildRequest(8836901123616831358L, new w_2.a_2());
        // A one-element array lets the callback change the counter in place. Each of the two
        // requests gets its own counter, client and request object, so they are tracked
        // separately.
        int[] attempts = {0};
        httpClient.b(httpRequest)
                .f(new InfoServerCallback(this, attempts, httpClient, httpRequest));

        u_2 httpClient2 = new u_2();
        w_2 httpRequest2 = RequestFactory.buildRequest(8836901462919247742L, new w_2.a_2());
        int[] attempts2 = {0};
        httpClient2.b(httpRequest2)
                .f(new InfoListCallback(this, attempts2, httpClient2, httpRequest2));

        // Check for internet
        try {
            // This check runs after both requests have already been sent, and nothing here cancels
            // them. If no network is connected, the whole layout is replaced. Any exception during
            // the check, such as a null service, is only printed, and the info layout stays.
            ConnectivityManager c = (ConnectivityManager) getSystemService(StringDecoder.decode(8836900883098662782L));
            NetworkInfo n = c.getActiveNetworkInfo();
            boolean connected = false;
            if (n != null && n.isConnected()) {
                connected = true;
            }
            if (!connected) setContentView(R.layout.no_internet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles clicks on the popup menu items.
     * @param menuItem The selected menu item.
     * @return true if the item was handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_list) {
            // The sheet receives the same title, image and id as the favorite toggle, with a
            // decoded suffix appended to animeLink. Returning true consumes the click; other menu
            // items return false.
            MyListBottomSheet bottomSheet = MyListBottomSheet.newInstance(title, imageUrl, animeId,
                    animeLink + StringDecoder.decode(8836901175156438910L));
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called when the back button is clicked. Finishes the activity.
     *
     * @param v The view that was clicked.
     */
    public void back_info(View v) {
        finish();
    }
}
