/*
 * Shows details for one title and lets the user mark it as a favorite or add it to a list.
 * onCreate reads the name, poster address, slug and three tags from the intent, loads the poster
 * with Glide, hides every detail view behind a spinner, and starts two independent requests. Each
 * request goes to its own callback, InfoCallback or InfoExtraCallback, together with this
 * activity, so both can use its public fields. Favorite state is kept in step in two places: a
 * SharedPreferences entry keyed by movieUrl, which drives the heart icon, and FavoritesDatabase.
 * The popup menu opens ListBottomSheet with the same title data.
 */
package com.dravinor.day.Server_MO.Activity;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import ei.v_2;
import ei.x_2;

import g6.ListBottomSheet;

import com.bumptech.glide.request.RequestOptions;

import r5.InfoCallback;
import r5.InfoExtraCallback;

public class Info_Activity_MO extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    public ImageView backImage, favoriteImage;
    public ShapeableImageView posterImage;

    public TextView movieNameText, rateText, dateText, timeText, categoryText, storyText, notStoryText, episodesButtonText;
    public SpinKitView progressView;
    public ConstraintLayout episodesLayout;
    /**
     * movieUrl is the image loaded into the poster and the key for favorite state. movieSlug is
     * passed where the list sheet expects a movie URL and is the first value given to addFavorite.
     */
    public String movieName, movieUrl, movieSlug;
    public CardView storyCard;
    public TextView nameStoryText;
    public String tagOne, tagTwo, tagThree;
    public SharedPreferences pre;
    public ImageView listMenuImage;
    public LinearLayout infoLayout;
    public String category, status, studio, director, cast, rating, year, duration, quality, language, country, storyLine, animeLink, animeSource,extraUrl, preTime;
    public static final int defaultFlags;
    /**
     * Starts false, so the first tap on the story expands it.
     */
    public boolean isExpanded;

    static {
        defaultFlags = 0;
        // decoded values are not used
        cg.a.a(-616332607889477L);
        cg.a.a(-616573126058053L);
    }

    public Info_Activity_MO() {
        cg.a.a(-613944606072901L);
    }
    public void back_info(View view) {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);;

        posterImage = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        rateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressView = findViewById(R.id.prg_info);
        dateText = findViewById(R.id.movieDateTxt);
        timeText = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        episodesButtonText = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        listMenuImage = findViewById(R.id.list_menu);
        infoLayout=findViewById(R.id.textView_home_info);
        // Toggles between a 7-line limit and a 350-line limit, flipping isExpanded on each tap.
        storyText.setOnClickListener(view -> {
            if (isExpanded) {
                storyText.setMaxLines(7);
                isExpanded=false;
            } else {
                storyText.setMaxLines(350);
                isExpanded=true;

            }

        });
        movieName = getIntent().getStringExtra(cg.a.a(-614425642410053L));
        movieUrl = getIntent().getStringExtra(cg.a.a(-614451412213829L));
        movieSlug = getIntent().getStringExtra(cg.a.a(-614477182017605L));
        // When this extra is present it supplies all three tags; otherwise each tag is read from
        // its own extra.
        String slug = getIntent().getStringExtra(cg.a.a(-614520131690565L));
        if (slug != null) {
            // split treats its argument as a regular expression. At least three parts are needed,
            // or reading parts[2] throws ArrayIndexOutOfBoundsException. Parts beyond the third
            // are ignored.
            String[] parts = slug.split(cg.a.a(-614541606527045L));
            tagOne = parts[0];
            tagTwo = parts[1];
            tagThree = parts[2];
            System.out.println(cg.a.a(-614554491428933L) + tagOne);
            System.out.println(cg.a.a(-614627505872965L) + tagTwo);
            System.out.println(cg.a.a(-614679045480517L) + tagThree);
        } else {
            tagOne = getIntent().getStringExtra(cg.a.a(-614777829728325L));
            tagTwo = getIntent().getStringExtra(cg.a.a(-614713405218885L));
            tagThree = getIntent().getStringExtra(cg.a.a(-614752059924549L));
        }

        // Must be loaded before the favorite check below, which reads from it.
        pre = getSharedPreferences(cg.a.a(-614842254237765L), Context.MODE_PRIVATE);
        RequestOptions df = android.support.v4.media.session.a.p()
                .placeholder(R.drawable.loading_shape).centerCrop();
        // Uses movieUrl as the image source, so that field holds the poster's address rather than
        // the slug.
        com.bumptech.glide.Glide.with(Info_Activity_MO.this).
                load(movieUrl).
                apply(df).
                into(posterImage);
        movieNameText.setText(movieName);
        // A new PopupMenu is built on every tap, anchored to the tapped view, with this activity
        // as its item listener.
        listMenuImage.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(Info_Activity_MO.this, view);
            popupMenu.setOnMenuItemClickListener(Info_Activity_MO.this);
            popupMenu.inflate(R.menu.popup_menu);
            popupMenu.show();
        });
        // Runs after the listeners are set and before the views are hidden. When offline, the
        // no_internet layout replaces the screen and the later visibility changes act on views
        // that are no longer shown.
        try {
            ConnectivityManager cm = (ConnectivityManager) Info_Activity_MO.this.getSystemService(cg.a.a(-616276773314629L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The title counts as a favorite only when the entry stored under movieUrl equals the
        // marker value. A missing key falls back to the given default before the comparison.
        if (pre.getString(movieUrl, cg.a.a(-614859434106949L)).equals(cg.a.a(-614863729074245L))) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);//when movie is already in favorites , fill the heart
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);//when movie not in favorite keep the heart empty

        }
        //add movie to favorites when you click on the heart
        favoriteImage.setOnClickListener(view -> {
            // The preference and the database change in the same branch, so the heart icon, which
            // reads only the preference, matches the stored favorites.
            SharedPreferences.Editor editor = pre.edit();
            // A new FavoritesDatabase object is created on every tap.
            r4.FavoritesDatabase db = new r4.FavoritesDatabase(Info_Activity_MO.this);
            if (pre.getString(movieUrl, cg.a.a(-611217301839941L)).equals(cg.a.a(-611221596807237L))) {
                db.removeFavorite(movieUrl);//remove movie from db
                // apply() writes in the background, so the icon is updated at once without waiting
                // for the write.
                editor.putString(movieUrl, cg.a.a(-611230186741829L)).apply();
                favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);//keep the heart empty
            } else {
                // The kind string joins the three tags with separator values; onMenuItemClick
                // builds the same format for the list sheet.
                db.addFavorite(movieSlug, movieName, movieUrl, tagOne + cg.a.a(-611238776676421L) + tagTwo + cg.a.a(-611247366611013L) + tagThree + cg.a.a(-611255956545605L));
                editor.putString(movieUrl, cg.a.a(-611307496153157L)).apply();
                favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);//when you add movie to favorites fill the heart

            }

        });

        // Every detail view starts hidden with only the spinner shown. Nothing in this class makes
        // them visible again, but the callbacks receive this activity and can reach these public
        // views.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        rateText.setVisibility(View.GONE);
        dateText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        episodesButtonText.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        listMenuImage.setVisibility(View.GONE);

        // Each request gets its own requester and its own one-element counter, so the two
        // callbacks do not share a counter.
        v_2 httpRequester = new v_2();
        x_2 request = new x_2.a()
                .i(cg.a.a(-614910973714501L)).b();
        int[] i = {0};
        httpRequester.a(request).H(new InfoCallback(this,i,httpRequester,request));

        v_2 extraRequester = new v_2();
        x_2 extraRequest = new x_2.a()
                .i(cg.a.a(-616036255146053L)).b();
        int[] extraI = {0};
        extraRequester.a(extraRequest).H(new InfoExtraCallback(this,extraI,extraRequester,extraRequest));

    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();

        // Returns true only for the list item; any other item is reported as unhandled.
        if (id == R.id.menu_list) {
                String name = movieName;
                // The field movieUrl (the poster address) is passed as imgUrl, while the local
                // movieUrl shadows the field and holds movieSlug.
                String imgUrl = movieUrl;
                String movieUrl = movieSlug;
                String kind = tagOne + cg.a.a(-615967535669317L) + tagTwo + cg.a.a(-615976125603909L) + tagThree + cg.a.a(-615984715538501L);
                ListBottomSheet bottomsheet = ListBottomSheet.newInstance(name, imgUrl, movieUrl, kind);
                bottomsheet.show(getSupportFragmentManager(), bottomsheet.getTag());


            return true;
        }

        return false;
    }
}
