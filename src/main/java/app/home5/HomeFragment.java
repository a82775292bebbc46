/*
 * Hosts the home screen and holds the state the other home5 classes share: view references, server
 * settings and item lists that the callbacks read and write directly. onCreateView binds the
 * views, creates the Volley queue and sends the first request to ItemsCallback. That leads through
 * ContentCheckRunnable and ContentCallback to the Volley requests in RefreshHomeRunnable. Preview
 * results then reach SetAdapterRunnable, which starts FetchDataTask to read a page in the
 * background and post RequestLauncher. The fragment must be attached with its view created before
 * these callbacks touch fields, which is why several of them check getActivity() first.
 */
package app.home5;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.util.ArrayList;

import app.browse.AnimeGridAdapter;
import crypto.StringDecoder;
import model.AnimeEntry;
import app.model.AnimeItem;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

public class HomeFragment extends androidx.fragment.app.Fragment {

	public static final int DEFAULT_RETRY = 0;
	/**
	 * HomeItemsListener appends one entry per preview item. Nothing here clears the list, so a
	 * second preview response adds to the earlier entries.
	 */
	public final ArrayList<AnimeEntry> previewItems = new ArrayList<>();
	public final ArrayList<AnimeItem> episodeItems = new ArrayList<>();
	public final ArrayList<AnimeItem> nowItems = new ArrayList<>();
	public final ArrayList<AnimeItem> movieItems = new ArrayList<>();
	/**
	 * Created in onCreateView() before the first request goes out, since the later callbacks queue their
	 * requests on it.
	 */
	public RequestQueue requestQueue;
	/**
	 * ContentCallback copies these paths from the settings response; RefreshHomeRunnable appends
	 * episode and movie paths to serverHost.
	 */
	public String episodeUrlPath;
	public String movieUrlPath;
	public String animeUrlPath;
	public ViewPager previewViewPager;
	public AnimeGridAdapter latestAdapter;
	public AnimeGridAdapter nowPlayingAdapter;
	public RecyclerView episodesRecycler;
	public RecyclerView nowRecycler;
	public RecyclerView movieRecycler;
	public RecyclerView animeRecycler;
	/**
	 * Base prepended without a separator to relative links in HomeItemsListener and FetchDataTask,
	 * and passed as an extra by the click listeners. It stays null until ContentCallback runs.
	 */
	public String serverUrl;
	/**
	 * Prefix for every request URL RefreshHomeRunnable builds, also handed to the list screen by
	 * the click listeners.
	 */
	public String serverHost;
	public TextView movieText;
	public TextView allText;
	public TextView seriesText;
	public TextView linear1Text;
	public TextView linear4Text;
	public TextView linear3Text;
	public TextView linear5Text;
	public View divider3View;
	public View divider4View;
	public View divider5View;
	public View divider1View;
	public AnimeGridAdapter recommendedAdapter;
	public ImageView errorImage;
	public TextView notInternetText;
	public LinearLayout homeTextLayout;
	public SpinKitView spinKit;
	public AppBarLayout appBarLayout;

	static {
		StringDecoder.decode(8836738163967686526L);
		StringDecoder.decode(8836737932039452542L);
	}

