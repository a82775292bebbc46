/*
 * Bottom-sheet dialog that lists search results in a grid and loads more pages as the user
 * scrolls. onCreateView inflates the views, sizes the grid from the screen width, creates a Volley
 * queue and sends an HTTP request handled by ListResponseCallback. StartSearchRunnable, built from
 * such a callback, runs SearchTask on its host dialog. SearchTask builds a URL from keyword,
 * category and offset and queues a Volley request answered by ItemsSuccessListener or
 * ItemsErrorListener. The scroll listener's loadMore runs SearchTask again, and onDestroyView
 * stops the queue.
 */
package app.catalog;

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

import anime.list.AnimeListAdapter;

import app.net.EndlessScrollListener;

import cg.w_2;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.github.ybq.android.spinkit.SpinKitView;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.util.ArrayList;

import model.AnimeItem2;

import network.RequestFactory;

import util.DisplayUtils;
import util.IntentFactory;

public class SearchDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
   public AnimeListAdapter adapter;
   /**
    * Read from the fragment arguments in onCreate and URI-encoded into the search URL.
    */
   public String category;
   public final ArrayList<AnimeItem2> items = new ArrayList<>();
   /**
    * Added to the search URL without encoding.
    */
   public String keyword;
   public GridLayoutManager layoutManager;
   public ProgressBar loadingBar;
   public SpinKitView loadingSpinner;
   public RecyclerView recyclerView;
   public RequestQueue requestQueue;
   public final ArrayList<AnimeItem2> searchResults = new ArrayList<>();
   public String filter;
   /**
    * Starts at 1 and is incremented by each loadMore call.
    */
   public int page = 1;
   public boolean isLoading = false;
   /**
    * Fixed at 200 by the constructor.
    */
   public final int pageSize;

   /**
    * Returned to the scroll listener as isLastPage(); loadMore sets it to true before the next
    * page is requested.
    */
   public boolean hasMore;

   /**
    * Starts at 1 and is appended as the last part of each search URL.
    */
   public int offset;

   static {
       StringDecoder.decode(8836889325341669246L);
       StringDecoder.decode(8836889303866832766L);
   }

   public SearchDialogFragment() {
       this.pageSize = 200;
       this.hasMore = false;
       this.offset = 1;
   }

   /**
    * Inner task that only builds the URL and queues a Volley request in the background; the
    * results arrive later through the Volley listeners, so doInBackground returns null at once.
    */
   public final class SearchTask extends AsyncTask<Void, Void, Void> {
       public final SearchDialogFragment fragment = SearchDialogFragment.this;
		@Override
       public final void onPreExecute() {
           super.onPreExecute();
       }

		@Override
       public final Void doInBackground(Void[] voidArr) {
           StringBuilder sb = new StringBuilder();
           SearchDialogFragment fragment = SearchDialogFragment.this;
           // The keyword is passed as is, while the category goes through Uri.encode, so spaces or
           // '&' in a category are escaped and in a keyword are not.
           StringUtils.appendParam(sb, fragment.keyword, 8836889866507548542L);
           StringUtils.appendParam(sb, Uri.encode(fragment.category), 8836889707593758590L);
           // offset is appended last, so with the default of 1 the URL ends in "1".
           String url = sb.append(fragment.offset).toString();
           JsonObjectRequest jsonRequest = new JsonObjectRequest(url, new ItemsSuccessListener(this), new ItemsErrorListener(this));
           fragment.requestQueue.add(jsonRequest);
           return null;
       }

		@Override
       public final void onPostExecute(Void voidR) {
           super.onPostExecute(voidR);
       }
   }

   @Override
   public final void onCreate(Bundle bundle) {
       super.onCreate(bundle);
       // category stays null when getArguments() is null.
       BaseBundle baseBundle = getArguments();
       if (baseBundle != null) {
           this.category = baseBundle.getString(StringDecoder.decode(8836889656054151038L));
       }
       // A theme id of 0 keeps the default theme for STYLE_NORMAL.
       setStyle(STYLE_NORMAL, 0);
   }

   @Override
   public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
       View inflate = layoutInflater.inflate(com.dravinor.day.R.layout.fragment_search_dialog__f_s, viewGroup, false);
       this.loadingBar = (ProgressBar) inflate.findViewById(com.dravinor.day.R.id.progressBar_fs);
       this.loadingSpinner = (SpinKitView) inflate.findViewById(com.dravinor.day.R.id.progressBar2_fs);
       this.recyclerView = (RecyclerView) inflate.findViewById(com.dravinor.day.R.id.recyclerView_fs);
       TextView errorText = (TextView) IntentFactory.findView(8836889634579314558L,
               (TextView) inflate.findViewById(com.dravinor.day.R.id.name_search), inflate, com.dravinor.day.R.id.error_text);
       this.recyclerView.setHasFixedSize(true);
       ((LinearLayout) inflate.findViewById(com.dravinor.day.R.id.remove_fs)).setOnClickListener(new View.OnClickListener() {
           @Override
           public final void onClick(View view) {
               SearchDialogFragment.this.dismiss();
           }
       });
       // Number of grid columns: screen width divided by 110dp.
       int spanCount = DisplayUtils.toDisplaySize(((WindowManager) getActivity().getSystemService(StringDecoder.decode(8836889587334674302L))).getDefaultDisplay()).x
               / (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0f, getResources().getDisplayMetrics());
       requireContext();
       // Example of the column count computed above: a 1080 px wide display at density 3 gives
       // 110dp = 330 px, and integer division 1080 / 330 yields 3 columns.
       this.layoutManager = new GridLayoutManager(requireContext(), spanCount);
       // The queue is bound to the activity, and onDestroyView stops it.
       this.requestQueue = Volley.newRequestQueue(getActivity());
       cg.u_2 httpClient = new cg.u_2();
       w_2 request = RequestFactory.create(8836889557269903230L, new w_2.a_2());
       // Counter shared with ListResponseCallback, starting at 0.
       int[] retries = {0};
	   // The first SearchTask is not started here directly; it runs when a StartSearchRunnable
	   // holding a ListResponseCallback is run.
	   httpClient.b(request).f(new ListResponseCallback(this, retries, httpClient, request));
       RecyclerView recyclerView = this.recyclerView;
       EndlessScrollListener endlessListener = new EndlessScrollListener(this.layoutManager) {
           @Override
           public final void loadMore() {
               // Later pages show the small loadingBar instead of the full spinner.
               SearchDialogFragment.this.hasMore = true;
               SearchDialogFragment.this.page++;
               SearchDialogFragment.this.loadingBar.setVisibility(View.VISIBLE);
               SearchDialogFragment.this.loadingSpinner.setVisibility(View.GONE);
               // A new SearchTask is made on each call, because an AsyncTask instance can be
               // executed only once.
               new SearchTask().execute(new Void[0]);
           }

			@Override
           public final boolean isLoading() {
               return SearchDialogFragment.this.isLoading;
           }

			@Override
           public final boolean isLastPage() {
               return SearchDialogFragment.this.hasMore;
           }
       };
       recyclerView.addOnScrollListener(endlessListener);
       return inflate;
   }

   @Override
   public void onDestroyView() {
      // requestQueue is null if onCreateView never ran. stop() halts the queue's dispatchers
      // before the views are torn down.
      if (requestQueue != null) {
         requestQueue.stop();
      }
      super.onDestroyView();
   }
}
