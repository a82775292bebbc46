/*
 * Detail screen for one title. onCreate binds its views, reads the name, poster and page URL
 * extras, shows the poster and name, and wires a collapsible story text, a popup menu and a
 * favourite toggle. It then hides the content behind the progress view and starts two independent
 * HTTP requests, handled by InfoTitleCallback and InfoLinkCallback. Favourite state is stored in
 * SharedPreferences keyed by pageUrl and mirrored in a UsersDbHelper table; the heart icon follows
 * the stored value. The popup's list item opens MyListBottomSheet with the same name, poster and
 * page URL.
 */
package com.dravinor.day.Server_MP.Activity;

import android.content.Context;
import app.anime.info.AppUtils;

import util.IntentFactory;

import android.content.Intent;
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

import requests.RequestFactory;

import http.HttpClient;
import http.HttpRequest;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import ui.BaseActivity;

import com.android.volley.toolbox.Volley;

import java.net.URI;
import java.net.URISyntaxException;

import app.loader.InfoTitleCallback;
import app.loader.InfoLinkCallback;

import app.feed2.MyListBottomSheet;

import app.net.UsersDbHelper;

import crypto.StringDecoder;

public class Info_Activity_MP extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    public String rating;
    public String time;
    public String status;

    public String movieName;

    public String posterUrl;
    public String category;
    public String pageUrl;
    public ConstraintLayout epsContainer;
    public String date;
    public ImageView backImg;
    public View progressView;
    public TextView nameText;
    public ImageView listMenu;
    public ShapeableImageView posterImg;
    public TextView epsButton;
    public TextView catText;
    public TextView rateText;
    public TextView dateText;
    public TextView timeText;
    public TextView storyText;
    public TextView noStoryText;
    public TextView storyNameText;
    public CardView storyCard;
    public ImageView favImg;
    public LinearLayout homeLayout;

    public boolean storyExpanded; // Track the state of the story text's expansion
    /**
     * Opened in onCreate before the favourite listener is attached; that listener reads and edits
     * it on every tap.
     */
    public SharedPreferences prefs;

    public String favoriteKey;

    static {
        StringDecoder.decode(8836653265349146494L);
        StringDecoder.decode(8836653024830977918L);
    }

    public Info_Activity_MP() {
        StringDecoder.decode(8836654532364498814L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_info);
        this.storyCard = (CardView) findViewById(R.id.card_story);
        this.storyText = (TextView) findViewById(R.id.story);
        this.posterImg = (ShapeableImageView) findViewById(R.id.posterNormalImg);
        this.nameText = (TextView) findViewById(R.id.movieNameTxt);
        this.rateText = (TextView) findViewById(R.id.movieRateTxt);
        this.backImg = (ImageView) findViewById(R.id.backImg);
        this.progressView = findViewById(R.id.prg_info);
        this.dateText = (TextView) findViewById(R.id.movieDateTxt);
        this.timeText = (TextView) findViewById(R.id.movieTimeTxt);
        this.favImg = (ImageView) findViewById(R.id.favImg);
        this.catText = (TextView) findViewById(R.id.cattxt);
        this.noStoryText = (TextView) findViewById(R.id.not_story);
        this.epsButton = (TextView) findViewById(R.id.eps_btn);
        this.epsContainer = (ConstraintLayout) findViewById(R.id.constrain_Eps);
        this.storyNameText = (TextView) findViewById(R.id.name_story);
        this.listMenu = (ImageView) findViewById(R.id.list_menu);
        this.homeLayout = (LinearLayout) findViewById(R.id.textView_home_info);
        this.storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView textView;
                Info_Activity_MP info_Activity_MP = Info_Activity_MP.this;
                boolean z2 = true;
                // Toggles the story between 7 lines and 350 lines. storyExpanded starts false, so
                // the first tap expands to 350 and the second collapses back to 7.
                if (info_Activity_MP.storyExpanded) {
                    textView = info_Activity_MP.storyText;
                    z2 = false;
                    textView.setMaxLines(7);
                } else {
                    textView = info_Activity_MP.storyText;
                    textView.setMaxLines(350);
                }
                info_Activity_MP.storyExpanded = z2;
            }
        });
        Intent intent = getIntent();
        this.movieName = intent.getStringExtra(StringDecoder.decode(8836654051328161662L));
        this.posterUrl = getIntent().getStringExtra(StringDecoder.decode(8836654025558357886L));

        this.pageUrl = getIntent().getStringExtra(StringDecoder.decode(8836653999788554110L));

        try {
            URI uri = new URI(this.pageUrl);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (!(scheme == null || host == null)) {
                String str = StringDecoder.decode(8836653926774110078L);
                if (host.startsWith(StringDecoder.decode(8836653909594240894L))) {
                    host = host.substring(4);
                }

            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // Favorite state in this file is keyed by the page URL.
        this.prefs = getSharedPreferences(StringDecoder.decode(8836653956838881150L), Context.MODE_PRIVATE);
        // Glide loads the poster asynchronously into posterImg, which is set to GONE further down
        // in onCreate along with the other content.
        Glide.with(this).load(this.posterUrl).into(this.posterImg);
        this.nameText.setText(this.movieName);
        ((ImageView) findViewById(R.id.list_menu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Info_Activity_MP info_Activity_MP = Info_Activity_MP.this;
                PopupMenu popupMenu = new PopupMenu(info_Activity_MP, view);
                popupMenu.setOnMenuItemClickListener(info_Activity_MP);
                popupMenu.inflate(R.menu.popup_menu);
                popupMenu.show();
            }
        });
        Volley.newRequestQueue(this).stop();
        boolean z = false;
        try {
            // With no connection the content view is swapped for no_internet. The view fields
            // bound above still refer to the earlier layout's views, so the code below keeps
            // working on views that are no longer shown.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(StringDecoder.decode(8836653321183721342L))).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                z = true;
            }
            if (!z) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // When nothing is stored for pageUrl, the decoded default is compared instead; only a
        // stored value equal to the decoded marker shows the filled heart.
        if (this.prefs.getString(this.pageUrl, StringDecoder.decode(8836653939659011966L)).equals(StringDecoder.decode(8836653935364044670L))) {
            this.favImg.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            this.favImg.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        this.favImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Info_Activity_MP info_Activity_MP = Info_Activity_MP.this;
                SharedPreferences.Editor edit = info_Activity_MP.prefs.edit();
                UsersDbHelper usersDbHelper = new UsersDbHelper(info_Activity_MP);
                // Direction is decided from the stored preference, not from the icon. If the title
                // is marked, its row is deleted by pageUrl and the preference is rewritten.
                // Otherwise a row is inserted with poster, name, page URL and a decoded value, and
                // the preference is set. A new helper and editor are created on every tap.
                if (info_Activity_MP.prefs.getString(info_Activity_MP.pageUrl, StringDecoder.decode(8836659926843422590L)).equals(StringDecoder.decode(8836659922548455294L))) {
                    usersDbHelper.deleteByDesignation(info_Activity_MP.pageUrl);
                    AppUtils.putStringPref(8836659913958520702L, edit, info_Activity_MP.pageUrl);
                    info_Activity_MP.favImg.setImageResource(R.drawable.baseline_favorite_border_24);
                    return;
                }
                usersDbHelper.insertUser(info_Activity_MP.posterUrl, info_Activity_MP.movieName, info_Activity_MP.pageUrl, StringDecoder.decode(8836659905368586110L));
                AppUtils.putStringPref(8836659866713880446L, edit, info_Activity_MP.pageUrl);
                info_Activity_MP.favImg.setImageResource(R.drawable.ic_round_favorite_24);
            }
        });
        // Content views and the favourite icon are hidden and the spinner shown while the two
        // requests are in flight; the list menu is hidden by the IntentFactory call below.
        this.storyCard.setVisibility(View.GONE);
        this.posterImg.setVisibility(View.GONE);
        this.nameText.setVisibility(View.GONE);
        this.catText.setVisibility(View.GONE);
        this.rateText.setVisibility(View.GONE);
        this.dateText.setVisibility(View.GONE);
        this.timeText.setVisibility(View.GONE);
        this.epsButton.setVisibility(View.GONE);
        this.storyText.setVisibility(View.GONE);
        this.storyNameText.setVisibility(View.GONE);
        this.epsContainer.setVisibility(View.GONE);
        this.progressView.setVisibility(View.VISIBLE);
        this.backImg.setVisibility(View.GONE);
        this.favImg.setVisibility(View.GONE);

        // Receives listMenu and visibility GONE, and returns the client used for the title
        // request.
        HttpClient httpClient = IntentFactory.setVisibilityAndCreateClient(this.listMenu, 8);
        // RequestFactory.buildRequest fills the given builder from the long key and returns the
        // request. The title and link requests use separate clients and separate int[]{0}
        // counters, so neither callback shares state with the other through them.
        HttpRequest request = RequestFactory.buildRequest(8836653888119404414L, new HttpRequest.HttpRequestBuilder());
        int[] con = {0};
        InfoTitleCallback callback = new InfoTitleCallback(this, con, httpClient, request);

        // The two requests are enqueued back to back and may complete in either order.
        httpClient.newCall(request).enqueue(callback);
        HttpClient httpClient2 = new HttpClient();
        HttpRequest request2 = RequestFactory.buildRequest(8836653561701889918L, new HttpRequest.HttpRequestBuilder());
        int[] con2 = {0};
        InfoLinkCallback callback2 = new InfoLinkCallback(this, con2, httpClient2, request2);

        httpClient2.newCall(request2).enqueue(callback2);
    }

    public void back_info(View view) {
       finish();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Any item other than menu_list returns false, leaving it to the popup's default handling.
        if (menuItem.getItemId() != R.id.menu_list) {
            return false;
        }
        // The sheet gets the same name, poster and page URL used for favourites plus a decoded
        // fourth value, and is shown on the support fragment manager under its own tag.
        MyListBottomSheet sheet = MyListBottomSheet.newInstance(this.movieName, this.posterUrl, this.pageUrl, StringDecoder.decode(8836653600356595582L));
        sheet.show(getFragmentManagerSupport(), sheet.getTag());
        return true;
    }



}
