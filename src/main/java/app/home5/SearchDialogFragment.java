/*
 * Bottom-sheet search dialog that shows results for the query from its arguments as a paged grid.
 * When its view is created it fetches URL prefixes through SearchPageCallback, which then starts
 * the first FetchPageTask. FetchPageTask builds the page URL and queues a JSON request, whose
 * listeners fill results and update the shared paging fields. The scroll listener reads endReached
 * and loadingMore to decide when to request another page, and onDestroyView stops the request
 * queue.
 */
package app.home5;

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

import app.browse.AnimeListAdapter;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.model.AnimeItem;
import app.network.RequestQueue;
import app.net.EndlessScrollListener;
import app.requests.RequestFactory;
import com.android.volley.toolbox.JsonObjectRequest;
import app.toolbox.RequestQueueFactory;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import crypto.StringDecoder;
import imageloading.StringUtils;
import util.DisplayUtils;
import util.IntentFactory;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {
    /**
     * results collects every parsed item and is passed to the adapter made for page one.
     * moreResults is what later pages add to that adapter's list.
     */
    public final ArrayList<AnimeItem> results = new ArrayList<>(),
            moreResults = new ArrayList<>();
    public final int maxPage = 200;
    public String urlPrefix, imageUrlPrefix, query;
    /**
     * scrollPage counts pages asked for by scrolling and is compared with maxPage. requestPage is
     * the page number put in the next URL, and it moves only when a page parses.
     */
    public int scrollPage = 1, requestPage = 1;
    /**
     * Read by the scroll listener's isLastPage and isLoading.
     */
    public boolean endReached = false, loadingMore = false;
    public RequestQueue requestQueue;

    public ProgressBar progressBar;
    public SpinKitView spinner;
    public GridLayoutManager gridLayoutManager;
    public AnimeListAdapter adapter;

    static {
        StringDecoder.decode(8836736214052534142L);
        StringDecoder.decode(8836736192577697662L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // With no arguments, or no value under that key, query stays null.
            query = bundle.getString(StringDecoder.decode(8836736544765015934L));
        }
        setStyle(STYLE_NORMAL, 0);
    }

    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_search_dialog__f_s, container, false);
        LinearLayout removeLLayout = (LinearLayout) IntentFactory.bindView(8836736523290179454L, (TextView) view.findViewById(R.id.name_search), view, R.id.remove_fs);
        removeLLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });

        TextView error = view.findViewById(R.id.error_text);
        requestQueue = RequestQueueFactory.create(getActivity());

        progressBar = view.findViewById(R.id.progressBar_fs);
        spinner = view.findViewById(R.id.progressBar2_fs);
        recyclerView = view.findViewById(R.id.recyclerView_fs);

        // number of grid columns: display width divided by 110dp
        int size = DisplayUtils.toDisplaySize(((WindowManager) getActivity().getSystemService(StringDecoder.decode(8836736476045539198L)))
                .getDefaultDisplay()).x / (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics()
        );
        // Example: a display 1080 px wide at density 3 makes 110dp equal 330 px, and 1080 / 330
        // gives 3 columns by integer division. The float dimension is first truncated to an int.
        gridLayoutManager = new GridLayoutManager(getActivity(), size);
        HttpClient client = new HttpClient();
        HttpRequest httpRequest = RequestFactory.create(8836736445980768126L, new HttpRequest.HttpRequestBuilder());

        // The attempt counter lives in a one-element array so that the callback, which enqueues
        // itself again on failure, can increment it through a final field.
        client.newCall(httpRequest).enqueue(new SearchPageCallback(this, new int[]{0}, client, httpRequest));

        // While isLoading returns true, or once isLastPage returns true, loadMore is not expected.
        // loadingMore is cleared only in FetchPageListener, after a later page is handled, parsed or not.
        recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void loadMore() {
                // loadingMore is set before the fetch so that isLoading blocks a second request
                // while this one is pending. scrollPage moves here, before any response arrives,
                // and drives the endReached check.
                loadingMore = true;
                scrollPage++;
                progressBar.setVisibility(View.VISIBLE);
                // During a scroll load only progressBar shows; the spinner stays hidden.
                spinner.setVisibility(View.GONE);
                new FetchPageTask().execute();
            }

            @Override
            public boolean isLastPage() {
                return endReached;
            }

            @Override public boolean isLoading() {
                return loadingMore;
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // requestQueue is created in onCreateView, so it is null if the view was never built.
        if (requestQueue != null) {
            requestQueue.volley.stop();
        }
        super.onDestroyView();
    }

    /**
     * Env. to fetch more items for expecting grid view as user reaches end of view
     */
    public final class FetchPageTask extends AsyncTask<Void, Void, Void> {
        /** The fragment this task loads for, used by the response listeners. */
        public final SearchDialogFragment fragment = SearchDialogFragment.this;

        @Override
        protected final Void doInBackground(Void[] params) {
            // The URL is urlPrefix, then the query after Uri.encode and StringUtils.appendEncoded,
            // then requestPage; for requestPage 3 it ends in 3. urlPrefix comes from
            // SearchPageCallback, which starts the first task only after setting it.
            StringBuilder builder = new StringBuilder();
            builder.append(urlPrefix);
            StringUtils.appendEncoded(builder, Uri.encode(query), 8836736596304623486L);
            String url = builder.append(requestPage).toString();
            JsonObjectRequest request = new JsonObjectRequest(url,
                    new FetchPageListener(this),
                    new FetchPageErrorListener(this)
            );
            // The request is only queued here. FetchPageListener or FetchPageErrorListener handles
            // the page later, so the return value carries nothing.
            requestQueue.add(request);
            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final void onPostExecute(Void x) {
            super.onPostExecute(x);
        }
    }
}
