/*
 * Shows a grid of titles scraped from one web page. onCreate sizes the grid from the screen width
 * and starts LoadListTask, which downloads the page named by an Intent extra with Jsoup on a
 * background thread. For each matched link, the task pairs the elements at the same index from two
 * other selections into a CategoryItem, then drops items whose category holds a fixed text. Back
 * on the main thread, onPostExecute either swaps in the no_internet layout after an IOException
 * or, on page 1, attaches an AnimeListAdapter over the items list.
 */
package com.dravinor.day.Server_TO.Activity;

import util.DisplayUtils;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapter2.AnimeListAdapter;
import model.CategoryItem;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

public class List_Activity_TO extends AppCompatActivity {

    /**
     * Filled by LoadListTask on its background thread and handed to AnimeListAdapter in
     * onPostExecute.
     */
    public final ArrayList<CategoryItem> items = new ArrayList<>();
    public final ArrayList<CategoryItem> pendingItems = new ArrayList<>();
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View loadingView;
    public TextView categoryText;
    /**
     * Counts completed loads. When it equals 1, onPostExecute builds the adapter, and each
     * successful load then adds one.
     */
    public int pageNumber = 1;
    public final int firstPage = 1;
    public AnimeListAdapter listAdapter;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        categoryText = findViewById(R.id.text_name_cat);
        String name_title = getIntent().getStringExtra(ie.a_2.a(8836468534510778238L));
        categoryText.setText(name_title);
        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);
        loadingView = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        Display display = ((WindowManager) this.getSystemService(ie.a_2.a(8836468508740974462L)))
                .getDefaultDisplay();
        // The screen width in pixels, integer-divided by the 110dp cell width, gives the column
        // count. For example, a 1080-pixel screen at density 3 has 330-pixel cells, and 1080 / 330
        // floors to 3 columns.
        Point displaySize = DisplayUtils.toDisplaySize(display);
// Calculate the cell width of 110dp in pixels
        int spanCount2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());

// Calculate the number of columns in the grid layout from the screen width
        gridLayoutManager = new GridLayoutManager(this, displaySize.x / spanCount2);

        // The task starts before the network check, so it still runs when the offline layout
        // replaces this one.
        new LoadListTask().execute();
        try {
            ConnectivityManager cm =
                    (ConnectivityManager)this.getSystemService(ie.a_2.a(8836468478676203390L));

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {

                setContentView(R.layout.no_internet);

            }
        }catch (Exception e){

            e.printStackTrace();

        }
    }

    public final class LoadListTask extends AsyncTask<Void, Void, Void>{

        /**
         * Set only when the fetch or parse throws IOException. onPostExecute reads it on the main
         * thread after doInBackground finishes.
         */
        private boolean loadFailed;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            try {
                // Connect to the website
                String animeUrl = getIntent().getStringExtra(ie.a_2.a(8836470042044299134L));
                // Jsoup.connect(...).get() fetches and parses the page while blocking, which is
                // why this runs in doInBackground and not on the main thread.
                Document document = Jsoup.connect(animeUrl)
                        .get();

                // Select the elements containing the ratings
                Elements ratings = document.select(ie.a_2.a(8836469999094626174L));
                Elements categories = document.select(ie.a_2.a(8836469702741882750L));

                // The three selections are matched by index only. If categories or images is
                // shorter than ratings, eq(i) yields an empty set, and the item gets empty text or
                // an empty attribute.
                Elements images = document.select(ie.a_2.a(8836469406389139326L));
                int startIndex = 0;
                int ratingCount = ratings.size();

                Log.d(ie.a_2.a(8836469118626330494L), String.valueOf(ie.a_2.a(8836469101446461310L)) + document);

                Log.d(ie.a_2.a(8836469075676657534L), String.valueOf(ie.a_2.a(8836469054201821054L)) + ratings);
                Log.d(ie.a_2.a(8836469024137049982L), String.valueOf(ie.a_2.a(8836469002662213502L)) + ratingCount);


                // One CategoryItem is built per element in ratings, so that selection alone
                // decides how many rows the grid can get.
                for (int i = startIndex; i < ratingCount; i++) {
                    String href = null;
                    String modifiedHref = null;
                    String categ = null;
                    String imgSource = null;
                    // Modify the href attribute
                    href =
                            ratings.eq(i).attr(ie.a_2.a(8836468998367246206L))
                                    .replace(ie.a_2.a(8836468981187377022L), ie.a_2.a(8836468933942736766L));
                    // If replaceAll throws, modifiedHref stays null, and the item is still added
                    // with a null link.
                    try {
                        modifiedHref = href.replaceAll(ie.a_2.a(8836468929647769470L), ie.a_2.a(8836468826568554366L));
                        System.out.println(ie.a_2.a(8836468817978619774L) + modifiedHref);

                    } catch (Exception e) {
                        System.err.println(ie.a_2.a(8836468753554110334L) + e.getMessage());
                        // Log the message (if available)
                    }

                    categ = categories.eq(i).text();

                    imgSource = images.eq(i).attr(ie.a_2.a(8836468667654764414L));


                    items.add(new CategoryItem(modifiedHref, categ, imgSource));


                    // The whole list is rescanned after every add, so each item added so far is
                    // checked again on every pass. With n ratings this makes n passes over a
                    // growing list.
                    Iterator<CategoryItem> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        CategoryItem item = iterator.next();
                        if (item.category.contains(ie.a_2.a(8836468646179927934L))) {
                            iterator.remove();
                        }
                    }

                    Log.d(ie.a_2.a(8836468633295026046L), String.valueOf(ie.a_2.a(8836468607525222270L)) + href +
                            String.valueOf(ie.a_2.a(8836468581755418494L)) + categ);

                }

            } catch (IOException e) {

                // Only IOException is caught here. Other exceptions are not handled by this task.
                e.printStackTrace();
                loadFailed = true;

            }
            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Both progress views are hidden whether or not the load succeeded.
            progressBar.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            if (loadFailed) {
                // On failure, pageNumber stays unchanged and no adapter is attached.
                setContentView(R.layout.no_internet);
                return;
            }
            if (pageNumber == 1) {

                // The grid layout manager, sized in onCreate, is attached only now, together with
                // the adapter over the scraped items.
                listAdapter = new AnimeListAdapter(List_Activity_TO.this, items);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(listAdapter);

            } else {

                if (firstPage != 1){

                    listAdapter.items.addAll(pendingItems);
                    listAdapter.notifyDataSetChanged();
                }
            }

            pageNumber++;

        }
    }


    /**
     * back_cat and back_info are both layout onClick handlers that close the screen.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }


}
