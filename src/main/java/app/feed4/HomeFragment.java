/*
 * Home screen fragment that holds the views, item lists and adapters that its network callbacks
 * fill in. onCreateView inflates the layout, binds the view fields, sets decoded section labels,
 * creates a Volley queue if none exists and starts the first request with ItemListCallback.
 * Callbacks in this package then read and write the fragment's public fields; LoadHomeCallback
 * sets itemTitle and itemUrl, and later requests build their URLs from them. If no connected
 * network is reported, the offline message is shown at once, while the first request still goes
 * out.
 */
package app.feed4;

import app.adapter.AnimeGridAdapter;
import app.adapter.ServerListAdapter;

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

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import crypto.StringDecoder;
import items.PreviewItem;
import items.SeriesItem;
import app.model.AnimeItem;
import net.RequestFactory;
import util.IntentFactory;

import java.util.ArrayList;

public class HomeFragment extends Fragment {

    /**
     * Read by ErrorCheckRunnable as a starting attempt value and set to 0 in the static block.
     */
    public static final int START_ATTEMPT;
    /**
     * These lists are final, so callbacks must fill them in place rather than replace them.
     */
    public final ArrayList<PreviewItem> previewItems = new ArrayList<>();
    public final ArrayList<SeriesItem> animeItems = new ArrayList<>();
    public final ArrayList<AnimeItem> episodeItems = new ArrayList<>();
    public final ArrayList<AnimeItem> nowItems = new ArrayList<>();
    public final ArrayList<AnimeItem> movieItems = new ArrayList<>();
    public ViewPager previewPager;
    public RecyclerView animeList;
    public RecyclerView episodesList;
    public RecyclerView nowList;
    public RecyclerView movieList;
    public ServerListAdapter previewAdapter;
    public AnimeGridAdapter episodesAdapter;
    public AnimeGridAdapter nowAdapter;
    public AnimeGridAdapter movieAdapter;
    /**
     * itemTitle and itemUrl stay null until LoadHomeCallback sets them from its JSON array. The
     * URL building in fetchEpisodes and ShowContentRunnable and the label click listeners read
     * them.
     */
    public String itemTitle;
    public String itemUrl;
    /**
     * Created in onCreateView only if still null, so a recreated view keeps using the same queue;
     * ShowContentRunnable adds its JSON request here.
     */
    public RequestQueue requestQueue;
    public LinearLayout homeHeader;
    public SpinKitView loadingView;
    public TextView noInternetText;
    public TextView linear1Text;
    public TextView linear3Text;
    public TextView linear4Text;
    public TextView linear5Text;
    public TextView movieText;
    public TextView allText;
    public TextView seriesText;
    public AppBarLayout appBar;
    public View divider1;
    public View divider3;
    public View divider4;
    public View divider5;
    public ImageView errorImage;

    static {
        START_ATTEMPT = 0;
        StringDecoder.decode(8836114994277807998L);
        StringDecoder.decode(8836114762349574014L);
    }

    /**
     * Builds a URL from itemTitle with IntentFactory.buildUrl and a constant, then hands a new
     * request to ScrapeCallback; itemTitle should already be set by LoadHomeCallback.
     */
    public static void fetchEpisodes(final HomeFragment fragment) {
        final cg.u_2 call = new cg.u_2();
        final cg.w_2 request = u0_2.f(IntentFactory.buildUrl(new StringBuilder(), fragment.itemTitle, 8836115191846303614L));
        // A one-element array, so ScrapeCallback can count retries in place across re-enqueues
        // of the same request.
        final int[] attempts = {0};
        call.b(request).f(new ScrapeCallback(fragment, attempts, call, request));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.fragment_home___f_s, container, false);

        final NestedScrollView nestedScrollView = root.findViewById(R.id.nested_scrollview);

        // View.setOnScrollChangeListener exists only from API 23 (M); on older devices the app bar
        // keeps its initial background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // fade the app bar in over the first 255 pixels of scrolling
                    final int color = ContextCompat.getColor(HomeFragment.this.requireContext(), R.color.black_transparent);
                    // Example: scrollY 102 gives 102 / 255 = 0.4, so a color alpha of 200 becomes
                    // 80. From scrollY 255 upward the factor stays 1 and the color's full alpha is
                    // used.
                    final double factor = (Math.min(255, scrollY) / 255f);

                    final int red = Color.red(color);
                    final int green = Color.green(color);
                    final int blue = Color.blue(color);
                    final int colorWithAlpha = Color.argb((int) (Color.alpha(color) * factor), red, green, blue);

                    HomeFragment.this.appBar.setBackgroundColor(colorWithAlpha);
                }
            });

        this.previewPager = root.findViewById(R.id.home_preview_viewpager);
        this.episodesList = root.findViewById(R.id.rcv_eps);
        this.nowList = root.findViewById(R.id.rcv_now);
        this.movieList = root.findViewById(R.id.rcv_movie);
        this.animeList = root.findViewById(R.id.rcv_anime);
        this.appBar = root.findViewById(R.id.app_bar_layout);
        this.homeHeader = root.findViewById(R.id.textView_home);
        this.loadingView = root.findViewById(R.id.spin_kit);
        this.noInternetText = root.findViewById(R.id.text_not_internet);

        this.movieText = root.findViewById(R.id.movie_txt);
        this.allText = root.findViewById(R.id.all_txt);
        this.seriesText = root.findViewById(R.id.series_txt);

        this.linear1Text = root.findViewById(R.id.linear1);
        this.linear4Text = root.findViewById(R.id.linear4);
        this.linear3Text = root.findViewById(R.id.linear3);
        this.linear5Text = root.findViewById(R.id.linear5);

        this.divider1 = root.findViewById(R.id.view1);
        this.divider4 = root.findViewById(R.id.view4);
        this.divider3 = root.findViewById(R.id.view3);
        this.divider5 = root.findViewById(R.id.view5);

        this.errorImage = root.findViewById(R.id.error_home);

        this.linear3Text.setText(StringDecoder.decode(8836117450999101310L));
        this.linear4Text.setText(StringDecoder.decode(8836117390869559166L));
        this.linear5Text.setText(StringDecoder.decode(8836117343624918910L));
        this.allText.setText(StringDecoder.decode(8836117249135638398L));

        // Keeps one Volley queue per fragment instance even when onCreateView runs again.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(requireContext());
        }

        final cg.u_2 call = new cg.u_2();
        final cg.w_2 request = RequestFactory.create(8836116879768450942L, new cg.w_2.a_2());
        // Each request gets its own one-element counter array, which its callback can update in
        // place across re-submissions.
        final int[] attempts = {0};
        call.b(request).f(new ItemListCallback(this, attempts, call, request));

        try {
            // If getActivity() or the manager is null, the resulting NullPointerException is
            // caught here, so the root view is still returned.
            final ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8836115050112382846L));
            final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // When there is no active network, or it is not connected, the header, offline text
            // and wifi-off icon are shown and the spinner is hidden; the request started above is
            // not cancelled.
            if (!(networkInfo != null && networkInfo.isConnected())) {
                this.homeHeader.setVisibility(View.VISIBLE);
                this.noInternetText.setText(StringDecoder.decode(8836117223365834622L));
                this.errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                this.loadingView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return root;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {}
}
