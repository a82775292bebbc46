/*
 * Shows one category's titles in a grid and loads more pages as the user scrolls. onCreate reads
 * the category name and base address from the intent, sizes the grid to the screen width, and
 * starts the first LoadItemsTask. The task fetches a page with Jsoup off the main thread, builds
 * AnimeEntry items into tempA_Episode, and hands them to the list or adapter in onPostExecute. An
 * EndlessScrollListener starts later tasks through loadMore and reads isLoading and isLastPage. A
 * Volley JSON array request answered by ListDataCallback is also queued, with this activity passed
 * in.
 */
package com.dravinor.day.Server_BA.Activity;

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

import app.callbacks.ListDataCallback;
import app.callbacks.NoOpFailureCallback;
import model.AnimeEntry;
import app.net.EndlessScrollListener;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import app.ui.AnimeListAdapter;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import compat.CompatActivity;

import crypto.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Document;

import org.jsoup.select.Elements;

public class List_Activity_BA extends CompatActivity  {

    public TextView catNameText;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View spinKitView;
    public AnimeListAdapter adapter;
    public final ArrayList<AnimeEntry> episodes = new ArrayList<>();
    /**
     * A staging list that the background task fills and onPostExecute empties, so each task hands
     * over only its own page.
     */
    public final ArrayList<AnimeEntry> tempA_Episode = new ArrayList<>();
    public GridLayoutManager gridLayoutManager;
    public String baseUrl;
    /**
     * Only read in this class. When a list holds a fixed marker, the task puts baseUrl in front of
     * every image address (excludeNew) or every link (excludeNew_L).
     */
    public final ArrayList<String> excludeNew = new ArrayList<>();
    public final ArrayList<String> excludeNew_L = new ArrayList<>();

    /**
     * Once page reaches 200, the next onPostExecute sets isLastPage.
     */
    public final int maxPage = 200;
    /**
     * Counts load-more requests, not fetched pages: loadMore raises it before each later task,
     * while temp decides which page is fetched.
     */
    public int page = 1;

    public boolean isLastPage = false;
    public boolean isLoading = false;

    static {
        StringDecoder.decode(8837182224931387262L);
    }

