/*
 * Shows one title's detail page and lets the user mark it as a favourite or add it to a list.
 * onCreate binds the views, reads the name, poster and page address from the intent, draws the
 * poster and name, and wires the favourite toggle and the popup menu. It then hides the detail
 * views, shows the progress bar, and sends two HttpClient requests, one answered by
 * InfoRequestCallback and one by InfoStatusCallback, each given this activity. Favourite state is
 * kept in SharedPreferences under the page address, and each toggle also inserts into or deletes
 * from the UsersDbHelper store.
 */
package com.dravinor.day.Server_BA.Activity;

import app.anime.info.AppUtils;

import requestutil.RequestFactory;

import http.HttpClient;
import http.HttpRequest;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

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

import app.callbacks.InfoRequestCallback;
import app.callbacks.InfoStatusCallback;
import app.feed2.MyListBottomSheet;
import app.net.UsersDbHelper;
import com.android.volley.toolbox.Volley;

import compat.CompatActivity;

import crypto.StringDecoder;

import java.net.URI;
import java.net.URISyntaxException;

import prefutil.PrefUtils;

public class Info_Activity_Ba extends CompatActivity implements PopupMenu.OnMenuItemClickListener {
    public ShapeableImageView posterImg;
    public TextView categoryText, rateText,
            dateText, timeText, storyText,
            episodesButton,notStoryText, nameStoryText,nameText;
    public ImageView backImg, favImg,listMenu;
    public CardView storyCard;
    public SharedPreferences prefs;
    public View progressBar;
    public String posterUrl,movieName,country,rating,year,duration,pageUrl , genre,lastUrl;
    // the info page's values and the address its first request gives (app.callbacks.InfoDataCallback, InfoRequestCallback)
    public String story, dateRaw, rate, time, category, baseUrl;
    public LinearLayout homeLayout;
    public ConstraintLayout episodesLayout;
    /**
     * False means the story is clipped to seven lines; each tap on the story flips it.
     */
    public boolean isExpanded;

    static {
        StringDecoder.decode(8837184033112618878L);
        StringDecoder.decode(8837183792594450302L);
    }

    public Info_Activity_Ba() {
        StringDecoder.decode(8837185355962546046L);
    }

    public void back_info(View v){
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info);
        storyCard       =findViewById(R.id.card_story);
        storyText       =findViewById(R.id.story);
        posterImg       =findViewById(R.id.posterNormalImg);
        nameText        =findViewById(R.id.movieNameTxt);
        rateText        =findViewById(R.id.movieRateTxt);
        backImg         =findViewById(R.id.backImg);
        progressBar     =findViewById(R.id.prg_info);
        dateText        =findViewById(R.id.movieDateTxt);
        timeText        =findViewById(R.id.movieTimeTxt);
        favImg          =findViewById(R.id.favImg);
        categoryText    =findViewById(R.id.cattxt);
        notStoryText    =findViewById(R.id.not_story);
        episodesButton  =findViewById(R.id.eps_btn);
        episodesLayout  =findViewById(R.id.constrain_Eps);
        nameStoryText   =findViewById(R.id.name_story);
        listMenu        =findViewById(R.id.list_menu);
        homeLayout      =findViewById(R.id.textView_home_info);
        // The story switches between 7 and 350 visible lines. 350 is the expanded limit, so a
        // story longer than 350 lines is still cut when expanded.
        storyText.setOnClickListener(v -> {
            if (isExpanded) {
                storyText.setMaxLines(7);
                isExpanded = false;
            } else {
                storyText.setMaxLines(350);
                isExpanded = true;
            }
        });


        movieName=getIntent().getStringExtra(StringDecoder.decode(8837184874926208894L));
        posterUrl=getIntent().getStringExtra(StringDecoder.decode(8837184849156405118L));
        pageUrl=getIntent().getStringExtra(StringDecoder.decode(8837184823386601342L));


