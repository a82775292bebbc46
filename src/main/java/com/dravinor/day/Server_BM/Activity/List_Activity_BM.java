/*
 * Shows a paged grid of titles for one category. onCreate sizes the grid from the screen width,
 * loads page 1, and attaches an endless-scroll listener that increments page and loads again.
 * fetchItems appends the page number to the category URL from the intent and sends the request,
 * resending it after a failure at most three times. The shared loading flag marks a request in
 * flight from loadMore until a response or a final failure. LoadListTask gives each callback a
 * link back to this activity.
 */
package com.dravinor.day.Server_BM.Activity;

import util.DisplayUtils;

import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import catalog.Model;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import crypto.StringDecoder;

import app.net.EndlessScrollListener;

import com.google.gson.Gson;

import ui.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity_BM extends BaseActivity {

    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public boolean loading;
    public ProgressBar progressBar;
    public View loadingView;
    /**
     * Starts at 1 and grows by one per loadMore; FIRST_PAGE plays no part in it.
     */
    public int page;
    public TextView catName;
    public final Gson parser = new Gson();
    public static final int FIRST_PAGE = 0;


    public List_Activity_BM() {
        loading = false;
        page = 1;

        new ArrayList<>();
        new ArrayList<>();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        catName = findViewById(R.id.text_name_cat);
        String name = getIntent().getStringExtra(StringDecoder.decode(8837168193273231230L));
        catName.setText(name);

        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);      // Set the toolbar
        getSupportActionBar().setTitle(null); // Clear any default title
        progressBar = findViewById(R.id.progressBar);
        loadingView = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        WindowManager windowManager = (WindowManager) getSystemService(StringDecoder.decode(8837168167503427454L));
        Display display = windowManager.getDefaultDisplay();
        Point size = DisplayUtils.toDisplaySize(display);
            int width = size.x;
        // 110dp converted to pixels for this screen's density.
        float newIcon = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
        // Integer division sets the column count. For example, a 1080-pixel-wide screen at density
        // 2.625 gives 110dp = 288.75, cast to 288, and 1080 / 288 = 3 columns. The screen must be
        // at least one cell wide to get a nonzero count.
        int NoOfColumns = width / (int) newIcon;

        gridLayoutManager = new GridLayoutManager(this, NoOfColumns);
        recyclerView.setLayoutManager(gridLayoutManager);

            // The first page is requested before the scroll listener is attached.
            fetchItems();


        recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public final void loadMore() {
                // loading marks a request in flight; the bottom progress bar replaces loadingView
                // while it runs.
                loading = true;
                progressBar.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                page++;
                fetchItems();
            }

            @Override
            public final boolean isLoading() {
                // Always false; the in-flight flag is reported through isLastPage below instead.
                return false;
            }

            @Override
            public final boolean isLastPage() {
                // True from loadMore until onResponse or the last failure clears loading.
                return loading;
            }

        });


        try {
            // Offline replaces the layout with no_internet, while the first page request above
            // stays queued.
            ConnectivityManager manager = (ConnectivityManager)getSystemService(StringDecoder.decode(8837168090194016126L));
            NetworkInfo network = manager.getActiveNetworkInfo();
            boolean is = false;
            if (network != null && network.isConnected()) {
                is = true;
            }
            if (!is) {
                setContentView(R.layout.no_internet);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }



    public final void fetchItems() {

        HttpClient client = new HttpClient();
        // The category URL is read from the intent on every call and the page number is appended
        // as text, so page 3 requests that URL followed by 3.
        String categoryUrl = getIntent().getStringExtra(StringDecoder.decode(8837168137438656382L));

        HttpRequest request = u0_2.f(categoryUrl+ page);
        // Each fetchItems call gets its own counter, so retries for one page never use up another
        // page's attempts.
        int[] attempts = {0};
        client.newCall(request).enqueue(new LoadListTask() {
            @Override
            public final void onFailure(Call call, final IOException repeat) {
                repeat.printStackTrace();
                // Failures with the counter at 0, 1 and 2 resend the request; the fourth failure,
                // with the counter at 3, gives up, for four attempts in all.
                if(attempts[0] < 3) {
                    attempts[0]++;
                    // Re-enqueuing this same callback keeps the shared attempts array and counter.
                    client.newCall(request).enqueue(this);
                } else {
                    // loading is cleared so isLastPage stops reporting a pending request; the view
                    // work goes through runOnUiThread because views may only be changed on the
                    // main thread.
                    loading = false;
                    runOnUiThread(new HideProgressOnError(this, repeat));
                }
            }

            @Override
            public final void onResponse(Call call, Response response)  {
                // Cleared before the body is read, so any later failure in this method still
                // leaves the flag cleared.
                loading = false;
                try {
                    if(response.isSuccessful()) {
                        Model model = null;


                            try {
                                model = parser.fromJson(
                                        (response.body().string()), Model.class
                                );
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            new ArrayList<>();
                            // The parsed model is never turned into list items; this path always fails here.
                            throw new NullPointerException();



                    } else {
                        // The unread body is closed to release the connection before the error is
                        // shown.
                        response.body().close();
                        runOnUiThread(new HideProgressOnError(this, new IOException("Unexpected response")));
                    }

                }catch (Exception e){e.printStackTrace();}

            }
        });

    }


    public void back_cat(View view) {
        finish();
    }

    public void back_info(View view) {
        finish();
    }


    /** The list page's callback (HideProgressOnError reads its screen). */
    public abstract class LoadListTask implements Callback {
        /**
         * Captured once per callback, so code that holds only the callback can still reach this
         * activity.
         */
        public final List_Activity_BM activity = List_Activity_BM.this;
    }
}
