package com.dravinor.day.Server_SM.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravinor.day.ServerScreens;
import com.dravinor.day.Utils.MyApplication;


import callbacks.ActivityListener;
import model.AnimeItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.PageSwitcher;
import standin.SmRoutes;
import standin.StandIn;

/**
 * Server SM from page 16 against the stand-in server (through its HTTP proxy, which the app's
 * config names): each screen is started with the intent its opener sends.
 */
@RunWith(RobolectricTestRunner.class)
public class SmScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site(SmRoutes.SITE);
    }

    /** Page 16 as PageSwitcher gives it: clicks its button with that text (null: search), returns the intent. */
    static Intent fromPage(String text) throws InterruptedException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        return ServerScreens.buttonOrSearch(ServerScreens.page("the sites' data and the config", () -> app.adCache != null && app.config != null,
                () -> new PageSwitcher(null, null, null).page(16)), text);
    }

    static List_Activity_SM list(String category) throws InterruptedException {
        return start(List_Activity_SM.class, fromPage(category), "the first page", list -> list.items.size() == SmRoutes.PAGE);
    }

    static Info_Activity_SM info(String category, int position) throws InterruptedException {
        List_Activity_SM list = list(category);
        return start(Info_Activity_SM.class, click(list, list.recyclerView, position), "the details", info -> info.episodesButton.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_SM episodes(String category, int position) throws InterruptedException {
        Info_Activity_SM info = info(category, position);
        info.episodesButton.performClick();
        return start(Episeod_Activity_SM.class, shadowOf(info).getNextStartedActivity(), "the episodes", episodes -> !episodes.episodesList.isEmpty());
    }

    @Test
    public void listShowsTheSitesItemsAndPagesOn() throws Exception {
        List_Activity_SM list = list("المسلسلات");
        assertEquals("Series 2", ((AnimeItem) list.items.get(0)).title);
        assertEquals(site + "/series/2", ((AnimeItem) list.items.get(0)).detailUrl);
        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.items.size() == 2 * SmRoutes.PAGE && !list.isLoading);
        assertEquals("Series 26", ((AnimeItem) list.items.get(SmRoutes.PAGE)).title);
        assertEquals("Film 1", ((AnimeItem) list("الأفلام").items.get(0)).title);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_SM search = start(SearchActivity_SM.class, fromPage(null));
        new ActivityListener(search, 9).onQueryTextSubmit("series 1");
        await("the results", () -> search.results.size() == 5);
        assertEquals("Series 10", ((AnimeItem) search.results.get(0)).title);
        new ActivityListener(search, 9).onQueryTextSubmit("nothing like it");
        await("no results", () -> search.messageText.getVisibility() == View.VISIBLE);
        assertTrue(search.results.isEmpty());
    }

    @Test
    public void infoShowsTheDetailsAndKeepsTheFavourite() throws Exception {
        Info_Activity_SM info = info("المسلسلات", 1);
        assertEquals("Series 4", info.movieNameText.getText().toString());
        assertEquals("The story of Series 4.", info.storyText.getText().toString());
        info.favImage.performClick();
        assertEquals("1", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString(site + "/series/4", ""));
        Info_Activity_SM again = start(Info_Activity_SM.class, info.getIntent());
        again.favImage.performClick();
        assertEquals("", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString(site + "/series/4", ""));
    }

    @Test
    public void episodesOfASeasonComeOverItsAjaxPagesAndAFilmHasOneEntry() throws Exception {
        Episeod_Activity_SM episodes = episodes("المسلسلات", 1);
        assertEquals(2, episodes.episodesSpinner.getCount());
        assertEquals(6, episodes.episodesList.size());
        Intent opened = click(episodes, episodes.recyclerView, 5);
        assertEquals(Server_Activity_SM.class.getName(), opened.getComponent().getClassName());
        assertEquals("الحلقة 6", opened.getStringExtra("eps"));
        assertEquals(site + "/episode/4-1-6", opened.getStringExtra("detailUrl"));
        // a count with a zero digit, such as ten seasons, still builds the season spinner
        Episeod_Activity_SM ten = start(Episeod_Activity_SM.class, new Intent(episodes.getIntent()).putExtra("finalSeason_count", "10"));
        assertEquals(2, ten.episodesSpinner.getCount());
        Episeod_Activity_SM film = episodes("الأفلام", 0);
        assertEquals(1, film.episodesList.size());
        assertEquals(site + "/watch/1", film.episodesList.get(0).detailUrl);
    }

    @Test
    public void serverListsThePlayableLinksAndADeadHostAddsNone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_SM.class)
                .putExtra("eps", "الحلقة 1").putExtra("name", "Series 4").putExtra("detailUrl", site + "/episode/4-1-1");
        Server_Activity_SM server = start(Server_Activity_SM.class, intent, "four links", s -> s.videoLinks.size() == 4);
        Thread.sleep(300);
        await("the list", () -> server.recyclerView.getAdapter() != null);
        String cdn = "https://" + SmRoutes.CDN_HOST + "/v/4-1-1";
        holdsLinks(server.videoLinks, cdn + ".mp4", cdn + "-sm-embed.mp4", cdn + "-sm-goved.mp4", cdn + "-sm-uqload.mp4");
        assertEquals(4, server.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aPageTheSiteDoesNotHoldShowsTheRetryPanel() throws Exception {
        Intent intent = fromPage("المسلسلات").putExtra("detailUrl", "/nothing/");
        List_Activity_SM list = start(List_Activity_SM.class, intent, "the retry panel", s -> s.textview_home.getVisibility() == View.VISIBLE);
        assertTrue(list.items.isEmpty());
    }
}
