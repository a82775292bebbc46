/*
 * Builds the home screen. onCreateView inflates the layout, keeps references to the section views,
 * fades the app bar in as the page scrolls, enqueues one web request with a callback and, when no
 * network is connected, shows an offline message and image. Two AsyncTasks scrape pages under
 * baseUrl with Jsoup on a background thread and append one item per page row to lists owned by the
 * fragment. Back on the main thread, each attaches an adapter over its list to a horizontal
 * RecyclerView. Both tasks use views that onCreateView assigns, and only the episode task changes
 * which sections are visible.
 */
package app.home3;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.episode.ui.AnimeAdapter;
import app.episode.ui.AnimeEpisodeListAdapter;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import app.http.HttpClient;
import app.http.WebRequest;
import model.EpisodeListItem;
import entity.SliderItem;
import model.ItemModel;
import app.network.RequestQueue;
import app.network.toolbox.RequestQueueFactory;
import app.request.RequestFactory;
import app.strings.EncodedStrings;

import com.dravinor.day.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeFragment extends Fragment {
   public AppBarLayout appBar;
   /**
    * Prefix joined with a path to form each task's Jsoup URL; it is read on the background thread.
    */
   public String baseUrl;
   public AnimeAdapter movieAdapter;
   public AnimeAdapter animeAdapter;

   public AnimeEpisodeListAdapter episodeAdapter;
   public ImageView errorImage;
   /**
    * Starting value of the one-element retry counter made in onCreateView.
    */
   public static final int INITIAL_STATE = 0;

   public RequestQueue dataSource;
   public TextView allTab;
   public TextView movieTab;
   public TextView notInternetText;
   public TextView seriesTab;
   public View sectionFiveDivider;
   public TextView sectionFiveTitle;
   public View sectionFourDivider;
   public TextView sectionFourTitle;
   public View sectionOneDivider;
   public TextView sectionOneTitle;
   public View sectionThreeDivider;
   public TextView sectionThreeTitle;
   public LinearLayout homeTextLayout;
   /**
    * Allocated once in the constructor; the tasks only ever add to these lists, and the adapters
    * are built over them.
    */
   public final ArrayList<SliderItem> featuredItems;
   public final ArrayList<ItemModel> movieItems;
   public final ArrayList<ItemModel> animeItems;
   public final ArrayList<EpisodeListItem> episodeItems;
   public View loadingSpinner;
   public RecyclerView moviesList;
   public RecyclerView nowList;
   public RecyclerView episodesList;
   public String pendingSubtitle;
   public String pendingTitle;
   public ViewPager previewPager;
   public RecyclerView animeList;

   static {
      // Runs once when the class loads; the decoded values are discarded.
      EncodedStrings.decode(8837050249176315774L);
      EncodedStrings.decode(8837050017248081790L);
   }

   public HomeFragment() {
      this.featuredItems = new ArrayList<>();
      new ArrayList<>();
      this.movieItems = new ArrayList<>();
      this.animeItems = new ArrayList<>();
      this.episodeItems = new ArrayList<>();
   }

   /**
    * doInBackground fills episodeItems off the main thread, then onPostExecute binds that list and
    * sets which sections are visible.
    */
   public final class LoadEpisodeListTask extends AsyncTask<Void, Void, Void> {
      @Override
      public final void onPreExecute() {
         super.onPreExecute();
      }

      @Override
      public final Void doInBackground(Void... params) {
         // Regex hit taken from the rewritten thumbnail text of the current row, or null when the
         // pattern does not occur.
         String match;
         try {
            // Blocking fetch and parse; an IOException from the connection or the HTTP status
            // jumps to the catch before any item is added.
            Document document = Jsoup.connect(HomeFragment.this.baseUrl + EncodedStrings.decode(8837055102489360254L)).get();
            Log.d(EncodedStrings.decode(8837054733122172798L), EncodedStrings.decode(8837054715942303614L) + document);
            Elements elements = document.select(EncodedStrings.decode(8837054690172499838L));
            System.out.println(EncodedStrings.decode(8837054514078840702L) + document);
            System.out.println(EncodedStrings.decode(8837054488309036926L) + elements);
            // Each field below comes from a separate selection indexed by the same i, so entry i
            // of every field must belong to the same row element.
            int count = elements.size();
            for (int i = 0; i < count; i++) {

               // The nested select flattens matches across all rows, so index i is row i only when
               // each row has exactly one match. If a row has none, later indices shift and the
               // last lookup throws IndexOutOfBoundsException, which ends the loop.
               String rawTitle = elements.select(EncodedStrings.decode(8837054458244265854L)).select(EncodedStrings.decode(8837054449654331262L)).get(i).attr(EncodedStrings.decode(8837054432474462078L));
               // replaceAll treats its first argument as a regular expression, so special
               // characters in it act as regex syntax.
               String title = rawTitle.replaceAll(EncodedStrings.decode(8837054415294592894L), EncodedStrings.decode(8837054325100279678L));
               System.out.println(title);
               String thumbnailUrl = elements.select(EncodedStrings.decode(8837054303625443198L)).select(EncodedStrings.decode(8837054295035508606L)).get(i).text();
               // Five replaceFirst calls in sequence, each applied to the previous result. Each
               // changes only the first match left after the earlier rewrites, so their order
               // matters.
               thumbnailUrl = thumbnailUrl.replaceFirst(EncodedStrings.decode(8837054230610999166L), EncodedStrings.decode(8837054200546228094L));
               thumbnailUrl = thumbnailUrl.replaceFirst(EncodedStrings.decode(8837054196251260798L), EncodedStrings.decode(8837054170481457022L));
               thumbnailUrl = thumbnailUrl.replaceFirst(EncodedStrings.decode(8837054166186489726L), EncodedStrings.decode(8837054136121718654L));
               thumbnailUrl = thumbnailUrl.replaceFirst(EncodedStrings.decode(8837054131826751358L), EncodedStrings.decode(8837054110351914878L));
               thumbnailUrl = thumbnailUrl.replaceFirst(EncodedStrings.decode(8837054106056947582L), EncodedStrings.decode(8837054084582111102L));

                // Compiled again for every row; find() takes the first occurrence anywhere in the
                // string.
                Pattern pattern = Pattern.compile(EncodedStrings.decode(8837054080287143806L));
                Matcher matcher = pattern.matcher(thumbnailUrl);
                if (matcher.find()) {
                    match = matcher.group();
                    System.out.println(match);
                }
                else
                {
                    match = null;
                    System.out.println(EncodedStrings.decode(8837054028747536254L));
                }

                // Row link, taken from an attribute of the i-th element of this selection.
                String url = elements.select(EncodedStrings.decode(8837053861243811710L)).get(i).attr(EncodedStrings.decode(8837053852653877118L));

               Log.d(EncodedStrings.decode(8837053831179040638L), rawTitle);
               Log.d(EncodedStrings.decode(8837053805409236862L), url);
               // Rows whose rewritten thumbnail lacks this substring are skipped, so episodeItems
               // can end up shorter than count, or empty.
               if (thumbnailUrl.contains(EncodedStrings.decode(8837053775344465790L))) {
                  // match may be null here when the pattern was not found.
                  HomeFragment.this.episodeItems.add(EpisodeListItem.ofTitle(title, thumbnailUrl, match, url));
               }
            }
         } catch (IOException | IndexOutOfBoundsException e) {
            // An I/O failure or a missing row field ends the loop but keeps the items added so
            // far. onPostExecute still runs with whatever was collected.
            e.printStackTrace();
         }
         return null;
      }

      @Override
      public void onPostExecute(Void result) {
         super.onPostExecute(result);
         // The task can finish after the fragment is detached; returning early avoids
         // requireContext, which throws when no context is attached.
         if (HomeFragment.this.getActivity() == null) {
            return;
         }
         HomeFragment episodesFragment = HomeFragment.this;
         // A fresh adapter is made on each run, built over the fragment's episodeItems list.
         episodesFragment.episodeAdapter = new AnimeEpisodeListAdapter(episodesFragment.requireContext(), episodesFragment.episodeItems);
         episodesFragment.episodesList.setAdapter(episodesFragment.episodeAdapter);
         episodesFragment.requireContext();
         episodesFragment.episodesList.setLayoutManager(new LinearLayoutManager(HomeFragment.this.requireContext(), LinearLayoutManager.HORIZONTAL, false));
         episodesFragment.episodeAdapter.notifyDataSetChanged();
         // Tells RecyclerView that item changes do not alter the list view's own size.
         episodesFragment.episodesList.setHasFixedSize(true);
         // An empty list hides every section and the app
         // bar, so a failed fetch and an empty page look the same.
         if (HomeFragment.this.episodeItems.isEmpty()) {
            HomeFragment.this.previewPager.setVisibility(View.GONE);
            HomeFragment.this.appBar.setVisibility(View.GONE);
            HomeFragment.this.nowList.setVisibility(View.GONE);
            HomeFragment.this.moviesList.setVisibility(View.GONE);
            HomeFragment.this.episodesList.setVisibility(View.GONE);
            HomeFragment.this.animeList.setVisibility(View.GONE);
            HomeFragment.this.sectionOneTitle.setVisibility(View.GONE);
            HomeFragment.this.sectionOneDivider.setVisibility(View.GONE);
            HomeFragment.this.sectionThreeTitle.setVisibility(View.GONE);
            HomeFragment.this.sectionThreeDivider.setVisibility(View.GONE);
            HomeFragment.this.sectionFourTitle.setVisibility(View.GONE);
            HomeFragment.this.sectionFourDivider.setVisibility(View.GONE);
            HomeFragment.this.sectionFiveTitle.setVisibility(View.GONE);
            HomeFragment.this.sectionFiveDivider.setVisibility(View.GONE);
         } else {
            // When items were found, the preview pager, the movie, anime and episode lists and
            // sections one, four and five are shown. The now list and section three stay hidden,
            // and homeTextLayout is hidden.
            HomeFragment.this.previewPager.setVisibility(View.VISIBLE);
            HomeFragment.this.nowList.setVisibility(View.GONE);
            HomeFragment.this.moviesList.setVisibility(View.VISIBLE);
            HomeFragment.this.animeList.setVisibility(View.VISIBLE);
            HomeFragment.this.episodesList.setVisibility(View.VISIBLE);
            HomeFragment.this.sectionOneTitle.setVisibility(View.VISIBLE);
            HomeFragment.this.sectionOneDivider.setVisibility(View.VISIBLE);
            HomeFragment.this.sectionFourTitle.setVisibility(View.VISIBLE);
            HomeFragment.this.sectionFourDivider.setVisibility(View.VISIBLE);
            HomeFragment.this.sectionThreeTitle.setVisibility(View.GONE);
            HomeFragment.this.sectionThreeDivider.setVisibility(View.GONE);
            HomeFragment.this.sectionFiveDivider.setVisibility(View.VISIBLE);
            HomeFragment.this.sectionFiveTitle.setVisibility(View.VISIBLE);
            HomeFragment.this.appBar.setVisibility(View.VISIBLE);
            homeTextLayout.setVisibility(View.GONE);
         }
         // The spinner is hidden in both branches once loading ends.
         loadingSpinner.setVisibility(View.GONE);
      }
   }

   /**
    * Writes nothing into the bundle.
    */
   @Override
   public void onSaveInstanceState(Bundle bundle) {
   }

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      View inflate = layoutInflater.inflate(R.layout.fragment_home___f_s, viewGroup, false);
      // View.OnScrollChangeListener exists only from API 23, so on older devices the app bar keeps
      // its background while scrolling.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         ((NestedScrollView) inflate.findViewById(R.id.nested_scrollview)).setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
               // Fade the app bar background in as the content scrolls.
               int color = ContextCompat.getColor(HomeFragment.this.requireContext(), R.color.black_transparent);
               // Maps the scroll offset to 0..1, capped at 255 pixels. At scrollY 0 the bar is
               // transparent; at 102 it gets 0.4 of the colour's own alpha; at 255 or more it gets
               // the full colour.
               double ratio = Math.min(255, scrollY) / 255.0f;
               int alpha = (int) (Color.alpha(color) * ratio);
               HomeFragment.this.appBar.setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
            }
         });
      }
      previewPager = inflate.findViewById(R.id.home_preview_viewpager);
      episodesList = inflate.findViewById(R.id.rcv_eps);
      nowList = inflate.findViewById(R.id.rcv_now);
      moviesList = inflate.findViewById(R.id.rcv_movie);
      animeList = inflate.findViewById(R.id.rcv_anime);
      appBar = inflate.findViewById(R.id.app_bar_layout);
      homeTextLayout = inflate.findViewById(R.id.textView_home);
      loadingSpinner = inflate.findViewById(R.id.spin_kit);
      notInternetText=inflate.findViewById(R.id.text_not_internet);
      movieTab = inflate.findViewById(R.id.movie_txt);
      allTab = inflate.findViewById(R.id.all_txt);
      seriesTab = inflate.findViewById(R.id.series_txt);
      sectionOneTitle = inflate.findViewById(R.id.linear1);
      sectionFourTitle = inflate.findViewById(R.id.linear4);
      sectionThreeTitle = inflate.findViewById(R.id.linear3);
      sectionFiveTitle = inflate.findViewById(R.id.linear5);
      sectionOneDivider = inflate.findViewById(R.id.view1);
      sectionFourDivider = inflate.findViewById(R.id.view4);
      sectionThreeDivider = inflate.findViewById(R.id.view3);
      sectionFiveDivider = inflate.findViewById(R.id.view5);
      errorImage = inflate.findViewById(R.id.error_home);
      // The queue is created the first time the view is inflated and kept after.
      if (dataSource == null) {
         dataSource= RequestQueueFactory.create(HomeFragment.this.getActivity());
      }

      sectionFiveTitle.setText(EncodedStrings.decode(8837052770322118526L));
      allTab.setText(EncodedStrings.decode(8837052727372445566L));
      seriesTab.setText(EncodedStrings.decode(8837052693012707198L));

      // The request is built and enqueued before the connectivity check below, so it is queued
      // whether or not a network is connected.
      WebRequest request = RequestFactory.create(
          8837052546983819134L,
          new WebRequest.Builder()
      );
      // Mutable one-element holder passed to the callback, starting at INITIAL_STATE.
      final int[] retry = new int[1];
      retry[0]= INITIAL_STATE;

      final HttpClient client = new HttpClient();
      // enqueue returns at once; the callback receives this fragment, the counter, and the same
      // client and request.
      client.newCall(request).enqueue(new SearchPageCallback(this, retry, client, request));
      try
      {
         // getActivity() is null when the fragment is detached. The resulting exception, like any
         // other here, is caught and only logged, so the offline message is not shown.
         ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(EncodedStrings.decode(8837050305010890622L));
         NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

         boolean isConnected = false;
         if (networkInfo != null && networkInfo.isConnected())
             isConnected=true;
         // When offline, the message and the wifi-off image are shown and the spinner is hidden;
         // the sections keep whatever visibility they already had.
         if(isConnected==false)
         {
            homeTextLayout.setVisibility(View.VISIBLE);
            notInternetText.setText(EncodedStrings.decode(8837052658652968830L));
            errorImage.setImageResource(R.drawable.baseline_wifi_off_24);
            loadingSpinner.setVisibility(View.GONE);
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
      return inflate;
   }

   /**
    * Scrapes the movie row the same way as the episode task, but with four rewrites, no regex
    * match and no filter, so every row is added. Its onPostExecute binds the list without changing
    * any visibility.
    */
   public final class LoadMovieListTask extends AsyncTask<Void, Void, Void> {
      @Override
      public final void onPreExecute() {
         super.onPreExecute();
      }

      @Override
      public final Void doInBackground(Void... params) {
         try {
            // An IOException, or a shifted index in the loop, ends the scrape while keeping the
            // items already added.
            Document document = Jsoup.connect(HomeFragment.this.baseUrl +  EncodedStrings.decode(8837053745279694718L) ).get();

            Log.d(EncodedStrings.decode(8837053431747082110L), EncodedStrings.decode(8837053414567212926L) + document);
            Elements elements = document.select(  EncodedStrings.decode(8837053388797409150L) );
            int count = elements.size();

            for (int i = 0; i < count; i++) {


               String rawTitle = elements.select(EncodedStrings.decode(8837053212703750014L)).select( EncodedStrings.decode(8837053204113815422L)).get(i).attr( EncodedStrings.decode(8837053186933946238L));


               String title = rawTitle.replaceAll( EncodedStrings.decode(8837053169754077054L) , EncodedStrings.decode(8837053079559763838L));


               System.out.println(title);
               String thumbnailUrl = elements.select( EncodedStrings.decode(8837053058084927358L)).select( EncodedStrings.decode(8837053049494992766L)).get(i).text();

               thumbnailUrl = thumbnailUrl.replaceFirst( EncodedStrings.decode(8837052985070483326L), EncodedStrings.decode(8837052955005712254L));
               thumbnailUrl = thumbnailUrl.replaceFirst( EncodedStrings.decode(8837052950710744958L),  EncodedStrings.decode(8837052924940941182L));
               thumbnailUrl = thumbnailUrl.replaceFirst( EncodedStrings.decode(8837052920645973886L),  EncodedStrings.decode(8837052890581202814L));
               thumbnailUrl = thumbnailUrl.replaceFirst( EncodedStrings.decode(8837052886286235518L),  EncodedStrings.decode(8837052864811399038L));

               String url = elements.select(EncodedStrings.decode(8837052860516431742L)).get(i).attr( EncodedStrings.decode(8837052851926497150L));

               Log.d( EncodedStrings.decode(8837052830451660670L), rawTitle);
               Log.d( EncodedStrings.decode(8837052804681856894L), url);
               // The fourth argument is the same fixed string for every movie item.
               HomeFragment.this.movieItems.add(ItemModel.ofTitle(title, thumbnailUrl, url,  EncodedStrings.decode(8837052774617085822L)));
            }
         } catch (IOException | IndexOutOfBoundsException e) {
            e.printStackTrace();
         }
         return null;
      }

      public void onPostExecute(Void result) {
         super.onPostExecute(result);
         // Same detached-fragment guard as in the episode task.
         if (HomeFragment.this.getActivity() == null) {
            return;
         }
         HomeFragment moviesFragment = HomeFragment.this;
         ArrayList<ItemModel> arrayList = moviesFragment.movieItems;
         Context applicationContext = moviesFragment.requireContext();
         moviesFragment.movieAdapter = new AnimeAdapter(applicationContext, arrayList);


         moviesList.setAdapter(moviesFragment.movieAdapter);
         moviesFragment.requireContext();
         // Horizontal layout, not reversed.
         moviesList.setLayoutManager(new LinearLayoutManager(HomeFragment.this.requireContext(), LinearLayoutManager.HORIZONTAL, false));
         moviesFragment.movieAdapter.notifyDataSetChanged();
         moviesList.setHasFixedSize(true);
      }
   }
}
