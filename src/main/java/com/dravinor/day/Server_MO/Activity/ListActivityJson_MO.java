/*
 * Shows a paged grid of items whose base address comes from the launching intent. onCreate sizes
 * the grid columns to the screen width, starts the first JsonLoadTask for page 1, and installs a
 * PaginationScrollListener. When that listener asks for more, it increments pageNumber and starts
 * a fresh JsonLoadTask. Each task builds the page URL and queues a request on the shared
 * requestQueue, with a ListResponseListener bound to that task.
 */
package com.dravinor.day.Server_MO.Activity;

import a3.i_2;
import a3.o_2;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import java.util.ArrayList;

import r4.PaginationScrollListener;

import s5.ItemAdapter;

import z2.p_2;

public class ListActivityJson_MO extends AppCompatActivity {
    public final ArrayList<u5.ListItem> items = new ArrayList<>();
    public final ArrayList<u5.ListItem> allItems = new ArrayList<>();
    public ItemAdapter itemAdapter;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    /**
     * Starts at 1 and is read by each task when it runs, so loadMore increments it before starting
     * the next task.
     */
    public int pageNumber = 1;
    public boolean isLoading = false;
    public ProgressBar loadingProgress, pagingProgress;
    public final int pageSize = 200;
    public p_2 requestQueue;
    public TextView titleText;
    /**
     * Set true by loadMore and reported to the scroll listener through isLoadingMore().
     */
    public boolean isLoadingMore = false;
    public int year = 1;

    public void back_cat(View view) {
        finish();
    }
    public void back_info(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        titleText = findViewById(R.id.text_name_cat);
        String cat = getIntent().getStringExtra(cg.a.a(-617247435923525L));
        titleText.setText(cat);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);

        // Created once per activity and shared by every page request.
        requestQueue = o_2.a(this);
        loadingProgress = findViewById(R.id.progressBar);
        pagingProgress = findViewById(R.id.progressBar2);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        Display display = ((WindowManager) getSystemService(cg.a.a(-617273205727301L))).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int widthPixel = point.x;
        int widthDp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 110,
                getResources().getDisplayMetrics());
        // Integer division of the screen width by 110dp in pixels. A 1080-pixel-wide screen at
        // density 3 gives 1080 / 330 = 3 columns. A width under 110dp would give 0, which
        // GridLayoutManager rejects as a span count.
        int intSpanCount = widthPixel / widthDp;
        gridLayoutManager = new GridLayoutManager(this, intSpanCount);
        // The first load uses pageNumber 1.
        new JsonLoadTask().execute();
        recyclerView.addOnScrollListener(new PaginationScrollListener(gridLayoutManager) {
            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public boolean isLoadingMore() {
                return isLoadingMore;
            }

            @Override
            public void loadMore() {
                isLoadingMore = true;
                pageNumber++;
                // Shows loadingProgress and hides pagingProgress while the next page loads.
                loadingProgress.setVisibility(View.VISIBLE);
                pagingProgress.setVisibility(View.GONE);
                // An AsyncTask can execute only once, so every page needs a new instance.
                new JsonLoadTask().execute();
            }
        });
        try {
            ConnectivityManager cm = (ConnectivityManager) ListActivityJson_MO.this.getSystemService(cg.a.a(-617303270498373L));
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
     * An inner class, so it can read pageNumber, requestQueue and the intent of the enclosing
     * activity.
     */
    public final class JsonLoadTask extends AsyncTask<Void,Void,Void>
    {
        @Override
        public Void doInBackground(Void... params)
        {
            // The URL is the intent extra, then a fixed suffix, then pageNumber. A missing extra becomes
            // the text "null". This runs on a worker thread and returns null, so onPostExecute
            // always receives null.
            String url= getIntent().getStringExtra(cg.a.a(-617174421479493L))+cg.a.a(-617217371152453L)+pageNumber;
            // The response listener is given this task; the error listener gets no reference.
            i_2 request = new i_2(url,
                    new ListResponseListener(this),
                    new ListErrorListener());
            requestQueue.a(request);
            return null;
        }

        /**
         * Only calls the superclass, so no UI update happens when the task ends.
         */
        @Override
        public void onPostExecute(Void result)
        {
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
        }
    }
}
