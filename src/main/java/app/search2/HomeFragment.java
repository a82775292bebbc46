/*
 * Builds the home page. onCreateView binds the layout's views into public fields, makes the Volley
 * queue and starts the load chain with a CategoryCallback request. It then checks connectivity and
 * shows the offline layout if no network is active. The callbacks and runnables of this package
 * read and write these fields directly. AnimeListCallback fills baseUrl, apiPath and urlSuffix,
 * which HomeLoadRunnable, JsonResponseListener and the click listeners read later, so those steps
 * need that callback to have succeeded first. Several error paths in the chain hide loadingSpinner
 * and show homeTextContainer.
 */
package app.search2;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import util.IntentFactory;
import crypto.StringDecoder;
import cg.u_2;
import cg.w_2;
import be.RequestFactory;
import app.episodes2.EpisodeListAdapter;
import app.models.ListItemModel;
import app.models.PreviewItem;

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
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import okhttp3.Callback;

public class HomeFragment extends androidx.fragment.app.Fragment {

    public EpisodeListAdapter primaryAdapter;
    public EpisodeListAdapter secondaryAdapter;
    public TextView movieText, allText, seriesText,notInternetText;
    /**
     * Shared by HomeLoadRunnable, JsonResponseListener and RetryErrorListener for every Volley
     * request of the page, and created once per fragment instance in onCreateView.
     */
    public RequestQueue requestQueue;
    /**
     * Made visible by the error paths in this package, by the offline check and by
     * ShowResultRunnable's message case.
     */
    public LinearLayout homeTextContainer;
    public SpinKitView loadingSpinner;
    public ImageView errorImage;
    public View dividerView1, dividerView4, dividerView3, dividerView5;
    /**
     * JsonResponseListener clears this list and fills it from each successful preview response.
     */
    public final ArrayList<PreviewItem> items = new ArrayList<>();
    public TextView sectionTitle1, sectionTitle4, sectionTitle3, sectionTitle5;
     public ViewPager previewPager;
     public RecyclerView episodesRecycler;
     public RecyclerView nowRecycler;
     public RecyclerView movieRecycler;
     public RecyclerView animeRecycler;
     public final ArrayList<ListItemModel> recentEpisodes = new ArrayList<>();
     public final ArrayList<ListItemModel> nowShowing = new ArrayList<>();
     public final ArrayList<ListItemModel> movies = new ArrayList<>();
     public final ArrayList<String> names = new ArrayList<>();
     /**
      * Null until AnimeListCallback reads them from its response. The URLs in HomeLoadRunnable,
      * JsonResponseListener, refreshEpisodes and the click listeners are built from them at the
      * moment those run.
      */
     public String baseUrl, apiPath, urlSuffix;
     public AppBarLayout appBar;
    public static final int DEFAULT_INDEX = 0;

    static {
        // Decoded values are not used
        StringDecoder.decode(8836663182428632958L);
        StringDecoder.decode(8836662950500398974L);
    }

    /**
     * Sends a request through http.HttpClient for a page derived from baseUrl, handled by
     * ResultsPageCallback with a fresh retry counter. baseUrl must already have been set by
     * AnimeListCallback.
     */
    public static void refreshEpisodes(HomeFragment fragment) {
        http.HttpClient caller = new http.HttpClient();
        String url = IntentFactory.concatDecoded(new StringBuilder(), fragment.baseUrl, 8836663839558629246L);
        http.HttpRequest request = u0_2.f(url);
        okhttp3.Callback callback = new ResultsPageCallback(fragment, new int[]{0}, caller, request);
        caller.b(request).f(callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home___f_s, container, false);
        // The scroll listener needs API 23, where View.setOnScrollChangeListener was added. On
        // older versions the app bar is not recoloured.
        FrameLayout nestedScrollView = (NestedScrollView) view.findViewById(R.id.nested_scrollview);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new android.view.View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int colorValue = ContextCompat.getColor(requireContext(), R.color.black_transparent);
                    // The app bar becomes opaque over the first 255 px of scrolling
                    double alphaRatio = Math.min(255, scrollY) / 255.0F;
                    int argb = Color.argb((int) (Color.alpha(colorValue) * alphaRatio), Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
                    appBar.setBackgroundColor(argb);
                }

            });
        }
        previewPager = (ViewPager) view.findViewById(R.id.home_preview_viewpager);
        episodesRecycler = (RecyclerView) view.findViewById(R.id.rcv_eps);
        nowRecycler = (RecyclerView) view.findViewById(R.id.rcv_now);
        movieRecycler = (RecyclerView) view.findViewById(R.id.rcv_movie);
        animeRecycler = (RecyclerView) view.findViewById(R.id.rcv_anime);
        appBar = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        homeTextContainer = (LinearLayout) view.findViewById(R.id.textView_home);
        loadingSpinner = (SpinKitView) view.findViewById(R.id.spin_kit);
        notInternetText = (TextView) view.findViewById(R.id.text_not_internet);
        movieText = (TextView) view.findViewById(R.id.movie_txt);
        allText = (TextView) view.findViewById(R.id.all_txt);
        seriesText = (TextView) view.findViewById(R.id.series_txt);
        sectionTitle1 = (TextView) view.findViewById(R.id.linear1);
        sectionTitle4 = (TextView) view.findViewById(R.id.linear4);
        sectionTitle3 = (TextView) view.findViewById(R.id.linear3);
        sectionTitle5 = (TextView) view.findViewById(R.id.linear5);
        dividerView1 = view.findViewById(R.id.view1);
        dividerView4 = view.findViewById(R.id.view4);
        dividerView3 = view.findViewById(R.id.view3);
        dividerView5 = view.findViewById(R.id.view5);
        errorImage = (ImageView) view.findViewById(R.id.error_home);
        // Created only when absent, so a view recreated on the same fragment instance keeps the
        // same queue and its pending requests.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        allText.setText(StringDecoder.decode(8836666042876852094L));
        seriesText.setText(StringDecoder.decode(8836666008517113726L));
        // The category request is the first step of the load chain. It is sent before the
        // connectivity check, whatever that check finds.
        u_2 caller = new u_2();
        w_2 request = RequestFactory.build(8836665630559991678L, new w_2.a_2());
        Callback callback = new CategoryCallback(this, new int[]{0}, caller, request);
        caller.b(request).f(callback);
        try {
            // Any exception while reading the network state is printed and ignored, and the view
            // is still returned.
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8836663238263207806L));
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            // When offline, the no-network message and icon are shown and the spinner stops. The
            // content views keep their layout visibility.
            if (!isConnected) {
                homeTextContainer.setVisibility(View.VISIBLE);
                notInternetText.setText(StringDecoder.decode(8836665974157375358L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                loadingSpinner.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {

    }
}
