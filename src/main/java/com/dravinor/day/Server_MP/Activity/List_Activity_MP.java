/*
 * Paged grid of entries scraped from HTML. Each LoadPageTask appends loadCount to a base URL taken
 * from the intent, fetches the page with Jsoup, and selects elements. It runs a regex over their
 * HTML and parses each captured group as JSON into EntryItem objects, which it collects in
 * moreItems. onPostExecute either creates the adapter on the first load or appends to the existing
 * one, then clears moreItems. An EndlessScrollListener on the grid starts the next task on scroll,
 * gated by loadingMore and endReached, and page caps scroll loads at maxPage.
 */
package com.dravinor.day.Server_MP.Activity;

import util.DisplayUtils;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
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

import ui.BaseActivity;

import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.InfoListAdapter;

import app.net.EndlessScrollListener;

import org.jsoup.Jsoup;

import org.jsoup.select.Elements;

import model.EntryItem;

import crypto.StringDecoder;

public class List_Activity_MP extends BaseActivity {
    public InfoListAdapter adapter;
    public GridLayoutManager gridManager;
    public ProgressBar progressBar;
    public RecyclerView recyclerList;
    public TextView titleText;
    /**
     * Backing list for the adapter. It is filled from moreItems only on the first load; later
     * pages are appended through the adapter's own items list.
     */
    public final ArrayList<EntryItem> items = new ArrayList<EntryItem>();
    /**
     * Buffer filled by doInBackground on the worker thread and read on the main thread in
     * onPostExecute, which clears it after every load, whether or not the fetch succeeded.
     */
    public final ArrayList<EntryItem> moreItems = new ArrayList<EntryItem>();
    /**
     * page counts scroll-triggered requests. loadCount counts loads whose fetch succeeded and is
     * the number appended to the request URL. Both start at 1.
     */
    public int page = 1;

