/*
 * Builds the home screen. onCreateView inflates the layout, looks up the preview pager, four
 * result lists, headers, dividers, buttons and offline views, and hides all content. It then
 * checks connectivity and enqueues one HttpClient request with a ResultCallback and a shared retry
 * counter. After the banners load, SetAdaptersRunnable executes LoadHomeTask, which shows the
 * spinner, hides the headers and dividers, and queues four JSON requests built from category, each
 * with its own result and error handler. The fragment acts as shared mutable state: listeners and
 * runnables in this package read and write its public fields directly.
 */
package app.home9;

import util.StringHelper;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.list.ResultsAdapter;
import app.network.RequestQueue;
import com.dravinor.day.R;
import com.google.android.material.appbar.AppBarLayout;
import crypto.StringDecoder;
import com.android.volley.toolbox.JsonObjectRequest;
import f2.RequestQueueFactory;
import http.HttpClient;
import http.HttpRequest;
import net.HttpRequests;
import u5.BannerItem;
import u5.ResultItem;

import java.util.ArrayList;

public class HomeFragment extends androidx.fragment.app.Fragment {
    public static final int INITIAL_POSITION;
    public AppBarLayout appBar;

    public ViewPager previewPager;
    public ResultsAdapter episodesAdapter;
    public RecyclerView episodesList;
    public ResultsAdapter nowAdapter;
    public RecyclerView nowList;
    public ResultsAdapter moviesAdapter;
    public RecyclerView moviesList;
    public ResultsAdapter animeAdapter;
    public RecyclerView animeList;
    public ProgressBar loadingSpinner;
    public TextView allButton;
    public TextView movieButton;
    public TextView seriesButton;
    public RequestQueue requestQueue;
    /**
     * Set in doInBackground to the URL of the first of the four section requests, and kept after
     * that request is queued.
     */
    public String requestUrl;
    /**
     * Written by BannerResponseListener for every parsed banner, so it ends up holding the last
     * banner's image URL.
     */
    public String lastImageUrl;

    /**
     * Prefix for every section URL built in LoadHomeTask and for the banner URL; it must be set
     * before those run, since each URL starts with it.
     */
    public String category;

    public TextView header1;
    public TextView header3;
    public TextView header4;
    public TextView header5;
    public View divider1;
    public View divider3;
    public View divider4;
    public View divider5;
    public LinearLayout offlineLayout;
    public ImageView offlineImage;
    public TextView offlineText;

    /**
     * These lists are created with the fragment, so they outlive any recreation of its view.
     * BannerResponseListener appends to banners and SetAdaptersRunnable hands it to the pager.
     */
    public final ArrayList<BannerItem> banners = new ArrayList<>();
    public final ArrayList<ResultItem> nowItems = new ArrayList<>();
    public final ArrayList<ResultItem> moviesItems = new ArrayList<>();
    public final ArrayList<ResultItem> animeItems = new ArrayList<>();

    public final ArrayList<ResultItem> episodeItems = new ArrayList<>();

