/*
 * Builds the home screen. onCreateView inflates the layout, keeps references to its sections and
 * starts the first request. That request's SectionsCallback fills category and then triggers the
 * per-section loads that fill the adapters and lists held here. The lists are final and created
 * once per fragment instance, while the adapters and category are set later by the callbacks and
 * runnables that share this object's public fields. On API 23 and up, scrolling fades in the app
 * bar's background, and a connectivity check switches to the offline layout when no connected
 * network is found.
 */
package app.home4;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import crypto.StringDecoder;
import app.anime.adapter2.AnimeCardAdapter;
import app.anime.adapter2.EpisodeListAdapter;
import model.CategoryItem;
import model.ScrapedEntry;
import model.ScrapedItem;
import requests.RequestFactory;

import java.util.ArrayList;

/**
 * Callbacks and runnables in this package read and write these public fields directly, and that is
 * how results reach the views.
 */
public class HomeFragment extends androidx.fragment.app.Fragment {
    public static final int defaultMode;
    public View loadingSpinner;
    public LinearLayout offlineLayout;
    public TextView loadingLabelA;
    public TextView loadingLabelB;
    public TextView recentTitle;
    public TextView firstSectionTitle;
    public ViewPager previewPager;
    public TextView seriesTitle;
    public TextView allTitle;
    public RecyclerView episodeRecycler;
    public RecyclerView nowRecycler;
    public RecyclerView movieRecycler;
    public RecyclerView animeRecycler;
    public AppBarLayout appBar;
    public TextView notInternetText;
    public ImageView errorImage;
    public TextView movieTitle;
    public EpisodeListAdapter previewAdapter;
    /**
     * Empty until SectionsCallback stores the last entry it receives. URL building and click
     * handlers read it at the time they run.
     */
    public String category;
    public AnimeCardAdapter episodeAdapter;
    public final ArrayList<ScrapedEntry> previewItems;
    public AnimeCardAdapter nowAdapter;
    public AnimeCardAdapter movieAdapter;
    public final ArrayList<ScrapedItem> genreItems;
    public View divider1;
    public View divider4;
    public View divider3;
    public View divider5;
    public final ArrayList<CategoryItem> episodeItems;
    public final ArrayList<CategoryItem> nowItems;
    public final ArrayList<CategoryItem> movieItems;

    static {
        defaultMode = 0;
        StringDecoder.decode(8836399669005154174L);
        StringDecoder.decode(8836399437076920190L);
    }

    public HomeFragment() {
        super();
        final ArrayList<ScrapedEntry> archived = new ArrayList<>();
        previewItems = archived;
        final ArrayList<ScrapedItem> archiveditems = new ArrayList<>();
        genreItems = archiveditems;
        final ArrayList<CategoryItem> episodeitems = new ArrayList<>();
        episodeItems = episodeitems;
        final ArrayList<CategoryItem> nowitems = new ArrayList<>();
        nowItems = nowitems;
        final ArrayList<CategoryItem> movieitems = new ArrayList<>();
        movieItems = movieitems;
    }

    /**
     * Nothing is written to the bundle, so none of the lists, adapters or category survive the
     * fragment being recreated.
     */
    @Override
    public final void onSaveInstanceState(final Bundle savedInstanceState) {

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View anime = inflater.inflate(R.layout.fragment_home___f_s, container, false);
        // Below API 23 no scroll listener is set, and the app bar keeps the background the layout
        // gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((NestedScrollView) anime.findViewById(R.id.nested_scrollview)).setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(final View v, final int x, final int y, final int oldX, final int oldY) {
                    // fade the app bar in as the content scrolls
                    final int baseColor = ContextCompat.getColor(HomeFragment.this.requireContext(), R.color.black_transparent);
                    // The scroll offset is capped at 255 and scaled to 0..1, so the bar is
                    // transparent at the top and reaches the color's own alpha after 255 pixels.
                    // For example, y = 51 gives 0.2, and a base alpha of 200 becomes 40.
                    final double alpha = Math.min(255, y) / 255.0f;
                    final int red = Color.red(baseColor);
                    final int green = Color.green(baseColor);
                    final int blue = Color.blue(baseColor);
                    final int colorWithAlpha = Color.argb((int) (Color.alpha(baseColor) * alpha), red, green, blue);
                    HomeFragment.this.appBar.setBackgroundColor(colorWithAlpha);
                }
            });
        }
        this.previewPager = anime.findViewById(R.id.home_preview_viewpager);
        this.episodeRecycler = anime.findViewById(R.id.rcv_eps);
        this.nowRecycler = anime.findViewById(R.id.rcv_now);
        this.movieRecycler = anime.findViewById(R.id.rcv_movie);
        this.animeRecycler = anime.findViewById(R.id.rcv_anime);
        this.appBar = anime.findViewById(R.id.app_bar_layout);
        this.offlineLayout = anime.findViewById(R.id.textView_home);
        this.loadingSpinner = anime.findViewById(R.id.spin_kit);
        this.notInternetText = anime.findViewById(R.id.text_not_internet);
        this.movieTitle = anime.findViewById(R.id.movie_txt);
        this.allTitle = anime.findViewById(R.id.all_txt);
        this.seriesTitle = anime.findViewById(R.id.series_txt);
        this.firstSectionTitle = anime.findViewById(R.id.linear1);
        this.loadingLabelA = anime.findViewById(R.id.linear4);
        this.loadingLabelB = anime.findViewById(R.id.linear3);
        this.recentTitle = anime.findViewById(R.id.linear5);
        this.divider1 = anime.findViewById(R.id.view1);
        this.divider4 = anime.findViewById(R.id.view4);
        this.divider3 = anime.findViewById(R.id.view3);
        this.divider5 = anime.findViewById(R.id.view5);
        this.errorImage = anime.findViewById(R.id.error_home);
        Volley.newRequestQueue(this.getActivity());
        this.recentTitle.setText(StringDecoder.decode(8836403315432388478L));
        this.allTitle.setText(StringDecoder.decode(8836403272482715518L));
        // The request is sent before the connectivity check below, so it goes out even when
        // offline. The one-element counter array is shared with SectionsCallback, which uses it to
        // limit how often this same request is sent again.
        final cg.u_2 homeClient = new cg.u_2();
        final cg.w_2 anime2 = RequestFactory.build(8836399965357897598L, new cg.w_2.a_2());
        final int[] anime3 = {0};
        homeClient.b(anime2).f(new SectionsCallback(this, anime3, homeClient, anime2));
        try {
            final ConnectivityManager anime5 = (ConnectivityManager) this.getActivity().getSystemService(StringDecoder.decode(8836399724839729022L));
            int anime6 = 0;
            final NetworkInfo anime7 = anime5.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network and counts as offline, as does a
            // network that is not connected.
            if (anime7 != null) {
                final boolean connected = anime7.isConnected();
                if (connected) {
                    anime6 = 1;
                }
            }
            // Only the offline case changes the views here. When connected, the spinner keeps its
            // layout state until later code changes it.
            if (anime6 == 0) {
                this.offlineLayout.setVisibility(View.VISIBLE);
                this.notInternetText.setText(StringDecoder.decode(8836403242417944446L));
                this.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                this.loadingSpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return anime;
    }
}
