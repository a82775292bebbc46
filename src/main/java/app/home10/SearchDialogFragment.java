/*
 * Bottom-sheet dialog that searches by the name passed in its arguments and shows the results in a
 * grid. On view creation it requests a JSON file of hosts; DomainResponseListener stores them and
 * starts the first PageLoadTask, whose URL is built from animeDayDomain, the name and page.
 * PageResponseListener fills results and advances page, and scrolling calls loadMore to start
 * further tasks. All requests go through one queue, which is stopped when the view is destroyed.
 */
package app.home10;

import util.DisplayUtils;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anime.list2.ListItemAdapter;
import app.net.EndlessScrollListener;
import app.network.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import f2.Volley;
import com.dravinor.day.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import model.ItemInfo;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {
    /**
     * Appended to the adapter on later pages; nothing in this class adds to it.
     */
    public final ArrayList<ItemInfo> moreResults = new ArrayList<>();
    public final ArrayList<ItemInfo> results = new ArrayList<>();
    public String secondaryName;
    public RequestQueue requestQueue;
    public ProgressBar progressBar;
    public SpinKitView loadingView;
    public RecyclerView recyclerView;
    public ListItemAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Set by DomainResponseListener before it starts the first PageLoadTask.
     */
    public String cima4uDomain;
    public String cima4uTvDomain;
    public String animeDayDomain;

    /**
     * page is the next page to request and is raised only by PageResponseListener; scrollPage
     * counts loadMore calls and is compared with maxScrollPages.
     */
    public int page = 1;
    public int scrollPage = 1;
    public final int maxScrollPages = 200;
    public boolean loading = false;
    public boolean allLoaded = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments secondaryName stays null.
            this.secondaryName = args.getString("name");
        }

        setStyle(STYLE_NORMAL, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_search_dialog__f_s, viewGroup, false);
        ((TextView) view.findViewById(R.id.name_search)).setText("\u0633\u064a\u0631\u0641\u0631 : CM");
        ((LinearLayout) view.findViewById(R.id.remove_fs)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchDialogFragment.this.dismiss();
            }
        });
        TextView errorText = (TextView) view.findViewById(R.id.error_text);
        requestQueue = Volley.newRequestQueue(getActivity());

        this.progressBar  = (ProgressBar) view.findViewById(R.id.progressBar_fs);
        this.loadingView  = (SpinKitView) view.findViewById(R.id.progressBar2_fs);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_fs);

        final Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Columns are the screen width in pixels divided by 110dp in pixels, with integer
        // division; e.g. 1080 px at density 3 gives 1080 / 330 = 3 columns.
        int columns = DisplayUtils.toDisplaySize(display).x / (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());

        this.layoutManager = new GridLayoutManager(getActivity(), columns);

        // Only the host lookup is sent here; pages load once its response arrives.
        String url =  "https://domains.example/host_name/domin.json";

        JsonObjectRequest request = new JsonObjectRequest(url,
                new DomainResponseListener(this), new EmptyErrorListener());

        requestQueue.add(request);

        recyclerView.addOnScrollListener(new EndlessScrollListener(this.layoutManager) {
            @Override
            public final boolean isLoading() {
                return SearchDialogFragment.this.allLoaded;
            }

            @Override
            public final boolean isLastPage() {
                return SearchDialogFragment.this.loading;
            }

            @Override
            public final void loadMore() {
                // loading is set before the task starts, and PageResponseListener clears it on
                // later pages and on a parse error. The small progress bar shows while the large
                // loading view stays hidden.
                SearchDialogFragment.this.loading = true;
                SearchDialogFragment.this.scrollPage += 1;
                SearchDialogFragment.this.progressBar.setVisibility(View.VISIBLE);
                SearchDialogFragment.this.loadingView.setVisibility(View.GONE);
                new PageLoadTask().execute(new Void[0]);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // The queue is created in onCreateView, so it is null only if the view was never made.
            requestQueue.volley.stop();
        }
        super.onDestroyView();
    }

    /**
     * Its background step only builds the URL and queues a request; the response is handled by
     * PageResponseListener and PageErrorListener.
     */
    public final class PageLoadTask extends AsyncTask<Void, Void, Void> {
        final SearchDialogFragment dialog = SearchDialogFragment.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Fields are read when the task runs; e.g. page 2 with the name "a b" gives
            // animeDayDomain + "/app/cima4u.php?secondary_name=a%20b&page=2".
            String url = SearchDialogFragment.this.animeDayDomain + "/app/cima4u.php?secondary_name=" + Uri.encode(SearchDialogFragment.this.secondaryName) + "&page=" + SearchDialogFragment.this.page;

            JsonObjectRequest request = new JsonObjectRequest(url,
                    new PageResponseListener(this), new PageErrorListener(this));

            requestQueue.add(request);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
