/*
 * Builds the home screen and drives its loading chain. onCreateView finds the views and queues a
 * status request handled by PreviewStatusCallback, which in turn queues the home data request.
 * HomeDataCallback then fills title, url and posterUrl and calls the static load methods.
 * loadRandomPreview feeds ListParseCallback, which fills the slider and then calls loadAnimeList,
 * while loadNowList's ScrapeCallback posts its results back to the UI thread. The callbacks share
 * state only through this fragment's public views, fields and lists.
 */
package app.home10;

import util.IntentFactory;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.network.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import toolbox.RequestQueueFactory;

import anime.list2.AnimeAdapter;
import anime.list2.ServerEpisodeAdapter;

import http.HttpClient;
import http.HttpRequest;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Random;

import animemodel.SliderItem;
import model.ItemInfo;
import models.ServerEpisodeItem;

import imageloading.StringUtils;

import crypto.StringDecoder;

public class HomeFragment extends Fragment {
    public ImageView errorImage;
    public TextView linearText1;
    public TextView linearText4;
    public TextView linearText3;
    public TextView linearText5;
    public TextView notInternetText;
    public TextView movieText;
    public TextView seriesText;
    public TextView allText;

    public View divider1;
    public View divider4;
    public View divider3;
    public View divider5;

    public RecyclerView animeList;
    public RecyclerView movieList;
    public RecyclerView episodesList;
    public RecyclerView nowList;

    public ViewPager previewPager;
    public AppBarLayout appBar;
    public LinearLayout homeTitleLayout;
    public SpinKitView loadingSpinner;
    public RequestQueue requestQueue;

    /**
     * Set by HomeDataCallback from each home entry. The load methods build their URLs from these
     * fields, and the tap listeners copy them into intents.
     */
    public String title;
    public String url;
    public String posterUrl;

    public AnimeAdapter movieAdapter;
    public AnimeAdapter episodeAdapter;
    public ServerEpisodeAdapter serverEpisodeAdapter;

    public static final int ZERO_INDEX;
    /**
     * Filled by ListParseCallback and shown in the preview pager through HomeSliderAdapter.
     */
    public final ArrayList<SliderItem> animeItems = new ArrayList<>();
    public final ArrayList<ItemInfo> episodeItems = new ArrayList<>();

    public final ArrayList<ServerEpisodeItem> nowItems = new ArrayList<>();
    /**
     * Grows on the UI thread through ScrapeCallback; RecyclerSetupTask wraps it in a new
     * AnimeAdapter after each addition.
     */
    public final ArrayList<ItemInfo> movieItems = new ArrayList<>();

    static {
        // The decode calls run once when the class loads; their results are not stored.
        ZERO_INDEX = 0;
        StringDecoder.decode(8837147693394327422L);
        StringDecoder.decode(8837147435696289662L);
    }

    public HomeFragment() {
        new ArrayList<>();
    }

