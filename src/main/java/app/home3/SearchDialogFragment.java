/*
 * Bottom sheet that lists search results in a grid. onCreate reads the query from the arguments.
 * onCreateView sizes the grid, creates a Volley queue and sends a config request; its
 * SearchResponseCallback fills link and title and then starts FetchItemsTask. Each FetchItemsTask
 * builds a URL from link, the encoded query and urlPage, and queues a JSON request handled by
 * EpisodeListCallback and EpisodeListErrorCallback. When EndlessScrollListener calls loadMore,
 * another task starts. The queue is stopped when the view is destroyed.
 */
package app.home3;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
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

import app.episode.ui.AnimeListAdapter;
import app.net.EndlessScrollListener;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.util.ArrayList;

import model.ItemModel;

import request.RequestFactory;

public class SearchDialogFragment extends BottomSheetDialogFragment {
    public RecyclerView recyclerView;
    public AnimeListAdapter adapter;
    public ProgressBar progressBar;
    public SpinKitView spinKit;
    public GridLayoutManager layoutManager;
    public String query;

    public final ArrayList<ItemModel> items = new ArrayList<ItemModel>();
    public final ArrayList<ItemModel> searchItems = new ArrayList<ItemModel>();
    public int page = 1;
    public String link;
    public boolean endReached = false;
    public final int pageSize = 200;
    public String title;
    public boolean loadingMore = false;
    public RequestQueue requestQueue;
    public int urlPage = 1;

    static {
        StringDecoder.decode(8837048806067304318L);
        StringDecoder.decode(8837048784592467838L);
    }

    public SearchDialogFragment() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        // Without arguments, query stays null and is later passed to Uri.encode as is.
        if (arguments != null) {
            this.query = arguments.getString(StringDecoder.decode(8837049136779786110L));
        }
        // A theme of 0 keeps the default theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_dialog__f_s, container, false);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar_fs);
        this.spinKit = (SpinKitView) view.findViewById(R.id.progressBar2_fs);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_fs);
        TextView errorText = (TextView) IntentFactory.applyTextAndFind(8837049115304949630L,
                (TextView) view.findViewById(R.id.name_search), view, R.id.error_text);
        this.recyclerView.setHasFixedSize(true);
        ((LinearLayout) view.findViewById(R.id.remove_fs)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchDialogFragment.this.dismiss();
            }
        });
        // Number of grid columns: screen width divided by 110dp
        int spanCount = DisplayUtils.toDisplaySize(((WindowManager) this.getActivity().getSystemService(StringDecoder.decode(8837049068060309374L))).getDefaultDisplay()).x / ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, this.getResources().getDisplayMetrics()));
        this.requireContext();
        // Example: a 1080-pixel display at density 3.0 makes 110dp equal 330 px, and 1080 / 330
        // gives 3 columns by integer division. GridLayoutManager needs a span count of at least 1.
        layoutManager = new GridLayoutManager(requireContext(), spanCount);
        // The queue belongs to this dialog; every FetchItemsTask adds to it, and onDestroyView
        // stops it.
        this.requestQueue = Volley.newRequestQueue(this.getActivity());
        final u_2 client = new u_2();
        w_2 request = RequestFactory.build(8837049037995538302L, new w_2.a_2());
        // A one-element array lets every resend by SearchResponseCallback share and raise the same
        // counter.
        final int[] retryCount = new int[1];
        retryCount[0] = 0;
        // The request is asynchronous, so link and title stay unset until its callback fills them.
        // Only then is the first FetchItemsTask started.
        client.b(request).f(new SearchResponseCallback(this, retryCount, client, request));
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public final boolean isLoading() {
                return endReached;
            }

            @Override
            public final boolean isLastPage() {
                return loadingMore;
            }

            @Override
            public final void loadMore() {
                loadingMore = true;
                page += 1;
                // During a follow-up page load, the small progress bar replaces the spin kit view.
                progressBar.setVisibility(View.VISIBLE);
                spinKit.setVisibility(View.GONE);
                new FetchItemsTask().execute(new Void[0]);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // requestQueue is null only if onCreateView never reached its creation. Stopping it halts
        // Volley's dispatchers, so queued requests are not sent after the view is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    /**
     * The task only builds the search URL and queues a Volley request. The network call runs on
     * Volley's own threads, so doInBackground returns null at once.
     */
    public final class FetchItemsTask extends AsyncTask {
        /**
         * Public reference to the enclosing dialog, reachable by the callbacks that receive this
         * task.
         */
        public final SearchDialogFragment this$0 = SearchDialogFragment.this;
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Object doInBackground(Object[] params) {
            Void[] paramsVoid = (Void[]) params;
            final StringBuilder url = new StringBuilder();
            // link and the encoded query each go through StringUtils.appendWithDecoded with a
            // constant, and urlPage is appended last. Uri.encode escapes reserved characters, for
            // example "a b" becomes "a%20b".
            StringUtils.appendWithDecoded(url, link, 8837049330053314430L);
            StringUtils.appendWithDecoded(url, Uri.encode(query), 8837049188319393662L);
            String address = url.append(urlPage).toString();
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(address, new EpisodeListCallback(this), new EpisodeListErrorCallback(this));
            requestQueue.add(jsonObjectRequest);
            return null;
        }

        @Override
        public final void onPostExecute(Object paramsVoid) {
            super.onPostExecute((Void) paramsVoid);
        }
    }
}
