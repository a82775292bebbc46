/*
 * Shows a scrollable grid of items scraped page by page from a web listing whose address, title
 * text and base link arrive as intent extras. onCreate sizes the grid to the screen, picks
 * CategoryLoadTask or ListLoadTask by testing category_url for a fixed substring, starts the first
 * load and attaches an endless-scroll listener that starts the same task again. Each task fetches
 * the page numbered Last with Jsoup off the main thread and fills moreItems. Its onPostExecute
 * then moves those items into the adapter, clears the buffer and advances Last.
 */
package com.dravinor.day.Server_CR.Activity;

import static crypto.StringDecoder.decode;

import util.DisplayUtils;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import app.anime.adapter.ItemListAdapter;
import app.net.EndlessScrollListener;
import model.AnimeItem;

import java.io.IOException;
import java.util.ArrayList;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

public class List_Activity_CR extends AppCompatActivity {

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public ItemListAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * The list handed to the adapter on the first load; both load tasks add parsed items to it on
     * the main thread.
     */
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    /**
     * Counts load attempts started by scrolling; unlike Last it also rises when a fetch fails, and
     * it alone decides when reachedEnd is set.
     */
    public int page = 1;
    /**
     * Page-attempt limit: once page reaches 200, reachedEnd is set by whichever task finishes.
     */
    public final int maxPages = 200;
    /**
     * Set when a scroll-triggered load starts and cleared only in the later-page branch of
     * onPostExecute.
     */
    public boolean loading = false;
    /**
     * Page number put into the next request URL; starts at 1 and advances after every successful
     * load.
     */
    public int Last = 1;
    /**
     * Read once to choose which load task runs; the tasks build their request URL from the intent
     * extra again.
     */
    public String category_url;
    /**
     * Prefix joined to each relative link by CategoryLoadTask; ListLoadTask uses scraped links as
     * they are.
     */
    public String base_url;
    public TextView title2;
    public View progressBar2;
    /**
     * Buffer shared by both tasks: filled in doInBackground off the main thread, drained and
     * cleared in onPostExecute, so a load must finish before the next one writes to it.
     */
    public final ArrayList<AnimeItem> moreItems = new ArrayList<>();
    /**
     * Becomes true after a finished load leaves page at or above maxPages.
     */
    public boolean reachedEnd = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);

        title2 = findViewById(R.id.text_name_cat);

        // Three extras are read: the heading text and the two URLs used later; a missing extra
        // yields null, and a null category_url fails at the contains test below.
        String name_cat = getIntent().getStringExtra(decode(8837127494163134334L));
        category_url = getIntent().getStringExtra(decode(8837127468393330558L));
		base_url = getIntent().getStringExtra(decode(8837127412558755710L));

        title2.setText(name_cat);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        // Clears the toolbar's default title so only title2 shows the category name.
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        progressBar2 = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        // span count: screen width divided by 110dp
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, metrics);
        Display display = ((WindowManager) getSystemService(decode(8837127378199017342L))).getDefaultDisplay();
        Point size = DisplayUtils.toDisplaySize(display);
        int width = size.x;
        // Integer division, e.g. density 2.0 gives px = 220, and a 1080-pixel-wide display gives
        // 1080 / 220 = 4 columns; GridLayoutManager needs a span count of at least 1, so this
        // relies on the display being at least 110dp wide.
        layoutManager = new GridLayoutManager(this, width / (int) px);

        // Both branches differ only in which task class they create: the first load and every
        // scroll-triggered load use the same class.
        if (category_url.contains(decode(8837127348134246270L))) {
            new CategoryLoadTask().execute();
            recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager)
            {

                @Override
                public final void loadMore() {
                    // Sets loading and bumps page before the task starts, so the listener's checks
                    // see the new state while the request is in flight.
                    loading = true;
                    page++;
                    progressBar.setVisibility(View.VISIBLE);
                    // progressBar is the one shown for scroll-triggered loads; progressBar2 stays
                    // hidden.
                    progressBar2.setVisibility(View.GONE);
                    new CategoryLoadTask().execute();
                }

                @Override
                public final boolean isLoading() {
                    return reachedEnd;
                }

                @Override
                public final boolean isLastPage() {
                    return loading;
                }

            });

        } else {
            new ListLoadTask().execute();
            recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager)
            {

                @Override
                public final void loadMore() {
                    loading = true;
                    page++;
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar2.setVisibility(View.GONE);
                    new ListLoadTask().execute();
                }

                @Override
                public final boolean isLoading() {
                    return reachedEnd;
                }

                @Override
                public final boolean isLastPage() {
                    return loading;
                }

            });
        }
        // Runs after the first load task has already started; that task is not cancelled, and it
        // finishes against the views found above even if the layout is replaced.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(decode(8837127313774507902L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null active network counts as disconnected.
            boolean connectedFlag = activeNetwork != null && activeNetwork.isConnected();

            if (!connectedFlag) {
                // Swaps in the offline layout; the recycler view and progress bars found earlier
                // are no longer on screen.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrapes one listing page into AnimeItem objects whose links are relative to base_url.
     */
    public final class CategoryLoadTask extends AsyncTask<Void, Void, Void>
    {
        /**
         * Records an IOException so onPostExecute keeps Last unchanged and the next load retries
         * the same page.
         */
        private boolean failed = false;

        @Override
        public final Void doInBackground(Void... voids) {
            try {
                // Request URL is the intent extra, then the current Last value, then a fixed
                // suffix, e.g. page 3 when Last is 3.
                Document document = Jsoup.connect(getIntent().getStringExtra(decode(8837128662394238846L)) + Last + decode(8837128619444565886L)).get();
                // Two chained selections narrow the document to one element per listed item; size
                // drives the loop.
                Elements divs = document.select(decode(8837128593674762110L)).select(decode(8837128494890514302L));
                int size = divs.size();

                Log.d(decode(8837128413286135678L), decode(8837128396106266494L) + document);
                Log.d(decode(8837128370336462718L), decode(8837128348861626238L) + divs);
                Log.d(decode(8837128318796855166L), decode(8837128297322018686L) + size);

                // Each field is taken as the i-th match across all selected elements, not within
                // element i, so link, title and image line up only when every element yields
                // exactly one of each.
                for (int i = 0; i < size; i++) {
                    String h  = divs.select(decode(8837128293027051390L)).select(decode(8837128284437116798L)).eq(i).attr(decode(8837128267257247614L));
                    // Joins base_url, a fixed separator and the scraped relative value into an
                    // absolute link.
                    String outerUrl = base_url + decode(8837128250077378430L) + h;

                    // Each replaceFirst treats its first argument as a regular expression and
                    // rewrites only its first match; the calls run in order, so each later pattern
                    // sees the text already rewritten by the ones before it.
                    String title = divs.select(decode(8837128241487443838L)).eq(i).text()
                            .replaceFirst(decode(8837128232897509246L), decode(8837128215717640062L))
                            .replaceFirst(decode(8837128211422672766L), decode(8837128189947836286L))
                            .replaceFirst(decode(8837128185652868990L), decode(8837128151293130622L))
                            .replaceFirst(decode(8837128146998163326L), decode(8837128112638424958L))
                            .replaceFirst(decode(8837128108343457662L), decode(8837128082573653886L))
                            .replaceFirst(decode(8837128078278686590L), decode(8837128043918948222L))
                            .replaceFirst(decode(8837128039623980926L), decode(8837128013854177150L))
                            .replaceFirst(decode(8837128009559209854L), decode(8837127983789406078L))
                            .replaceFirst(decode(8837127979494438782L), decode(8837127958019602302L))
                            .replaceFirst(decode(8837127953724635006L), decode(8837127932249798526L))
                            .replaceFirst(decode(8837127927954831230L), decode(8837127897890060158L))
                            .replaceFirst(decode(8837127893595092862L), decode(8837127863530321790L))
                            .replaceFirst(decode(8837127859235354494L), decode(8837127837760518014L))
                            .replaceFirst(decode(8837127833465550718L), decode(8837127790515877758L))
                            .replaceFirst(decode(8837127786220910462L), decode(8837127751861172094L))
                            .replaceFirst(decode(8837127747566204798L), decode(8837127704616531838L))
                            .replaceFirst(decode(8837127700321564542L), decode(8837127674551760766L))
                            .replaceFirst(decode(8837127670256793470L), decode(8837127661666858878L))
                            .replaceFirst(decode(8837127657371891582L), decode(8837127631602087806L));

                    String imgUrl = divs.select(decode(8837127627307120510L)).eq(i).attr(decode(8837127618717185918L));

                    // Every item from this task gets the same fixed type value.
                    String type = decode(8837127597242349438L);
                    AnimeItem dubbed = new AnimeItem(outerUrl, title, imgUrl, type);
                    moreItems.add(dubbed);

                    Log.d(decode(8837127592947382142L), decode(8837127567177578366L) + outerUrl + decode(8837127541407774590L) + title);
                }
            } catch (IOException e) {
                failed = true;
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressBar.setVisibility(View.GONE);
            progressBar2.setVisibility(View.GONE);

            // First successful page: builds the adapter over items and attaches the layout
            // manager. If the first fetch failed, Last stays 1 and the next load takes this branch
            // again, creating a new adapter.
            if (Last == 1) {
                items.addAll(moreItems);
                adapter = new ItemListAdapter(List_Activity_CR.this, items);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);


            } else {
                // Appends to the list the adapter holds and redraws all of it.
                if (page != 1) {
                    adapter.items.addAll(moreItems);
                    adapter.notifyDataSetChanged();
                }
                if (page >= maxPages) reachedEnd = true;

                loading = false;
            }

            // Cleared only after its contents are copied, so the next task starts from an empty
            // buffer.
            moreItems.clear();
            // Advances only when the fetch succeeded.
            if (!failed) Last++;
        }

        /**
         * No setup beyond the superclass; the progress bar is shown by the scroll listener
         * instead.
         */
        @Override
        public final void onPreExecute() {
            super.onPreExecute();


        }
    }

    /**
     * Same flow as CategoryLoadTask, but each scraped link attribute is used as the item URL
     * unchanged.
     */
    public final class ListLoadTask extends AsyncTask<Void, Void, Void>
    {
        private boolean failed = false;

        @Override
        public final Void doInBackground(Void... voids) {
            try {
                // Same URL shape as the other task: intent extra, Last, fixed suffix.
                Document document = Jsoup.connect(getIntent().getStringExtra(decode(8837129886459918206L)) + Last + decode(8837129843510245246L)).get();
                Elements divs = document.select(decode(8837129817740441470L)).select(decode(8837129718956193662L));
                int size = divs.size();

                Log.d(decode(8837129572927305598L), decode(8837129555747436414L) + document);
                Log.d(decode(8837129529977632638L), decode(8837129508502796158L) + divs);
                Log.d(decode(8837129478438025086L), decode(8837129456963188606L) + size);

                for (int i = 0; i < size; i++) {
                    // Link attribute taken directly from the i-th match, with no base_url prefix.
                    String outerUrl = divs.select(decode(8837129452668221310L)).select(decode(8837129444078286718L)).eq(i).attr(decode(8837129426898417534L));
                    String title = divs.select(decode(8837129409718548350L)).eq(i).text()
                            .replaceFirst(decode(8837129401128613758L), decode(8837129383948744574L))
                            .replaceFirst(decode(8837129379653777278L), decode(8837129358178940798L))
                            .replaceFirst(decode(8837129353883973502L), decode(8837129319524235134L))
                            .replaceFirst(decode(8837129315229267838L), decode(8837129280869529470L))
                            .replaceFirst(decode(8837129276574562174L), decode(8837129250804758398L))
                            .replaceFirst(decode(8837129246509791102L), decode(8837129212150052734L))
                            .replaceFirst(decode(8837129207855085438L), decode(8837129182085281662L))
                            .replaceFirst(decode(8837129177790314366L), decode(8837129152020510590L))
                            .replaceFirst(decode(8837129147725543294L), decode(8837129126250706814L))
                            .replaceFirst(decode(8837129121955739518L), decode(8837129100480903038L))
                            .replaceFirst(decode(8837129096185935742L), decode(8837129066121164670L))
                            .replaceFirst(decode(8837129061826197374L), decode(8837129031761426302L))
                            .replaceFirst(decode(8837129027466459006L), decode(8837129005991622526L))
                            .replaceFirst(decode(8837129001696655230L), decode(8837128958746982270L))
                            .replaceFirst(decode(8837128954452014974L), decode(8837128920092276606L))
                            .replaceFirst(decode(8837128915797309310L), decode(8837128872847636350L))
                            .replaceFirst(decode(8837128868552669054L), decode(8837128842782865278L))
                            .replaceFirst(decode(8837128838487897982L), decode(8837128829897963390L))
                            .replaceFirst(decode(8837128825602996094L), decode(8837128799833192318L));

                    String imgUrl = divs.select(decode(8837128795538225022L)).eq(i).attr(decode(8837128786948290430L));

                    String type = decode(8837128765473453950L);
                    AnimeItem dubbed = new AnimeItem(outerUrl, title, imgUrl, type);
                    moreItems.add(dubbed);

                    Log.d(decode(8837128761178486654L), decode(8837128735408682878L) + outerUrl + decode(8837128709638879102L) + title);
                }
            } catch (IOException e) {
                failed = true;
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressBar.setVisibility(View.GONE);
            progressBar2.setVisibility(View.GONE);

            // Same first-page and later-page handling as CategoryLoadTask, keyed on Last rather
            // than page.
            if (Last == 1) {
                items.addAll(moreItems);
                adapter = new ItemListAdapter(List_Activity_CR.this, items);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);


            } else {
                if (page != 1) {
                    adapter.items.addAll(moreItems);
                    adapter.notifyDataSetChanged();
                }
                if (page >= maxPages) reachedEnd = true;

                loading = false;
            }

            moreItems.clear();
            // Last advances by one per successful fetch, so a failed page is requested again on
            // the next scroll.
            if (!failed) Last++;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }


    /**
     * Public void with a single View parameter, the signature a layout's android:onClick attribute
     * needs; closes this screen.
     */
    public void back_info(View view) {
        finish();
    }
    /**
     * Same behavior as back_info, for a second button.
     */
    public void back_cat(View view) {
        finish();
    }
}
