/*
 * Shows the details page of one title. onCreate reads the title's name, poster URL and id from the
 * intent, hides every detail view behind a spinner, and sends two asynchronous requests.
 * InfoCallback handles one and InfoNoticeCallback the other, and both are handed this activity. A
 * favorite toggle keeps a SharedPreferences entry keyed by the id in step with a row in
 * UsersDbHelper. The list menu opens MyListBottomSheet for the same title.
 */
package com.dravinor.day.Server_BM.Activity;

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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import requests.RequestFactory;

import http.HttpClient;
import http.HttpRequest;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import crypto.StringDecoder;

import com.android.volley.toolbox.Volley;

import app.feed2.MyListBottomSheet;

import app.anime.loader4.InfoCallback;
import app.anime.loader4.InfoNoticeCallback;

import app.net.UsersDbHelper;

import ui.BaseActivity;

public class Info_Activity_BM extends BaseActivity implements PopupMenu.OnMenuItemClickListener {


    public String movieId;
    public String categoryName;
    public ImageView favImg;

    public ConstraintLayout constrainEps;
    public CardView storyCard;
    /**
     * False while the story shows its short preview; flipped on each tap of the story text.
     */
    public boolean expanded;
    public View progressBar;
    public ImageView backImg;


    public SharedPreferences prefs;
    public String favoriteKey;

    static {
        StringDecoder.decode(8837168665719633790L);
        StringDecoder.decode(8837168425201465214L);
    }


    public ShapeableImageView posterImg;
    public TextView movieDate, movieRate, movieTime, epsButton, movieName,story, notStory, nameStory, catText;

    public LinearLayout homeLayout;

    public String posterUrl;
    public String name;
    public String sourceUrl;
    public String referer;
    public String quality;
    public String language;
    public ImageView listMenu;
    // the title's details (app.anime.loader4.InfoDetailCallback), shown by InfoUpdateRunnable
    public String rateValue, dateValue, storyValue, categoryValue, timeValue;

    public Info_Activity_BM() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        storyCard = findViewById(R.id.card_story);
        story = findViewById(R.id.story);
        
        posterImg = findViewById(R.id.posterNormalImg);
        movieName = findViewById(R.id.movieNameTxt);
        movieRate = findViewById(R.id.movieRateTxt);
        backImg = findViewById(R.id.backImg);

        progressBar = findViewById(R.id.prg_info);
        movieDate = findViewById(R.id.movieDateTxt);
        movieTime = findViewById(R.id.movieTimeTxt);
        favImg = findViewById(R.id.favImg);
        catText = findViewById(R.id.cattxt);
        notStory = findViewById(R.id.not_story);
        epsButton = findViewById(R.id.eps_btn);
        constrainEps = findViewById(R.id.constrain_Eps);
        nameStory = findViewById(R.id.name_story);



        listMenu = findViewById(R.id.list_menu);

        homeLayout = findViewById(R.id.textView_home_info);


        Volley.newRequestQueue(this);

        // Tapping the story switches between a 7-line preview and up to 350 lines.
        story.setOnClickListener(view -> {
            if (expanded) {
                story.setMaxLines(7);
                expanded = false;

            } else {
                story.setMaxLines(350);
                expanded = true;

            }
        });

        name = getIntent().getStringExtra(StringDecoder.decode(8837169443108714366L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(8837169417338910590L));
        movieId = getIntent().getStringExtra(StringDecoder.decode(8837169391569106814L));


        // Private preferences map each title id to a marker string that records whether the title
        // is a favorite.
        prefs = getSharedPreferences(
                StringDecoder.decode(8837169348619433854L), Context.MODE_PRIVATE);

        // The poster starts loading now even though its view is hidden just below.
        Glide.with(this).load(posterUrl).into(posterImg);
        movieName.setText(name);


        // Content views start hidden with only the spinner shown; nothing in onCreate makes them
        // visible again.
        storyCard.setVisibility(View.GONE);
        posterImg.setVisibility(View.GONE);
        movieName.setVisibility(View.GONE);
        catText.setVisibility(View.GONE);

        movieRate.setVisibility(View.GONE);
        movieDate.setVisibility(View.GONE);
        movieTime.setVisibility(View.GONE);
        epsButton.setVisibility(View.GONE);

        story.setVisibility(View.GONE);
        nameStory.setVisibility(View.GONE);
        constrainEps.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);
        backImg.setVisibility(View.GONE);
        favImg.setVisibility(View.GONE);