    /**
     * Writes nothing to the bundle, so a re-created fragment starts with empty fields and requests
     * its data again in onCreateView.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.dravinor.day.R.layout.fragment_home___f_s, container, false);
        // The scroll view is held as a FrameLayout, a superclass of NestedScrollView, which is all
        // the listener registration needs.
        FrameLayout scrollView = (NestedScrollView) view.findViewById(com.dravinor.day.R.id.nested_scrollview);

        // View.OnScrollChangeListener exists only from API 23, so on older devices the app bar
        // keeps its colour while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.OnScrollChangeListener scrollListener = new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Context context = requireContext();
                    int color = ContextCompat.getColor(context, com.dravinor.day.R.color.black_transparent);
                    // Scroll offsets past 255 pixels are capped, so the bar reaches full colour
                    // once the content has moved 255 pixels.
                    int alpha = Math.min(255, scrollY);

                    // The app bar gets more opaque as the content scrolls up.
                    double scaleFactor = alpha / 255.0f;
                    int red = Color.red(color);
                    int green = Color.green(color);
                    int blue = Color.blue(color);
                    int alphaChannel = Color.alpha(color);

                    // For scrollY 100 and a colour alpha of 200, the factor is about 0.392 and the
                    // new alpha is (int) 78.4 = 78; the red, green and blue channels are kept.
                    int scaledAlpha = (int) (alphaChannel * scaleFactor);

                    int transparentColor = Color.argb(scaledAlpha, red, green, blue);
                    appBar.setBackgroundColor(transparentColor);
                }
            };

            scrollView.setOnScrollChangeListener(scrollListener);
        }

        // Every view is looked up before a request is queued, because the request callbacks touch
        // these fields, such as loadingSpinner and homeTitleLayout.
        previewPager = view.findViewById(com.dravinor.day.R.id.home_preview_viewpager);
        episodesList = view.findViewById(com.dravinor.day.R.id.rcv_eps);
        nowList = view.findViewById(com.dravinor.day.R.id.rcv_now);
        movieList = view.findViewById(com.dravinor.day.R.id.rcv_movie);
        animeList = view.findViewById(com.dravinor.day.R.id.rcv_anime);
        appBar = view.findViewById(com.dravinor.day.R.id.app_bar_layout);
        homeTitleLayout = view.findViewById(com.dravinor.day.R.id.textView_home);
        loadingSpinner = view.findViewById(com.dravinor.day.R.id.spin_kit);
        notInternetText = view.findViewById(com.dravinor.day.R.id.text_not_internet);
        movieText = view.findViewById(com.dravinor.day.R.id.movie_txt);
        allText = view.findViewById(com.dravinor.day.R.id.all_txt);
        seriesText = view.findViewById(com.dravinor.day.R.id.series_txt);
        linearText1 = view.findViewById(com.dravinor.day.R.id.linear1);
        linearText4 = view.findViewById(com.dravinor.day.R.id.linear4);
        linearText3 = view.findViewById(com.dravinor.day.R.id.linear3);
        linearText5 = view.findViewById(com.dravinor.day.R.id.linear5);
        divider1 = view.findViewById(com.dravinor.day.R.id.view1);
        divider4 = view.findViewById(com.dravinor.day.R.id.view4);
        divider3 = view.findViewById(com.dravinor.day.R.id.view3);
        divider5 = view.findViewById(com.dravinor.day.R.id.view5);
        errorImage = view.findViewById(com.dravinor.day.R.id.error_home);

        // The queue is created once per fragment instance and reused when the view is re-created.
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.create(getActivity());
        }

        // The labels for the series and all buttons come from decoded strings.
        long futaxKey = 8837151971181754238L;
        seriesText.setText(StringDecoder.decode(futaxKey));

        futaxKey = 8837151936822015870L;
        allText.setText(StringDecoder.decode(futaxKey));

        futaxKey = 8837151576044763006L;
        String previewUrl = StringDecoder.decode(futaxKey);
        // A failed request ends loading with the title layout shown, as no home data is requested
        // then.
        JsonObjectRequest previewRequest = new JsonObjectRequest(previewUrl, new PreviewStatusCallback(this), new IgnoreErrorCallback(this));

        // On success, PreviewStatusCallback checks the status array and may queue the home data
        // request on this same queue.
        requestQueue.add(previewRequest);

        // The connectivity check runs after the request is queued, so an offline start still sends
        // it. Any exception here is only printed, and the view is still returned.
        try {
            long connectivityKey = 8837147749228902270L;
            String connectivityService = StringDecoder.decode(connectivityKey);
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(connectivityService);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = false;

            // No active network yields null info and counts as offline, as does an active network
            // that is not connected.
            if (networkInfo != null && networkInfo.isConnected()) {
                isConnected = true;
            }

            if (!isConnected) {
                homeTitleLayout.setVisibility(View.VISIBLE);
                futaxKey = 8837151902462277502L;
                notInternetText.setText(StringDecoder.decode(futaxKey));
                errorImage.setImageResource(com.dravinor.day.R.drawable.baseline_wifi_off_24);
                loadingSpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Called by ListParseCallback after the slider is set. The URL is fragment.url joined with an
     * encoded suffix, and the one-element array is a counter that starts at 0 and that the
     * callback can change.
     */
    public static void loadAnimeList(HomeFragment fragment) {
        HttpClient client = new HttpClient();
        String url = IntentFactory.concat(new StringBuilder(), fragment.url, 8837148947524777854L);
        HttpRequest request = u0_2.f(url);
        int[] retryCount = new int[1];
        client.newCall(request).enqueue(new GridPageCallback(fragment, retryCount, client, request));
    }

