/*
 * Shows a detail screen for one catalogue item built from intent extras. onCreate reads the title,
 * image and detail URL, plus status, episode count, date, genres, id and type from either one
 * pipe-packed "info" extra or separate extras. It loads the poster, wires a favourite toggle and a
 * popup menu, checks connectivity and starts loadSiteInfo. The popup menu repacks the metadata for
 * an ActionSheet. applyDomains stores four domains from an AppConfig, and showRetry swaps the
 * loader for a retry panel. Favourites live in the "go2" preferences keyed by detail URL.
 */
package com.dravinor.day.Server_BO.Activity;

import a4.DelayedAction;
import a4.SearchQueryListener;

import core.AdCache;
import core.AppConfig;
import a7.HttpRequests;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import g.ServerBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import n0.WindowHelper;

import tg.UiUtils;

import loaders.ServerLoader;

import com.bumptech.glide.request.RequestOptions;

import y6.ActionSheet;

public class Info_Activity_BO extends ServerBaseActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Views are bound in onCreate. The static showRetry reaches homeLayout, loadingAnimation and
     * retryButton through the activity reference it is given.
     */
    public TextView movieName, story, category, storyName, movieRate, movieTime, movieDate, notStory, epsButton;
    public ShapeableImageView poster;
    public ImageView backImg, favImg, listMenu, retryImage;
    public ConstraintLayout epsLayout;
    public CardView storyCard;
    public LottieAnimationView loadingAnimation;
    public Button retryButton;
    public TextView retryText;
    public SharedPreferences prefs;
    public LinearLayout homeLayout;
    /**
     * status, countEps, index (the date), genres, idSave and type come from the intent, and genres
     * holds the translated form. The four domain fields are set only by applyDomains.
     */
    public String title, image, detailUrl, status , countEps , genres , idSave ,type ,index , domain, secondaryDomain, thirdDomain,fourthDomain;
    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        // Edge-to-edge drawing and inset padding are applied only on API level 35
        // (VANILLA_ICE_CREAM) and above; older devices keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(6, findViewById(android.R.id.content));
        }
        storyCard = findViewById(R.id.card_story);
        story = findViewById(R.id.story);
        poster = findViewById(R.id.posterNormalImg);
        movieName = findViewById(R.id.movieNameTxt);
        movieRate = findViewById(R.id.movieRateTxt);
        backImg = findViewById(R.id.backImg);
        loadingAnimation = findViewById(R.id.prg_info);
        movieDate = findViewById(R.id.movieDateTxt);
        movieTime = findViewById(R.id.movieTimeTxt);
        favImg = findViewById(R.id.favImg);
        category = findViewById(R.id.cattxt);
        notStory = findViewById(R.id.not_story);
        epsButton = findViewById(R.id.eps_btn);
        epsLayout = findViewById(R.id.constrain_Eps);
        storyName = findViewById(R.id.name_story);
        listMenu = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        image = intent.getStringExtra("image");
        detailUrl = intent.getStringExtra("detailUrl");
        // "info" packs status|episodes|date|genres|id|type in one string
        String Info = getIntent().getStringExtra("info");
        if (Info != null) {
            // A limit of -1 keeps trailing empty fields, so "a|b|c|d|e|" gives six parts with an
            // empty type instead of five. Indexes 0 to 5 are read, so the packed string needs at
            // least five separators.
            String[] parts = Info.split("\\|", -1);
            status = parts[0];
            countEps = parts[1];
            index = parts[2];
            genres = parts[3];
            idSave = parts[4];
            type = parts[5];
            // Genres are translated before they are stored. Because of that, onMenuItemClick later
            // repacks the translated labels, not the raw ones.
            genres = translateGenres(genres);
            System.out.println("status: " + status);
            System.out.println("count_eps: " + countEps);
            System.out.println("index: " + index);
            System.out.println("genres : " + genres);
            System.out.println("id_save : " + idSave);
            System.out.println("type : " + type);
        } else {
            // This fallback path reads each field from its own extra; the "date" extra lands in
            // index.
            countEps = getIntent().getStringExtra("counteps");
            index = getIntent().getStringExtra("date");
            status = getIntent().getStringExtra("status");
            genres = getIntent().getStringExtra("genres");
            // translateGenres splits its argument, so this path expects the "genres" extra to be
            // present.
            genres = translateGenres(genres);
            idSave = getIntent().getStringExtra("id_save");
            type = getIntent().getStringExtra("type");
            System.out.println("status2: " + status);
            System.out.println("count_eps2: " + countEps);
            System.out.println("index2: " + index);
            System.out.println("genres2 : " + genres);
            System.out.println("id_save2 : " + idSave);
            System.out.println("type2 : " + type);
        }
        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        // The retry panel starts hidden; only showRetry makes it visible.
        homeLayout.setVisibility(View.GONE);
        // A favourite is stored as the value "1" under the item's detailUrl. Unfavouriting removes
        // the key rather than writing another value.
        prefs = getSharedPreferences("go2", MODE_PRIVATE);
        RequestOptions options = UiUtils.baseRequestOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();

        // The placeholder drawable shows until Glide delivers the image, which is then
        // center-cropped into the poster view.
        Glide.with(this)
                .load(image).apply(options)
                .into(poster);
        movieName.setText(title);
        ImageView list_menu = findViewById(R.id.list_menu);
        // Each tap builds a new PopupMenu anchored to the menu icon; the chosen item is routed to
        // onMenuItemClick on this activity.
        list_menu.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(Info_Activity_BO.this, list_menu);
            popupMenu.setOnMenuItemClickListener(Info_Activity_BO.this);
            popupMenu.inflate(R.menu.menu_list);
            popupMenu.show();
        });
        // With no active connected network, the whole content view is replaced by the no_internet
        // layout, and any exception here is only printed. The loading and wiring below still run
        // in either case.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        boolean isInternetAvailable = false;
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            isInternetAvailable = networkInfo != null && networkInfo.isConnected();
            if (!isInternetAvailable) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Activity.runOnUiThread runs its action at once when called on the UI thread. So in the
        // cached branch of loadSiteInfo, that action runs here, before the favourite icon is set
        // and before the views are hidden below.
        loadSiteInfo();
        // getString falls back to "", so an item that was never saved shows the empty-heart icon.
        if (prefs.getString(detailUrl, "").equals("1")) {
            favImg.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favImg.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        // Each tap rereads the stored state and flips the saved value and the icon together, so
        // the icon always matches preferences after a tap.
        favImg.setOnClickListener(v -> {
            String str = prefs.getString(detailUrl, "");
            assert str != null;
            if (str.equals("1")) {
                prefs.edit().remove(detailUrl).apply();
                favImg.setImageResource(R.drawable.baseline_favorite_border_24);
            } else {
                prefs.edit().putString(detailUrl, "1").apply();
                favImg.setImageResource(R.drawable.ic_round_favorite_24);
            }
        });
        // At the end of onCreate every content view is hidden and only the loading animation
        // shows. Nothing in this class makes these views visible again; showRetry only hides the
        // animation and reveals the retry panel.
        storyCard.setVisibility(View.GONE);
        poster.setVisibility(View.GONE);
        movieName.setVisibility(View.GONE);
        category.setVisibility(View.GONE);
        movieRate.setVisibility(View.GONE);
        movieDate.setVisibility(View.GONE);
        movieTime.setVisibility(View.GONE);
        epsButton.setVisibility(View.GONE);
        story.setVisibility(View.GONE);
        storyName.setVisibility(View.GONE);
        epsLayout.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        backImg.setVisibility(View.GONE);
        favImg.setVisibility(View.GONE);
        listMenu.setVisibility(View.GONE);
    }

    /**
     * Closes the screen; the View argument is ignored.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * Reveals the retry panel and stops the loader. Pressing retry recreates the activity, so
     * onCreate runs again from the same intent extras.
     */
    public static void showRetry(Info_Activity_BO activity) {
        activity.homeLayout.setVisibility(View.VISIBLE);
        activity.loadingAnimation.setVisibility(View.GONE);
        activity.retryButton.setOnClickListener(v -> {
            activity.recreate();
        });
    }

    // Translates comma-separated genre names to Arabic labels joined with " • "
    public static String translateGenres(String genres) {
        // The lookup table is rebuilt on every call. English names and Arabic names that carry the
        // definite article both map to plain Arabic labels. Matching is exact and case-sensitive
        // after trimming, and unknown names pass through unchanged.
        Map<String, String> genreMap = new HashMap<>();
        genreMap.put("Action", "أكشن");
        genreMap.put("Comedy", "كوميديا");
        genreMap.put("Drama", "دراما");
        genreMap.put("Romance", "رومانسي");
        genreMap.put("Crime", "جريمة");
        genreMap.put("Fantasy", "فانتازيا");
        genreMap.put("Western", "غربي");
        genreMap.put("Game-Show", "لعبة");
        genreMap.put("Friendship", "صداقة");
        genreMap.put("History", "تاريخ");
        genreMap.put("School", "مدرسي");
        genreMap.put("Psychological", "نفسي");
        genreMap.put("Musical", "موسيقي");
        genreMap.put("Mystery", "غموض");
        genreMap.put("Office", "مكتبي");
        genreMap.put("Music", "موسيقى");
        genreMap.put("Short", "قصير");
        genreMap.put("Sci-Fi", "خيال علمي");
        genreMap.put("Life", "حياة");
        genreMap.put("Sport", "رياضة");
        genreMap.put("Biography", "سيرة شخصية");
        genreMap.put("Reality-TV", "تلفزيون الواقع");
        genreMap.put("Horror", "رعب");
        genreMap.put("Zombies", "زومبي");
        genreMap.put("Talk-Show", "برنامج حواري");
        genreMap.put("Supernatural", "خارق للطبيعة");
        genreMap.put("Thriller", "إثارة");
        genreMap.put("Youth", "شباب");
        genreMap.put("War", "حرب");
        genreMap.put("Adventure", "مغامرة");
        genreMap.put("Documentary", "وثائقي");
        genreMap.put("Animation", "انيميشن");
        genreMap.put("Family", "عائلي");
        genreMap.put("Historical", "تاريخي");
        genreMap.put("Sitcom", "سيتكوم");
        genreMap.put("Business", "أعمال");
        genreMap.put( "الإثارة", "إثارة");
        genreMap.put( "الجريمة", "جريمة");
        genreMap.put( "الدراما", "دراما");
        genreMap.put( "الأكشن", "أكشن");
        genreMap.put( "الغموض", "غموض");
        genreMap.put( "السيرة الذاتية", "سيرة ذاتية");
        genreMap.put("الكوميديا","كوميديا");
        genreMap.put("الرومانسية","رومانسية");
        genreMap.put( "N/A","ترفيهي");
        genreMap.put( "Mythology","الميثولوجيا");
        genreMap.put( "Performing Arts","الفنون التمثيلية");
        genreMap.put( "Team Sports","رياضات جماعية");
        genreMap.put( "Isekai","ايسكاي");
        genreMap.put( "Reincarnation","التناسخ");
        genreMap.put( "Gore","دموي");
        genreMap.put( "Idols","الأصنام");
        genreMap.put( "Romantic Subtext","رومانسي");
        genreMap.put( "Detective","تحقيق");
        genreMap.put( "Mahou Shoujo","ماهو شوجو");
        genreMap.put( "Award Winning","حائز على جوائز");
        genreMap.put( "Strategy Game","لعبة استراتيجية");
        genreMap.put( "Delinquents","الجانحون");
        genreMap.put( "Time Travel","السفر عبر الزمن");
        genreMap.put( "Adult Cast","طاقم بالغ");
        genreMap.put( "Workplace","مكان العمل");
        genreMap.put( "Racing","سباق");
        genreMap.put( "Video Game","لعبة فيديو");
        genreMap.put( "Harem","حريم");
        genreMap.put( "Shounen","شونين");
        genreMap.put( "Ecchi","إيتشي");
        genreMap.put( "Suspense","تشويق");
        genreMap.put( "Game","لعبة");
        genreMap.put( "Samurai","ساموراي");
        genreMap.put( "Seinen","سينين");
        genreMap.put( "Super Power","قوة خارقة");
        genreMap.put( "Military","عسكري");
        genreMap.put( "Slice of Life","شريحة من الحياة");
        genreMap.put( "Shoujo","شوجو");
        genreMap.put( "Sports","رياضي");
        genreMap.put( "Vampire","مصاص دماء");
        genreMap.put( "Mecha","ميكا");
        genreMap.put( "Josei","جوسي");
        genreMap.put( "Space","فضاء");
        genreMap.put( "Demons","شياطين");
        genreMap.put( "Police","شرطة");
        genreMap.put( "Magic","سحر");
        genreMap.put( "Parody","محاكاة ساخرة");
        genreMap.put( "Martial Arts","فنون قتالية");
        genreMap.put( "Kids","أطفال");
        genreMap.put( "Otaku Culture","ثقافة الأوتاكو");
        genreMap.put( "Medical","طبي");
        genreMap.put( "Survival","نجاة");
        genreMap.put( "Cyberpunk","سايبربانك");
        genreMap.put( "Post-Apocalyptic","ما بعد الكارثة");
        genreMap.put( "Dystopian","ديستوبي");
        genreMap.put( "Food","طعام");
        genreMap.put( "Villainess","الشريرة");
        genreMap.put( "Gourmet","ذوّاق");

        // Splitting drops trailing empty pieces. An empty input gives a single empty element,
        // which joins back to "". For example, " Action,Sci-Fi ,Foo" becomes three trimmed tokens;
        // the first two are translated and "Foo" is kept as is.
        String[] genreArray = genres.split(",");
        String[] finalArray = genreArray;
        ArrayList<String> translatedGenres = new ArrayList<>();
        for (String genre : finalArray) {
            genre = genre.trim();
            if (genreMap.containsKey(genre)) {
                translatedGenres.add(genreMap.get(genre));
            } else {
                translatedGenres.add(genre);
            }
        }
        // The separator goes only between entries, so a single genre comes back with no bullet and
        // an empty list gives "".
        StringBuilder joined = new StringBuilder();
        Iterator<String> iterator = translatedGenres.iterator();
        if (iterator.hasNext()) {
            joined.append(iterator.next());
            while (iterator.hasNext()) {
                joined.append(" • ").append(iterator.next());
            }
        }

        return joined.toString();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only the menu_list item is handled; returning false for any other id lets the click fall
        // through to other handlers.
        if (item.getItemId() == R.id.menu_list) {
            // The fields are repacked in the order onCreate unpacks them, ending with a separator
            // before the type is appended. genres here is the translated string, not the original
            // extra.
            String info = status + "|" +  countEps + "|" + index + "|" + genres + "|" + idSave + "|";
            String AnimeInfo = HttpRequests.appendAll(new StringBuilder(info), type, "animeify");
            ActionSheet menuList = ActionSheet.newInstance(title, image, detailUrl, AnimeInfo);
            menuList.show(getSupportFragmentManager(), menuList.tag);
            return true;
        } else {
            return false;
        }
    }


    public final void loadSiteInfo() {
        // If the application already holds an AdCache, its witcher value is logged and handed to a
        // DelayedAction with the value 4. Otherwise a ServerLoader(18) is started with a
        // SearchQueryListener for this activity.
        AdCache cache = ((MyApplication) getApplication()).adCache;

        if (cache != null) {
            String site = cache.witcher;
            Log.d("site_animeify", site);
            runOnUiThread(new DelayedAction(this, site, 4));
        } else {
            new ServerLoader(18).load(new SearchQueryListener(this, 0));
        }
    }

    /**
     * All four domains are stored before the action is posted, so that action can read them from
     * this activity.
     */
    public final void applyDomains(AppConfig domins) {
        domain = domins.domain;
        secondaryDomain = domins.secondaryDomain;
        thirdDomain = domins.thirdDomain;
        fourthDomain = domins.fourthDomain;
        Log.d("animeify_domin", domain);
        runOnUiThread(new i_2(this, 24));
    }
}
