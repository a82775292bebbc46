package com.dravinor.day.Server_MA.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravinor.day.R;

import java.time.Duration;

import app.anime.loader2.EpisodeClickListener;
import app.net.UsersDbHelper;
import app.search2.AnimeListCallback;
import app.search2.HomeFragment;
import app.search2.HomeLoadRunnable;
import app.search2.ListSuccessListener;
import app.search2.NextPageCallback;
import app.search2.OpenJsonListClickListener;
import app.search2.OpenListClickListener;
import app.search2.SearchDialogFragment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.dravinor.day.Server_PM.Activity.OlderScreens;

/**
 * Server MA's screens, each started with the extras it reads (hidden keys, so their digits) on the
 * stand-in's ma.site.test; its home page started as a fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class MaScreensTest extends OlderScreens {
    static final String SITE = "https://ma.site.test";

    static Info_Activity_MA info() {
        return start(Info_Activity_MA.class, intent(Info_Activity_MA.class,
                "8836726000620304254", "anime 3", "8836725974850500478", SITE + "/img/anime-3.jpg",
                "8836725949080696702", "anime-3", "8836725906131023742", SITE + "/anime/3"), null);
    }

    @Test
    public void jsonListShowsThePageAndACardOpensInfo() throws Exception {
        ListActivityJson_MA list = start(ListActivityJson_MA.class, intent(ListActivityJson_MA.class,
                "8836723951920904062", "Anime", "8836723926151100286", SITE,
                "8836724024935348094", SITE + "/json/anime/"), "8836723891791361918");
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        assertEquals(12, list.items.size());
        assertEquals("anime 1", list.items.get(0).name);
        assertEquals(SITE + "/img/anime-1.jpg", list.items.get(0).image);
        assertEquals(View.GONE, list.progressBar.getVisibility());

        assertOpens(Info_Activity_MA.class, tap(list, list.recyclerView.getChildAt(0)),
                "8836726000620304254", "anime 1", "8836725949080696702", SITE + "/anime/1");
    }

    @Test
    public void htmlListFetchesItsPageButItsHiddenSelectorsFindNoCard() throws Exception {
        List_Activity_MA list = start(List_Activity_MA.class, intent(List_Activity_MA.class,
                "8836721430775101310", "Anime", "8836723805892015998", SITE + "/list/anime/"), "8836721405005297534");
        waitFor(() -> list.adapter != null);
        assertTrue(list.items.isEmpty());
        assertEquals(2, list.stage);
        assertEquals(View.GONE, list.spinKitView.getVisibility());
    }

    @Test
    public void infoHeartTogglesTheFavouriteWhileItsHiddenRequestsFail() throws Exception {
        Info_Activity_MA info = info();
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("8836725794461874046", Context.MODE_PRIVATE);
        info.favImg.performClick();
        assertEquals("anime-3", new UsersDbHelper(app).getAllUsers().get(0).get("designation2"));
        assertEquals("8836734319971956606", prefs.getString("anime-3", null));

        prefs.edit().putString("anime-3", "8836734375806531454").commit();
        info.favImg.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());
        // the config and info addresses are hidden: the details stay hidden behind the loading view
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, info.prg_info.getVisibility());
        assertEquals(View.GONE, info.card_story.getVisibility());
        assertNull(info.baseUrl);
    }

    @Test
    public void episodesButtonOpensEpisodesWhoseFilmRowOpensServers() throws Exception {
        Info_Activity_MA info = info();
        new EpisodeClickListener(info, SITE + "/anime/3").onClick(info.constrain_eps);
        Intent episodes = assertOpens(Episeod_Activity_MA.class, shadowOf(info).getNextStartedActivity());

        // the episodes page's selectors are hidden: no episode is found, so the film row shows
        Episeod_Activity_MA screen = start(Episeod_Activity_MA.class, episodes, null);
        waitFor(() -> screen.rcMovies.getChildCount() > 0);
        assertEquals(View.VISIBLE, screen.rcMovies.getVisibility());
        assertEquals(SITE + "/anime/3", screen.episodes.get(0).c);
        assertEquals(SITE + "/img/anime-3.jpg", screen.episodes.get(0).b);
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        // a tap counts only a second after the last (SystemClock starts near zero here)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertOpens(Server_Activity_MA.class, tap(screen, screen.rcMovies.getChildAt(0).findViewById(R.id.card_eps)),
                "8836675328596146046", SITE + "/anime/3");
    }

    @Test
    public void episodesPageAnsweringAnErrorShowsTheErrorLayout() throws Exception {
        try (MockWebServer site = new MockWebServer()) {
            ((QueueDispatcher) site.getDispatcher()).setFailFast(true); // nothing queued: 404
            Info_Activity_MA info = info();
            new EpisodeClickListener(info, site.url("/anime/3").toString()).onClick(info.constrain_eps);
            Episeod_Activity_MA screen = start(Episeod_Activity_MA.class, shadowOf(info).getNextStartedActivity(), null);
            await("the error layout", () -> screen.relativeLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, screen.progressBar.getVisibility());
        }
    }

    @Test
    public void serverLinksFromADeadHostEndInTheErrorToast() throws Exception {
        Server_Activity_MA servers = servers();
        // the request of ServerLoader (fetchVideoSources) is tried again three times, then ToastErrorRunnable
        servers.fetchVideoSources("https://dead.host.test/embed/1", SITE);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("8836706729102047102", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, servers.progressBar.getVisibility());
        assertTrue(servers.items.isEmpty());
    }

    static Server_Activity_MA servers() {
        return start(Server_Activity_MA.class, intent(Server_Activity_MA.class,
                "8836697121260205950", "anime 3", "8836697104080336766", "1",
                "8836697082605500286", SITE + "/anime/3"), null);
    }

    @Test
    public void directChainsLaterRequestsFailingHideTheBar() throws Exception {
        // the direct chain's second request (as ServerCallback sends it) and its third (as
        // PageLinkCallback sends it), each to a host that does not exist
        Server_Activity_MA second = servers();
        Server_Activity_MA third = servers();
        assertEquals(View.VISIBLE, second.progressBar.getVisibility());
        assertEquals(View.VISIBLE, third.progressBar.getVisibility());
        new app.network2.HttpRequest<>(new app.network2.HttpRequest.HttpRequestBuilder<>("https://dead.host.test/"))
                .execute(new PageLinkCallback(new ServerCallback(second, "https://dead.host.test/embed/1", SITE)));
        new app.network2.HttpRequest<>(new app.network2.HttpRequest.HttpRequestBuilder<>("https://dead.host.test/"))
                .execute(new FinalLinkCallback(new PageLinkCallback(new ServerCallback(third, "https://dead.host.test/embed/1", SITE))));
        await("the second's bar hidden", () -> second.progressBar.getVisibility() == View.GONE);
        await("the third's bar hidden", () -> third.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void homePageWaitsOnItsHiddenFirstRequestAndItsButtonsOpenTheLists() throws Exception {
        HomeFragment home = show(new HomeFragment());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());
        assertTrue(home.items.isEmpty());

        // the buttons, as the config answer wires them, open the lists with the config's addresses
        home.baseUrl = SITE;
        home.apiPath = SITE + "/json/anime/";
        AnimeListCallback config = new AnimeListCallback(home, new int[1], null, null);
        new OpenListClickListener(config).onClick(home.movieText);
        assertOpens(List_Activity_MA.class, shadowOf(home.getActivity()).getNextStartedActivity(),
                "8836673992861316990", SITE + "8836673949911644030");
        new OpenJsonListClickListener(config).onClick(home.seriesText);
        assertOpens(ListActivityJson_MA.class, shadowOf(home.getActivity()).getNextStartedActivity(),
                "8836674289214060414", SITE + "/json/anime/8836674246264387454");

        // an error answer to its next page ends the spinner and shows the error text
        try (MockWebServer site = new MockWebServer()) {
            ((QueueDispatcher) site.getDispatcher()).setFailFast(true); // nothing queued: 404
            new cg.u_2().newCall(new okhttp3.Request.Builder().url(site.url("/")).build()).enqueue(new NextPageCallback(home, new int[1], null, null));
            await("the error text", () -> home.homeTextContainer.getVisibility() == View.VISIBLE);
        }
        assertEquals(View.GONE, home.loadingSpinner.getVisibility());
    }

    @Test
    public void homePageLoadedOncePerCategoryShowsEachListOnce() throws Exception {
        // one answer for every address: two preview entries and two recent ones (the digits of
        // their hidden keys)
        String entry = "{\"8836671987111589758\":\"t\",\"8836671965636753278\":\"/img/1.jpg\","
                + "\"8836671939866949502\":\"s\",\"8836671918392113022\":\"i\","
                + "\"8836671274147018622\":\"t\",\"8836671252672182142\":\"/img/1.jpg\","
                + "\"8836671226902378366\":\"l\",\"8836671205427541886\":\"1\"}";
        String answer = "{\"8836672584112043902\":[" + entry + "," + entry + "],"
                + "\"8836671295621855102\":[" + entry + "," + entry + "]}";
        try (MockWebServer site = new MockWebServer()) {
            site.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return new MockResponse().setBody(answer);
                }
            });
            HomeFragment home = show(new HomeFragment());
            home.baseUrl = site.url("/").toString();
            home.apiPath = site.url("/").toString();
            home.urlSuffix = "recent";
            // two categories: each config answer posts its own load
            AnimeListCallback config = new AnimeListCallback(home, new int[1], null, null);
            new HomeLoadRunnable(config).run();
            new HomeLoadRunnable(config).run();
            // each load asks for its preview, its next page, the recent episodes and the first page
            await("both loads' requests", () -> site.getRequestCount() == 8);
            assertEquals(2, home.items.size());
            assertEquals(2, home.previewPager.getAdapter().getCount());
            assertEquals(2, home.recentEpisodes.size());
        }
    }

    @Test
    public void searchSheetStopsItsSpinnerWhenAPageHoldsNoList() throws Exception {
        AppCompatActivity host = startWithWindow(AppCompatActivity.class, new Intent(), "8836661760794457982");
        SearchDialogFragment sheet = new SearchDialogFragment();
        sheet.showNow(host.getSupportFragmentManager(), "search");
        assertEquals(View.VISIBLE, sheet.loadingSpinner.getVisibility());
        new ListSuccessListener(sheet.new PageLoadTask()).onResponse(new JSONObject());
        assertEquals(View.GONE, sheet.loadingSpinner.getVisibility());
        assertEquals(View.GONE, sheet.loadingBar.getVisibility());
    }
}
