/*
 * Shows a detail screen for one title whose name, poster URL and link arrive as intent extras, and
 * keeps every content view hidden behind a loading indicator until background work is done.
 * onCreate wires the views, the story expand toggle, the popup menu and the favorite toggle, then
 * enqueues two HTTP requests whose callbacks receive this activity. StoryLoadTask and
 * EpisodeCountTask each build a page URL from baseUrl plus the path of an intent extra, parse that
 * page with Jsoup on a worker thread, and leave their results in the shared fields story and
 * episodeCount for their onPostExecute to show. Only EpisodeCountTask's onPostExecute makes the
 * hidden views visible again. Favorite state is kept in SharedPreferences keyed by movieLink and
 * mirrored in UsersDbHelper.
 */
package com.dravinor.day.Server_KM.Activity;

import app.anime.info.AppUtils;

import app.feed2.MyListBottomSheet;

import app.info.InfoStatusCallback;
import app.info.InfoTitleCallback;

import app.net.UsersDbHelper;

import helpers.ViewClientSetup;

import requestbuilders.RequestFactory;

import http.HttpClient;
import http.HttpRequest;

import crypto.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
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

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import requests.RequestQueueFactory;

import org.jsoup.Jsoup;

import ui.BaseActivity;

import org.jsoup.nodes.Document;

import org.jsoup.select.Elements;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class Info_Activity_KA extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Baseline that episodeCount is compared against to choose the "no count" text instead of a
     * number.
     */
    public static final int initialCount = 0;
    /**
     * Written by StoryLoadTask on its worker thread and read in its onPostExecute; it stays null
     * if the fetch fails before assignment.
     */
    public String story;
    public TextView movieNameText, categoryText, movieRateText, movieDateText
            ,movieTimeText,storyText,notStoryText,episodesButton,nameStoryText;
    public String posterUrl, movieName, episodeCountText;
    public ShapeableImageView posterImage;
    /**
     * Set to the number of matched episode elements; it stays 0 if the page fetch throws before
     * the count is taken.
     */
    public int episodeCount;
    public View loadingView;
    public CardView storyCard;
    public ImageView backImage, favImage, menuImage;
    /**
     * Starts false, so the first tap on the story expands it and the next tap collapses it.
     */
    public boolean storyExpanded;
    /**
     * baseUrl is prefixed to the path that toRelativePath returns; movieLink is both the favorites
     * key and a value passed to the list sheet.
     */
    public String baseUrl,movieLink;
    public ConstraintLayout episodesLayout;
    public SharedPreferences prefs;

    static {
        StringDecoder.decode(8836748403169720190L);
        StringDecoder.decode(8836748162651551614L);
    }


    /**
     * Runs the setup in a fixed order: bind views, read the extras, hide content, start both
     * requests, attach listeners, and finally check connectivity.
     */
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
        favImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        LinearLayout linearLayout = findViewById(R.id.textView_home_info);

        // json request quere
        RequestQueueFactory.create(this).volley.stop();

        //TODO Click to continue reading
        storyText.setOnClickListener(view -> {
            //TODO to show more text
            if (storyExpanded) {
                // Collapsed state shows 7 lines. The expanded limit of 350 lines is large enough
                // to show the full story in practice.
                storyText.setMaxLines(7);
                storyExpanded = false;
            } else {
                storyText.setMaxLines(350);
                storyExpanded = true;
            }
        });

//        TODO info from prev page by intent
        movieName = getIntent().getStringExtra(StringDecoder.decode(8836749094659454846L));
        // The poster URL is loaded by Glide just below and is also stored with a favorite.
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(8836749068889651070L));
        // movieLink serves as the SharedPreferences key for favorite state and as the
        // UsersDbHelper designation for removal.
        movieLink = getIntent().getStringExtra(StringDecoder.decode(8836749043119847294L));
        // Private preferences file that holds one string per favorited link.
        prefs = getSharedPreferences(StringDecoder.decode(8836749000170174334L), MODE_PRIVATE);

//        TODO set title from prev page
        Glide.with(this)
                .load(posterUrl)
                .into(posterImage);
        // The name is set now but stays hidden until EpisodeCountTask reveals the content views.
        movieNameText.setText(movieName);

