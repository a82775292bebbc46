package com.dravinor.day.Server_FS.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.HdScreensTest;
import com.dravinor.day.Server_PM.Activity.OlderScreens;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapters.HistoryAdapter;
import app.db.WatchNowDb;
import app.favorites.WatchNowFragment;
import app.feed2.ConfigLoadCallback;
import app.feed2.DetailCallback;
import app.feed2.SearchFragment;
import app.feed2.SettingsFragment;
import app.feed2.HomeFragment;
import app.info3.InfoFetchCallback;
import app.model.AnimeDetail;

import com.dravinor.day.Server_HO.Activity.Info_Activity_HO;
import com.dravinor.day.Server_YA.Activity.Info_Activity_YA;
import com.dravinor.day.Utils.Activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;
import app.model.AnimeItem;

import java.time.Duration;

import okhttp3.Response;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Page 1's search (app/feed2/SearchFragment) and the older Fasel screens of Server_FS, each started with the extras it reads (hidden keys, so
 * their digits) on the stand-in's fasel.site.test, whose pages their hidden selectors pick nothing
 * from; the openers' intents checked.
 */
@RunWith(RobolectricTestRunner.class)
public class FaselScreensTest extends OlderScreens {
    static final String SITE = "https://fasel.site.test";

    @Test
    public void listLoadsItsPageAndACardOpensInfo() throws Exception {
        List_Activity list = start(List_Activity.class, intent(List_Activity.class,
                "8836967699904886654", "Films", "8836967674135082878", "fasel",
                "8836969314812589950", SITE + "/movies/page/"), "8836967540991096702");
        assertTrue(waitFor(() -> list.adapter != null));
        assertEquals(View.GONE, list.loadingBar.getVisibility());
        assertTrue(list.items.isEmpty());
        assertEquals(1, list.pageIndex);

        list.items.add(new AnimeItem(SITE + "/img/m1.jpg", "Film 1", SITE + "/movies/m1"));
        list.adapter.notifyDataSetChanged();
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        assertOpens(Info_Activity.class, tap(list, list.recyclerView.getChildAt(0)),
                "8836960093517805438", "Film 1", "8836960041978197886", SITE + "/movies/m1");
    }

    @Test
    public void infoKeepsTheFavouriteAndItsAnswerWiresTheEpisodesButton() throws Exception {
        Info_Activity info = start(Info_Activity.class, intent(Info_Activity.class,
                "8836970955490097022", "Film 1", "8836970603302778750", SITE + "/img/m1.jpg",
                "8836970577532974974", SITE + "/movies/m1", "8836970173806049150", SITE + "/movies/m1"), null);
        // both first requests have hidden addresses: they fail and the spinner stays
        assertEquals(View.VISIBLE, info.loadingBar.getVisibility());
        assertEquals("Film 1", info.nameText.getText().toString());
        info.favoriteImage.performClick();
        assertEquals("8837014420559132542", info.prefs.getString(SITE + "/movies/m1", null));

        // the hidden address's answer (its keys' digits): the site's address, put before the path
        new InfoFetchCallback(info, new int[1], null, null).onResponse(null, HdScreensTest.answer(
                "{\"8837014411969197950\": [{\"8837014390494361470\": \"" + SITE + "\"}]}"));
        waitFor(() -> info.episodesLayout.hasOnClickListeners());
        assertOpens(Episeod_Activity.class, tap(info, info.episodesLayout), "8837014313184950142", SITE + "/movies/m1");
    }

