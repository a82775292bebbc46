/*
 * Shows search results for a query in a bottom-sheet grid, loading them page by page. onCreateView
 * first fetches a config whose entries give baseUrl and apiUrl. PageFetchCallback stores those
 * URLs and posts a LoadPageTask, whose request is answered by DialogResultCallback or
 * DialogErrorListener. The scroll listener's loadMore starts each further LoadPageTask. The task,
 * the callbacks and the scroll listener all share state through this fragment's public fields, so
 * its paging counters and flags are read and written from several classes.
 */
package app.feed;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.BaseBundle;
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

import app.anime.list.AnimeListAdapter;
import app.net.EndlessScrollListener;
import app.network.RequestQueue;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import crypto.StringDecoder;
import http.HttpClient;
import http.HttpRequest;
import httputil.RequestFactory;
import imageloading.StringUtils;
import model.AnimeItem;
import com.android.volley.toolbox.JsonObjectRequest;
import request.RequestQueueFactory;
import util.DisplayUtils;
import util.ViewHelper;

import java.util.ArrayList;

public class SearchDialog extends BottomSheetDialogFragment {

    /**
     * Read from the fragment arguments in onCreate; stays null when no arguments were given.
     */
    public String query;

    /**
     * Both URLs are null until PageFetchCallback fills them from the config response, which it
     * does before posting the first LoadPageTask.
     */
    public String apiUrl;

    public String baseUrl;

    public RequestQueue requestQueue;

    public SpinKitView spinKitView;

    public AnimeListAdapter adapter;

    public RecyclerView recyclerView;

    public GridLayoutManager layoutManager;

    public ProgressBar progressBar;

    /**
     * items grows with every parsed entry across all pages and backs the adapter built for the
     * first page; newItems is what later pages push into that adapter.
     */
    public final ArrayList<AnimeItem> items = new ArrayList<>();
    public final ArrayList<AnimeItem> newItems = new ArrayList<>();
    /**
     * currentPage counts loadMore calls starting at 1 and is compared with maxPages; nextPage is
     * the page number put into the request URL and advances only when DialogResultCallback parses
     * a page.
     */
    public int currentPage = 1;
    public final int maxPages = 200;
    /**
     * isLoading is set by loadMore and cleared by DialogResultCallback; isLastPage turns true once
     * currentPage reaches maxPages.
     */
    public boolean isLoading = false;
    public boolean isLastPage = false;

    public int nextPage = 1;

    /**
     * Builds the page URL from apiUrl, the percent-encoded query and nextPage, then adds a JSON
     * request to the dialog's queue; the reply goes to DialogResultCallback or
     * DialogErrorListener. The background method only enqueues and returns null, and the pre and
     * post hooks add nothing to their defaults.
     */
    public final class LoadPageTask extends AsyncTask {

        public final SearchDialog dialog;

        public LoadPageTask() {
            this.dialog = SearchDialog.this;
        }

        @Override
        public final Object doInBackground(Object[] objArr) {
            Void[] params = (Void[]) objArr;
            SearchDialog searchDialog = this.dialog;
            StringBuilder sb = new StringBuilder();
            StringUtils.appendWithDecoded(sb, searchDialog.apiUrl, 8836752436144011134L);
            StringUtils.appendWithDecoded(sb, Uri.encode(searchDialog.query), 8836752298705057662L);
            sb.append(searchDialog.nextPage);
            String url = sb.toString();
            JsonObjectRequest request = new JsonObjectRequest(url, new DialogResultCallback(this), new DialogErrorListener(this));
            searchDialog.requestQueue.add(request);
            return null;
        }

        @Override
        public final void onPostExecute(Object obj) {
            super.onPostExecute((Void) obj);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }

    static {
        StringDecoder.decode(8836751916452968318L);
        StringDecoder.decode(8836751894978131838L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            this.query = arguments.getString(StringDecoder.decode(8836752247165450110L));
        }
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_search_dialog__f_s, viewGroup, false);
        ((LinearLayout) ViewHelper.setTextAndFindView(8836752225690613630L, (TextView) inflate.findViewById(R.id.name_search), inflate, R.id.remove_fs)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchDialog.this.dismiss();
            }
        });
        TextView textView = (TextView) inflate.findViewById(R.id.error_text);
        this.requestQueue = RequestQueueFactory.create(getActivity());
        this.progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar_fs);
        this.spinKitView = (SpinKitView) inflate.findViewById(R.id.progressBar2_fs);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView_fs);
        // One grid column per 110dp of display width
        int spanCount = DisplayUtils.toDisplaySize(((WindowManager) getActivity().getSystemService(StringDecoder.decode(8836752178445973374L))).getDefaultDisplay()).x / ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics()));
        getActivity();
        // A 1080 px wide display at density 3 makes 110dp 330 px, and 1080 / 330 gives 3 columns
        // by integer division.
        this.layoutManager = new GridLayoutManager(requireContext(), spanCount);
        // Fetch the URLs first; the callback then starts loading the first page
        HttpClient httpClient = new HttpClient();
        HttpRequest request = RequestFactory.build(8836752148381202302L, new HttpRequest.HttpRequestBuilder());
        // The counter sits in a one-element array so that PageFetchCallback, which re-enqueues
        // itself on failure, can raise it in place; it allows up to three resends after the first
        // failure.
        int[] retryCount = new int[1];
        retryCount[0] = 0;
        httpClient.newCall(request).enqueue(new PageFetchCallback(this, retryCount, httpClient, request));
        this.recyclerView.addOnScrollListener(new EndlessScrollListener(this.layoutManager) {
            @Override // app.net.EndlessScrollListener
            public final void loadMore() {
                // isLoading is set before the task starts; DialogResultCallback clears it once a
                // later page arrives.
                SearchDialog searchDialog = SearchDialog.this;
                searchDialog.isLoading = true;
                // currentPage rises before the request is sent, so DialogResultCallback sees the
                // new value when the page arrives.
                searchDialog.currentPage++;
                // Only the progress bar is shown while more pages load; the SpinKitView stays
                // hidden.
                searchDialog.progressBar.setVisibility(View.VISIBLE);
                searchDialog.spinKitView.setVisibility(View.GONE);
                new LoadPageTask().execute(new Void[0]);
            }

            @Override // app.net.EndlessScrollListener
            public final boolean isLoading() {
                return SearchDialog.this.isLastPage;
            }

            @Override // app.net.EndlessScrollListener
            public final boolean isLastPage() {
                return SearchDialog.this.isLoading;
            }
        });
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // requestQueue is assigned only in onCreateView, so the null check covers a view torn down
        // before it was set.
        if (requestQueue != null) {
            requestQueue.volley.stop();
        }
        super.onDestroyView();
    }
}
