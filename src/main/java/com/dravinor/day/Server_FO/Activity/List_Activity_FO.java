/*
 * Shows a paged grid of items scraped from an HTML page. onCreate sizes the grid and starts the
 * first request, and an endless scroll listener asks for each later page. loadItems posts a form
 * carrying requestOffset to the URL passed in the Intent and parses the reply with jsoup on the
 * network thread into pendingItems. It then posts ShowResultsTask to the UI thread, which moves
 * those items into the adapter and advances requestOffset. The loading flag, set by loadMore and
 * cleared by ShowResultsTask, keeps a second page request from starting while one is pending.
 */
package com.dravinor.day.Server_FO.Activity;

import app.home6.AnimeListAdapter;
import app.net.EndlessScrollListener;
import crypto.StringDecoder;
import cg.u_2;
import cg.w_2;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import app.model.AnimeItem;
import util.DisplayUtils;

import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import okhttp3.FormBody;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class List_Activity_FO extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Items shown by the grid; the first adapter is built over this list.
     */
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    /**
     * Filled on the network thread by loadItems, and emptied by ShowResultsTask after each handled
     * response, whether or not it held items.
     */
    public final ArrayList<AnimeItem> pendingItems = new ArrayList<>();
    public GridLayoutManager layoutManager;
    /**
     * Page number raised by loadMore before each later request; ShowResultsTask compares it with
     * maxPages.
     */
    public int page = 1;
    public AnimeListAdapter adapter;
    public boolean lastPageReached = false;
    /**
     * Once page reaches this value, ShowResultsTask sets lastPageReached, which the scroll
     * listener reports through isLastPage.
     */
    public final int maxPages = 200;
    public ProgressBar progressBar;
    public View loadingView;
    public TextView titleView;
    public boolean loading = false;
    /**
     * Sent as a form field with each request and raised by one per handled response, so the first
     * response is the one handled while it is still 1.
     */
    public int requestOffset = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        titleView = findViewById(R.id.text_name_cat);
        Intent intent = getIntent();
        // The category name comes from an Intent extra and is used only as the screen title.
        String categoryName = intent.getStringExtra(StringDecoder.decode(8837037613382530942L));

        titleView.setText(categoryName);


        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        // The toolbar's own title is cleared so that only titleView shows the name.
        getSupportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);
        loadingView = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8837037587612727166L));
        Display display = wm.getDefaultDisplay();
        Point size = DisplayUtils.toDisplaySize(display);
        int width = size.x;
        // Converts 110dp to pixels for this screen. For example, at density 2.75 that is 302.5,
        // cast down to 302, and a 1080 px wide display then gets 1080 / 302 = 3 columns.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        int scalingFactor = (int) dp;
        // One column per 110dp of screen width.
        int columnWidth = width / scalingFactor;

        layoutManager = new GridLayoutManager(this, columnWidth);

        // The first request starts before the scroll listener is added; its response builds the
        // adapter because requestOffset is still 1.
        loadItems();

        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLastPage() {
                return lastPageReached;
            }

            @Override
            public void loadMore() {
                // loading is set before the request, so isLoading reports true until
                // ShowResultsTask clears it.
                loading = true;
                page++;
                // The bottom progressBar marks a later page, while loadingView, the first-load
                // spinner, is hidden.
                progressBar.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                loadItems();
            }

            @Override
            public boolean isLoading() {
                return loading;
            }
        });

        // This check runs after the first request has already been started; when no network is
        // connected, the whole layout is replaced by the no-internet screen.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837037286965016446L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void loadItems() {
        // A new client, form and request are built on every call.
        u_2 client = new u_2();

        FormBody.Builder multipartBuilder = new FormBody.Builder();
        multipartBuilder.add(StringDecoder.decode(8837037557547956094L), StringDecoder.decode(8837037527483185022L));
        multipartBuilder.add(StringDecoder.decode(8837037445878806398L), StringDecoder.decode(8837037381454296958L));
        // The third field carries requestOffset, which ties this request to the number of
        // responses handled so far.
        multipartBuilder.add(StringDecoder.decode(8837037364274427774L), String.valueOf(requestOffset));

        FormBody multipartBody = multipartBuilder.build();

        Intent intent = getIntent();
        // The target URL is read from the Intent on each call; the request is sent as POST with
        // the form body above.
        String url = intent.getStringExtra(StringDecoder.decode(8837037329914689406L));

        w_2.a_2 requestBuilder = new w_2.a_2();
        requestBuilder.e(url);
        requestBuilder.d("POST", multipartBody);

        w_2 request = requestBuilder.b();

        // OkHttp calls this Callback on a background thread, so every view change below is posted
        // with runOnUiThread.
        client.b(request).f(new Callback() {
            @Override
            public void onResponse(Call httpCall, Response response) {
                try {
                    if (response.isSuccessful()) {
                        // string() reads the whole body into memory and closes it.
                        Document doc = Jsoup.parse(response.body().string());
                        Elements result = doc.select(StringDecoder.decode(8837038781613635454L));

                        int requestSize = result.size();

                        Log.d(StringDecoder.decode(8837038579750172542L), StringDecoder.decode(8837038562570303358L) + doc);

                        Log.d(StringDecoder.decode(8837038536800499582L), StringDecoder.decode(8837038515325663102L) + result);

                        Log.d(StringDecoder.decode(8837038485260892030L), StringDecoder.decode(8837038463786055550L) + requestSize);

                        // Each field applies its selector to the whole result set and takes the
                        // i-th match with eq(i), so title, type and image line up by position. If
                        // a selector yields fewer matches, eq(i) is empty and attr or text returns
                        // an empty string.
                        for (int i = 0; i < requestSize; i++) {
                            String title = result.select(StringDecoder.decode(8837038459491088254L)).select(StringDecoder.decode(8837038407951480702L)).eq(i).attr(StringDecoder.decode(8837038390771611518L));

                            String type = result.select(StringDecoder.decode(8837038373591742334L)).select(StringDecoder.decode(8837038322052134782L)).select(StringDecoder.decode(8837038261922592638L)).eq(i).text().replaceFirst(StringDecoder.decode(8837038231857821566L), StringDecoder.decode(8837037858195666814L));
                            String image = result.select(StringDecoder.decode(8837037853900699518L)).select(StringDecoder.decode(8837037802361091966L)).eq(i).attr(StringDecoder.decode(8837037793771157374L));

                            Log.d(StringDecoder.decode(8837037772296320894L), image);

                            // Items are collected on this background thread. ShowResultsTask
                            // hands them to the adapter on the UI thread.
                            pendingItems.add(new AnimeItem(title, type, image, StringDecoder.decode(8837037742231549822L), StringDecoder.decode(8837037737936582526L)));

                            Log.d(StringDecoder.decode(8837037712166778750L), StringDecoder.decode(8837037686396974974L) + title + StringDecoder.decode(8837037660627171198L) + type);
                        }

                    } else {
                        // A non-success status adds nothing, but ShowResultsTask still runs below,
                        // so requestOffset advances as it does for a page with no items.
                        response.close();
                    }

                    runOnUiThread(new ShowResultsTask(List_Activity_FO.this));

                } catch (Exception e) {
                    // A parse failure still runs ShowResultsTask, so spinners hide, loading
                    // clears and requestOffset advances.
                    e.printStackTrace();
                    runOnUiThread(new ShowResultsTask(List_Activity_FO.this));
                }
            }

            @Override
            public void onFailure(Call httpCall, IOException e) {
                // On a network failure only progressBar is hidden; loading, page and requestOffset
                // keep their values.
                HideLoadingTask nextPage = new HideLoadingTask(List_Activity_FO.this);
                runOnUiThread(nextPage);
            }
        });
    }

    /**
     * Both take a View so they can serve as click handlers, and both close the activity.
     */
    public void back_cat(View v) {
        finish();
    }

    public void back_info(View v) {
        finish();
    }
}
