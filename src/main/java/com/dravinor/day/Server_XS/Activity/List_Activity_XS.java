/*
 * Shows a grid of titles for a category. onCreate sizes the grid from the screen width and calls
 * loadEpisodes for the first load. For categories whose name lacks a decoded marker, it also adds
 * an EndlessScrollListener that increments page and calls loadEpisodes again. Each loadEpisodes
 * call builds a client with TrustAllCertificates and HostnameVerifierImpl and picks its URL from
 * the Intent. Its callback parses the HTML with Jsoup into Anime entries in filteredItems, drops
 * names containing any of five decoded words, and posts ListUpdateRunnable to the UI thread.
 */
package com.dravinor.day.Server_XS.Activity;

import app.anime.info.AppUtils;

import app.episode.EpisodeAdapter2;

import app.net.EndlessScrollListener;

import app.server2.HostnameVerifierImpl;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.Call;
import okhttp3.Callback;
import cg.OkHttpClient;
import okhttp3.Response;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import crypto.StringDecoder;

import app.model.Anime;

import org.jsoup.Jsoup;

import util.DisplayUtils;

import org.jsoup.nodes.Document;

import org.jsoup.select.Elements;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class List_Activity_XS extends AppCompatActivity {

    public RecyclerView recyclerView;
    public TextView categoryText;
    public String categoryName;
    public ProgressBar progressBar;
    public View progressView;
    public GridLayoutManager gridLayoutManager;
    public EpisodeAdapter2 adapter;
    public final ArrayList<Anime> items = new ArrayList<>();
    /**
     * Parsed entries are appended here; the shown code never clears it, so each load adds to
     * earlier results.
     */
    public final ArrayList<Anime> filteredItems = new ArrayList<>();
    /**
     * Starts at 1 and goes up by one on each loadMore.
     */
    public int page = 1;
    public boolean loading = false;
    public final int pageLimit = 200;
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        categoryText = findViewById(R.id.text_name_cat);
        categoryName = getIntent().getStringExtra(StringDecoder.decode(8836265515701663614L));
        categoryText.setText(categoryName);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        progressView = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(8836265489931859838L));
        Display display = windowManager.getDefaultDisplay();
        Point size = DisplayUtils.toDisplaySize(display);
        int maxWidth = size.x;

        // The 110dp cell width is converted to pixels; integer division then floors the column
        // count. At 1080 px wide and density 3.0 a cell is 330 px, and 1080 / 330 gives 3 columns.
        // The screen must be at least 110dp wide, since GridLayoutManager rejects a span count
        // below 1.
        int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());

        int spanCount = maxWidth / itemWidth;
        gridLayoutManager = new GridLayoutManager(this, spanCount);

        // The first load is queued before the scroll listener exists, so it never goes through
        // loadMore.
        loadEpisodes();

        // Categories whose name has the marker load from one full URL, the same branch
        // loadEpisodes takes, so they get no paging listener.
        if (!categoryName.contains(StringDecoder.decode(8836265459867088766L))) {
            recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
                @Override
                public void loadMore() {
                    // Set before loading; isLastPage reports this flag, and onFailure sets it back
                    // to false.
                    loadingMore = true;
                    page++;
                    // Later pages show the small progress bar instead of the full-screen progress
                    // view.
                    progressBar.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.GONE);
                    loadEpisodes();
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean isLastPage() {
                    return loadingMore;
                }
            });
        }

        // When offline, the no_internet layout replaces the grid after the first load is queued;
        // any exception is only printed.
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(StringDecoder.decode(8836265305248266110L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new client on every call, including each page load.
     */
    public final void loadEpisodes() {
        TrustManager[] trustAllCerts = new TrustManager[] {new TrustAllCertificates()};
        HostnameVerifierImpl verifier = new HostnameVerifierImpl(0);

        // If getInstance fails, the exception is only printed and sc stays null. The init call
        // below then throws a NullPointerException, which is not caught here and reaches the
        // caller.
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance(StringDecoder.decode(8836265438392252286L));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            sc.init(null, trustAllCerts, null);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(sc.getSocketFactory(), (X509TrustManager)trustAllCerts[0]);
        builder.b(verifier);
        OkHttpClient client = new OkHttpClient(builder);

        String url;
        // The same marker check as in onCreate chooses the URL. A marked category uses a full URL
        // extra; any other category uses a base extra followed by pageSize, which starts at 1, and
        // a decoded suffix.
        if (categoryName.contains(StringDecoder.decode(8836265421212383102L))) {
            url = getIntent().getStringExtra(StringDecoder.decode(8836265399737546622L));
        } else {
            String baseUrl = getIntent().getStringExtra(StringDecoder.decode(8836265356787873662L));
            url = baseUrl + pageSize + StringDecoder.decode(8836265313838200702L);
        }

        gg.e call = AppUtils.newCall(url, client);
        // The callback runs on OkHttp's thread, so every view change inside it is posted with
        // runOnUiThread.
        call.enqueue(new ListLoadCallback(this) {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        progressView.setVisibility(View.GONE);
                        // Resetting loadingMore after a failure lets a later scroll trigger
                        // another load.
                        loadingMore = false;
                    }
                });
            }

            @Override
            public void onResponse(Call httpCall, Response response) {
                try {
                    if (response.isSuccessful()) {

                        // string() reads the whole body and closes it.
                        Document doc = Jsoup.parse(response.body().string());

                        // Matching elements are removed first, so they cannot show up in the three
                        // selections below.
                        doc.select(StringDecoder.decode(8836268144221648766L)).remove();

                        Elements link = doc.select(StringDecoder.decode(8836268131336746878L));

                        Elements names = doc.select(StringDecoder.decode(8836267581580932990L));

                        Elements posters = doc.select(StringDecoder.decode(8836266980285511550L));

                        System.out.println(StringDecoder.decode(8836266366105188222L) + link);
                        // Links, names and posters are paired by index, and link count sets the
                        // loop length. If names or posters are shorter, eq(i) gives an empty
                        // selection, and the name or poster becomes an empty string.
                        int length = link.size();
                        for (int i = 0; i < length; i++) {
                            String poster = posters.eq(i).attr(StringDecoder.decode(8836266336040417150L));
                            // Nine replaceFirst calls run in order on the title text. Each treats
                            // its first argument as a regex and changes only the first match, and
                            // later patterns see the text already changed.
                            String name = names.eq(i).text()
                                    .replaceFirst(StringDecoder.decode(8836266297385711486L), StringDecoder.decode(8836266104112183166L))
                                    .replaceFirst(StringDecoder.decode(8836266099817215870L), StringDecoder.decode(8836266074047412094L))
                                    .replaceFirst(StringDecoder.decode(8836266069752444798L), StringDecoder.decode(8836266039687673726L))
                                    .replaceFirst(StringDecoder.decode(8836266035392706430L), StringDecoder.decode(8836265996738000766L))
                                    .replaceFirst(StringDecoder.decode(8836265992443033470L), StringDecoder.decode(8836265962378262398L))
                                    .replaceFirst(StringDecoder.decode(8836265958083295102L), StringDecoder.decode(8836265919428589438L))
                                    .replaceFirst(StringDecoder.decode(8836265915133622142L), StringDecoder.decode(8836265889363818366L))
                                    .replaceFirst(StringDecoder.decode(8836265885068851070L), StringDecoder.decode(8836265863594014590L))
                                    .replaceFirst(StringDecoder.decode(8836265859299047294L), StringDecoder.decode(8836265833529243518L));
                            String animeHref = link.eq(i).attr(StringDecoder.decode(8836265829234276222L));

                            Log.d(StringDecoder.decode(8836265807759439742L), poster);
                            Log.d(StringDecoder.decode(8836265781989635966L), animeHref);

                            Anime nameAnime = new Anime(poster, name, animeHref, StringDecoder.decode(8836265751924864894L));
                            filteredItems.add(nameAnime);

                            // The whole list is rescanned after every addition, and any entry
                            // containing one of five decoded words is removed, including the one
                            // just added. Removing through the iterator avoids a
                            // ConcurrentModificationException.
                            Iterator<Anime> iterator = filteredItems.iterator();
                            while (iterator.hasNext()) {
                                String aniName = iterator.next().name;
                                if (aniName.contains(StringDecoder.decode(8836265747629897598L))
                                        || aniName.contains(StringDecoder.decode(8836265717565126526L))
                                        || aniName.contains(StringDecoder.decode(8836265696090290046L))
                                        || aniName.contains(StringDecoder.decode(8836265674615453566L))
                                        || aniName.contains(StringDecoder.decode(8836265644550682494L))) {
                                    iterator.remove();
                                }
                            }

                            Log.d(StringDecoder.decode(8836265614485911422L),
                                    StringDecoder.decode(8836265588716107646L) + poster + StringDecoder.decode(8836265562946303870L) + name);
                        }
                    } else {
                        // A non-successful response only closes its body and adds no items, but
                        // the same UI update is still posted.
                        response.close();
                    }
                    runOnUiThread(new ListUpdateRunnable(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new ListUpdateRunnable(this));
                }
            }
        });
    }

    /**
     * Both handlers just finish; the public (View) signature fits android:onClick attributes in
     * the layout.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }
    public boolean loadingMore = false;
    /**
     * Starts at 1 and is placed in the non-marker URL; the shown code never changes it.
     */
    public int pageSize = 1;
}
