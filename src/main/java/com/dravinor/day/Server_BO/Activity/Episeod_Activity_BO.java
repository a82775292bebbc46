/*
 * Shows the episode list of one show, with the show details and request parameters taken from the
 * launching intent. onCreate binds views, reads the extras and calls loadEpisodes. loadEpisodes
 * posts the show ID and token as a form to mainUrl plus episodePath and hands the response to
 * RequestCallback variant 6. The episodes list, adapter and views are public so that callback and
 * EpisodeClickListener can reach them. The sort menu item reverses that list in place, and
 * CustomSpinner open and close events swap the spinner's background.
 */
package com.dravinor.day.Server_BO.Activity;

import bolisteners.EpisodeClickListener;

import utils.RequestCallback;
import listener.SpinnerEventsListener;

import aj.c0_2;
import aj.d0_2;
import aj.f0_2;
import aj.g0_2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;

import java.util.ArrayList;
import java.util.Collections;

import ui.UiUtils;

import com.bumptech.glide.request.RequestOptions;

import adapters.ItemAdapter;
import okhttp3.FormBody;

public class Episeod_Activity_BO extends AppCompatActivity implements SpinnerEventsListener {
    public static final int DEFAULT_INDEX = 0;
    public String mainUrl,animeToken,title,coverImage,detailUrl;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public TextView notEpsText,retryText;
    public CustomSpinner episodeSpinner;
    public  LinearLayout homeLayout;
    public ImageView backButton,retryImage;
    /**
     * detailUrlCopy holds the same detailUrl extra as detailUrl; it is the value sent as AnimeID.
     */
    public String detailUrlCopy,date,genres,episodeCount,status,savedId,type,episodePath;
    public Button retryButton;
    public LottieAnimationView progressBar;
    /**
     * Raw list shared with the adapter; sorting reverses it in place, so the adapter must hold
     * this same instance for notifyDataSetChanged to show the new order.
     */
    public final ArrayList episodes = new ArrayList<>();
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * Only records which way the list was last flipped; it starts false and toggles without
     * checking the actual order of the items.
     */
    public boolean isAscending = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        // On API 35 and above the content view gets edge-to-edge insets via UiUtils (variant 5).
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            UiUtils.applyInsets(5, findViewById(android.R.id.content));
        }

        title = getIntent().getStringExtra("title");
        RequestOptions requestOptions = UiUtils.requestOptions()
                .placeholder(R.drawable.loading_shape)
                .centerCrop();


        notEpsText = findViewById(R.id.text_not_eps);
        episodeSpinner = findViewById(R.id.spinner_eps);

        // The spinner starts hidden and reports open and close events back to this activity.
        episodeSpinner.setVisibility(View.GONE);
        episodeSpinner.setSpinnerEventsListener(Episeod_Activity_BO.this);

        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");


        backButton = findViewById(R.id.back_eps);
        retryImage = findViewById(R.id.retry_image_eps);
        retryButton = findViewById(R.id.retry_button_eps);
        retryText = findViewById(R.id.retry_text_eps);
        homeLayout = findViewById(R.id.textView_home_eps);


        // The retry panel stays hidden until showRetry reveals it.
        homeLayout.setVisibility(View.GONE);

        backButton.setOnClickListener(this::back_info);
        detailUrl = getIntent().getStringExtra("detailUrl");
        coverImage =getIntent().getStringExtra("image");
        detailUrlCopy = getIntent().getStringExtra("detailUrl");
        mainUrl = getIntent().getStringExtra("mainUrl");
        animeToken = getIntent().getStringExtra("token_animeify");
        episodeCount = getIntent().getStringExtra("counteps");
        date = getIntent().getStringExtra("date");
        status = getIntent().getStringExtra("status");
        genres = getIntent().getStringExtra("genres");
        savedId = getIntent().getStringExtra("id_save");
        type = getIntent().getStringExtra("type");
        episodePath = getIntent().getStringExtra("path_episode");



        progressBar = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView_eps);




        // The request starts before the connectivity check below, so it is sent even when the
        // no-internet layout then replaces the screen.
        loadEpisodes();



        // With no connected active network the layout is swapped for the no-internet screen;
        // exceptions are printed and ignored.
        try {
            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            boolean netInfo = activeNetwork != null && activeNetwork.isConnected();


            if (!netInfo) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_info(View v){
        finish();
    }

    // يعرض واجهة إعادة المحاولة
    public static void showRetry(Episeod_Activity_BO activity) {
        activity.homeLayout.setVisibility(View.VISIBLE);
        // The retry button is wired to EpisodeClickListener variant 1.
        activity.retryButton.setOnClickListener(new EpisodeClickListener(activity, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.eps_menu,menu);

        // Returning true makes the inflated menu visible.
        return  true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_Sort){


            // Both branches reverse the list and only the flag differs, so each tap flips the
            // order, e.g. [1,2,3] becomes [3,2,1] and then [1,2,3] again.
            if (isAscending) {
                Collections.reverse(episodes);
                isAscending = false;
            } else {
                Collections.reverse(episodes);
                isAscending = true;
            }

            // تحديث الـ Adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        // The item is still passed to the superclass so other items keep their default handling.
        return super.onOptionsItemSelected(item);
    }

    public final void loadEpisodes() {
        progressBar.setVisibility(View.VISIBLE);


        c0_2 okHttpClient = new c0_2();
        d0_2 httpClient = new d0_2(okHttpClient);

        // إعداد بيانات POST
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("AnimeID", detailUrlCopy);
        formBuilder.add("Token", animeToken);
        FormBody formBody = formBuilder.build();
        // The endpoint is plain string concatenation, e.g. mainUrl "base/" and episodePath "list"
        // give "base/list"; a null part becomes the text "null".
        String url2 = mainUrl + episodePath;
        System.out.println("url2 : " + url2);

        // إعداد الطلب
        f0_2 requestBuilder = new f0_2();
        // The builder gets the form content type and the POST method with its body, then the
        // target address.
        requestBuilder.a("Content-Type", "application/x-www-form-urlencoded");
        requestBuilder.e("POST", formBody);
        requestBuilder.f(url2);

        // تنفيذ الطلب
        g0_2 call = new g0_2(requestBuilder);
        // The request becomes a call on the client, and RequestCallback variant 6 receives this
        // activity to handle the outcome.
        httpClient.a(call).e(new RequestCallback(this, 6));
    }

    @Override
    public final void onSpinnerOpened() {
        // Opening switches to the _up background drawable; onSpinnerClosed restores the plain one.
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit_up));
    }

    @Override
    public final void onSpinnerClosed() {
        episodeSpinner.setBackground(getResources().getDrawable(R.drawable.bg_spinner_fruit));
    }


}
