/*
 * Shows the details page for one title and lets the user mark it as a favourite or add it to a
 * list. onCreate binds the views, reads title, poster, id and main URL from the intent and loads
 * the poster with Glide. It then hides the detail views behind the prg_info progress view and
 * sends two asynchronous requests, one handled by InfoCallback and one by JsonCallback, each given
 * this activity so it can reach the many public String and view fields. Favourite state lives in a
 * private SharedPreferences file keyed by movieId and is mirrored in UsersDbHelper's store when
 * toggled, while the popup menu opens MyListBottomSheet for the same title.
 */
package com.dravinor.day.Server_MA.Activity;

import app.anime.info.AppUtils;

import app.anime.loader2.InfoCallback;
import app.anime.loader2.JsonCallback;

import app.feed2.MyListBottomSheet;

import app.net.UsersDbHelper;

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

import ui.BaseActivity;

public class Info_Activity_MA extends BaseActivity implements PopupMenu.OnMenuItemClickListener {

    static {
        StringDecoder.decode(8836725085792270206L);
        StringDecoder.decode(8836724845274101630L);
    }

    public String linkM,cat_shape,cat_date,cat_cons,cat_cat,cat_rate,cat_story,cat_servers,cat_quality;
    public String cat_time,cat_season,cat_genres,cat_another_name,cat_status,cat_studio,cat_type,cat_eps_count;
    public String json_link,servers_link,eps_link;
    public String movieTitle, posterUrl, mainUrl, movieId;
    // The site address the config request gives (app.anime.loader2.InfoCallback)
    public String baseUrl;
    public CardView card_story;
    /**
     * False means the story is capped at 7 lines; the story click listener flips it.
     */
    public boolean isStory_Expanded;
    public TextView text,notStory,name_story,text_cat,text_eps;
    public ImageView back,list_img;
    public View prg_info;
    public ConstraintLayout constrain_eps;
    public LinearLayout relativeLayout;
    public ImageView optionsImg,favImg;
    public SharedPreferences prefs;
    public ShapeableImageView posterImg;
    public TextView movieNameText, movieRateText, movieDateText, movieTimeText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        card_story = findViewById(R.id.card_story);
        text = findViewById(R.id.story);
        posterImg = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
        back = findViewById(R.id.backImg);
        prg_info = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favImg = findViewById(R.id.favImg);
        text_cat = findViewById(R.id.cattxt);
        notStory = findViewById(R.id.not_story);
        text_eps = findViewById(R.id.eps_btn);
        constrain_eps = findViewById(R.id.constrain_Eps);
        name_story = findViewById(R.id.name_story);

        list_img = findViewById(R.id.list_menu);

        relativeLayout = findViewById(R.id.textView_home_info);

        // Each tap toggles between a 7-line cap and a 350-line cap. Because the story starts
        // collapsed, the first tap expands it.
        text.setOnClickListener(view -> {
            if (isStory_Expanded) {
                text.setMaxLines(7);
                isStory_Expanded = false;
            } else {
                text.setMaxLines(350);
                isStory_Expanded = true;
            }
        });


