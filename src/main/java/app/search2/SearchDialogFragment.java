/*
 * A bottom sheet that shows search results for a query in a grid that loads more as the user
 * scrolls. onCreate reads the query from the arguments. onCreateView binds the views, builds a
 * RequestQueue, and sizes the grid from the display width. It then sends a first OkHttp request
 * handled by ServerListCallback and attaches a scroll listener that starts a PageLoadTask for each
 * further page. PageLoadTask builds the search URL from baseUrl, the encoded query and
 * requestPage. It queues a JSON request whose ListSuccessListener and ListErrorListener receive
 * the answer, and onDestroyView stops the queue.
 */
package app.search2;

import util.DisplayUtils;
import util.IntentFactory;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes2.CategoryAdapter;
import app.net.EndlessScrollListener;
import app.network.RequestQueue;
import requests.RequestFactory;
import http.HttpClient;
import http.HttpRequest;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import crypto.StringDecoder;
import com.android.volley.toolbox.JsonObjectRequest;
import toolbox.RequestQueueFactory;
import imageloading.StringUtils;
import app.models2.ListItemModel;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {

    static {
        StringDecoder.decode(8836661498801452926L);
        StringDecoder.decode(8836661477326616446L);
    }

    public String query;
    public SpinKitView loadingSpinner;
    public ProgressBar loadingBar;

    public CategoryAdapter resultAdapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;

    // Pagination variables
    public final int pageSize = 200;
    public final ArrayList<ListItemModel> pageItems = new ArrayList<>();
    public final ArrayList<ListItemModel> cachedItems = new ArrayList<>();
    /**
     * Incremented by loadMore each time the scroll listener asks for another page.
     */
    public int currentPage = 1;
    public boolean isLastPage = false;
    /**
     * Set true by loadMore before the task starts, and reported to the scroll listener through
     * isLoading().
     */
    public boolean isLoading = false;
    /**
     * The page number appended last to the search URL in doInBackground.
     */
    public int requestPage = 1;

    public RequestQueue requestQueue;

    /**
     * Read by doInBackground as the start of the search URL.
     */
    public String baseUrl;
    public String category;

    public SearchDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // query stays null when there are no arguments.
            this.query = arguments.getString(StringDecoder.decode(8836661829513934718L));
        }

        // A theme of 0 lets the dialog use its default theme.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.dravinor.day.R.layout.fragment_search_dialog__f_s, container, false);

        TextView name = view.findViewById(com.dravinor.day.R.id.name_search);
        LinearLayout searchLinearLayout = (LinearLayout) IntentFactory.create(8836661808039098238L, name, view, com.dravinor.day.R.id.remove_fs);
        searchLinearLayout.setOnClickListener(new View.OnClickListener() {
            
            @Override // android.view.View.OnClickListener
            public void onClick(View view2) {
                SearchDialogFragment.this.dismiss();
            }
        });
        TextView errorText = view.findViewById(com.dravinor.day.R.id.error_text);
        requestQueue = RequestQueueFactory.create(getActivity());
        loadingBar = view.findViewById(com.dravinor.day.R.id.progressBar_fs);
        loadingSpinner = view.findViewById(com.dravinor.day.R.id.progressBar2_fs);
        recyclerView = view.findViewById(com.dravinor.day.R.id.recyclerView_fs);
        // The display width in pixels, which becomes the dividend for the column count below.
        int displayWidth = DisplayUtils.toDisplaySize(((WindowManager) getActivity().getSystemService(StringDecoder.decode(8836661760794457982L))).getDefaultDisplay()).x;
        // The width of a column in the grid, in dp
        int gridWidth = 110;
        // This converts 110 dp to pixels. At density 2.75 that is
        // 302 px, and a 1080 px display gives 1080 / 302 = 3 columns. The display must be at least
        // one column wide for the span count to reach 1.
        int columnWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gridWidth, getResources().getDisplayMetrics());
        int spanCount = displayWidth / columnWidthPx;
        layoutManager = new GridLayoutManager(getActivity(), spanCount);

        // Fetch first page
        HttpClient httpClient = new HttpClient();
        HttpRequest request = RequestFactory.create(8836661730729686910L, new HttpRequest.HttpRequestBuilder());

        // A one-element counter starting at 0, passed to ServerListCallback together with the
        // client and request.
        int[] pageCounter = {0};
        httpClient.newCall(request).enqueue(new ServerListCallback(this, pageCounter, httpClient, request));

        // load the next page when scrolling reaches the end
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {

            @Override
            public void loadMore() {
                // Set before the task starts, so that isLoading() reports the load at once.
                SearchDialogFragment.this.isLoading = true;
                currentPage++;
                // Later pages show the progress bar and hide the spinner.
                loadingBar.setVisibility(View.VISIBLE);
                loadingSpinner.setVisibility(View.GONE);
                new PageLoadTask().execute();
            }

            @Override
            public boolean isLastPage() {
                return SearchDialogFragment.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return SearchDialogFragment.this.isLoading;
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // Stops the queue's dispatchers, so queued requests no longer run after the views are
            // gone.
            requestQueue.volley.stop();
        }
        super.onDestroyView();
    }
    
    /**
     * Its background step only builds a URL and queues a Volley request. The network work runs on
     * the queue, and the result arrives in the two listeners.
     */
    public final class PageLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * The outer dialog, held as a field so that code given this task can reach the dialog.
         */
        public final SearchDialogFragment fragment = SearchDialogFragment.this;

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override // android.os.AsyncTask
        public Void doInBackground(Void... args) {
            StringBuilder searchUrl = new StringBuilder();
            StringUtils.appendDecoded(searchUrl, baseUrl, 8836662027082430334L);
            StringUtils.appendDecoded(searchUrl, Uri.encode(query), 8836661881053542270L);
            // requestPage is appended last, so with a requestPage of 1 the URL ends in 1.
            String requestUrl = searchUrl.append(requestPage).toString();
            JsonObjectRequest jsonRequest = new JsonObjectRequest(requestUrl, new ListSuccessListener(this), new ListErrorListener(this));
            // requestQueue is created in onCreateView, so the task must run after that.
            requestQueue.add(jsonRequest);
            return null;
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
