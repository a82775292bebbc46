/*
 * Home screen fragment that inflates its layout, binds the views its callbacks read, fades the app
 * bar in as the page scrolls, shows an offline message when no network is active, and starts the
 * first data request. That request goes through cg.u_2 with a JsonCallback, which gets this
 * fragment, the client, the request and a one-element counter array that starts at 0. onCreateView
 * never fills the five item lists or sets any adapter; it only wires views and starts the request.
 */
package app.feed2;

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

import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import app.anime.adapters.AnimeCardAdapter;
import app.anime.adapters.AnimeEpisodeAdapter;
import app.model.AnimeItem;
import app.model.FileItem;
import app.model.ResultModel;
import app.requests.RequestFactory;
import app.strings.StringDecoder;

public class HomeFragment extends Fragment {

    public ViewPager previewPager;
    public AppBarLayout appBarLayout;
    public final ArrayList<FileItem> previewItems = new ArrayList<>();
    public final ArrayList<ResultModel> animeItems = new ArrayList<>();
    public final ArrayList<AnimeItem> nowItems = new ArrayList<>();
    public final ArrayList<AnimeItem> moviesItems = new ArrayList<>();
    public final ArrayList<AnimeItem> seriesItems = new ArrayList<>();
    public RecyclerView episodesList;
    public RecyclerView nowList;
    public RecyclerView moviesList;
    public RecyclerView animeList;
    public AnimeEpisodeAdapter pagerAdapter;
    public AnimeCardAdapter nowAdapter;
    public AnimeCardAdapter moviesAdapter;
    public AnimeCardAdapter episodesAdapter;
    public TextView linear1Text;
    public View divider1;
    public TextView linear3Text;
    public View divider3;
    public TextView linear4Text;
    public View divider4;
    public TextView linear5Text;
    public View divider5;
    public TextView movieText;
    public TextView allText;
    public TextView seriesText;
    public TextView notInternetText;
    public ImageView errorImage;
    public LinearLayout homeTextLayout;
    public SpinKitView spinKit;
    public String headerText;
    public String footerText;
    public String captionText;
    public static final int initialIndex = 0;

    static {
        StringDecoder.decode(8836935693808596862L);
        StringDecoder.decode(8836935453290428286L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_home___f_s, container, false);

        NestedScrollView nestedScrollView = root.findViewById(R.id.nested_scrollview);
        // A scroll listener set through View.setOnScrollChangeListener needs API 23 (M), so on
        // older devices the app bar keeps its color while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int endColor = ContextCompat.getColor(requireContext(), R.color.black_transparent);
                    // The app bar alpha rises linearly with the scroll offset up to 255 px, using
                    // ratio = min(255, scrollY) / 255. scrollY 0 gives a fully transparent bar,
                    // and if black_transparent has alpha 200, scrollY 102 gives 200 * 0.4 = 80.
                    // Any offset past 255 keeps the full color, and RGB always stays that of
                    // black_transparent.
                    double ratio = Math.min(255, scrollY) / 255.0F;
                    int alpha = (int) (Color.alpha(endColor) * ratio);
                    int r = Color.red(endColor);
                    int g = Color.green(endColor);
                    int b = Color.blue(endColor);
                    int newColor = Color.argb(alpha, r, g, b);
                    appBarLayout.setBackgroundColor(newColor);
                }
            });
        }

        // These fields are public because callbacks reach them through the fragment.
        // HomeRefreshRunnable, for one, sets homeTextLayout, notInternetText and spinKit.
        previewPager = root.findViewById(R.id.home_preview_viewpager);
        episodesList = root.findViewById(R.id.rcv_eps);
        nowList = root.findViewById(R.id.rcv_now);
        moviesList = root.findViewById(R.id.rcv_movie);
        animeList = root.findViewById(R.id.rcv_anime);
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        spinKit = root.findViewById(R.id.spin_kit);
        notInternetText = root.findViewById(R.id.text_not_internet);
        movieText = root.findViewById(R.id.movie_txt);
        allText = root.findViewById(R.id.all_txt);
        seriesText = root.findViewById(R.id.series_txt);
        linear1Text = root.findViewById(R.id.linear1);
        linear4Text = root.findViewById(R.id.linear4);
        linear3Text = root.findViewById(R.id.linear3);
        linear5Text = root.findViewById(R.id.linear5);
        homeTextLayout = root.findViewById(R.id.textView_home);
        divider1 = root.findViewById(R.id.view1);
        divider4 = root.findViewById(R.id.view4);
        divider3 = root.findViewById(R.id.view3);
        divider5 = root.findViewById(R.id.view5);
        errorImage = root.findViewById(R.id.error_home);
        Volley.newRequestQueue(getActivity());

        // getActiveNetworkInfo returns null when there is no default network, so isConnected is
        // false both with no network and with one not yet connected. When offline, the message and
        // wifi-off image show and the spinner hides, but the request below is still started. Any
        // exception here is printed and ignored, so view creation continues.
        try {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8836935749643171710L));
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            if (!isConnected) {
                homeTextLayout.setVisibility(View.VISIBLE);
                notInternetText.setText(StringDecoder.decode(8836937171277346686L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                spinKit.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        cg.u_2 client = new cg.u_2();
        cg.w_2 request = RequestFactory.create(8836937059608196990L, new cg.w_2.a_2());
        // The counter is an int array, so its single element can be changed by any code holding
        // the reference. HomeRefreshRunnable builds the same client, request and counter shape for
        // its follow-up DetailCallback request.
        int[] retryCount = {0};
        client.b(request).f(new JsonCallback(this, retryCount, client, request));

        return root;

    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
    }

}
