/*
 * Builds the home screen: onCreateView inflates the layout, stores its widgets in public fields,
 * starts one network request and checks connectivity. The fields are public because the callback
 * and runnable classes in this package read and write them from outside. ItemCallback handles the
 * first response, ShowResultRunnable may start a follow-up request, ListCallback fills nowItems,
 * and SetAdapterRunnable and ErrorRunnable update the views. Those view updates are posted with
 * runOnUiThread, so view fields are only changed on the main thread. The request is sent before
 * the connectivity check, so the offline message and the network callbacks can both run.
 */
package app.anime.loader3;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.episode.CardAdapter;
import app.episode.EpisodeListAdapter;
import app.model.Anime;
import model.Episode;
import app.model.Genre;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import crypto.StringDecoder;

import java.util.ArrayList;

import com.android.volley.toolbox.Volley;

import requests.RequestFactory;

public class HomeFragment extends Fragment
{
    /**
     * Read by ShowResultRunnable before it starts its follow-up request; the static block sets it
     * once to 0.
     */
    public static final int INITIAL_STATE;
    public String query;
    public ViewPager previewPager;
    public EpisodeListAdapter pagerAdapter;
    public RecyclerView episodesList;
    public CardAdapter nowAdapter;
    public CardAdapter movieAdapter;
    public RecyclerView nowList;
    public RecyclerView movieList;
    public RecyclerView animeList;
    public AppBarLayout appBarLayout;
    public SpinKitView loadingView;
    public LinearLayout homeTextLayout;
    public TextView movieTab;
    public TextView allTab;
    public TextView seriesTab;
    public TextView linear1En;
    public TextView linear3En;
    public TextView linear4En;
    public TextView linear5En;
    public TextView statusText;
    public View view1;
    public View view4;
    public View view3;
    public View view5;
    public ImageView errorImage;
    /**
     * The four lists are final and created in the constructor, so callbacks can add to them
     * without null checks. Of these, only nowItems is filled in the code here, by ListCallback,
     * and it is only appended to.
     */
    public final ArrayList<Genre> previewItems;
    public final ArrayList<Episode> genreItems;
    public final ArrayList<Anime> episodeItems;
    public final ArrayList<Anime> nowItems;


    static {
        INITIAL_STATE = 0;
        StringDecoder.decode(8836209857220474750L);
        StringDecoder.decode(8836209625292240766L);
    }

    public HomeFragment() {
        previewItems = new ArrayList<>();
        genreItems = new ArrayList<>();
        episodeItems = new ArrayList<>();
        nowItems = new ArrayList<>();
        new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_home___f_s, viewGroup, false);
        // NestedScrollView is a FrameLayout subclass, so this cast only widens the type; the
        // listener is then set through the View API.
        FrameLayout frameLayout2 = ((FrameLayout) ((NestedScrollView) rootView.findViewById(R.id.nested_scrollview)));
        // View.setOnScrollChangeListener exists only from API 23, so on older devices no fade
        // listener is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            frameLayout2.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                // Fades the app bar background in as the content scrolls
                @Override
                public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    HomeFragment fragment = HomeFragment.this;
                    int color = ContextCompat.getColor(fragment.requireContext(), R.color.black_transparent);
                    // The scroll offset is capped at 255 and scaled to 0..1. For example, scrollY
                    // 0 gives 0, scrollY 102 gives 0.4, and any value from 255 up gives 1.
                    double d = Math.min(255, scrollY) / 255.0f;
                    int red = Color.red(color);
                    int green = Color.green(color);
                    int blue = Color.blue(color);
                    // Only alpha is scaled. With a resource alpha of 200 and a factor of 0.4, the
                    // new alpha is (int) 80.0 = 80; red, green and blue stay as in
                    // black_transparent.
                    color = Color.argb((int) (((double) Color.alpha(color)) * d), red, green, blue);
                    HomeFragment.this.appBarLayout.setBackgroundColor(color);
                }
            });
        }
        this.previewPager = ((ViewPager) rootView.findViewById(R.id.home_preview_viewpager));
        this.episodesList = ((RecyclerView) rootView.findViewById(R.id.rcv_eps));
        this.nowList = ((RecyclerView) rootView.findViewById(R.id.rcv_now));
        this.movieList = ((RecyclerView) rootView.findViewById(R.id.rcv_movie));
        this.animeList = ((RecyclerView) rootView.findViewById(R.id.rcv_anime));
        this.appBarLayout = ((AppBarLayout) rootView.findViewById(R.id.app_bar_layout));
        this.homeTextLayout = ((LinearLayout) rootView.findViewById(R.id.textView_home));
        this.loadingView = ((SpinKitView) rootView.findViewById(R.id.spin_kit));
        this.movieTab = ((TextView) rootView.findViewById(R.id.movie_txt));
        this.allTab = ((TextView) rootView.findViewById(R.id.all_txt));
        this.seriesTab = ((TextView) rootView.findViewById(R.id.series_txt));
        this.linear1En = ((TextView) rootView.findViewById(R.id.linear1));
        this.linear4En = ((TextView) rootView.findViewById(R.id.linear4));
        this.statusText = ((TextView) rootView.findViewById(R.id.text_not_internet));
        this.linear3En = ((TextView) rootView.findViewById(R.id.linear3));
        this.linear5En = ((TextView) rootView.findViewById(R.id.linear5));
        this.view1 = rootView.findViewById(R.id.view1);
        this.view4 = rootView.findViewById(R.id.view4);
        this.view3 = rootView.findViewById(R.id.view3);
        this.view5 = rootView.findViewById(R.id.view5);
        this.errorImage = ((ImageView) rootView.findViewById(R.id.error_home));
        Volley.newRequestQueue(getActivity());
        u_2 httpClient = new u_2();
        w_2 httpRequest = RequestFactory.build(8836210153573218174L, new w_2.a_2());
        // The request and a retry counter starting at 0 are handed to ItemCallback. The
        // one-element array lets every resend of the same request share and raise one count.
        int[] retries = new int[]{0};
        httpClient.b(httpRequest).f(new ItemCallback(this, retries, httpClient, httpRequest));
        try {
            // Any exception here, including getActivity() returning null, is printed and the view is still
            // returned.
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getActivity().getSystemService(StringDecoder.decode(8836209913055049598L));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean connected = false;
            // A null activeNetworkInfo means there is no active network, and it is treated the
            // same as a network that is not connected.
            if (activeNetworkInfo != null)
            {
                connected = activeNetworkInfo.isConnected();
            }
            // When offline, the status layout, message and wifi-off image are shown and the
            // spinner is hidden. The request started above is not cancelled here, so its callbacks
            // may change these views later.
            if (!connected) {
                this.homeTextLayout.setVisibility(View.VISIBLE);
                this.statusText.setText(StringDecoder.decode(8836211523667785598L));
                this.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                this.loadingView.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }
}
