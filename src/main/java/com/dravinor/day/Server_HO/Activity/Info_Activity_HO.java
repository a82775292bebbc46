/*
 * Shows the detail screen for one title. onCreate reads the name, poster URL, id and extra info
 * from the intent, draws the poster and name, and hides the detail views behind a spinner. It then
 * queues two asynchronous requests built by RequestFactory, one handled by InfoCallback and one by
 * ServerListCallback, each receiving this activity. A favourite toggle keeps a SharedPreferences
 * entry keyed by the title id in step with a UsersDbHelper row, and the menu button opens a popup
 * whose list item shows MyListBottomSheet. A final connectivity check swaps in the no-internet
 * layout when offline.
 */
package com.dravinor.day.Server_HO.Activity;

import app.anime.info.AppUtils;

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

import requests.RequestFactory;

import app.info.loader.ServerListCallback;
import app.info.loader.InfoCallback;

import cg.OkHttpClient;
import cg.Request;

import com.dravinor.day.R;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import crypto.StringDecoder;

import f2.Volley;

import app.feed2.MyListBottomSheet;

import app.net.UsersDbHelper;

public class Info_Activity_HO extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public String name;
    public String posterUrl;
    public ShapeableImageView posterImage;
    public LinearLayout homeLayout;
    public String movieId;
    public String movieSubtitle;
    public TextView movieName;
    public TextView movieRate;
    public TextView movieTime;
    public ImageView backImage;
    public String extraInfo;
    public SharedPreferences preferences;
    public ImageView favoriteImage;
    public CardView storyCard;
    public TextView episodesButton;
    public ConstraintLayout episodesLayout;
    public TextView categoryText;
    public TextView storyText, storyName, movieDate;
    public TextView noStoryText;
    /**
     * Tracks whether the story text is expanded; the click listener on storyText flips it together
     * with the line limit.
     */
    public boolean storyExpanded;

    public View loadingSpinner;
    public static final int DEFAULT_FLAG = 0;
    public String detailText1;
    public String detailText2,detailText3;
    public String detailText4,detailText5;
    public String detailText6,detailText7;
    public String detailText8,detailText9,detailText10,detailText11;
    public String detailText12,detailText13;
    public String detailText14,detailText15;
    public String detailText16;
    public String detailText17;
    public String detailText18;
    public String detailText19;
    public ImageView menuButton;

    static {
        StringDecoder.decode(8836766411967592318L);
        StringDecoder.decode(8836766171449423742L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        movieName = findViewById(R.id.movieNameTxt);
        movieRate = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        loadingSpinner = findViewById(R.id.prg_info);
        movieDate = findViewById(R.id.movieDateTxt);
        movieTime = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText=findViewById(R.id.cattxt);
        noStoryText = findViewById(R.id.not_story);
        episodesButton = findViewById(R.id.eps_btn);
        episodesLayout = findViewById(R.id.constrain_Eps);
        storyName = findViewById(R.id.name_story);
        menuButton = findViewById(R.id.list_menu);
        homeLayout = findViewById(R.id.textView_home_info);

        storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A collapsed story shows at most 7 lines and an expanded one up to 350, so a
                // story longer than 350 lines is still cut.
                if (storyExpanded) {
                    storyText.setMaxLines(7); // الحد الأقصى لعدد الأسطر
                    storyExpanded = false;
                } else {
                    storyText.setMaxLines(350); // عدد سطور يكفي ليشمل كل النص
                    storyExpanded = true;
                }
            }
        });

        name = getIntent().getStringExtra(StringDecoder.decode(8836767270961051518L));
        posterUrl = getIntent().getStringExtra(StringDecoder.decode(8836767245191247742L));
        movieId = getIntent().getStringExtra(StringDecoder.decode(8836767219421443966L));
        extraInfo = getIntent().getStringExtra(StringDecoder.decode(8836767176471771006L));

        // Favourite state lives in this private preferences file as one string per title id; both
        // the icon check below and the click listener read it with movieId as the key.
        preferences = getSharedPreferences(StringDecoder.decode(8836767112047261566L), MODE_PRIVATE);

        Volley.newRequestQueue(this).volley.stop();

        Glide.with(this).load(posterUrl).into(posterImage);
        movieName.setText(name);

        // إخفاء العناصر
        storyCard.setVisibility(View.GONE);
        // The detail views, the back image and the favourite image all start hidden while the
        // spinner shows. This method never shows them again, so the poster and name set above stay
        // invisible for now.
        posterImage.setVisibility(View.GONE);
        movieName.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        movieRate.setVisibility(View.GONE);
        movieDate.setVisibility(View.GONE);
        movieTime.setVisibility(View.GONE);
        episodesButton.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        storyName.setVisibility(View.GONE);
        episodesLayout.setVisibility(View.GONE);

        // إظهار مؤشر التحميل
        loadingSpinner.setVisibility(View.VISIBLE);

        backImage.setVisibility(View.GONE);
        favoriteImage.setVisibility(View.GONE);

        // The first client comes from IntentFactory.createClient with the menu button and 8; the
        // second request below uses a plain new client.
        OkHttpClient httpClient = IntentFactory.createClient(menuButton, 8);

        // إنشاء طلب HTTP باستخدام RequestFactory
        Request request = RequestFactory.create(8836767051917719422L, new Request.Builder());

        // تنفيذ الطلب
        int[] retryCount = {0};
        // The one-element array is a counter starting at 0 that the callback can change in place,
        // passed along with its client and request. The two requests use separate counters,
        // clients and callbacks, and can complete in either order.
        httpClient.newCall(request).enqueue(new InfoCallback(this,retryCount,httpClient,request));

        menuButton.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(Info_Activity_HO.this, v);
            popupMenu.setOnMenuItemClickListener(Info_Activity_HO.this);
            popupMenu.inflate(R.menu.popup_menu);
            popupMenu.show();
        });

        // When movieId has no entry, the decoded default is compared instead, so the icon shown
        // for a title never saved depends only on that default.
        if (preferences.getString(movieId, StringDecoder.decode(8836767094867392382L)).equals(StringDecoder.decode(8836767090572425086L))) {
            favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
        }
        // Each tap reads the stored value afresh, so the icon, the preference and the database row
        // switch together. A saved title is deleted from UsersDbHelper and its preference
        // rewritten; an unsaved one is inserted with its poster, name, id and the extra info built
        // by IntentFactory.appendDecoded, and then its preference is rewritten.
        favoriteImage.setOnClickListener(v -> {
            SharedPreferences.Editor editor = preferences.edit();
            UsersDbHelper dbHelper = new UsersDbHelper(this);
            if (preferences.getString(movieId, StringDecoder.decode(8836772601015465854L)).equals(StringDecoder.decode(8836772596720498558L))) {
                dbHelper.delete(movieId);
                AppUtils.storeValue(8836772588130563966L, editor, movieId);
                favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
            } else {
                dbHelper.insert(posterUrl, name, movieId, IntentFactory.appendDecoded(new StringBuilder(), extraInfo, 8836772579540629374L));
                AppUtils.storeValue(8836772549475858302L, editor, movieId);
                favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
            }
        });

        OkHttpClient httpClient2 = new OkHttpClient();

        // إنشاء طلب HTTP باستخدام RequestFactory
        Request request2 = RequestFactory.create(8836766721205237630L, new Request.Builder());

        // تنفيذ الطلب
        int[] retryCount2 = {0};
        httpClient2.newCall(request2).enqueue(new ServerListCallback(this, retryCount2,httpClient2,request2));

        // The check runs after both requests are queued and only swaps the layout. A null active
        // network counts as offline, and any exception is only logged.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836766467802167166L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only the list item is handled, and it reports consumption with true; any other item
        // returns false. The sheet receives the extra info with a decoded suffix appended.
        if (menuItem.getItemId() == R.id.menu_list) {
            MyListBottomSheet sheet = MyListBottomSheet.newInstance(this.name, this.posterUrl, this.movieId, this.extraInfo + StringDecoder.decode(8836767081982490494L));
            sheet.show(getSupportFragmentManager(), sheet.getTag());
            return true;
        }
        return false;
    }

    public void back_info(View v) {
        finish();
    }
}