    /**
     * Called for each home entry. ScrapeCallback increments the shared counter on each network
     * failure and resends the same request up to three times before showing the error.
     */
    public static void loadNowList(HomeFragment fragment) {
        HttpClient httpClient = new HttpClient();
        String url = IntentFactory.concat(new StringBuilder(), fragment.url, 8837147852308117374L);
        HttpRequest httpRequest = u0_2.f(url);

        int[] retryHolder = new int[1];

        httpClient.newCall(httpRequest).enqueue(new ScrapeCallback(fragment, retryHolder, httpClient, httpRequest));
    }
    /**
     * Follows the same pattern as the other loads, with its own encoded suffix and a fresh
     * counter. SearchPageCallback receives the fragment, counter, client and request.
     */
    public static void loadEpisodeList(HomeFragment fragment) {
        HttpClient client = new HttpClient();
        String url = IntentFactory.concat(new StringBuilder(), fragment.url, 8837148380589094782L);
        HttpRequest request = u0_2.f(url);

        int[] retryCount = new int[1];

        client.newCall(request).enqueue(new SearchPageCallback(fragment, retryCount, client, request));
    }

    /**
     * Puts the screen into its loading state by hiding the pager, app bar and all four lists and
     * showing the spinner. It then requests one of twelve preview URLs, each made from the
     * fragment title and a different encoded part.
     */
    public static void loadRandomPreview(HomeFragment fragment) {
        fragment.previewPager.setVisibility(View.GONE);
        fragment.appBar.setVisibility(View.GONE);
        fragment.episodesList.setVisibility(View.GONE);
        fragment.nowList.setVisibility(View.GONE);
        fragment.movieList.setVisibility(View.GONE);
        fragment.animeList.setVisibility(View.GONE);
        fragment.loadingSpinner.setVisibility(View.VISIBLE);

        // nextInt(12) returns 0 to 11, so each of the twelve cases is equally likely; for example,
        // 7 picks the eighth encoded part.
        int randomIndex = new Random().nextInt(12);
        String randomPath;

        switch (randomIndex) {
            case 0:
                StringBuilder builder0 = new StringBuilder().append(fragment.title);
                long key0 = 8837151318346725246L;
                randomPath = StringUtils.buildString(key0, builder0);
                break;
            case 1:
                StringBuilder builder1 = new StringBuilder().append(fragment.title);
                long key1 = 8837151137958098814L;
                randomPath = StringUtils.buildString(key1, builder1);
                break;
            case 2:
                StringBuilder builder2 = new StringBuilder().append(fragment.title);
                long key2 = 8837150953274505086L;
                randomPath = StringUtils.buildString(key2, builder2);
                break;
            case 3:
                StringBuilder builder3 = new StringBuilder().append(fragment.title);
                long key3 = 8837150772885878654L;
                randomPath = StringUtils.buildString(key3, builder3);
                break;
            case 4:
                StringBuilder builder4 = new StringBuilder().append(fragment.title);
                long key4 = 8837150588202284926L;
                randomPath = StringUtils.buildString(key4, builder4);
                break;
            case 5:
                StringBuilder builder5 = new StringBuilder().append(fragment.title);
                long key5 = 8837150403518691198L;
                randomPath = StringUtils.buildString(key5, builder5);
                break;
            case 6:
                StringBuilder builder6 = new StringBuilder().append(fragment.title);
                long key6 = 8837150223130064766L;
                randomPath = StringUtils.buildString(key6, builder6);
                break;
            case 7:
                StringBuilder builder7 = new StringBuilder().append(fragment.title);
                long key7 = 8837150038446471038L;
                randomPath = StringUtils.buildString(key7, builder7);
                break;
            case 8:
                StringBuilder builder8 = new StringBuilder().append(fragment.title);
                long key8 = 8837149858057844606L;
                randomPath = StringUtils.buildString(key8, builder8);
                break;
            case 9:
                StringBuilder builder9 = new StringBuilder().append(fragment.title);
                long key9 = 8837149673374250878L;
                randomPath = StringUtils.buildString(key9, builder9);
                break;
            case 10:
                StringBuilder builder10 = new StringBuilder().append(fragment.title);
                long key10 = 8837149492985624446L;
                randomPath = StringUtils.buildString(key10, builder10);
                break;
            case 11:
                StringBuilder builder11 = new StringBuilder().append(fragment.title);
                long key11 = 8837149312596998014L;
                randomPath = StringUtils.buildString(key11, builder11);
                break;
            default:
                StringBuilder builderDefault = new StringBuilder().append(fragment.title);
                long keyDefault = 8837149132208371582L;
                randomPath = StringUtils.buildString(keyDefault, builderDefault);
        }

        // Parsing goes to ListParseCallback. Errors go to RetryErrorListener, which also receives
        // the fragment, the chosen URL and the numbers 3 and 1000.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(
                randomPath,
                new ListParseCallback(fragment),
                new RetryErrorListener(3, 1000, fragment, randomPath));

        fragment.requestQueue.add(jsonRequest);
    }
}