    public View progressSpin;
    /**
     * Set once page reaches maxPage; from then on isLastPage returns true and no further scroll
     * loads start.
     */
    public boolean endReached = false;
    public final int maxPage = 200;
    /**
     * Raised in loadMore and cleared only in the non-first-load branch of onPostExecute; the
     * listener reads it through isLoading.
     */
    public boolean loadingMore = false;
    public int loadCount = 1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list);
        this.titleText = (TextView) findViewById(R.id.text_name_cat);
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(8836651968269023102L));
        this.titleText.setText(stringExtra);
        getIntent().getStringExtra(StringDecoder.decode(8836651942499219326L));

        setToolbar((Toolbar) findViewById(R.id.toolbar_cat));
        getActionBarSupport().setTitle((CharSequence) null);

        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);

        this.progressSpin = findViewById(R.id.progressBar2);
        this.recyclerList = (RecyclerView) findViewById(R.id.recyclerView);
        this.recyclerList.setHasFixedSize(true);
        Volley.newRequestQueue(this);

        // grid columns from the display width
        Display defaultDisplay = ((WindowManager) getSystemService(StringDecoder.decode(8836651908139480958L))).getDefaultDisplay();
        Point displaySize = DisplayUtils.toDisplaySize(defaultDisplay);

        int itemWidth = 110; // dp
        // Converts 110 dp to pixels and divides the display width by it using integer division.
        // For example, a 1080 px display at density 3.0 gives 110 dp = 330 px, and 1080 / 330 = 3
        // columns. A display narrower than 110 dp gives 0, which GridLayoutManager does not accept
        // as a span count.
        int numColumns = displaySize.x / ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) itemWidth, getResources().getDisplayMetrics()));

        this.gridManager = new GridLayoutManager(this, numColumns);


        // The first load starts before the scroll listener is attached; with loadCount at 1, its
        // result creates the adapter and attaches the grid manager.
        new LoadPageTask().execute(new Void[0]);
        this.recyclerList.addOnScrollListener(new EndlessScrollListener(this.gridManager) {
            @Override
            public final void loadMore() {
                // loadingMore is raised before the task starts so that isLoading blocks a second
                // trigger. page counts triggers, so it advances even if the fetch then fails.
                List_Activity_MP.this.loadingMore = true;
                List_Activity_MP.this.page++;
                // A paging load shows the bottom progress bar, while the centre spinner stays
                // hidden.
                List_Activity_MP.this.progressBar.setVisibility(View.VISIBLE);
                List_Activity_MP.this.progressSpin.setVisibility(View.GONE);
                new LoadPageTask().execute(new Void[0]);
            }

            @Override
            public final boolean isLastPage() {
                return List_Activity_MP.this.endReached;
            }

            @Override
            public final boolean isLoading() {
                return List_Activity_MP.this.loadingMore;
            }
        });
        try {
            // The connectivity check runs after the first load has started. When offline, the
            // content view is replaced, and any exception here is only printed.
            NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(StringDecoder.decode(8836651878074709886L))).getActiveNetworkInfo();
            boolean z = true;
            if (networkInfo == null || !networkInfo.isConnected()) {
                z = false;
            }
            if (!z) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

    public final class LoadPageTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set only when the fetch throws IOException; onPostExecute reads it to decide whether
         * loadCount advances.
         */
        private boolean failed = false;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voidArr) {
            try {
                // The request URL is the base extra followed by loadCount, so loadCount 3 appends
                // the digit 3. A null extra is appended as the text null by StringBuilder.
                String stringExtra = List_Activity_MP.this.getIntent().getStringExtra(StringDecoder.decode(8836652792902743934L));
                List_Activity_MP summer_movies = List_Activity_MP.this;
                StringBuilder sb = new StringBuilder();
                sb.append(stringExtra);
                sb.append(summer_movies.loadCount);
                // Jsoup's get blocks on the network, which is why it runs in doInBackground. An
                // IOException skips all parsing and marks the task failed.
                Elements t = Jsoup.connect(sb.toString()).get().select(StringDecoder.decode(8836652749953070974L));
                StringBuilder append = new StringBuilder();
                append.append(StringDecoder.decode(8836652608219150206L));
                append.append(t);
                System.out.println(append.toString());
                String htmlElements = t.toString();
                StringBuilder append2 = new StringBuilder();
                append2.append(StringDecoder.decode(8836652578154379134L));
                append2.append(htmlElements);
                System.out.println(append2.toString());
                // With Pattern.DOTALL, "." also matches line breaks inside the selected
                // HTML.
                Matcher matcher = Pattern.compile(StringDecoder.decode(8836652530909738878L), Pattern.DOTALL).matcher(htmlElements);
                // Each regex match yields group 1 as one JSON object. A group that fails to parse,
                // or lacks an expected key, is printed and skipped from that point, but entries
                // already added from it are kept.
                while (matcher.find()) {
                    String group = matcher.group(1);
                    System.out.println(group);
                    try {
                        JSONArray jSONArray = new JSONObject(group).getJSONArray(StringDecoder.decode(8836652303276472190L));
                        for (int i = 0; i < jSONArray.length(); i++) {
                            // Each array element must hold a nested object under the decoded key.
                            // Its three decoded string fields become one EntryItem, with the first
                            // field passed through replaceAll before use.
                            JSONObject jsonObject = jSONArray.getJSONObject(i).getJSONObject(StringDecoder.decode(8836652234556995454L));
                            String replaceAll = jsonObject.getString(StringDecoder.decode(8836652213082158974L)).replaceAll(StringDecoder.decode(8836652191607322494L), StringDecoder.decode(8836652105707976574L));
                            String string = jsonObject.getString(StringDecoder.decode(8836652101413009278L));
                            String string2 = jsonObject.getString(StringDecoder.decode(8836652084233140094L));
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(StringDecoder.decode(8836652058463336318L));
                            sb2.append(replaceAll);
                            System.out.println(sb2.toString());
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append(StringDecoder.decode(8836652028398565246L));
                            sb3.append(string);
                            System.out.println(sb3.toString());
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append(StringDecoder.decode(8836652002628761470L));
                            sb4.append(string2);
                            System.out.println(sb4.toString());
                            // EntryItem receives the fields as string2, replaceAll, string, which
                            // is not the order in which they were read.
                            List_Activity_MP.this.moreItems.add(new EntryItem(string2, replaceAll, string));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e2) {
                failed = true;
                e2.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            // Both indicators are hidden after every load, whether it was the first load or a
            // paging load.
            List_Activity_MP.this.progressBar.setVisibility(View.GONE);
            List_Activity_MP.this.progressSpin.setVisibility(View.GONE);

            // The branch is chosen by loadCount, which grows only on success. For example, after a
            // successful first fetch, loadCount goes from 1 to 2 at the end of this method, so
            // later loads take the else branch.
            if (List_Activity_MP.this.loadCount == 1) {
                List_Activity_MP list_Activity_MP = List_Activity_MP.this;
                list_Activity_MP.items.addAll(list_Activity_MP.moreItems);
                InfoListAdapter infoListAdapter = new InfoListAdapter(list_Activity_MP, list_Activity_MP.items);
                list_Activity_MP.adapter = infoListAdapter;
                List_Activity_MP.this.recyclerList.setLayoutManager(List_Activity_MP.this.gridManager);
                List_Activity_MP.this.recyclerList.setAdapter(List_Activity_MP.this.adapter);
            } else {
                // With page still at 1, nothing is appended. After any scroll trigger, page is at
                // least 2 here, because loadMore increments it before starting the task.
                if (List_Activity_MP.this.page != 1) {
                    InfoListAdapter infoListAdapter = List_Activity_MP.this.adapter;
                    infoListAdapter.items.addAll(List_Activity_MP.this.moreItems);
                    infoListAdapter.notifyDataSetChanged();
                }
                // For example, the 199th scroll trigger raises page from 1 to 200, which equals
                // maxPage, so endReached is set.
                if (List_Activity_MP.this.page >= List_Activity_MP.this.maxPage) {
                    List_Activity_MP.this.endReached = true;
                }
                List_Activity_MP.this.loadingMore = false;
            }

            // ArrayList.addAll has already copied the references into the target list, so clearing
            // the buffer leaves the shown items intact.
            List_Activity_MP.this.moreItems.clear();
            // Incremented last, and only when the fetch succeeded, so the next request URL uses
            // the next number and a failed page is asked for again.
            if (!failed) List_Activity_MP.this.loadCount++;
        }
    }


}
