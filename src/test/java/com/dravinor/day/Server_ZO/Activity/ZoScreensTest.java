package com.dravinor.day.Server_ZO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import model.AnimeItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.dravinor.day.ServerScreens;
import standin.StandIn;
import standin.YoBnBoZoRoutes;

/** Server ZO from page 18 against the stand-in server, each screen started with the intent its opener sends. */
@RunWith(RobolectricTestRunner.class)
public class ZoScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site("movizhome");
    }

    static List_Activity_ZO list() throws InterruptedException {
        return start(List_Activity_ZO.class, fromPage(18, "أفلام"), "the first page", list -> list.adapter != null && list.items.size() == YoBnBoZoRoutes.PER_PAGE);
    }

    static Info_Activity_ZO info(int position) throws InterruptedException {
        List_Activity_ZO list = list();
        return start(Info_Activity_ZO.class, click(list, list.recyclerView, position), "the details", info -> info.episodesLayout.getVisibility() == View.VISIBLE);
    }

    static Intent serverOf(int position) throws InterruptedException {
        Info_Activity_ZO info = info(position);
        info.episodesLayout.performClick();
        Episeod_Activity_ZO episodes = start(Episeod_Activity_ZO.class, shadowOf(info).getNextStartedActivity());
        return click(episodes, episodes.recyclerView, 0);
    }

    @Test
    public void listPagesOnUntilAPageWithoutTitles() throws Exception {
        List_Activity_ZO list = list();
        AnimeItem first = (AnimeItem) list.items.get(0);
        assertEquals("Desert 1", first.title);
        assertEquals(site + "/movie/zo1", first.detailUrl);
        for (int expected : new int[]{24, 30, 30}) {
            list.recyclerView.scrollBy(0, 100000);
            await(expected + " titles", () -> list.items.size() == expected && !list.hasMore);
        }
        assertTrue(list.isLoading);
        assertEquals(5, list.pageIndex);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_ZO search = start(SearchActivity_ZO.class, searchFromPage(18));
        search(search, "ocean");
        await("the results", () -> search.items.size() == 10);
        assertEquals("Ocean 1", ((AnimeItem) search.items.get(0)).title);
        assertEquals(View.GONE, search.statusText.getVisibility());
    }

    @Test
    public void infoShowsTheStoryAndTogglesTheFavourite() throws Exception {
        Info_Activity_ZO info = info(2);
        assertEquals("Desert 3", info.movieName.getText().toString());
        assertEquals("The story of Desert 3.", info.storyText.getText().toString());
        String key = site + "/movie/zo3";
        favouriteToggles(info, info.favImage, key, "");
    }

    @Test
    public void theFilmIsItsOneEntryAndOpensItsServers() throws Exception {
        Intent opened = serverOf(2);
        assertEquals(Server_Activity_ZO.class.getName(), opened.getComponent().getClassName());
        assertEquals("Desert 3", opened.getStringExtra("eps"));
        assertEquals(site + "/movie/zo3", opened.getStringExtra("detailUrl"));
    }

    @Test
    public void serverListsThePlayableLinksOfTheFramesAndADeadHostLeavesTheOthers() throws Exception {
        Server_Activity_ZO server = start(Server_Activity_ZO.class, serverOf(2), "the links", s -> s.videoItems.size() == 2);
        Thread.sleep(300);
        String cdn = "https://" + YoBnBoZoRoutes.CDN_HOST;
        holdsLinks(server.videoItems, cdn + "/hls/zo3/master.m3u8", cdn + "/mp4/zo3.mp4");
        assertEquals(2, server.videoItems.size());
        assertEquals(View.GONE, server.progressBar.getVisibility());
    }
}
