/*
 * Builds the home screen and starts the chain of requests that fills it. onCreateView inflates the
 * layout, binds the views, fades the app bar as the page scrolls and enqueues the title request
 * handled by TitleListCallback. Later callbacks store baseUrl, prefixUrl and suffixUrl here,
 * PreviewListener fills episodeItems, and fetchHomeData then loads the HTML page. All these
 * callbacks use the fragment's public fields directly, so each stage assumes the earlier one has
 * set them.
 */
package app.search;

import util.IntentFactory;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.episodes.EpisodeListAdapter;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.model.AnimeItem;
import app.model.EpisodeItem;
import app.network.RequestQueue;
import app.requests.RequestFactory;
import app.volley.RequestQueueFactory;
import crypto.StringDecoder;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    public static final int DEFAULT_INDEX;
    public LinearLayout homeTextLayout;
    /**
     * Created empty with the fragment and filled by the response listeners; PreviewListener
     * appends to episodeItems without clearing it first.
     */
    public final ArrayList<EpisodeItem> episodeItems;
    public final ArrayList<AnimeItem> nowItems;
    public final ArrayList<AnimeItem> movieItems;
    public final ArrayList<AnimeItem> animeItems;
    public final ArrayList<String> titles;

    static {
        DEFAULT_INDEX = 0;
        StringDecoder.decode(8836475934739429246L);
        StringDecoder.decode(8836475702811195262L);
    }

    public HomeFragment() {
        this.episodeItems = new ArrayList<EpisodeItem>();
        this.nowItems = new ArrayList<AnimeItem>();
        this.movieItems = new ArrayList<AnimeItem>();
        this.animeItems = new ArrayList<AnimeItem>();
        this.titles = new ArrayList<String>();
    }

    /**
     * Null until HomeDataCallback copies them from the home-data response; fetchHomeData, the
     * click listeners and ShowLoadingRunnable build their URLs from them.
     */
    public String baseUrl;
    public String prefixUrl;
    public String suffixUrl;
    public ViewPager previewPager;
    public RecyclerView episodesRecycler;
    public RecyclerView nowRecycler;
    public RecyclerView movieRecycler;
    public RecyclerView animeRecycler;
    public SpinKitView spinKit;

    public TextView movieText;
    public TextView allText;
    public TextView seriesText;

    public TextView linear1Text;
    public TextView linear3Text;
    public TextView linear4Text;
    public TextView linear5Text;
    public View view1;
    public View view3;
    public View view4;
    public View view5;

    public AppBarLayout appBarLayout;
    public TextView notInternetText;
    public ImageView errorImage;
    /**
     * Created in onCreateView only while still null, so a rebuilt view reuses the fragment's
     * existing queue; ShowLoadingRunnable and the retry listener add their JSON requests to it.
     */
    public RequestQueue requestQueue;

    public EpisodeListAdapter nowAdapter;
    public EpisodeListAdapter movieAdapter;

    /**
     * Requests the page at baseUrl combined with a fixed key and hands the reply to
     * HtmlPageCallback, with a fresh retry counter for each call. baseUrl must already be set;
     * PreviewListener calls this after it fills the preview pager.
     */
    public static void fetchHomeData(final HomeFragment fragment) {
        final var call = new http.HttpClient();
        final var request = u0_2.f(IntentFactory.append(new StringBuilder(), fragment.baseUrl, 8836476209617336190L));
        final var failureRetries = new int[]{0};
        call.newCall(request).enqueue(new HtmlPageCallback(fragment, failureRetries, call, request));
    }

    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final var root = inflater.inflate(R.layout.fragment_home___f_s, container, false);
        final NestedScrollView scrollView = root.findViewById(R.id.nested_scrollview);
        // View.setOnScrollChangeListener needs API 23, so on older devices the app bar keeps its
        // initial background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(final View v, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
                    final int startColor = ContextCompat.getColor(HomeFragment.this.requireContext(), R.color.black_transparent);
                    // the app bar becomes opaque over the first 255 pixels of scrolling
                    final double darknessFactor = Math.min(255, scrollY) / 255.0F;
                    int red = Color.red(startColor);
                    int green = Color.green(startColor);
                    int blue = Color.blue(startColor);
                    int alpha = Color.alpha(startColor);
                    // Example: if the resource color's alpha were 200, scrollY 51 gives a factor
                    // of 0.2 and alpha 40; from scrollY 255 on, the alpha stays at the color's own
                    // 200, while red, green and blue never change.
                    alpha = (int) (alpha * darknessFactor);
                    final int finalColor = Color.argb(alpha, red, green, blue);
                    HomeFragment.this.appBarLayout.setBackgroundColor(finalColor);
                }
            });
        }
        previewPager = root.findViewById(R.id.home_preview_viewpager);
        episodesRecycler = root.findViewById(R.id.rcv_eps);
        nowRecycler = root.findViewById(R.id.rcv_now);
        movieRecycler = root.findViewById(R.id.rcv_movie);
        animeRecycler = root.findViewById(R.id.rcv_anime);
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        homeTextLayout = root.findViewById(R.id.textView_home);
        spinKit = root.findViewById(R.id.spin_kit);
        notInternetText = root.findViewById(R.id.text_not_internet);
        movieText = root.findViewById(R.id.movie_txt);
        allText = root.findViewById(R.id.all_txt);
        seriesText = root.findViewById(R.id.series_txt);
        linear1Text = root.findViewById(R.id.linear1);
        linear4Text = root.findViewById(R.id.linear4);
        linear3Text = root.findViewById(R.id.linear3);
        linear5Text = root.findViewById(R.id.linear5);
        view1 = root.findViewById(R.id.view1);
        view4 = root.findViewById(R.id.view4);
        view3 = root.findViewById(R.id.view3);
        view5 = root.findViewById(R.id.view5);
        errorImage = root.findViewById(R.id.error_home);
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.newQueue(getActivity());
        }
        allText.setText(StringDecoder.decode(8836478752237975422L));
        seriesText.setText(StringDecoder.decode(8836478717878237054L));
        // The title request goes out before the connectivity check, so it is sent even when the
        // device reports no network; TitleListCallback retries its failures.
        final var client = new HttpClient();
        final var request = RequestFactory.build(8836478339921115006L, new HttpRequest.Builder());
        final var failureRetries = new int[]{0};
        client.newCall(request).enqueue(new TitleListCallback(this, failureRetries, client, request));
        try {
            // A null activity or a failed service lookup throws here; any exception is printed and
            // the view is still returned.
            final var connectivityManager = (ConnectivityManager) this.getActivity().getSystemService(StringDecoder.decode(8836475990574004094L));
            final var networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, which counts as not connected.
            final var isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
                // Shows the offline message and icon in place of the spinner; the rest of the
                // loading chain is not stopped here.
                homeTextLayout.setVisibility(View.VISIBLE);
                notInternetText.setText(StringDecoder.decode(8836478683518498686L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                spinKit.setVisibility(View.GONE);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return root;
    }
}
