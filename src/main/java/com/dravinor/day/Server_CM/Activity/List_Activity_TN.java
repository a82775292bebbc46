/*
 * Scrapes list entries from HTML pages and shows them in a grid that grows as the user scrolls.
 * onCreate sets up the toolbar, title and grid, then starts the first HtmlLoadTask, and the scroll
 * listener starts another task each time it asks for more. Each task fetches the page for the
 * current pageIndex with Jsoup on a background thread and collects entries into moreItems. Its
 * onPostExecute then moves them into the adapter and decides whether to advance pageIndex. The
 * scroll listener reads the loading and endReached flags that onPostExecute updates.
 */
package com.dravinor.day.Server_CM.Activity;

import android.content.Intent;
import android.graphics.Point;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anime.list2.ListItemAdapter;

import app.net.EndlessScrollListener;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import crypto.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;

import model.ItemInfo;

import org.jsoup.Jsoup;

import util.DisplayUtils;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class List_Activity_TN  extends AppCompatActivity {

    public TextView titleView;
    public RecyclerView recyclerView;
    /**
     * The adapter's backing list; moreItems is copied into it only while pageIndex is still 1.
     */
    public final ArrayList<ItemInfo> items = new ArrayList<>();
    /**
     * Scratch list filled by doInBackground and emptied at the end of each onPostExecute, so it
     * holds one page at a time.
     */
    public final ArrayList<ItemInfo> moreItems = new ArrayList<>();

    /**
     * pageCounter counts scroll-triggered loads. pageIndex picks the page to fetch and advances
     * after every task whose fetch succeeded.
     */
    public int pageCounter = 1;
    /**
     * pageCounter reaching 200 sets endReached, for example after the initial load plus 199 scroll
     * loads.
     */
    public final int maxPage = 200;

    public ProgressBar progressBar;
    public View progressBarMore;
    public GridLayoutManager layoutManager;


    public ListItemAdapter adapter;

    public boolean endReached = false;
    public boolean loading = false;


    public int pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        titleView = findViewById(R.id.text_name_cat);
        Intent intent = getIntent();
        String title = intent.getStringExtra(StringDecoder.decode(8837157361365710718L));
        titleView.setText(title);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        progressBarMore = findViewById(R.id.progressBar2);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // As many columns as 110dp wide cells fit across the screen
        Point size = DisplayUtils.toDisplaySize(((WindowManager) getSystemService(StringDecoder.decode(8837157335595906942L))).getDefaultDisplay());
        int imageWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Example: a 1080 px wide screen at density 2.625 makes 110dp = 288 px, so 1080 / 288
        // gives 3 columns.
        layoutManager = new GridLayoutManager(this, size.x / imageWidth);

        HtmlLoadTask htmlLoadTask = new HtmlLoadTask();
        htmlLoadTask.execute();

        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void loadMore() {
                // Set before the task starts, so isLoading stays true until the later-page branch
                // of onPostExecute clears it.
                loading = true;
                pageCounter++;
                progressBar.setVisibility(View.VISIBLE);
                progressBarMore.setVisibility(View.GONE);
                HtmlLoadTask htmlLoadTask = new HtmlLoadTask();
                htmlLoadTask.execute();
            }


            @Override
            public boolean isLastPage() {
                return endReached;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }
        });

        // Runs after the first task has started; an absent or disconnected network only swaps in
        // the no_internet layout, and exceptions are printed.
        try{
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837157305531135870L ));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected){
                setContentView(R.layout.no_internet);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetching and parsing run on a background thread and fill moreItems. Adapter and view
     * updates wait for onPostExecute on the main thread.
     */
    public final class HtmlLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set when the fetch throws IOException; onPostExecute reads it to decide on the page
         * advance.
         */
        private boolean failed = false;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            String response;
            try{

                Intent intent = getIntent();
                // The page URL is the intent extra, then pageIndex, then a fixed suffix; for
                // example, pageIndex 2 puts "2" between the two strings.
                response = intent.getStringExtra(StringDecoder.decode(8837158740050212734L) ) + pageIndex +  StringDecoder.decode(8837158697100539774L);
                // A blocking fetch and parse, which is why it runs in doInBackground; an
                // IOException here, including Jsoup's HTTP status errors, skips the loop, so
                // moreItems stays empty.
                Document document = Jsoup.connect(response).get();
                Elements elements = document.select(StringDecoder.decode(8837158688510605182L)).select(StringDecoder.decode(8837158619791128446L)).select(StringDecoder.decode(8837158551071651710L));
                // One entry is built per matched element; an empty selection adds nothing.
                int size = elements.size();
                Log.d(StringDecoder.decode(8837158490942109566L), StringDecoder.decode(8837158473762240382L)+ document);
                Log.d(StringDecoder.decode(8837158447992436606L), StringDecoder.decode(8837158426517600126L)+ elements);
                Log.d(StringDecoder.decode(8837158396452829054L), StringDecoder.decode(8837158374977992574L)+ size);
                for (int i = 0; i < size; i++) {
                    // Link, title and image each come from the i-th match of a further selection
                    // over all elements, not from element i itself; when that selection has fewer
                    // matches, Jsoup yields an empty string.
                    String link = elements.select(StringDecoder.decode( 8837158370683025278L)).select(StringDecoder.decode(8837158310553483134L)).select(StringDecoder.decode(8837158301963548542L)).select(StringDecoder.decode(8837158259013875582L)).eq(i).attr( StringDecoder.decode(8837158216064202622L));
                    // replaceAll treats its first argument as a regular expression and rewrites
                    // every match in the link.
                    String linkO = link.replaceAll(StringDecoder.decode(8837158190294398846L), StringDecoder.decode(8837158070035314558L));
                    // Each replaceFirst rewrites only the first match of its pattern, applied in
                    // chain order to the text.
                    String title = elements.select(StringDecoder.decode(8837158057150412670L)).select(StringDecoder.decode(8837157997020870526L)).select(StringDecoder.decode(8837157988430935934L)).select(StringDecoder.decode(8837157936891328382L)).eq(i).text().replaceFirst(StringDecoder.decode(8837157881056753534L), StringDecoder.decode(8837157846697015166L)).replaceFirst(StringDecoder.decode(8837157842402047870L), StringDecoder.decode(8837157816632244094L)).replaceFirst(StringDecoder.decode(8837157812337276798L), StringDecoder.decode(8837157790862440318L)).replaceFirst(StringDecoder.decode(8837157786567473022L), StringDecoder.decode(8837157756502701950L)).replaceFirst(StringDecoder.decode(8837157752207734654L), StringDecoder.decode(8837157726437930878L)).replaceFirst(StringDecoder.decode(8837157722142963582L), StringDecoder.decode(8837157700668127102L)).replaceFirst(StringDecoder.decode(8837157696373159806L), StringDecoder.decode(8837157674898323326L)).replaceFirst(StringDecoder.decode(8837157670603356030L), StringDecoder.decode(8837157644833552254L)).replaceFirst(StringDecoder.decode(8837157640538584958L), StringDecoder.decode(8837157614768781182L));
                    String image = elements.select(StringDecoder.decode(8837157610473813886L)).select(StringDecoder.decode(8837157550344271742L)).eq(i).attr(StringDecoder.decode(8837157541754337150L));
                    Log.d(StringDecoder.decode(8837157520279500670L), linkO);
                    Log.d(StringDecoder.decode(8837157494509696894L),image);

                    moreItems.add(ItemInfo.ofLink(linkO, title, image, StringDecoder.decode(8837157464444925822L)));
                    Log.d(StringDecoder.decode(8837157460149958526L),StringDecoder.decode(8837157434380154750L)+link+StringDecoder.decode(8837157408610350974L)+title);
                }
            }
            catch (IOException e){
                failed = true;
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Both spinners are hidden whether or not the fetch failed.
            progressBar.setVisibility(View.GONE);
            progressBarMore.setVisibility(View.GONE);
            // pageIndex 1 means no page has been fetched successfully, so the grid is built from
            // items with a new adapter; if page 1 fails, the next task fetches page 1 again and
            // rebuilds it.
            if (pageIndex == 1) {

                items.addAll(moreItems);
                adapter = new ListItemAdapter(List_Activity_TN.this, items);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                // Example: the first scroll load raises pageCounter to 2, so its page is appended
                // and the adapter is notified.
                if (pageCounter != 1) {
                    adapter.items.addAll(moreItems);
                    adapter.notifyDataSetChanged();
                }
                if (pageCounter >= maxPage) endReached = true;
                loading = false;
            }
            // Cleared after copying so the next task starts empty; the entries are already in
            // items or adapter.items through addAll.
            moreItems.clear();
            // Advanced only when the fetch succeeded, so a failed page is asked for again.
            if (!failed) pageIndex++;
        }

    }



    /**
     * Both back handlers just close this activity.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }

}
