package com.dravinor.day.Server_SV.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravinor.day.ServerScreens;
import com.dravinor.day.Server_DS.Activity.DsScreensTest;

import java.util.ArrayList;

import model.AnimeItem;
import model.VideoItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p5.SearchQueryListener;
import standin.StandIn;
import standin.SvRoutes;

/**
 * Server SV from page 11 against the stand-in server: each screen is started with the intent its
 * opener sends.
 */
@RunWith(RobolectricTestRunner.class)
public class SvScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site(SvRoutes.SITE);
    }

    static Intent fromPage(String text) throws InterruptedException {
        return DsScreensTest.fromPage(11, text);
    }

    static List_Activity_SV list() throws InterruptedException {
        return start(List_Activity_SV.class, fromPage("أحدث الإضافات"), "the first page", list -> list.items.size() == SvRoutes.PAGE);
    }

    static Info_Activity_SV info(int position) throws InterruptedException {
        List_Activity_SV list = list();
        return start(Info_Activity_SV.class, click(list, list.recyclerView, position), "the details", info -> info.episodesButton.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_SV episodes(int position) throws InterruptedException {
        Info_Activity_SV info = info(position);
        info.episodesButton.performClick();
        return start(Episeod_Activity_SV.class, shadowOf(info).getNextStartedActivity(), "the episodes", episodes -> !episodes.episodes.isEmpty() && episodes.adapter != null);
    }

    @Test
    public void listShowsTheSitesItemsAndPagesOn() throws Exception {
        List_Activity_SV list = list();
        assertEquals("Star Title 1", ((AnimeItem) list.items.get(0)).title);
        assertEquals("1|sub", ((AnimeItem) list.items.get(0)).info);
        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.items.size() == 2 * SvRoutes.PAGE && !list.isLoading);
        assertEquals("Star Title 13", ((AnimeItem) list.items.get(SvRoutes.PAGE)).title);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_SV search = start(SearchActivity_SV.class, fromPage(null));
        new SearchQueryListener(search, 16).onQueryTextSubmit("title 4");
        await("the results", () -> search.items.size() == 2);
        assertEquals("Star Title 40", ((AnimeItem) search.items.get(1)).title);
        new SearchQueryListener(search, 16).onQueryTextSubmit("nothing like it");
        await("no results", () -> search.messageText.getVisibility() == View.VISIBLE);
        assertTrue(search.items.isEmpty());
    }

    @Test
    public void infoShowsTheDetailsAndKeepsTheFavourite() throws Exception {
        Info_Activity_SV info = info(3);
        assertEquals("4", info.idPage);
        assertEquals("tv", info.translateType);
        assertEquals("The story of Star Title 4.", info.storyText.getText().toString());
        assertEquals("1994", info.dateText.getText().toString());
        info.favoriteImage.performClick();
        assertEquals("1", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString(site + "/api/title/4", ""));
        Info_Activity_SV again = start(Info_Activity_SV.class, info.getIntent());
        again.favoriteImage.performClick();
        assertEquals("", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString(site + "/api/title/4", ""));
    }

    @Test
    public void aSeriesListsItsEpisodesAndAFilmHasOneEntry() throws Exception {
        Episeod_Activity_SV episodes = episodes(3);
        assertEquals(2, episodes.episodes.size());
        Intent opened = click(episodes, episodes.recyclerView, 1);
        assertEquals(Server_Activity_SV.class.getName(), opened.getComponent().getClassName());
        assertEquals("الحلقة 2", opened.getStringExtra("eps"));
        assertEquals(site + "/api/episode/4/2", opened.getStringExtra("detailUrl"));
        Episeod_Activity_SV film = episodes(0);
        assertEquals(1, film.episodes.size());
        assertEquals(site + "/api/title/1", film.episodes.get(0).detailUrl);
    }

    @Test
    public void serverListsThePlayableLinksAndADeadHostAddsNone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_SV.class)
                .putExtra("eps", "الحلقة 1").putExtra("name", "Star Title 4").putExtra("detailUrl", site + "/api/episode/4/1");
        Server_Activity_SV server = start(Server_Activity_SV.class, intent, "three links", s -> s.items.size() == 3 && s.videoList.getAdapter() != null
                && s.progressView.getVisibility() == View.GONE);
        ArrayList<String> urls = new ArrayList<>();
        for (VideoItem row : server.items) {
            urls.add(row.link);
        }
        String cdn = "https://" + SvRoutes.CDN_HOST + "/hls";
        assertTrue(urls.toString(), urls.contains(cdn + "/e/e4-1/master.m3u8"));
        assertTrue(urls.toString(), urls.contains(cdn + "/f/e4-1/master.m3u8"));
        // the Base64 embed, its uqload host rewritten by the server config and its blocked part dropped
        assertTrue(urls.toString(), urls.contains(cdn + "/embed-e4-1/master.m3u8"));
        assertEquals(3, server.videoList.getAdapter().getItemCount());
    }

    @Test
    public void serversThatDoNotAnswerShowTheRetryPanel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_SV.class)
                .putExtra("eps", "الحلقة 1").putExtra("name", "Star Title 4").putExtra("detailUrl", site + "/nothing");
        Server_Activity_SV server = start(Server_Activity_SV.class, intent, "the retry panel", s -> s.checkLayout.getVisibility() == View.VISIBLE);
        assertTrue(server.items.isEmpty());
        // no ad order yet, as before the config is in: back leaves the screen
        server.adMode = null;
        server.onBackPressed();
        assertTrue(server.isFinishing());
    }
}
