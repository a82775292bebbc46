/*
 * Detail screen for one title: it reads the title, poster URL, subtitle and an id/name/slug triple
 * from the intent, shows the poster and name, and offers favourite and watch-list actions.
 * Favourite state is kept twice, as a shared-preferences entry keyed by posterUrl and as a
 * database row removed by posterUrl, and a click changes both. On open every detail view is hidden
 * behind the loading view and two HTTP calls are enqueued; each callback receives this activity,
 * its own retry counter, its client and its request. loadEpisodeList is a later step that hides
 * the views again, wires the episodes container and queues an InfoRequest through the queue made
 * in onCreate.
 */
package com.dravinor.day.Server_PO.Activity;

import android.content.Context;
import app.anime.info.AppUtils;

import imageloading.StringUtils;

import util.IntentFactory;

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

import com.dravinor.day.R;

import http.RequestFactory;

import httpclient.HttpClient;
import httpclient.HttpRequest;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import callback.ServerTextCallback;
import callback.RetryPolicy;

import ui.BaseActivity;

import requests.RequestQueueFactory;

import app.network.RequestQueue;

import app.detail.InfoResponseCallback;
import app.detail.ListUrlCallback;
import app.detail.OpenEpisodeListener;
import app.detail.InfoRequest;

import app.anime.WatchListSheet;

import app.net.UsersDbHelper;

import crypto.StringDecoder;

