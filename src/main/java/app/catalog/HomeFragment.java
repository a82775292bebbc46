/*
 * Builds the home screen: onCreateView inflates the layout, binds the section lists, labels and
 * status views into public fields, and starts a first request whose callback is handed this
 * fragment. The public fields and item lists are shared state that the listener classes in this
 * package read and fill, so the views must be bound before any response arrives. A scroll listener
 * fades the app bar background in as the page scrolls, and a connectivity check swaps the spinner
 * for an offline message when no network is connected.
 */
package app.catalog;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import anime.list.AnimeListAdapter2;
import crypto.StringDecoder;
import app.model.AnimeItem2;
import app.model.HomeAnimeItem;
import requests.RequestFactory;

public class HomeFragment extends androidx.fragment.app.Fragment {
    public static final int INITIAL_RETRY;
    /**
     * Path appended to apiUrl for the request whose response HomeListResponseListener parses into
     * mainItems; it is not assigned in this class.
     */
    public String animePath;
    public RecyclerView animeList;
    public ViewPager previewPager;
    public AppBarLayout appBarLayout;
    /**
     * Base address put in front of every section request built in HomeLoadTask and of the
     * addresses the click listeners pass on; it is not assigned in this class.
     */
    public String apiUrl;
    public String categoryTitle;
    public LinearLayout homeTitleLayout;
    public RecyclerView movieList;
    /**
     * Path appended to apiUrl for the request answered by PanelItemsResponseListener.
     */
    public String moviesPath;
    public RecyclerView nowList;
    public RecyclerView episodesList;
    /**
     * Shared queue for HomeLoadTask's three requests and for every retry RetryErrorListener
     * schedules.
     */
    public RequestQueue requestQueue;
    public AnimeListAdapter2 backupAdapter;
    public AnimeListAdapter2 mainAdapter;
    public TextView allLabel;
    public TextView movieLabel;
    public TextView seriesLabel;
    public TextView sectionOneTitle;
    public TextView sectionFourTitle;
    public TextView sectionThreeTitle;
    public TextView sectionFiveTitle;
    public View divider1;
    public View divider4;
    public View divider3;
    public View divider5;
    public ImageView errorImage;
    public TextView notInternetText;
    public SpinKitView loadingSpinner;
    public final ArrayList<HomeAnimeItem> sliderItems;
    public final ArrayList<AnimeItem2> episodeItems;
    public final ArrayList<AnimeItem2> movieItems;
    /**
     * Filled by HomeListResponseListener, one entry per array element, and handed to mainAdapter;
     * nothing in this class clears it.
     */
    public final ArrayList<AnimeItem2> mainItems;
    public final ArrayList<String> categoryNames;
    /**
     * Put in front of each item link in HomeListResponseListener and passed as an extra by the
     * click listeners.
     */
    public String siteUrl;

    static {
        INITIAL_RETRY = 0;
        StringDecoder.decode(8836890665371465598L);
        StringDecoder.decode(8836890433443231614L);
    }

    /**
     * Only the item lists are created here, so they exist before onCreateView; the view fields
     * stay null until onCreateView binds them.
     */
    public HomeFragment() {
        this.sliderItems = new ArrayList<>();
        this.episodeItems = new ArrayList<>();
        this.movieItems = new ArrayList<>();
        this.mainItems = new ArrayList<>();
        this.categoryNames = new ArrayList<>();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home___f_s, container, false);
        FrameLayout nestedScrollView = (NestedScrollView) view.findViewById(R.id.nested_scrollview);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the app bar
        // keeps its starting background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View view, int i10, int i11, int i12, int i13) {
                    HomeFragment homeFragment = HomeFragment.this;
                    // The colour is looked up again on every scroll event, and requireContext() must return a
                    // context while the view scrolls.
                    int backgroundTransparentColor = ContextCompat.getColor(homeFragment.requireContext(), R.color.black_transparent);
                    // i11 is the new vertical scroll offset, capped at 255 and scaled to 0..1; for
                    // example an offset of 100 gives about 0.39, so a colour alpha of 255 becomes
                    // 100, and any offset of 255 or more keeps the full alpha.
                    double min = Math.min(255, i11) / 255.0F;
                    homeFragment.getClass();
                    int red = Color.red(backgroundTransparentColor);
                    int green = Color.green(backgroundTransparentColor);
                    int blue = Color.blue(backgroundTransparentColor);
                    // Only the alpha channel is scaled; red, green and blue keep the resource
                    // colour's values.
                    homeFragment.appBarLayout.setBackgroundColor(Color.argb((int) (Color.alpha(backgroundTransparentColor) * min), red, green, blue));
                }
            });
        }
        this.previewPager = (ViewPager) view.findViewById(R.id.home_preview_viewpager);
        this.episodesList = (RecyclerView) view.findViewById(R.id.rcv_eps);
        this.nowList = (RecyclerView) view.findViewById(R.id.rcv_now);
        this.movieList = (RecyclerView) view.findViewById(R.id.rcv_movie);
        this.animeList = (RecyclerView) view.findViewById(R.id.rcv_anime);
        this.appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        this.homeTitleLayout = (LinearLayout) view.findViewById(R.id.textView_home);
        this.loadingSpinner = (SpinKitView) view.findViewById(R.id.spin_kit);
        this.notInternetText = (TextView) view.findViewById(R.id.text_not_internet);
        this.movieLabel = (TextView) view.findViewById(R.id.movie_txt);
        this.allLabel = (TextView) view.findViewById(R.id.all_txt);
        this.seriesLabel = (TextView) view.findViewById(R.id.series_txt);
        this.sectionOneTitle = (TextView) view.findViewById(R.id.linear1);
        this.sectionFourTitle = (TextView) view.findViewById(R.id.linear4);
        this.sectionThreeTitle = (TextView) view.findViewById(R.id.linear3);
        this.sectionFiveTitle = (TextView) view.findViewById(R.id.linear5);
        this.divider1 = view.findViewById(R.id.view1);
        this.divider4 = view.findViewById(R.id.view4);
        this.divider3 = view.findViewById(R.id.view3);
        this.divider5 = view.findViewById(R.id.view5);
        this.errorImage = (ImageView) view.findViewById(R.id.error_home);
        // The queue is made once per fragment instance, so a recreated view reuses it instead of
        // opening another.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getActivity());
        }
        this.allLabel.setText(StringDecoder.decode(8836892971768903550L));
        this.movieLabel.setText(StringDecoder.decode(8836892937409165182L));
        this.seriesLabel.setText(StringDecoder.decode(8836892903049426814L));
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = RequestFactory.buildRequest(8836892516502370174L, new cg.w_2.a_2());
        // A one-element array lets TagLoadCallback change the shared attempt count, starting at
        // zero, after this method has returned.
        int[] retries = {0};
        client.b(request).f(new TagLoadCallback(this, retries, client, request));
        try {
            // The check runs after the request has been started, so the request goes out even when
            // offline; any exception thrown while checking is printed and the view is still
            // returned.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8836890721206040446L))).getActiveNetworkInfo();
            // No active network and a network that reports not connected are handled the same way:
            // the title area shows the offline message and icon and the spinner is hidden.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                this.homeTitleLayout.setVisibility(View.VISIBLE);
                this.notInternetText.setText(StringDecoder.decode(8836892860099753854L));
                this.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                this.loadingSpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
