/*
 * Shows a title's detail page. onCreate binds the views, reads the name, poster link and id
 * extras, and hides the content behind the progress view. It then enqueues two requests: one
 * through a client from IntentFactory, handled by InfoListCallback, and one through a default
 * OkHttpClient, handled by EntryListCallback. Both callbacks receive this activity and their own
 * counter. Favourite state is kept in SharedPreferences under movieId and mirrored in a
 * UsersDbHelper database, with the heart icon switched on each tap. The popup menu opens
 * MyListBottomSheet for the same title.
 */
package com.dravinor.day.Server_XS.Activity;

import app.anime.info.AppUtils;

import app.feed2.MyListBottomSheet;

import app.net.UsersDbHelper;

import app.server2.EntryListCallback;
import app.server2.InfoListCallback;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import requests.RequestFactory;

import cg.OkHttpClient;
import cg.Request;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import crypto.StringDecoder;

import com.android.volley.toolbox.Volley;

import util.IntentFactory;

public class Info_Activity_Xs extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    public static final int infoState = 0;

    public CardView storyCard;
    public ConstraintLayout episodesLayout;
    public LinearLayout detailsLayout;
    public TextView episodesButton, storyText, movieNameText, notStoryText, movieRateText, movieDateText,
            movieTimeText, nameStoryText, categoryText;
    public ImageView backImage, favoriteImage, menuImage;
    public ShapeableImageView posterImage;
    public View progressView;
    public String movieName, movieId;
    public String posterUrl;
    public String movieType;
    /**
     * Starts false, so the first tap on the story expands it.
     */
    public boolean storyExpanded;
    public String spareText1, spareText2, spareText3, spareText4,
            spareText5, spareText6, spareText7, spareText8, spareText9, spareText10,
            spareText11, spareText12, spareText13, spareText14, spareText15,
            spareText16, spareText17, spareText18, spareText19;
    public SharedPreferences preferences;
    /**
     * The site's address (InfoListCallback), and the names and links of the episode's servers that
     * DirectLinkCallback reads from the page's server list (the N-th entry in serverNameN and
     * serverLinkN).
     */
    public String baseUrl;
    /** The page's detail rows that InfoPageUpdater shows (label and value); their source is hidden. */
    public String dateKey1, dateKey2, dateKey3, dateKey4, dateKey5, dateKey6, dateKey7, dateKey8, dateKey9;
    public String dateValue1, dateValue2, dateValue3, dateValue4, dateValue5, dateValue6, dateValue7,
            dateValue8, dateValue9;
    public String serverName0, serverName1, serverName2, serverName3, serverName4, serverName5,
            serverName6, serverName7, serverName8;
    public String serverLink0, serverLink1, serverLink2, serverLink3, serverLink4, serverLink5,
            serverLink6, serverLink7, serverLink8;

    static {
        // The decoded values are not used.
        StringDecoder.decode(8836268616668051326L);
        StringDecoder.decode(8836268376149882750L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressView = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        detailsLayout = findViewById(R.id.textView_home_info);

        storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storyExpanded) {
                    // Collapsed, the story shows 7 lines; expanded, up to 350. Each tap flips
                    // between the two.
                    storyText.setMaxLines(7);
                    storyExpanded = false;
                } else {
                    storyText.setMaxLines(350);
                    storyExpanded = true;
                }
            }
        });

        movieName = getIntent().getStringExtra(StringDecoder.decode(8836269415531968382L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(8836269389762164606L));
        movieId = getIntent().getStringExtra(StringDecoder.decode(8836269363992360830L));

        // The same preferences file holds favourite state keyed by movieId, read at startup and on
        // every heart tap.
        preferences = getSharedPreferences(StringDecoder.decode(8836269321042687870L), MODE_PRIVATE);
        Volley.newRequestQueue(this).stop();

        Glide.with(this).load(posterUrl).into(posterImage);

        movieNameText.setText(movieName);

        // Content starts hidden with only progressView visible. Nothing in this class shows it
        // again, so that is left to code reachable from the callbacks.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);

        // The client comes from IntentFactory, built from the menu image and View.GONE.
        OkHttpClient infoClient = IntentFactory.createClient(menuImage, View.GONE);

        // RequestFactory builds the request from a numeric key and a fresh builder.
        Request request = RequestFactory.build(8836269256618178430L, new Request.Builder());

        // Each request gets its own one-element counter, so the two callbacks never share one.
        final int[] i = {0};
        infoClient.newCall(request).enqueue(new InfoListCallback(this, i, infoClient, request));

        ImageView mainListImage = findViewById(R.id.list_menu);
        mainListImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(Info_Activity_Xs.this, v);
                popup.setOnMenuItemClickListener(Info_Activity_Xs.this::onMenuItemClick);
                popup.inflate(R.menu.popup_menu);
                popup.show();
            }
        });

        // An id with no stored entry gets the decoded default. Only a value equal to the second
        // decoded string shows the filled heart; anything else shows the outline.
        String checkFavorite = preferences.getString(movieId, StringDecoder.decode(8836269303862818686L));
        if (checkFavorite.equals(StringDecoder.decode(8836269299567851390L))) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        favoriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = preferences.edit();
                // A new database helper is opened on every tap.
                UsersDbHelper myDb = new UsersDbHelper(Info_Activity_Xs.this);

                // Re-read on each tap instead of reusing the startup value, so repeated taps
                // alternate between removing and adding.
                String checkFavorite = preferences.getString(movieId, StringDecoder.decode(8836331933075928958L));
                if (checkFavorite.equals(StringDecoder.decode(8836331928780961662L))) {
                    // Removing deletes the row by id, writes a decoded value for movieId through
                    // AppUtils with this editor, and shows the outline.
                    myDb.deleteByDesignation(movieId);
                    AppUtils.putStringPref(8836331920191027070L, editor, movieId);
                    favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    String type = StringDecoder.decode(8836331911601092478L);
                    // Adding inserts poster, name, id and a decoded type, then writes a different
                    // decoded value for movieId.
                    myDb.insertUser(posterUrl, movieName, movieId, type);
                    AppUtils.putStringPref(8836331877241354110L, editor, movieId);
                    favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
            }
        });

        OkHttpClient client = new OkHttpClient();

        // Reassigning request does not affect the first call, which already holds its own request
        // object.
        request = RequestFactory.build(8836268925905696638L, new Request.Builder());

        final int[] i2 = {0};
        client.newCall(request).enqueue(new EntryListCallback(this, i2, client, request));

        // When offline, the no_internet layout replaces the page after both requests are queued;
        // any exception is only printed.
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(StringDecoder.decode(8836268672502626174L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only menu_list is handled and consumes the click with true; other items return false.
        if (menuItem.getItemId() == R.id.menu_list) {
            // The sheet gets the same name, poster and id used for favourites, plus a decoded type
            // string.
            MyListBottomSheet dialog = MyListBottomSheet.newInstance(movieName, posterUrl, movieId,
                    StringDecoder.decode(8836269290977916798L));

            // getTag() is still null for a fragment that has not been added, so the sheet is shown
            // without a tag.
            dialog.show(getSupportFragmentManager(), dialog.getTag());

            return true;
        }
        return false;
    }

    /**
     * Its public (View) signature fits an android:onClick attribute in a layout.
     */
    public void back_info(View view) {
        finish();
    }
}
