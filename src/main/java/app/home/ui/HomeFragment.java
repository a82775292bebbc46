/*
 * Hosts the home screen and holds the shared state that the loading callbacks read and write: the
 * item lists, the view references and currentTitle. onCreateView binds the views, sets up the
 * app-bar fade, and starts the categories request. That request's HomeCategoriesCallback sets off
 * the rest of the loading chain. Every view reference is assigned in onCreateView, so the
 * callbacks that reach them rely on the view having been created. The connectivity check runs only
 * after the categories request has been issued.
 */
package app.home.ui;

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

import app.anime.list2.AnimeEpisodeAdapter;
import app.anime.list2.AnimeGridAdapter;
import crypto.StringDecoder;
import model.AnimeEpisodeModel;
import model.AnimeItem;
import model.MovieItem;
import network.RequestFactory;

import java.util.ArrayList;

public class HomeFragment extends androidx.fragment.app.Fragment {
    // --- Data lists for home content ---
    public final ArrayList<MovieItem> previewItems = new ArrayList<>();
    /**
     * Bound to the episode strip by ApplyEpisodeListTask. That task shows or hides all home
     * sections based only on whether this list is empty.
     */
    public final ArrayList<AnimeEpisodeModel> nowItems = new ArrayList<>();
    public final ArrayList<AnimeItem> episodeItems = new ArrayList<>();
    public final ArrayList<AnimeItem> movieItems = new ArrayList<>();
    public final ArrayList<AnimeItem> animeItems = new ArrayList<>();

    // --- UI view references ---
    public ViewPager previewPager;
    public RecyclerView episodesList;
    public RecyclerView nowList;
    public RecyclerView moviesList;
    public RecyclerView animeList;

    public TextView movieLabel;
    public TextView allLabel;
    public TextView seriesLabel;

    public TextView linearTitleOne;
    public TextView linearTitleThree;
    public TextView linearTitleFour;
    public TextView linearTitleFive;

    public View divider1;
    public View divider3;
    public View divider4;
    public View divider5;

    public TextView noInternetText;
    public ImageView errorImage;
    public LinearLayout homeTitleLayout;

    public SpinKitView loadingSpinner;
    public AppBarLayout appBar;

    /**
     * Starting value of the categories request's retry counter.
     */
    public static final int FIRST_INDEX = 0;

    static {
        // Decoded values are not used
        StringDecoder.decode(8836335068402055038L);
        StringDecoder.decode(8836334836473821054L);
    }

    // --- Adapters ---
    public AnimeGridAdapter secondaryAdapter1;
    public AnimeGridAdapter secondaryAdapter2;
    public AnimeGridAdapter secondaryAdapter3;

    public AnimeEpisodeAdapter episodeAdapter;

    /**
     * Overwritten for each categories entry by HomeCategoriesCallback, so it holds the last entry.
     * HomeContentLoader, ApplyAnimeListTask and the three label listeners read it when they run,
     * not when they were created.
     */
    public String currentTitle;

    /**
     * Writes nothing to the bundle, so this override saves no state of the fragment.
     */
    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home___f_s, container, false);

        final NestedScrollView scrollView = root.findViewById(R.id.nested_scrollview);
        // View.OnScrollChangeListener exists only from API 23, hence the version check. On older
        // devices the app bar keeps its initial background while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Make the toolbar fade in as the user scrolls the page
            scrollView.setOnScrollChangeListener(
                    (View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        int baseColor = ContextCompat.getColor(requireContext(), R.color.black_transparent);
                        // Alpha scales linearly with scroll and stops growing at 255 pixels. With
                        // a base alpha of 200, scrollY 51 gives factor 0.2 and alpha 40, and any
                        // scrollY of 255 or more gives the full 200.
                        double factor = Math.min(255, scrollY) / 255.0f;
                        int r = Color.red(baseColor);
                        int g = Color.green(baseColor);
                        int b = Color.blue(baseColor);
                        int alpha = (int) (Color.alpha(baseColor) * factor);
                        int fadeColor = Color.argb(alpha, r, g, b);
                        appBar.setBackgroundColor(fadeColor);
                    }
            );
        }

        previewPager = root.findViewById(R.id.home_preview_viewpager);
        episodesList = root.findViewById(R.id.rcv_eps);
        nowList = root.findViewById(R.id.rcv_now);
        moviesList = root.findViewById(R.id.rcv_movie);
        animeList = root.findViewById(R.id.rcv_anime);

        appBar = root.findViewById(R.id.app_bar_layout);

        homeTitleLayout = root.findViewById(R.id.textView_home);

        loadingSpinner = root.findViewById(R.id.spin_kit);

        noInternetText = root.findViewById(R.id.text_not_internet);

        movieLabel = root.findViewById(R.id.movie_txt);
        allLabel = root.findViewById(R.id.all_txt);
        seriesLabel = root.findViewById(R.id.series_txt);

        linearTitleOne = root.findViewById(R.id.linear1);
        linearTitleFour = root.findViewById(R.id.linear4);
        linearTitleThree = root.findViewById(R.id.linear3);
        linearTitleFive = root.findViewById(R.id.linear5);

        divider1 = root.findViewById(R.id.view1);
        divider4 = root.findViewById(R.id.view4);
        divider3 = root.findViewById(R.id.view3);
        divider5 = root.findViewById(R.id.view5);

        errorImage = root.findViewById(R.id.error_home);

        Volley.newRequestQueue(getActivity());

        linearTitleFive.setText(StringDecoder.decode(8836337194410866558L));
        allLabel.setText(StringDecoder.decode(8836337095626618750L));

        // The categories request goes out before the connectivity check below. It is sent even
        // when offline, and its failures go through HomeCategoriesCallback's reissues.
        final cg.u_2 httpClient = new cg.u_2();
        final cg.w_2 categoriesRequest = RequestFactory.build(8836335364754798462L, new cg.w_2.a_2());
        httpClient.b(categoriesRequest).f(new HomeCategoriesCallback(HomeFragment.this,
                new int[]{FIRST_INDEX}, httpClient, categoriesRequest));

        // Any exception here, such as one from a missing activity or service, is printed and the
        // view is still returned.
        try {
            ConnectivityManager connManager = (ConnectivityManager) getActivity()
                    .getSystemService(StringDecoder.decode(8836335124236629886L));
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            boolean hasConnection = activeNetwork != null && activeNetwork.isConnected();

            // With no connected active network, the title layout shows a no-connection message and
            // icon and the spinner is hidden. The other sections are left as they are.
            if (!hasConnection) {
                homeTitleLayout.setVisibility(View.VISIBLE);
                noInternetText.setText(StringDecoder.decode(8836337061266880382L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                loadingSpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return root;
    }
}
