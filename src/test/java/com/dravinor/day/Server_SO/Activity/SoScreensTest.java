package com.dravinor.day.Server_SO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.ServerScreens;
import com.dravinor.day.Utils.MyApplication;

import java.time.Duration;

import model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import query.SearchQueryListener;
import servers.PageSwitcher;
import standin.SoRoutes;
import standin.StandIn;

/**
 * Server SO from page 7 against the stand-in server: each screen is started with the intent its
 * opener sends.
 */
@RunWith(RobolectricTestRunner.class)
public class SoScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site(SoRoutes.SITE);
    }

    /** Page 7 as PageSwitcher gives it: clicks its list button (search: its search button), returns the intent. */
    static Intent fromPage(boolean search) throws InterruptedException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        return ServerScreens.buttonOrSearch(ServerScreens.page("the sites' data and the config", () -> app.adCache != null && app.config != null,
                () -> new PageSwitcher(null, null, null).page(7)), search ? null : "أحدث المسلسلات والأفلام");
    }

    static List_Activity_SO list() throws InterruptedException {
        return start(List_Activity_SO.class, fromPage(false), "the first page", list -> list.items.size() == SoRoutes.PAGE);
    }

    static Info_Activity_SO info(int position) throws InterruptedException {
        List_Activity_SO list = list();
        return start(Info_Activity_SO.class, click(list, list.recyclerView, position), "the details", info -> info.eps_btn.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_SO episodes(int position) throws InterruptedException {
        Info_Activity_SO info = info(position);
        info.eps_btn.performClick();
        return start(Episeod_Activity_SO.class, shadowOf(info).getNextStartedActivity(), "the episodes", episodes -> episodes.episodeAdapter != null);
    }

    static Server_Activity_SO server(JSONArray sources) throws InterruptedException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        await("the config", () -> app.config != null);
        return start(Server_Activity_SO.class, new Intent(app, Server_Activity_SO.class).putExtra("eps", "الحلقة 1")
                .putExtra("name", "Seed 2").putExtra("detailUrl", "title-2").putExtra("JsonSource", sources.toString()));
    }

    static String firstServer(String sources) throws Exception {
        return new JSONArray(sources).getJSONObject(0).getString("url");
    }

    @Test
    public void listShowsTheSitesItemsAndPagesOn() throws Exception {
        List_Activity_SO list = list();
        AnimeItem first = (AnimeItem) list.items.get(0);
        assertEquals("Seed 1", first.title);
        assertEquals("title-1", first.detailUrl);
        assertTrue(first.info, first.info.startsWith("movie|2001|1|The story of Seed 1.|رومانسي|[{\"url\""));
        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.items.size() == 2 * SoRoutes.PAGE && !list.hasMore);
        assertEquals("Seed 22", ((AnimeItem) list.items.get(SoRoutes.PAGE)).title);
        assertEquals(2 * SoRoutes.PAGE, list.count);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_SO search = start(SearchActivity_SO.class, fromPage(true));
        new SearchQueryListener(search, 9).onQueryTextSubmit("seed 1");
        await("the results", () -> search.results.size() == 11);
        assertEquals("Seed 10", ((AnimeItem) search.results.get(1)).title);
        new SearchQueryListener(search, 9).onQueryTextSubmit("nothing like it");
        await("no results", () -> search.emptyText.getVisibility() == View.VISIBLE);
        assertTrue(search.results.isEmpty());
        new SearchQueryListener(search, 9).onQueryTextSubmit("seed 1#2");
        await("a word holding # sent whole", () -> search.emptyText.getVisibility() == View.VISIBLE);
        assertTrue(search.results.isEmpty());
    }

    @Test
    public void infoShowsTheDetailsAndKeepsTheFavourite() throws Exception {
        Info_Activity_SO info = info(3);
        assertEquals("Seed 4", info.nameText.getText().toString());
        assertEquals("The story of Seed 4.", info.storyText.getText().toString());
        assertEquals(site, info.mainUrl);
        info.favoriteImage.performClick();
        assertEquals("1", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString("title-4", ""));
        Info_Activity_SO again = start(Info_Activity_SO.class, info.getIntent(), "the details", s -> s.eps_btn.getVisibility() == View.VISIBLE);
        again.favoriteImage.performClick();
        assertEquals("", again.getSharedPreferences("go2", Context.MODE_PRIVATE).getString("title-4", ""));
    }

    @Test
    public void aSeriesListsItsEpisodesAndAMovieHasOneEntry() throws Exception {
        Episeod_Activity_SO series = episodes(1);
        assertEquals(5, series.episodes.size());
        Intent opened = click(series, series.episodeList, 4);
        assertEquals(Server_Activity_SO.class.getName(), opened.getComponent().getClassName());
        assertEquals("الحلقة 5", opened.getStringExtra("eps"));
        assertEquals("https://" + SoRoutes.EMBED_HOST + "/e/2-5", firstServer(opened.getStringExtra("JsonSource")));
        Episeod_Activity_SO film = episodes(0);
        assertEquals(1, film.episodes.size());
        assertEquals("الفيلم", film.episodes.get(0).value0);
        assertEquals("https://" + SoRoutes.EMBED_HOST + "/e/film-1", firstServer(film.episodes.get(0).jsonSource));
    }

    @Test
    public void serverListsThePlayableLinksAndADeadHostAddsNone() throws Exception {
        JSONArray sources = SoRoutes.servers("2-1");
        Server_Activity_SO server = server(sources);
        await("four links", () -> server.items.size() == 4);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        String cdn = "https://" + SoRoutes.CDN_HOST + "/v";
        holdsLinks(server.items, cdn + "-e-2-1-so-embed.mp4", cdn + "-m-2-1-so-embed.mp4", cdn + "-embed-2-1-so-uqload.mp4", cdn + "-e-2-1-so-goved.mp4");
        assertEquals(4, server.videoList.getAdapter().getItemCount());
    }

    @Test
    public void onlyADeadHostShowsNoServerAfterTenSeconds() throws Exception {
        JSONArray sources = new JSONArray().put(new JSONObject().put("url", "https://" + SoRoutes.DEAD_HOST + "/e/2-1"));
        Server_Activity_SO server = server(sources);
        await("the sources sent", () -> server.embedKeywordX != null);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(server.items.isEmpty());
        assertEquals(View.VISIBLE, server.findViewById(R.id.text_not).getVisibility());
        assertEquals(View.GONE, server.loadingView.getVisibility());
    }

    @Test
    public void aPageTheSiteDoesNotHoldShowsTheRetryPanel() throws Exception {
        Intent intent = fromPage(false).putExtra("detailUrl", "/nothing/");
        List_Activity_SO list = start(List_Activity_SO.class, intent, "the retry panel", s -> s.checkLayout.getVisibility() == View.VISIBLE);
        assertTrue(list.items.isEmpty());
    }
}
