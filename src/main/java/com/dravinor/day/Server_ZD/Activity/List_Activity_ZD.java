/*
 * Shows a paged grid of AnimeItems scraped from HTML listing pages. onCreate sets up the views,
 * sizes the grid from the screen width and starts the first DownloadTask. It also installs an
 * EndlessScrollListener whose loadMore starts a DownloadTask for the next page. Each DownloadTask
 * fills newItems off the main thread. Its onPostExecute then moves them into items or the
 * adapter's list, clears newItems and advances pageNumber. loadingMore is set when a
 * scroll-triggered load starts and cleared when that load finishes.
 */
package com.dravinor.day.Server_ZD.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import app.adapter.AnimeListAdapter;
import crypto.StringDecoder;
import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import app.model.AnimeItem;
import app.net.EndlessScrollListener;
import ui.BaseActivity;
import util.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity_ZD extends BaseActivity {

    public RecyclerView recyclerView;
    public AnimeListAdapter adapter;
    public ProgressBar progressBar;
    public View spinKitView;
    public GridLayoutManager gridLayoutManager;
    public TextView titleText;
    /**
     * Everything shown so far; the adapter created after the first page wraps this list.
     */
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    /**
     * Holds one page's entries: doInBackground fills it, and onPostExecute copies it and then
     * empties it.
     */
    public final ArrayList<AnimeItem> newItems = new ArrayList<>();
    /**
     * currentPage is advanced by each scroll-triggered load. pageNumber is the page index placed
     * in the request URL and is advanced after every load whose fetch succeeded.
     */
    public int currentPage = 1;
    /**
     * Set once currentPage reaches maxPages during a later load; it is never cleared.
     */
    public boolean lastPageReached = false;
    /**
     * Fixed at 200 by the constructor.
     */
    public final int maxPages;
    /**
     * True from a loadMore call until a later page's onPostExecute runs.
     */
    public boolean loadingMore;
    public int pageNumber;

    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

    /**
     * Fetches one listing page off the main thread and appends its entries to newItems.
     * onPostExecute then updates the views on the main thread.
     */
    public final class DownloadTask extends AsyncTask<Void, Integer, Void> {
        /**
         * Only an IOException sets this. An IndexOutOfBoundsException leaves it false, so
         * pageNumber still advances.
         */
        private boolean failed = false;

        @Override
        public final Void doInBackground(Void... voids) {
            try {

                // The URL is the intent's base extra, then pageNumber, then a fixed suffix; for
                // pageNumber 3 it is base + "3" + suffix.
                String url = getIntent().getStringExtra(StringDecoder.decode(8836181510436321150L)) + pageNumber + StringDecoder.decode(8836181467486648190L);


                Document document = Jsoup.connect(url)
                        .get();

                // Two selector passes narrow the document to the listing entries, and listCount is
                // the number found on this page.
                Elements element = document.select(StringDecoder.decode(8836181415947040638L)).select(StringDecoder.decode(8836181368702400382L));

                int listCount = element.size();
                Log.d(StringDecoder.decode(8836181334342662014L),StringDecoder.decode(8836181317162792830L) + document);
                Log.d(StringDecoder.decode(8836181291392989054L),StringDecoder.decode(8836181269918152574L) + element);
                Log.d(StringDecoder.decode(8836181239853381502L),StringDecoder.decode(8836181218378545022L) + listCount);

                // Each field is read by selecting again from all entries and taking the i-th
                // match. If any match list is shorter than listCount, IndexOutOfBoundsException
                // ends the loop and keeps the entries added before it.
                for (int i = 0; i < listCount; i++) {

                    String thumbUrl = element.select(StringDecoder.decode(8836181214083577726L)).select(StringDecoder.decode(8836181179723839358L)).get(i).attr(StringDecoder.decode(8836181162543970174L));

                    Log.d(StringDecoder.decode(8836181123889264510L), thumbUrl);
                    // Applies a regex replaceAll, then replaceFirst calls that each change only
                    // the first regex match, then plain replace calls that change every literal
                    // occurrence.
                    String title = element.select(StringDecoder.decode(8836181098119460734L)).select(StringDecoder.decode(8836181063759722366L)).get(i).text()
                            .replaceAll(StringDecoder.decode(8836181016515082110L),StringDecoder.decode(8836180973565409150L))
                            .replaceFirst(StringDecoder.decode(8836180969270441854L),StringDecoder.decode(8836180947795605374L))
                            .replaceFirst(StringDecoder.decode(8836180943500638078L),StringDecoder.decode(8836180922025801598L))
                            .replaceFirst(StringDecoder.decode(8836180917730834302L),StringDecoder.decode(8836180883371095934L))
                            .replaceFirst(StringDecoder.decode(8836180879076128638L),StringDecoder.decode(8836180844716390270L))
                            .replaceFirst(StringDecoder.decode(8836180840421422974L),StringDecoder.decode(8836180801766717310L))
                            .replaceFirst(StringDecoder.decode(8836180797471750014L),StringDecoder.decode(8836180767406978942L))
                            .replaceFirst(StringDecoder.decode(8836180763112011646L),StringDecoder.decode(8836180728752273278L))
                            .replaceFirst(StringDecoder.decode(8836180724457305982L),StringDecoder.decode(8836180685802600318L))
                            .replaceFirst(StringDecoder.decode(8836180681507633022L),StringDecoder.decode(8836180647147894654L))
                            .replaceFirst(StringDecoder.decode(8836180642852927358L),StringDecoder.decode(8836180621378090878L))
                            .replaceFirst(StringDecoder.decode(8836180617083123582L),StringDecoder.decode(8836180591313319806L))
                            .replaceFirst(StringDecoder.decode(8836180587018352510L),StringDecoder.decode(8836180561248548734L))
                            .replace(StringDecoder.decode(8836180556953581438L),StringDecoder.decode(8836180548363646846L))
                            .replace(StringDecoder.decode(8836180544068679550L),StringDecoder.decode(8836180531183777662L))
                            .replace(StringDecoder.decode(8836180526888810366L),StringDecoder.decode(8836180509708941182L));

                    // The entry link is the i-th match's attribute; each AnimeItem gets a fixed
                    // decoded fourth value.
                    String site_url = element.select(StringDecoder.decode(8836180505413973886L)).get(i).attr(StringDecoder.decode(8836180471054235518L));
                    newItems.add(new AnimeItem(thumbUrl, title, site_url, StringDecoder.decode(8836180449579399038L)));
                    Log.d(StringDecoder.decode(8836180445284431742L),StringDecoder.decode(8836180419514627966L) + thumbUrl + StringDecoder.decode(8836180393744824190L) + title);

                }

            } catch (IOException e) {
                // A network failure is printed and recorded. onPostExecute hides the progress
                // views and keeps the same page number so the page is requested again.
                failed = true;
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final void onPostExecute(Void args) {
            super.onPostExecute(args);

            // onPostExecute runs on the main thread, so views are touched here. Both spinners are
            // hidden whether or not the fetch failed.
            progressBar.setVisibility(View.GONE);
            spinKitView.setVisibility(View.GONE);

            // pageNumber 1 means no page has loaded yet, so newItems go into items and a new
            // adapter is created over them. Later pages go through the adapter's own list instead.
            if (pageNumber == 1) {
                items.addAll(newItems);
                adapter = new AnimeListAdapter(List_Activity_ZD.this, items);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                if (currentPage != 1) {
                    // On a later page, new entries reach the screen through adapter.animeList and
                    // a full data refresh.
                    adapter.animeList.addAll(newItems);
                    adapter.notifyDataSetChanged();
                }

                // With maxPages 200, lastPageReached turns true when the scroll count reaches 200.
                if (currentPage >= maxPages) {
                    lastPageReached = true;
                }

                loadingMore = false;
            }

            // Must be emptied here because the next DownloadTask appends to this same list.
            newItems.clear();
            // Incremented after every load whose fetch succeeded, first or later, so the next
            // request asks for the following page and a failed page is asked for again.
            if (!failed) pageNumber++;

        }
    }

    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);
        this.setContentView(R.layout.activity_list);
        this.titleText = (TextView) this.findViewById(R.id.text_name_cat);
        // The toolbar title comes from an intent extra, and the action bar's own title is cleared
        // so that only this TextView shows it.
        String title_name = this.getIntent().getStringExtra(StringDecoder.decode(8836180346500183934L));
        this.titleText.setText(title_name);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar_cat);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle(null);

        this.progressBar = this.findViewById(R.id.progressBar);
        this.spinKitView = this.findViewById(R.id.progressBar2);

        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        this.recyclerView.setHasFixedSize(true);

        WindowManager windowManager = (WindowManager) this.getSystemService(StringDecoder.decode(8836180320730380158L));
        // mx is the display width in pixels. With the 110dp column rule below, a 1080-pixel
        // display at density 3 has 330-pixel columns, and integer division gives 1080 / 330 = 3
        // columns.
        int mx = MiscUtils.toDisplaySize(windowManager.getDefaultDisplay()).x;
        // One grid column per 110dp of screen width
        this.gridLayoutManager = new GridLayoutManager(this, mx / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0F, this.getResources().getDisplayMetrics()));
        // The first page is requested before the scroll listener is attached; every load shares
        // items and newItems.
        new DownloadTask().execute();

        this.recyclerView.addOnScrollListener(new EndlessScrollListener(this.gridLayoutManager) {
            @Override
            public final void loadMore() {
                // Each scroll-triggered load marks loadingMore, counts itself in currentPage and
                // starts a new DownloadTask, since an AsyncTask can run only once.
                List_Activity_ZD activity = List_Activity_ZD.this;
                activity.loadingMore = true;
                activity.currentPage++;
                // During a later page load, progressBar is shown and spinKitView stays hidden.
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.spinKitView.setVisibility(View.GONE);
                activity.new DownloadTask().execute();
            }

            @Override
            public final boolean isLoading() {
                return List_Activity_ZD.this.lastPageReached;
            }

            @Override
            public final boolean isLastPage() {
                return List_Activity_ZD.this.loadingMore;
            }
        });

        // This check runs after the first DownloadTask has started. Without an active connected
        // network the layout is swapped for the no-internet screen, and any exception here is only
        // printed.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(StringDecoder.decode(8836180290665609086L));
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
     * Paging starts at pageNumber 1, which onPostExecute treats as the first load.
     */
    public List_Activity_ZD() {
        this.maxPages = 200;
        this.loadingMore = false;
        this.pageNumber = 1;
    }

}