	/**
	 * Views are bound and requestQueue is created before the first request, because its callback
	 * chain later reads those fields. The request goes out before the connectivity check, so it is
	 * sent even when offline and then depends on ItemsCallback's retries.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_home___f_s, container, false);
		NestedScrollView scrollView = view.findViewById(R.id.nested_scrollview);

		// View.setOnScrollChangeListener exists only from API 23, so on older devices the app bar
		// background does not follow the scroll.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				@Override
				public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
					int BASE_COLOR = ContextCompat.getColor(requireContext(), R.color.black_transparent);
					int maxAlpha = 255; // Max alpha value
					// A scroll of 255 px or more gives the base color's full alpha; scrollY 0
					// gives a fully transparent bar.
					int alpha = Math.min(maxAlpha, scrollY); // Clamp alpha to maxAlpha
					double alphaPercentage = (float) alpha / maxAlpha; // Calculate the alpha percentage
					// Fade the app bar background in with the scroll position
					int red = Color.red(BASE_COLOR);
					int green = Color.green(BASE_COLOR);
					int blue = Color.blue(BASE_COLOR);
					// Only the alpha channel scales. With a base alpha of 200 at scrollY 100, 200
					// * 100 / 255 = 78.4, truncated to 78, while red, green and blue stay
					// unchanged.
					int blendedColor = Color.argb((int) (Color.alpha(BASE_COLOR) * alphaPercentage), red, green, blue);
					appBarLayout.setBackgroundColor(blendedColor);
				}
			});
		}

		previewViewPager = view.findViewById(R.id.home_preview_viewpager);
		episodesRecycler = view.findViewById(R.id.rcv_eps);
		nowRecycler = view.findViewById(R.id.rcv_now);
		movieRecycler = view.findViewById(R.id.rcv_movie);
		animeRecycler = view.findViewById(R.id.rcv_anime);
		appBarLayout = view.findViewById(R.id.app_bar_layout);
		spinKit = view.findViewById(R.id.spin_kit);
		notInternetText = view.findViewById(R.id.text_not_internet);
		movieText = view.findViewById(R.id.movie_txt);
		allText = view.findViewById(R.id.all_txt);
		seriesText = view.findViewById(R.id.series_txt);
		linear1Text = view.findViewById(R.id.linear1);
		linear4Text = view.findViewById(R.id.linear4);
		linear3Text = view.findViewById(R.id.linear3);
		linear5Text = view.findViewById(R.id.linear5);
		homeTextLayout = view.findViewById(R.id.textView_home);
		divider1View = view.findViewById(R.id.view1);
		divider4View = view.findViewById(R.id.view4);
		divider3View = view.findViewById(R.id.view3);
		divider5View = view.findViewById(R.id.view5);
		errorImage = view.findViewById(R.id.error_home);


		seriesText.setText(StringDecoder.decode(8836740332926171006L));
		allText.setText(StringDecoder.decode(8836740289976498046L));

		// onCreateView runs again whenever the view is recreated on the same instance; the null
		// check keeps one queue per fragment instance.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(getActivity());
		}

		cg.u_2 client = new cg.u_2();
		cg.w_2 request = be.f_2.a(8836738460320429950L, new cg.w_2.a_2());
		// Single-element array shared with ItemsCallback, so every retry sees the same counter.
		int[] retries = {0};
		client.b(request).f(new ItemsCallback(this, retries, client, request));
		try {
			ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(
					StringDecoder.decode(8836738219802261374L));
			NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
			// A null NetworkInfo means there is no active network, which counts as disconnected.
			boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
			if (!isConnected) {
				homeTextLayout.setVisibility(View.VISIBLE);
				notInternetText.setText(StringDecoder.decode(8836740268501661566L));
				errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
				spinKit.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	/**
	 * Saves nothing and does not call the superclass, so no fragment or view state goes into the
	 * bundle.
	 */
	@Override
	public final void onSaveInstanceState(Bundle savedInstanceState) {
	}

	/**
	 * Fetches a page under serverUrl in the background, logs the link and image URL of each
	 * matched element, then posts RequestLauncher to the UI thread. The extracted values are only
	 * logged and are not stored in any list.
	 */
	@SuppressWarnings("deprecation")
	public final class FetchDataTask extends AsyncTask<Void, Void, Void> {
	    public final HomeFragment fragment = HomeFragment.this;
		@Override
		public final void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public final Void doInBackground(Void... voids) {
			HomeFragment fragment = HomeFragment.this;
			try {
				// Download and parse the HTML page
				Document document = Jsoup.connect(fragment.serverUrl + StringDecoder.decode(8836740917041723262L)).get();

				// Select the matching elements
				Elements elements = document.select(StringDecoder.decode(8836740861207148414L));

				// Get the size of elements
				int size = elements.size();
				Log.d(StringDecoder.decode(8836740818257475454L), StringDecoder.decode(8836740801077606270L) + document);
				Log.d(StringDecoder.decode(8836740775307802494L), StringDecoder.decode(8836740753832966014L) + elements);
				Log.d(StringDecoder.decode(8836740723768194942L), StringDecoder.decode(8836740702293358462L) + size);

				// Extract the link, name and image of each element
				for (int i = 0; i < size; i++) {
					String href = elements.select(StringDecoder.decode(8836740697998391166L)).select(StringDecoder.decode(8836740633573881726L)).eq(
							i).attr(StringDecoder.decode(8836740616394012542L));
					String linkUrl = fragment.serverUrl + StringDecoder.decode(8836740599214143358L) + href;
					String name = elements.select(StringDecoder.decode(8836740590624208766L)).select(
							StringDecoder.decode(8836740526199699326L)).select(
							StringDecoder.decode(8836740513314797438L)).eq(i).text();
					String imageSrc = elements.select(StringDecoder.decode(8836740491839960958L)).select(
							StringDecoder.decode(8836740427415451518L)).eq(i).attr(
							StringDecoder.decode(8836740418825516926L));
					String imageLinkUrl = fragment.serverUrl + StringDecoder.decode(8836740397350680446L) + imageSrc;

					// Log each extracted information
					Log.d(StringDecoder.decode(8836740388760745854L), linkUrl);
					Log.d(StringDecoder.decode(8836740362990942078L), imageLinkUrl);
				}
				// RequestLauncher is posted only if the page loads without an IOException and the
				// fragment is still attached.
				if (fragment.getActivity() != null) {
					final Runnable aRunnable = new RequestLauncher(this);
					fragment.getActivity().runOnUiThread(aRunnable);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public final void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
		}
	}
}
