/*
 * Shows the detail page for one title. onCreate reads the referer, a title cleaned by a chain of
 * first-match replacements, the poster URL and an id from the intent. It shows the poster and name
 * and picks the favourite icon from SharedPreferences. It then hides every detail view, shows the
 * progress view and sends two requests, answered by InfoMetaCallback and InfoEpisodesCallback,
 * each with its own client, request and attempt counter. The static loadEpisodeList and
 * returnToDetails repeat the hide-and-show-progress step and send a request built from baseUrl
 * plus the path and query of an intent URL. The public fields are the state handed to those
 * callbacks through the activity reference.
 */
package com.dravinor.day.Server_CR.Activity;

import android.content.Context;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.u0_2;

import app.anime.info.AppUtils;
import app.anime.info.EpisodeListCallback;
import app.anime.info.InfoEpisodesCallback;
import app.anime.info.InfoLoadCallback;
import app.anime.info.InfoMetaCallback;
import app.feed2.MyListBottomSheet;
import app.net.UsersDbHelper;

import com.android.volley.toolbox.Volley;
import request.RequestFactory;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import crypto.StringDecoder;


import util.IntentFactory;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Implementing PopupMenu.OnMenuItemClickListener lets the list-menu popup report its clicks
 * straight to onMenuItemClick.
 */
public class Info_Activity_CR extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {
    public ShapeableImageView posterImg;
    public TextView movieName,movieRate,movieDate,movieTime,category,epsButton , story ,storyName;
    public ImageView backImg ,favImg ,listMenuImg ;
    public View progress;
    public ConstraintLayout episodesLayout;
    /**
     * Of these, only referer, title, posterUrl and id get a value in this class (from the intent
     * in onCreate); the rest stay null unless other code sets them.
     */
    public String url,title ,posterUrl,referer,id,date,time,type,rate ;
    public int count;

    public SharedPreferences prefs ;
    /**
     * Starts false, so the first tap on the story sets 350 lines and the second returns it to 7.
     */
    public boolean expanded = false ;
    /**
     * Prefix for the URLs built in loadEpisodeList and returnToDetails; this class never assigns
     * it, so it must be set before either of them runs.
     */
    public String baseUrl;
    public LinearLayout homeLayout ;
    public TextView noInternetText;
    public CardView storyCard ;
    /** The story texts the info page callbacks find (first, then the fallbacks shown when empty). */
    public String storyText, storyTextAlt, storyTextFallback;

