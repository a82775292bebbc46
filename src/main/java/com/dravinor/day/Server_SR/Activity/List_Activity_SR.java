/*
 * Shows a grid of items scraped from HTML one page at a time, loading further pages as the user
 * scrolls. onCreate reads a string extra, sizes the grid from the screen width, and picks one of
 * two AsyncTask parsers by whether that string contains a marker returned by StringDecoder.decode.
 * It then attaches an endless-scroll listener that starts another task of the same kind. Each task
 * fetches a page with Jsoup on a background thread, builds AnimeItem objects into moreItems, and
 * on the main thread either creates the adapter or appends to it. The fields loadPage,
 * currentPage, loading and reachedEnd are state shared by the tasks and the scroll listener.
 */
package com.dravinor.day.Server_SR.Activity;

import app.episodes.ListAdapter;
import app.net.EndlessScrollListener;
import crypto.StringDecoder;
import model.AnimeItem;
import org.jsoup.Jsoup;
import ui.BaseActivity;
import util.DisplayUtils;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import android.content.Intent;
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
import java.util.Iterator;
import java.util.regex.Pattern;

public class List_Activity_SR extends BaseActivity {
    /**
     * loadPage is the page number put into the request URL and advances only after a page
     * whose fetch succeeded. currentPage advances when the scroll listener asks for more, and it
     * is the value checked against maxPage.
     */
    public int loadPage = 1, currentPage = 1;
    /**
     * Cap checked only in the later-page branch of onPostExecute: once a finished task sees
     * currentPage at 200 or more, reachedEnd becomes true and isLastPage starts returning it.
     */
    public final int maxPage = 200;
    public RecyclerView recyclerView;

    public ListAdapter adapter;

    /**
     * List handed to the adapter when it is created; items reach it only through the first-page
     * branch of onPostExecute.
     */
    public final ArrayList<AnimeItem> itemsData = new ArrayList<>();

    public GridLayoutManager mLayoutManager;

    /**
     * Staging list, filled by doInBackground on the worker thread and emptied by onPostExecute on
     * the main thread, so each task passes on just the rows of its own page.
     */
    public final ArrayList<AnimeItem> moreItems = new ArrayList<>();

    public TextView tv;
    public ProgressBar progressBar;
    public View spinKitProgress;

