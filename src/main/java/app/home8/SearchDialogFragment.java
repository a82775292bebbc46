/*
 * Bottom-sheet search dialog that builds a grid layout sized to the screen and loads more pages as
 * the user scrolls. onCreateView first sends a request whose SearchTermCallback stores baseUrl and
 * then posts SearchRefreshRunnable, so the first load waits for a base URL; later loads come from
 * the scroll listener's loadMore. loadSearchResults builds the page URL from baseUrl, the encoded
 * searchQuery and pageNumber and hands the reply to EpisodeFeedCallback. A separate Volley
 * JsonArrayRequest goes to EpisodeListParser, and the Volley queue is stopped in onDestroyView.
 */
package app.home8;

import android.graphics.Point;
import android.net.Uri;
import android.os.BaseBundle;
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

import app.net.EndlessScrollListener;
import app.ui.AnimeListAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.android.volley.toolbox.JsonArrayRequest;
import com.github.ybq.android.spinkit.SpinKitView;

import crypto.StringDecoder;

import model.AnimeEntry;

import requests.RequestFactory;

import text.StringBuilderAppender;

import util.DisplayUtils;
import util.IntentFactory;

import java.util.ArrayList;

public class SearchDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public String searchQuery;
    public RecyclerView recyclerView;
    public AnimeListAdapter adapter;
    public final ArrayList<AnimeEntry> resultItems = new ArrayList<>();
    public final ArrayList<AnimeEntry> loadedItems = new ArrayList<>();
    public ProgressBar loadMoreProgress;
    public SpinKitView loadingSpinner;
    public GridLayoutManager gridLayoutManager;
    public int currentPage = 1;
    public boolean isLastPage = false;
    public final int totalPages = 200;
    /**
     * Set true by loadMore; the scroll listener reads it through isLoading().
     */
    public boolean isLoading = false;
    public int pageNumber = 1;
    public String baseUrl;
    public RequestQueue requestQueue;

    public final ArrayList<String> titleList = new ArrayList<>();
    public final ArrayList<String> urlList = new ArrayList<>();

    static {
        StringDecoder.decode(8837172269197195134L);
        StringDecoder.decode(8837172247722358654L);
        StringDecoder.decode(8837172015794124670L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // The query is read under a decoded key; with no arguments bundle, searchQuery stays
            // null.
            this.searchQuery = arguments.getString(StringDecoder.decode(8837172960686929790L));
        }
        // STYLE_NORMAL with theme 0 keeps the dialog's default theme.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_search_dialog__f_s, viewGroup, false);
        this.loadMoreProgress = (ProgressBar) inflate.findViewById(R.id.progressBar_fs);
        this.loadingSpinner = (SpinKitView) inflate.findViewById(R.id.progressBar2_fs);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView_fs);
        TextView textView = (TextView) inflate.findViewById(R.id.name_search);
        TextView errorText = (TextView) IntentFactory.setTextAndFindView(8837172939212093310L, textView, inflate, R.id.error_text);
        this.recyclerView.setHasFixedSize(true);
        ((LinearLayout) inflate.findViewById(R.id.remove_fs)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismiss();
            }
        });
        // Number of grid columns that fit the screen width at 110dp each.
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(StringDecoder.decode(8837172891967453054L));
        Display display = windowManager.getDefaultDisplay();
        Point displaySize = DisplayUtils.toDisplaySize(display);
        int width = displaySize.x;
        float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
        // Example: a 1080 px wide display at density 2.75 gives 110dp = 302.5 px, cast to 302, so
        // 1080 / 302 = 3 columns; a display narrower than one column gives 0, which
        // GridLayoutManager rejects with IllegalArgumentException.
        int i = width / ((int) applyDimension);
        requireContext();
        this.gridLayoutManager = new GridLayoutManager(requireContext(), i);
        this.requestQueue = Volley.newRequestQueue(getActivity());

        cg.u_2 client = new cg.u_2();
        cg.w_2 request = RequestFactory.build(8837172861902681982L, new cg.w_2.a_2());
        // The search-term request gets its own counter starting at 0, so SearchTermCallback makes
        // at most four attempts.
        int[] retryCount = new int[1];
        client.b(request).f(new SearchTermCallback(this, retryCount, client, request));
        RecyclerView recyclerView = this.recyclerView;
        GridLayoutManager gridLayoutManager = this.gridLayoutManager;
        recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public final void loadMore() {
                SearchDialogFragment fragment = SearchDialogFragment.this;
                // isLoading is set before the request is sent, and loadMoreProgress is shown while
                // loadingSpinner is hidden for these follow-up pages.
                fragment.isLoading = true;
                fragment.currentPage++;
                fragment.loadMoreProgress.setVisibility(View.VISIBLE);
                fragment.loadingSpinner.setVisibility(View.GONE);
                loadSearchResults(fragment);
            }

            @Override
            public final boolean isLastPage() {
                return SearchDialogFragment.this.isLastPage;
            }

            @Override
            public final boolean isLoading() {
                return SearchDialogFragment.this.isLoading;
            }
        });
        String url = StringDecoder.decode(8837172629974447998L);
        // Volley delivers this JSON array to EpisodeListParser on the main thread; errors go to
        // NoopResponseCallback.
        JsonArrayRequest stringRequest = new JsonArrayRequest(url, new EpisodeListParser(this), new NoopResponseCallback());
        this.requestQueue.add(stringRequest);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // onCreateView may not have run, so the queue can be null; stop() halts its dispatcher
        // threads, and a new queue is created on the next onCreateView.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    public static void loadSearchResults(SearchDialogFragment fragment) {
        // Each call builds a new client; the URL is baseUrl, a decoded piece, the percent-encoded
        // query, another decoded piece, then pageNumber.
        cg.u_2 httpClient = new cg.u_2();
        cg.w_2.a_2 requestBuilder = new cg.w_2.a_2();

        StringBuilder stringBuilder = new StringBuilder();
        StringBuilderAppender.appendDecoded(stringBuilder, fragment.baseUrl, 8837172363686475646L);
        // Uri.encode percent-encodes the query for use in a URL, for example "one piece" becomes
        // "one%20piece".
        StringBuilderAppender.appendDecoded(stringBuilder, Uri.encode(fragment.searchQuery), 8837172299261966206L);
        stringBuilder.append(fragment.pageNumber);
        String url = stringBuilder.toString();

        requestBuilder.e(url);
        cg.w_2 httpRequest = requestBuilder.b();
        httpClient.b(httpRequest).f(new EpisodeFeedCallback(fragment));
    }
}
