package com.dravinor.day.Server_HB.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import b5.MovieItem;

import com.dravinor.day.ServerScreens;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import model.AnimeItem;

import models.VideoLink;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.HbRoutes;
import standin.StandIn;

/** Server HB from page 13 against the stand-in server, each screen opened as its opener opens it. */
@RunWith(RobolectricTestRunner.class)
public class HbScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site(HbRoutes.SITE);
    }

    static List_Activity_HB list() throws InterruptedException {
        return start(List_Activity_HB.class, fromPage(13, "الكل"), "the first page", list -> list.items.size() == HbRoutes.PAGE);
    }

    static Info_Activity_HB info(int position) throws InterruptedException {
        List_Activity_HB list = list();
        return start(Info_Activity_HB.class, click(list, list.recyclerView, position), "the details", info -> info.episodesLayout.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_HB episodes(int position) throws InterruptedException {
        Info_Activity_HB info = info(position);
        return start(Episeod_Activity_HB.class, tap(info, info.episodesLayout), "the episodes", episodes -> episodes.adapter != null);
    }

    @Test
    public void listPicksTheCardsOfItsSelectorAndAsksForTheNextPage() throws Exception {
        List_Activity_HB list = list();
        assertEquals("HQ Movie 1", ((AnimeItem) list.items.get(0)).title);
        assertEquals(site + "/movies/1", ((AnimeItem) list.items.get(0)).detailUrl);
        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.items.size() == 2 * HbRoutes.PAGE);
    }

    @Test
    public void aListThatGetsNoAnswerShowsTheRetryPanelWhoseButtonAsksAgain() throws Exception {
        Intent opened = fromPage(13, "الكل");
        List_Activity_HB list = start(List_Activity_HB.class, new Intent(opened).putExtra("mainUrl", "http://127.0.0.1:9"), "the retry panel", s -> s.checkLayout.getVisibility() == View.VISIBLE);
        list.mainUrl = opened.getStringExtra("mainUrl");
        list.retryButton.performClick();
        await("the first page", () -> list.items.size() == HbRoutes.PAGE && list.checkLayout.getVisibility() == View.GONE);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_HB search = start(SearchActivity_HB.class, fromPage(13, "ابحث عن أنمي"));
        searchField(search).setQuery("series 1", true);
        await("the results", () -> search.searchItems.size() == 5);
        assertEquals("HQ Series 12", ((AnimeItem) search.searchItems.get(1)).title);
    }

    @Test
    public void infoShowsTheDetailsAndTheFavouriteIsKept() throws Exception {
        Info_Activity_HB info = info(3);
        assertEquals("The story of HQ Series 4.", info.storyText.getText().toString());
        String key = site + "/series/4";
        favouriteToggles(info, info.favoriteImage, key, "");
    }

    @Test
    public void aSeriesListsTheEpisodesOfTheChosenSeasonAndAMovieItsOneEntry() throws Exception {
        Episeod_Activity_HB series = episodes(3);
        assertEquals(2, series.episodeSpinner.getAdapter().getCount());
        assertEquals(3, series.episodes.size());
        series.episodeSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        await("the second season", () -> ((MovieItem) series.episodes.get(0)).seriesUrl.endsWith("/episode/4-2-1"));
        assertEquals(site + "/series/4-2", series.getSharedPreferences("SpinnerPrefs", Context.MODE_PRIVATE)
                .getString(site + "/series/4", null));

        Episeod_Activity_HB movie = episodes(2);
        assertEquals(1, movie.episodes.size());
        assertEquals("الفيلم", ((MovieItem) movie.episodes.get(0)).value0);
        // started without an address, it lists nothing
        assertTrue(start(Episeod_Activity_HB.class, new Intent()).episodes.isEmpty());
    }

    @Test
    public void theSavedSeasonIsSelectedPastASeasonLinkWithoutAnImage() throws Exception {
        try (MockWebServer site = new MockWebServer()) {
            site.enqueue(new MockResponse().setBody("<div class='episodes'><a href='/episode/2-2-1'>1</a></div>"));
            String series = site.url("/serie/2").toString(), season = site.url("/serie/2-2").toString();
            Context app = RuntimeEnvironment.getApplication();
            try (OutputStream out = app.openFileOutput("cached_response.txt", Context.MODE_PRIVATE)) {
                out.write(("<div class='serie-related-container'><a href='/serie/2-1'><h1>1</h1></a><a href='" + season
                        + "'><img src='/2.jpg'><h1>2</h1></a></div>").getBytes(StandardCharsets.UTF_8));
            }
            app.getSharedPreferences("SpinnerPrefs", Context.MODE_PRIVATE).edit().putString(series, season).commit();
            Episeod_Activity_HB episodes = start(Episeod_Activity_HB.class, new Intent().putExtra("detailUrl", series), "the saved season", s -> s.episodes.size() == 1);
            assertEquals(1, episodes.episodeSpinner.getSelectedItemPosition());
            assertEquals("/serie/2-2", site.takeRequest().getPath());
        }
    }

    @Test
    public void aSeasonThatFailsShowsTheRetryPanelWhoseButtonAsksAgain() throws Exception {
        try (MockWebServer site = new MockWebServer()) {
            ((QueueDispatcher) site.getDispatcher()).setFailFast(true); // nothing queued: 404
            Episeod_Activity_HB series = start(Episeod_Activity_HB.class, new Intent().putExtra("detailUrl", site.url("/serie/1").toString()), "the retry panel", s -> s.homeLayout.getVisibility() == View.VISIBLE);
            settle(300);
            int asked = site.getRequestCount();
            site.enqueue(new MockResponse().setBody("<div class='episodes'><a href='/episode/1'>1</a></div>"));
            series.retryButton.performClick();
            await("the episodes", () -> series.episodes.size() == 1 && series.homeLayout.getVisibility() == View.GONE);
            assertEquals(asked + 1, site.getRequestCount());
        }
    }

    @Test
    public void serverListsTheLinksOfTheFiltersDomainAndADeadWatchPageShowsTheRetryLayout() throws Exception {
        Episeod_Activity_HB series = episodes(3);
        Intent opened = click(series, series.recyclerView, 1);
        assertEquals(site + "/watch/4-1-2", opened.getStringExtra("data_watch"));
        Server_Activity_HB server = start(Server_Activity_HB.class, opened, "the links", s -> s.recyclerView.getAdapter() != null && s.foundLinks.size() == 2);
        ArrayList<String> links = new ArrayList<>();
        for (Object row : server.foundLinks) {
            links.add(((VideoLink) row).url);
        }
        assertTrue(links.toString(), links.contains("https://" + HbRoutes.CDN_HOST + "/v/4-1-2/720.mp4"));
        Intent noAddress = new Intent(opened);
        noAddress.removeExtra("detailUrl");
        Server_Activity_HB plain = start(Server_Activity_HB.class, noAddress, "the links without an address", s -> s.foundLinks.size() == 2);
        // a config that came after the start names an ad network whose ad object was never made
        plain.adModeA = "1";
        plain.adProviderB = "applovin";
        plain.onBackPressed();
        assertTrue(plain.isFinishing());

        Server_Activity_HB dead = start(Server_Activity_HB.class, click(series, series.recyclerView, 2), "the retry layout", s -> s.checkLayout.getVisibility() == View.VISIBLE);
        assertTrue(dead.foundLinks.isEmpty());
    }
}
