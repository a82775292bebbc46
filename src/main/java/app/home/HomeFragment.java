/*
 * Home screen fragment. It inflates the layout, hides the lists, pager and app bar until data
 * arrives, and starts a chain of requests. onCreateView checks connectivity and then enqueues the
 * section-list request for SectionListCallback. That callback leads through ContentCheckTask,
 * HomeConfigCallback and RandomServerLoader to Volley requests whose listeners fill the item
 * lists. Those classes read and write serverUrl and requestQueue directly, so requestQueue has to
 * exist before RandomServerLoader runs.
 */
package app.home;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.anime.episodes.ItemAdapter;
import app.model.AnimeItem;
import app.model.EpisodeItem;
import app.network.RequestQueue;

import request.RequestFactory;

import http.HttpClient;
import http.HttpRequest;

import crypto.StringDecoder;

import toolbox.RequestQueueFactory;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    public RecyclerView nowList;
    public RecyclerView movieList;
    public RecyclerView animeList;
    public RecyclerView episodesList;
    public ViewPager previewPager;
    /**
     * ItemsResponseListener appends to this list and removes entries whose title contains a marker
     * string. Nothing here clears the list, so a second response adds to the first.
     */
    public final ArrayList<EpisodeItem> items = new ArrayList<>();
    public final ArrayList<AnimeItem> nowItems = new ArrayList<>();
    public final ArrayList<AnimeItem> movieItems = new ArrayList<>();
    public final ArrayList<AnimeItem> animeItems = new ArrayList<>();
    public ItemAdapter nowAdapter;
    public ItemAdapter movieAdapter;
    public ItemAdapter episodeAdapter;

    public AppBarLayout appBar;
    public ProgressBar progressBar;
    public TextView linear1Text;
    public TextView linear3Text;
    public TextView linear4Text;
    public TextView linear5Text;
    public TextView allText;
    public TextView movieText;
    public TextView seriesText;
    public LinearLayout homeTextLayout;
    public View divider1;
    public View divider2;
    public View divider3;
    public View divider4;
    /**
     * Set to 0 in the static block below.
     */
    public static final int INITIAL_COUNT;

    public String serverUrl;
    public RequestQueue requestQueue;

    public ImageView errorImage;
    public TextView notInternetText;

    static {
        INITIAL_COUNT = 0;
        StringDecoder.decode(8836775397039175550L);
        StringDecoder.decode(8836775165110941566L);
    }

    public HomeFragment() {
        new ArrayList<>();
    }

    // Intentionally saves no instance state
    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.dravinor.day.R.layout.fragment_home___f_s, container, false);
        NestedScrollView nestedScrollView = view.findViewById(com.dravinor.day.R.id.nested_scrollview);

        // View.setOnScrollChangeListener needs API 23, so older devices get no app bar fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int startColor = ContextCompat.getColor(getContext(), com.dravinor.day.R.color.black_transparent);
                    // The scroll offset is capped at 255 and turned into a 0 to 1 fraction. For
                    // example, scrollY 0 gives 0.0, 128 gives about 0.502, and 300 gives 1.0.
                    double alphaPercentage = Math.min(255, scrollY) / 255.0f;
                    int color = getAlphaColor(startColor, alphaPercentage);
                    appBar.setBackgroundColor(color);
                }

                private int getAlphaColor(int i, double alphaPercentage) {
                    int red = Color.red(i);
                    int green = Color.green(i);
                    int blue = Color.blue(i);
                    // Only alpha is scaled; RGB is kept from the colour resource. If the resource
                    // alpha were 128 and the fraction 0.5, the result is (int) 64.0 = 64. The
                    // resource's own alpha is therefore the most the bar reaches.
                    int alpha = (int) (Color.alpha(i) * alphaPercentage);
                    return Color.argb(alpha, red, green, blue);
                }
            });
        }

        // Each id must exist in this layout. Otherwise findViewById returns null and the
        // setVisibility calls below throw.
        previewPager = view.findViewById(com.dravinor.day.R.id.home_preview_viewpager);
        episodesList = view.findViewById(com.dravinor.day.R.id.rcv_eps);
        nowList = view.findViewById(com.dravinor.day.R.id.rcv_now);
        movieList = view.findViewById(com.dravinor.day.R.id.rcv_movie);
        animeList = view.findViewById(com.dravinor.day.R.id.rcv_anime);
        appBar = view.findViewById(com.dravinor.day.R.id.app_bar_layout);
        progressBar = view.findViewById(com.dravinor.day.R.id.spin_kit);
        movieText = view.findViewById(com.dravinor.day.R.id.movie_txt);
        allText = view.findViewById(com.dravinor.day.R.id.all_txt);
        seriesText = view.findViewById(com.dravinor.day.R.id.series_txt);
        linear1Text = view.findViewById(com.dravinor.day.R.id.linear1);
        linear4Text = view.findViewById(com.dravinor.day.R.id.linear4);
        linear3Text = view.findViewById(com.dravinor.day.R.id.linear3);
        homeTextLayout = view.findViewById(com.dravinor.day.R.id.textView_home);
        linear5Text = view.findViewById(com.dravinor.day.R.id.linear5);
        divider1 = view.findViewById(com.dravinor.day.R.id.view1);
        divider2 = view.findViewById(com.dravinor.day.R.id.view4);
        divider3 = view.findViewById(com.dravinor.day.R.id.view3);
        divider4 = view.findViewById(com.dravinor.day.R.id.view5);
        errorImage = view.findViewById(com.dravinor.day.R.id.error_home);
        notInternetText = view.findViewById(com.dravinor.day.R.id.text_not_internet);

        // Content views start hidden. This fragment itself never makes them visible again.
        nowList.setVisibility(View.GONE);
        movieList.setVisibility(View.GONE);
        animeList.setVisibility(View.GONE);
        episodesList.setVisibility(View.GONE);
        previewPager.setVisibility(View.GONE);
        appBar.setVisibility(View.GONE);
        // Created only once per fragment instance and kept across onCreateView calls.
        // RandomServerLoader and the retry listeners add their requests to this queue.
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.create(getActivity());
        }

        try {
            // Any exception in this check, such as a null activity, is caught and printed. The
            // request below is still enqueued either way.
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getActivity().getSystemService(StringDecoder.decode(8836775452873750398L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network or no connection, the offline message and icon are shown and
            // the spinner is hidden. The section request is still sent.
            if (!(networkInfo != null && networkInfo.isConnected())) {
                homeTextLayout.setVisibility(View.VISIBLE);
                notInternetText.setText(StringDecoder.decode(8836777243875112830L));
                errorImage.setImageResource(com.dravinor.day.R.drawable.baseline_wifi_off_24);
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpClient client = new HttpClient();
        HttpRequest request = RequestFactory.build(8836775693391918974L, new HttpRequest.HttpRequestBuilder());
        // The one-element counter lets SectionListCallback retry up to 3 times on IOException.
        int[] retryCount = {0};
        SectionListCallback sectionListCallback = new SectionListCallback(this, retryCount, client, request);
        // The call is asynchronous, so the view is returned before any response.
        // SectionListCallback posts its UI work through runOnUiThread.
        client.newCall(request).enqueue(sectionListCallback);

        return view;
    }
}