        try {
            URI pageUri = new URI(pageUrl);

            String scheme = pageUri.getScheme();
            String host = pageUri.getHost();

            if (scheme != null && host != null) {
                StringDecoder.decode(8837184750372157310L);
                if (host.startsWith(StringDecoder.decode(8837184733192288126L))) {
                    host.substring(4);
                }
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }


        // A private preferences file holding one entry per page address; the favourite check and
        // the toggle both read it with pageUrl as the key.
        prefs = getSharedPreferences(
                StringDecoder.decode(8837184780436928382L), MODE_PRIVATE);


        Glide.with(this)
                .load(posterUrl).into(posterImg);

        nameText.setText(movieName);
        listMenu.setOnClickListener(view1 -> {
            PopupMenu popup = new PopupMenu(Info_Activity_Ba.this, view1);

            popup.setOnMenuItemClickListener(Info_Activity_Ba.this);

            popup.inflate(R.menu.popup_menu);

            popup.show();
        });

        Volley.newRequestQueue(this).stop();

        try {
            // With no active or connected network the content is swapped for the no-internet
            // layout. The code below still runs, so listeners are still set on the views found
            // earlier and both requests are still sent.
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837184088947193726L));
            NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
            if (netInfo == null || !netInfo.isConnected()) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The value stored for this page, or the given default when there is none, is compared
        // with a fixed marker; a match means the page is a favourite and picks the filled heart.
        if(prefs.getString(pageUrl, StringDecoder.decode(8837184763257059198L)).equals(StringDecoder.decode(8837184758962091902L))) {
            favImg.setImageResource(R.drawable.ic_round_favorite_24);
        } else
            favImg.setImageResource(R.drawable.baseline_favorite_border_24);
        // Each tap reads the stored value again, so the toggle follows the current state rather
        // than the state at launch. A favourite is deleted from the database and its preference
        // rewritten; otherwise the title is inserted and the preference set. Either way the icon
        // is changed to match.
        favImg.setOnClickListener(v -> {

            SharedPreferences.Editor editor = prefs.edit();

            // A new helper is made on every tap.
            final UsersDbHelper usersDbHelper = new UsersDbHelper(Info_Activity_Ba.this);

            if(prefs.getString(pageUrl, StringDecoder.decode(8837187357417305982L)).equals(StringDecoder.decode(8837187353122338686L))) {
                usersDbHelper.deleteByDesignation(pageUrl);
                PrefUtils.putDecodedString(8837187344532404094L, editor, pageUrl);
                favImg.setImageResource(R.drawable.baseline_favorite_border_24);
            } else{
                usersDbHelper.insertUser(posterUrl, movieName, pageUrl,StringDecoder.decode(8837187335942469502L));

                PrefUtils.putDecodedString(8837187288697829246L, editor, pageUrl);
                favImg.setImageResource(R.drawable.ic_round_favorite_24);
            }

        });
        // The detail views start hidden and only the progress bar shows while the two requests
        // run. The list menu is hidden by the next call, since 8 is the value of View.GONE.
        storyCard.setVisibility(View.GONE);
        posterImg.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        rateText.setVisibility(View.GONE);
        dateText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        backImg.setVisibility(View.GONE);
        favImg.setVisibility(View.GONE);


        // Applies the visibility to the list menu and returns a fresh client
        HttpClient movie = AppUtils.setVisibilityAndCreateClient(listMenu, 8);
        // RequestFactory.create builds the detail request using a fresh builder. Its counter array
        // starts at zero and goes to the callback together with the client and the request.
        HttpRequest httpRequest = RequestFactory.create(8837184711717451646L, new HttpRequest.HttpRequestBuilder());
        final int[] wrongCode = {0};
        movie.newCall(httpRequest).enqueue(new InfoRequestCallback(this,wrongCode,movie,httpRequest));
        // The status request has its own client and its own counter array, so the two callbacks
        // never share a count.
        HttpClient Status = new HttpClient();
        HttpRequest StatusRequest = RequestFactory.create(8837184329465362302L, new HttpRequest.HttpRequestBuilder());
        final int[] wrongCodeCall = {0};
        Status.newCall(StatusRequest).enqueue(new InfoStatusCallback(this,wrongCodeCall,Status,StatusRequest));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the list item opens the bottom sheet, passing the title's name, poster, page
        // address and a fixed value. Returning true marks the click as handled; any other id
        // returns false.
        if (item.getItemId() == R.id.menu_list) {

            MyListBottomSheet bottomSheet = MyListBottomSheet.newInstance(
                    movieName,
                    posterUrl,
                    pageUrl,
                    StringDecoder.decode(8837184376710002558L)
            );
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.TAG);
            return true;
        }
        return false;
    }

}
