/*
 * Builds the home screen and starts its loading chain. onCreateView binds the views, sets up the
 * app bar fade and enqueues the first request through EpisodeListCallback. That chain leads
 * through ShowTitleRunnable and HomeInfoCallback, which fill the URL fields here, and then
 * RefreshRunnable issues the preview, episode and now requests on requestQueue. The preview
 * response fills previewList, and SetAdapterRunnable then calls loadAnimeList. The callbacks write
 * this fragment's public fields and views directly, so the views must be bound in onCreateView
 * before any callback runs.
 */
package app.home2;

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

import app.anime.adapter.AnimeAdapter;
import app.network.RequestQueue;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import crypto.StringDecoder;

import http.HttpClient;
import http.HttpRequest;

import model.AnimeItem;
import model.HomeItem;

import requests.RequestFactory;

import toolbox.RequestQueueFactory;

import util.IntentFactory;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    public static final int START_INDEX;
    public TextView linearText1;
    public TextView linearText4;
    public TextView linearText3;
    public TextView linearText5;
    public TextView notInternetText;
    public TextView movieText;
    public TextView allText;
    /**
     * apiBaseUrl, baseUrl, listPath, episodePath, moviePath and nowPath are null until
     * HomeInfoCallback copies them from its response. The episode, movie and now URLs join
     * apiBaseUrl with their path.
     */
    public String apiBaseUrl;
    /**
     * Shared by all three RefreshRunnable requests, LoadMovieRunnable and the retry listeners.
     */
    public RequestQueue requestQueue;
    public String episodePath;
    public String moviePath;
    public ImageView errorImage;
    public String nowPath;
    public TextView seriesText;
    public AnimeAdapter animeAdapter;
    public LinearLayout homeTextLayout;

    public String listPath;

    public String baseUrl;

    public AnimeAdapter episodeAdapter;
    public View firstView;
    public View fourthView;
    public View thirdView;
    public View fifthView;
    public AnimeAdapter movieAdapter;
    public final ArrayList<AnimeItem> nowList = new ArrayList();

    public RecyclerView animeRecycler;
    public RecyclerView nowRecycler;
    public RecyclerView episodeRecycler;
    public RecyclerView movieRecycler;

    public AppBarLayout appBarLayout;
    public SpinKitView loadingSpinner;

    public ViewPager previewPager;
    /**
     * PreviewResponseListener appends to this list rather than replacing it, and
     * SetAdapterRunnable hands it to HomePagerAdapter.
     */
    public final ArrayList<HomeItem> previewList = new ArrayList();

    public final ArrayList<AnimeItem> episodeList = new ArrayList();
    public final ArrayList<AnimeItem> movieList = new ArrayList();

    static {
        START_INDEX = 0;
        StringDecoder.decode(8837109219077289854L);
        StringDecoder.decode(8837108987149055870L);
    }

    /**
     * Writes nothing into the bundle, so a recreated fragment reloads everything from the network
     * in onCreateView.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home___f_s, container, false);
        NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scrollview);

        // View.setOnScrollChangeListener exists only from API 23 (M); on older versions the app
        // bar keeps the background its layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fade in the app bar background as the content scrolls.
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldX, int oldY) {

                    int baseColor = ContextCompat.getColor(requireContext(), R.color.black_transparent);
                    // Goes from 0 at the top to 1 at 255 px of scroll and stays 1 beyond that; for
                    // example, scrollY 51 gives 0.2.
                    double alpha = Math.min(255, scrollY)/ 255F;

                    int redValue = Color.red(baseColor);
                    int blueValue = Color.blue(baseColor);
                    int greenValue = Color.green(baseColor);
                    // Only the alpha is scaled, so the RGB stays fixed. With a base alpha of 200
                    // and scrollY 51, the result is (int)(200 × 0.2) = 40.
                    int acctualAlpha = (int) (Color.alpha(baseColor) * alpha);
                    int finalColor = Color.argb(acctualAlpha, redValue, greenValue, blueValue);

                    appBarLayout.setBackgroundColor(finalColor);

                }
            });
        }

        // These lookups finish before the first request is enqueued below, because the callbacks
        // use these fields without null checks.
        previewPager = rootView.findViewById(R.id.home_preview_viewpager);
        episodeRecycler = rootView.findViewById(R.id.rcv_eps);
        nowRecycler = rootView.findViewById(R.id.rcv_now);
        movieRecycler = rootView.findViewById(R.id.rcv_movie);
        animeRecycler = rootView.findViewById(R.id.rcv_anime);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        loadingSpinner = rootView.findViewById(R.id.spin_kit);
        notInternetText = rootView.findViewById(R.id.text_not_internet);
        movieText = rootView.findViewById(R.id.movie_txt);
        allText = rootView.findViewById(R.id.all_txt);
        seriesText = rootView.findViewById(R.id.series_txt);
        linearText1 = rootView.findViewById(R.id.linear1);
        linearText4 = rootView.findViewById(R.id.linear4);
        linearText3 = rootView.findViewById(R.id.linear3);
        linearText5 = rootView.findViewById(R.id.linear5);
        homeTextLayout = rootView.findViewById(R.id.textView_home);
        firstView = rootView.findViewById(R.id.view1);
        fourthView = rootView.findViewById(R.id.view4);
        thirdView = rootView.findViewById(R.id.view3);
        fifthView = rootView.findViewById(R.id.view5);
        errorImage = rootView.findViewById(R.id.error_home);
        // onCreateView can run again on the same instance, so the queue is built only the first
        // time and is then kept.
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.create(getActivity());
        }
        seriesText.setText(StringDecoder.decode(8837111912021784446L));
        movieText.setText(StringDecoder.decode(8837111873367078782L));
        allText.setText(StringDecoder.decode(8837111839007340414L));




        // The request is built from a constant by RequestFactory. With retryCount starting at 0,
        // EpisodeListCallback allows three retries.
        final HttpClient client = new HttpClient();
        HttpRequest req = RequestFactory.create(8837111461050218366L, new HttpRequest.HttpRequestBuilder());
        final int[] retryCount = {0};

        // Enqueued before the connectivity check, so the request goes out even when that check
        // then shows the offline message.
        client.newCall(req).enqueue(new EpisodeListCallback(this, retryCount, client, req));

        try {
            // Any exception here, such as one from getActivity() returning null on a detached
            // fragment, is only printed, and the view is still returned.
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8837109274911864702L));
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network and counts as offline, the same
            // as a network that is present but not connected.
            boolean isConnected = netInfo != null && netInfo.isConnected();
            if (!isConnected) {
                homeTextLayout.setVisibility(View.VISIBLE);
                notInternetText.setText(StringDecoder.decode(8837111804647602046L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                loadingSpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }
    /**
     * Starts the list request with its own client and retry counter and passes the fragment to
     * ChapterListCallback. SetAdapterRunnable calls it after the preview adapter is set, by which
     * time HomeInfoCallback has filled listPath.
     */
    public static void loadAnimeList(HomeFragment fragment) {
        String endUrl = IntentFactory.appendDecoded(new StringBuilder(), fragment.listPath, 8837109502545131390L);
        final HttpClient client = new HttpClient();
        HttpRequest req = u0_2.f(endUrl);

        final int[] retryCount = {0};
        client.newCall(req).enqueue(new ChapterListCallback(fragment, retryCount, client, req));
    }

}
