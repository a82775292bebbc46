/*
 * Bottom-sheet dialog that reads a keyword from its arguments, starts an HTTP fetch answered by
 * SearchHtmlPageCallback, and builds a grid layout whose column count comes from the screen width.
 * It hands an EndlessScrollListener three callbacks. loadMore sets loadingMore, increments page,
 * swaps the spinner for the progress bar and runs LoadPageTask. isLastPage and isLoading report
 * lastPageReached and loadingMore. LoadPageTask builds a URL from urlPrefix, the encoded keyword
 * and startIndex, and queues a Volley JSON request answered by SearchResponseListener and
 * SearchErrorListener.
 */
package app.home.ui3;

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

import app.anime.adapter3.AnimeListAdapter;
import app.net.EndlessScrollListener;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import crypto.StringDecoder;
import http.RequestFactory;
import text.StringUtils;
import util.DisplayUtils;
import util.IntentFactory;
import v4.AnimeItem;

import java.util.ArrayList;

public class SearchDialogFragment extends BottomSheetDialogFragment {
   public final ArrayList<AnimeItem> relatedItems = new ArrayList<>();
   public final ArrayList<AnimeItem> resultItems = new ArrayList<>();
   /**
    * Returned by isLastPage() to the scroll listener; starts false.
    */
   public boolean lastPageReached;
   public RequestQueue requestQueue;
   public AnimeListAdapter resultsAdapter;
   public String urlPrefix;
   public String keyword;
   public String extraText;
   public RecyclerView resultsList;
   public ProgressBar loadingBar;
   public SpinKitView loadingSpinner;
   /**
    * Starts at 1 in the constructor and goes up by one on each loadMore().
    */
   public int page;
   public final int scrollDelay = 200;
   public GridLayoutManager gridLayoutManager;
   /**
    * Set to true at the start of each loadMore(); isLoading() returns it.
    */
   public boolean loadingMore;
   /**
    * Starts at 1 and is appended as decimal text at the end of each page URL.
    */
   public int startIndex;

   static {
      StringDecoder.decode(8836577446291470206L);
      StringDecoder.decode(8836577424816633726L);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // keyword stays null when the fragment has no arguments.
         this.keyword = arguments.getString(StringDecoder.decode(8836577777003951998L));
      }

      // Theme 0 keeps the dialog's default theme.
      this.setStyle(STYLE_NORMAL, 0);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_search_dialog__f_s, container, false);
      LinearLayout removeButton = (LinearLayout)IntentFactory.findLayout(8836577755529115518L, (TextView)view.findViewById(R.id.name_search), view, R.id.remove_fs);
      removeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            SearchDialogFragment.this.dismiss();
         }
      });
      TextView errorText = (TextView)view.findViewById(R.id.error_text);
      // A new queue is made each time the view is created; onDestroyView stops it.
      this.requestQueue = Volley.newRequestQueue(this.getActivity());
      this.loadingBar = (ProgressBar)view.findViewById(R.id.progressBar_fs);
      this.loadingSpinner = (SpinKitView)view.findViewById(R.id.progressBar2_fs);
      this.resultsList = (RecyclerView)view.findViewById(R.id.recyclerView_fs);
      // Only displaySize.x is used, divided by the column width below.
      android.graphics.Point displaySize = DisplayUtils.toDisplaySize(((WindowManager)this.getActivity().getSystemService(StringDecoder.decode(8836577708284475262L))).getDefaultDisplay());
      // Column count: screen width divided by a 110dp column
      int columnWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110.0F, this.getResources().getDisplayMetrics());
      this.getActivity();
      // Example: at a density of 2.625, 110dp is 288.75 and is cast to 288 px; a 1080 px wide
      // screen gives 1080 / 288 = 3 columns, since integer division drops the 0.75.
      this.gridLayoutManager = new GridLayoutManager(requireContext(), displaySize.x / columnWidth);
      cg.u_2 client = new cg.u_2();
      cg.w_2 request = RequestFactory.create(8836577678219704190L, new cg.w_2.a_2());
      // Fresh one-element counter that SearchHtmlPageCallback keeps across its retries.
      int[] attempts = new int[]{0};
      client.b(request).f(new SearchHtmlPageCallback(this, attempts, client, request));
      this.resultsList.addOnScrollListener(new EndlessScrollListener(this.gridLayoutManager) {
         @Override
         public final void loadMore() {
            SearchDialogFragment fragment = SearchDialogFragment.this;
            // Set before the task starts, so isLoading() already returns true while the page is
            // being fetched.
            fragment.loadingMore = true;
            ++fragment.page;
            fragment.loadingBar.setVisibility(View.VISIBLE);
            // The small bar marks loading more results; the spinner is for the first load.
            fragment.loadingSpinner.setVisibility(View.GONE);
            // fragment.new binds the inner task to this fragment, and doInBackground reads its
            // fields.
            fragment.new LoadPageTask().execute(new Void[0]);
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

   @Override
   public void onDestroyView() {
      // requestQueue is assigned only in onCreateView, so it can still be null here.
      if (requestQueue != null) {
         requestQueue.stop();
      }
      super.onDestroyView();
   }

   public SearchDialogFragment() {
      super();
      this.page = 1;
      this.lastPageReached = false;
      this.loadingMore = false;
      this.startIndex = 1;
   }

   /**
    * onPreExecute and onPostExecute only call super; the only work is queuing one Volley request
    * in doInBackground.
    */
   public final class LoadPageTask extends AsyncTask<Void, Void, Void> {
      /**
       * Holds the outer fragment in a field of the task, and the listeners built in doInBackground
       * receive this task.
       */
      public final SearchDialogFragment fragment = SearchDialogFragment.this;

      @Override
      public final void onPreExecute() {
         super.onPreExecute();
      }

      @Override
      public final void onPostExecute(Void result) {
         super.onPostExecute(result);
      }

      @Override
      public final Void doInBackground(Void... params) {
         // The URL is built with StringUtils.appendDecoded from urlPrefix and the Uri-encoded
         // keyword, then startIndex is appended. For example, Uri.encode turns "one piece" into
         // "one%20piece".
         StringBuilder builder = new StringBuilder();
         SearchDialogFragment fragment = SearchDialogFragment.this;
         StringUtils.appendDecoded(builder, fragment.urlPrefix, 8836577978867414910L);
         StringUtils.appendDecoded(builder, Uri.encode(fragment.keyword), 8836577828543559550L);
         String url = builder.append(fragment.startIndex).toString();
         JsonObjectRequest request = new JsonObjectRequest(url, new SearchResponseListener(this), new SearchErrorListener(this));
         // This only queues the request; the reply reaches the listeners after doInBackground has
         // already returned null.
         fragment.requestQueue.add(request);
         return null;
      }
   }
}
