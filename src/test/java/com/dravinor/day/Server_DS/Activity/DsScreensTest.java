package com.dravinor.day.Server_DS.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravinor.day.ServerScreens;


import callbacks.SearchQueryListener;
import model.AnimeItem;
import model.EpisodeItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import servers.PageSwitcher;
import standin.DsRoutes;
import standin.StandIn;

/**
 * Server DS from page 6 against the stand-in server: each screen (Info, Episeod and Server are
 * Kotlin) is started with the intent its opener sends.
 */
@RunWith(RobolectricTestRunner.class)
public class DsScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site(DsRoutes.SITE);
    }

    /** Page 6 as PageSwitcher gives it: clicks its button with that text (null: search), returns the intent. */
    static Intent fromPage(String text) throws InterruptedException {
        return fromPage(6, text);
    }

    /** Page `page` as PageSwitcher gives it: clicks its button with that text (null: search), returns the intent. */
    public static Intent fromPage(int page, String text) throws InterruptedException {
        return buttonOrSearch(ServerScreens.page(() -> new PageSwitcher(null, null, null).page(page)), text);
    }

    static List_Activity_DS list() throws InterruptedException {
        return start(List_Activity_DS.class, fromPage("مسلسلات"), "the first page", list -> list.items.size() == 21);
    }

    static Info_Activity_DS info(int position) throws InterruptedException {
        List_Activity_DS list = list();
        return start(Info_Activity_DS.class, click(list, list.recyclerView, position), "the details", info -> info.epsText.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_DS episodes() throws InterruptedException {
        Info_Activity_DS info = info(3);
        info.epsText.performClick();
        return start(Episeod_Activity_DS.class, shadowOf(info).getNextStartedActivity(), "the episodes", episodes -> episodes.getEpisodes().size() > 0);
    }

    @Test
    public void listShowsTheSitesItemsAndPagesOnToTheEnd() throws Exception {
        List_Activity_DS list = list();
        assertEquals("Drama Slayer 1", ((AnimeItem) list.items.get(0)).title);
        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.items.size() == 42);
        assertEquals("Drama Slayer 22", ((AnimeItem) list.items.get(21)).title);
        list.recyclerView.scrollBy(0, 100000);
        await("the last page", () -> list.items.size() == 50 && !list.loading);
        list.recyclerView.scrollBy(0, 100000);
        await("the end", () -> list.noMorePages);
        assertEquals(50, list.items.size());
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_DS search = start(SearchActivity_DS.class, fromPage(null));
        new SearchQueryListener(search, 6).onQueryTextSubmit("slayer 2");
        await("the results", () -> search.results.size() == 11);
        assertEquals("Drama Slayer 2", ((AnimeItem) search.results.get(0)).title);
        assertEquals(View.GONE, search.statusText.getVisibility());
        new SearchQueryListener(search, 6).onQueryTextSubmit("nothing like it");
        await("no results", () -> search.statusText.getVisibility() == View.VISIBLE && !search.loading);
        assertTrue(search.results.isEmpty());
    }

    @Test
    public void infoShowsTheDetailsAndKeepsTheFavourite() throws Exception {
        Info_Activity_DS info = info(3);
        assertEquals("Drama Slayer 4", info.movieNameText.getText().toString());
        assertEquals("The story of Drama Slayer 4.", info.storyText.getText().toString());
        assertEquals("دراما", info.categoryText.getText().toString());
        info.favImage.performClick();
        assertEquals("1", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString("d4", ""));
        Info_Activity_DS again = start(Info_Activity_DS.class, info.getIntent());
        again.favImage.performClick();
        assertEquals("", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString("d4", ""));
    }

    @Test
    public void episodesAreListedAndOpenTheServerScreen() throws Exception {
        Episeod_Activity_DS episodes = episodes();
        assertEquals(6, episodes.getEpisodes().size());
        Intent opened = click(episodes, episodes.episodeList, 1);
        assertEquals(Server_Activity_DS.class.getName(), opened.getComponent().getClassName());
        assertEquals("الحلقة 2", opened.getStringExtra("eps"));
        assertEquals(site + "/watch/d4/2", opened.getStringExtra("detailUrl"));
        assertEquals(((EpisodeItem) episodes.getEpisodes().get(1)).link, opened.getStringExtra("detailUrl"));
    }

    @Test
    public void serverListsThePlayableLinksAndADeadHostAddsNone() throws Exception {
        Episeod_Activity_DS episodes = episodes();
        Server_Activity_DS server = start(Server_Activity_DS.class, click(episodes, episodes.episodeList, 0), "both links", s -> s.items.size() == 2 && s.progressBar.getVisibility() == View.GONE);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        holdsLinks(server.items, "https://" + DsRoutes.CDN_HOST + "/mp4/d4-1.mp4", "https://" + DsRoutes.CDN_HOST + "/hls/d4-1/master.m3u8");
        assertEquals(2, server.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aListTheSiteRefusesShowsTheRetryLayout() throws Exception {
        Intent intent = fromPage("مسلسلات").putExtra("clientid", "someone-else");
        List_Activity_DS list = start(List_Activity_DS.class, intent, "the retry layout", s -> s.checkLayout.getVisibility() == View.VISIBLE);
        assertTrue(list.items.isEmpty());
        assertFalse(list.loading);
    }
}
