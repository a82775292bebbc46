/*
 * Inflates the home screen, stores its views in public fields, and starts loading its data.
 * Callback classes read and write those fields. JsonParseCallback and RetryListener receive the
 * fragment directly, and LoadHomeTask reaches it through ConfigCallback.fragment. The first
 * request's result is passed to UrlCallback. The Volley queue and the item lists live here, so the
 * request, retry and display classes all work on the same fragment state. The connectivity check
 * only changes what is shown; it does not stop the request.
 */
package app.anime;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import anime.episode.AnimeGridAdapter;
import crypto.StringDecoder;
import model.AnimeItem;
import model.EpisodeItem;
import requests.RequestFactory;

public class HomeFragment extends Fragment {

    /**
     * Prefix for every request URL built in LoadHomeTask and for the click listeners' extras. It
     * is not assigned in this class, so it must be set before those run.
     */
    public String baseUrl;

    /**
     * Appended to baseUrl in LoadHomeTask to form the URL whose response JsonParseCallback parses.
     */
    public String animeUrl;
    /**
     * Appended to baseUrl in LoadHomeTask to form the URL handled by RecommendListHandler.
     */
    public String seriesUrl;
    public View divider1, divider4, divider3, divider5;
    public ViewPager previewPager;
    public RecyclerView episodesList, nowList, movieList, animeList;
    public AnimeGridAdapter adapter, secondAdapter;
    public SpinKitView loadingSpinner;
    public ImageView errorImage;
    public AppBarLayout appBar;
    public LinearLayout homeTextLayout;
    public TextView notInternetText,
            movieText, allText, seriesText,
            linear1Text, linear4Text,
            linear3Text, linear5Text;

    /**
     * Shared by LoadHomeTask and RetryListener; both add requests to it and assume it already
     * exists.
     */
    public RequestQueue requestQueue;

    public static final int initialValue;

    public String primaryUrl;
    public String selectedTitle;
    public final ArrayList<EpisodeItem> episodeItems = new ArrayList<>();
    public final ArrayList<AnimeItem> animeItems = new ArrayList<>();
    public final ArrayList<AnimeItem> seriesItems = new ArrayList<>();
    /**
     * Final, and the shown code only appends to it. Items from every successful anime response
     * therefore accumulate, and each new adapter shows all of them.
     */
    public final ArrayList<AnimeItem> pendingItems = new ArrayList<>();

    static {
        initialValue = 0;
        StringDecoder.decode(8836551199746324350L);
        StringDecoder.decode(8836550967818090366L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflator, ViewGroup viewGroup, Bundle bundle) {
        final View rootView = inflator.inflate(R.layout.fragment_home___f_s, viewGroup, false);

        NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.nested_scrollview);
        // View.setOnScrollChangeListener exists only from API 23. On older devices no listener is
        // set and the app bar keeps its initial background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override
                public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    Fragment fragment = HomeFragment.this;
                    int color = ContextCompat.getColor(fragment.requireContext(), R.color.black_transparent);

                    // The app bar becomes opaque over the first 255 pixels of scrolling
                    final double AMOUNT_SCROLL = Math.min(255, scrollY) / 255f;
                    int red = Color.red(color);
                    int green = Color.green(color);
                    int blue = Color.blue(color);
                    // Only the alpha is scaled; the RGB of black_transparent is kept. For example,
                    // with a resource alpha of 200 and scrollY 51, the factor is 0.2 and the new
                    // alpha is (int)(200 * 0.2) = 40.
                    color = Color.argb((int) (Color.alpha(color) * AMOUNT_SCROLL), red, green, blue);

                    HomeFragment.this.appBar.setBackgroundColor(color);
                }
            });
        }
        previewPager = (ViewPager) rootView.findViewById(R.id.home_preview_viewpager);
        episodesList =
                (RecyclerView) rootView.findViewById(R.id.rcv_eps);
        nowList =
                (RecyclerView) rootView.findViewById(R.id.rcv_now);
        movieList =
                (RecyclerView) rootView.findViewById(R.id.rcv_movie);
        animeList =
                (RecyclerView) rootView.findViewById(R.id.rcv_anime);
        appBar = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
        homeTextLayout = (LinearLayout) rootView.findViewById(R.id.textView_home);
        loadingSpinner = (SpinKitView) rootView.findViewById(R.id.spin_kit);
        notInternetText =
                (TextView) rootView.findViewById(R.id.text_not_internet);
        movieText = (TextView) rootView.findViewById(R.id.movie_txt);
        allText = (TextView) rootView.findViewById(R.id.all_txt);
        seriesText = (TextView) rootView.findViewById(R.id.series_txt);
        linear1Text = (TextView) rootView.findViewById(R.id.linear1);
        linear4Text = (TextView) rootView.findViewById(R.id.linear4);
        linear3Text = (TextView) rootView.findViewById(R.id.linear3);
        linear5Text = (TextView) rootView.findViewById(R.id.linear5);
        divider1 = rootView.findViewById(R.id.view1);
        divider4 = rootView.findViewById(R.id.view4);
        divider3 = rootView.findViewById(R.id.view3);
        divider5 = rootView.findViewById(R.id.view5);
        errorImage = (ImageView) rootView.findViewById(R.id.error_home);

        // Created only when missing, so a view recreated for the same fragment instance reuses the
        // existing queue and its pending requests.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        allText.setText(StringDecoder.decode(8836553544798467966L));
        seriesText.setText(StringDecoder.decode(8836553510438729598L));
        movieText.setText(StringDecoder.decode(8836553467489056638L));

        cg.w_2 request = RequestFactory.create(8836553089531934590L, new cg.w_2.a_2());

        cg.u_2 client = new cg.u_2();
        int[] priorityAdvSrc = {0};
        // The fragment, the one-element array, the client and the request are all handed to
        // UrlCallback, which receives the response.
        client.b(request).f(new UrlCallback(this, priorityAdvSrc, client, request));

        try {
            // Runs after the request is already issued, so being offline changes only the UI. A
            // null activity or a failing lookup falls into the catch block, and the view is still
            // returned.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8836551255580899198L))).getActiveNetworkInfo();
            // A null NetworkInfo counts as not connected.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            if (!isConnected) {
                homeTextLayout.setVisibility(View.VISIBLE);
                notInternetText.setText(StringDecoder.decode(8836553433129318270L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                // Only the spinner is hidden; the lists keep whatever visibility they have.
                loadingSpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Writes nothing to the bundle and does not call super, so values such as baseUrl and the item
     * lists are not kept in saved state.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }
}
