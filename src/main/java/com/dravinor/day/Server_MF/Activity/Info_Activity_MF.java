/*
 * Shows the detail screen for one title, taking its name, poster URL, source and six data values
 * from the launching Intent and loading the poster with Glide. The six values come either from one
 * combined extra split on a separator or from separate extras, the fourth of which passes through
 * a chain of replacements. Favourite state is kept per poster URL in a private SharedPreferences
 * file and mirrored into a FavoriteStore; the heart icon flips on each tap. The popup menu opens a
 * DetailSheet that receives the same six fields joined into one string, so both tap handlers
 * depend on onCreate having filled those fields first. Content views start hidden behind a
 * progress view, and a UiRunnable is posted only when the application already holds loaded
 * details.
 */
package com.dravinor.day.Server_MF.Activity;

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

import androidx.appcompat.widget.l1_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.n_2;

import text.StringUtil;

import logging.LogUtil;

import com.dravinor.day.MyApplication;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import sheet.DetailSheet;

import ui.BaseActivity;

import details.AppDetails;

import tasks.UiRunnable;

import favorites.FavoriteStore;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements PopupMenu.OnMenuItemClickListener so that each popup built in onCreate can hand its
 * choice to onMenuItemClick on this activity.
 */
public class Info_Activity_MF extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    public TextView episodesButton;

    public TextView storyText;

    public TextView notStoryText;

    public TextView categoryText;

    public TextView movieNameText;

    public TextView movieRateText;

    public TextView movieDateText;

    public TextView movieTimeText;

    /**
     * Keyed by movieUrl; the stored string for that key decides both the icon shown and which
     * branch the favourite click takes.
     */
    public SharedPreferences favoritePrefs;

    public ConstraintLayout episodesLayout;

    public String unusedTextC;

    public String unusedTextD;

    public String unusedTextE;

    public ShapeableImageView posterImage;

    public ImageView favoriteImage;

    /**
     * Set from Intent extras in onCreate. movieUrl is the Glide image source, the favourites key
     * and an argument to the store and to DetailSheet.
     */
    public String title;

    public String movieUrl;

    public String movieSource;

    public String placeholder;

    /**
     * The six data fields are filled in onCreate by one of two branches, then read again when a
     * favourite is saved and when the detail sheet is built.
     */
    public String dataFirst;

    public String dataSecond;

    public String dataThird;

    public String dataFourth;

    public String dataFifth;

    public String dataSixth;

    public View progressView;

    public ImageView backImage;
   public TextView nameStoryText;

    public ImageView menuImage;

    public CardView storyCard;

    public LinearLayout homeInfoLayout;

    public static final int defaultFlag = 0x00000000;

    static {
        cg.a.a(-588196277133381L);
        cg.a.a(-588436795301957L);
    }

    public Info_Activity_MF() {
        cg.a.a(-581947099717701L);
    }

   /**
    * Starts false, so the first tap on the story always expands it to 350 lines, whatever limit
    * the layout set first.
    */
   public boolean storyExpanded;

    /**
     * Closes this activity, which returns to the previous screen on the back stack.
     */
    public void back_info(View v) {
        finish();
    }

    /**
     * Returns group 1 of the first match in text. For example, text "id=42" with pattern
     * "id=(\\d+)" gives "42". The pattern is compiled again on every call.
     */
    public static String extractGroup(String text, String patternString) {
        try {
            Pattern pattern = Pattern.compile(patternString);
            Matcher matcher = pattern.matcher(text);
            // find looks for the pattern anywhere in text, so it need not match the whole string.
            if (matcher.find()) {
                return matcher.group(1);
            } else {
                return cg.a.a(-587723830730821L);
            }
        } catch (Exception e) {
            System.out.println(cg.a.a(-587783960272965L) + e.getMessage());
            return cg.a.a(-587981528768581L);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, which find nothing until it
        // is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        storyCard = findViewById(R.id.card_story);

        storyText = findViewById(R.id.story);

        posterImage = findViewById(R.id.posterNormalImg);

        movieNameText = findViewById(R.id.movieNameTxt);

        movieRateText = findViewById(R.id.movieRateTxt);

        backImage = findViewById(R.id.backImg);

        progressView = findViewById(R.id.prg_info);

        movieDateText = findViewById(R.id.movieDateTxt);

        movieTimeText = findViewById(R.id.movieTimeTxt);

        favoriteImage = findViewById(R.id.favImg);

        categoryText = findViewById(R.id.cattxt);

        notStoryText = findViewById(R.id.not_story);

        episodesButton = findViewById(R.id.eps_btn);

        episodesLayout = findViewById(R.id.constrain_Eps);

        nameStoryText = findViewById(R.id.name_story);

        menuImage = findViewById(R.id.list_menu);

        homeInfoLayout = findViewById(R.id.textView_home_info);

        // Tapping the story toggles between the collapsed and the full text.
        storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Seven lines is the collapsed height and 350 works as a practical no-limit; the
                // flag records which of the two is active.
                if (storyExpanded) {
                    storyText.setMaxLines(7);
                    storyExpanded = false;
                } else {
                    storyText.setMaxLines(350);
                    storyExpanded = true;
                }
            }
        });

        // These three extras are read in both branches below. Only the six data values depend on
        // whether the combined extra is present.
        title = getIntent().getStringExtra(cg.a.a(-582428136054853L));
        movieUrl = getIntent().getStringExtra(cg.a.a(-582453905858629L));
        movieSource = getIntent().getStringExtra(cg.a.a(-582479675662405L));
        String concatenatedText = getIntent().getStringExtra(cg.a.a(-582522625335365L));

        // When the combined extra is present it overrides the separate per-value extras, which are
        // then never read.
        if (concatenatedText != null) {
            String separator = cg.a.a(-582544100171845L);
            // split takes a regex, and the limit of -1 keeps trailing empty strings. The combined
            // value must give at least six pieces for the reads below; anything past the sixth is
            // ignored.
            String[] parts = concatenatedText.split(separator, -1);

            dataFirst = parts[0];
            dataSecond = parts[1];
            dataThird = parts[2];
            dataFourth = parts[3];
            dataFifth = parts[4];
            dataSixth = parts[5];

            // Each value is printed to standard output after a label, in the same order as the
            // assignments.
            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-582556985073733L)), dataFirst, System.out);
            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-582595639779397L)), dataSecond, System.out);
            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-582647179386949L)), dataThird, System.out);
            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-582681539125317L)), dataFourth, System.out);
            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-582724488798277L)), dataFifth, System.out);
            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-582771733438533L)), dataSixth, System.out);
        } else {

            // The values are read in a different order here but land in the same fields. The
            // fourth extra must be present, because replaceFirst is called on it directly and a
            // null would throw NullPointerException. Each replaceFirst treats its first argument
            // as a regex and changes only the first match, and the calls run in sequence, so later
            // patterns see the output of earlier ones.
            dataSecond = getIntent().getStringExtra(cg.a.a(-582806093176901L));

            dataThird = getIntent().getStringExtra(cg.a.a(-582844747882565L));

            dataFirst = getIntent().getStringExtra(cg.a.a(-582866222719045L));

            // The fourth value goes through a fixed chain of text replacements.
            dataFourth = getIntent().getStringExtra(cg.a.a(-582896287490117L))

                    .replaceFirst(cg.a.a(-582926352261189L), cg.a.a(-582969301934149L))
                    .replaceFirst(cg.a.a(-583020841541701L), cg.a.a(-583089561018437L))
                    .replaceFirst(cg.a.a(-583162575462469L), cg.a.a(-583214115070021L))
                    .replaceFirst(cg.a.a(-583274244612165L), cg.a.a(-583304309383237L))
                    .replaceFirst(cg.a.a(-583338669121605L), cg.a.a(-583398798663749L))
                    .replaceFirst(cg.a.a(-583433158402117L), cg.a.a(-583454633238597L))
                    .replaceFirst(cg.a.a(-583476108075077L), cg.a.a(-583501877878853L))
                    .replaceFirst(cg.a.a(-583536237617221L), cg.a.a(-583609252061253L))
                    .replaceFirst(cg.a.a(-583643611799621L), cg.a.a(-583686561472581L))
                    .replaceFirst(cg.a.a(-583712331276357L), cg.a.a(-583768165851205L))
                    .replaceFirst(cg.a.a(-583789640687685L), cg.a.a(-583849770229829L))
                    .replaceFirst(cg.a.a(-583866950099013L), cg.a.a(-583927079641157L))
                    .replaceFirst(cg.a.a(-583948554477637L), cg.a.a(-584000094085189L))
                    .replaceFirst(cg.a.a(-584038748790853L), cg.a.a(-584090288398405L))
                    .replaceFirst(cg.a.a(-584159007875141L), cg.a.a(-584206252515397L))
                    .replaceFirst(cg.a.a(-584296446828613L), cg.a.a(-584339396501573L))
                    .replaceFirst(cg.a.a(-584343691468869L), cg.a.a(-584373756239941L))
                    .replaceFirst(cg.a.a(-584395231076421L), cg.a.a(-584442475716677L))
                    .replaceFirst(cg.a.a(-584489720356933L), cg.a.a(-584519785128005L))
                    .replaceFirst(cg.a.a(-584541259964485L), cg.a.a(-584584209637445L))
                    .replaceFirst(cg.a.a(-584614274408517L), cg.a.a(-584644339179589L))
                    .replaceFirst(cg.a.a(-584678698917957L), cg.a.a(-584704468721733L))
                    .replaceFirst(cg.a.a(-584730238525509L), cg.a.a(-584760303296581L))
                    .replaceFirst(cg.a.a(-584803252969541L), cg.a.a(-584833317740613L))
                    .replaceFirst(cg.a.a(-584850497609797L), cg.a.a(-584884857348165L))
                    .replaceFirst(cg.a.a(-584923512053829L), cg.a.a(-584957871792197L))
                    .replaceFirst(cg.a.a(-584979346628677L), cg.a.a(-585013706367045L))
                    .replaceFirst(cg.a.a(-585048066105413L), cg.a.a(-585086720811077L))
                    .replaceFirst(cg.a.a(-585112490614853L), cg.a.a(-585142555385925L))
                    .replaceFirst(cg.a.a(-585168325189701L), cg.a.a(-585194094993477L))
                    .replaceFirst(cg.a.a(-585215569829957L), cg.a.a(-585271404404805L))
                    .replaceFirst(cg.a.a(-585327238979653L), cg.a.a(-585374483619909L))
                    .replaceFirst(cg.a.a(-585404548390981L), cg.a.a(-585438908129349L))
                    .replaceFirst(cg.a.a(-585464677933125L), cg.a.a(-585490447736901L))
                    .replaceFirst(cg.a.a(-585516217540677L), cg.a.a(-585554872246341L))
                    .replaceFirst(cg.a.a(-585580642050117L), cg.a.a(-585602116886597L))
                    .replaceFirst(cg.a.a(-585623591723077L), cg.a.a(-585657951461445L))
                    .replaceFirst(cg.a.a(-585692311199813L), cg.a.a(-585722375970885L))
                    .replaceFirst(cg.a.a(-585748145774661L), cg.a.a(-585799685382213L))
                    .replaceFirst(cg.a.a(-585842635055173L), cg.a.a(-585881289760837L))
                    .replaceFirst(cg.a.a(-585907059564613L), cg.a.a(-585967189106757L))
                    .replaceFirst(cg.a.a(-586035908583493L), cg.a.a(-586065973354565L))
                    .replaceFirst(cg.a.a(-586087448191045L), cg.a.a(-586117512962117L))
                    .replaceFirst(cg.a.a(-586143282765893L), cg.a.a(-586177642504261L))
                    .replaceFirst(cg.a.a(-586220592177221L), cg.a.a(-586246361980997L))
                    .replaceFirst(cg.a.a(-586267836817477L), cg.a.a(-586293606621253L))
                    .replaceFirst(cg.a.a(-586323671392325L), cg.a.a(-586349441196101L))
                    .replaceFirst(cg.a.a(-586370916032581L), cg.a.a(-586396685836357L))
                    .replaceFirst(cg.a.a(-586418160672837L), cg.a.a(-586448225443909L))
                    .replaceFirst(cg.a.a(-586478290214981L), cg.a.a(-586508354986053L))
                    .replaceFirst(cg.a.a(-586529829822533L), cg.a.a(-586589959364677L))
                    .replaceFirst(cg.a.a(-586611434201157L), cg.a.a(-586637204004933L))
                    .replaceFirst(cg.a.a(-586654383874117L), cg.a.a(-586684448645189L))
                    .replaceFirst(cg.a.a(-586740283220037L), cg.a.a(-586766053023813L));

            dataFifth = getIntent().getStringExtra(cg.a.a(-586791822827589L));

            dataSixth = getIntent().getStringExtra(cg.a.a(-586826182565957L));

            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-586847657402437L)), dataFirst, System.out);
            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-586890607075397L)), dataSecond, System.out);
            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-586946441650245L)), dataThird, System.out);
            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-586985096355909L)), dataFourth, System.out);
            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-587032340996165L)), dataFifth, System.out);
            LogUtil.printAppended(new StringBuilder().append(cg.a.a(-587083880603717L)), dataSixth, System.out);
        }

        // MODE_PRIVATE limits the file to this app. The same file is read and written by the
        // favourite handler below.
        favoritePrefs = getSharedPreferences(cg.a.a(-587122535309381L), Context.MODE_PRIVATE);

        final com.bumptech.glide.request.RequestOptions fa_requestOptions = android.support.v4.media.session.a.p().placeholder(R.drawable.loading_shape).centerCrop();
        // Glide loads the poster asynchronously and shows the loading drawable until the image
        // arrives, cropped to fill the view.
        com.bumptech.glide.Glide.with(this).load(movieUrl).apply(fa_requestOptions).into(posterImage);
        movieNameText.setText(title);

        ((ImageView) findViewById(R.id.list_menu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PopupMenu tempTextView = new PopupMenu(Info_Activity_MF.this, view);

                // The listener is attached before show so that a choice made right away still
                // reaches onMenuItemClick.
                tempTextView.setOnMenuItemClickListener(Info_Activity_MF.this);

                tempTextView.inflate(R.menu.popup_menu);
                tempTextView.show();
            }
        });
        try {
            // Looks up the connectivity service by the string key passed in. Any exception in this
            // block is printed and ignored, so onCreate carries on either way.
            ConnectivityManager manager_two = (ConnectivityManager) getSystemService(cg.a.a(-588140442558533L));
            NetworkInfo activeNetworkInfo = manager_two.getActiveNetworkInfo();
            // The condition reduces to: no active network, or one that is not connected. In that
            // case the whole content is swapped for the no-internet layout.
            if ((activeNetworkInfo == null || !activeNetworkInfo.isConnected() ? false : true) == false) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getString falls back to a default when movieUrl has no entry, and the result is compared
        // with a fixed value to choose the filled or the outline heart.
        if (favoritePrefs.getString(movieUrl, cg.a.a(-587139715178565L)).equals(cg.a.a(-587144010145861L))) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {

            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        // Toggles the favourite state of this entry in the store and the preferences.
        favoriteImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A fresh editor and FavoriteStore are made on each tap, so nothing from an
                // earlier tap is reused.
                SharedPreferences.Editor edit_one = favoritePrefs.edit();

                FavoriteStore favoriteDB = new FavoriteStore(Info_Activity_MF.this);

                // Repeats the check used for the first icon, so the branch taken always matches
                // the icon currently shown.
                String mmmcheck = favoritePrefs.getString(movieUrl, cg.a.a(-580598479986757L));
                if (mmmcheck.equals(cg.a.a(-580602774954053L))) {

                    // In this branch the URL is passed to the store's add method, the preferences
                    // entry for movieUrl is updated through the editor, and the outline icon is
                    // shown.
                    favoriteDB.add(movieUrl);

                    n_2.k(-580611364888645L, edit_one, movieUrl);

                    favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {

                    // Joins the six data fields, each followed by its own suffix. The sixth is
                    // appended inside the save call, and the joined string is stored with source,
                    // title and URL.
                    StringBuilder builder = new StringBuilder();
                    StringUtil.appendWithSuffix(builder, dataFirst, -580619954823237L);
                    StringUtil.appendWithSuffix(builder, dataSecond, -580628544757829L);
                    StringUtil.appendWithSuffix(builder, dataThird, -580637134692421L);
                    StringUtil.appendWithSuffix(builder, dataFourth, -580645724627013L);
                    StringUtil.appendWithSuffix(builder, dataFifth, -580654314561605L);
                    favoriteDB.save(movieSource, title, movieUrl, l1_2.m(builder, dataSixth, -580662904496197L));

                    // Updates the preference for movieUrl through the same editor, so the next tap
                    // takes the other branch.
                    n_2.k(-580701559201861L, edit_one, movieUrl);

                    favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
            }
        });

        // All content and controls start hidden and only the progress view is visible. Nothing in
        // this class makes them visible again.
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

        progressView.setVisibility(View.VISIBLE);

        backImage.setVisibility(View.GONE);

        favoriteImage.setVisibility(View.GONE);

        menuImage.setVisibility(View.GONE);

        // Details preloaded into MyApplication decide what happens next. When they are null no
        // runnable is posted, and the screen keeps showing only the progress view.
        AppDetails preloaded = ((MyApplication) getApplication()).loadedDetails;
        if (preloaded != null) {
            String infoUrl = preloaded.infoUrl;

            // Posts a UiRunnable holding this activity and the preloaded info URL. Called from
            // onCreate on the main thread, so it runs right away.
            runOnUiThread(new UiRunnable(this, infoUrl));
        }

    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only the menu_list item is handled. Any other item returns false so the click is not
        // consumed here.
        if (item.getItemId() == R.id.menu_list) {

            // Builds the same six-field string as the favourite save, with its own suffixes,
            // followed by the sixth value and a trailing constant.
            StringBuilder builder = new StringBuilder();
            StringUtil.appendWithSuffix(builder, dataFirst, -588058838179909L);
            StringUtil.appendWithSuffix(builder, dataSecond, -588067428114501L);
            StringUtil.appendWithSuffix(builder, dataThird, -588076018049093L);
            StringUtil.appendWithSuffix(builder, dataFourth, -588084607983685L);
            StringUtil.appendWithSuffix(builder, dataFifth, -588093197918277L);

            DetailSheet bottomSheet = DetailSheet.newInstance(
                    title,
                    movieUrl,
                    movieSource,
                    builder
                            .append(dataSixth)
                            .append(cg.a.a(-588101787852869L))
                            .toString()
            );

            // The sheet is shown through the support fragment manager, using the sheet's own tag
            // as the transaction tag.
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
            // Returning true marks the click as handled, so it is not passed on to other handlers.
            return true;
        }
        return false;
    }

}