    static {
        StringDecoder.decode(8837130887187298174L);
        StringDecoder.decode(8837130646669129598L);
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        storyCard = findViewById(R.id.card_story);
        story = findViewById(R.id.story);
        posterImg = findViewById(R.id.posterNormalImg);
        movieName = findViewById(R.id.movieNameTxt);
        movieRate = findViewById(R.id.movieRateTxt);
        backImg = findViewById(R.id.backImg);
        progress = findViewById(R.id.prg_info);
        movieDate = findViewById(R.id.movieDateTxt);
        movieTime = findViewById(R.id.movieTimeTxt);
        favImg = findViewById(R.id.favImg);
        category = findViewById(R.id.cattxt);
        TextView notStory = findViewById(R.id.not_story);
        epsButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        storyName = findViewById(R.id.name_story);
        listMenuImg = findViewById(R.id.list_menu);

        homeLayout = findViewById(R.id.textView_home_info);
        noInternetText = findViewById(R.id.text_not_internet_info);

        Volley.newRequestQueue(this);




        story.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between a collapsed 7-line story and a 350-line limit that in practice
                // shows the whole text.
                if (expanded){
                    story.setMaxLines(7);
                    expanded = false;
                } else {
                    story.setMaxLines(350);
                    expanded = true;
                }
            }
        });



        referer = getIntent().getStringExtra(StringDecoder.decode(8837132476325197694L));
        // The title extra must be present because the chain calls methods on it directly. Each
        // replaceFirst treats its decoded first argument as a regular expression and replaces only
        // the first match. The eighteen steps run in the written order, so each pattern sees text
        // already changed by the earlier ones.
        title = getIntent().getStringExtra(StringDecoder.decode(8837132411900688254L))
                .replaceFirst(StringDecoder.decode(8837132386130884478L), StringDecoder.decode(8837132351771146110L))
                .replaceFirst(StringDecoder.decode(8837132347476178814L), StringDecoder.decode(8837132313116440446L))
                .replaceFirst(StringDecoder.decode(8837132308821473150L), StringDecoder.decode(8837132283051669374L))
                .replaceFirst(StringDecoder.decode(8837132278756702078L), StringDecoder.decode(8837132244396963710L))
                .replaceFirst(StringDecoder.decode(8837132240101996414L), StringDecoder.decode(8837132214332192638L))
                .replaceFirst(StringDecoder.decode(8837132210037225342L), StringDecoder.decode(8837132184267421566L))
                .replaceFirst(StringDecoder.decode(8837132179972454270L), StringDecoder.decode(8837132158497617790L))
                .replaceFirst(StringDecoder.decode(8837132154202650494L), StringDecoder.decode(8837132132727814014L))
                .replaceFirst(StringDecoder.decode(8837132128432846718L), StringDecoder.decode(8837132098368075646L))
                .replaceFirst(StringDecoder.decode(8837132094073108350L), StringDecoder.decode(8837132064008337278L))
                .replaceFirst(StringDecoder.decode(8837132059713369982L), StringDecoder.decode(8837132038238533502L))
                .replaceFirst(StringDecoder.decode(8837132033943566206L), StringDecoder.decode(8837131990993893246L))
                .replaceFirst(StringDecoder.decode(8837131986698925950L), StringDecoder.decode(8837131952339187582L))
                .replaceFirst(StringDecoder.decode(8837131948044220286L), StringDecoder.decode(8837131905094547326L))
                .replaceFirst(StringDecoder.decode(8837131900799580030L), StringDecoder.decode(8837131875029776254L))
                .replaceFirst(StringDecoder.decode(8837131870734808958L), StringDecoder.decode(8837131862144874366L))
                .replaceFirst(StringDecoder.decode(8837131857849907070L), StringDecoder.decode(8837131832080103294L))
                .replaceFirst(StringDecoder.decode(8837131827785135998L), StringDecoder.decode(8837131789130430334L));
        Log.d(StringDecoder.decode(8837131784835463038L),title);

        posterUrl = getIntent().getStringExtra(StringDecoder.decode(8837131763360626558L));
        Log.d(StringDecoder.decode(8837131737590822782L),posterUrl);

        id = getIntent().getStringExtra(StringDecoder.decode(8837131707526051710L));

        // Private preference file keyed by id; it decides the favourite icon below and is read
        // again on every tap of the favourite button.
        prefs = getSharedPreferences(StringDecoder.decode(8837131664576378750L), Context.MODE_PRIVATE);

        Glide.with(this).load(posterUrl).into(posterImg);
        movieName.setText(title);


        // Looks up the same view id as listMenuImg, so the popup opens anchored to that icon.
        ImageView menu = findViewById(R.id.list_menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(Info_Activity_CR.this, v);
                popup.setOnMenuItemClickListener(Info_Activity_CR.this);
                popup.inflate(R.menu.popup_menu);
                popup.show();
            }
        });


        // An id with no entry yields the decoded default, which is then compared to the decoded
        // marker: a match picks the filled heart, anything else the outline.
        if (prefs.getString(id, StringDecoder.decode(8837131647396509566L)).equals(StringDecoder.decode(8837131643101542270L))) {
            favImg.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favImg.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        favImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap reads the preference afresh, so the branch follows the stored value
                // rather than the icon on screen; a new UsersDbHelper is made per tap.
                final SharedPreferences.Editor editor = prefs.edit();
                UsersDbHelper usersDbHelper = new UsersDbHelper(Info_Activity_CR.this);
                if (prefs.getString(id, StringDecoder.decode(8837144738456827774L)).equals(StringDecoder.decode(8837144734161860478L))) {
                    // Marked as favourite: remove the stored row by id, pass the editor and id to
                    // AppUtils.putStringPref with a coded key, and show the outline icon.
                    usersDbHelper.deleteByDesignation(id);
                    AppUtils.putStringPref(8837144725571925886L, editor, id);
                    favImg.setImageResource(R.drawable.baseline_favorite_border_24);
                }else {
                    // Not marked: store the poster, title, id and a text built from referer by
                    // IntentFactory.appendDecoded, update the preference through AppUtils with a
                    // different coded key, and show the filled icon.
                    usersDbHelper.insertUser(posterUrl,title,id, IntentFactory.appendDecoded(new StringBuilder(), referer, 8837144716981991294L));
                    AppUtils.putStringPref(8837144682622252926L, editor, id);
                    favImg.setImageResource(R.drawable.ic_round_favorite_24);
                }
            }
        });

        // The detail views, the back and favourite icons and the episodes area all start hidden,
        // with only the progress view visible while the requests are outstanding.
        storyCard.setVisibility(View.GONE);
        posterImg.setVisibility(View.GONE);
        movieName.setVisibility(View.GONE);
        category.setVisibility(View.GONE);
        movieRate.setVisibility(View.GONE);
        movieDate.setVisibility(View.GONE);
        movieTime.setVisibility(View.GONE);
        epsButton.setVisibility(View.GONE);
        story.setVisibility(View.GONE);
        storyName.setVisibility(View.GONE);


        episodesLayout.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);

        backImg.setVisibility(View.GONE);
        favImg.setVisibility(View.GONE);

        // This client comes from IntentFactory.hideAndNewClient, given listMenuImg and 8, while
        // the list request below uses a plainly constructed client.
        u_2 metaClient = IntentFactory.hideAndNewClient(listMenuImg, 8);
        w_2.a_2 metaBuilder = new w_2.a_2();
        // RequestFactory builds this request from a coded constant and the builder; no intent
        // value is passed in.
        w_2 metaRequest = RequestFactory.build(8837131634511607678L, metaBuilder);
        // Each request gets its own counter, so the meta and list requests never share an attempt
        // count.
        final int[] metaAttempt = {0};
        metaClient.b(metaRequest).f(new InfoMetaCallback(this, metaAttempt, metaClient, metaRequest));

        u_2 listClient = new u_2();
        w_2.a_2 listBuilder = new w_2.a_2();
        w_2 listRequest = RequestFactory.build(8837131183540041598L, listBuilder);
        final int[] listAttempt = {0};
        listClient.b(listRequest).f(new InfoEpisodesCallback(this, listAttempt, listClient, listRequest));




        // Same check as in the other screens: it runs after both requests are sent, and any
        // failure in the lookup is printed and leaves the detail layout in place.
        try {
            ConnectivityManager cm = (ConnectivityManager) this.getSystemService(StringDecoder.decode(8837130943021873022L));
            boolean isConnected = false;
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected())
                isConnected = true;
            if (!isConnected)
                setContentView(R.layout.no_internet);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Static and given the activity, so code holding only an instance can switch the page back to
     * its loading state and fetch the episode list. It hides the same views as onCreate plus
     * listMenuImg, shows progress, then joins baseUrl with the path and query of an intent URL.
     * For a URL whose path is /show/12 and whose query is ep=3, parsedUrl is /show/12, the decoded
     * separator and ep=3, and finalUrl puts baseUrl in front of that.
     */
    public static void loadEpisodeList(Info_Activity_CR owner) {
        owner.storyCard.setVisibility(View.GONE);
        owner.posterImg.setVisibility(View.GONE);
        owner.movieName.setVisibility(View.GONE);
        owner.category.setVisibility(View.GONE);
        owner.movieRate.setVisibility(View.GONE);
        owner.movieDate.setVisibility(View.GONE);
        owner.movieTime.setVisibility(View.GONE);
        owner.epsButton.setVisibility(View.GONE);
        owner.story.setVisibility(View.GONE);
        owner.storyName.setVisibility(View.GONE);
        owner.episodesLayout.setVisibility(View.GONE);
        owner.progress.setVisibility(View.VISIBLE);
        owner.backImg.setVisibility(View.GONE);
        owner.favImg.setVisibility(View.GONE);
        owner.listMenuImg.setVisibility(View.GONE);
        String parsedUrl = owner.extractPathAndQuery(owner.getIntent().getStringExtra(StringDecoder.decode(8837131359633700734L)));
        String finalUrl = new StringBuilder().append(owner.baseUrl).append(parsedUrl).toString();


        // A fresh client and attempt counter are made on every call, so repeated calls never share
        // a count.
        u_2 episodeClient = new u_2();

        w_2 episodeRequest = u0_2.f(finalUrl);

        final int[] episodeAttempt = {0};
        episodeClient.b(episodeRequest).f(new EpisodeListCallback(owner, episodeAttempt, episodeClient, episodeRequest));
    }

    /**
     * Same loading-state step and URL join as loadEpisodeList, but it reads a different intent
     * extra and InfoLoadCallback takes the answer; the two differ only in which URL they fetch and
     * which callback handles it.
     */
    public static void returnToDetails(Info_Activity_CR owner) {
        owner.storyCard.setVisibility(View.GONE);
        owner.posterImg.setVisibility(View.GONE);
        owner.movieName.setVisibility(View.GONE);
        owner.category.setVisibility(View.GONE);
        owner.movieRate.setVisibility(View.GONE);
        owner.movieDate.setVisibility(View.GONE);
        owner.movieTime.setVisibility(View.GONE);
        owner.epsButton.setVisibility(View.GONE);
        owner.story.setVisibility(View.GONE);
        owner.storyName.setVisibility(View.GONE);
        owner.episodesLayout.setVisibility(View.GONE);
        owner.progress.setVisibility(View.VISIBLE);
        owner.backImg.setVisibility(View.GONE);
        owner.favImg.setVisibility(View.GONE);
        owner.listMenuImg.setVisibility(View.GONE);
        String parsedUrl = owner.extractPathAndQuery(owner.getIntent().getStringExtra(StringDecoder.decode(8837131273734354814L)));
        String finalUrl = new StringBuilder().append(owner.baseUrl).append(parsedUrl).toString();


        u_2 episodeClient = new u_2();

        w_2 episodeRequest = u0_2.f(finalUrl);

        final int[] episodeAttempt = {0};
        episodeClient.b(episodeRequest).f(new InfoLoadCallback(owner, episodeAttempt, episodeClient, episodeRequest));
    }

    /**
     * Its single View parameter matches the signature a layout's onClick attribute requires.
     */
    public void back_info(View view) {
        finish();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only menu_list is handled: it opens MyListBottomSheet with the title, poster, id and
        // referer plus a decoded suffix, and returns true to mark the click consumed. Any other
        // item returns false.
        if ( menuItem.getItemId() == R.id.menu_list){
            MyListBottomSheet listBottomSheet = MyListBottomSheet.newInstance(title,posterUrl,id,referer+ StringDecoder.decode(8837131217899779966L));
            listBottomSheet.show(getSupportFragmentManager(), listBottomSheet.getTag());

            return true;
        }
        return false;
    }

    /**
     * Drops the scheme, host, port and any fragment, keeping the path followed, when a query
     * exists, by the decoded separator and the query. A string that java.net.URL cannot parse
     * comes back unchanged, so callers then append the whole input to baseUrl.
     */
    public final String extractPathAndQuery(String url) {
        try {
            URL parsedUrl = new URL(url);
            String host = parsedUrl.getHost();
            String pathAndQuery = parsedUrl.getPath();
            String query = parsedUrl.getQuery();
            
            // Build the result
            StringBuilder result = new StringBuilder();
            if (pathAndQuery != null) {
                result.append(pathAndQuery);
            } else {
                result.append(StringDecoder.decode(8837131230784681854L));
            }
            
            // getQuery returns null when the URL has no query, so a bare path gets nothing more
            // appended.
            if (query != null) {
                result.append(StringDecoder.decode(8837131226489714558L)).append(query);
            }
            
            return result.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return url; // Return the original URL if parsing fails
        }
    }
}
