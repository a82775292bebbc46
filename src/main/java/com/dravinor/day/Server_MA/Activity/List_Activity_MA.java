/*
 * Shows a grid of category entries scraped from HTML pages. onCreate sets up the views and a grid
 * whose column count comes from the screen width, starts the first LoadItemsTask and attaches an
 * endless scroll listener that starts one more task per scroll. Each task fetches the intent's
 * category URL with stage appended and parses it with Jsoup into moreItems in the background. On
 * the main thread it then either builds the adapter or appends to it, and clears moreItems.
 * isLoading and allLoaded tell the scroll listener when to stop asking.
 */
package com.dravinor.day.Server_MA.Activity;

import util.DisplayUtils;
import crypto.StringDecoder;
import ui.BaseActivity;
import app.net.EndlessScrollListener;
import app.episodes2.CategoryAdapter;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity_MA extends BaseActivity {

    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    /**
     * Backs the adapter created in the stage-1 branch; moreItems is only a per-task buffer that
     * onPostExecute empties.
     */
    public final ArrayList<model.ListItemModel> items = new ArrayList<>();
    public ProgressBar progressBar;
    public  TextView titleView;
    public View spinKitView;
    public GridLayoutManager layoutManager;
    public final ArrayList<model.ListItemModel> moreItems = new ArrayList<>();

    /**
     * page counts scroll-triggered loads. stage counts tasks whose fetch succeeded and is the
     * number put into the request URL. Both start at 1.
     */
    public int page = 1;
    /**
     * Once page reaches 200, allLoaded becomes true and isLastPage stops further scroll loads.
     */
    public final int maxPages = 200;
    /**
     * Set in loadMore and cleared only in the later-stage branch of onPostExecute.
     */
    public boolean isLoading = false;
    public boolean allLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        titleView = findViewById(R.id.text_name_cat);
        String cat = getIntent().getStringExtra(StringDecoder.decode(8836721430775101310L));

        titleView.setText(cat);
        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        spinKitView = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // Span count: how many 110dp cells fit across the screen width
        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(8836721405005297534L));
        Display display = windowManager.getDefaultDisplay();
        Point size = DisplayUtils.toDisplaySize(display);
        // Integer division gives the column count. For example, a 1080 px screen at density 3 has
        // 330 px cells, so 1080 / 330 = 3 columns. A screen narrower than one cell gives 0, which
        // GridLayoutManager rejects.
        int width = size.x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        layoutManager = new GridLayoutManager(this, width);

        // The first task starts before the scroll listener is attached and before the connectivity
        // check, so it runs even when there is no connection.
        new LoadItemsTask().execute();

        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {

            @Override
            public final void loadMore() {
                // isLoading is set before the task starts, so the listener will not call loadMore
                // again until onPostExecute clears it.
                isLoading = true;
                page++;
                progressBar.setVisibility(View.VISIBLE);
                spinKitView.setVisibility(View.GONE);
                new LoadItemsTask().execute();
            }

            @Override
            public final boolean isLastPage() {
                return allLoaded;
            }

            @Override
            public final boolean isLoading() {
                return isLoading;
            }
        });

        // With no active network, or one that is not connected, the whole content view is swapped
        // for the no_internet layout; the task already started keeps running against the old
        // views.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(StringDecoder.decode(8836721374940526462L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both methods only close the activity; their single View parameter matches the signature of
     * an XML onClick handler.
     */
    public void back_cat(View v) {
        finish();
    }

    public void back_info(View v) {
        finish();
    }

    /**
     * Appended to the category URL, so it selects which page is fetched. It advances once per
     * task whose fetch succeeded.
     */
    public int stage = 1;

    public final class LoadItemsTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set only on IOException. An IndexOutOfBoundsException keeps the items parsed so far and
         * still counts as success, so stage advances.
         */
        private boolean failed = false;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            try {
                String categoryUrl = getIntent().getStringExtra(StringDecoder.decode(8836723805892015998L));
                // For stage 3 the request is categoryUrl + "3" + a decoded suffix.
                Document document = Jsoup.connect(categoryUrl + stage + StringDecoder.decode(8836723762942343038L)).get();

                Elements titles = document.select(StringDecoder.decode(8836723754352408446L));
                Elements urls = document.select(StringDecoder.decode(8836723247546267518L));

                // The loop is bounded by the number of titles; if there are fewer urls than
                // titles, urls.get throws IndexOutOfBoundsException and the remaining titles are
                // skipped.
                int count = titles.size();

                Log.d(StringDecoder.decode(8836722676315617150L), StringDecoder.decode(8836722659135747966L) + document);
                Log.d(StringDecoder.decode(8836722633365944190L), StringDecoder.decode(8836722611891107710L) + titles);
                Log.d(StringDecoder.decode(8836722581826336638L), StringDecoder.decode(8836722560351500158L) + count);

                for (int i = 0; i < count; i++) {
                    String element = urls.get(i).attr(StringDecoder.decode(8836722556056532862L));
                    String url = null;
                    // If replaceAll throws, url stays null and the entry is still added with a
                    // null URL.
                    try {
                        url = element.replaceAll(StringDecoder.decode(8836722517401827198L), StringDecoder.decode(8836722414322612094L));
                        System.out.println(StringDecoder.decode(8836722405732677502L) + url);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836722341308168062L) + e.getMessage());
                    }
                    String image = titles.get(i).attr(StringDecoder.decode(8836722255408822142L));

                    Log.d(StringDecoder.decode(8836722233933985662L), image);

                    // Each replaceFirst changes only the first match of its pattern in the result
                    // of the step before, so the order of the calls matters; the final replace
                    // changes every literal occurrence.
                    String name = titles.get(i).attr(StringDecoder.decode(8836722190984312702L))
                            .replaceFirst(StringDecoder.decode(8836722165214508926L), StringDecoder.decode(8836722130854770558L))
                            .replaceFirst(StringDecoder.decode(8836722126559803262L), StringDecoder.decode(8836722100789999486L))
                            .replaceFirst(StringDecoder.decode(8836722096495032190L), StringDecoder.decode(8836722075020195710L))
                            .replaceFirst(StringDecoder.decode(8836722070725228414L), StringDecoder.decode(8836722036365490046L))
                            .replaceFirst(StringDecoder.decode(8836722032070522750L), StringDecoder.decode(8836722006300718974L))
                            .replaceFirst(StringDecoder.decode(8836722002005751678L), StringDecoder.decode(8836721967646013310L))
                            .replaceFirst(StringDecoder.decode(8836721963351046014L), StringDecoder.decode(8836721941876209534L))
                            .replaceFirst(StringDecoder.decode(8836721937581242238L), StringDecoder.decode(8836721907516471166L))
                            .replaceFirst(StringDecoder.decode(8836721903221503870L), StringDecoder.decode(8836721877451700094L))
                            .replaceFirst(StringDecoder.decode(8836721873156732798L), StringDecoder.decode(8836721851681896318L))
                            .replaceFirst(StringDecoder.decode(8836721847386929022L), StringDecoder.decode(8836721825912092542L))
                            .replaceFirst(StringDecoder.decode(8836721821617125246L), StringDecoder.decode(8836721795847321470L))
                            .replaceFirst(StringDecoder.decode(8836721791552354174L), StringDecoder.decode(8836721765782550398L))
                            .replaceFirst(StringDecoder.decode(8836721761487583102L), StringDecoder.decode(8836721735717779326L))
                            .replaceFirst(StringDecoder.decode(8836721731422812030L), StringDecoder.decode(8836721692768106366L))
                            .replaceFirst(StringDecoder.decode(8836721688473139070L), StringDecoder.decode(8836721654113400702L))
                            .replace(StringDecoder.decode(8836721649818433406L), StringDecoder.decode(8836721589688891262L));

                    Log.d(StringDecoder.decode(8836721585393923966L), name);

                    Log.d(StringDecoder.decode(8836721559624120190L), name);

                    // Appends to moreItems, which onPostExecute hands to the list on the main thread.
                    moreItems.add(new model.ListItemModel(url, name, image, StringDecoder.decode(8836721533854316414L)));
                    Log.d(StringDecoder.decode(8836721529559349118L), StringDecoder.decode(8836721503789545342L) + element + StringDecoder.decode(8836721478019741566L) + name);
                }

            } catch (IOException e) {
                failed = true;
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            spinKitView.setVisibility(View.GONE);

            // stage advances only on success, so if the first fetch fails this branch runs again
            // next time and builds another adapter over items.
            if (stage == 1) {
                items.addAll(moreItems);
                adapter = new CategoryAdapter(List_Activity_MA.this, items);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                // New entries reach the adapter through its own items list, followed by a call to
                // c.
                if (page != 1) {
                    adapter.items.addAll(moreItems);
                    adapter.c();
                }
                if (page >= maxPages) {
                    allLoaded = true;
                }
                isLoading = false;
            }
            // Clearing the buffer after its contents are copied means the next task starts with an
            // empty moreItems.
            moreItems.clear();
            // Advances only when the fetch succeeded, so a failed page is asked for again.
            if (!failed) stage++;
        }
    }
}
