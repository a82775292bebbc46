/*
 * Bottom sheet that searches for a query passed in its arguments and lists the results in a grid
 * that loads more as the user scrolls. Opening the view sends a request whose reply reaches
 * SearchCallback, which stores baseUrl and starts a SearchTask on the UI thread. Each SearchTask
 * builds the search URL and queues a Volley request, and its handlers fill results and update the
 * adapter. Paging state lives in page, fetchCount, loading and lastPageReached: the scroll
 * listener reads these fields and the response handlers update them.
 */
package app.home9;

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

import com.dravinor.day.R;

import app.list.AnimeListAdapter;
import model.AnimeItem;
import app.net.EndlessScrollListener;
import request.RequestFactory;
import imageloading.StringUtils;
import crypto.StringDecoder;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

public class SearchBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
/**
 * Every parsed item is added to results; the first successful fetch builds the adapter over this
 * list.
 */
public final ArrayList<AnimeItem> results = new ArrayList<>();
public final ArrayList<AnimeItem> pendingResults = new ArrayList<>();
public RecyclerView recyclerView;
public GridLayoutManager gridLayoutManager;
public ProgressBar progressBar;
public SpinKitView loadingSpinner;
public String query;
public RequestQueue requestQueue;
public AnimeListAdapter adapter;
public String baseUrl;
/**
 * loadMore bumps page, and once page reaches maxPage (200) the response handler sets
 * lastPageReached, so the scroll listener stops asking for more.
 */
public int page = 1;
public final int maxPage = 200;
public boolean lastPageReached = false;
public boolean loading = false;
/**
 * fetchCount, not page, is appended to the search URL. It rises only after a reply parses, so a
 * failed fetch repeats the same number.
 */
public int fetchCount = 1;

static {
StringDecoder.decode(8836195280101472126L);
StringDecoder.decode(8836195258626635646L);
}

@Override
public final void onCreate(Bundle bundle) {
super.onCreate(bundle);
Bundle arguments = getArguments();
if (arguments != null) {
query = arguments.getString(StringDecoder.decode(8836195610813953918L));
}
setStyle(STYLE_NORMAL, 0);
}

@Override
public final View onCreateView(LayoutInflater inflater, ViewGroup container,
Bundle savedInstanceState) {
View view = inflater.inflate(R.layout.fragment_search_dialog__f_s, container, false);
LinearLayout removeButton = (LinearLayout) IntentFactory.findView(8836195589339117438L,
(TextView) view.findViewById(R.id.name_search),
view,  R.id.remove_fs);
removeButton.setOnClickListener(view1 -> dismiss());
TextView errorText = view.findViewById(R.id.error_text);
// The queue is stopped in onDestroyView, so requests queued by SearchTask end when the view does.
requestQueue = Volley.newRequestQueue(getActivity());
progressBar = view.findViewById(R.id.progressBar_fs);
loadingSpinner = view.findViewById(R.id.progressBar2_fs);
recyclerView =  view.findViewById(R.id.recyclerView_fs);
final WindowManager wm =
(WindowManager) getActivity().getSystemService(StringDecoder.decode(8836195542094477182L));
final Display display = wm.getDefaultDisplay();
Point displaySize = DisplayUtils.toDisplaySize(display);
int width = displaySize.x;
int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110,
getResources().getDisplayMetrics());
// For example, a 1080-pixel-wide display at density 3 gives itemWidth 330 pixels and columns 1080
// / 330 = 3, because integer division drops the remainder.
int columns = width / itemWidth;
gridLayoutManager = new GridLayoutManager(getActivity(), columns);
// Started before the scroll listener is attached; the grid layout manager is set on the
// RecyclerView only when the first search reply arrives.
loadResults();
recyclerView.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
@Override
public boolean isLastPage() {
return lastPageReached;
}
@Override
public boolean isLoading() {
return loading;
}
@Override
public void loadMore() {
// loading is set before the task runs, so the listener won't trigger again until a parsed reply or
// a JSONException clears it.
loading = true;
page++;
progressBar.setVisibility(View.VISIBLE);
loadingSpinner.setVisibility(View.GONE);
// Load next page of results
new SearchTask().execute();
}
});
return view;
}

@Override
public void onDestroyView() {
if (requestQueue != null) {
requestQueue.stop();
}
super.onDestroyView();
}

private void loadResults() {
cg.u_2 client = new cg.u_2();
cg.w_2 request = RequestFactory.create(8836195512029706110L, new cg.w_2.a_2());
int[] retryCount = {0}; // Track the number of retries
// The one-element counter is shared by SearchCallback and each re-issue it makes.
client.b(request).f(new SearchCallback(this, retryCount, client, request));
}

public class SearchTask extends AsyncTask<Void, Void, Void> {
// Outer sheet, read by the response handlers
public final SearchBottomSheet sheet = SearchBottomSheet.this;

@Override
protected final void onPreExecute() {
super.onPreExecute();
}
/**
 * Runs off the main thread but only builds a URL and adds the request to the Volley queue; the
 * handlers run later, when Volley delivers the reply on the main thread.
 */
public Void doInBackground(Void... params) {
StringBuilder searchUrlBuilder = new StringBuilder();
// The URL is baseUrl, a decoded part, the URL-encoded query, another decoded part and fetchCount,
// so baseUrl must already have been set by SearchCallback.
StringUtils.append(searchUrlBuilder, baseUrl, 8836195718188136318L);
StringUtils.append(searchUrlBuilder, Uri.encode(query), 8836195662353561470L);
String searchUrl = searchUrlBuilder.append(fetchCount).toString();
JsonObjectRequest jsonRequest = new JsonObjectRequest(searchUrl,
new SearchResponseHandler(this),
new SearchErrorHandler(this));
requestQueue.add(jsonRequest);
return null;
}

protected final void onPostExecute(Void result) {
super.onPostExecute(result);
}
}

}