    static {
        INITIAL_POSITION = 0;
        StringDecoder.decode(8836196650196039550L);
        StringDecoder.decode(8836196418267805566L);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View viewOf = layoutInflater.inflate(R.layout.fragment_home___f_s, viewGroup, false);
        NestedScrollView nestedScrollView = (NestedScrollView) viewOf.findViewById(R.id.nested_scrollview);
        // setOnScrollChangeListener on View exists only from API 23 (M); on older devices the app
        // bar keeps its layout background.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View view, int i, int y, int i1, int i2) {
                    androidx.fragment.app.Fragment fragment = HomeFragment.this;
                    // The colour is looked up on every scroll event. requireContext throws if a
                    // scroll arrives after the fragment has detached.
                    int color = ContextCompat.getColor(fragment.requireContext(), R.color.black_transparent);
                    // Alpha grows with the scroll offset and is capped at 255 pixels. At y = 0 the
                    // bar is transparent. At y = 51 it gets 51/255 = 20% of black_transparent's
                    // own alpha. From y = 255 on it shows that colour at its full alpha.
                    int a = Math.min(255, y);
                    double alpha = ((float) a) / ((float) 255);
                    int red = Color.red(color);
                    int green = Color.green(color);
                    final int blue = Color.blue(color);
                    int alpha2 = (int) (Color.alpha(color) * alpha);
                    int mColor = Color.argb(alpha2, red, green, blue);
                    HomeFragment.this.appBar.setBackgroundColor(mColor);
                }
            });
        }
        this.previewPager = (ViewPager) viewOf.findViewById(R.id.home_preview_viewpager);
        this.episodesList = (RecyclerView) viewOf.findViewById(R.id.rcv_eps);
        this.nowList = (RecyclerView) viewOf.findViewById(R.id.rcv_now);
        this.moviesList = (RecyclerView) viewOf.findViewById(R.id.rcv_movie);
        this.animeList = (RecyclerView) viewOf.findViewById(R.id.rcv_anime);
        this.appBar = (AppBarLayout) viewOf.findViewById(R.id.app_bar_layout);
        this.loadingSpinner = (ProgressBar) viewOf.findViewById(R.id.spin_kit);
        this.movieButton = (TextView) viewOf.findViewById(R.id.movie_txt);
        this.allButton = (TextView) viewOf.findViewById(R.id.all_txt);
        this.seriesButton = (TextView) viewOf.findViewById(R.id.series_txt);
        this.header1 = (TextView) viewOf.findViewById(R.id.linear1);
        this.header4 = (TextView) viewOf.findViewById(R.id.linear4);
        this.header3 = (TextView) viewOf.findViewById(R.id.linear3);
        this.offlineLayout = (LinearLayout) viewOf.findViewById(R.id.textView_home);
        this.header5 = (TextView) viewOf.findViewById(R.id.linear5);
        this.divider1 = viewOf.findViewById(R.id.view1);
        this.divider4 = viewOf.findViewById(R.id.view4);
        this.divider3 = viewOf.findViewById(R.id.view3);
        this.divider5 = viewOf.findViewById(R.id.view5);
        this.offlineImage = (ImageView) viewOf.findViewById(R.id.error_home);
        this.offlineText = (TextView) viewOf.findViewById(R.id.text_not_internet);
        // All content views start hidden and stay so until later code makes them visible.
        this.nowList.setVisibility(View.GONE);
        this.moviesList.setVisibility(View.GONE);
        this.animeList.setVisibility(View.GONE);
        this.episodesList.setVisibility(View.GONE);
        this.previewPager.setVisibility(View.GONE);
        this.appBar.setVisibility(View.GONE);
        // The fragment instance outlives its view, so an existing queue is reused when the view is
        // recreated.
        if (this.requestQueue == null) {
            this.requestQueue = RequestQueueFactory.create(getActivity());
        }

        try {
            // Any exception in the connectivity check is logged and ignored, and the request below
            // is enqueued either way.
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(StringDecoder.decode(8836196706030614398L));
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network, or one that is not connected, counts as offline.
            final boolean hasConnection = (activeNetworkInfo != null) && (activeNetworkInfo.isConnected());

            // Offline only switches the visible views to the offline message; nothing here stops
            // the request below.
            if (!hasConnection) {
                offlineLayout.setVisibility(View.VISIBLE);
                offlineText.setText(StringDecoder.decode(8836197861376817022L));
                offlineImage.setImageResource(R.drawable.baseline_wifi_off_24);
                loadingSpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request comes from a numeric id and a fresh builder through HttpRequests.fromUrl.
        final HttpRequest request = HttpRequests.fromUrl(8836196946548782974L, new HttpRequest.HttpRequestBuilder());
        final HttpClient client = new HttpClient();
        // A one-element array is a mutable counter that the callback holds by reference; a plain
        // int argument would be copied and any change lost.
        final int[] retryCount = {0};
        // The callback receives this fragment, the counter, the client and the request, so it can
        // send the same request again.
        client.newCall(request).enqueue(new ResultCallback(this, retryCount, client, request));
        return viewOf;
    }



    /**
     * Resets the section headers and queues the four section requests. SetAdaptersRunnable creates
     * and executes it after the banner pager gets its adapter.
     */
    public final class LoadHomeTask extends AsyncTask<Void, Void, Void> {
        // Lets the result handlers reach this fragment
        public final HomeFragment fragment = HomeFragment.this;

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);

        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            TextView headerText1 = HomeFragment.this.header1;
            headerText1.setVisibility(View.GONE);
            TextView headerText4 = HomeFragment.this.header4;
            headerText4.setVisibility(View.GONE);
            TextView headerText3 = HomeFragment.this.header3;
            headerText3.setVisibility(View.GONE);
            View dividerView1 = HomeFragment.this.divider1;
            dividerView1.setVisibility(View.GONE);
            View dividerView4 = HomeFragment.this.divider4;
            dividerView4.setVisibility(View.GONE);
            View dividerView3 = HomeFragment.this.divider3;
            dividerView3.setVisibility(View.GONE);
            AppBarLayout appBarLayout = HomeFragment.this.appBar;
            appBarLayout.setVisibility(View.GONE);
            TextView headerText5 = HomeFragment.this.header5;
            headerText5.setVisibility(View.GONE);
            View dividerView5 = HomeFragment.this.divider5;
            dividerView5.setVisibility(View.GONE);
            ProgressBar progressBar = HomeFragment.this.loadingSpinner;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final Void doInBackground(Void... params) {
            StringBuilder stringBuilder = new StringBuilder();
            HomeFragment homeFragment = HomeFragment.this;
            // Each URL is category followed by a path from a decoded id; only this first URL is
            // also kept in requestUrl.
            homeFragment.requestUrl = StringHelper.concat(stringBuilder, homeFragment.category, 8836198192089298814L);
            JsonObjectRequest episodesRequest = new JsonObjectRequest(
                homeFragment.requestUrl,
                    new MainResultsHandler(HomeFragment.LoadHomeTask.this),
                    new MainErrorHandler()
            );
            RequestQueue queue = homeFragment.requestQueue;
            queue.add(episodesRequest);
            // Each section request carries its own pair of result and error handlers, so the four
            // responses are handled separately.
            String queryString = StringHelper.concat(new StringBuilder(), homeFragment.category, 8836198114779887486L);
            JsonObjectRequest nowRequest = new JsonObjectRequest(
                queryString,
                    new SecondResultsHandler(HomeFragment.LoadHomeTask.this),
                    new SecondErrorHandler()
            );
            // The field is read again before each add; it is not reassigned in this class after
            // onCreateView, so all four requests go to the same queue.
            queue = homeFragment.requestQueue;
            queue.add(nowRequest);
            queryString = StringHelper.concat(new StringBuilder(), homeFragment.category, 8836198024585574270L);
            JsonObjectRequest homeRequest = new JsonObjectRequest(
                queryString,
                    new ThirdResultsHandler(HomeFragment.LoadHomeTask.this),
                    new ThirdErrorHandler()
            );
            queue = homeFragment.requestQueue;
            queue.add(homeRequest);
            queryString = StringHelper.concat(new StringBuilder(), homeFragment.category, 8836197942981195646L);
            JsonObjectRequest nowPreviewRequest = new JsonObjectRequest(
                queryString,
                    new FourthResultsHandler(HomeFragment.LoadHomeTask.this),
                    new FourthErrorHandler()
            );
            queue = homeFragment.requestQueue;
            queue.add(nowPreviewRequest);
            return null;
        }
    }
}
