/*
 * Shows one title's details page. It collects two titles and an image URL from the Intent, hides
 * every detail view behind a progress view, and starts two requests. Their callbacks,
 * InfoJsonCallback and InfoJsonCallback2, each get this activity, a zeroed one-element counter,
 * their u_2 and their w_2. A favourite toggle keeps two records in step: a SharedPreferences entry
 * keyed by title2 and a UsersDbHelper row, with the icon chosen from the stored entry at start and
 * on every tap. The list icon opens a popup whose item shows MyListBottomSheet for the same title.
 */
package com.dravinor.day.Server_TO.Activity;

import app.anime.info.AppUtils;

import com.android.volley.toolbox.Volley;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.anime.loader.InfoJsonCallback;
import app.anime.loader.InfoJsonCallback2;
import app.feed2.MyListBottomSheet;
import app.net.UsersDbHelper;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import requests.RequestFactory;

public class Info_Activity_TO extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    static {
        ie.a_2.a(8836470514490701694L);
        ie.a_2.a(8836470273972533118L);
    }

    public TextView ratingText;

    public SharedPreferences sharedPreferences;

    public ShapeableImageView postorumg;

    public ConstraintLayout linerlayout_eps;

    public TextView txte;

    public TextView catn, dateText, timeText, eps, not_story;
    public TextView prb;

    public TextView delete;

    public ImageView buttonDownload;

    public CardView cardText;

    public ImageView imageView1, listt;

    public LinearLayout home_info;

    public View progressBar;

    public String url, title, key, title2, img, text, num, detail, extra;

    /**
     * Whether the story text is currently shown in full. It starts collapsed, and each tap on the
     * text flips it.
     */
    public boolean isExpanded = false;

    /**
     * The details InfoResponseCallback scrapes from the info page for InfoViewUpdater to show.
     */
    public String category, releaseDate, description, releaseTime, rating, animeId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        cardText = findViewById(R.id.card_story);
        txte = findViewById(R.id.story);
        postorumg = findViewById(R.id.posterNormalImg);
        catn = findViewById(R.id.movieNameTxt);
        ratingText = findViewById(R.id.movieRateTxt);
        imageView1 = findViewById(R.id.backImg);
        progressBar = findViewById(R.id.prg_info);
        dateText = findViewById(R.id.movieDateTxt);
        timeText = findViewById(R.id.movieTimeTxt);
        buttonDownload = findViewById(R.id.favImg);
        eps = findViewById(R.id.cattxt);
        not_story = findViewById(R.id.not_story);
        prb = findViewById(R.id.eps_btn);
        linerlayout_eps = findViewById(R.id.constrain_Eps);
        delete = findViewById(R.id.name_story);
        listt = findViewById(R.id.list_menu);
        home_info = findViewById(R.id.textView_home_info);

        Volley.newRequestQueue(this);

        txte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle the state
                isExpanded = !isExpanded;

                // Set the max lines based on the expanded state
                if (isExpanded) {
                    txte.setMaxLines(350); // Set the desired max lines
                } else {
                    txte.setMaxLines(7); // Set the default max lines
                }
            }
        });

        title = getIntent().getStringExtra(ie.a_2.a(8836471287584814974L));
        img = getIntent().getStringExtra(ie.a_2.a(8836471261815011198L));
        title2 = getIntent().getStringExtra(ie.a_2.a(8836471236045207422L));

        // Private preferences hold the favourite state, one entry per title2 key.
        sharedPreferences = getSharedPreferences(ie.a_2.a(8836471193095534462L), MODE_PRIVATE);

        // Glide loads the poster even though the view is hidden just below, so the image is
        // already in place when the view is shown again.
        com.bumptech.glide.Glide.with(this).load(img).into(postorumg);
        catn.setText(title);

        // Every detail view starts GONE and only the progress view is VISIBLE, so no empty detail
        // fields appear while the requests run.
        cardText.setVisibility(View.GONE);
        postorumg.setVisibility(View.GONE);
        catn.setVisibility(View.GONE);
        eps.setVisibility(View.GONE);
        ratingText.setVisibility(View.GONE);
        dateText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        prb.setVisibility(View.GONE);
        txte.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        linerlayout_eps.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        imageView1.setVisibility(View.GONE);
        buttonDownload.setVisibility(View.GONE);
        u_2 httpClient = IntentFactory.createClient(listt, 8);
        w_2 request = RequestFactory.create(8836471163030763390L, new w_2.a_2());
        // A fresh one-element counter starting at 0 per request lets each callback update its own
        // count in place.
        final int[] count = {0};
        httpClient.b(request).f(new InfoJsonCallback(this, count, httpClient, request));

        listt.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                PopupMenu popupMenu = new PopupMenu(Info_Activity_TO.this, v);

                // The activity itself handles popup clicks through onMenuItemClick.
                popupMenu.setOnMenuItemClickListener(Info_Activity_TO.this);

                popupMenu.inflate(R.menu.popup_menu);

                popupMenu.show();
            }
        });

        // The stored value for title2 is compared with a fixed marker. A match means the title is
        // a favourite and shows the filled heart. Anything else, including the default returned
        // when no entry exists, shows the outline.
        String key3 = sharedPreferences.getString(title2, ie.a_2.a(8836471175915665278L));
        if (key3.equals(ie.a_2.a(8836471171620697982L))) {

            buttonDownload.setImageResource(R.drawable.ic_round_favorite_24);

        } else {

            buttonDownload.setImageResource(R.drawable.baseline_favorite_border_24);

        }

        buttonDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences.Editor editor = sharedPreferences.edit();

                UsersDbHelper databaseHelper = new UsersDbHelper(Info_Activity_TO.this);

                // The state is read again on every tap instead of being cached, so the toggle
                // follows what is actually stored.
                String key3 = sharedPreferences.getString(title2, ie.a_2.a(8836473138715719550L));

                // Favourite case: remove the database row for title2, write the other preference
                // value through AppUtils.putStringPref, and show the outline, so the next tap
                // takes the else branch.
                if (key3.equals(ie.a_2.a(8836473134420752254L))) {

                    databaseHelper.deleteByDesignation(title2);

                    AppUtils.putStringPref(8836473125830817662L, editor, title2);

                    buttonDownload.setImageResource(R.drawable.baseline_favorite_border_24);

                } else {

                    // Not a favourite: insert a row with the image, both titles and a fixed value,
                    // then store the preference value for title2 and show the filled heart.
                    databaseHelper.insertUser(img, title, title2, ie.a_2.a(8836473117240883070L));

                    AppUtils.putStringPref(8836473078586177406L, editor, title2);

                    buttonDownload.setImageResource(R.drawable.ic_round_favorite_24);

                }

            }
        });
        try {
            ConnectivityManager cm =
                    (ConnectivityManager)this.getSystemService(ie.a_2.a(8836470570325276542L));

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {

                // After this swap the listeners set above belong to views no longer on screen, and
                // the second request below is still sent.
                setContentView(R.layout.no_internet);

            }
        } catch (Exception e) {

            e.printStackTrace();

        }

        // The second request uses its own new u_2 and its own counter, so the two callbacks share
        // nothing but this activity.
        u_2 httpClient2 = new u_2();
        w_2 request2 = RequestFactory.create(8836470823728347006L, new w_2.a_2());
        final int[] count2 = {0};
        httpClient2.b(request2).f(new InfoJsonCallback2(this, count2, httpClient2, request2));


    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only menu_list is consumed, returning true. Any other item returns false and is left to
        // default handling.
        switch (item.getItemId()) {

            case R.id.menu_list:
                // The sheet gets the same title, image and title2 used for the favourite row, plus
                // a fixed fourth value.
                MyListBottomSheet myListBottomSheet = MyListBottomSheet.newInstance( title, img, title2, ie.a_2.a(8836470862383052670L));

                myListBottomSheet.show(getSupportFragmentManager(), myListBottomSheet.getTag());
                return true;

            default:
                return false;
        }
    }

    /**
     * Public with a single View parameter, which is the form a layout's onClick attribute needs.
     * It closes the screen.
     */
    public void back_info(View view) {
        finish();
    }

}
