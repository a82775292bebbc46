/*
 * Builds the home screen and starts the chain of requests that fills it. onCreateView binds the
 * views into public fields that the callbacks and runnables of this package read and change, hands
 * a RequestFactory request to TitleListCallback with a fresh retry counter, and then checks
 * connectivity to show an offline message. A scroll listener fades the app bar background in as
 * the page scrolls. currentTitle is the shared state: HomeDataCallback writes it, and
 * HomeLoadRunnable and the three section click listeners read it.
 */
package app.feed3;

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

import requests.RequestFactory;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;

import crypto.StringDecoder;

import com.google.gson.Gson;

import com.android.volley.toolbox.Volley;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    private final ArrayList<String> names = new ArrayList<>();
    private final ArrayList<String> episodeNames = new ArrayList<>();
    public final ArrayList<String> seriesNames = new ArrayList<>();
    private final ArrayList<String> link = new ArrayList<>();
    private final ArrayList<String> img = new ArrayList<>();
    public AppBarLayout appBarLayout;
    public RecyclerView nowRecycler;
    public RecyclerView movieRecycler;
    public RecyclerView animeRecycler;
    public RecyclerView episodesRecycler;
    public ViewPager homePreviewPager;
    public LinearLayout homeTextLayout;
    public TextView notInternetText;
    public TextView movieText;
    public TextView seriesText;
    public TextView allText;
    public SpinKitView loadingIndicator;
    /**
     * One Gson instance that the anime, movie and episode callbacks use to parse response bodies
     * into HomeData.
     */
    public final Gson converter = new Gson();
    /**
     * Null until assigned; HomeDataCallback assigns it from each item of a home-data response.
     */
    public String currentTitle;
    public ImageView errorImage;
    /**
     * Starting value, 0, for each one-element retry counter array created in this package.
     */
    public static final int DEFAULT_INDEX = 0;

    static {
        // The decoded values are not used here.
        StringDecoder.decode(8837161613383333758L);
        StringDecoder.decode(8837161381455099774L);
    }
    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home___f_s, container, false);
        NestedScrollView vNestedScroll = view.findViewById(R.id.nested_scrollview);
        // View.setOnScrollChangeListener exists from API 23 (M); on older versions the app bar
        // keeps its initial background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            vNestedScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int mColorWithOpacity = ContextCompat.getColor(HomeFragment.this.requireContext(), R.color.black_transparent);
                    // The fade spans the first 255 pixels of scroll: scrollY 0 gives factor 0, 128
                    // gives about 0.502, and 255 or more gives 1.
                    int opacity = Math.min(255, scrollY);
                    float decimalOpacity = (float) opacity / 255.0f;
                    int alpha = HomeFragment.this.getAlphaComponent(mColorWithOpacity, decimalOpacity);
                    HomeFragment.this.appBarLayout.setBackgroundColor(alpha);
                }
            });
        }
        homePreviewPager = view.findViewById(R.id.home_preview_viewpager);
        episodesRecycler = view.findViewById(R.id.rcv_eps);
        nowRecycler = view.findViewById(R.id.rcv_now);
        movieRecycler = view.findViewById(R.id.rcv_movie);
        animeRecycler = view.findViewById(R.id.rcv_anime);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        homeTextLayout = view.findViewById(R.id.textView_home);
        loadingIndicator = view.findViewById(R.id.spin_kit);
        notInternetText = view.findViewById(R.id.text_not_internet);
        movieText = view.findViewById(R.id.movie_txt);
        allText = view.findViewById(R.id.all_txt);
        seriesText = view.findViewById(R.id.series_txt);
        TextView episodeTitle1 = view.findViewById(R.id.linear1);
        TextView episodeTitle4 = view.findViewById(R.id.linear4);
        TextView episodeTitle3 = view.findViewById(R.id.linear3);
        TextView episodeTitle5 = view.findViewById(R.id.linear5);
        @SuppressWarnings("unused") View divider1 = view.findViewById(R.id.view1);
        @SuppressWarnings("unused") View divider2 = view.findViewById(R.id.view4);
        @SuppressWarnings("unused") View divider3 = view.findViewById(R.id.view3);
        @SuppressWarnings("unused") View divider4 = view.findViewById(R.id.view5);
        errorImage = view.findViewById(R.id.error_home);
        Volley.newRequestQueue(getActivity()).stop();
        allText.setText(StringDecoder.decode(8837163142391691134L));
        u_2 client = new u_2();
        w_2 request = RequestFactory.create(8837161909736077182L, new w_2.a_2());
        // The array holds the count TitleListCallback raises on each failure.
        final int[] retryCount = {DEFAULT_INDEX};
        // This is handed off before the connectivity check below, so it happens even when offline,
        // and TitleListCallback then deals with its failures.
        client.b(request).f(new TitleListCallback(this, retryCount, client, request));
        try {
            // Any exception in this block, such as from a null activity or service, is printed and
            // the view is still returned.
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8837161669217908606L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // Offline: shows the text layout with a message and the no-wifi image and hides the
            // spinner; the request already handed off is not cancelled here.
            if (!isConnected) {
                homeTextLayout.setVisibility(View.VISIBLE);
                notInternetText.setText(StringDecoder.decode(8837163120916854654L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                loadingIndicator.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
    
    /**
     * Scales the color's alpha by percent and keeps its red, green and blue. The compound
     * assignment casts the product back to int, dropping the fraction: an alpha of 200 at 0.502
     * gives 100.
     */
    private int getAlphaComponent(int color, double percent) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        alpha *= percent;
        return Color.argb(alpha, red, green, blue);
    }
}
