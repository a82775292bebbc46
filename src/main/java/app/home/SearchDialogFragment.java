/*
 * Bottom sheet that searches for the searchTerm given in its arguments and shows the paged results
 * in a grid. Creating the view hands a request and a RetryingPageCallback to client; that callback
 * sets suggestion and starts the first LoadTask. Each LoadTask queues a Volley request whose URL
 * carries suggestion, the encoded term and requestPage, and LoadTaskSuccessListener or
 * LoadTaskErrorListener then updates this fragment. An app.net.EndlessScrollListener on the grid
 * reads loading and lastPage and may call loadMore to start the next LoadTask.
 */
package app.home;

import android.net.Uri;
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

import app.anime.episodes.AnimeAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import crypto.StringDecoder;

import model.AnimeItem;

import java.util.ArrayList;

public class SearchDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    static {
        StringDecoder.decode(8836773988289902462L);
        StringDecoder.decode(8836773966815065982L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.searchTerm =
                    getArguments().getString(StringDecoder.decode(8836774319002384254L));
        }
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search_dialog__f_s, container, false);
        LinearLayout removeSearch = (LinearLayout) util.IntentFactory.findView(8836774297527547774L,
                (TextView) v.findViewById(R.id.name_search), v, R.id.remove_fs);

        removeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView error = v.findViewById(R.id.error_text);

        // The queue belongs to this view and is stopped in onDestroyView.
        requestQueue = Volley.newRequestQueue(getActivity());
        progressBar = v.findViewById(R.id.progressBar_fs);
        spinKit = v.findViewById(R.id.progressBar2_fs);
        resultsView = v.findViewById(R.id.recyclerView_fs);
        WindowManager windowManager =
                (WindowManager) getActivity().getSystemService(StringDecoder.decode(8836774250282907518L));
        final int screenWidth = util.DisplayUtils.toDisplaySize(windowManager.getDefaultDisplay()).x;
        float tileWidth = 110;
        // Columns are the number of whole 110dp tiles that fit the screen width in pixels.
        // Example: 1080 px at density 3 gives 330 px per tile, and 1080 / 330 = 3 columns, with
        // integer division dropping the remainder.
        final int spanCount = (screenWidth / (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, tileWidth, getResources().getDisplayMetrics()));
        getActivity();
        gridLayoutManager = new GridLayoutManager(requireContext(), spanCount);
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = http.RequestFactory.create(8836774220218136446L,
                new cg.w_2.a_2());
        // Shared with RetryingPageCallback, which raises it on each failure it retries.
        final int[] attempts = new int[1];
        attempts[0] = 0;

        client.b(request).f(new RetryingPageCallback(this, attempts, client, request));

        resultsView.addOnScrollListener(new app.net.EndlessScrollListener(gridLayoutManager) {
            @Override
            public final boolean isLastPage() {
                return lastPage;
            }

            @Override
            public final boolean isLoading() {
                return loading;
            }

            @Override
            public final void loadMore() {

                // loading is set first, so isLoading reports true until LoadTaskSuccessListener
                // clears it. pageNumber counts pages asked for by scrolling, while requestPage,
                // which goes into the URL, advances only on a parsed response.
                loading = true;
                pageNumber += 1;
                progressBar.setVisibility(View.VISIBLE);
                spinKit.setVisibility(View.GONE);
                LoadTask loadTask = new LoadTask();
                loadTask.execute();
            }
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    /**
     * A new LoadTask is needed for each page, because an AsyncTask instance can run only once.
     * doInBackground only builds the URL and queues the request; the response listeners run later
     * and use this task as their link back to the fragment.
     */
    public final class LoadTask extends android.os.AsyncTask<Void, Void, Void> {

        // Enclosing fragment, reached by the response listeners
        public final SearchDialogFragment fragment = SearchDialogFragment.this;

        @Override
        public final Void doInBackground(Void... voids) {


            // Fields are read when the task runs, so the URL uses the suggestion and requestPage
            // current at that moment. Uri.encode turns a term such as one piece into one%20piece.
            StringBuilder sb = new StringBuilder();
            util.StringUtils.append(sb, suggestion, 8836774495096043390L);
            util.StringUtils.append(sb, Uri.encode(searchTerm), 8836774370541991806L);
            sb.append(requestPage);
            String url = sb.toString();
            JsonObjectRequest request = new JsonObjectRequest(url,
                    new LoadTaskSuccessListener(this), new LoadTaskErrorListener(this));
            requestQueue.add(request);

            return null;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }


    /**
     * Holds every parsed item across pages; the first-page AnimeAdapter is built on this list.
     */
    public final ArrayList<AnimeItem> results;
    public int requestPage;
    public GridLayoutManager gridLayoutManager;
    public String searchTerm;
    public AnimeAdapter resultsAdapter;
    public final int maxPages;
    public String suggestion;
    public int pageNumber;
    public ProgressBar progressBar;
    public SpinKitView spinKit;
    public RequestQueue requestQueue;
    public RecyclerView resultsView;
    public final ArrayList<AnimeItem> pendingResults;
    public boolean loading;
    public boolean lastPage;
    {
        results = new ArrayList<>();
        pendingResults = new ArrayList<>();
        // Both counters start at 1 for the page started by RetryingPageCallback, so that page's
        // response takes the branch that creates the adapter.
        pageNumber = 1;
        lastPage = false;
        maxPages = 200;
        loading = false;
        requestPage = 1;
    }
}
