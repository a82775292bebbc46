/*
 * Shows the detail screen for one title. onCreate reads the title's name, poster, key and link
 * from intent extras, hides the detail views behind a loading view, and enqueues two HTTP requests
 * whose callbacks (InfoFetchCallback and InfoLinksCallback) are given this activity. The static
 * loadInfo and loadStreamData issue further requests, built from pageUrl or an intent extra and
 * rebased onto baseUrl through buildPath, and hand the results to InfoPageCallback and
 * InfoCountCallback. The favourite flag is kept in SharedPreferences under movieKey and mirrored
 * in a UsersDbHelper table. The popup menu opens a list bottom sheet, and the episodes area
 * launches Episeod_Activity_SR with extras copied from the incoming intent.
 */
package com.dravinor.day.Server_SR.Activity;

import app.anime.info.AppUtils;

import app.server.InfoCountCallback;
import app.server.InfoFetchCallback;
import app.server.InfoLinksCallback;
import app.server.InfoPageCallback;

import util.IntentFactory;

import android.content.Intent;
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.u0_2;

import http.HttpClient;
import http.HttpRequest;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import app.feed2.MyListBottomSheet;

import app.net.UsersDbHelper;

import crypto.StringDecoder;

import imageloading.StringUtils;

import toolbox.RequestQueueFactory;

import requests.RequestFactory;

import ui.BaseActivity;

import java.net.MalformedURLException;
import java.net.URL;

public class Info_Activity_SR extends BaseActivity implements PopupMenu.OnMenuItemClickListener {

    public TextView
            nameStoryText,
            episodesButton,
            notStoryText,
            categoryText,
            storyText,
            movieRateText,
            movieTimeText,
            movieDateText,
            movieNameText;
    public ShapeableImageView posterImage;
    public ImageView favoriteImage, menuImage;
    /**
     * movieName, posterUrl, movieKey and movieLink are set from extras in onCreate, while pageUrl
     * and baseUrl are read by loadInfo and loadStreamData but not assigned anywhere in this class.
     */
    public String
            year,
            duration,
            genre,
            movieName,
            movieKey,
            posterUrl,
            movieLink,
            pageUrl,
            status;
    public String baseUrl;
    public SharedPreferences prefs;
    public LinearLayout homeLayout;
    public int pageIndex;
    public CardView storyCard;
    public ConstraintLayout episodesLayout;
    public View loadingView;
    public ImageView backImage;
    /**
     * Starts false, so the first tap on the story expands it to 350 lines, and the next tap
     * collapses it back to 7.
     */
    public boolean storyExpanded;
    public String subtitle;

    static {
        StringDecoder.decode(8836543623424014206L);
        StringDecoder.decode(8836543382905845630L);
    }

    /**
     * Uses pageUrl unless movieKey contains any of three decoded markers. In that case the URL
     * comes from an intent extra, buildPath reduces it to path plus query, and baseUrl is put in
     * front.
     */
    public static void loadInfo(Info_Activity_SR activity) {
        HttpClient requestQueue = new HttpClient();
        String url = activity.pageUrl;

        if (activity.movieKey.contains(StringDecoder.decode(8836544229014402942L)) || activity.movieKey.contains(StringDecoder.decode(8836544198949631870L)) || activity.movieKey.contains(StringDecoder.decode(8836544173179828094L))) {
            url = activity.getIntent().getStringExtra(StringDecoder.decode(8836544138820089726L));
            Log.d(StringDecoder.decode(8836544095870416766L), url);
            url = StringUtils.concat(new StringBuilder(), activity.baseUrl, activity.buildPath(url));

        }

        HttpRequest request = u0_2.f(url);
        // A one-element array, so the counter starts at 0 and the callback holds the same array by
        // reference.
        final int[] method = {0};
        requestQueue.newCall(request).enqueue(new InfoPageCallback(activity, method, requestQueue, request));
    }

    /**
     * Unlike loadInfo, this always takes its URL from an intent extra, reduced by buildPath and
     * prefixed with baseUrl. The response goes to InfoCountCallback.
     */
    public static void loadStreamData(Info_Activity_SR activity) {
        HttpClient requestQueue = new HttpClient();
        String link = activity.buildPath(activity.getIntent().getStringExtra(StringDecoder.decode(8836544065805645694L)));
        String url = StringUtils.concat(new StringBuilder(), activity.baseUrl, link);
        Log.d(StringDecoder.decode(8836544022855972734L), url);
        HttpRequest request = new HttpRequest.HttpRequestBuilder().url(url).build();
        final int[] method = {0};
        requestQueue.newCall(request).enqueue(new InfoCountCallback(activity, method, requestQueue, request));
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
        loadingView = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);

        storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (storyExpanded) {
                    storyText.setMaxLines(7);
                    storyExpanded = false;
                } else {
                    storyText.setMaxLines(350);
                    storyExpanded = true;
                }
            }
        });

        // Stops the Volley queue held by the factory-created object before this screen's own
        // requests are enqueued.
        RequestQueueFactory.create(this).volley.stop();

        movieName = getIntent().getStringExtra(StringDecoder.decode(8836544774475249534L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(8836544748705445758L));

        movieKey = getIntent().getStringExtra(StringDecoder.decode(8836544722935641982L));

        // The extra must be present, because replaceFirst is called on it directly; its first
        // argument is treated as a regular expression.
        movieLink = getIntent().getStringExtra(StringDecoder.decode(8836544679985969022L)).replaceFirst(StringDecoder.decode(8836544615561459582L), StringDecoder.decode(8836544576906753918L));
        prefs = getSharedPreferences(StringDecoder.decode(8836544572611786622L), MODE_PRIVATE);

        Glide.with(this).load(posterUrl).into(posterImage);

        movieNameText.setText(movieName);

        ImageView menuIcon = findViewById(R.id.list_menu);

        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(Info_Activity_SR.this, view);
                popupMenu.setOnMenuItemClickListener(Info_Activity_SR.this);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
            }
        });

        episodesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(Info_Activity_SR.this, Episeod_Activity_SR.class);

                // Each step copies one extra into the new intent and yields the key for the next one
                intent.putExtra(
                        StringUtils.copyExtra(8836548193269217150L, getIntent(), intent, StringUtils.copyExtra(8836548244808824702L, getIntent(), intent, StringUtils.copyExtra(8836548313528301438L, getIntent(), intent, StringDecoder.decode(8836548356477974398L), 8836548270578628478L), 8836548219039020926L), 8836548167499413374L),
                        getIntent().getStringExtra(StringDecoder.decode(8836548146024576894L))
                );

                startActivity(intent);
            }
        });

        // The title counts as a favourite only when the stored string equals the decoded marker. A
        // missing key falls back to the decoded default, which leaves the outline icon.
        if (prefs.getString(movieKey, StringDecoder.decode(8836544555431917438L)).equals(StringDecoder.decode(8836544551136950142L))) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        favoriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The preference is read again on every tap, so the toggle follows the stored
                // value rather than the icon currently shown.
                SharedPreferences.Editor editor = prefs.edit();
                UsersDbHelper db = new UsersDbHelper(Info_Activity_SR.this);

                if (prefs.getString(movieKey, StringDecoder.decode(8836548081600067454L)).equals(StringDecoder.decode(8836548077305100158L))) {
                    // Removing a favourite deletes the row keyed by movieKey and writes the
                    // non-favourite value through AppUtils.
                    db.deleteByDesignation(movieKey);
                    AppUtils.putStringPref(8836548068715165566L, editor, movieKey);
                    favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    // Adding a favourite stores poster, name, key and the link with a decoded
                    // suffix appended, then writes the favourite value.
                    db.insertUser(posterUrl, movieName, movieKey, IntentFactory.appendDecoded(new StringBuilder(), movieLink, 8836548060125230974L));
                    AppUtils.putStringPref(8836548021470525310L, editor, movieKey);
                    favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
            }
        });

        // Every detail view stays hidden and only the loading view shows until the callbacks
        // receive data.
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
        loadingView.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);

        // The helper hides menuImage and returns the client used for the first request.
        HttpClient httpClient = IntentFactory.setVisibilityAndCreateClient(menuImage, View.GONE);
        HttpRequest request = RequestFactory.fromDecodedUrl(8836544542547015550L, new HttpRequest.HttpRequestBuilder());
        final int[] method = {0};

        httpClient.newCall(request).enqueue(new InfoFetchCallback(this, method, httpClient, request));

        HttpClient linksClient = new HttpClient();
        HttpRequest linksRequest = RequestFactory.fromDecodedUrl(8836543919776757630L, new HttpRequest.HttpRequestBuilder());
        final int[] linksMethod = {0};

        // The two requests run concurrently, so their callbacks may finish in either order.
        linksClient.newCall(linksRequest).enqueue(new InfoLinksCallback(this, linksMethod, linksClient, linksRequest));

        // Runs after both requests are enqueued. Swapping in the offline layout does not cancel
        // them.
        checkConnection();
    }

    /**
     * A null active network counts as offline. Any exception is printed and the current layout is
     * kept.
     */
    private void checkConnection() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836543679258589054L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo == null || !networkInfo.isConnected()) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public with a single View parameter, the signature used for click handlers declared in
     * layout XML.
     */
    public void back_info(View v) {
        finish();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_list) {
            // The sheet receives the same link-plus-suffix form that the favourite handler stores.
            MyListBottomSheet myListDialogFragment = MyListBottomSheet.newInstance(movieName, posterUrl, movieKey, movieLink + StringDecoder.decode(8836543958431463294L));
            myListDialogFragment.show(fragmentManager(), myListDialogFragment.getTag());
            return true;
        }
        return false;
    }

    public final String buildPath(String rawUrl) {
        try {
            URL url = new URL(rawUrl);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            path = (path != null) ? path : StringDecoder.decode(8836543971316365182L);
            if (query != null) {
                path += StringDecoder.decode(8836543967021397886L) + query;
            }
            return path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return rawUrl;
    }
}