        movieTitle = getIntent().getStringExtra(StringDecoder.decode(8836726000620304254L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(8836725974850500478L));
        movieId = getIntent().getStringExtra(StringDecoder.decode(8836725949080696702L));
        // replaceFirst takes the first decoded argument as a regular expression and replaces only
        // its first match in the main URL.
        mainUrl = getIntent().getStringExtra(StringDecoder.decode(8836725906131023742L))
                .replaceFirst(StringDecoder.decode(8836725841706514302L), StringDecoder.decode(8836725798756841342L));

        // This private prefs file holds favourite state as one String entry per movieId.
        prefs = getSharedPreferences(StringDecoder.decode(8836725794461874046L), Context.MODE_PRIVATE);

        Glide.with(this).load(posterUrl).into(posterImg);

        movieNameText.setText(movieTitle);


        optionsImg = findViewById(R.id.list_menu);
        Volley.newRequestQueue(this).stop();
        // A fresh popup is built on each tap, and its item clicks are routed to onMenuItemClick.
        optionsImg.setOnClickListener(v -> {
            // initializing the popup menu and giving the reference as current context
            PopupMenu popupMenu = new PopupMenu(Info_Activity_MA.this, v);
            // Set a menu item listener
            popupMenu.setOnMenuItemClickListener(Info_Activity_MA.this);
            // Inflate popup menu from popup_menu.xml file
            popupMenu.inflate(R.menu.popup_menu);
            popupMenu.show();
        });

        // A title counts as a favourite only when its stored value equals the decoded marker. When
        // the id has no entry, the decoded default is compared instead, which decides the icon for
        // ids never stored.
        if (prefs.getString(movieId, StringDecoder.decode(8836725777282004862L)).equals(StringDecoder.decode(8836725772987037566L))) {
            favImg.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favImg.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        // Listener on image (favorite)
        favImg.setOnClickListener(view -> {
            SharedPreferences.Editor editor = prefs.edit();

            // A new database helper is created on every tap.
            UsersDbHelper db = new UsersDbHelper( Info_Activity_MA.this);
            // check if exist
            if (prefs.getString(movieId, StringDecoder.decode(8836734380101498750L)).equals(StringDecoder.decode(8836734375806531454L))) {
                db.deleteByDesignation(movieId);
                AppUtils.putStringPref(8836734367216596862L, editor, movieId);

                favImg.setImageResource(R.drawable.baseline_favorite_border_24);
            } else {
                db.insertUser(posterUrl, movieTitle, movieId, IntentFactory.concatDecoded(new StringBuilder(), mainUrl, 8836734358626662270L));
                AppUtils.putStringPref(8836734319971956606L, editor, movieId);
                favImg.setImageResource(R.drawable.ic_round_favorite_24);
            }
        });


        //last Info & Story
        card_story.setVisibility(View.GONE);
        // Every detail view, the back button and the favourite icon are hidden and only prg_info
        // is shown before the requests go out, so the page starts as a bare progress view.
        posterImg.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);

        // first info
        text_cat.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);

        text_eps.setVisibility(View.GONE);//show layout item (episodes&movies)
        text.setVisibility(View.GONE); //story
        name_story.setVisibility(View.GONE); // story_name
        constrain_eps.setVisibility(View.GONE); //Episodes&Movies
        prg_info.setVisibility(View.VISIBLE);
        back.setVisibility(View.GONE);
        favImg.setVisibility(View.GONE);

        // Each request gets its own client and its own one-element counter starting at zero. This
        // client comes from IntentFactory.newClient with list_img and 8, and the JSON request
        // below uses a plain HttpClient.
        HttpClient client = IntentFactory.newClient(list_img, 8);
        HttpRequest req1 = RequestFactory.create(8836725764397102974L, new HttpRequest.HttpRequestBuilder());
        int[] retries_1 = {0};
        client.newCall(req1).enqueue(new InfoCallback(this, retries_1, client, req1));

        // Create the client and request
        HttpClient client_json = new HttpClient();
        HttpRequest req_json = RequestFactory.create(8836725382145013630L, new HttpRequest.HttpRequestBuilder());
        
        // Enqueue request with callback
        int[] retries_json = {0};
        client_json.newCall(req_json).enqueue(new JsonCallback(this, retries_json, client_json, req_json));

        // This runs after both requests are queued. Without a connected active network the whole
        // screen is swapped for the no_internet layout, and any exception from the lookup is only
        // printed.
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) this.getSystemService(StringDecoder.decode(8836725141626845054L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only menu_list is handled: it opens MyListBottomSheet with title, poster, id and mainUrl
        // plus a decoded suffix, and returns true to consume the click. Any other item returns
        // false.
        if (item.getItemId() == R.id.menu_list) {
            MyListBottomSheet bottomSheetDialog = MyListBottomSheet.newInstance(movieTitle,
                    posterUrl, movieId, mainUrl + StringDecoder.decode(8836725420799719294L));
            bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
            return true;
        }
        return false;
    }

    /**
     * Has the public void (View) signature a layout android:onClick attribute needs, and simply
     * closes the screen.
     */
    public void back_info(View view) {
        finish();
    }

}