    @Test
    public void episodesShowTheTitleRowWhichOpensQualities() throws Exception {
        Episeod_Activity episodes = start(Episeod_Activity.class, intent(Episeod_Activity.class,
                "8837015782063765374", "Film 1", "8837015751998994302", SITE + "/img/m1.jpg",
                "8837015726229190526", SITE + "/movies/m1"), null);
        // the page's episode selector is hidden: no episode, so the title's own row shows
        assertTrue(waitFor(() -> episodes.movieList.getChildCount() > 0));
        assertTrue(episodes.movies.isEmpty());
        assertEquals(View.GONE, episodes.progressBar.getVisibility());

        // a tap passes the row's one-second debounce (the device's clock starts near 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertOpens(Activity_Quality.class, tap(episodes, episodes.movieList.getChildAt(0).findViewById(R.id.card_eps)),
                "8836959999028524926", SITE + "/movies/m1");
    }

    @Test
    public void episodesShowTheErrorLayoutWhenTheirPageAnswersAnError() throws Exception {
        // a season the stand-in lacks: 404
        Episeod_Activity episodes = start(Episeod_Activity.class, intent(Episeod_Activity.class,
                "8837015782063765374", "Anime 1", "8837015726229190526", SITE + "/?p=9999"), null);
        assertTrue("the error layout", waitFor(() -> episodes.homeLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, episodes.progressBar.getVisibility());
    }

    @Test
    public void qualitiesComeFromThePageScript() throws Exception {
        Activity_Quality quality = start(Activity_Quality.class, intent(Activity_Quality.class,
                "8837018887325120382", "Film 1", "8837018810015709054", SITE + "/movies/m1"), null);
        // the page's link selector is hidden: no player page, so the note shows and the spinner hides
        assertTrue(waitFor(() -> quality.progressBar.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, quality.titleView.getVisibility());

        // a loaded page runs the hidden script, which hands the qualities to the bridge as JSON
        new QualityWebViewClient().onPageFinished(quality.webView, SITE + "/player");
        assertEquals("8837020751340926846", shadowOf(quality.webView).getLastLoadedUrl());
        quality.new QualityJsBridge(quality).showHTML(
                "[{\"8837019136433223550\": \"1080p\", \"8837019119253354366\": \"/v/m1.mp4\"}]");
        assertEquals(1, quality.items.size());
        assertEquals("1080p", quality.items.get(0).title);
        assertEquals("Film 1", quality.items.get(0).name);
    }

    @Test
    public void homePageWaitsOnItsHiddenFirstRequestAndItsButtonOpensTheList() throws Exception {
        HomeFragment home = show(new HomeFragment());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.spinKit.getVisibility());
        assertTrue(home.nowItems.isEmpty());

        // the sections' answer (hidden address, its keys' digits) wires the three list buttons
        new DetailCallback(home, new int[1], null, null).onResponse(null, HdScreensTest.answer("{\"8836948428386629502\": [{"
                + "\"8836948406911793022\": \"Films\", \"8836948372552054654\": \"fasel\", \"8836948325307414398\": \"" + SITE
                + "\", \"8836948282357741438\": 1, \"8836948235113101182\": 2, \"8836948192163428222\": 3}]}"));
        waitFor(() -> home.seriesText.hasOnClickListeners());
        Intent list = assertOpens(List_Activity.class, tap(home.getActivity(), home.seriesText));
        assertEquals(1, list.getIntExtra("8836949033977018238", 0));
        assertEquals("fasel", list.getStringExtra("8836949081221658494"));
    }

    @Test
    public void settingsMyListRowOpensTheTabsWhoseRowsOpenTheirServersInfo() throws Exception {
        SettingsFragment settings = show(new SettingsFragment());
        Intent tabs = assertOpens(Tab_Layout.class, tap(settings.getActivity(), settings.getView().findViewById(R.id.list_settings)));

        // a title in "watching now", kept as the my-list sheet keeps it: its server is FS's marker (digits)
        new WatchNowDb(RuntimeEnvironment.getApplication()).insertEntry("Film 1", SITE + "/img/m1.jpg",
                SITE + "/movies/m1", "8836958014753634174");
        Tab_Layout screen = start(Tab_Layout.class, tabs, null);
        assertEquals(5, screen.pagerAdapter.getCount());
        assertEquals(2, screen.tabLayout.getSelectedTabPosition());
        WatchNowFragment page = (WatchNowFragment) screen.pagerAdapter.getItem(2);
        assertTrue(waitFor(() -> page.recyclerView != null && page.recyclerView.getChildCount() > 0));
        assertOpens(Info_Activity.class, tap(screen, page.recyclerView.getChildAt(0)),
                "8836957980393895806", "Film 1", "8836957928854288254", SITE + "/movies/m1");
    }

    @Test
    public void historyRowsOpenTheirServersInfoAndAnUnknownSiteOnlyTellsIt() throws Exception {
        FragmentActivity host = start(FragmentActivity.class, null, null);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        // rows as History keeps them: the address holds its site's marker (YA's, hidden: its digits)
        list.setAdapter(new HistoryAdapter(host, new ArrayList<>(Arrays.asList(
                new AnimeDetail("https://animeiat.site.test/8836953487858104190/a1", SITE + "/img/a1.jpg", null, "a1", null),
                new AnimeDetail("https://other.site.test/a2", SITE + "/img/a2.jpg", null, "a2", null)))));
        waitFor(() -> list.getChildCount() == 2);
        assertOpens(Info_Activity_YA.class, tap(host, list.getChildAt(0)));
        list.getChildAt(1).performClick();
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        assertEquals("8836950270927599486", ShadowToast.getTextOfLatestToast());
    }

    /** Page 1 as the bottom navigation's Search shows it. */
    static SearchFragment pageOne() {
        MainActivity main = start(MainActivity.class, null, null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigtation)).setSelectedItemId(R.id.nav_search);
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment page = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("page1");
        // a search hides the keyboard through a service asked for under a hidden name (its digits)
        ShadowContextImpl base = Shadow.extract(main.getBaseContext());
        base.setSystemService("8836908914687506302", main.getSystemService(Context.INPUT_METHOD_SERVICE));
        return page;
    }

    static void search(SearchFragment page, String word) {
        page.searchEditText.setText(word);
        page.searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void pageOneSearchesEverySourceItReachesAndAResultOpensItsInfo() throws Exception {
        SearchFragment page = pageOne();
        // the config answer (hidden address) switches the JSON sources on, all at search.site.test
        // (SearchRoutes), with the address prefixes and the exclude filter their parsers read
        String config = "{\"baseUrl\": \"https://search.site.test/\", \"suggestUrl\": \"https://search.site.test/\", "
                + "\"fallbackUrlE\": \"https://ho.site.test\", \"fallbackUrlJ\": \"/excluded/\", "
                + "\"searchTaskExclude\": \"on\", \"suggestExclude\": \"on\"";
        for (String source : "ABCDEFGHIJKL".split("")) {
            config += ", \"feed" + source + "Exclude\": \"on\"";
        }
        new ConfigLoadCallback(page, new int[1], null, null).onResponse(null, new Response.Builder()
                .request(new Request.Builder().url("https://config.site.test/").build()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(ResponseBody.create(config + "}", null)).build());
        search(page, "moon");
        RecyclerView[] sources = {page.cartoonRecycler, page.cima4uResultsRecycler, page.egydeadRecycler,
                page.foResultsRecycler, page.goResultsRecycler, page.hoResultsRecycler, page.coolcimaResultsRecycler,
                page.poResultsRecycler, page.zdResultsRecycler, page.dayResultsRecycler, page.cinemaResultsRecycler,
                page.staridmaResultsRecycler, page.toonRecycler, page.yaRecycler};
        for (RecyclerView source : sources) {
            assertTrue(waitFor(() -> source.getAdapter() != null && source.getAdapter().getItemCount() == 8));
        }
        assertEquals(View.VISIBLE, page.linerTextHoLayout.getVisibility());
        // the HTML sources' switches stay off (their addresses and selectors are hidden): they hide
        assertEquals(View.GONE, page.arabanimeLayout.getVisibility());

        // a card of the "ho" source opens HO's Info under the keys its adapter sends (their digits)
        page.hoResultsRecycler.measure(0, 0);
        page.hoResultsRecycler.layout(0, 0, 1080, 600);
        assertOpens(Info_Activity_HO.class, tap(page.getActivity(), page.hoResultsRecycler.getChildAt(0)),
                "8836764204354402174", "Moon 1", "8836764152814794622", "https://ho.site.test/moon-1/2");

        // a word with a space reaches every source whole (percent-encoded in the address)
        search(page, "moon 1");
        for (RecyclerView source : sources) {
            assertTrue(waitFor(() -> source.getAdapter() != null && source.getAdapter().getItemCount() == 1));
        }
    }

    @Test
    public void anEmptyWordIsRefusedOnTheField() throws Exception {
        SearchFragment page = pageOne();
        search(page, "");
        assertEquals("8836908858852931454", page.searchEditText.getError().toString());
        assertEquals(null, page.currentQuery);
        assertTrue(page.searchHistory.isEmpty());
        assertEquals(View.GONE, page.searchProgressBar.getVisibility());
    }

    @Test
    public void historyKeepsTheNewestWordFirstOnceAndAStoredRowSearchesAgain() throws Exception {
        // a history stored by an earlier run, under the name and key the page reads it by (digits)
        RuntimeEnvironment.getApplication().getSharedPreferences("8836909069306328958", Context.MODE_PRIVATE)
                .edit().putString("8836908987701950334", "[\"star\"]").commit();
        SearchFragment page = pageOne();
        RecyclerView history = page.topSearchesRecycler;
        assertEquals(1, history.getAdapter().getItemCount());
        history.measure(0, 0);
        history.layout(0, 0, 1080, 600);
        history.getChildAt(0).findViewById(R.id.item_name).performClick();
        assertEquals("star", page.searchEditText.getText().toString());
        assertEquals("star", page.currentQuery);

        search(page, "Moon");
        search(page, " MOON");
        // with no config answer every source is switched off and hides its block
        assertEquals(View.GONE, page.cartoonLayout.getVisibility());
        assertEquals(Arrays.asList(" MOON", "star"), page.searchHistory);
        assertEquals("[\" MOON\",\"star\"]", page.getActivity().getSharedPreferences("8836909193860380542",
                Context.MODE_PRIVATE).getString("8836909112256001918", null));
    }
}
