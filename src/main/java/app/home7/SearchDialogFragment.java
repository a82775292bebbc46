/*
 * Bottom-sheet dialog listing search results for a query taken from its arguments, in a grid whose
 * column count follows the display width. onCreateView builds the Volley queue, sends a first
 * request through a separate client whose ServerListCallback gets this dialog and a shared attempt
 * counter, and attaches an endless-scroll listener. Each scroll past the end sets loading, raises
 * listAdapter2 and runs LoadMoreTask. That task builds the page url from adapter2_carections_data,
 * the encoded query and startIndex, and queues it with PageSuccessListener and PageErrorListener.
 * The queue is created in onCreateView and stopped in onDestroyView, so loading must only begin
 * after onCreateView.
 */
package app.home7;

import com.android.volley.toolbox.JsonObjectRequest;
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

import app.home6.AnimeListAdapter;
import cg.u_2;
import cg.w_2;
import app.network.RequestQueue;
import f2.Volley;
import com.dravinor.day.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import crypto.StringDecoder;
import imageloading.StringUtils;
import app.model.AnimeItem;
import net.RequestFactory;
import app.net.EndlessScrollListener;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {
    public RequestQueue requestQueue;
    public GridLayoutManager adapter;
    public String searchQuery;
    public String adapter2_carections_data;
    public AnimeListAdapter listAdapter;
    public RecyclerView recyclerView_fs2;
    public ProgressBar progressBar_fs2;
    public SpinKitView progressBar2_fs2;
    public String hostUrl;
    public String apiPath;
    public String pathSuffix;
    public final int pageSize = 200;
    public final ArrayList<AnimeItem> sourceState = new ArrayList<>();
    public final ArrayList<AnimeItem> resultItems = new ArrayList<>();
    /**
     * Starts at 1 and rises by one on each loadMore; LoadMoreTask's url uses startIndex rather
     * than this counter.
     */
    public int listAdapter2 = 1;
    public boolean loading = false;
    /**
     * Returned as isLastPage to EndlessScrollListener; starts false.
     */
    public boolean pageRequested = false;
    public int startIndex = 1;

    static {
        StringDecoder.decode(8837023130752808830L);
        StringDecoder.decode(8837023109277972350L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle australian_name_corrections = this.getArguments();
        // Without arguments searchQuery stays null, and LoadMoreTask hands that null to
        // Uri.encode.
        if (australian_name_corrections != null) {
            this.searchQuery = australian_name_corrections.getString(StringDecoder.decode(8837023465760257918L));
        }
        // Theme 0 keeps the default theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_search_dialog__f_s, viewGroup, false);
        this.progressBar_fs2 = (ProgressBar) viewInflate.findViewById(R.id.progressBar_fs);
        this.progressBar2_fs2 = (SpinKitView) viewInflate.findViewById(R.id.progressBar2_fs);
        this.recyclerView_fs2 = (RecyclerView) viewInflate.findViewById(R.id.recyclerView_fs);
        TextView errorTextView = (TextView) IntentFactory.setTextAndFind(8837023444285421438L,
                (TextView) viewInflate.findViewById(R.id.name_search), viewInflate, R.id.error_text);
        this.recyclerView_fs2.setHasFixedSize(true);
        ((LinearLayout) viewInflate.findViewById(R.id.remove_fs)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchDialogFragment.this.dismiss();
            }
        });
        // One grid column per 110dp of display width
        int spanCount = DisplayUtils.toDisplaySize(((WindowManager) getActivity().getSystemService(StringDecoder.decode(8837023397040781182L))).getDefaultDisplay()).x
                / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        requireContext();
        // Example: a 1080 px wide display at density 2.625 makes 110dp equal 288 px (288.75
        // truncated), so 1080 / 288 gives 3 columns, with the remainder dropped.
        this.adapter = new GridLayoutManager(requireContext(), spanCount);
        // Created here, so any page load and the stop in onDestroyView depend on onCreateView
        // having run.
        this.requestQueue = Volley.newRequestQueue(getActivity());
        u_2 httpClient = new u_2();
        w_2 request = RequestFactory.buildRequest(8837023366976010110L, new w_2.a_2());
        // A one-element array is a mutable holder: ServerListCallback receives this same array, so
        // any count it changes is seen by every holder.
        final int[] attemptCounter = {0};
        httpClient.b(request).f(new ServerListCallback(this, attemptCounter, httpClient, request));
        this.recyclerView_fs2.addOnScrollListener(new EndlessScrollListener(this.adapter) {
            @Override
            public final void loadMore() {
                SearchDialogFragment searchDialogFragment = SearchDialogFragment.this;
                // isLoading reports this flag, so while a page is on its way the scroll listener
                // asks for no further pages; PageSuccessListener clears it.
                searchDialogFragment.loading = true;
                searchDialogFragment.listAdapter2++;
                // During paging the ProgressBar shows while the SpinKitView stays hidden.
                searchDialogFragment.progressBar_fs2.setVisibility(View.VISIBLE);
                searchDialogFragment.progressBar2_fs2.setVisibility(View.GONE);
                // A new task is made each time, since an AsyncTask instance can run only once.
                searchDialogFragment.new LoadMoreTask().execute(new Void[0]);
            }

            @Override
            public final boolean isLoading() {
                return SearchDialogFragment.this.loading;
            }

            @Override
            public final boolean isLastPage() {
                return SearchDialogFragment.this.pageRequested;
            }
        });
        return viewInflate;
    }

    @Override
    public void onDestroyView() {
        // requestQueue is set only in onCreateView, hence the null check.
        if (this.requestQueue != null) {
            this.requestQueue.volley.stop();
        }
        super.onDestroyView();
    }

    public final class LoadMoreTask extends AsyncTask<Void, Void, Void> {
        /**
         * The enclosing dialog, reachable through this task by the page listeners it is passed to.
         */
        public final SearchDialogFragment fragment = SearchDialogFragment.this;
        public LoadMoreTask() {
        }

        @Override
        public final Void doInBackground(Void... voidArr) {
            StringBuilder builder = new StringBuilder();
            SearchDialogFragment fragment = SearchDialogFragment.this;
            // Each appendDecoded call adds its value together with a decoded constant; startIndex
            // is appended last.
            StringUtils.appendDecoded(builder, fragment.adapter2_carections_data, 8837023671918688126L);
            // Uri.encode escapes reserved characters; for example, a space becomes %20.
            StringUtils.appendDecoded(builder, Uri.encode(fragment.searchQuery), 8837023517299865470L);
            String pageUrl = builder.append(fragment.startIndex).toString();
            JsonObjectRequest jsonRequest = new JsonObjectRequest(pageUrl, new PageSuccessListener(this), new PageErrorListener(this));
            fragment.requestQueue.add(jsonRequest);
            // Returns at once; the page arrives later through the listeners, not through
            // onPostExecute.
            return null;
        }

        @Override
        public final void onPostExecute(Void r1) {
            super.onPostExecute(r1);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }
    }
}
