/*
 * Shows the details of one title and lets the user mark it as a favourite or add it to a list.
 * onCreate reads the title, image, detail URL and translate type from the intent, hides the detail
 * views behind a loading view, and queues two JSON requests whose listeners receive this activity.
 * loadDetails hides the same views again, joins baseUrl to the detail URL's path and query, and
 * enqueues an InfoPageCallback for that page. This class never sets baseUrl, so it must be
 * assigned before loadDetails runs. Favourite state is kept both in the "go2" preferences and in
 * UsersDbHelper, and the favourite button updates both.
 */
package com.dravinor.day.Server_CM.Activity;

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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.u0_2;

import app.feed2.MyListBottomSheet;

import app.hosts.CimaConfigListener;
import app.hosts.DirectLinkCallback;
import app.hosts.NoOpErrorListener;
import app.hosts.InfoPageCallback;
import app.hosts.OpenEpisodeClickListener;
import app.hosts.NoOpCallback;

import app.net.UsersDbHelper;

import app.network.RequestQueue;

import com.dravinor.day.R;

import http.HttpClient;
import http.HttpRequest;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.imageview.ShapeableImageView;

import com.android.volley.toolbox.JsonObjectRequest;
import netrequests.RequestQueueFactory;

import ui.BaseActivity;

import java.net.MalformedURLException;
import java.net.URL;

public class Info_Activity_TN extends BaseActivity implements PopupMenu.OnMenuItemClickListener {


    public SharedPreferences preferences;
    public ImageView menuButtonImage;
    /**
     * loadDetails puts this in front of the page path. If it is still null at that point, Java
     * string concatenation starts the URL with the text null.
     */
    public String baseUrl;
    public TextView nameText;
    public TextView categoryText;
    public TextView timeText;
    public RequestQueue requestQueue;
    public CardView storyCard;
    public ShapeableImageView posterImage;
    public String movieTitle;
    public ImageView favoriteImage;
    public TextView storyText;
    public LinearLayout episodesLayout;
    public String detailUrl;
    public String imageUrl;
    public String cast;
    public String category;
    public String genre;
    public String duration;
    public TextView dateText;
    public String quality;
    public ImageView menuImage;
    public String country;
    public String year;
    public TextView rateText;
    public String translateType;
    public ImageView backImage;
    public ConstraintLayout episodesContainer;
    public String searchUrl;
    public String status;
    public String language;
    public TextView noStoryText;
    public TextView episodesButtonText;
    public TextView storyNameText;
    public View loadingProgress;
    public String director;
    public String intentTitle;
    /**
     * Flipped on each tap of the story text. true allows 350 lines and false allows 7.
     */
    public boolean storyExpanded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        storyCard = findViewById(R.id.card_story);
        storyText = findViewById(R.id.story);
        posterImage = findViewById(R.id.posterNormalImg);
        nameText = findViewById(R.id.movieNameTxt);
        rateText = findViewById(R.id.movieRateTxt);
        backImage = findViewById(R.id.backImg);
        loadingProgress = findViewById(R.id.prg_info);
        dateText = findViewById(R.id.movieDateTxt);
        timeText = findViewById(R.id.movieTimeTxt);
        favoriteImage = findViewById(R.id.favImg);
        categoryText = findViewById(R.id.cattxt);
        noStoryText = findViewById(R.id.not_story);
        episodesButtonText = findViewById(R.id.eps_btn);
        episodesContainer = findViewById(R.id.constrain_Eps);
        storyNameText = findViewById(R.id.name_story);

        menuImage = findViewById(R.id.list_menu);

        episodesLayout = findViewById(R.id.textView_home_info);

        storyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Info_Activity_TN.this.storyExpanded = !Info_Activity_TN.this.storyExpanded;
                if (Info_Activity_TN.this.storyExpanded) {
                    Info_Activity_TN.this.storyText.setMaxLines(350);
                } else {
                    Info_Activity_TN.this.storyText.setMaxLines(7);
                }
            }
        });

        // intentTitle and movieTitle both come from the same "title" extra.
        this.intentTitle = getIntent().getStringExtra("title");
        this.movieTitle = getIntent().getStringExtra("title");
        this.imageUrl = getIntent().getStringExtra("image");
        this.detailUrl = getIntent().getStringExtra("detailUrl");
        // Only the first "cima4u" is removed, and the favourite and list handlers append it again.
        // For example, "abccima4u" becomes "abc" and is stored again as "abccima4u". If the extra
        // is missing, this line throws NullPointerException.
        this.translateType = getIntent().getStringExtra("translate_type").replaceFirst("cima4u", "");
        // The file maps each detailUrl to "1" (favourite) or "0".
        this.preferences = getSharedPreferences("go2", Context.MODE_PRIVATE);
        // The poster starts loading now, even though the view is hidden a few lines below until
        // the details arrive.
        Glide.with(this).load(this.imageUrl).into(this.posterImage);
        this.nameText.setText(this.movieTitle);
        final ImageView img_Menu = findViewById(R.id.list_menu);
        this.menuButtonImage = img_Menu;
        this.requestQueue = RequestQueueFactory.create(this);
        img_Menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(Info_Activity_TN.this, view);
                popup.setOnMenuItemClickListener(Info_Activity_TN.this);
                popup.inflate(R.menu.popup_menu);
                popup.show();
            }
        });
        // Only the exact string "1" shows the filled icon. A detail URL that was never saved gets
        // the default value and shows the outline.
        this.favoriteImage.setImageResource(this.preferences.getString(this.detailUrl, "").equals("1") ? R.drawable.ic_round_favorite_24 : R.drawable.baseline_favorite_border_24);
        favoriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference value decides which branch runs. If it is "1", the database row
                // for this detail URL is deleted and the key is set to "0". Otherwise a row is
                // inserted and the key is set to "1". Each tap builds a new UsersDbHelper, and
                // apply() writes the preference asynchronously.
                SharedPreferences.Editor editor = Info_Activity_TN.this.preferences.edit();
                UsersDbHelper dbHelper = new UsersDbHelper(Info_Activity_TN.this);
                if (Info_Activity_TN.this.preferences.getString(Info_Activity_TN.this.detailUrl, "").equals("1")) {
                    dbHelper.deleteByDesignation(Info_Activity_TN.this.detailUrl);
                    editor.putString(Info_Activity_TN.this.detailUrl, "0");
                    editor.apply();
                    Info_Activity_TN.this.favoriteImage.setImageResource(R.drawable.baseline_favorite_border_24);
                } else {
                    String string = Info_Activity_TN.this.imageUrl;
                    String string2 = Info_Activity_TN.this.movieTitle;
                    String string3 = Info_Activity_TN.this.detailUrl;
                    StringBuilder append = new StringBuilder().append(Info_Activity_TN.this.translateType);
                    // The stored type is translateType with "cima4u" added back, the same form the
                    // list bottom sheet receives.
                    dbHelper.insertUser(string, string2, string3, append.append("cima4u").toString());
                    editor.putString(Info_Activity_TN.this.detailUrl, "1");
                    editor.apply();
                    Info_Activity_TN.this.favoriteImage.setImageResource(R.drawable.ic_round_favorite_24);
                }
            }
        });
        // loadDetails repeats the same list, so keep the two
        // in sync.
        storyCard.setVisibility(View.GONE);
        posterImage.setVisibility(View.GONE);
        nameText.setVisibility(View.GONE);
        categoryText.setVisibility(View.GONE);
        rateText.setVisibility(View.GONE);
        dateText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        episodesButtonText.setVisibility(View.GONE);
        storyText.setVisibility(View.GONE);
        storyNameText.setVisibility(View.GONE);
        episodesContainer.setVisibility(View.GONE);
        // The loading view is the only one left visible until the details have loaded.
        loadingProgress.setVisibility(View.VISIBLE);
        this.backImage.setVisibility(View.GONE);
        this.favoriteImage.setVisibility(View.GONE);
        this.menuImage.setVisibility(View.GONE);
        RequestQueue requestQueue2 = this.requestQueue;
        // Both are Volley GET requests on the same queue, and each listener receives this
        // activity. Nothing orders one request's reply before the other's.
        JsonObjectRequest jsonRequest = new JsonObjectRequest("https://hosts.example/host_name/domin.json", new CimaConfigListener(this), new NoOpErrorListener());
        requestQueue2.add(jsonRequest);
        RequestQueue requestQueue3 = this.requestQueue;
        JsonObjectRequest jsonRequest2 = new JsonObjectRequest("https://hosts.example/remove_server/remove-site.json", new DirectLinkCallback(this), new NoOpCallback());
        requestQueue3.add(jsonRequest2);
        try {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The requests already
            // queued keep running if the layout is swapped.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Takes the activity as a parameter because the method is static. After resetting the views to
     * the loading state, it builds the page URL and enqueues the request for it.
     */
    public static void loadDetails(Info_Activity_TN info_Activity_TN) {
        info_Activity_TN.storyCard.setVisibility(View.GONE);
        info_Activity_TN.posterImage.setVisibility(View.GONE);
        info_Activity_TN.nameText.setVisibility(View.GONE);
        info_Activity_TN.categoryText.setVisibility(View.GONE);
        info_Activity_TN.rateText.setVisibility(View.GONE);
        info_Activity_TN.dateText.setVisibility(View.GONE);
        info_Activity_TN.timeText.setVisibility(View.GONE);
        info_Activity_TN.episodesButtonText.setVisibility(View.GONE);
        info_Activity_TN.storyText.setVisibility(View.GONE);
        info_Activity_TN.storyNameText.setVisibility(View.GONE);
        info_Activity_TN.episodesContainer.setVisibility(View.GONE);
        info_Activity_TN.loadingProgress.setVisibility(View.VISIBLE);
        info_Activity_TN.backImage.setVisibility(View.GONE);
        info_Activity_TN.favoriteImage.setVisibility(View.GONE);
        info_Activity_TN.menuImage.setVisibility(View.GONE);
        // A detail URL with path /film/x and query id=3 becomes /film/x?id=3, and baseUrl is then
        // put in front, so the page's host is replaced by baseUrl's. If parsing fails, the whole
        // detail URL is appended to baseUrl.
        String mUrl = info_Activity_TN.getIntent().getStringExtra("detailUrl");
        try {
            URL url = new URL(mUrl);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) {
                path = "";
            }
            if (query != null) {
                path = path + "?" + query;
            }
            mUrl = path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String str = info_Activity_TN.baseUrl + mUrl;
        Log.d("page_cima1", str);
        // The episodes click listener gets the same full URL that the page request uses.
        info_Activity_TN.episodesContainer.setOnClickListener(new OpenEpisodeClickListener(info_Activity_TN, str));
        HttpClient mHttpClient = new HttpClient();
        HttpRequest url2 = u0_2.f(str);
        mHttpClient.execute(url2).enqueue(new InfoPageCallback(info_Activity_TN, new int[]{0}, mHttpClient, url2));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Any item other than menu_list is left unhandled by returning false.
        if (item.getItemId() != R.id.menu_list) {
            return false;
        }
        // The translate type goes to the list bottom sheet with "cima4u" added back, as in the
        // favourite insert.
        MyListBottomSheet mylistBottomSheet = MyListBottomSheet.newInstance(this.movieTitle, this.imageUrl, this.detailUrl, this.translateType + "cima4u");
        mylistBottomSheet.show(getSupportFragmentManager(), mylistBottomSheet.tag);
        return true;
    }

    /**
     * Has the public void (View) signature that an android:onClick layout attribute needs, and
     * closes this screen.
     */
    public void back_info(View v) {
        finish();
    }
}