    public void back_cat(View v) {
        finish();
    }
    public void back_info(View v){
        finish();
    }
    public RequestQueue Cat_Requests;
    /**
     * The page number appended to the fetch address. Its value 1 also marks the first load, which
     * builds the adapter instead of appending to it.
     */
    public int temp=1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);

        catNameText = findViewById(R.id.text_name_cat);
        String catName = getIntent().getStringExtra(StringDecoder.decode(8837182637248247678L));
        catNameText.setText(catName);
        baseUrl = getIntent().getStringExtra(StringDecoder.decode(8837182611478443902L));

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        progressBar = findViewById(R.id.progressBar);
        spinKitView = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        Cat_Requests = Volley.newRequestQueue(this);
        WindowManager wm = (WindowManager) getSystemService(StringDecoder.decode(8837182577118705534L));
        Display display = wm.getDefaultDisplay();

        // Number of grid columns: screen width divided by 110dp
        int dpi=  DisplayUtils.toDisplaySize(display).x/ (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,110,getResources().getDisplayMetrics());
        gridLayoutManager = new GridLayoutManager(this, dpi);

        // The first task starts before the scroll listener is added; the grid receives its layout
        // manager and adapter only in that task's onPostExecute.
        new LoadItemsTask().execute();

        recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void loadMore() {
                // isLoading is set before the new task starts, so the listener can tell a load is
                // under way and no second task is started for the same scroll. The small progress
                // bar shows in place of the spinner.
                isLoading = true;
                page++;
                progressBar.setVisibility(View.VISIBLE);
                spinKitView.setVisibility(View.GONE);
                new LoadItemsTask().execute();
            }
            @Override
            public boolean isLastPage() {
                return List_Activity_BA.this.isLastPage;
            }
            @Override
            public boolean isLoading() {
                return List_Activity_BA.this.isLoading;
            }
        });

        try {
            // With no active or connected network the content is swapped for the no-internet
            // layout, but the first task has already been started.
            ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(StringDecoder.decode(8837182280765962110L));
            NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
            if (netInfo == null || !netInfo.isConnected()) {
                setContentView(R.layout.no_internet);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Queued after the first Jsoup task, and runs on its own queue alongside it.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(StringDecoder.decode(8837182547053934462L),
                new ListDataCallback(this), new NoOpFailureCallback());
        Cat_Requests.add(jsonArrayRequest);

    }

    /**
     * Fetches and parses one page. Each execute uses a new instance, since an AsyncTask runs only
     * once.
     */
    public final class LoadItemsTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set per task instance, so one failed fetch does not affect later tasks.
         */
        private boolean failed = false;

        @Override
        protected Void doInBackground(Void... voidses) {
            try {

                // The intent's address with temp appended as text: when temp is 3, the page
                // requested is that address followed by "3".
                Document document = Jsoup.connect(getIntent().getStringExtra(StringDecoder.decode(8837183496241706878L)) + temp).get();
                // The number of matched cards sets how many times the loop below runs.
                Elements cardElements =document.select(StringDecoder.decode(8837183453292033918L));
                int size = cardElements.size();
                Log.d(StringDecoder.decode(8837183375982622590L),StringDecoder.decode(8837183358802753406L)+document);
                Log.d(StringDecoder.decode(8837183333032949630L),StringDecoder.decode(8837183311558113150L)+cardElements);
                Log.d(StringDecoder.decode(8837183281493342078L),StringDecoder.decode(8837183260018505598L)+size);

                // Each field takes the i-th match of its own selection. This assumes every
                // selection gives at least one match per card. A shorter selection makes get(i)
                // throw, which ends this page's loop.
                for (int i = 0; i < size; i++) {

                    String animeImage   = cardElements.select(StringDecoder.decode(8837183255723538302L))
                            .select(StringDecoder.decode(8837183208478898046L))
                            .select(StringDecoder.decode(8837183199888963454L))
                            .get(i).attr(StringDecoder.decode(8837183182709094270L));
                        // The marker check does not depend on i, so either every image on the page
                        // gets the base prefix or none does.
                        if (excludeNew.contains(StringDecoder.decode(8837183122579552126L))) {
                            animeImage = baseUrl+StringDecoder.decode(8837183096809748350L)+animeImage;
                        }
                    Log.d(StringDecoder.decode(8837183088219813758L), animeImage);
                    String animeName    =cardElements.select(StringDecoder.decode(8837183062450009982L))
                            .select(StringDecoder.decode(8837183023795304318L)).get(i).text();
                    String animeLink    =cardElements.select(StringDecoder.decode(8837182985140598654L))
                            .select(StringDecoder.decode(8837182946485892990L))
                            .select(StringDecoder.decode(8837182894946285438L))
                            .get(i).attr(StringDecoder.decode(8837182834816743294L));

                        // Links get baseUrl directly, without the extra middle part that image
                        // addresses get.
                        if (excludeNew_L.contains(StringDecoder.decode(8837182813341906814L))) {
                            animeLink = baseUrl+animeLink;
                        }
                        Log.d(StringDecoder.decode(8837182787572103038L), animeLink);
                        tempA_Episode.add(new app.model.AnimeEntry(animeImage, animeName, animeLink));

                        // After each add, the page's list is scanned and every entry whose link
                        // contains the marker is removed. So such entries never stay, at a cost
                        // that grows with list size on every card.
                        Iterator<AnimeEntry> iterator = tempA_Episode.iterator();
                        while (iterator.hasNext()) {
                            AnimeEntry item = iterator.next();
                            if (item.detailUrl.contains(StringDecoder.decode(8837182757507331966L))) {
                                iterator.remove();
                            }
                        }
                        Log.d(StringDecoder.decode(8837182736032495486L), StringDecoder.decode(8837182710262691710L) + animeImage
                                + StringDecoder.decode(8837182684492887934L) + animeName);



                }


            } catch (IOException e) {
                // A failed fetch leaves the list unchanged. onPostExecute still runs but keeps
                // temp, so the same page is asked for again.
                failed = true;
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                // An index error stops the loop but keeps the entries added so far and leaves
                // failed false. Those entries are still shown, and temp still moves on to the next
                // page.
                e.printStackTrace();
            }
            return null; }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Both loading indicators are hidden whether the fetch worked or not.
            progressBar.setVisibility(View.GONE);
            spinKitView.setVisibility(View.GONE);

            // temp is still 1 until the first successful fetch. If that fetch fails, temp stays 1
            // and the next task builds a fresh adapter again. Example: first success at temp 1
            // builds the adapter and temp becomes 2; every later task takes the other branch.
            if (temp == 1) {
                episodes.addAll(tempA_Episode);
                adapter = new AnimeListAdapter(List_Activity_BA.this, episodes);

                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                // page is 1 only before loadMore has ever run. After that the new entries are
                // added to the adapter's own list and the whole grid is redrawn. isLastPage and
                // isLoading are updated only in this branch.
                if (page != 1) {
                    adapter.animes.addAll(tempA_Episode);
                    adapter.notifyDataSetChanged();
                }

                // Once page reaches 200, isLastPage reports true to the scroll listener.
                if (page >= maxPage) {
                    isLastPage = true;
                }
                isLoading = false;
            }
            // Clearing is safe for what was shown, because addAll copied the entries into the
            // other list before this step.
            tempA_Episode.clear();
            // Goes up after every task whose fetch succeeded, so the next fetch asks for the
            // following number.
            if (!failed) temp++;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        }

}
