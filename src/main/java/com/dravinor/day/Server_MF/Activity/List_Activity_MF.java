/*
 * Shows a paged grid of list items for one category named in the launching intent. onCreate reads
 * the intent extras, sizes the grid to the screen, requests the first page and installs a scroll
 * listener that raises page and requests the next one. Each request posts form fields, including
 * an offset derived from page, and hands the answer to ListResponseCallback. Parsed items collect
 * in newItems until ShowListRunnable moves them into items on the UI thread; isLoading, page,
 * isLastPage and load are the state the callback and runnables read and reset.
 */
package com.dravinor.day.Server_MF.Activity;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b3.DisplayUtils;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import ei.v_2;
import ei.x_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import o5.ItemListAdapter;

import q5.ListItem;

import r4.PaginationScrollListener;
import okhttp3.FormBody;

public class List_Activity_MF extends AppCompatActivity {
    public TextView categoryTitle;
    /**
     * Prefix for each item's link, joined with the relative url from the response in
     * ListResponseCallback.
     */
    public String sourceUrl;
    public String filterValue;
    public String sortOrder;
    public String categoryId;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View loadMoreProgressBar;
    public ItemListAdapter adapter;
    public final ArrayList<ListItem> items = new ArrayList<>();
    public GridLayoutManager layoutManager;
    /**
     * 1-based page number; loadList turns it into an offset, and ListErrorRunnable steps it back
     * when a later page fails.
     */
    public int page = 1;
    /**
     * Set by ShowListRunnable once page reaches pageLimit and returned to the scroll listener
     * through isLastPage().
     */
    public boolean isLastPage = false;
    /**
     * Page size for the offset: page 3 asks from offset (3 - 1) * 20 = 40.
     */
    public final int itemCount = 20;
    /**
     * With 20 items per page, page 200 asks from offset 3980 and is the one that marks the list
     * finished.
     */
    public final int pageLimit = 200;
    /**
     * True from loadMoreItems until ShowListRunnable or ListErrorRunnable clears it; the first
     * request leaves it false, so a failed first page does not lower page.
     */
    public boolean isLoading = false;
    /**
     * Filled by ListResponseCallback and emptied by ShowListRunnable after copying, or on a parse
     * error, so it holds one page at most.
     */
    public final ArrayList<ListItem> newItems = new ArrayList<>();
    /**
     * Counts delivered pages; only the value 1 makes ShowListRunnable attach the adapter, and
     * every later value appends to it.
     */
    public int load = 1;

    public void back_cat(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        categoryTitle = findViewById(R.id.text_name_cat);
        String title = getIntent().getStringExtra(cg.a.a(-589081040396357L));
        categoryTitle.setText(title);
        sourceUrl = getIntent().getStringExtra(cg.a.a(-589106810200133L));
        categoryId = getIntent().getStringExtra(cg.a.a(-589141169938501L));
        sortOrder = getIntent().getStringExtra(cg.a.a(-589205594447941L));
        filterValue = getIntent().getStringExtra(cg.a.a(-589252839088197L));
        Toolbar toolbar = findViewById(R.id.toolbar_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        progressBar = findViewById(R.id.progressBar);
        loadMoreProgressBar = findViewById(R.id.progressBar2);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        WindowManager wm = (WindowManager) getSystemService(cg.a.a(-589300083728453L));
        Display display = wm.getDefaultDisplay();
        Point size = DisplayUtils.getScreenSize(display);
        int screenWidth = size.x;
        // One column per 110dp of screen width
        int cellWidth = 110;
        // applyDimension turns 110dp into pixels, e.g. 330 px at a density of 3, so a 1080 px wide
        // screen gives 1080 / 330 = 3 columns by integer division.
        cellWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cellWidth, getResources().getDisplayMetrics());
        int numColumns = screenWidth / cellWidth;
        layoutManager = new GridLayoutManager(this, numColumns);
        // The first page is requested before the scroll listener is attached, with page 1 and
        // isLoading false.
        loadList();
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            public void loadMoreItems() {
                // The flag is raised before page grows so the listener stops asking while this
                // request runs; if it fails, ListErrorRunnable clears the flag and lowers page
                // again.
                isLoading = true;
                page++;
                progressBar.setVisibility(View.VISIBLE);
                loadMoreProgressBar.setVisibility(View.GONE);
                loadList();
            }
        });
        ConnectivityManager cm = (ConnectivityManager) getSystemService(cg.a.a(-589849839542341L));
        try {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            // With no connected active network the whole layout is swapped for the no-internet
            // view, after the first request was already made above.
            if (!isConnected) {
                setContentView(R.layout.no_internet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadList() {
        v_2.a clientBuilder = new v_2.a();
        clientBuilder.c(30, TimeUnit.SECONDS);
        clientBuilder.g(30, TimeUnit.SECONDS);
        v_2 client = new v_2(clientBuilder);
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        formBodyBuilder.add(cg.a.a(-589330148499525L), categoryId);
        // Offset into the server's list: page 1 gives 0, page 2 gives 20.
        formBodyBuilder.add(cg.a.a(-589355918303301L), String.valueOf((page - 1) * itemCount));
        formBodyBuilder.add(cg.a.a(-589377393139781L), cg.a.a(-589407457910853L));
        formBodyBuilder.add(cg.a.a(-589416047845445L), cg.a.a(-589454702551109L));
        formBodyBuilder.add(cg.a.a(-589467587452997L), cg.a.a(-589514832093253L));
        formBodyBuilder.add(cg.a.a(-589536306929733L), filterValue);
        formBodyBuilder.add(cg.a.a(-589583551569989L), sortOrder);
        FormBody formBody = formBodyBuilder.build();
        // The endpoint is read from the launching intent on each call; no field keeps it.
        String serverUrl = getIntent().getStringExtra(cg.a.a(-589605026406469L));
        x_2.a requestBuilder = new x_2.a();
        requestBuilder.a(cg.a.a(-589647976079429L), cg.a.a(-589703810654277L));
        requestBuilder.f("POST", formBody);
        requestBuilder.i(serverUrl);
        x_2 request = requestBuilder.b();
        // A fresh counter for each loadList call gives every page its own three retries.
        int[] retryCounter = {0};
        client.a(request).H(new ListResponseCallback(this, retryCounter, client, request));
    }

    public void back_info(View view) {
        finish();
    }
}
