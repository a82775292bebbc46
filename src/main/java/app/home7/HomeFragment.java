/*
 * Home screen fragment that inflates its layout, fades the app bar as the content scrolls and
 * starts the first request handled by HomeListCallback. That callback fans out to
 * ErrorCheckRunnable and HomeDataCallback, which fill the public item fields and set the
 * listeners. HomeRefreshRunnable then uses baseUrl, itemUrl and requestQueue to load the lists, so
 * onCreateView must have run first. A connectivity check made after the request starts shows an
 * offline message and hides the spinner when no network is active.
 */
package app.home7;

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

import app.home6.AnimeAdapter;

import cg.u_2;
import cg.w_2;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import crypto.StringDecoder;


import app.model.AnimeItem;
import homemodel.AnimeItem2;

import requests.RequestFactory;

import java.util.ArrayList;

public class HomeFragment extends androidx.fragment.app.Fragment{
 public static final int DEFAULT_INDEX = 0;

 static {
     // The results of these two decodes are discarded.
     StringDecoder.decode(8837024904574302078L);
     StringDecoder.decode(8837024672646068094L);
 }

 /**
  * baseUrl through itemExtra hold the last item parsed by HomeDataCallback and stay null until a
  * successful response; the click listeners and HomeRefreshRunnable read them when they run.
  */
 public String baseUrl;
 public String itemUrl;
 public String itemThumbnail;
 public String itemTitle;
 public String itemExtra;
  public ViewPager previewPager;
 public AnimeAdapter sliderAdapter;
 public final ArrayList<AnimeItem2> previewItems = new ArrayList<>();
 public RecyclerView episodesList;
 public RecyclerView nowList;
  public RecyclerView animeList;  
  public RecyclerView movieList;
  public final ArrayList<AnimeItem> episodeItems = new ArrayList<>();
  public final ArrayList<AnimeItem> nowItems = new ArrayList<>();
  public LinearLayout homeTextLayout;
  public AppBarLayout appBar;
  public TextView allText;
  public TextView seriesText;
  public TextView movieText;
  public TextView linear1Text;
  public TextView linear4Text;
  public TextView linear3Text;
  public TextView linear5Text;
  public View dividerView1;
  public View dividerView4;
  public View dividerView3;
  public View dividerView5;

  public TextView notInternetText;
  public SpinKitView spinKit;
  public ImageView errorImage;
    /**
     * HomeListCallback logs the contents of this list.
     */
    public final ArrayList<String> logEntries = new ArrayList<>();
  /**
   * Created once per fragment instance and reused on later onCreateView calls; it serves every
   * Volley request queued by HomeRefreshRunnable and RetryRequestListener.
   */
  public RequestQueue requestQueue;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home___f_s, viewGroup, false);

        NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById(R.id.nested_scrollview);
        // View.setOnScrollChangeListener needs API 23, so older devices get no fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fades the app bar background in as the content scrolls
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    int color = ContextCompat.getColor(HomeFragment.this.requireContext(), R.color.black_transparent);
                    // min caps scrollY at 255, giving a factor from 0 to 1: scrollY 0 gives alpha
                    // 0, 51 gives 0.2 of the colour's alpha, and 255 or more gives the full alpha,
                    // while red, green and blue stay as in the colour.
                    double min = Math.min(255, scrollY) / 255.0f;
                    HomeFragment.this.getClass();
                    appBar.setBackgroundColor(Color.argb((int) (Color.alpha(color) * min), Color.red(color), Color.green(color), Color.blue(color)));
                }
            });
        }
        previewPager = (ViewPager) inflate.findViewById(R.id.home_preview_viewpager);
        episodesList = (RecyclerView) inflate.findViewById(R.id.rcv_eps);
        nowList = (RecyclerView) inflate.findViewById(R.id.rcv_now);
        movieList = (RecyclerView) inflate.findViewById(R.id.rcv_movie);
        animeList = (RecyclerView) inflate.findViewById(R.id.rcv_anime);
        appBar = (AppBarLayout) inflate.findViewById(R.id.app_bar_layout);
        homeTextLayout = (LinearLayout) inflate.findViewById(R.id.textView_home);
        spinKit = (SpinKitView) inflate.findViewById(R.id.spin_kit);
        notInternetText = (TextView) inflate.findViewById(R.id.text_not_internet);
        movieText = (TextView) inflate.findViewById(R.id.movie_txt);
        allText = (TextView) inflate.findViewById(R.id.all_txt);
        seriesText = (TextView) inflate.findViewById(R.id.series_txt);
        linear1Text = (TextView) inflate.findViewById(R.id.linear1);
        linear4Text = (TextView) inflate.findViewById(R.id.linear4);
        linear3Text = (TextView) inflate.findViewById(R.id.linear3);
        linear5Text = (TextView) inflate.findViewById(R.id.linear5);
        dividerView1 = inflate.findViewById(R.id.view1);
        dividerView4 = inflate.findViewById(R.id.view4);
        dividerView3 = inflate.findViewById(R.id.view3);
        dividerView5 = inflate.findViewById(R.id.view5);

        errorImage = (ImageView) inflate.findViewById(R.id.error_home);
        // requestQueue survives view recreation, and the null check keeps a second queue from
        // being made.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }

        allText.setText(StringDecoder.decode(8837027855216834430L));
        seriesText.setText(StringDecoder.decode(8837027820857096062L));

        u_2 client = new u_2();
        w_2 request = RequestFactory.create(
            8837027442899974014L, 
            new w_2.a_2()
        );
        // Retry counter for HomeListCallback; it starts at zero on each view creation.
        int[] errorCount = {0};

        // The request starts before the connectivity check, so it runs even when offline and then
        // goes through HomeListCallback's retries.
        client.b(request).f(new HomeListCallback(this, errorCount, client, request));

        try {
            // getActivity() can be null or the service lookup can fail; any such exception is
            // printed, and the view is still returned.
            NetworkInfo networkInfo =
                ((ConnectivityManager) getActivity().getSystemService(
                    StringDecoder.decode(8837024960408876926L)
                )).getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network and counts as offline.
            boolean isConnected = networkInfo != null && networkInfo.isConnected();

            if (!isConnected) {
                homeTextLayout.setVisibility(View.VISIBLE);
                notInternetText.setText(StringDecoder.decode(8837027786497357694L));
                errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
                spinKit.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return inflate;
    }

    /**
     * Empty override, so nothing is written into the saved-state bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {}
}
