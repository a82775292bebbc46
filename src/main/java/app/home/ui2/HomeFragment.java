/*
 * Builds the home screen: it inflates the layout, keeps its lists, adapters and views in public
 * fields that the callbacks in this package write to, and starts the first network request. That
 * request's SectionLoadCallback leads to CheckResultRunnable and then HomeDataCallback.
 * HomeDataCallback sets baseUrl and posts RefreshHomeRunnable to fill the sections. A scroll
 * listener fades the app bar background in as the content scrolls, and a connectivity check shows
 * a no-connection message when no active network is connected.
 */
package app.home.ui2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import app.home.model.DetailItem;
import app.home.model.EntryItem;
import app.network.factory.RequestFactory;
import app.ui2.EntryAdapter;
import crypto.StringDecoder;
import okhttp3.Callback;

public class HomeFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public final ArrayList<DetailItem> previewItems = new ArrayList<>();
    public ViewPager previewPager;

    public final ArrayList<EntryItem> episodeList = new ArrayList<>();

    public final ArrayList<EntryItem> nowList = new ArrayList<>();

    public final ArrayList<EntryItem> movieList = new ArrayList<>();

    public final ArrayList<EntryItem> animeList = new ArrayList<>();
    public EntryAdapter episodeAdapter;
    public EntryAdapter nowAdapter;
    public EntryAdapter movieAdapter;
    public EntryAdapter animeAdapter;

    /**
     * These labels get click listeners only after HomeDataCallback receives a non-empty list.
     */
    public TextView allLabel, movieLabel, seriesLabel;
    public LinearLayout homeTextLayout;
    public TextView noInternetText;
    public ImageView errorImage;

    public TextView linearOneText;
    public TextView linearFourText;
    public TextView linearThreeText;
    public TextView linearFiveText;

    public View dividerOne;
    public View dividerFour;
    public View dividerThree;
    public View dividerFive;

    public AppBarLayout appBarLayout;

    /**
     * Hidden by the no-connection path here and by CheckResultRunnable's message path; shown again
     * by RefreshHomeRunnable.
     */
    public SpinKitView loadingSpinner;
    /**
     * Set by HomeDataCallback from the last entry of its reply and null until then.
     * RefreshHomeRunnable and the three label listeners read it.
     */
    public String baseUrl;
    public RecyclerView episodesRecycler;
    public RecyclerView nowRecycler;
    public RecyclerView movieRecycler;
    public RecyclerView animeRecycler;

    static {
        StringDecoder.decode(8836641119181633406L);
        StringDecoder.decode(8836640887253399422L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home___f_s, container, false);
        NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scrollview);
        // View.setOnScrollChangeListener exists only from API 23, so older devices keep the app
        // bar's initial background.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int checkColor = ContextCompat.getColor(requireContext(), R.color.black_transparent);
                    // The scroll offset is clamped to 255 pixels and turned into a fraction. A
                    // scrollY of 51 gives 0.2, so a colour alpha of 200 becomes 40. At 255 or
                    // more, the full alpha of black_transparent is used.
                    float checkScrollY = Math.min(255, scrollY);
                    double mPercentage = checkScrollY / 255;
                    int red = android.graphics.Color.red(checkColor);
                    int green = android.graphics.Color.green(checkColor);
                    int blue = android.graphics.Color.blue(checkColor);
                    int alpha = android.graphics.Color.alpha(checkColor);
                    // Compound assignment with a double truncates the result back to int.
                    alpha *= mPercentage;
                    appBarLayout.setBackgroundColor(android.graphics.Color.argb(alpha, red, green, blue));
                }
            });
        }
        previewPager = rootView.findViewById(R.id.home_preview_viewpager);
        episodesRecycler = rootView.findViewById(R.id.rcv_eps);
        nowRecycler = rootView.findViewById(R.id.rcv_now);
        movieRecycler = rootView.findViewById(R.id.rcv_movie);
        animeRecycler = rootView.findViewById(R.id.rcv_anime);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        homeTextLayout = rootView.findViewById(R.id.textView_home);
        loadingSpinner = rootView.findViewById(R.id.spin_kit);
        noInternetText = rootView.findViewById(R.id.text_not_internet);
        movieLabel = rootView.findViewById(R.id.movie_txt);
        allLabel = rootView.findViewById(R.id.all_txt);
        seriesLabel = rootView.findViewById(R.id.series_txt);
        linearOneText = rootView.findViewById(R.id.linear1);
        linearFourText = rootView.findViewById(R.id.linear4);
        linearThreeText = rootView.findViewById(R.id.linear3);
        linearFiveText = rootView.findViewById(R.id.linear5);
        dividerOne = rootView.findViewById(R.id.view1);
        dividerFour = rootView.findViewById(R.id.view4);
        dividerThree = rootView.findViewById(R.id.view3);
        dividerFive = rootView.findViewById(R.id.view5);
        errorImage = rootView.findViewById(R.id.error_home);

        Volley.newRequestQueue(getActivity());
        cg.u_2 client = new cg.u_2();
        cg.w_2.a_2 requestBuilder = new cg.w_2.a_2();
        cg.w_2 request = RequestFactory.create(8836642643895023486L, requestBuilder);
        // A one-slot array lets SectionLoadCallback count its resubmissions across calls.
        int[] retryCount = {0};
        Callback callback = new SectionLoadCallback(this, retryCount, client, request);
        // The request is issued before the connectivity check below, so it goes out even when the
        // device is offline.
        client.b(request).f(callback);

        try {
            // Any failure here, such as getActivity returning null, is only logged, and the view
            // is still returned.
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8836641175016208254L));
            NetworkInfo nwInfo = cm.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, so it counts as disconnected.
            boolean isConnected = nwInfo != null && nwInfo.isConnected();
            if (!isConnected) {
                homeTextLayout.setVisibility(View.VISIBLE);
                noInternetText.setText(StringDecoder.decode(8836642755564173182L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                loadingSpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

}