//        TODO make each item invisiable
        storyCard.setVisibility(View.GONE);
        // These views stay GONE until EpisodeCountTask.onPostExecute turns them back on, so the
        // loading indicator is the only thing shown meanwhile.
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
        favImage.setVisibility(View.GONE);

        // hides the menu icon and creates the client for the first request
        HttpClient client = ViewClientSetup.setVisibilityAndCreateClient(menuImage, View.GONE);
        HttpRequest httpRequestBuilder = RequestFactory.buildRequest(8836748944335599486L, new HttpRequest.HttpRequestBuilder());
        // A one-element array gives the callback a mutable retry counter that it can share with
        // the client and request it also receives.
        int[] retry = {0};
        client.newCall(httpRequestBuilder)
                .enqueue(new InfoTitleCallback(this,
                        retry,
                        client,
                        httpRequestBuilder));

//        category popup menu
        ImageView iconImage = findViewById(R.id.list_menu);
        iconImage.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(Info_Activity_KA.this, view);
            popupMenu.setOnMenuItemClickListener(Info_Activity_KA.this);
            popupMenu.inflate(R.menu.popup_menu);
            popupMenu.show();
        });

        // favorite btn act
        if (prefs.getString(movieLink, StringDecoder.decode(8836748982990305150L)).equals(StringDecoder.decode(8836748978695337854L))) {
            // The initial icon is chosen from stored state so a title favorited earlier shows as
            // filled on entry.
            favImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        // Each tap reads the preference again rather than using a cached flag, so the icon and the
        // stored state stay in step across repeated taps.
        favImage.setOnClickListener(view -> {
            SharedPreferences.Editor editor = prefs.edit();
            UsersDbHelper usersDbHelper = new UsersDbHelper(Info_Activity_KA.this);
            if (prefs.getString(movieLink, StringDecoder.decode(8836750821236307838L))
                    .equals(StringDecoder.decode(8836750816941340542L))) {
                // Unfavoriting removes the database row and overwrites the preference, so the next
                // tap takes the insert branch.
                usersDbHelper.deleteByDesignation(movieLink);
                AppUtils.putStringPref(8836750808351405950L, editor, movieLink);
                favImage.setImageResource(R.drawable.baseline_favorite_border_24);
            } else {
                // Favoriting stores poster, name and link in the database and marks the link in
                // preferences; the icon is then set to the filled drawable.
                usersDbHelper.insertUser(posterUrl, movieName, movieLink, StringDecoder.decode(8836750799761471358L));
                AppUtils.putStringPref(8836750773991667582L, editor, movieLink);
                favImage.setImageResource(R.drawable.ic_round_favorite_24);
            }
        });

        // second request, handled by InfoStatusCallback
        HttpClient client2 = new HttpClient();
        // Second independent request with its own client and retry counter; its result is handled
        // by InfoStatusCallback.
        HttpRequest httpRequestBuilder2 = RequestFactory.buildRequest(8836748699522463614L, new HttpRequest.HttpRequestBuilder());
        int[] retry2 = {0};
        client2.newCall(httpRequestBuilder2).enqueue(new InfoStatusCallback(this,
                retry2,
                client2,
                httpRequestBuilder2));


        // net not connected
        try {
            // The offline check runs after the requests have been enqueued and replaces the whole
            // layout with the no-internet screen.
            if (!isOnline()) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            // Any exception from the connectivity lookup is only printed, and the normal layout
            // stays in place.
            e.printStackTrace();
        }
    }

    /**
     * Handles taps in the popup inflated from R.menu.popup_menu; returning false for other ids
     * leaves them unhandled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_list:
                // The bottom sheet receives the same name, poster and link that drive the favorite
                // toggle.
                MyListBottomSheet myListBottomSheet = MyListBottomSheet.newInstance(movieName, posterUrl, movieLink, StringDecoder.decode(8836748970105403262L));
                myListBottomSheet.show(getFragments(), myListBottomSheet.getTag());
                return true;
            default:
                return false;
        }

    }

    /**
     * The View parameter fits the android:onClick signature, so a layout can bind this back action
     * directly.
     */
    public void back_info(View view) {
        finish();
    }
    // loading of story
    @SuppressLint("StaticFieldLeak")
    public final class StoryLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Explicit reference to the enclosing activity, whose fields the task reads and writes.
         */
        public final Info_Activity_KA outer = Info_Activity_KA.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the main thread: it builds the page URL, fetches and cleans the page, and
         * stores the paragraph text in story.
         */
        @Override
        public final Void doInBackground(Void... voids) {
            try {
                // The extra is expected to be a full URL, and only its path and query are kept.
                String storyString = getIntent().getStringExtra(StringDecoder.decode(8836750361674807166L));

                String urlString = toRelativePath(storyString);
                String url = baseUrl + urlString;

                Log.d(StringDecoder.decode(8836750318725134206L), url);

//                TODO episodes button when clicked go to 2nd page
                episodesLayout.setOnClickListener(view -> {
                    Intent intent = new Intent(Info_Activity_KA.this,
                            IframWeb_KA.class);
                    intent.putExtra(StringDecoder.decode(8836750295250297726L), url);
                    startActivity(intent);
                });

                // Blocking network call. An IOException skips the remaining steps, leaving story
                // with its previous value.
                Document document = Jsoup.connect(url).get();

                // These four selections are removed before reading the text, so their contents
                // never end up in story.
                document.select(StringDecoder.decode(8836750267185526654L)).remove();
                document.select(StringDecoder.decode(8836750254300624766L)).remove();
                document.select(StringDecoder.decode(8836750207055984510L)).remove();
                document.select(StringDecoder.decode(8836750168401278846L)).remove();
                Log.d(StringDecoder.decode(8836750108271736702L), (StringDecoder.decode(8836750073911998334L) + document));
                // The story comes from the text of every element matching this selector, joined by
                // Jsoup's text().
                Elements p = document.select(StringDecoder.decode(8836750069617031038L));
                Log.d(StringDecoder.decode(8836749932178077566L), (StringDecoder.decode(8836749910703241086L) + p));
                // replaceFirst treats its first argument as a regex and changes only the first
                // match.
                story = p.text().replaceFirst(StringDecoder.decode(8836749906408273790L), StringDecoder.decode(8836749880638470014L));
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the main thread after doInBackground and moves the scraped story and fixed
         * labels into the views.
         */
        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                // If the device has gone offline by now, the whole layout is swapped for the
                // no-internet screen instead.
                if (isOnline()) {
                    // TODO AnimeName Check
                    String movieRateTxt;
                    // The null check keeps a missing name extra from throwing. The rate label then
                    // depends on whether the name contains the decoded marker.
                    if(movieName != null && movieName.contains(StringDecoder.decode(8836750456164087678L))){
                        movieRateTxt = StringDecoder.decode(8836750430394283902L);
                    } else {
                        movieRateTxt = StringDecoder.decode(8836750404624480126L);
                    }
                    movieRateText.setText(movieRateTxt);


                    // A null story is displayed as empty text, which the check below treats as
                    // having no story.
                    storyText.setText(story);
                    // The "no story" label is shown only when the displayed text is empty and is
                    // hidden otherwise.
                    if (storyText.getText().toString().isEmpty()){
                        notStoryText.setVisibility(View.VISIBLE);
                    }else {
                        notStoryText.setVisibility(View.GONE);
                    }
                    movieDateText.setText(StringDecoder.decode(8836750378854676350L));
                } else {
                    setContentView(R.layout.no_internet);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // count Eps and load Link
    @SuppressLint("StaticFieldLeak")
    public final class EpisodeCountTask extends AsyncTask<Void, Void, Void> {
        /**
         * Explicit reference to the enclosing activity, whose views and fields this task uses.
         */
        public final Info_Activity_KA outer = Info_Activity_KA.this;

        /**
         * Hides all content, this time including the menu icon, and shows the loading indicator
         * while episodes are counted.
         */
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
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
        favImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);
        }

        @Override
        public final Void doInBackground(Void... voids) {
            try {
                // Same extra and URL construction as StoryLoadTask, so both tasks fetch the same
                // page.
                String storyString = getIntent().getStringExtra(StringDecoder.decode(8836749562810890110L));

                String urlString = toRelativePath(storyString);
                String url = baseUrl + urlString;

                Log.d(StringDecoder.decode(8836749519861217150L), url);

//                TODO episodes button when clicked go to 2nd page
                episodesLayout.setOnClickListener(view -> {
                    Intent intent = new Intent(Info_Activity_KA.this,
                            IframWeb_KA.class);
                    intent.putExtra(StringDecoder.decode(8836749460731667006L), url);
                    startActivity(intent);
                });


                // A blocking fetch; if it throws, episodeCount keeps its previous value.
                Document document = Jsoup.connect(url).get();

                // Select all the episode elements
                Elements episodeElements = document.select(StringDecoder.decode(8836749472616576894L));

                // Get the count of elements containing the episode numbers
                episodeCount = episodeElements.size();

                // Log the episode numbers and links
                for (int i = 0; i < episodeCount; i++) {
                    // Each pass re-runs the selections over all episode elements and takes match
                    // i. A chain with fewer matches throws IndexOutOfBoundsException, which the
                    // handler below catches; episodeCount keeps the element count.
                    String episodeNumber = episodeElements.select(StringDecoder.decode(8836749429666903934L)).select(StringDecoder.decode(8836749365242394494L)).select((StringDecoder.decode(8836749292227950462L))).get(i).text();
                    // Each link is the attribute value of match i, taken from its own chain of
                    // selections over the episode elements.
                    String episodeLink = episodeElements.select(StringDecoder.decode(8836749283638015870L)).select(StringDecoder.decode(8836749219213506430L)).get(i).attr(StringDecoder.decode(8836749210623571838L));
                    Log.d(StringDecoder.decode(8836749189148735358L), StringDecoder.decode(8836749163378931582L) + episodeNumber + episodeLink);
                }
            } catch (IOException | IndexOutOfBoundsException e) {
                // Only network and index errors are caught here; the counted value stays as set
                // before the failure.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            // Whether the fetch succeeded or not, this reveals every content view and hides the
            // loading indicator.
            super.onPostExecute(aVoid);

//        TODO make each item visible
            loadingView.setVisibility(View.GONE);
            storyCard.setVisibility(View.VISIBLE);
            episodesLayout.setVisibility(View.VISIBLE);
            posterImage.setVisibility(View.VISIBLE);
            movieNameText.setVisibility(View.VISIBLE);
            nameStoryText.setVisibility(View.VISIBLE);
            episodesButton.setVisibility(View.VISIBLE);
            movieRateText.setVisibility(View.VISIBLE);
            movieDateText.setVisibility(View.VISIBLE);
            movieTimeText.setVisibility(View.VISIBLE);
            backImage.setVisibility(View.VISIBLE);
            favImage.setVisibility(View.VISIBLE);
            storyText.setVisibility(View.VISIBLE);
            categoryText.setVisibility(View.VISIBLE);
            menuImage.setVisibility(View.VISIBLE);

//            TODO Show Category
            categoryText.setText(StringDecoder.decode(8836749730314614654L));
            categoryText.setVisibility(View.VISIBLE);

//            TODO Show Episode Count
            try {
                // With 0 episodes a fixed placeholder is shown. With 12, for example, the text
                // becomes the decoded prefix followed by "12".
                if (episodeCount == initialCount) {
                    episodeCountText = StringDecoder.decode(8836749695954876286L);
                } else {
                    episodeCountText = String.valueOf(episodeCount);
                    episodeCountText = (StringDecoder.decode(8836749627235399550L) + episodeCountText);
                }

                // The episode count is shown in the view that is named for time.
                movieTimeText.setText(episodeCountText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // Convert Url
    public final String toRelativePath(String fullUrl) {
        try {
            URL url = new URL(fullUrl);
            String host = url.getHost();
            String path = url.getPath();
            String query = url.getQuery();

            if (path == null) {
                path = StringDecoder.decode(8836748712407365502L);
            }

            if (query != null) {
                path += StringDecoder.decode(8836748708112398206L) + query;
            }

            return path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Input that does not parse as a URL is returned unchanged, so baseUrl is prefixed to
            // the raw string.
            return fullUrl;
        }
    }
    // check internet connection
    public final boolean isOnline() {
        // getActiveNetworkInfo returns null when no network is active, and that case counts as
        // offline.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8836748459004295038L));
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }
}
