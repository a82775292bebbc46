/*
 * A bottom-sheet dialog that searches for a keyword taken from its arguments and shows the results
 * in a grid that keeps loading as it scrolls. onCreateView sets up the views and a Volley queue.
 * It also builds a grid with one column per 110dp of screen width and sends an OkHttp request.
 * That request's JsonFetchCallback sets lastTitle and baseUrl from its background thread and then
 * starts the first LoadTask. Each LoadTask queues a JsonObjectRequest for page nextPage, which
 * ItemListListener handles. Scrolling calls loadMore for further pages until reachedEnd is set.
 */
package app.feed4;

import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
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

import app.adapter.AnimeListAdapter;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.model.AnimeItem;
import app.net.EndlessScrollListener;
import app.network.RequestQueue;
import app.request.RequestFactory;
import com.android.volley.toolbox.JsonObjectRequest;
import app.volley.RequestQueueFactory;
import crypto.StringDecoder;
import util.DisplayUtils;
import util.ViewUtils;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {
    // Decoded at class load; the results are not kept
    static {
        StringDecoder.decode(8836113108787165054L);
        StringDecoder.decode(8836113087312328574L);
    }
    
    public AnimeListAdapter adapter;
    public GridLayoutManager layoutManager;
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    public final ArrayList<AnimeItem> moreItems = new ArrayList<>();
    /**
     * Raised by loadMore before each further load and compared with maxPages by ItemListListener.
     */
    public int pageNumber = 1;
    public RecyclerView recyclerView;
    public final int maxPages = 200;
    public String keyword;
    public boolean reachedEnd = false;
    /**
     * Set in loadMore and cleared by ItemListListener or ErrorCallback, and reported to the scroll
     * listener through isLoading.
     */
    public boolean loading = false;
    /**
     * The page number written into each request URL. ItemListListener raises it after each
     * successful parse.
     */
    public int nextPage = 1;
    public String baseUrl;
    public RequestQueue requestQueue;
    public String lastTitle;
    public ProgressBar progressBar;
    public SpinKitView spinner;
    /**
     * Runs no request work itself. doInBackground only enqueues a Volley request, so the response
     * arrives later through ItemListListener or ErrorCallback.
     */
    public final class LoadTask extends AsyncTask<Void, Void, Void> {
        public final SearchDialogFragment fragment = SearchDialogFragment.this;
        // Enclosing fragment, read by the response listener
        public final SearchDialogFragment outer = SearchDialogFragment.this;

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        public final Void doInBackground(final Void... arg0) {
            // The URL is lastTitle, a path segment, the URI-encoded keyword, another segment and
            // nextPage, so with nextPage 3 it ends in "3". lastTitle must be set first, which
            // JsonFetchCallback does before the first task starts.
            String url = new StringBuilder()
                    .append(lastTitle)
                    .append(StringDecoder.decode(8836113637068142462L))
                    .append(Uri.encode(keyword))
                    .append(StringDecoder.decode(8836113491039254398L))
                    .append(nextPage)
                    .toString();
            final JsonObjectRequest request = new JsonObjectRequest(
                    url,
                    new ItemListListener(this),
                    new ErrorCallback(this)
            );
            requestQueue.add(request);
            return null;
        }
        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the keyword stays null.
            keyword = arguments.getString(StringDecoder.decode(8836113439499646846L));
        }
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_dialog__f_s, container, false);
        TextView setName = view.findViewById(R.id.name_search);
        LinearLayout remove = (LinearLayout) ViewUtils.setTextAndFind(8836113418024810366L, setName, view, R.id.remove_fs);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView errorText = view.findViewById(R.id.error_text);
        requestQueue = RequestQueueFactory.create(getActivity());
        progressBar = view.findViewById(R.id.progressBar_fs);
        spinner = view.findViewById(R.id.progressBar2_fs);
        recyclerView = view.findViewById(R.id.recyclerView_fs);
        WindowManager wm = (WindowManager) getActivity().getSystemService(StringDecoder.decode(8836113370780170110L));
        Display display = wm.getDefaultDisplay();
        Point dm = DisplayUtils.toDisplaySize(display);
        int width = dm.x;
        float dp = 110;
        Resources resources = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        // For example, a width of 1080 px at density 2.75 gives px 302.5, cast to 302, and 1080 /
        // 302 gives 3 columns. The screen must be at least 110dp wide, because GridLayoutManager
        // rejects a span count below 1.
        int ncol = width / (int) px;
        getActivity();
        layoutManager = new GridLayoutManager(requireContext(), ncol);
        HttpClient client = new HttpClient();
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        HttpRequest request = RequestFactory.create(
                8836113340715399038L,
                builder
        );
        // This starts the retry count for JsonFetchCallback, which allows up to three retries.
        int[] count = {0};
        client.newCall(request).enqueue(new JsonFetchCallback(this, count, client, request));
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLastPage() {
                return reachedEnd;
            }
            @Override
            public void loadMore() {
                // The flags and pageNumber change before the task starts, so the next scroll check
                // already sees a load in progress.
                loading = true;
                pageNumber++;
                progressBar.setVisibility(ProgressBar.VISIBLE);
                spinner.setVisibility(SpinKitView.GONE);
                new LoadTask().execute();
            }
            @Override
            public boolean isLoading() {
                return loading;
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        // requestQueue is null if onCreateView never ran.
        if (requestQueue != null) {
            requestQueue.volley.stop();
        }
        super.onDestroyView();
    }
}
