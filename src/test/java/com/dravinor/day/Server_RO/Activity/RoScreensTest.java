package com.dravinor.day.Server_RO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravinor.day.ServerScreens;


import model.AnimeItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resolvers.HostList;
import standin.RoRoutes;
import standin.StandIn;

import w5.EpisodeItem;

/** Server RO from page 9 against the stand-in server, each screen opened as its opener opens it. */
@RunWith(RobolectricTestRunner.class)
public class RoScreensTest extends ServerScreens {
    static StandIn standIn;
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        standIn = StandIn.start();
        site = standIn.site(RoRoutes.SITE);
    }

    static List_Activity_RO list(Intent intent, int items) throws InterruptedException {
        return start(List_Activity_RO.class, intent, "the list's page", list -> list.adapter != null && list.adapter.getItemCount() == items);
    }

    static Info_Activity_RO info(String category, int position) throws InterruptedException {
        List_Activity_RO list = list(fromPage(9, category), RoRoutes.PAGE);
        return start(Info_Activity_RO.class, click(list, list.recyclerView, position), "the details", info -> info.eps_con.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_RO episodes(String category, int position) throws InterruptedException {
        Info_Activity_RO info = info(category, position);
        return start(Episeod_Activity_RO.class, tap(info, info.eps_con), "the episodes", episodes -> episodes.itemAdapter != null);
    }

    @Test
    public void filmsArePagedToTheEndAndSeriesReadFromAnimeday() throws Exception {
        List_Activity_RO list = list(fromPage(9, "الأفلام"), RoRoutes.PAGE);
        assertEquals("Zid Film 1", ((AnimeItem) list.data.get(0)).title);
        assertEquals("/title/1", ((AnimeItem) list.data.get(0)).detailUrl);
        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.data.size() == RoRoutes.TITLES / 2);
        list.recyclerView.scrollBy(0, 100000);
        await("the end", () -> list.isLoadingComplete);

        List_Activity_RO series = list(fromPage(9, "المسلسلات"), RoRoutes.PAGE);
        assertEquals("Zid Series 2", ((AnimeItem) series.data.get(0)).title);
    }

    @Test
    public void withoutTheCheckFlagTheListReadsThroughTheGivenProxy() throws Exception {
        Intent intent = fromPage(9, "الأفلام").putExtra("checkproxy_ro", "proxy")
                .putExtra("ip", "127.0.0.1").putExtra("port", String.valueOf(standIn.proxyPort))
                .putExtra("username", "ro").putExtra("password", "ro-proxy");
        assertEquals("Zid Film 1", ((AnimeItem) list(intent, RoRoutes.PAGE).data.get(0)).title);
    }

    @Test
    public void aListPageThatDoesNotAnswerShowsTheRetryPanel() throws Exception {
        Intent intent = fromPage(9, "الأفلام").putExtra("mainUrl", "https://" + RoRoutes.DEAD_HOST);
        List_Activity_RO list = start(List_Activity_RO.class, intent, "the retry panel", s -> s.linear.getVisibility() == View.VISIBLE);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_RO search = start(SearchActivity_RO.class, fromPage(9, "ابحث عن أنمي"));
        searchField(search).setQuery("film 1", true);
        await("the results", () -> search.results.size() == 6);
        assertEquals("Zid Film 11", ((AnimeItem) search.results.get(1)).title);
        searchField(search).setQuery(" ", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, search.results.size());
    }

    @Test
    public void infoShowsTheDetailsAndTheFavouriteIsKept() throws Exception {
        Info_Activity_RO info = info("الأفلام", 1);
        assertEquals("The story of Zid Film 3.", info.story.getText().toString());
        assertEquals(site + "/watch/3/1/1", info.mainURL);
        favouriteToggles(info, info.favImg, "/title/3", "");
    }

    @Test
    public void aSeriesListsTheEpisodesOfTheChosenSeasonAndAFilmItsOneEntry() throws Exception {
        Episeod_Activity_RO series = episodes("المسلسلات", 1);
        assertEquals(RoRoutes.seasons(4), series.spinner.getAdapter().getCount());
        series.spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RoRoutes.episodes(4), series.episodes.size());
        assertEquals(site + "/watch/4/2/1", ((EpisodeItem) series.episodes.get(0)).detailUrl);
        assertEquals("2", series.getSharedPreferences("SpinnerPrefs", Context.MODE_PRIVATE).getString(site + "/title/4", null));

        Episeod_Activity_RO film = episodes("الأفلام", 1);
        assertEquals(1, film.episodes.size());
        assertEquals("الفيلم", ((EpisodeItem) film.episodes.get(0)).value0);
    }

    @Test
    public void serverListsThePlayableLinksAndADeadHostLeavesTheOthers() throws Exception {
        Episeod_Activity_RO film = episodes("الأفلام", 1);
        Server_Activity_RO server = start(Server_Activity_RO.class, click(film, film.recyclerView, 0), "every host answered", s -> s.recyclerView.getAdapter() != null && !HostList.isPending(s));
        String cdn = "https://" + RoRoutes.CDN_HOST;
        holdsLinks(server.dataList, cdn + "/mp4/3-1-1.mp4", cdn + "/hls/3-1-1/master.m3u8", cdn + "/video/3-1-1.mp4");
        assertEquals(3, server.dataList.size());
        assertEquals(View.GONE, server.progressBar.getVisibility());
    }
}
