/*
 * Bottom sheet dialog that requests results for a search query over HTTP. onCreateView computes a
 * column count for a GridLayoutManager and sends a first request whose SearchResponseCallback
 * stores a title and posts RequestPageTask, which calls requestPage. Later pages go through the
 * same requestPage path from the scroll listener. requestPage builds its URL from the public
 * fields title, searchQuery and categoryId and hands the response to ScrapeCallback, so these
 * fields, page and loading are state shared with the callbacks.
 */
package app.home.ui2;

import util.DisplayUtils;
import util.ViewUtils;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.EndlessScrollListener;
import app.ui2.InfoListAdapter;

import request.RequestFactory;

import http.HttpClient;
import http.HttpRequest;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import crypto.StringDecoder;

import com.android.volley.toolbox.Volley;

import imageloading.StringUtils;

import java.util.ArrayList;

import model.EntryItem;

public class CategoryFragment extends BottomSheetDialogFragment {

	static {
		StringDecoder.decode(8836639311000401790L);
		StringDecoder.decode(8836639289525565310L);
	}
	
    /**
     * Builds the URL in this order: title, the URI-encoded search query, then categoryId. The
     * first two go through StringUtils.append and the last is appended directly.
     */
    public static void requestPage(CategoryFragment fragment) {
		HttpClient httpClient = new HttpClient();
		StringBuilder sb5 = new StringBuilder();
		StringUtils.append(sb5, fragment.title, 8836639388309813118L);
		StringUtils.append(sb5, Uri.encode(fragment.searchQuery), 8836639341065172862L);
		sb5.append(fragment.categoryId);
		HttpRequest okhttpRequest = new HttpRequest.HttpRequestBuilder().url(sb5.toString()).build();
		httpClient.newCall(okhttpRequest).enqueue(new ScrapeCallback(fragment));
	}
	
		public final int pageSize = 200;
		public boolean lastPage = false;
		/**
		 * Starts at 1, and loadMore raises it by one before each further request.
		 */
		public int page = 1;
		public boolean loading = false;
		public final ArrayList < EntryItem > items = new ArrayList < > ();
		public final ArrayList < EntryItem > otherItems = new ArrayList < > ();
		public RecyclerView recyclerView;
		public SpinKitView loadingView;
		public ProgressBar progressBar;
		
		public String searchQuery,  title;
	public int categoryId  = 1;
	public InfoListAdapter adapter;
	public GridLayoutManager gridManager;
	
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Bundle arguments = getArguments();
		if (arguments != null) {
			// Without arguments, searchQuery stays null and requestPage encodes it as it is.
			searchQuery=arguments.getString(StringDecoder.decode(8836639719022294910L));			
		}
		// Theme 0 keeps the default theme for the chosen style.
		setStyle(STYLE_NORMAL, 0);
	}
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.fragment_search_dialog__f_s, container, false);
		progressBar= view.findViewById(R.id.progressBar_fs);
		loadingView= view.findViewById(R.id.progressBar2_fs);		
		recyclerView = view.findViewById(R.id.recyclerView_fs);
		TextView errorView = (TextView) ViewUtils.setTextAndFind(8836639697547458430L,
				view.findViewById(R.id.name_search), view, R.id.error_text);
		
		recyclerView.setHasFixedSize(true);
		view.findViewById(R.id.remove_fs).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss ();
				}
			});
		Display diss = ((WindowManager) getActivity().getSystemService(StringDecoder.decode(8836639650302818174L))).getDefaultDisplay();
		Point size = DisplayUtils.toDisplaySize(diss);
		// The column count is the screen width divided by 110dp in pixels. For example, a
		// 1080-pixel-wide screen at density 3 gives 330-pixel columns and 1080 / 330 = 3 columns,
		// with the remainder dropped by integer division.
		int columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics());
		int widthPixels = size.x;
		int columns = widthPixels / columnWidth;
		gridManager = new GridLayoutManager(requireContext(), columns);
		Volley.newRequestQueue(getActivity()).stop();
        HttpClient httpClient = new HttpClient();
        HttpRequest okhttpRequest = RequestFactory.create(8836639620238047102L, new HttpRequest.HttpRequestBuilder());
        // Holds the retry count that SearchResponseCallback raises each time it re-sends this
        // request after a failure.
        final int[] retryCount = {0};
        httpClient.newCall(okhttpRequest).enqueue(new SearchResponseCallback(this, retryCount, httpClient, okhttpRequest));
		
		
		recyclerView.addOnScrollListener(
			new EndlessScrollListener(gridManager) {
				@Override
				public final boolean isLoading() {
					return lastPage;
				}
				@Override
				public final boolean isLastPage() {
					return loading;
				}
				@Override
				public final void loadMore() {
					// Each scroll-triggered load moves to the next page and swaps loadingView for
					// progressBar before sending the request.
					loading = true;
					page++;
					progressBar.setVisibility(View.VISIBLE);
					loadingView.setVisibility(View.GONE);
					requestPage(CategoryFragment.this);
				}
			}
		);
		return view; 
	}
}
