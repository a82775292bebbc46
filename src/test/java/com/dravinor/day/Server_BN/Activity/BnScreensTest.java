package com.dravinor.day.Server_BN.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.R;

import java.util.HashSet;

import model.AnimeItem;
import model.ServerItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.dravinor.day.ServerScreens;
import standin.StandIn;
import standin.YoBnBoZoRoutes;

import z3.EpisodeItem;

/** Server BN from page 22 against the stand-in server, each screen started with the intent its opener sends. */
@RunWith(RobolectricTestRunner.class)
public class BnScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site("arabictoons");
    }

    static Info_Activity_BN info(int position) throws InterruptedException {
        List_Activity_BN list = start(List_Activity_BN.class, fromPage(22, "كرتون"), "the cartoons", s -> s.adapter != null);
        return start(Info_Activity_BN.class, click(list, list.itemsRecycler, position), "the details", info -> info.epsLayout.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_BN episodes() throws InterruptedException {
        Info_Activity_BN info = info(4);
        info.epsLayout.performClick();
        return start(Episeod_Activity_BN.class, shadowOf(info).getNextStartedActivity(), "the episodes", episodes -> episodes.adapter != null);
    }

    @Test
    public void listShowsEveryCartoonOfTheCategory() throws Exception {
        List_Activity_BN list = start(List_Activity_BN.class, fromPage(22, "كرتون"), "the cartoons", s -> s.adapter != null);
        assertEquals(30, list.items.size());
        AnimeItem first = (AnimeItem) list.items.get(0);
        assertEquals("Captain 1", first.title);
        assertEquals(site + "/cartoon/bn1", first.detailUrl);
        assertEquals(View.GONE, list.loadingAnim.getVisibility());
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWordOrSaysThereIsNone() throws Exception {
        SearchActivity_BN search = start(SearchActivity_BN.class, searchFromPage(22));
        search(search, "robot");
        await("the results", () -> search.results.size() == 10);
        assertEquals("Robot 1", ((AnimeItem) search.results.get(0)).title);
        search(search, "zebra");
        await("no result", () -> search.results.isEmpty() && search.searchStatus.getVisibility() == View.VISIBLE);
        assertEquals(search.getString(R.string.no_results), search.searchStatus.getText().toString());
        // a word holding "&" is sent whole: no title holds it
        search(search, "robot & friends");
        await("no result for the whole word", () -> search.results.isEmpty() && search.searchStatus.getVisibility() == View.VISIBLE);
    }

    @Test
    public void infoShowsTheStoryAndTogglesTheFavourite() throws Exception {
        Info_Activity_BN info = info(4);
        assertEquals("Captain 5", info.movieName.getText().toString());
        assertEquals("The story of Captain 5.", info.story.getText().toString());
        favouriteToggles(info, info.favImg, site + "/cartoon/bn5", "");
    }

    @Test
    public void episodesOfTheTitlePageAreListed() throws Exception {
        Episeod_Activity_BN episodes = episodes();
        assertEquals(10, episodes.episodes.size());
        EpisodeItem third = (EpisodeItem) episodes.episodes.get(2);
        assertEquals("الحلقة 3", third.value0);
        assertEquals(site + "/cartoon/bn5/3", third.detailUrl);
    }

    @Test
    public void serverListsTheKeywordLinksOfTheEpisodeAndADeadHostShowsTheRetryLayout() throws Exception {
        Episeod_Activity_BN episodes = episodes();
        Intent opened = click(episodes, episodes.episodesRecycler, 2);
        Server_Activity_BN server = start(Server_Activity_BN.class, opened, "the links", s -> s.recyclerView.getAdapter() != null && s.progressBar.getVisibility() == View.GONE);
        HashSet<String> links = new HashSet<>();
        for (ServerItem row : server.items) {
            links.add(row.url);
        }
        String cdn = "https://" + YoBnBoZoRoutes.CDN_HOST;
        assertEquals(new HashSet<>(java.util.Arrays.asList(cdn + "/v/bn5-3.mp4", cdn + "/dl/bn5-3.mp4")), links);
        assertEquals(4, server.recyclerView.getAdapter().getItemCount());

        Server_Activity_BN failed = start(Server_Activity_BN.class, new Intent(opened).putExtra("detailUrl", "https://bn.dead.host.test/cartoon/bn5/3"), "the retry layout", s -> s.checkLayout.getVisibility() == View.VISIBLE);
        assertTrue(failed.items.isEmpty());

        // a config whose ad order names neither order: back leaves the screen
        failed.serverType = "0";
        failed.onBackPressed();
        assertTrue(failed.isFinishing());
    }
}
