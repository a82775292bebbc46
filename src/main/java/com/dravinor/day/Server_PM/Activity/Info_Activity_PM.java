package com.dravinor.day.Server_PM.Activity;

import static app.anime.info.AppUtils.putStringPref;
import static crypto.StringDecoder.decode;
import static factory.RequestFactory.create;
import static util.CommonUtils.appendDecoded;
import static util.CommonUtils.hideAndCreateClient;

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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import http.HttpClient;
import http.HttpRequest;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import com.android.volley.toolbox.Volley;

import app.feed2.MyListBottomSheet;

import app.anime.fetch.InfoCallback;
import app.anime.fetch.ServerListCallback;

import app.net.UsersDbHelper;

import ui.BaseActivity;

/**
 * Detail screen for one item. It fills from intent extras and two server requests, and keeps a
 * favourite flag in shared preferences keyed by favoriteKey.
 */
public class Info_Activity_PM extends BaseActivity implements PopupMenu.OnMenuItemClickListener {

    public TextView episodesButton;
    public TextView categoryText;
    public LinearLayout homeEpsContainer;
    public ShapeableImageView posterImage;
    public ConstraintLayout episodesContainer;
    public ImageView backImage;
    public ImageView favoriteButton;
    public TextView titleText, storyText, ratingText, dateText, timeText;
    public TextView nameStoryText;
    public TextView emptyStoryText;

    public ImageView listMenuIcon;
    public View loadingView;
    public String title;
    public String url;
    public String posterUrl;
    public String favoriteKey;
    public SharedPreferences preferences;
    public boolean storyExpanded;
    public CardView storyCard;
    public ImageView listMenuButton;

    public String pageType;
    public String pageStory;
    public String pageCategory;
    public String pageRating;
    public String pageDate;
    public String pageTime;
    public String pageStatus;
    public String pageStudio;
    public String pageSeason;
    public String pageSource;
    public String pageEpisodes;
    public String pageLanguage;
    public String pageTrailer;
    public String pageLink;
    public String pageId;
    // what the info callbacks (app.anime.fetch InfoCallback, InfoResponseCallback) store: the
    // site's address, the page's labels and values, its type and story
    public String serverBase, domain, episodeTitle;
    public String nameOne, nameTwo, nameThree, nameFour, nameFive, nameSix;
    public String linkOne, linkTwo, linkThree, linkFour, linkFive, linkSix;

    static {
        decode(8836629436870588286L);
        decode(8836629196352419710L);
    }

    /**
     * Called when the activity is starting. This method sets the content view of the activity and
     * initializes the UI components. It sets on click listeners for the story text, the list menu button
     * and the favorite button, populates the UI components with data from an Intent and starts requests
     * to a server. If there is no internet connection, it displays a no internet
     * connection layout instead of the main activity layout.
     *
     * @param savedInstanceState The state of the activity previously saved, if any.
     *
     */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        titleText = findViewById(R.id.movieNameTxt);
        ratingText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        loadingView = findViewById(R.id.prg_info);
        dateText = findViewById(R.id.movieDateTxt);
        timeText = findViewById(R.id.movieTimeTxt);
        favoriteButton = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        emptyStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesContainer = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        listMenuIcon = findViewById(R.id.list_menu);
        homeEpsContainer = findViewById(R.id.textView_home_info);


        storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the story between 7 visible lines and up to 350.
                if (storyExpanded) {
                    storyText.setMaxLines(7);
                    storyExpanded = false;
                } else {
                    storyText.setMaxLines(350);
                    storyExpanded = true;
                }
            }
        });

        title = getIntent().getStringExtra(decode(8836630355993589630L));
        posterUrl = getIntent().getStringExtra(decode(8836630330223785854L));
        favoriteKey = getIntent().getStringExtra(decode(8836630304453982078L));
        // The url extra must be present, or replaceFirst throws on null. The first argument is a
        // regular expression and only the first match is replaced.
        url = getIntent().getStringExtra(decode(8836630261504309118L)).replaceFirst(decode(8836630197079799678L), decode(8836630154130126718L));

        preferences = getSharedPreferences(decode(8836630149835159422L), Context.MODE_PRIVATE);
        Glide.with(this).load(posterUrl).into(posterImage);

        titleText.setText(title);

        listMenuButton = findViewById(R.id.list_menu);
        Volley.newRequestQueue(this).stop();

        listMenuButton.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(this, view);
            popupMenu.setOnMenuItemClickListener(this);
            popupMenu.inflate(R.menu.popup_menu);
            popupMenu.show();
        });


        // A missing key falls back to a default. Only a stored value equal to the marker shows the
        // filled icon, and every other value counts as not favourite.
        String retrievedValue = preferences.getString(favoriteKey, decode(8836630132655290238L));

        if (retrievedValue.equals(decode(8836630128360322942L))) {
            favoriteButton.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteButton.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        // Each tap toggles the favourite. A stored marker value deletes the database row for
        // favoriteKey and writes one preference value. Otherwise a row is inserted and another
        // value written, so the database and the preference are changed together.
        favoriteButton.setOnClickListener(v -> {
            SharedPreferences.Editor editor = preferences.edit();
            UsersDbHelper usersDbHelper = new UsersDbHelper(Info_Activity_PM.this);
            String checkValue = preferences.getString(favoriteKey, decode(8836638413352236926L));

            if (checkValue.equals(decode(8836638409057269630L))) {
                usersDbHelper.deleteByDesignation(favoriteKey);
                putStringPref(8836638400467335038L, editor, favoriteKey);
                favoriteButton.setImageResource(R.drawable.baseline_favorite_border_24);

            } else {
                usersDbHelper.insertUser(posterUrl, title, favoriteKey, appendDecoded(new StringBuilder(), url, 8836638391877400446L));
                putStringPref(8836638348927727486L, editor, favoriteKey);
                favoriteButton.setImageResource(R.drawable.ic_round_favorite_24);
            }

        });

        // Everything except the loading view starts hidden, and nothing in this method shows those
        // views again.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        ratingText.setVisibility(View.GONE);
        dateText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        episodesContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteButton.setVisibility(View.GONE);

        HttpClient client = hideAndCreateClient(listMenuIcon, View.GONE);
        HttpRequest request = create(8836630119770388350L, new HttpRequest.HttpRequestBuilder());
        // The two requests run on separate clients and can complete in either order. Each callback
        // gets its own counter starting at 0.
        client.newCall(request).enqueue(new InfoCallback(this, new int[]{0}, client, request));

        HttpClient client2 = new HttpClient();
        HttpRequest request2 = create(8836629733223331710L, new HttpRequest.HttpRequestBuilder());
        client2.newCall(request2).enqueue(new ServerListCallback(this, new int[]{0}, client2, request2));

        // This runs after both requests are enqueued. Without a connected active network the
        // no-internet layout replaces the screen, and exceptions are only logged.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(decode(8836629492705163134L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * This method handles the click event of the back button on the Info activity screen.
     * When the back button is clicked, it finishes the current activity and returns to the previous one.
     *
     * @param api a View object representing the back button that was clicked.
     *
     */

    public void back_info(View api) {
        finish();

    }


    @Override
    /**
     * Handles a click on an item of the popup menu. For the list item,
     * it shows a {@link MyListBottomSheet} for the current anime.
     *
     * @param item The selected menu item.
     * @return True if the event was handled and false otherwise.
     *
     */

    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_list) {
            // The sheet gets the same title, poster and key as the favourite button, with a
            // decoded suffix appended to url.
            MyListBottomSheet menuBottomSheet = MyListBottomSheet.newInstance(title, posterUrl, favoriteKey, url + decode(8836629776173004670L));
            menuBottomSheet.show(getSupportFragmentManager(), menuBottomSheet.getTag());
            return true;
        }
        return false;
    }

}
