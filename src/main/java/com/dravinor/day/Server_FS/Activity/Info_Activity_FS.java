/*
 * Shows the detail screen for one title named by intent extras: it loads the poster and name at
 * once, hides the rest of the content behind a loading animation, and starts loading server
 * settings. loadHomeData either hands the application's cached home JSON to a HomeLoadRunnable or
 * asks a ServerLoader to fetch it through a HomeConfigCallback. applyInfo takes an AppConfig,
 * copies its URL fields into this activity's public fields and queues a MovieLoadTask. The
 * favourite flag lives in the "go2" SharedPreferences file, keyed by the detail URL.
 * translateGenre maps genre labels to short Arabic names.
 */
package com.dravinor.day.Server_FS.Activity;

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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import core.AppConfig;
import core.AdCache;

import dialogs.ListBottomSheet;

import home.HomeConfigCallback;

import java.util.HashMap;

import listeners.InfoClickListener;

import loaders.ServerLoader;

import runners.HomeLoadRunnable;

import tasks.MovieLoadTask;

import ui.UiUtils;

import com.bumptech.glide.request.RequestOptions;

import window.WindowHelper;

public class Info_Activity_FS extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public SharedPreferences preferences;
    /**
     * Title, poster URL and detail URL come from intent extras in onCreate; domain and the URL
     * fields from imageUrl2 to downloadUrl are filled only by applyInfo, so they stay null until
     * it runs.
     */
    public String movieTitle, imageUrl, detailUrl, subtitle, category, year, domain, quality, language, referer, server, token, rating, imageUrl2, thumbnailUrl, streamUrl, previewUrl, episodeUrl, downloadUrl;
    public TextView movieNameText, nameStoryText, movieRateText, storyText, movieTimeText, movieDateText, episodesText, notStoryText, categoryText;
    public ConstraintLayout episodesLayout;
    public LinearLayout homeLayout;
    public ShapeableImageView posterImage;
    public LottieAnimationView progressAnimation;
    public ImageView backImage, favoriteImage, menuImage, retryImage;
    public Button retryButton;
    public TextView retryText;

    public CardView storyCard;
    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Edge-to-edge drawing and inset padding are applied only on API level 35 and above; older
        // versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowHelper.enableEdgeToEdge(getWindow());
            UiUtils.applyInsets(1, findViewById(android.R.id.content));
        }

        storyCard = findViewById(R.id.card_story);

        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieNameText = findViewById(R.id.movieNameTxt);
        movieRateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        progressAnimation = findViewById(R.id.prg_info);
        movieDateText = findViewById(R.id.movieDateTxt);
        movieTimeText = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        notStoryText = findViewById(R.id.not_story);
        episodesText = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        nameStoryText = findViewById(R.id.name_story);
        menuImage = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);


        movieTitle = getIntent().getStringExtra("title");

        imageUrl = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");

        retryImage = findViewById(R.id.retry_image_info);
        retryButton = findViewById(R.id.retry_button_info);
        retryText = findViewById(R.id.retry_text_info);
        // The retry layout starts hidden; showRetry is what makes it visible.
        homeLayout.setVisibility(View.GONE);
        // Favourites are kept in the private "go2" file, one entry per detail URL, with the value
        // "1" marking a favourite.
        preferences = getSharedPreferences("go2", MODE_PRIVATE);
        RequestOptions options2 = UiUtils.defaultRequestOptions();
        options2 = options2.placeholder(R.drawable.loading_shape);
        options2 = options2.centerCrop();
        // Glide loads the poster asynchronously, showing loading_shape until the image arrives and
        // center-cropping it to fill the view.
        Glide.with(this).load(imageUrl).apply(options2).into(posterImage);
        movieNameText.setText(movieTitle);
        ImageView listImageMenu = findViewById(R.id.list_menu);
        // A new PopupMenu is built on each tap, anchored to the menu icon, and its item clicks go
        // to onMenuItemClick below.
        listImageMenu.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(Info_Activity_FS.this, listImageMenu);
            popupMenu.setOnMenuItemClickListener(Info_Activity_FS.this);
            popupMenu.inflate(R.menu.menu_list);
            popupMenu.show();
        });
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

            // A null active network means no connection at all. Swapping to the no_internet layout
            // does not end onCreate: the code below still works on the views found from
            // activity_info and still calls loadHomeData.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                // لا يوجد اتصال بالإنترنت
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            // معالجة أي استثناءات تحدث
            e.printStackTrace();
        }

        // Only the exact string "1" counts as a favourite; a missing key reads as the empty
        // default and shows the outline icon.
        if (preferences.getString(detailUrl, "").equals("1")) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }

        // Each tap reads the stored flag again and flips it: removing the key unmarks, writing "1"
        // marks. apply() writes to disk asynchronously, while the icon and toast change at once.
        favoriteImage.setOnClickListener(v -> {
            // حفظ الوضع الجديد في الـ SharedPreferences
            if (preferences.getString(detailUrl, "").equals("1")) {
                // حذف النجمة
                preferences.edit().remove(detailUrl).apply();
                favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                Toast.makeText(this, "تم حذف العرض من قائمة الأفلام والمسلسلات المفضلة لديك", Toast.LENGTH_SHORT).show();
            } else {
                // إضافة النجمة
                preferences.edit().putString(detailUrl, "1").apply();
                favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                Toast.makeText(this, "تم اضافة العرض إلى قائمة الأفلام والمسلسلات المفضلة لديك", Toast.LENGTH_SHORT).show();
            }
        });

        // Everything except the loading animation is hidden while data loads; the poster and name
        // set above stay hidden too.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        movieNameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRateText.setVisibility(View.GONE);
        movieDateText.setVisibility(View.GONE);
        movieTimeText.setVisibility(View.GONE);
        episodesText.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        nameStoryText.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);
        progressAnimation.setVisibility(View.VISIBLE);
        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);
        menuImage.setVisibility(View.GONE);
        loadHomeData();
    }
    /**
     * When the application has an AdCache, its fasel string is logged and given to a
     * HomeLoadRunnable with code 13, queued on the UI thread. With no cache, a ServerLoader built
     * with 18 loads the data and reports to a HomeConfigCallback bound to this activity with code
     * 12.
     */
    public final void loadHomeData() {
        AdCache homeConfig = ((MyApplication) getApplication()).adCache;
        if (homeConfig != null) {
            String homeDataJson = homeConfig.fasel;
            Log.d("fasel_home", homeDataJson);
            runOnUiThread(new HomeLoadRunnable(this, homeDataJson, 13));
        } else {
            new ServerLoader(18).load(new HomeConfigCallback(this, 12));
        }
    }

    /**
     * Copies the domain and six URL fields, then queues a MovieLoadTask with code 28.
     * runOnUiThread runs the task at once when already on the UI thread and posts it otherwise, so
     * this method can be called from a background callback.
     */
    public final void applyInfo(AppConfig appConfig) {
        domain = appConfig.domain;
        imageUrl2 = appConfig.imageUrl2;
        thumbnailUrl = appConfig.thumbnailUrl;
        previewUrl = appConfig.previewUrl;
        streamUrl = appConfig.streamUrl;
        episodeUrl = appConfig.episodeUrl;
        downloadUrl = appConfig.downloadUrl;

        Log.d("fasel_domin", domain);
        runOnUiThread(new MovieLoadTask(this, 28));
    }

    // Shows the retry layout in place of the loading animation
    public static void showRetry(Info_Activity_FS activity) {
        activity.homeLayout.setVisibility(View.VISIBLE);
        activity.progressAnimation.setVisibility(View.GONE);
        // The retry button gets an InfoClickListener bound to this activity with code 2; being
        // static, the method needs the activity passed in.
        activity.retryButton.setOnClickListener(new InfoClickListener(activity, 2));
    }


    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only the menu_list item is handled: it opens a ListBottomSheet for this title with the
        // string "fasel". Any other item returns false, so it is not consumed here.
        if (item.getItemId() == R.id.menu_list) {
            ListBottomSheet bottomSheetDialog = ListBottomSheet.newInstance(movieTitle, imageUrl, detailUrl, "fasel");
            bottomSheetDialog.W(getSupportFragmentManager(), bottomSheetDialog.A);
            return true;
        }
        return false;
    }


    /**
     * The (View) signature is the form Android needs for a method named in a layout's onClick
     * attribute; it just closes the screen.
     */
    public void back_info(View view) {
        finish();
    }

    /**
     * Builds a fresh map of 45 entries on every call and looks the label up by exact,
     * case-sensitive key: 36 English names map to Arabic, eight Arabic names with the definite
     * article map to the short form, and "N/A" maps to an Arabic label of its own. Unknown labels
     * come back unchanged, so "Anime" returns "Anime" and "action" in lower case is not matched;
     * null is never a key, so null returns null.
     */
    public static String translateGenre(String category) {
        HashMap<String, String> genreTranslations = new HashMap<>();
        // English to Arabic
        genreTranslations.put("Action", "أكشن");
        genreTranslations.put("Comedy", "كوميديا");
        genreTranslations.put("Drama", "دراما");
        genreTranslations.put("Romance", "رومانسي");
        genreTranslations.put("Crime", "جريمة");
        genreTranslations.put("Fantasy", "خيال");
        genreTranslations.put("Western", "غربي");
        genreTranslations.put("Game-Show", "لعبة");
        genreTranslations.put("Friendship", "صداقة");
        genreTranslations.put("History", "تاريخ");
        genreTranslations.put("School", "مدرسي");
        genreTranslations.put("Psychological", "نفسي");
        genreTranslations.put("Musical", "موسيقي");
        genreTranslations.put("Mystery", "غموض");
        genreTranslations.put("Office", "مكتبي");
        genreTranslations.put("Music", "موسيقى");
        genreTranslations.put("Short", "قصير");
        genreTranslations.put("Sci-Fi", "خيال علمي");
        genreTranslations.put("Life", "حياة");
        genreTranslations.put("Sport", "رياضة");
        genreTranslations.put("Biography", "سيرة شخصية");
        genreTranslations.put("Reality-TV", "تلفزيون الواقع");
        genreTranslations.put("Horror", "رعب");
        genreTranslations.put("Zombies", "زومبي");
        genreTranslations.put("Talk-Show", "برنامج حواري");
        genreTranslations.put("Supernatural", "خارق للطبيعة");
        genreTranslations.put("Thriller", "إثارة");
        genreTranslations.put("Youth", "شباب");
        genreTranslations.put("War", "حرب");
        genreTranslations.put("Adventure", "مغامرة");
        genreTranslations.put("Documentary", "وثائقي");
        genreTranslations.put("Animation", "انيميشن");
        genreTranslations.put("Family", "عائلي");
        genreTranslations.put("Historical", "تاريخي");
        genreTranslations.put("Sitcom", "سيتكوم");
        genreTranslations.put("Business", "أعمال");

        // Arabic names with the definite article to the short form
        genreTranslations.put("الإثارة", "إثارة");
        genreTranslations.put("الجريمة", "جريمة");
        genreTranslations.put("الدراما", "دراما");
        genreTranslations.put("الأكشن", "أكشن");
        genreTranslations.put("الغموض", "غموض");
        genreTranslations.put("السيرة الذاتية", "سيرة ذاتية");
        genreTranslations.put("N/A", "ترفيهي");
        genreTranslations.put("الكوميديا", "كوميديا");
        genreTranslations.put("الرومانسية", "رومانسية");

        // Check if the category exists in the map and return the translation
        if (genreTranslations.containsKey(category)) {
            return genreTranslations.get(category);
        }

        return category;
    }

}
