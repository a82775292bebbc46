/*
 * A bottom sheet that reads a query from its arguments, wires up its views and a close button,
 * works out a grid column count from the screen width, and starts the search. The search runs as a
 * chain. A first request goes to SearchJsonCallback, which stores a keyword on this fragment and
 * posts SearchRequestTask. That task combines the keyword with the query and sends the actual
 * search request.
 */
package app.home.ui;

import util.DisplayUtils;
import util.IntentFactory;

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

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import app.anime.list2.AnimeListAdapter;
import model.AnimeItem;
import crypto.StringDecoder;
import request.RequestFactory;

public class SearchDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int DEFAULT_OFFSET = 0;
    public final ArrayList<AnimeItem> results = new ArrayList();
    public ProgressBar progressBar;
    public GridLayoutManager gridLayoutManager;
    /**
     * Set in onCreate from the arguments. It stays null when the fragment is created without
     * arguments, and it is later URL-encoded into the search request.
     */
    public String query;
    public RecyclerView resultsView;
    public AnimeListAdapter resultsAdapter;
    public SpinKitView loadingSpinner;

    /**
     * Written by SearchJsonCallback before SearchRequestTask reads it, so it only holds a value
     * once that callback has posted the task.
     */
    public String searchKeyword;

    static {
        StringDecoder.decode(8836332736234813310L);
        StringDecoder.decode(8836332504306579326L);
    }

    public SearchDialogFragment() {
        new ArrayList();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.query = arguments.getString(StringDecoder.decode(8836333174321477502L));
        }
        // A theme of 0 lets the default theme for STYLE_NORMAL be selected.
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_search_dialog__f_s, viewGroup, false);
        this.progressBar = (ProgressBar) root.findViewById(R.id.progressBar_fs);
        this.loadingSpinner = (SpinKitView) root.findViewById(R.id.progressBar2_fs);
        this.resultsView = (RecyclerView) root.findViewById(R.id.recyclerView_fs);
        this.resultsView.setHasFixedSize(true);
        TextView errorText = (TextView) IntentFactory.setTextAndFindView(8836333152846641022L,
                (TextView) root.findViewById(R.id.name_search), root, R.id.error_text);
        ((LinearLayout) root.findViewById(R.id.remove_fs)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchDialogFragment.this.dismiss();
            }
        });
        // Number of grid columns: screen width divided by 110dp
        Display defaultDisplay = ((WindowManager) getActivity().getSystemService(StringDecoder.decode(8836333105602000766L))).getDefaultDisplay();
        // Example: a 1080-pixel-wide display at density 3 makes 110dp equal 330 pixels, and 1080 /
        // 330 = 3 columns by integer division. The width must be at least 110dp for the count to
        // be 1 or more.
        int spanCount = DisplayUtils.toDisplaySize(defaultDisplay).x / ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics()));
        requireContext();
        this.gridLayoutManager = new GridLayoutManager(requireContext(), spanCount);

        final cg.u_2 client2 = new cg.u_2();
        // Built by RequestFactory from an encoded key and a new builder. This is the request that
        // every retry in SearchJsonCallback resends.
        cg.w_2 request2 = RequestFactory.buildRequest(8836333075537229694L,
                new cg.w_2.a_2());
        // A fresh counter for each view creation, so recreating the view restarts the retry budget
        // at zero.
        int[] retries = {0};
        final SearchJsonCallback jsonCallback =
                new SearchJsonCallback(this, retries, client2, request2);
        client2.b(request2).f(jsonCallback);
        return root;
    }


}
