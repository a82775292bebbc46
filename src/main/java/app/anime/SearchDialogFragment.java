/*
 * Shows search results as a bottom sheet. It reads a query from its arguments and sizes a result
 * grid by screen width in 110dp columns. It sends a first HttpRequest whose callback,
 * SearchErrorListener, can start a SearchTask through SearchTaskStarter. Scrolling further
 * triggers loadMore, which bumps page and starts another SearchTask. Each SearchTask assembles a
 * URL from baseUrl, the encoded query and listType, then queues a JsonObjectRequest with success
 * and failure listeners. The fragment's Volley queue is stopped when its view is destroyed.
 */
package app.anime;

import util.DisplayUtils;
import util.IntentFactory;

import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import factory.RequestFactory;
import http.HttpClient;
import http.HttpRequest;

import com.github.ybq.android.spinkit.SpinKitView;

import anime.episode.AnimeListAdapter;
import app.net.EndlessScrollListener;
import app.network.RequestQueue;
import crypto.StringDecoder;
import com.android.volley.toolbox.JsonObjectRequest;
import request.RequestQueueFactory;
import imageloading.StringUtils;
import java.util.ArrayList;
import model.AnimeItem;

public class SearchDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    /**
     * Adapter for the result grid; it is not assigned in this class.
     */
    public AnimeListAdapter searchAdapter;

    public String query;

    public ProgressBar progressBar;
    public SpinKitView loadingView;
    public RecyclerView resultList;

    public String searchTitle;
    public String baseUrl;

    /**
     * Created in onCreateView and shared by every SearchTask; stopped in onDestroyView.
     */
    public RequestQueue requestQueue;
    public boolean loading;

    public GridLayoutManager layoutManager;
    public final ArrayList<AnimeItem> results = new ArrayList<>();
    public final ArrayList<AnimeItem> pendingResults = new ArrayList<>();
    /**
     * Starts at 1 and is incremented before each additional load triggered by scrolling.
     */
    public int page = 1;
    public final int pageSize = 200;
    public boolean loadingMore = false;

    /**
     * Appended as the last part of every search URL.
     */
    public int listType = 1;

    static {
        StringDecoder.decode(8836549589133588350L);
        StringDecoder.decode(8836549567658751870L);
    }

    public SearchDialogFragment() {
        loading = false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // Without arguments, query stays null.
            query = this.getArguments().getString(StringDecoder.decode(8836549919846070142L));
        }
        // A theme of 0 lets the dialog use the default theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(com.dravinor.day.R.layout.fragment_search_dialog__f_s, container, false);

        TextView nameSearch = view.findViewById(com.dravinor.day.R.id.name_search);
        LinearLayout remove = (LinearLayout) IntentFactory.findView(8836549898371233662L, nameSearch, view, com.dravinor.day.R.id.remove_fs);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView error_text = view.findViewById(com.dravinor.day.R.id.error_text);

        // Needs a non-null activity; a new queue is created each time the view is built.
        requestQueue = RequestQueueFactory.create(this.getActivity());

        progressBar = view.findViewById(com.dravinor.day.R.id.progressBar_fs);
        loadingView = view.findViewById(com.dravinor.day.R.id.progressBar2_fs);
        resultList = view.findViewById(com.dravinor.day.R.id.recyclerView_fs);

        // getActivity() must be non-null here, otherwise this throws NullPointerException.
        Display display = ((WindowManager) this.getActivity().getSystemService(StringDecoder.decode(8836549851126593406L))).getDefaultDisplay();
        Point point = DisplayUtils.toDisplaySize(display);
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // A column is 110dp in pixels. At density 2.75
        // that is 302 px, and a 1080 px wide screen gives 1080 / 302 = 3 columns. A screen
        // narrower than one cell gives 0.
        int gridSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, metrics);
        int screenSize = point.x;
        int noOfColumns = screenSize / gridSize;
        this.getActivity();
        // GridLayoutManager rejects a span count below 1, so the 0 columns case above throws here.
        layoutManager = new GridLayoutManager(requireContext(), noOfColumns);
        
        final HttpClient client = new HttpClient();
        HttpRequest searchRequest = RequestFactory.create(8836549821061822334L, new HttpRequest.HttpRequestBuilder());
        // A one-element array lets the error listener update a retry count it shares with this
        // method and with later callbacks.
        final int[] retryCount = {0};
        // The listener also receives the client and the request so that it can send the same
        // request again.
        client.send(searchRequest).enqueue(new SearchErrorListener(this, retryCount, client, searchRequest));

        resultList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void loadMore() {
                // Set before page is bumped; a SearchTask is started each time the scroll listener
                // calls loadMore.
                loading = true;
                page++;
                // Swaps the two indicators: the bottom progress bar shows while the full-view
                // spinner is hidden.
                progressBar.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                new SearchTask().execute(new Void[0]);
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }

            @Override
            public boolean isLastPage() {
                return loading;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // Stops the underlying Volley queue so that requests still pending are not dispatched
            // after the view is gone.
            requestQueue.volley.stop();
        }
        super.onDestroyView();
    }

    @SuppressWarnings("rawtypes")
    public final class SearchTask extends AsyncTask {

        public SearchTask() {
            super();
        }
        public final SearchDialogFragment outer = SearchDialogFragment.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] voids) {
            StringBuilder builder = new StringBuilder();

            // The URL is built in one StringBuilder. Uri.encode turns a query such as "one piece"
            // into "one%20piece" before listType is added last, for example 1.
            StringUtils.appendString(builder, baseUrl, 8836550121709533054L);
            StringUtils.appendString(builder, Uri.encode(query), 8836549971385677694L);
            String url = builder.append(listType).toString();


            // Both listeners receive this task, which gives them access to the enclosing fragment
            // through outer.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(url, new SearchSuccessListener(this), new SearchFailureListener(this));
            requestQueue.add(jsonRequest);

            return null;
        }

        @Override
        public void onPostExecute(Object aVoid) {
            super.onPostExecute((Void) aVoid);
        }
    }

}
