package com.dravinor.day.Server_BO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import model.AnimeItem;
import model.EpisodeItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.dravinor.day.ServerScreens;
import standin.StandIn;
import standin.YoBnBoZoRoutes;

/** Server BO from page 12 against the stand-in server, each screen started with the intent its opener sends. */
@RunWith(RobolectricTestRunner.class)
public class BoScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site("witcher");
    }

    static List_Activity_BO list() throws InterruptedException {
        return start(List_Activity_BO.class, fromPage(12, "أنمي"), "the first page", list -> list.adapter != null && list.items.size() == 20);
    }

    static Info_Activity_BO info(int position) throws InterruptedException {
        List_Activity_BO list = list();
        return start(Info_Activity_BO.class, click(list, list.recyclerView, position), "the details", info -> info.epsLayout.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_BO episodes() throws InterruptedException {
        Info_Activity_BO info = info(3);
        info.epsLayout.performClick();
        return start(Episeod_Activity_BO.class, shadowOf(info).getNextStartedActivity(), "the episodes", episodes -> episodes.adapter != null);
    }

    @Test
    public void listPostsItsPagesWithTheTokenUntilAnEmptyOne() throws Exception {
        List_Activity_BO list = list();
        AnimeItem first = (AnimeItem) list.items.get(0);
        assertEquals("Witch 1", first.title);
        assertEquals(site + "/images/bo1.jpg", first.image);
        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.items.size() == 30 && !list.hasMore);
        list.recyclerView.scrollBy(0, 100000);
        await("the end", () -> list.loading);
        assertEquals(30, list.items.size());
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_BO search = start(SearchActivity_BO.class, searchFromPage(12));
        search(search, "mage");
        await("the results", () -> search.results.size() == 10);
        assertEquals("Mage 1", ((AnimeItem) search.results.get(0)).title);
        assertEquals("mage", search.filterData);
    }

    @Test
    public void infoReadsTheTitlesInfoAndTogglesTheFavourite() throws Exception {
        Info_Activity_BO info = info(3);
        assertEquals("Witch 4", info.movieName.getText().toString());
        assertEquals("The story of Witch 4.", info.story.getText().toString());
        assertEquals("أكشن • دراما", info.category.getText().toString());
        assertEquals("6", info.countEps);
        favouriteToggles(info, info.favImg, "bo4", "");

        // a title whose type is empty: its packed info ends in an empty field
        Info_Activity_BO untyped = start(Info_Activity_BO.class, new Intent(info.getIntent()).putExtra("info", "Completed|6|2020|Action|bo4|"));
        assertEquals("", untyped.type);
    }

    @Test
    public void episodesAreListed() throws Exception {
        Episeod_Activity_BO episodes = episodes();
        assertEquals(6, episodes.episodes.size());
        assertEquals("bo4-2", ((EpisodeItem) episodes.episodes.get(1)).id);
    }

    @Test
    public void serverListsThePlayableLinksAndADeadHostLeavesTheOthers() throws Exception {
        Episeod_Activity_BO episodes = episodes();
        Intent opened = click(episodes, episodes.recyclerView, 1);
        assertEquals("bo4-2", opened.getStringExtra("Episode_Id"));
        Server_Activity_BO server = start(Server_Activity_BO.class, opened, "the links", s -> s.items.size() == 2);
        Thread.sleep(300);
        String cdn = "https://" + YoBnBoZoRoutes.CDN_HOST;
        holdsLinks(server.items, cdn + "/mp4/bo4-2.mp4", cdn + "/hls/bo4-2/master.m3u8");
        assertEquals(2, server.items.size());
        assertEquals(View.GONE, server.progressView.getVisibility());
    }
}
