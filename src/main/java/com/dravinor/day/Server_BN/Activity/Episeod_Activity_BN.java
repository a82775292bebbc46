/*
 * Shows the episodes of one title in a vertical list, with an options-menu action that flips their
 * order. All inputs come from intent extras. When the type extra contains "2", the list gets one
 * entry built from those extras and is handed to a UI-thread runnable at once. Otherwise a task on
 * a background single-thread executor fills it, with a main-looper handler for delivery. The
 * episodes list, adapter and reversed flag are the state shared between whatever fills the list
 * and the sort action.
 */
package com.dravinor.day.Server_BN.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.i_2;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravinor.day.R;
import com.dravinor.day.Utils.Utils.CustomSpinner;

import g.BackClickListener;
import g.DelayedTask;
import g.ServerBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import n0.WindowHelper;

import tg.UiUtils;

import com.bumptech.glide.request.RequestOptions;

import x3.ItemAdapter;

import z3.EpisodeItem;

public class Episeod_Activity_BN extends ServerBaseActivity {
    public TextView notEpsText;
    public LottieAnimationView loadingAnim;
    public ImageView backButton;
    public CustomSpinner epsSpinner;
    public String image;
    public String type;
    public String detailUrl;
    public String dataTitle1;
    public String title;
    public RecyclerView episodesRecycler;
    public String data1;
    public String detailUrlBackup;
    public String mainUrl;
    /**
     * Raw list shared with the loading path. The sort action reverses it in place and then only
     * calls notifyDataSetChanged, so a new order appears only in an adapter that reads this same
     * list.
     */
    public final ArrayList episodes = new ArrayList();
    public ItemAdapter adapter;
    /**
     * Built at field initialisation with this activity as context: vertical and not reversed, so
     * any reordering has to happen on the data, not the layout.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    /**
     * True while episodes runs opposite to the order it was loaded in; each tap of the sort item
     * flips it.
     */
    public boolean reversed = false;
    public static final int DEFAULT_SORT = 0;
    public void back_info(View view){
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);
        // These edge-to-edge helpers run only on API 35 and above; older devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { //Android 15 or higher
            WindowHelper.prepareWindow(getWindow());
            UiUtils.applyInsets(0, findViewById(android.R.id.content));
        }

        title = getIntent().getStringExtra("title");
        RequestOptions options = UiUtils.newRequestOptions().placeholder(R.drawable.loading_shape).centerCrop();

        notEpsText = findViewById(R.id.text_not_eps);
        epsSpinner = findViewById(R.id.spinner_eps);
        epsSpinner.setVisibility(View.GONE);
        Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        backButton = findViewById(R.id.back_eps);
        ImageView retryImage = findViewById(R.id.retry_image_eps);
        Button retryButton = findViewById(R.id.retry_button_eps);
        TextView retryText = findViewById(R.id.retry_text_eps);
        LinearLayout homeLayout = findViewById(R.id.textView_home_eps);
        homeLayout.setVisibility(View.GONE);
        backButton.setOnClickListener(new BackClickListener(this,2));
        detailUrlBackup = getIntent().getStringExtra("detailUrl");
        mainUrl = getIntent().getStringExtra("mainUrl");
        image = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        type = getIntent().getStringExtra("type");
        data1 = getIntent().getStringExtra("data_1_bn");
        dataTitle1 = getIntent().getStringExtra("dataTitle_1_bn");
        loadingAnim = findViewById(R.id.progressBar2);
        episodesRecycler = findViewById(R.id.recyclerView_eps);
        //إذا كان العنصر فيلم
        if(type!=null && type.contains("2") ) {
            // The lone entry comes only from extras, so this path makes no request for an episode
            // list.
            episodes.add(new EpisodeItem("الفيلم", detailUrl, title, image, detailUrlBackup, image,type));
            // onCreate already runs on the main thread, so runOnUiThread runs this runnable
            // immediately, before the connectivity check below.
            runOnUiThread(new i_2(this, 13));

        }else{
            // Episodes are loaded in the background and delivered through the main-thread handler
            ExecutorService newSingleExecutor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            // The handler is bound to the main looper so the task can hand its results back to the
            // UI thread.
            newSingleExecutor.execute(new DelayedTask(this,6,handler));
            // shutdown lets the one queued task finish and then lets the worker thread end; the
            // executor accepts no further tasks.
            newSingleExecutor.shutdown();
        }
        try{
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. With no active network,
            // or one that is not connected, the whole layout is replaced, and the views looked up
            // above leave the screen even though loading has already started.
            ConnectivityManager cm = (ConnectivityManager)getSystemService("connectivity");
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if(!(networkInfo != null && networkInfo.isConnected())){
                setContentView(R.layout.no_internet);}
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu, including the sort item, visible.
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Both branches reverse the list, and only the flag differs. Example: loaded order 1,2,3
        // becomes 3,2,1 with reversed true after the first tap, then 1,2,3 with reversed false
        // after the second.
        if (menuItem.getItemId() == R.id.action_Sort){
            if(reversed){
                Collections.reverse(episodes);
                reversed=false;
            }else{
                Collections.reverse(episodes);
                reversed=true;
            }
            // The adapter stays null until the loading path assigns it, so a tap before that
            // reorders only the list.
            if(adapter!=null)adapter.notifyDataSetChanged();
        }
        // The call to super runs for every item, the sort item included.
        return super.onOptionsItemSelected(menuItem);
    }
}
