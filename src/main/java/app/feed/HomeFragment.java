/*
 * Builds the home screen. It inflates the layout, stores its views and data in public fields that
 * this package's callbacks read and write, and starts the first JSON load. baseUrl, categoryPath,
 * listPath and detailPath stay null until HomeLoadCallback fills them. HomeRefreshTask,
 * fetchBaseData and the three label click listeners all build their URLs from those fields, so
 * they only work after that response. A connectivity check runs after the first request is queued
 * and swaps the spinner for an offline message when no network is active.
 */
package app.feed;

import util.IntentFactory;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import app.anime.list.AnimeCardAdapter;
import model.AnimeItem;
import app.model.EpisodeItem2;
import http.HttpClient;
import http.HttpRequest;
import network.RequestFactory;
import app.network.RequestQueue;
import requests.RequestQueueFactory;
import strings.StringDecoder;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    /**
     * Set to 0 in the static block below.
     */
    public static final int START_INDEX;

    public ViewPager previewPager;
    public RecyclerView episodesList, nowList, movieList, animeList;
    public final ArrayList<EpisodeItem2> episodeItems = new ArrayList<>();
    public final ArrayList<AnimeItem> nowItems = new ArrayList<>();
    public final ArrayList<AnimeItem> movieItems = new ArrayList<>();
    public final ArrayList<AnimeItem> animeItems = new ArrayList<>();
    public AnimeCardAdapter episodeAdapter, animeAdapter;
    public final ArrayList<String> titles = new ArrayList<>();
    public AppBarLayout appBar;
    public ImageView errorIcon;
    public LinearLayout homeMessageLayout;
    public SpinKitView loadingSpinner;
    /**
     * Null until a HomeLoadCallback response assigns it. It is concatenated into request URLs,
     * where a null becomes the text "null".
     */
    public String baseUrl;
    public String categoryPath;
    public String listPath;
    public String detailPath;
    public TextView sectionTitleOne, sectionTitleFour, sectionTitleThree, sectionTitleFive;
    public TextView noInternetText;
    public TextView movieLabel, allLabel, seriesLabel;
    public View dividerOne, dividerFour, dividerThree, dividerFive;
    /**
     * Created at most once per fragment instance because of the null check in onCreateView, so a
     * recreated view reuses the same queue.
     */
    public RequestQueue requestQueue;

    static {
        START_INDEX = 0;
        StringDecoder.decode(8836753329497208702L);
        StringDecoder.decode(8836753097568974718L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home___f_s, container, false);

        NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scrollview);
        // View.setOnScrollChangeListener exists only from API 23 (M). On older devices the app bar
        // keeps its initial background.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // app bar fades in as the content scrolls down
            nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                int baseColor = ContextCompat.getColor(requireContext(), R.color.black_transparent);
                // The (float) cast applies to min's result, so the division is in floating point.
                // Integer division would give 0 for every scroll below 255. For example, scrollY
                // 102 gives ratio 0.4, so a base alpha of 200 becomes 80. Any scrollY of 255 or
                // more gives the full base alpha.
                double ratio = (float)Math.min(255, scrollY)/255;
                int argb = Color.argb((int) (Color.alpha(baseColor) * ratio), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
                appBar.setBackgroundColor(argb);
            });
        }

        previewPager = rootView.findViewById(R.id.home_preview_viewpager);
        episodesList = rootView.findViewById(R.id.rcv_eps);
        nowList = rootView.findViewById(R.id.rcv_now);
        movieList = rootView.findViewById(R.id.rcv_movie);
        animeList = rootView.findViewById(R.id.rcv_anime);
        appBar = rootView.findViewById(R.id.app_bar_layout);

        homeMessageLayout = rootView.findViewById(R.id.textView_home);
        loadingSpinner = rootView.findViewById(R.id.spin_kit);
        noInternetText = rootView.findViewById(R.id.text_not_internet);
        movieLabel = rootView.findViewById(R.id.movie_txt);
        allLabel = rootView.findViewById(R.id.all_txt);
        seriesLabel = rootView.findViewById(R.id.series_txt);
        sectionTitleOne = rootView.findViewById(R.id.linear1);
        sectionTitleFour = rootView.findViewById(R.id.linear4);
        sectionTitleThree = rootView.findViewById(R.id.linear3);
        sectionTitleFive = rootView.findViewById(R.id.linear5);
        dividerOne = rootView.findViewById(R.id.view1);
        dividerFour = rootView.findViewById(R.id.view4);
        dividerThree = rootView.findViewById(R.id.view3);
        dividerFive = rootView.findViewById(R.id.view5);
        errorIcon = rootView.findViewById(R.id.error_home);

        // Keeps the queue from an earlier onCreateView on this instance instead of making a new
        // one.
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.newRequestQueue(getActivity());
        }
        seriesLabel.setText(StringDecoder.decode(8836756121225951102L));
        movieLabel.setText(StringDecoder.decode(8836756078276278142L));
        allLabel.setText(StringDecoder.decode(8836756043916539774L));

        HttpClient client = new HttpClient();
        HttpRequest request = RequestFactory.build(8836755665959417726L, new HttpRequest.HttpRequestBuilder());
        // A fresh one-element counter starting at 0 goes with this load, the same shape
        // HomeLoadCallback uses to allow up to three retries.
        client.newCall(request).enqueue(new JsonListCallback(this, new int[] { 0 }, client, request));

        // This runs after the request is queued, so the request goes out whether or not the device
        // is online. Any exception here, for example from a null activity or manager, is printed
        // and the view is still returned.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8836753385331783550L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
                homeMessageLayout.setVisibility(View.VISIBLE);
                noInternetText.setText(StringDecoder.decode(8836756009556801406L));
                errorIcon.setImageResource(R.drawable.baseline_wifi_off_24);
                loadingSpinner.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return rootView;
    }

    /**
     * Nothing is written to the bundle and super is not called, so this fragment saves no instance
     * state here.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {}

    /**
     * Reads homeFragment.baseUrl when called, so it needs a HomeLoadCallback response to have set
     * it first. Each call makes its own client and its own zeroed retry counter for
     * ScrapeCallback.
     */
    public static void fetchBaseData(HomeFragment homeFragment) {
        HttpClient client = new HttpClient();
        HttpRequest request = u0_2.f(IntentFactory.concatDecoded(new StringBuilder(), homeFragment.baseUrl, 8836753776173807486L));
        client.newCall(request).enqueue(new ScrapeCallback(homeFragment, new int[] { 0 }, client, request));
    }

}
