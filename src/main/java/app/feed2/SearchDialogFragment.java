/*
 * Bottom-sheet dialog that shows search results for a query taken from its arguments, in a grid
 * whose column count depends on screen width. When the view is created it sends a first request;
 * SearchRequestCallback stores nextPageUrl and imageUrl from the reply and then calls fetchResults
 * on the UI thread. fetchResults builds the search URL from nextPageUrl, sourceId and the encoded
 * query, and passes the reply to SearchDialogCallback. The scroll listener asks for more through
 * loadMoreItems and reads loadingMore and lastPageReached through isLoading and isLastPage.
 */
package app.feed2;

import android.net.Uri;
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

import com.android.volley.toolbox.Volley;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

public class SearchDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    static {
        crypto.StringDecoder.decode(8836932146165610366L);
        crypto.StringDecoder.decode(8836932124690773886L);
    }
    public RecyclerView recyclerView;
    public app.anime.adapters.AnimeListAdapter adapter;
    public SpinKitView spinKitView;
    public GridLayoutManager gridLayoutManager;
    public ProgressBar progressBar;
    public final ArrayList<app.model.AnimeItem> items = new ArrayList<>();
    public final ArrayList<app.model.AnimeItem> extraItems = new ArrayList<>();
    /**
     * Starts at 1 and is incremented by loadMoreItems before each further fetch.
     */
    public int page = 1;
    /**
     * Reported to the scroll listener through isLastPage.
     */
    public boolean lastPageReached = false;
    public final int pageSize;
    /**
     * Base of every search URL; set from the last array element of the first request's reply.
     */
    public String nextPageUrl;
    /**
     * Read from the arguments in onCreate; stays null when the dialog has no arguments.
     */
    public String query;
    public String imageUrl;
    /**
     * Reported to the scroll listener through isLoading; loadMoreItems sets it to true before
     * starting a fetch.
     */
    public boolean loadingMore;
    /**
     * Inserted into every search URL; the constructor sets it to 1.
     */
    public int sourceId;

    /**
     * The URL is nextPageUrl, then fixed text, sourceId, more fixed text and the query passed
     * through Uri.encode, which escapes characters such as spaces so that the query stays a single
     * URL component.
     */
    public static void fetchResults(SearchDialogFragment fragment) {
        cg.u_2 client = new cg.u_2();
        String baseUrl = fragment.nextPageUrl;
        cg.w_2.a_2 requestBuilder = new cg.w_2.a_2();
        StringBuilder url = requests.RequestFactory.builder(baseUrl);
        url.append(crypto.StringDecoder.decode(8836932193410250622L));
        url.append(fragment.sourceId);
        url.append(crypto.StringDecoder.decode(8836932163345479550L));
        url.append(Uri.encode(fragment.query));
        requestBuilder.e(url.toString());
        client.b(requestBuilder.b()).f(new SearchDialogCallback(fragment));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            query = arguments.getString(crypto.StringDecoder.decode(8836932524122732414L));
        }
        // STYLE_NORMAL with theme 0 keeps the dialog's default theme.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(com.dravinor.day.R.layout.fragment_search_dialog__f_s, group, false);
        progressBar = (ProgressBar) view.findViewById(com.dravinor.day.R.id.progressBar_fs);
        spinKitView = (SpinKitView) view.findViewById(com.dravinor.day.R.id.progressBar2_fs);
        recyclerView = (RecyclerView) view.findViewById(com.dravinor.day.R.id.recyclerView_fs);
        recyclerView.setHasFixedSize(true);
        TextView errorText = (TextView) util.ViewHelper.setTextAndFind(8836932502647895934L,
                (TextView) view.findViewById(com.dravinor.day.R.id.name_search), view, com.dravinor.day.R.id.error_text);
        ((LinearLayout) view.findViewById(com.dravinor.day.R.id.remove_fs))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchDialogFragment.this.dismiss();
            }
        });
        // Number of 110dp-wide columns that fit across the screen
        int spanCount = util.DisplayUtils.toDisplaySize(((WindowManager) getActivity().getSystemService(crypto.StringDecoder.decode(8836932455403255678L))).getDefaultDisplay()).x
                / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0F, getResources().getDisplayMetrics());
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // grid is never built without a context.
        requireContext();
        // With a 1080-pixel-wide display at density 3.0, 110dp is 330 px, so the grid gets 1080 /
        // 330 = 3 columns. A display narrower than 110dp gives 0, which GridLayoutManager rejects.
        gridLayoutManager = new GridLayoutManager(requireContext(), spanCount);
        Volley.newRequestQueue(getActivity());
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = requests.RequestFactory.build(8836932425338484606L, new cg.w_2.a_2());
        int[] retryCount = {0};
        // SearchRequestCallback keeps this client, request and counter so that it can resend the
        // same request after a failure.
        client.b(request).f(new SearchRequestCallback(this, retryCount, client, request));
        RecyclerView list = this.recyclerView;
        GridLayoutManager manager = gridLayoutManager;
        list.addOnScrollListener(new r4.PaginationScrollListener(manager) {
            @Override
            public final void loadMoreItems() {
                SearchDialogFragment fragment = SearchDialogFragment.this;
                // loadingMore is set before the fetch, so scroll events that arrive in the
                // meantime see isLoading as true.
                fragment.loadingMore = true;
                fragment.page++;
                // Later pages show the small progress bar while the full-screen spinner stays
                // hidden.
                fragment.progressBar.setVisibility(View.VISIBLE);
                fragment.spinKitView.setVisibility(View.GONE);
                SearchDialogFragment.fetchResults(fragment);
            }

            @Override
            public final boolean isLastPage() {
                return SearchDialogFragment.this.lastPageReached;
            }

            @Override
            public final boolean isLoading() {
                return SearchDialogFragment.this.loadingMore;
            }
        });
        return view;
    }

    public SearchDialogFragment() {
        pageSize = 200;
        loadingMore = false;
        sourceId = 1;
    }
}