    /**
     * reachedEnd and loading are what the scroll listener's isLastPage and isLoading return;
     * loading is set in loadMore and reset to false only in the later-page branch of
     * onPostExecute.
     */
    public boolean reachedEnd = false;
    public boolean loading = false;
    public String loadUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        tv = findViewById(R.id.text_name_cat);
        Intent intent = getIntent();
        // loadUrl is only shown in tv and used to choose the parser; the tasks build their request
        // URLs from extras they look up with their own key constants in doInBackground.
        loadUrl = intent.getStringExtra(StringDecoder.decode(8836537606174832510l));
        tv.setText(loadUrl);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_cat));

        // Clears the toolbar title so the text in tv is the visible heading.
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        spinKitProgress = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that adapter changes never resize the RecyclerView itself, which lets
        // it skip a full layout pass on each append.
        recyclerView.setHasFixedSize(true);

        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8836537580405028734l));
        Display display = wm.getDefaultDisplay();

        Point size = DisplayUtils.toDisplaySize(display);
        // one grid column per 110dp of screen width
        int columns = size.x / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                110f, getResources().getDisplayMetrics());
        // Example: a 1080 px wide screen at density 2.625 gives 110dp = 288.75 px, cast to 288,
        // and 1080 / 288 = 3 columns by integer division.
        mLayoutManager = new GridLayoutManager(this, columns);

        // The marker test picks the parser: URLs that contain it go to TaskParse, all others to
        // TaskParseAni_List, and the scroll listener of each branch starts more tasks of that same
        // kind.
        if (loadUrl.contains(StringDecoder.decode(8836537550340257662l))) {

            // The first page is requested at once; any later page comes only through loadMore.
            new TaskParse().execute();
            recyclerView.addOnScrollListener(new EndlessScrollListener(mLayoutManager) {
                @Override
                public final void loadMore() {
                    // loading goes true before the task starts, so isLoading reports a load in
                    // progress until onPostExecute resets it. currentPage goes up here, while the
                    // page number actually fetched is loadPage.
                    loading = true;
                    currentPage++;
                    // Shows the bottom progress bar and hides the spinner; onPostExecute hides
                    // both again.
                    progressBar.setVisibility(View.VISIBLE);
                    spinKitProgress.setVisibility(View.GONE);
                    new TaskParse().execute();
                }

                @Override
                public final boolean isLastPage() {
                    return reachedEnd;
                }

                @Override
                public final boolean isLoading() {
                    return loading;
                }
            });
        } else {

            // Mirrors the branch above, with TaskParseAni_List for both the first and the later
            // pages.
            new TaskParseAni_List().execute();
            recyclerView.addOnScrollListener(new EndlessScrollListener(mLayoutManager) {
                @Override
                public final void loadMore() {
                    loading = true;
                    currentPage++;
                    progressBar.setVisibility(View.VISIBLE);
                    spinKitProgress.setVisibility(View.GONE);
                    new TaskParseAni_List().execute();
                }

                @Override
                public final boolean isLastPage() {
                    return reachedEnd;
                }

                @Override
                public final boolean isLoading() {
                    return loading;
                }
            });
        }

        // The connectivity check runs after the first task has started, so that request is made
        // whatever the result.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(
                    StringDecoder.decode(8836537515980519294l));

            NetworkInfo netInfo = cm.getActiveNetworkInfo();

            // getActiveNetworkInfo returns null when there is no active network, which counts as
            // not connected here.
            boolean isConnected = netInfo != null && netInfo.isConnected();

            if (!isConnected) {
                // Replaces the whole content view; the fields set above still point at views from
                // the earlier layout, and running tasks keep updating those views.
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            // Any exception here, such as a SecurityException when the network-state permission is
            // missing, is printed and the list layout stays.
            e.printStackTrace();
        }
    }

    /**
     * back_cat and back_info both just close the activity; the public void method taking a View is
     * the shape an XML onClick handler needs.
     */
    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }
    /**
     * Parses one page for the first kind of URL and appends one item per row to moreItems.
     */
    public final class TaskParse extends AsyncTask<Void, Void, Void> {
        /**
         * Set only when the fetch throws IOException; onPostExecute reads it to decide whether
         * loadPage moves on.
         */
        private boolean failed = false;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            try {
                // The request URL is the extra, then loadPage, then a fixed suffix; for loadPage 3
                // it reads extra + "3" + suffix. Jsoup's get() blocks while it fetches and parses,
                // and throws IOException on network or HTTP errors.
                Document doc1 = Jsoup.connect(getIntent().getStringExtra(StringDecoder.decode(8836542364998596478l)) + loadPage + StringDecoder.decode(8836542322048923518l)).get();
                // Matching elements are dropped from the document before the rows are selected, so
                // they can't be picked up as rows or as row fields.
                doc1.select(StringDecoder.decode(8836542313458988926l)).remove();
                Elements rows1 = doc1.select(StringDecoder.decode(8836542188904937342l)).select(StringDecoder.decode(8836542034286114686l));
                int rowsSize1 = rows1.size();
                // Logs the whole parsed document, then the selected rows and their count.
                Log.d(StringDecoder.decode(8836541948386768766l), StringDecoder.decode(8836541931206899582l) + doc1);
                Log.d(StringDecoder.decode(8836541905437095806l), StringDecoder.decode(8836541883962259326l) + rows1);
                Log.d(StringDecoder.decode(8836541853897488254l), StringDecoder.decode(8836541832422651774l) + rowsSize1);

                for (int row = 0; row < rowsSize1; row++) {

                    // The selector runs over all rows at once and get(row) takes the row-th match
                    // overall, so row i gets the i-th link only if every row yields exactly one
                    // match. Example: 20 rows but 19 matches means row 19 throws
                    // IndexOutOfBoundsException, the loop ends and 19 items remain.
                    String urlString = rows1.select(StringDecoder.decode(8836541828127684478l)).select(StringDecoder.decode(8836541789472978814l)).get(row).attr(StringDecoder.decode(8836541772293109630l));
                    // Starts as null so that, if the replacement throws, the item is still added
                    // with a null first argument.
                    String stringEdite = null;
                    try {
                         // replaceAll takes its first argument as a regular expression and
                         // replaces every match in the attribute value.
                         stringEdite = urlString
                                .replaceAll(StringDecoder.decode(8836541755113240446l), StringDecoder.decode(8836541652034025342l));
                        System.out.println(StringDecoder.decode(8836541643444090750l) + stringEdite);
                    } catch (Exception err) {
                        System.err.println(StringDecoder.decode(8836541579019581310l) + err.getMessage());
                    }

                    // Same indexing scheme as the link: the row-th match of a three-step selection
                    // across all rows, read as an attribute.
                    String view_imgTest = rows1.select(StringDecoder.decode(8836541493120235390l)).select(StringDecoder.decode(8836541454465529726l)).select(StringDecoder.decode(8836541441580627838l)).get(row).attr(StringDecoder.decode(8836541432990693246l));
                    Log.d(StringDecoder.decode(8836541411515856766l), view_imgTest);
                    // Each replaceFirst treats its first argument as a regex and changes only the
                    // first match, in order, so a later pattern sees the output of the earlier
                    // ones.
                    String view_textTest =  rows1.select(StringDecoder.decode(8836541368566183806l)).select(StringDecoder.decode(8836541329911478142l)).select(StringDecoder.decode(8836541317026576254l)).get(row).text()
                            .replaceFirst(StringDecoder.decode(8836541308436641662l), StringDecoder.decode(8836541274076903294l))
                            .replaceFirst(StringDecoder.decode(8836541269781935998l), StringDecoder.decode(8836541244012132222l))
                            .replaceFirst(StringDecoder.decode(8836541239717164926l), StringDecoder.decode(8836541218242328446l))
                            .replaceFirst(StringDecoder.decode(8836541213947361150l), StringDecoder.decode(8836541179587622782l))
                            .replaceFirst(StringDecoder.decode(8836541175292655486l), StringDecoder.decode(8836541149522851710l))
                            .replaceFirst(StringDecoder.decode(8836541145227884414l), StringDecoder.decode(8836541110868146046l))
                            .replaceFirst(StringDecoder.decode(8836541106573178750l), StringDecoder.decode(8836541085098342270l))
                            .replaceFirst(StringDecoder.decode(8836541080803374974l), StringDecoder.decode(8836541050738603902l))
                            .replaceFirst(StringDecoder.decode(8836541046443636606l), StringDecoder.decode(8836541020673832830l))
                            .replaceFirst(StringDecoder.decode(8836541016378865534l), StringDecoder.decode(8836540994904029054l))
                            .replaceFirst(StringDecoder.decode(8836540990609061758l), StringDecoder.decode(8836540969134225278l))
                            .replaceFirst(StringDecoder.decode(8836540964839257982l), StringDecoder.decode(8836540939069454206l))
                            .replaceFirst(StringDecoder.decode(8836540934774486910l), StringDecoder.decode(8836540909004683134l))
                            .replaceFirst(StringDecoder.decode(8836540904709715838l), StringDecoder.decode(8836540887529846654l))
                            .replaceFirst(StringDecoder.decode(8836540883234879358l), StringDecoder.decode(8836540857465075582l))
                            .replaceFirst(StringDecoder.decode(8836540853170108286l), StringDecoder.decode(8836540827400304510l))
                            .replaceFirst(StringDecoder.decode(8836540823105337214l), StringDecoder.decode(8836540801630500734l));

                    Log.d(StringDecoder.decode(8836540797335533438l), view_textTest);
                    // The fourth AnimeItem argument is the same constant for every row of this
                    // parser.
                    moreItems.add(new AnimeItem(stringEdite, view_textTest, view_imgTest, StringDecoder.decode(8836540771565729662l)));
                    Log.d(StringDecoder.decode(8836540767270762366l), StringDecoder.decode(8836540741500958590l) + urlString + StringDecoder.decode(8836540715731154814l) + view_textTest);

                }

            } catch (IOException e) {
                // A failed fetch or parse is only logged. Items added before the failure stay in
                // moreItems, and onPostExecute still runs.
                failed = true;
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                // An IndexOutOfBoundsException leaves failed false, so the page still counts as
                // loaded and loadPage moves on.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);

            progressBar.setVisibility(View.GONE);
            spinKitProgress.setVisibility(View.GONE);

            // Trace: the first run has loadPage 1 and creates the adapter; on success loadPage
            // becomes 2. The next loadMore sets currentPage to 2 and fetches page 2, which takes
            // the else branch and is appended.
            if (loadPage == 1) {
                itemsData.addAll(moreItems);
                adapter = new ListAdapter(List_Activity_SR.this, itemsData);

                recyclerView.setLayoutManager(mLayoutManager);

                recyclerView.setAdapter(adapter);
            } else {

                // After a first-page failure loadPage stays 1, so the retry from loadMore goes
                // through the branch above again and builds a new adapter instead of coming here.
                if(currentPage != 1){
                    adapter.items.addAll(moreItems);
                    adapter.refresh();
                }
                // Example: after 199 loadMore calls currentPage is 200, so this finished page sets
                // reachedEnd.
                if (currentPage >= maxPage) {
                    reachedEnd = true;
                }
                loading = false;
            }
            // Cleared after the handoff so the next task starts with an empty list.
            moreItems.clear();
            // Advanced only when the fetch succeeded, so a failed page is asked for again.
            if (!failed) loadPage++;

        }
    }

    /**
     * Parses one page for any loadUrl without the marker, building each item's title from two text
     * fields and filtering items by title and link before onPostExecute.
     */
    public final class TaskParseAni_List extends AsyncTask<Void, Void, Void> {
        private boolean failed = false;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            try {
                // Built like TaskParse's URL, extra + loadPage + suffix, with its own key
                // constants.
                Document doc = Jsoup.connect(getIntent().getStringExtra(StringDecoder.decode(8836540668486514558l)) + loadPage + StringDecoder.decode(8836540625536841598l)).get();


                // No elements are removed first here, so rows are selected straight from the
                // fetched document.
                Elements rows1 = doc.select(StringDecoder.decode(8836540616946907006l));
                int rowsSize1 = rows1.size();
                Log.d(StringDecoder.decode(8836540561112332158l), StringDecoder.decode(8836540543932462974l) + doc);
                Log.d(StringDecoder.decode(8836540518162659198l), StringDecoder.decode(8836540496687822718l) + rows1);
                Log.d(StringDecoder.decode(8836540466623051646l), StringDecoder.decode(8836540445148215166l) + rowsSize1);

                for (int row = 0; row < rowsSize1; row++) {

                    // The link and image use the same row-th-match-overall indexing as TaskParse,
                    // with the same risk of IndexOutOfBoundsException when the counts differ.
                    String urlString = rows1.select(StringDecoder.decode(8836540440853247870l)).select(StringDecoder.decode(8836540402198542206l)).get(row).attr(StringDecoder.decode(8836540385018673022l));
                    String view_imgTest = rows1.select(StringDecoder.decode(8836540367838803838l)).select(StringDecoder.decode(8836540329184098174l)).select(StringDecoder.decode(8836540316299196286l)).get(row).attr(StringDecoder.decode(8836540307709261694l));
                    // The pattern is compiled again on every row; every match in urlString is
                    // replaced.
                    String stringEdite = Pattern.compile(StringDecoder.decode(8836540286234425214l)).matcher(urlString).replaceAll(StringDecoder.decode(8836540247579719550l));
                    Log.d(StringDecoder.decode(8836540243284752254l), stringEdite);
                    Log.d(StringDecoder.decode(8836540226104883070l), view_imgTest);

                    // episodeText comes from a four-step selection and a chain of first-match
                    // regex replacements, applied in order.
                    String episodeText = rows1.select(StringDecoder.decode(8836540183155210110l)).select(StringDecoder.decode(8836540135910569854l)).select(StringDecoder.decode(8836540080075995006l)).select(StringDecoder.decode(8836540071486060414l)).get(row).text()
                            .replaceFirst(StringDecoder.decode(8836540041421289342l), StringDecoder.decode(8836540015651485566l))
                            .replaceFirst(StringDecoder.decode(8836540011356518270l), StringDecoder.decode(8836539976996779902l))
                            .replaceFirst(StringDecoder.decode(8836539972701812606l), StringDecoder.decode(8836539946932008830l))
                            .replaceFirst(StringDecoder.decode(8836539942637041534l), StringDecoder.decode(8836539921162205054l))
                            .replaceFirst(StringDecoder.decode(8836539916867237758l), StringDecoder.decode(8836539882507499390l))
                            .replaceFirst(StringDecoder.decode(8836539878212532094l), StringDecoder.decode(8836539852442728318l))
                            .replaceFirst(StringDecoder.decode(8836539848147761022l), StringDecoder.decode(8836539813788022654l))
                            .replaceFirst(StringDecoder.decode(8836539809493055358l), StringDecoder.decode(8836539788018218878l))
                            .replaceFirst(StringDecoder.decode(8836539783723251582l), StringDecoder.decode(8836539753658480510l))
                            .replaceFirst(StringDecoder.decode(8836539749363513214l), StringDecoder.decode(8836539723593709438l))
                            .replaceFirst(StringDecoder.decode(8836539719298742142l), StringDecoder.decode(8836539697823905662l))
                            .replaceFirst(StringDecoder.decode(8836539693528938366l), StringDecoder.decode(8836539672054101886l))
                            .replaceFirst(StringDecoder.decode(8836539667759134590l), StringDecoder.decode(8836539641989330814l))
                            .replaceFirst(StringDecoder.decode(8836539637694363518l), StringDecoder.decode(8836539611924559742l))
                            .replaceFirst(StringDecoder.decode(8836539607629592446l), StringDecoder.decode(8836539590449723262l))
                            .replaceFirst(StringDecoder.decode(8836539586154755966l), StringDecoder.decode(8836539560384952190l))
                            .replaceFirst(StringDecoder.decode(8836539556089984894l), StringDecoder.decode(8836539530320181118l))
                            .replaceFirst(StringDecoder.decode(8836539526025213822l), StringDecoder.decode(8836539504550377342l));
                    // The title text gets its own replacement chain, and then episodeText is
                    // appended to its end.
                    String view_textTest = rows1.select(StringDecoder.decode(8836539500255410046l)).select(StringDecoder.decode(8836539461600704382l)).select(StringDecoder.decode(8836539448715802494l)).get(row).text()
                            .replaceFirst(StringDecoder.decode(8836539440125867902l), StringDecoder.decode(8836539405766129534l))
                            .replaceFirst(StringDecoder.decode(8836539401471162238l), StringDecoder.decode(8836539375701358462l))
                            .replaceFirst(StringDecoder.decode(8836539371406391166l), StringDecoder.decode(8836539337046652798l))
                            .replaceFirst(StringDecoder.decode(8836539332751685502l), StringDecoder.decode(8836539311276849022l))
                            .replaceFirst(StringDecoder.decode(8836539306981881726l), StringDecoder.decode(8836539276917110654l))
                            .replaceFirst(StringDecoder.decode(8836539272622143358l), StringDecoder.decode(8836539246852339582l))
                            .replaceFirst(StringDecoder.decode(8836539242557372286l), StringDecoder.decode(8836539221082535806l))
                            .replaceFirst(StringDecoder.decode(8836539216787568510l), StringDecoder.decode(8836539195312732030l))
                            .replaceFirst(StringDecoder.decode(8836539191017764734l), StringDecoder.decode(8836539165247960958l))
                            .replaceFirst(StringDecoder.decode(8836539160952993662l), StringDecoder.decode(8836539135183189886l))
                            .replaceFirst(StringDecoder.decode(8836539130888222590l), StringDecoder.decode(8836539118003320702l))
                            .replaceFirst(StringDecoder.decode(8836539083643582334l), StringDecoder.decode(8836539070758680446l))
                            .replaceFirst(StringDecoder.decode(8836539019219072894l), StringDecoder.decode(8836539006334171006l))
                            .replaceFirst(StringDecoder.decode(8836538954794563454l), StringDecoder.decode(8836538941909661566l))
                            .replaceFirst(StringDecoder.decode(8836538890370054014l), StringDecoder.decode(8836538877485152126l))
                            .replaceFirst(StringDecoder.decode(8836538825945544574l), StringDecoder.decode(8836538813060642686l))
                            .replaceFirst(StringDecoder.decode(8836538761521035134l), StringDecoder.decode(8836538748636133246l))
                            .replaceFirst(StringDecoder.decode(8836538697096525694l), StringDecoder.decode(8836538684211623806l))
                            .replaceFirst(StringDecoder.decode(8836538632672016254l), StringDecoder.decode(8836538619787114366l))
                            .replaceFirst(StringDecoder.decode(8836538568247506814l), StringDecoder.decode(8836538555362604926l))
                            .replaceFirst(StringDecoder.decode(8836538503822997374l), StringDecoder.decode(8836538490938095486l))
                            .replaceFirst(StringDecoder.decode(8836538460873324414l), StringDecoder.decode(8836538447988422526l))
                            .replaceFirst(StringDecoder.decode(8836538392153847678l), StringDecoder.decode(8836538379268945790l))
                            .replaceFirst(StringDecoder.decode(8836538314844436350l), StringDecoder.decode(8836538301959534462l))
                            .replaceFirst(StringDecoder.decode(8836538237535025022l), StringDecoder.decode(8836538228945090430l))
                            .replaceFirst(StringDecoder.decode(8836538198880319358l), StringDecoder.decode(8836538190290384766l))
                            .replaceFirst(StringDecoder.decode(8836538155930646398l), StringDecoder.decode(8836538147340711806l))
                            .replaceFirst(StringDecoder.decode(8836538112980973438l), StringDecoder.decode(8836538104391038846l))
                            .replaceFirst(StringDecoder.decode(8836538070031300478l), StringDecoder.decode(8836538061441365886l))
                            .replaceFirst(StringDecoder.decode(8836538027081627518l), StringDecoder.decode(8836538018491692926l))
                            .replaceFirst(StringDecoder.decode(8836537984131954558l), StringDecoder.decode(8836537975542019966l))
                            .replaceFirst(StringDecoder.decode(8836537941182281598l), StringDecoder.decode(8836537932592347006l))
                            .replaceFirst(StringDecoder.decode(8836537898232608638l), StringDecoder.decode(8836537889642674046l)) + episodeText;
                    Log.d(StringDecoder.decode(8836537855282935678l), episodeText);

                    // The fourth AnimeItem argument is a constant for this parser, distinct from
                    // the one TaskParse passes.
                    moreItems.add(new AnimeItem(stringEdite, view_textTest, view_imgTest, StringDecoder.decode(8836537829513131902l)));
                    Log.d(StringDecoder.decode(8836537825218164606l), StringDecoder.decode(8836537799448360830l) + urlString + StringDecoder.decode(8836537773678557054l) + episodeText);

                    // drop entries whose title or link matches one of the filter strings
                    Iterator<AnimeItem> iterator = moreItems.iterator();
                    // Runs once per row over all of this page's items. Repeat passes find nothing
                    // new to remove. Every item's title and link must be non-null here.
                    while (iterator.hasNext()) {
                        AnimeItem item = iterator.next();
                        String title = item.title;
                        // An item is dropped if its title contains any of three strings or its
                        // link contains a fourth; contains matches plain substrings, not regexes.
                        if (title.contains(StringDecoder.decode(8836537726433916798l))
                                || title.contains(StringDecoder.decode(8836537700664113022l))
                                || title.contains(StringDecoder.decode(8836537683484243838l))
                                || item.link.contains(StringDecoder.decode(8836537649124505470l))) {
                            iterator.remove();
                        }
                    }

                }

            } catch (IOException e) {
                // Only network or parse failures set failed; the IndexOutOfBoundsException below
                // lets loadPage advance.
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
            spinKitProgress.setVisibility(View.GONE);

            // Same handoff as TaskParse: page 1 creates the adapter from itemsData, and later
            // pages are appended to adapter.items and followed by adapter.refresh().
            if (loadPage == 1) {
                itemsData.addAll(moreItems);
                adapter = new ListAdapter(List_Activity_SR.this, itemsData);

                recyclerView.setLayoutManager(mLayoutManager);

                recyclerView.setAdapter(adapter);
            } else {

                // Reached only with loadPage above 1, which needs a successful first page plus a
                // loadMore call that has already moved currentPage past 1.
                if(currentPage != 1){
                    adapter.items.addAll(moreItems);
                    adapter.refresh();
                }
                if (currentPage >= maxPage) {
                    reachedEnd = true;
                }
                loading = false;
            }
            // Emptied so the filtered items of this page are not passed on again.
            moreItems.clear();
            // A page that failed with IOException is fetched again with the same number on the
            // next loadMore.
            if (!failed) loadPage++;

        }
    }
}
