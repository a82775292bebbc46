/*
 * Activity that posts a two-field form and lists episodes in a searchable, sortable list. onCreate
 * reads its parameters from Intent extras, builds a POST request to namevideo plus sufix_search,
 * and hands it, with this activity, a shared counter and the requester, to EpisodeCallback. The
 * options menu filters through adapter once it exists and flips the ordering of llm in place.
 */
package com.dravinor.day.Server_MF.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.EpisodeAdapter;

import callbacks.EpisodeCallback;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import ei.v_2;
import ei.x_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.RequestOptions;

import models.EpisodeItem;

import strings.StringDecoder;
import okhttp3.FormBody;

public class Episeod_Activity_MF extends AppCompatActivity {

    /**
     * Not assigned in this file; the search listener skips filtering while it is still null.
     */
    public EpisodeAdapter adapter;
    /**
     * Final, so any code holding the activity adds to this same list instance.
     */
    public final ArrayList<EpisodeItem> mList = new ArrayList<>();
    public View progressBar;
    public RecyclerView epsRv;
    public TextView text_not_eps;
    public LinearLayout linearLayout;



    public String action_video, checktoken, qualityVideo, namevideo, origin, referer, timer_video, value, selectFormDowname, ep_link, text_search, sufix_search;
    /**
     * Created at field initialisation with this activity as its context; the Sort option changes
     * this instance rather than making a new one.
     */
    public final LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episeod);

        // Every extra key and the toolbar title pass through StringDecoder, so callers must put
        // extras under the matching decoded keys.
        text_search = getIntent().getStringExtra(StringDecoder.decode(-579748076462149L));

        RequestOptions requestBuilder = android.support.v4.media.session.a.p().placeholder(R.drawable.loading_shape).centerCrop();
        text_not_eps = findViewById(R.id.text_not_eps);
        ImageView backButton  = findViewById(R.id.back_eps);
        qualityVideo = getIntent().getStringExtra(StringDecoder.decode(-579778141233221L));
        selectFormDowname = getIntent().getStringExtra(StringDecoder.decode(-579803911036997L));
        namevideo = getIntent().getStringExtra(StringDecoder.decode(-579846860709957L));
        value = getIntent().getStringExtra(StringDecoder.decode(-579881220448325L));
        action_video = getIntent().getStringExtra(StringDecoder.decode(-579945644957765L));
        origin = getIntent().getStringExtra(StringDecoder.decode(-579984299663429L));
        referer = getIntent().getStringExtra(StringDecoder.decode(-580005774499909L));
        checktoken = getIntent().getStringExtra(StringDecoder.decode(-580035839270981L));
        timer_video = getIntent().getStringExtra(StringDecoder.decode(-580065904042053L));
        ep_link = getIntent().getStringExtra(StringDecoder.decode(-580100263780421L));
        sufix_search = getIntent().getStringExtra(StringDecoder.decode(-580121738616901L));
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar_eps);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(-579773846265925L));
        backButton.setOnClickListener((View v) -> finish());
        progressBar = findViewById(R.id.progressBar2);
        epsRv = findViewById(R.id.recyclerView_eps);
        linearLayout = findViewById(R.id.textView_home_eps);
        // Shown before the request starts; nothing in this file hides it again.
        progressBar.setVisibility(View.VISIBLE);
        v_2.a clientBuilder = new v_2.a();
        clientBuilder.c(30L, TimeUnit.SECONDS);
        clientBuilder.g(30L, TimeUnit.SECONDS);
        v_2 httpRequester = new v_2(clientBuilder);

        FormBody.Builder builder = new FormBody.Builder();
        // Both form fields come straight from Intent extras, in this order.
        builder.add(StringDecoder.decode(-580177573191749L), selectFormDowname);
        builder.add(StringDecoder.decode(-580211932930117L), value);
        FormBody formData = builder.build();

        // Plain concatenation with no separator added, so "base" and "/x" give "base/x". A missing
        // extra contributes the text "null".
        String  url_server = namevideo+sufix_search;
        System.out.println(StringDecoder.decode(-580237702733893L) + url_server);
        System.out.println(StringDecoder.decode(-580272062472261L) + value);

        x_2.a builder2 = new x_2.a();
        builder2.a(StringDecoder.decode(-580310717177925L), StringDecoder.decode(-580366551752773L));
        builder2.f("POST", formData);
        builder2.i(url_server);
        x_2 myRequest = builder2.b();

        // One-element array so the count can be changed in place and shared by reference with
        // EpisodeCallback.
        int[] counter = {0};
        // The request goes out before the connectivity check below, so it is attempted even when
        // the device is offline.
        httpRequester.a(myRequest).H(new EpisodeCallback(this, counter, httpRequester, myRequest));

        // Same offline check as elsewhere, but the service name is also decoded rather than taken
        // from a constant.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    getSystemService(StringDecoder.decode(-580542645411909L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * false means normal order; each Sort tap flips it.
     */
    public boolean sorting = false;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.eps_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) searchItem.getActionView();
        searchView.setQueryHint(StringDecoder.decode(-580512580640837L));

        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.searchFilter.filter(newText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        return true;
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Reverse layout and stack-from-end are always switched together, so the list either runs
        // last-to-first anchored at the end or returns to normal order.
        if (id == R.id.action_Sort) {
            if(sorting){
                llm.setReverseLayout(false);
                llm.setStackFromEnd(false);
                sorting = false;
            }
            else{
                llm.setReverseLayout(true);
                llm.setStackFromEnd(true);
                sorting = true;
            }
        }

        // Every item, Sort included, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
