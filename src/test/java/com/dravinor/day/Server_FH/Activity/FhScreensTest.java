package com.dravinor.day.Server_FH.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.ServerScreens;

import java.util.ArrayList;

import model.AnimeItem;
import model.ServerItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resolvers.HostList;
import standin.FhRoutes;
import standin.StandIn;

/** Server FH from page 19 against the stand-in server, each screen opened as its opener opens it. */
@RunWith(RobolectricTestRunner.class)
public class FhScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site(FhRoutes.SITE);
    }

    static List_Activity_FH list() throws InterruptedException {
        return start(List_Activity_FH.class, fromPage(19, "أفلام"), "the first page", list -> list.items.size() == FhRoutes.PAGE);
    }

    static Info_Activity_FH info(int position) throws InterruptedException {
        List_Activity_FH list = list();
        return start(Info_Activity_FH.class, click(list, list.recyclerView, position), "the details", info -> info.episodesLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void listAsksForTheNextPageAtTheEnd() throws Exception {
        List_Activity_FH list = list();
        assertEquals("Fushaar Film 1", ((AnimeItem) list.items.get(0)).title);
        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.items.size() == 2 * FhRoutes.PAGE);
        assertEquals("Fushaar Film 16", ((AnimeItem) list.items.get(FhRoutes.PAGE)).title);
        assertEquals(3, list.detailPage);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_FH search = start(SearchActivity_FH.class, fromPage(19, "ابحث عن أنمي"));
        searchField(search).setQuery("film 2", true);
        await("the results", () -> search.items.size() == FhRoutes.SEARCH);
        assertEquals("Fushaar Film 20", ((AnimeItem) search.items.get(1)).title);
    }

    @Test
    public void infoShowsTheDetailsAndTheFavouriteIsKept() throws Exception {
        Info_Activity_FH info = info(3);
        assertEquals("The story of Fushaar Film 4.", info.story.getText().toString());
        favouriteToggles(info, info.favoriteImage, "/film/4/", "");
    }

    @Test
    public void theFilmsEntryOpensItsWatchPagesServersAndADeadHostLeavesTheOthers() throws Exception {
        Info_Activity_FH info = info(3);
        Episeod_Activity_FH episodes = start(Episeod_Activity_FH.class, tap(info, info.episodesLayout));
        assertEquals(1, episodes.episodes.size());
        Intent opened = click(episodes, episodes.recyclerView, 0);
        assertEquals(site + "/watch/4", opened.getStringExtra("watch_link"));
        Server_Activity_FH server = start(Server_Activity_FH.class, opened, "every host answered", s -> s.recyclerView.getAdapter() != null && !HostList.isPending(s)
                && s.items.size() == 3);
        ArrayList<String> links = new ArrayList<>();
        for (Object row : server.items) {
            links.add(((ServerItem) row).url);
        }
        String cdn = "https://" + FhRoutes.CDN_HOST;
        assertTrue(links.toString(), links.contains(cdn + "/mp4/f4.mp4"));
        assertTrue(links.toString(), links.contains(cdn + "/hls/f4/master.m3u8"));
        assertTrue(links.toString(), links.contains(cdn + "/files/f4.mp4"));
    }
}