        HttpClient storyClient = IntentFactory.newClient(listMenu, 8);
        HttpRequest storyRequest = RequestFactory.build(8837169318554662782L, new HttpRequest.HttpRequestBuilder());
        // One-element array so the callback can update the attempt count in place.
        int[] storyAttempts = {0};

        // Sent before the connectivity check, so it is already queued if the no_internet layout
        // replaces the screen.
        storyClient.newCall(storyRequest).enqueue(new InfoCallback(this, storyAttempts, storyClient,storyRequest));


        listMenu.setOnClickListener(v -> {

            PopupMenu popupMenu = new PopupMenu(Info_Activity_BM.this, v);

            // Setting a ClickListener on our menu
            popupMenu.setOnMenuItemClickListener(Info_Activity_BM.this);
            popupMenu.inflate(R.menu.popup_menu);
            popupMenu.show();
        });

        // The filled icon shows only when the stored value for movieId equals the decoded marker;
        // a missing key yields the decoded default instead.
        if (prefs.getString(movieId, StringDecoder.decode(8837169331439564670L)).equals(StringDecoder.decode(8837169327144597374L))) {
            favImg.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favImg.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        favImg.setOnClickListener(v -> {



            // A new editor and database helper are made on every tap, and the preference is read
            // again each time.
            SharedPreferences.Editor editor = prefs.edit();
            UsersDbHelper dbHelper = new UsersDbHelper(Info_Activity_BM.this);

            // Check whether the item is already marked as a favorite.

            String favorite = prefs.getString(movieId, StringDecoder.decode(8837171023656679294L));
            if (favorite.equals(StringDecoder.decode(8837171019361711998L))) {
                // Already a favorite: remove it.
                dbHelper.deleteByDesignation(movieId);
                AppUtils.putStringPref(8837171010771777406L, editor, movieId);
                favImg.setImageResource(R.drawable.baseline_favorite_border_24);
            } else {
                // Not a favorite yet: add it.
                dbHelper.insertUser(posterUrl, name, movieId, StringDecoder.decode(8837171002181842814L));
                AppUtils.putStringPref(8837170959232169854L, editor, movieId);
                favImg.setImageResource(R.drawable.ic_round_favorite_24);
            }

        });


        try {
            // When offline, the layout is replaced, but the story request above stays queued and
            // this method still goes on to send the notice request.
            ConnectivityManager manager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837168721554208638L));
            NetworkInfo network = manager.getActiveNetworkInfo();
            boolean is = false;
            if (network != null && network.isConnected()) {
                is = true;
            }
            if (!is) {
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }



        // The notice request uses its own plain HttpClient and its own attempt counter, separate
        // from the story request.
        HttpClient notClient = new HttpClient();
        HttpRequest notRequest = RequestFactory.build(8837168974957279102L, new HttpRequest.HttpRequestBuilder());
        int[] notAttempts = {0};
        notClient.newCall(notRequest).enqueue(new InfoNoticeCallback(this, notAttempts, notClient,notRequest));



    }


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only menu_list is handled; returning false leaves other items unhandled.
        if (menuItem.getItemId() != R.id.menu_list) {
            return false;
        }

        // The sheet receives the title's name, poster URL and id plus a decoded tag.
        MyListBottomSheet bottomSheet = MyListBottomSheet.newInstance(this.name, this.posterUrl, this.movieId, StringDecoder.decode(8837169017906952062L));
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());

        return true;
    }

    public void back_info(View view) {
        finish();
    }

}