public class Info_Activity_PO extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    public TextView categoryText, notStoryText, episodesButton, nameStoryText, storyText;
    /**
     * Plain detail values with no assignment in this class; other code that is handed the activity
     * can read or write them as public fields.
     */
    public String yearText, statusText, typeText, genreName, ratingText, storyContent;

    public ShapeableImageView posterImage;
    public TextView movieNameText;
    public TextView movieRateText;

    public TextView movieDateText;
    public TextView movieTimeText;
    public ImageView backImage;
    public ImageView favoriteImage;
    public ImageView menuImage;
    public View loadingView;
    public ConstraintLayout episodesContainer;
    public CardView storyCard;

    public SharedPreferences prefs;

    /**
     * baseUrl and pathSuffix are joined by loadEpisodeList into its request URL, so both must be
     * set before that call or the URL gains the text "null".
     */
    public String title, posterUrl, subtitle, idPart, namePart, slugPart, baseUrl, pathSuffix;
    // the info and episodes address parts of the first answer (app.detail.InfoResponseCallback)
    public String extraPart, extraPart2;

    /**
     * Tracks the story text state: false means collapsed to 7 lines, true means opened to 350
     * lines.
     */
    public boolean storyExpanded = false;
    public static final int defaultValue = 0;

    /**
     * Created in onCreate; loadEpisodeList adds to it, so it must not run before onCreate.
     */
    private RequestQueue requestQueue;

    static {
        StringDecoder.decode(8836570376775300990L);
        StringDecoder.decode(8836570136257132414L);
    }

    public Info_Activity_PO() {
        StringDecoder.decode(8836572893626136446L);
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
        episodesContainer = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);

        LinearLayout mlayout = findViewById(R.id.textView_home_info);

        // Each tap toggles the line limit; since storyExpanded starts false, the first tap opens
        // the story to 350 lines and the next returns it to 7.
        storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // for less text
                if (storyExpanded) {
                    storyText.setMaxLines(7);
                    storyExpanded = false;
                }

                // for more text
                else {
                    storyText.setMaxLines(350);
                    storyExpanded = true;

                }
            }
        });

        title = getIntent().getStringExtra(StringDecoder.decode(8836572412589799294L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(8836572386819995518L));
        subtitle = getIntent().getStringExtra(StringDecoder.decode(8836572361050191742L));
        String extraPart = getIntent().getStringExtra(StringDecoder.decode(8836572318100518782L));

        // The packed extra must split into at least three pieces. Fewer pieces throw
        // ArrayIndexOutOfBoundsException, and pieces after the third are dropped. The limit of -1
        // keeps trailing empty pieces, so a value ending in separators still fills all three.
        if (null != extraPart) {
            String new_string = extraPart;
            String[] parts = new_string.split(StringDecoder.decode(8836572296625682302L), -1);

            idPart = parts[0];
            namePart = parts[1];
            slugPart = parts[2];

            // Prints each piece to standard output.
            System.out.println(StringDecoder.decode(8836572283740780414L) + idPart);
            System.out.println(StringDecoder.decode(8836572210726336382L) + namePart);
            System.out.println(StringDecoder.decode(8836572159186728830L) + slugPart);
        } else {
            // Without the packed extra, the three pieces come from three separate extras and any
            // missing one stays null.
            namePart = getIntent().getStringExtra(StringDecoder.decode(8836572124826990462L));
            slugPart = getIntent().getStringExtra(StringDecoder.decode(8836572086172284798L));
            idPart = getIntent().getStringExtra(StringDecoder.decode(8836572060402481022L));
        }

        // Private preferences file; its entries are keyed by posterUrl, so two titles sharing a
        // poster URL share one favourite state.
        prefs = getSharedPreferences(StringDecoder.decode(8836571995977971582L), Context.MODE_PRIVATE);

        Glide.with(this).load(posterUrl).into(posterImage);
        movieNameText.setText(title);

        ImageView menuImg = findViewById(R.id.list_menu);

        // The popup routes its item clicks to this activity's onMenuItemClick.
        menuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(Info_Activity_PO.this, v);
                popup.setOnMenuItemClickListener(Info_Activity_PO.this);
                popup.inflate(R.menu.popup_menu);
                popup.show();

            }
        });

        // A new queue per onCreate, kept in the field for loadEpisodeList.
        requestQueue = RequestQueueFactory.newRequestQueue(Info_Activity_PO.this);

        // When offline the layout is swapped, but the lines below still work on the views found
        // earlier, which are no longer on screen.
        try {
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836570432609875838L));
            NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
            boolean isConnected = false;
            if (netInfo != null && netInfo.isConnected())
                isConnected = true;

            if (!isConnected) //true or false
            {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing key falls back to the default value; the filled heart shows only when the
        // stored value equals the marker string.
        if (prefs.getString(posterUrl, StringDecoder.decode(8836571978798102398L)).equals(StringDecoder.decode(8836571974503135102L))) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        favoriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marked titles get their database row deleted by posterUrl and a preference
                // written; others get a row holding subtitle, title, posterUrl and an id/name/slug
                // string joined with decoded separators, plus a preference write. The icon is then
                // switched to match.
                SharedPreferences.Editor editor = prefs.edit();
                UsersDbHelper dbWatchListTemplate = new UsersDbHelper(Info_Activity_PO.this);

                if (prefs.getString(posterUrl, StringDecoder.decode(8836575144188999550L)).equals(StringDecoder.decode(8836575139894032254L))) {
                    dbWatchListTemplate.deleteByDesignation(posterUrl);
                    AppUtils.putStringPref(8836575131304097662L, editor, posterUrl);
                    favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    StringBuilder builder = new StringBuilder();
                    StringUtils.append(builder, idPart, 8836575122714163070L);
                    StringUtils.append(builder, namePart, 8836575114124228478L);
                    dbWatchListTemplate.insertUser(subtitle, title, posterUrl, IntentFactory.buildString(builder, slugPart, 8836575105534293886L));
                    AppUtils.putStringPref(8836575058289653630L, editor, posterUrl);
                    favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
            }
        });

        // Every detail view starts hidden while the loading view shows; menuImage is not in this
        // list, so the menu button stays visible.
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
        episodesContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);

        // A one-element array lets the callback raise the count through the shared reference; each
        // call gets its own counter starting at 0.
        int[] retryCount = new int[]{0};

        HttpClient client = IntentFactory.prepareClient(menuImage, 8);

        HttpRequest request = RequestFactory.create(8836571927258494846L, new HttpRequest.HttpRequestBuilder());
        // enqueue returns at once; handing the callback its client and request lets it send that
        // same request again.
        client.newCall(request).enqueue(new InfoResponseCallback(this, retryCount, client, request));

        // The second call uses a plain new client, not one from IntentFactory.prepareClient.
        HttpClient client1 = new HttpClient();

        HttpRequest request1 = RequestFactory.create(8836570673128044414L, new HttpRequest.HttpRequestBuilder());
        int[] retryCount1 = new int[]{0};
        client1.newCall(request1).enqueue(new ListUrlCallback(this, retryCount1, client1, request1));
    }

    public void back_info(View v) {
        finish();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Only menu_list is handled and consumed with true; any other item returns false.
        switch (item.getItemId()) {

            case R.id.menu_list:
                StringBuilder builder = new StringBuilder();
                StringUtils.append(builder, idPart, 8836570737552553854L);
                StringUtils.append(builder, namePart, 8836570728962619262L);
                // The address passed to the sheet has the same id, name, slug and separators shape
                // as the favourite row, with a decoded suffix appended after slugPart.
                WatchListSheet watchSheet = WatchListSheet.newInstance(title, posterUrl, subtitle, builder.append(slugPart).append(StringDecoder.decode(8836570720372684670L)).toString());
                watchSheet.show(getSupportFragmentManager(), watchSheet.tag);
                return true;

            default:
                return false;
        }
    }

    /**
     * Hides the detail views again, this time including menuImage, then points the episodes
     * container at OpenEpisodeListener with root and queues an InfoRequest for baseUrl +
     * pathSuffix with RetryPolicy(2) and a ServerTextCallback bound to this activity.
     */
    public final void loadEpisodeList(Info_Activity_PO context, String root) {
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
        episodesContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);

        episodesContainer.setOnClickListener(new OpenEpisodeListener(this, root));

        String api_Url = baseUrl + pathSuffix;

        InfoRequest infoRequest = new InfoRequest(this, api_Url, new ServerTextCallback(this), new RetryPolicy(2));
        requestQueue.add(infoRequest);
    }
}
