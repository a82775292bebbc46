/*
 * Shows a bottom-sheet dialog for a search. onCreate takes the query string from the fragment
 * arguments; onCreateView binds the progress views and results grid, makes the remove row close
 * the dialog, works out how many grid columns fit the screen, and hands a RequestFactory request
 * to RetryingFeedCallback with a fresh retry counter. SearchRequestRunnable reads query and
 * searchUrl from this dialog to build its POST request.
 */
package app.feed3;

import util.DisplayUtils;
import util.IntentFactory;

import android.graphics.Point;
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

import cg.u_2;
import cg.w_2;

import requests.RequestFactory;

import app.episodes3.ItemListAdapter;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import crypto.StringDecoder;

import anime.AnimeItem;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {
    public final static int DEFAULT_INDEX = 0;
    public final ArrayList<AnimeItem> results = new ArrayList<>();
    public RecyclerView resultsRecycler;
    public String query;
    public SpinKitView spinKit;
    public ItemListAdapter resultsAdapter;
    public GridLayoutManager layoutManager;
    public ProgressBar progressBar;
    public String searchUrl;

    static {
        // The decoded values are not used here.
        StringDecoder.decode(8837160054310205310L);
        StringDecoder.decode(8837159822381971326L);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Without arguments, query stays null.
        if (bundle != null) {
            this.query = bundle.getString(StringDecoder.decode(8837160458037131134L));
        }
        // A theme of 0 lets DialogFragment use its default theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_dialog__f_s, container, false);
        this.progressBar = view.findViewById(R.id.progressBar_fs);
        this.spinKit = view.findViewById(R.id.progressBar2_fs);
        this.resultsRecycler = view.findViewById(R.id.recyclerView_fs);
        this.resultsRecycler.setHasFixedSize(true);
        TextView textView = view.findViewById(R.id.name_search);
        TextView error = (TextView) IntentFactory.findErrorView(8837160436562294654L, textView, view, R.id.error_text);
        LinearLayout removeLinear = view.findViewById(R.id.remove_fs);
        removeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchDialogFragment.this.dismiss();
            }
        });
        
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(StringDecoder.decode(8837160389317654398L));
        Display display = windowManager.getDefaultDisplay();
        Point size = DisplayUtils.toDisplaySize(display);
        int widthInPixels = size.x;
        int columnWidth = 110;
        int columnWidthInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnWidth, getResources().getDisplayMetrics());
        // Integer division truncates: a 1080-pixel-wide screen at density 3 has 110 dp = 330
        // pixels per column, so 1080 / 330 gives 3 columns.
        int columnCount = widthInPixels / columnWidthInPixels;
        this.requireContext();
        this.layoutManager = new GridLayoutManager(requireContext(), columnCount);
        u_2 client = new u_2();
        w_2 request = RequestFactory.create(8837160359252883326L, new w_2.a_2());
        // The counter starts at DEFAULT_INDEX, 0, and goes to RetryingFeedCallback together with
        // the client and request.
        final int[] retryCount = {DEFAULT_INDEX};
        client.b(request).f(new RetryingFeedCallback(this, retryCount, client, request));
        return view;
    }
}
