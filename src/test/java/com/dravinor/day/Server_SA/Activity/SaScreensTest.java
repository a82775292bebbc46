package com.dravinor.day.Server_SA.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.ServerScreens;


import model.AnimeItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resolvers.HostList;
import standin.SaRoutes;
import standin.StandIn;

/** Server SA from page 20 against the stand-in server, each screen opened as its opener opens it. */
@RunWith(RobolectricTestRunner.class)
public class SaScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site(SaRoutes.SITE);
    }

    static List_Activity_SA list() throws InterruptedException {
        return start(List_Activity_SA.class, fromPage(20, "أنمي"), "the first page", list -> list.items.size() == 21);
    }

    static Info_Activity_SA info(int position) throws InterruptedException {
        List_Activity_SA list = list();
        return start(Info_Activity_SA.class, click(list, list.recyclerView, position), "the details", info -> info.episodesLayout.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_SA episodes(int position) throws InterruptedException {
        Info_Activity_SA info = info(position);
        return start(Episeod_Activity_SA.class, tap(info, info.episodesLayout), "the episodes", episodes -> episodes.adapter != null);
    }

    @Test
    public void listIsPagedByOffsetWithTheClientsKeys() throws Exception {
        List_Activity_SA list = list();
        assertEquals("Slayer Anime 1", ((AnimeItem) list.items.get(0)).title);
        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.items.size() == 42);
        list.recyclerView.scrollBy(0, 100000);
        await("the last page", () -> list.items.size() == SaRoutes.TITLES);
        assertEquals("Slayer Anime 43", ((AnimeItem) list.items.get(42)).title);
    }

    @Test
    public void aListAskedForWithoutTheClientsKeysShowsItsRetryPanelWhoseButtonAsksAgain() throws Exception {
        Intent opened = fromPage(20, "أنمي");
        List_Activity_SA list = start(List_Activity_SA.class, new Intent(opened).putExtra("clientid", "other"), "the retry panel", s -> s.warningCategory.getVisibility() == View.VISIBLE);
        assertTrue(list.items.isEmpty());
        list.clientId = opened.getStringExtra("clientid");
        list.retryButton.performClick();
        await("the first page", () -> list.items.size() == 21 && list.warningCategory.getVisibility() == View.GONE);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_SA search = start(SearchActivity_SA.class, fromPage(20, "ابحث عن أنمي"));
        searchField(search).setQuery("anime 1", true);
        await("the results", () -> search.items.size() == 11);
        assertEquals("Slayer Anime 10", ((AnimeItem) search.items.get(1)).title);
    }

    @Test
    public void infoShowsTheDetailsAndTheFavouriteIsKept() throws Exception {
        Info_Activity_SA info = info(2);
        assertEquals("The story of Slayer Anime 3.", info.story.getText().toString());
        assertEquals("مغامرة", info.category.getText().toString());
        String key = site + "/v1/anime/3";
        favouriteToggles(info, info.favoriteImage, key, "0");
    }

    @Test
    public void serverDecryptsTheEpisodesListsAndADeadHostLeavesTheOthers() throws Exception {
        Episeod_Activity_SA episodes = episodes(2);
        assertEquals(5, episodes.Models.size());
        Intent opened = click(episodes, episodes.episodeList, 1);
        assertEquals(site + "/v1/episodes/3/2/watch", opened.getStringExtra("url1"));
        Server_Activity_SA server = start(Server_Activity_SA.class, opened, "every host answered", s -> s.recyclerView.getAdapter() != null && !HostList.isPending(s)
                && s.items.size() == 4);
        String cdn = "https://" + SaRoutes.CDN_HOST;
        holdsLinks(server.items, cdn + "/mp4/3-2.mp4", cdn + "/dl/3-2.mp4", cdn + "/files/3-2.mp4", cdn + "/hls/3-2/index.m3u8");
    }
}
