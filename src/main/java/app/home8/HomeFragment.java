/*
 * Builds the home screen and starts its loading. onCreateView inflates the layout, stores its
 * views in public fields that the callbacks in this package read and change, and tints the app bar
 * as the page scrolls. It starts two loads: a Volley request whose TitleListCallback fills titles
 * and thumbnails, and a request whose ServerListCallback leads on to ServerCategoryCallback. That
 * callback in turn posts HomeRefreshRunnable, which starts the page requests. A connectivity check
 * at the end only changes what is shown.
 */
package app.home8;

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

import app.ui.AnimeAdapter;
import app.ui.EpisodeListAdapter;
import cg.u_2;
import cg.w_2;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import crypto.StringDecoder;
import com.android.volley.toolbox.JsonArrayRequest;
import http.RequestFactory;
import model.AnimeEntry;
import model.CategoryItem;
import app.search.RankedSearchResult;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    public static final int INITIAL_PAGE = 0;
    /**
     * Lists created once in the constructor; as final fields, the callbacks add to these same
     * instances for the fragment's whole life.
     */
    public final ArrayList<RankedSearchResult> episodeItems;
    public final ArrayList<CategoryItem> categoryItems;
    public final ArrayList<AnimeEntry> nowItems;
    public final ArrayList<AnimeEntry> movieItems;
    public AppBarLayout appBar;
    public View view1, view3, view4, view5;
    public TextView sectionOneText, sectionFourText, sectionThreeText, sectionFiveText;
    public RequestQueue requestQueue;
    public ViewPager previewPager;
    public LinearLayout homeTextLayout;
    public SpinKitView loadingSpinner;
    public RecyclerView episodesRecycler, nowRecycler, movieRecycler, animeRecycler;
    public EpisodeListAdapter episodeAdapter;
    public AnimeAdapter nowAdapter, movieAdapter;
    public TextView noInternetText,seriesTabText,movieTabText,allTabText;
    public ImageView errorImage;
    public final ArrayList<String> titles;
    public final ArrayList<String> thumbnails;
    /**
     * Set by ServerCategoryCallback to the last category entry. HomeRefreshRunnable and the three
     * tab listeners build URLs from it, so it stays null until that callback has read a non-empty
     * array.
     */
    public String serverUrl;

    static {
        StringDecoder.decode(8837174734508423038L);
        StringDecoder.decode(8837174502580189054L);
        StringDecoder.decode(8837174236292216702L);
    }

    public HomeFragment() {
        ArrayList arrayList = new ArrayList();
        this.episodeItems = new ArrayList();
        this.categoryItems = new ArrayList();
        this.nowItems = new ArrayList();
        this.movieItems = new ArrayList();
        this.titles = new ArrayList();
        this.thumbnails = new ArrayList();
    }

    /**
     * Nothing goes into the bundle, so a recreated fragment starts with empty lists and loads
     * everything again in onCreateView.
     */
    @Override 
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflated = layoutInflater.inflate(R.layout.fragment_home___f_s, viewGroup, false);
        NestedScrollView nestedScrollView = viewInflated.findViewById(R.id.nested_scrollview);
        // View.setOnScrollChangeListener exists from API 23, so on older devices the app bar
        // colour does not follow scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override 
                public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Fragment fragment = HomeFragment.this;
                    int color = ContextCompat.getColor(fragment.requireContext(), R.color.black_transparent);
                    // The scroll offset is capped at 255 and scaled to 0..1. For example, scrollY
                    // 51 gives 0.2, so the bar gets a fifth of black_transparent's alpha; from 255
                    // on it gets all of it. The colour channels stay unchanged.
                    double y = Math.min(255, scrollY) / 255.0f;
                    fragment.getClass();
                    int color2 = Color.argb((int) (Color.alpha(color) * y), Color.red(color), Color.green(color), Color.blue(color));
                    HomeFragment.this.appBar.setBackgroundColor(color2);
                }
            });
        }
        this.previewPager = viewInflated.findViewById(R.id.home_preview_viewpager);
        this.episodesRecycler = viewInflated.findViewById(R.id.rcv_eps);
        this.nowRecycler = viewInflated.findViewById(R.id.rcv_now);
        this.movieRecycler = viewInflated.findViewById(R.id.rcv_movie);
        this.animeRecycler = viewInflated.findViewById(R.id.rcv_anime);
        this.appBar = viewInflated.findViewById(R.id.app_bar_layout);
        this.homeTextLayout = viewInflated.findViewById(R.id.textView_home);
        this.loadingSpinner = viewInflated.findViewById(R.id.spin_kit);
        this.noInternetText = viewInflated.findViewById(R.id.text_not_internet);
        this.movieTabText = viewInflated.findViewById(R.id.movie_txt);
        this.allTabText = viewInflated.findViewById(R.id.all_txt);
        this.seriesTabText = viewInflated.findViewById(R.id.series_txt);
        this.sectionOneText = viewInflated.findViewById(R.id.linear1);
        this.sectionFourText = viewInflated.findViewById(R.id.linear4);
        this.sectionThreeText = viewInflated.findViewById(R.id.linear3);
        this.sectionFiveText = viewInflated.findViewById(R.id.linear5);
        this.view1 = viewInflated.findViewById(R.id.view1);
        this.view4 = viewInflated.findViewById(R.id.view4);
        this.view3 = viewInflated.findViewById(R.id.view3);
        this.view5 = viewInflated.findViewById(R.id.view5);
        this.errorImage = viewInflated.findViewById(R.id.error_home);
        // The queue is made once and kept for later view creations of the same fragment;
        // getActivity() must not be null here.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getActivity());
        }
        // Errors go to NoopResponseCallbackAlt and are dropped, so a failed title load leaves
        // titles and thumbnails empty with nothing shown.
        JsonArrayRequest serverRequest = new JsonArrayRequest(StringDecoder.decode(8837176332236257150L), new TitleListCallback(this), new NoopResponseCallbackAlt());
        this.requestQueue.add(serverRequest);
        final u_2 httpClient = new u_2();
        final w_2 httpRequest = RequestFactory.create(8837176065948284798L, new w_2.a_2());
        // A one-element array, so ServerListCallback can raise the count in place across
        // resubmissions; it resubmits while the count is below 3, giving at most three retries.
        final int[] RETRY_COUNTER_INSTANCE = new int[]{0};
        httpClient.b(httpRequest).f(new ServerListCallback(this, RETRY_COUNTER_INSTANCE, httpClient, httpRequest));
        try {
            // The service name is decoded at runtime. Any exception here, such as one from a null
            // activity, is printed and the inflated view is still returned.
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8837174790342997886L));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network counts as offline.
            boolean isConnected = networkInfo != null && networkInfo.isConnected() ? true : false;
            if (!isConnected) {
                // Both requests are already queued, so this only
                // changes what is shown.
                this.homeTextLayout.setVisibility(View.VISIBLE);
                this.noInternetText.setText(StringDecoder.decode(8837176443905406846L));
                this.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                this.loadingSpinner.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return viewInflated;
    }
}
