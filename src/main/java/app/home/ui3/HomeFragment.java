/*
 * Hosts the home screen. onCreateView binds the views, fades the app bar while scrolling and
 * starts a chain of requests whose callbacks write back into this fragment's public fields.
 * initViews sends the section request to SectionCallback, and each section entry can lead through
 * SectionItemRunnable to the category request in CategoryCallback. That callback stores baseUrl,
 * endpointUrl and imageUrl and posts HomeRefreshTask, which sends the Volley home data request.
 * Its HomeDataListener fills previewItems and then calls fetchHomeData for the HTML page. The
 * three string fields stay null until the category response arrives, and the code in this chain
 * that reads them runs after it.
 */
package app.home.ui3;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import crypto.StringDecoder;

import requests.RequestFactory;

import app.anime.adapter3.AnimeGridAdapter;
import app.anime.adapter3.HomePreviewAdapter;

import util.IntentFactory;

import v4.AnimeItem;
import v4.HomePreviewItem;

import java.util.ArrayList;

public class HomeFragment extends androidx.fragment.app.Fragment {

    static {
        StringDecoder.decode(8836578885105514366L);
        StringDecoder.decode(8836578653177280382L);
    }

    public View dividerFive;
    public View dividerFour;
    public View dividerOne;
    public View dividerThree;
    /**
     * The callbacks swap loadingSpinner and homeTextLayout: after the last failed retry the
     * spinner is hidden and homeTextLayout is shown, while HomeRefreshTask shows the spinner
     * again.
     */
    public SpinKitView loadingSpinner;
    public LinearLayout homeTextLayout;
    public TextView notInternetText;
    /**
     * Created in onCreateView only when still null, then reused. HomeRefreshTask adds its JSON
     * requests to it, so it must exist before that task runs.
     */
    public RequestQueue requestQueue;


    public TextView labelOneText;
    public TextView labelFourText;
    public TextView labelThreeText;
    public TextView labelFiveText;
    public TextView moviesText;
    public TextView seriesText;
    public TextView allText;
    /**
     * Written by CategoryCallback from the last category entry. It is read at click time by the
     * three click listeners, by HomeRefreshTask to build its URLs, and by HomeDataListener and
     * fetchHomeData as a prefix.
     */
    public String baseUrl;
    public String endpointUrl;
    public String imageUrl;
    public ImageView errorImage;

    public ViewPager previewPager;
    public AppBarLayout appBarLayout;



    public HomePreviewAdapter homePreviewAdapter;
    public AnimeGridAdapter mStrAdapter;
    public AnimeGridAdapter movieAdapter;
    // the genre row's adapter (ShowResultsRunnable)
    public app.anime.adapter3.AnimeEpisodeAdapter previewAdapter;

    /**
     * Filled by HomeDataListener on each home data response and handed to a new HomePreviewAdapter
     * each time.
     */
    public final ArrayList<HomePreviewItem> previewItems = new ArrayList<>();
    public RecyclerView episodesList;
    public RecyclerView nowList;
    public RecyclerView moviesList;
    public RecyclerView animeList;


    public final ArrayList<v4.AnimeCard> genreItems = new ArrayList<>();
    public final ArrayList<AnimeItem> episodeItems = new ArrayList<>();
    public final ArrayList<AnimeItem> movieItems = new ArrayList<>();

    public final ArrayList<String> selectedTags = new ArrayList<>();

    /**
     * Starting value of the one-element retry counters created in initViews and
     * SectionItemRunnable.
     */
    public static final int RETRY_START = 0;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home___f_s, container, false);

        NestedScrollView nestedScrollView =  root.findViewById(R.id.nested_scrollview);

        // View.setOnScrollChangeListener exists from API 23, so on older devices the app bar keeps
        // its color.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int color = ContextCompat.getColor(requireContext(), R.color.black_transparent);
                    // Scroll offsets are capped at 255 px, so the ratio runs from 0 to 1. A
                    // scrollY of 51 gives 0.2, and anything from 255 up gives 1.
                    double percentage = (Math.min(255, scrollY) / 255f);
                    color = getColorWithAlpha(color, percentage);
                    appBarLayout.setBackgroundColor(color);

                }
            });
        }

        previewPager = (ViewPager)root.findViewById(R.id.home_preview_viewpager);

        episodesList = (RecyclerView)root.findViewById(R.id.rcv_eps);

        nowList = (RecyclerView)root.findViewById(R.id.rcv_now);

        moviesList = (RecyclerView)root.findViewById(R.id.rcv_movie);


        animeList = (RecyclerView)root.findViewById(R.id.rcv_anime);

        appBarLayout = (AppBarLayout)root.findViewById(R.id.app_bar_layout);
        homeTextLayout = (LinearLayout)root.findViewById(R.id.textView_home);
        loadingSpinner = (SpinKitView)root.findViewById(R.id.spin_kit);

        notInternetText = (TextView)root.findViewById(R.id.text_not_internet);

        moviesText = (TextView)root.findViewById(R.id.movie_txt);
        allText = (TextView)root.findViewById(R.id.all_txt);
        seriesText = (TextView)root.findViewById(R.id.series_txt);

        labelOneText = (TextView) root.findViewById(R.id.linear1);
        labelFourText = (TextView) root.findViewById(R.id.linear4);
        labelThreeText = (TextView) root.findViewById(R.id.linear3);
        labelFiveText = (TextView) root.findViewById(R.id.linear5);


        dividerOne = root.findViewById(R.id.view1);
        dividerFour = root.findViewById(R.id.view4);
        dividerThree = root.findViewById(R.id.view3);
        dividerFive = root.findViewById(R.id.view5);
        errorImage=(ImageView)root.findViewById(R.id.error_home);

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        allText.setText(StringDecoder.decode(8836582179345430398L));
        // initViews runs before the connectivity check, so the section request is sent even when
        // no network is found.
        initViews();

        // Check initial network state
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8836578940940089214L));

            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, and that case counts as
            // disconnected.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

            if (!isConnected) {
                // No internet on startup
                homeTextLayout.setVisibility(View.VISIBLE);
                notInternetText.setText(StringDecoder.decode(8836582140690724734L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                loadingSpinner.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            // Any exception here, such as one from a missing activity or service, is only printed,
            // and the view is still returned.
            e.printStackTrace();
        }

        return root;
    }
    private void initViews(){


        cg.u_2 httpClient =new cg.u_2();
        cg.w_2 httpRequest = RequestFactory.build(8836581797093341054L, new cg.w_2.a_2());
        int[] retryCount = {RETRY_START};
        httpClient.b(httpRequest).f(new SectionCallback(this,  retryCount, httpClient, httpRequest));
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {

    }
    /**
     * Scales the color's existing alpha by ratio and keeps its RGB. An alpha of 128 with ratio 0.5
     * gives 64, and the int cast drops any fraction.
     */
    private static int getColorWithAlpha(int color, double ratio) {
        int alpha = (int) (Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(alpha, r, g, b);
    }


    /**
     * Sends the HTML page request built from baseUrl and a decoded suffix, with a fresh retry
     * counter, and hands the result to HtmlPageCallback. baseUrl must already have been set by
     * CategoryCallback.
     */
    public static void fetchHomeData(HomeFragment fragment) {
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = u0_2.f(IntentFactory.joinDecoded(new StringBuilder(), fragment.baseUrl, 8836579623839889278L));
        int[] retryCount = {0};
        client.b(request).f(new HtmlPageCallback(fragment, retryCount, client, request));
    }

}
