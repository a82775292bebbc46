/*
 * Shows a grid of items scraped with Jsoup. onCreate reads the url extra, which also becomes the
 * heading, sizes the grid from screen width and runs the first LoadPageTask; only when url
 * contains a marker does it attach an EndlessScrollListener that runs further tasks. Each task
 * fetches and parses a page off the main thread into the shared more list, then onPostExecute on
 * the UI thread either builds the adapter (first page) or appends to it, clears more and advances
 * nextPage. Paging state shared between the task and the listener lives in more, nextPage, pages,
 * loadingMore and reachedEnd.
 */
package com.dravinor.day.Server_UP.Activity;

import util.DisplayUtils;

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

import app.anime.list2.AnimeListAdapter;
import app.net.EndlessScrollListener;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import crypto.StringDecoder;

import model.AnimeItem;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import ui.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class List_Activity_WA extends BaseActivity {
    public String url;
    public final ArrayList<AnimeItem> listWA = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public ProgressBar loading;
    public View loading_pg;
    public TextView text_name_cat;
    public AnimeListAdapter gridviewAdapter;
    public RecyclerView recyclerView;
    /**
     * Returned by isLastPage, and set once pages reaches visibleThreshold.
     */
    public boolean reachedEnd = false;
    /**
     * pages counts load-more requests and starts at 1. nextPage is the page the next task fetches,
     * and it advances after every task whose fetch worked.
     */
    public int pages = 1;
    /**
     * Set true by loadMore and back to false in the later-page branch of onPostExecute; the
     * listener reads it through isLoading.
     */
    public boolean loadingMore = false;
    public int nextPage = 1;

    /**
     * Used as a page cap: when pages reaches 200, reachedEnd becomes true.
     */
    public final int visibleThreshold = 200;
    /**
     * Staging list filled on the background thread and read, then cleared, in onPostExecute, so
     * only one task should use it at a time.
     */
    public final ArrayList<AnimeItem> more = new ArrayList<>();

    public final class LoadPageTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set only on IOException, which keeps nextPage from advancing so the next task asks for
         * the same page again.
         */
        private boolean failed = false;

        public LoadPageTask() {
        }

        @Override
        public final Void doInBackground(Void[] params) {
            StringBuilder sb;
            List_Activity_WA list_Activity_WA = List_Activity_WA.this;
            try {
                // Without the marker the address is one extra alone, with no page number; with it
                // the address is another extra, then nextPage, then a suffix, so nextPage 3 gives
                // that base, then 3, then the suffix.
                if (!list_Activity_WA.url.contains(StringDecoder.decode(8836393316748523390L))) {
                    sb = new StringBuilder();
                    sb.append(list_Activity_WA.getIntent().getStringExtra(StringDecoder.decode(8836393226554210174L)));
                } else {
                    sb = new StringBuilder();
                    sb.append(list_Activity_WA.getIntent().getStringExtra(StringDecoder.decode(8836393278093817726L)));
                    sb.append(list_Activity_WA.nextPage);
                    sb.append(StringDecoder.decode(8836393235144144766L));
                }
                // Jsoup.connect().get() blocks on the network, which is why this runs in
                // doInBackground.
                Document document = Jsoup.connect(sb.toString()).get();
                Elements links = document.select(StringDecoder.decode(8836393183604537214L));
                Elements titles = document.select(StringDecoder.decode(8836392887251793790L));
                Elements images = document.select(StringDecoder.decode(8836392590899050366L));
                // The loop counts links only and reads titles and images at the same index,
                // assuming all three selections line up; a shorter one throws
                // IndexOutOfBoundsException, caught below, which ends the loop but keeps the items
                // already added.
                int size = links.size();
                Log.d(StringDecoder.decode(8836392303136241534L), StringDecoder.decode(8836392285956372350L) + document);
                Log.d(StringDecoder.decode(8836392260186568574L), StringDecoder.decode(8836392238711732094L) + links);
                Log.d(StringDecoder.decode(8836392208646961022L), StringDecoder.decode(8836392187172124542L) + size);
                for (int i = 0; i < size; i++) {
                    // replace swaps a literal substring; the replaceAll below treats its first
                    // argument as a regular expression.
                    String link = links.get(i).attr(StringDecoder.decode(8836392182877157246L))
                            .replace(StringDecoder.decode(8836392165697288062L), StringDecoder.decode(8836392118452647806L));
                    // If replaceAll throws, fixedLink stays null and the item is still added with
                    // a null link.
                    String fixedLink = null;
                    try {
                        fixedLink = link.replaceAll(StringDecoder.decode(8836392114157680510L), StringDecoder.decode(8836392011078465406L));
                        System.out.println(StringDecoder.decode(8836392002488530814L) + fixedLink);
                    } catch (Exception e) {
                        System.err.println(StringDecoder.decode(8836391938064021374L) + e.getMessage());
                    }
                    String title = titles.get(i).text();
                    String image = images.get(i).attr(StringDecoder.decode(8836391852164675454L));
                    ArrayList<AnimeItem> arrayList = list_Activity_WA.more;
                    arrayList.add(new AnimeItem(fixedLink, title, image));
                    // Drop entries whose name matches the excluded marker
                    Iterator<AnimeItem> iterator = arrayList.iterator();
                    // The page's whole list is rescanned after each add.
                    while (iterator.hasNext()) {
                        // Removes any entry whose name contains the marker, including ones added
                        // earlier from the same page.
                        if (iterator.next().name.contains(StringDecoder.decode(8836391830689838974L))) {
                            iterator.remove();
                        }
                    }
                    Log.d(StringDecoder.decode(8836391817804937086L), StringDecoder.decode(8836391792035133310L) + link + StringDecoder.decode(8836391766265329534L) + title);
                }
                return null;
            } catch (IOException e2) {
                failed = true;
                e2.printStackTrace();
                return null;
            } catch (IndexOutOfBoundsException e3) {
                e3.printStackTrace();
                return null;
            }
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            List_Activity_WA list_Activity_WA = List_Activity_WA.this;
            list_Activity_WA.loading.setVisibility(View.GONE);
            list_Activity_WA.loading_pg.setVisibility(View.GONE);
            // nextPage is 1 only before the first successful fetch, so this branch creates the
            // adapter over listWA and attaches the grid layout manager.
            if (list_Activity_WA.nextPage == 1) {
                list_Activity_WA.listWA.addAll(list_Activity_WA.more);
                list_Activity_WA.gridviewAdapter = new AnimeListAdapter(List_Activity_WA.this, list_Activity_WA.listWA);
                list_Activity_WA.recyclerView.setLayoutManager(list_Activity_WA.layoutManager);
                list_Activity_WA.recyclerView.setAdapter(list_Activity_WA.gridviewAdapter);
            } else {
                // pages rises only in loadMore, so after one load-more pages is 2 and the new
                // items go straight into the adapter's items, followed by a full refresh.
                if (list_Activity_WA.pages != 1) {
                    AnimeListAdapter adapter = list_Activity_WA.gridviewAdapter;
                    adapter.items.addAll(list_Activity_WA.more);
                    adapter.notifyDataSetChanged();
                }
                if (list_Activity_WA.pages >= list_Activity_WA.visibleThreshold) {
                    list_Activity_WA.reachedEnd = true;
                }
                list_Activity_WA.loadingMore = false;
            }
            list_Activity_WA.more.clear();
            // After a successful first page nextPage becomes 2, so the task loadMore starts
            // fetches page 2.
            if (!failed) list_Activity_WA.nextPage++;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        this.text_name_cat = (TextView) findViewById(R.id.text_name_cat);
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(8836391719020689278L));
        this.url = stringExtra;
        this.text_name_cat.setText(stringExtra);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        this.loading = (ProgressBar) findViewById(R.id.progressBar);
        this.loading_pg = findViewById(R.id.progressBar2);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.setHasFixedSize(true);
        // One grid column per 110dp of screen width
        Display defaultDisplay = ((WindowManager) getSystemService(StringDecoder.decode(8836391693250885502L))).getDefaultDisplay();
        // Integer division rounds down: a 1080 px wide screen at density 3 has 110dp as 330 px,
        // giving 1080 / 330 = 3 columns.
        int spanCount = DisplayUtils.getSize(defaultDisplay).x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        this.layoutManager = new GridLayoutManager(this, spanCount);
        // The first page loads whether or not endless paging is attached below.
        new LoadPageTask().execute(new Void[0]);
        // Only addresses with the marker get endless scrolling, matching the branch in
        // doInBackground that appends nextPage.
        if (this.url.contains(StringDecoder.decode(8836391663186114430L))) {
            this.recyclerView.addOnScrollListener(new EndlessScrollListener(this.layoutManager) {
                @Override
                public final void loadMore() {
                    List_Activity_WA list_Activity_WA = List_Activity_WA.this;
                    list_Activity_WA.loadingMore = true;
                    // pages is increased before the task runs, so onPostExecute compares the new
                    // count with visibleThreshold.
                    list_Activity_WA.pages++;
                    list_Activity_WA.loading.setVisibility(View.VISIBLE);
                    // Loading more shows only the small bar and keeps loading_pg hidden; both are
                    // hidden again in onPostExecute.
                    list_Activity_WA.loading_pg.setVisibility(View.GONE);
                    new LoadPageTask().execute(new Void[0]);
                }

                @Override
                public final boolean isLastPage() {
                    return List_Activity_WA.this.reachedEnd;
                }

                @Override
                public final boolean isLoading() {
                    return List_Activity_WA.this.loadingMore;
                }
            });
        }
        try {
            // Runs after the first task has started, so a fetch may already be under way when the
            // offline layout replaces this one.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8836391624531408766L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both handlers only finish the activity and take a View so a layout onClick attribute can
     * point at them.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }
}
