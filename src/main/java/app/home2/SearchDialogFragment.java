/*
 * Bottom-sheet dialog that searches for the query passed in its arguments and shows the results in
 * a grid. onCreateView inflates the views, sizes the grid from the screen width, creates a Volley
 * queue and starts a fetch through SearchFetchCallback. That callback stores link and name on this
 * fragment and then starts a SearchTask, which builds the search URL and queues a Volley JSON
 * request. The scroll listener starts further SearchTasks, and onDestroyView stops the queue.
 */
package app.home2;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import util.DisplayUtils;
import util.IntentFactory;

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

import app.anime.adapter.ItemListAdapter;
import model.AnimeItem;
import app.net.EndlessScrollListener;
import app.network.RequestFactory;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import crypto.StringDecoder;
import imageloading.StringUtils;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {

    public RequestQueue requestQueue;
    public SpinKitView loadingView;
    public String query;
    /**
     * Set by SearchFetchCallback from the fetched data. SearchTask reads link, so it must be set
     * before any task runs.
     */
    public String link,name;
    public RecyclerView recyclerView;
    public final ArrayList<AnimeItem> results = new ArrayList<>();
    public final ArrayList<AnimeItem> pendingResults = new ArrayList<>();
    public ItemListAdapter pageAdapter;
    public ProgressBar progressBar;
    public int page = 1;
    public boolean loading=false;
    public final int pageSize=200;
    /**
     * Appended as the last part of every search URL; the constructor starts it at 1.
     */
    public int offset;
    public boolean loadingMore=false;
    public GridLayoutManager gridLayoutManager;

    static {
        StringDecoder.decode(8837107763083376510L);
        StringDecoder.decode(8837107741608540030L);
    }

    public SearchDialogFragment(){
        this.offset = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // Without arguments, query stays null.
            query = this.getArguments().getString(StringDecoder.decode(8837108093795858302L));
        }
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {


        View root = inflater.inflate(com.dravinor.day.R.layout.fragment_search_dialog__f_s, container, false);
        progressBar = root.findViewById(com.dravinor.day.R.id.progressBar_fs);
        loadingView= root.findViewById(com.dravinor.day.R.id.progressBar2_fs);
        recyclerView = root.findViewById(com.dravinor.day.R.id.recyclerView_fs);
        TextView nameSearch=root.findViewById(com.dravinor.day.R.id.name_search);
        TextView errorText=(TextView) IntentFactory.setTextAndFindView(
                8837108072321021822L, nameSearch, root, com.dravinor.day.R.id.error_text);
        recyclerView.setHasFixedSize(true);

        LinearLayout remove_fs=root.findViewById(com.dravinor.day.R.id.remove_fs);
        remove_fs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        Display display = ((WindowManager)
                getActivity().getSystemService(StringDecoder.decode(8837108025076381566L))).getDefaultDisplay();
        final Point size = DisplayUtils.toDisplaySize(display);
        int width = size.x;
        int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110F, getResources().getDisplayMetrics());
        // The column count is the screen width divided by 110dp in pixels, truncated. On a 1080 px
        // wide screen at density 2.625, a column is 288 px, and 1080 / 288 gives 3 columns. A
        // width narrower than one column gives 0, which GridLayoutManager rejects with
        // IllegalArgumentException.
        int nColumns = width / pixels;

        // requireContext throws IllegalStateException when the fragment is not attached, stopping
        // before the layout manager and queue are built.
        requireContext();
        gridLayoutManager = new GridLayoutManager(requireContext(), nColumns);

        // Volley.newRequestQueue starts the queue at once; onDestroyView stops it.
        requestQueue = Volley.newRequestQueue(getActivity());

        cg.u_2 client = new cg.u_2();
        cg.w_2 request = RequestFactory.buildRequest(
                8837107995011610494L,
                new cg.w_2.a_2()
        );
        // Shared retry counter for SearchFetchCallback, starting at 0.
        int[] attempts = {0};
        client.b(request).f(
                new SearchFetchCallback(
                        this,
                        attempts,
                        client,
                        request
                )
        );


        recyclerView.addOnScrollListener(
                new EndlessScrollListener(
                        gridLayoutManager
                ) {
                    @Override
                    public void loadMore() {
                        loadingMore = true;
                        page++;
                        progressBar.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);

                        new SearchTask().execute();
                    }

                    @Override
                    public boolean isLoading() {
                        return loading;
                    }

                    @Override
                    public boolean isLastPage() {
                        return loadingMore;
                    }
                }
        );
        return root;
    }

    @Override
    public void onDestroyView() {
        // Stopping the queue keeps it from dispatching requests after the view is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    public final class SearchTask extends AsyncTask<Void, Void, Void> {
        public final SearchDialogFragment fragment = SearchDialogFragment.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The URL is link, then the Uri-encoded query, then offset, with each text piece added
            // through StringUtils.appendDecoded. Uri.encode escapes reserved characters; for
            // example, a space becomes %20.
            StringBuilder url = new StringBuilder();
            StringUtils.appendDecoded(url, link, 8837108312839190398L);
            StringUtils.appendDecoded(url, Uri.encode(query), 8837108145335465854L);
            url.append(offset);
            JsonObjectRequest animeResults = new JsonObjectRequest(url.toString(),
                    new RetryRequestCallback(this),
                 new ServerTaskOwner(this)
            );
            requestQueue.add(animeResults);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

}
