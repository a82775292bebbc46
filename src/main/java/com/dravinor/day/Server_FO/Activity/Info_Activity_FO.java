/*
 * Details screen driven by intent extras. onCreate reads an episode number, a name cleaned by a
 * chain of regex replacements, a poster URL and a favourite key, then shows the poster and name.
 * It hides every other content view behind the loader and starts two asynchronous requests whose
 * callbacks receive this activity. The favourite icon toggles a state kept both in a private
 * preferences file and in a UsersDbHelper table, keyed by favKey. A popup menu opens
 * MyListBottomSheet with the same data, and toPathAndQuery reduces a URL to its path and query.
 */
package com.dravinor.day.Server_FO.Activity;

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

import app.info2.ErrorScanCallback;
import app.info2.ServerSelectCallback;
import app.anime.info.AppUtils;
import factory.RequestFactory;
import app.net.UsersDbHelper;
import http.HttpClient;
import http.HttpRequest;
import requests.RequestQueueFactory;
import app.feed2.MyListBottomSheet;

import com.dravinor.day.R;
import com.dravinor.day.Server_FO.TouchableWebView;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import strings.StringDecoder;

import ui.BaseActivity;

import util.IntentFactory;

public class Info_Activity_FO extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    public ImageView favImage;
    public LinearLayout homeLayout;
    public SSLSocketFactory sslSocketFactory;
    public TouchableWebView webView;
    public CardView storyCard;
    public TextView storyText;
    public String name;
    public ShapeableImageView posterImage;
    public TextView nameText;
    public String genre;
    public TextView rateText;
    public ImageView backImage;
    public View loader;
    public TextView dateText;
    public String year;
    public TextView timeText;
    public String shareText;
    public TextView categoryText;
    public String status;
    public SharedPreferences prefs;
    public TextView episodesButton;
    public ConstraintLayout episodesLayout;
    public TextView titleText;
    public boolean storyExpanded;
    public String posterUrl;
    public String duration;
    public String episodeNumber;
    public ImageView menuImage;
    public String favKey;
    public String language;
    public final String apiUrl = StringDecoder.decode(8837042621314398078L);
    public static final int INITIAL_STATE = 0;

    static {
        StringDecoder.decode(8837040031449118590L);
        StringDecoder.decode(8837039790930950014L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        webView = findViewById(R.id.page);
        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        nameText = findViewById(R.id.movieNameTxt);
        rateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        loader = findViewById(R.id.prg_info);
        dateText = findViewById(R.id.movieDateTxt);
        timeText = findViewById(R.id.movieTimeTxt);
        favImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        TextView notStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        titleText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);
        RequestQueueFactory.create(this).volley.stop();
        storyText.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                // storyExpanded starts false, so the first tap allows 350 lines and the next tap
                // drops back to 7.
                Info_Activity_FO.this.storyExpanded = !storyExpanded;
                if (storyExpanded)
                    storyText.setMaxLines(350);
                else
                    storyText.setMaxLines(7);
            }
        });

        episodeNumber = getIntent().getStringExtra(StringDecoder.decode(8837042367911327614L));
        // The extras are read without null checks, and this one must be present because
        // replaceFirst is called on it directly and would throw NullPointerException.
        String stringExtra1 = getIntent().getStringExtra(StringDecoder.decode(8837042303486818174L));
        // Applies 18 replacements in sequence. replaceFirst treats each pattern as a regular
        // expression and changes only its first match, and each step works on the previous step's
        // output, so reordering the steps can change the result.
        name = stringExtra1.replaceFirst(StringDecoder.decode(8837042277717014398L), StringDecoder.decode(8837042243357276030L))
                .replaceFirst(StringDecoder.decode(8837042239062308734L), StringDecoder.decode(8837042204702570366L))
                .replaceFirst(StringDecoder.decode(8837042200407603070L), StringDecoder.decode(8837042174637799294L))
                .replaceFirst(StringDecoder.decode(8837042170342831998L), StringDecoder.decode(8837042135983093630L))
                .replaceFirst(StringDecoder.decode(8837042131688126334L), StringDecoder.decode(8837042105918322558L))
                .replaceFirst(StringDecoder.decode(8837042101623355262L), StringDecoder.decode(8837042075853551486L))
                .replaceFirst(StringDecoder.decode(8837042071558584190L), StringDecoder.decode(8837042050083747710L))
                .replaceFirst(StringDecoder.decode(8837042045788780414L), StringDecoder.decode(8837042024313943934L))
                .replaceFirst(StringDecoder.decode(8837042020018976638L), StringDecoder.decode(8837041989954205566L))
                .replaceFirst(StringDecoder.decode(8837041985659238270L), StringDecoder.decode(8837041955594467198L))
                .replaceFirst(StringDecoder.decode(8837041951299499902L), StringDecoder.decode(8837041929824663422L))
                .replaceFirst(StringDecoder.decode(8837041925529696126L), StringDecoder.decode(8837041882580023166L))
                .replaceFirst(StringDecoder.decode(8837041878285055870L), StringDecoder.decode(8837041843925317502L))
                .replaceFirst(StringDecoder.decode(8837041839630350206L), StringDecoder.decode(8837041796680677246L))
                .replaceFirst(StringDecoder.decode(8837041792385709950L), StringDecoder.decode(8837041766615906174L))
                .replaceFirst(StringDecoder.decode(8837041762320938878L), StringDecoder.decode(8837041753731004286L))
                .replaceFirst(StringDecoder.decode(8837041749436036990L), StringDecoder.decode(8837041723666233214L))
                .replaceFirst(StringDecoder.decode(8837041719371265918L), StringDecoder.decode(8837041680716560254L));
        Log.d(StringDecoder.decode(8837041676421592958L), name);
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(8837041654946756478L));
        Log.d(StringDecoder.decode(8837041629176952702L), posterUrl);
        favKey = getIntent().getStringExtra(StringDecoder.decode(8837041599112181630L));
        // Favourite flags live in this private preferences file, one string per favKey.
        prefs = getSharedPreferences(StringDecoder.decode(8837041556162508670L), MODE_PRIVATE);
        Glide.with(this).load(posterUrl).into(posterImage);
        nameText.setText(name);

        ((ImageView) findViewById(R.id.list_menu)).setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            PopupMenu popupMenu = new PopupMenu(Info_Activity_FO.this, v);
            popupMenu.setOnMenuItemClickListener(Info_Activity_FO.this);
            popupMenu.inflate(R.menu.popup_menu);
            popupMenu.show();
        }
        });


        // The stored string for favKey decides the initial icon. It is filled when the string
        // equals the decoded marker and outlined otherwise, which includes the case where nothing
        // is stored and the decoded default comes back.
        if (prefs.getString(favKey, StringDecoder.decode(8837041538982639486L)).equals(StringDecoder.decode(8837041534687672190L))) {
            favImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        favImage.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View v) {
                // Each tap rereads the preference instead of trusting the icon, so the toggle
                // always follows the stored state.
                SharedPreferences.Editor editor = prefs.edit();
                UsersDbHelper dbHelper = new UsersDbHelper(Info_Activity_FO.this);
                if (prefs.getString(favKey, StringDecoder.decode(8837044163207657342L)).equals(StringDecoder.decode(8837044158912690046L))) {
                    // Removing deletes the database row for favKey and writes the new preference
                    // state in the same tap, keeping both stores in step.
                    dbHelper.deleteByDesignation(favKey);
                    AppUtils.putStringPref(8837044150322755454L, editor, favKey);
                    favImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    // Adding stores the poster URL, name, favKey and episodeNumber with a decoded
                    // suffix appended, then records the favourite state in preferences.
                    dbHelper.insertUser(posterUrl, name, favKey, IntentFactory.appendDecoded(new StringBuilder(), episodeNumber, 8837044141732820862L));
                    AppUtils.putStringPref(8837044124552951678L, editor, favKey);
                    favImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
            }
        });

        // The screen starts with every content view hidden
        // and only the loader showing.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        rateText.setVisibility(View.GONE);
        dateText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favImage.setVisibility(View.GONE);

        {
            // Both requests are enqueued only after the views are hidden, so this setup cannot
            // hide anything a callback later reveals. Each request gets its own client and its own
            // one-element int array starting at INITIAL_STATE, passed to its callback with the
            // activity, client and request.
            HttpClient h = IntentFactory.newClient(menuImage, 8);
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
            builder.url(apiUrl);
            HttpRequest r = builder.build();
            h.newCall(r).enqueue(new ServerSelectCallback(this, new int[]{INITIAL_STATE}, h, r));
        }

        {
            HttpClient h = new HttpClient();
            // The second request is built by RequestFactory from a numeric id and a fresh builder,
            // and ErrorScanCallback handles its response.
            HttpRequest r = RequestFactory.create(8837040327801862014L, new HttpRequest.HttpRequestBuilder());
            h.newCall(r).enqueue(new ErrorScanCallback(this, new int[]{INITIAL_STATE}, h, r));
        }

        // The connectivity check comes after both requests are enqueued, so they are sent
        // regardless; offline, only the layout is swapped for the no-internet view.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837040087283693438L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (!isConnected) setContentView(R.layout.no_internet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_list) {
            // episodeNumber is concatenated as it is, so a missing extra yields the text null
            // followed by the decoded suffix.
            String concatId = episodeNumber + StringDecoder.decode(8837040344981731198L);
            MyListBottomSheet bottomSheet = MyListBottomSheet.newInstance(name, posterUrl, favKey, concatId);
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            // Returning true marks the click as handled; every other menu item returns false.
            return true;
        }
        return false;
    }

    public void back_info(View v) {
        finish();
    }

    public final String toPathAndQuery(String url) {
        try {
            URL u = new URL(url);
            u.getHost();
            String path = u.getPath();
            String query = u.getQuery();
            if (path == null) path = StringDecoder.decode(8837040357866633086L);
            return query != null ? path + StringDecoder.decode(8837040353571665790L) + query : path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return url;
        }
    }
}
