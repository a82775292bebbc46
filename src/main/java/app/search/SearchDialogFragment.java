/*
 * Bottom-sheet dialog that shows search results in a grid sized to the screen width. onCreateView
 * inflates the layout, creates the request queue, computes the column count and fires an initial
 * HTTP request handled by SearchListCallback. Scrolling near the end, through
 * EndlessScrollListener, bumps pageNumber, switches to the bottom progress bar and starts a
 * LoadResultsTask. That task queues a JSON request built from baseUrl, the encoded query and
 * offset. The queue is stopped in onDestroyView.
 */
package app.search;

import util.DisplayUtils;
import util.IntentFactory;

import app.episodes.ListAdapter;

import app.net.EndlessScrollListener;

import requests.RequestFactory;

import http.HttpClient;
import http.HttpRequest;

import crypto.StringDecoder;

import model.AnimeItem;

import com.android.volley.toolbox.JsonObjectRequest;
import toolbox.RequestQueueFactory;

import imageloading.StringUtils;

import app.network.RequestQueue;

import android.graphics.Point;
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {

    public final int pageSize = 200;
    /**
     * lastPageReached and loadingMore are the flags the scroll listener below reads when deciding
     * whether to load more.
     */
    public boolean lastPageReached = false;
    public int pageNumber = 1;
    public boolean loadingMore = false;
    public int offset = 1;
    public SpinKitView spinKitView;

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;

    public RequestQueue requestQueue;
    public String baseUrl;
    public final ArrayList<AnimeItem> searchResults = new ArrayList<>();
    public final ArrayList<AnimeItem> cachedResults = new ArrayList<>();
    public ListAdapter resultAdapter;
    public String query;
    public String category;

    static {
        StringDecoder.decode(8836474263997151102L);
        StringDecoder.decode(8836474242522314622L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // query stays null when no arguments were given; LoadResultsTask later passes it to
            // Uri.encode.
            query = getArguments().getString(StringDecoder.decode(8836474594709632894L));
        }
        setStyle(STYLE_NORMAL, 0);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.dravinor.day.R.layout.fragment_search_dialog__f_s, container, false);

        LinearLayout lin = (LinearLayout) IntentFactory.layoutFor(8836474573234796414L, (TextView) view.findViewById(com.dravinor.day.R.id.name_search), view, com.dravinor.day.R.id.remove_fs);
        lin.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        SearchDialogFragment.this.dismiss();
                    }
                }
        );
        TextView errorText = (TextView) view.findViewById(com.dravinor.day.R.id.error_text);

        requestQueue = RequestQueueFactory.create(getActivity());
        progressBar = (ProgressBar) view.findViewById(com.dravinor.day.R.id.progressBar_fs);
        spinKitView = (SpinKitView) view.findViewById(com.dravinor.day.R.id.progressBar2_fs);
        this.recyclerView = (RecyclerView) view.findViewById(com.dravinor.day.R.id.recyclerView_fs);

        Point screenSize = DisplayUtils.toDisplaySize(((WindowManager) getActivity().getSystemService(StringDecoder.decode(8836474525990156158L))).getDefaultDisplay());
        // Columns are the screen width in pixels divided, as integers, by 110dp in pixels.
        // Example: 1080 px wide at density 3 gives 110dp = 330 px, and 1080 / 330 = 3 columns. A
        // screen narrower than 110dp would give 0, which GridLayoutManager rejects.
        int spanCount = screenSize.x / ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics()));

        this.layoutManager = new GridLayoutManager(getActivity(), spanCount);

        final HttpClient client = new HttpClient();
        HttpRequest request = RequestFactory.create(8836474495925385086L, new HttpRequest.HttpRequestBuilder());
        // Shared single-element retry counter for SearchListCallback, starting at 0.
        final int[] maxRetries = new int[]{0};
        // The initial load is asynchronous; results reach the fragment through SearchListCallback,
        // not through this method.
        client.newCall(request).enqueue(new SearchListCallback(this, maxRetries, client, request));

        this.recyclerView.addOnScrollListener(new EndlessScrollListener(this.layoutManager) {
            @Override
            public void loadMore() {
                SearchDialogFragment.this.loadingMore = true;
                SearchDialogFragment.this.pageNumber++;
                // While the next page loads, the progress display switches from the spinner to the
                // bottom bar.
                SearchDialogFragment.this.progressBar.setVisibility(View.VISIBLE);
                SearchDialogFragment.this.spinKitView.setVisibility(View.GONE);
                SearchDialogFragment.this.new LoadResultsTask().execute(new Void[0]);
            }

            @Override
            public boolean isLoading() {
                return SearchDialogFragment.this.lastPageReached;
            }

            @Override
            public boolean isLastPage() {
                return SearchDialogFragment.this.loadingMore;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // requestQueue is set only in onCreateView, so it can be null if the view was never
        // created. Stopping it here ends request dispatch along with the view.
        if (requestQueue != null) {
            requestQueue.volley.stop();
        }
        super.onDestroyView();
    }

    public final class LoadResultsTask extends AsyncTask<Void, Void, Void> {
        public final SearchDialogFragment fragment = SearchDialogFragment.this;
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... params) {
            // Runs off the UI thread but only queues the request. The response arrives later
            // through SearchResponseListener and SearchErrorListener, both of which are given this
            // task.
            StringBuilder url = new StringBuilder();
            StringUtils.appendParam(url, baseUrl, 8836474792278128510L);
            // Uri.encode percent-encodes the query so spaces and reserved characters become
            // escapes; for example, "a b" becomes "a%20b".
            StringUtils.appendParam(url, Uri.encode(query), 8836474646249240446L);
            // offset is appended last, as a plain decimal number after the fixed pieces.
            url.append(offset);
            JsonObjectRequest jsonRequest = new JsonObjectRequest(url.toString(), new SearchResponseListener(this), new SearchErrorListener(this));

            SearchDialogFragment.this.requestQueue.add(jsonRequest);
            return null;

        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
