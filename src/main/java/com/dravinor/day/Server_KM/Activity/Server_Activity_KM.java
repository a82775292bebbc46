/*
 * Lists the servers offered for one episode. A background ServerLoadTask fetches the episode page
 * named in the intent, reads one server name per index and builds a ServerItem for each, carrying
 * the quality title, source URL, episode link and its relative path. onPostExecute then shows the
 * list, an empty message, or the no_internet layout when the fetch failed with nothing loaded. A
 * toolbar button opens a bottom sheet with a notice layout.
 */
package com.dravinor.day.Server_KM.Activity;

import app.browse.ServerAdapter;
import crypto.StringDecoder;
import imageloading.StringUtils;
import app.model.ServerItem;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

public class Server_Activity_KM extends app.ui.BaseActivity {

    public RecyclerView recyclerView;
    public SpinKitView loadingView;
    public TextView emptyText;
    public BottomSheetDialog notifDialog;

    public final ArrayList<ServerItem> items = new ArrayList<>();
    /**
     * Built with the activity as context when the activity is constructed; onPostExecute attaches
     * it and switches it to reverse, stack-from-end order.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    public String qualityTitle;
    public String sourceUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_ba);

        Toolbar toolbar = findViewById(R.id.toolbar_quality);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode(8836745705930258302L));

        qualityTitle = getIntent().getStringExtra(StringDecoder.decode(8836745701635291006L));
        sourceUrl = getIntent().getStringExtra(StringDecoder.decode(8836745684455421822L));

        TextView qualityText = findViewById(R.id.text_quality_toolbar);
        qualityText.setText(qualityTitle);


        ImageView backBtn = findViewById(R.id.back_quality);
        loadingView = findViewById(R.id.progressBar_video);
        emptyText = findViewById(R.id.text_not);
        recyclerView = findViewById(R.id.recyclerView_video);

        // The load starts before the connectivity check at the end of onCreate, which may swap the
        // layout without cancelling it.
        new ServerLoadTask().execute();

        ImageView notifBtn2 = findViewById(R.id.notif2);
        notifBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click makes a new BottomSheetDialog and stores it in notifDialog,
                // replacing any earlier one.
                View dialogView = LayoutInflater.from(Server_Activity_KM.this.getApplicationContext()).inflate(R.layout.notif_server, null);
                Server_Activity_KM serverActivity = Server_Activity_KM.this;
                serverActivity.notifDialog = new BottomSheetDialog(serverActivity, R.style.BottomSheetTheme);
                // If StringUtils.attachView returns a ViewGroup, dialogView is removed from it
                // first, since a view that already has a parent cannot be set as the dialog's
                // content.
                ViewGroup parent3 = (ViewGroup) StringUtils.attachView(serverActivity.notifDialog, 3, dialogView);
                if (parent3 != null) {
                    parent3.removeView(dialogView);
                }
                notifDialog.setContentView(dialogView);
                notifDialog.show();
            }
        });

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836745632915814270L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (!(networkInfo != null && networkInfo.isConnected())) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final class ServerLoadTask extends AsyncTask<Void, Void, Void> {

        private boolean loadFailed;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            loadingView.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(Server_Activity_KM.this, android.R.anim.fade_in);
            loadingView.startAnimation(anim);
        }

        @Override
        public final Void doInBackground(Void... params) {
            try {
                // The same link is fetched below and also reduced by toRelativeUrl to path plus
                // query for each ServerItem.
                String episodeLink = getIntent().getStringExtra(StringDecoder.decode(8836746045232674686L));
                String relativePath = toRelativeUrl(episodeLink);

                Log.d(StringDecoder.decode(8836746002283001726L), episodeLink);

                Document connection = Jsoup.connect(episodeLink).get();
                Elements elements = connection.select(StringDecoder.decode(8836745972218230654L));
                // The loop count comes from a separate selection chain on the whole document,
                // while names are taken by index from elements. An index past the end of that
                // selection yields an empty attribute.
                int size = connection.select(StringDecoder.decode(8836745937858492286L)).select(StringDecoder.decode(8836745903498753918L)).size();

                Log.d(StringDecoder.decode(8836745873433982846L), StringDecoder.decode(8836745851959146366L) + size);

                for (int i = 0; i < size; i++) {
                    String serverName = elements.select(StringDecoder.decode(8836745847664179070L)).select(StringDecoder.decode(8836745821894375294L)).eq(i).attr(StringDecoder.decode(8836745791829604222L));
                    Log.d(StringDecoder.decode(8836745774649735038L), serverName);
                    items.add(new ServerItem(serverName, StringDecoder.decode(8836745753174898558L), qualityTitle, sourceUrl, relativePath, episodeLink));
                }
            } catch (Exception e) {
                // Any exception, including one thrown partway through the loop, sets loadFailed;
                // items added before it are kept.
                e.printStackTrace();
                loadFailed = true;
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The no_internet layout replaces the screen only when the load failed and produced
            // nothing. A failed load with some items, or a successful one with none, falls through
            // to the list, with emptyText shown in the empty case.
            if (loadFailed && items.isEmpty()) {
                setContentView(R.layout.no_internet);
                return;
            }

            if (!items.isEmpty()) {
                emptyText.setVisibility(View.GONE);
            } else {
                emptyText.setVisibility(View.VISIBLE);
            }

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            ServerAdapter serverAdapter = new ServerAdapter(Server_Activity_KM.this, items);
            recyclerView.setAdapter(serverAdapter);

            loadingView.setVisibility(View.GONE);
            // With reverse layout, adapter position 0 is drawn at the bottom, and stack-from-end
            // starts the view at the end of the list, so the first server read sits nearest the
            // bottom.
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
        }
    }

    /**
     * Returns the URL path, or a decoded default if the path is null, followed by a decoded
     * separator and the query when a query exists. A link with path /e/5 and query s=2 gives /e/5,
     * the separator, then s=2. A link that URL cannot parse is returned unchanged.
     */
    public final String toRelativeUrl(String fullUrl) {
        try {
            URL parsedUrl = new URL(fullUrl);
            parsedUrl.getHost();
            String path = parsedUrl.getPath();
            String query = parsedUrl.getQuery();

            String result = path != null ? path : StringDecoder.decode(8836745645800716158L);
            if (query != null) result += StringDecoder.decode(8836745641505748862L) + query;
            return result;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return fullUrl;
        }
    }

    // Back button Info layout
    public void back_info(View view) {
        finish();
    }
}
