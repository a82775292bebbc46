package com.dravinor.day.Server_YO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Utils.Activity.Favorite_Activity;
import com.dravinor.day.Utils.MyApplication;

import core.AppConfig;

import model.AnimeItem;
import model.EpisodeItem;
import model.ServerItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import com.dravinor.day.ServerScreens;
import standin.StandIn;
import standin.YoBnBoZoRoutes;

/** Server YO from page 8 against the stand-in server, each screen started with the intent its opener sends. */
@RunWith(RobolectricTestRunner.class)
public class YoScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site("animeiat");
    }

    static List_Activity_YO list() throws InterruptedException {
        return start(List_Activity_YO.class, fromPage(8, "أنمي"), "the first page", list -> list.adapter != null && list.items.size() == YoBnBoZoRoutes.PER_PAGE);
    }

    static Info_Activity_YO info(int position) throws InterruptedException {
        List_Activity_YO list = list();
        return start(Info_Activity_YO.class, click(list, list.recyclerView, position), "the details", info -> info.constrainEpsLayout.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_YO episodes() throws InterruptedException {
        Info_Activity_YO info = info(11);
        info.constrainEpsLayout.performClick();
        return start(Episeod_Activity_YO.class, shadowOf(info).getNextStartedActivity(), "the episodes", episodes -> episodes.adapter != null);
    }

    @Test
    public void listPagesOnUntilAnEmptyPage() throws Exception {
        List_Activity_YO list = list();
        assertEquals(site, list.mainUrl);
        assertEquals("Sakura 1", ((AnimeItem) list.items.get(0)).title);
        for (int expected : new int[]{24, 36, 40, 40}) {
            list.recyclerView.scrollBy(0, 100000);
            await(expected + " titles", () -> list.items.size() == expected && !list.hasMore);
        }
        assertTrue(list.loading);
        assertEquals(6, list.nextPage);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWordOrSaysThereAreNone() throws Exception {
        SearchActivity_YO search = start(SearchActivity_YO.class, searchFromPage(8));
        search(search, "zzqx");
        await("the no-results text", () -> search.textView.getVisibility() == View.VISIBLE);
        assertEquals(search.getString(R.string.no_results), search.textView.getText().toString());
        search(search, "kaze");
        await("the results", () -> search.items.size() == 10);
        assertEquals(View.GONE, search.textView.getVisibility());
        assertEquals("Kaze 1", ((AnimeItem) search.items.get(0)).title);
        search(search, "yoru 1");
        await("the new results", () -> search.items.size() == 2);
        assertEquals("Yoru 10", ((AnimeItem) search.items.get(1)).title);
    }

    @Test
    public void infoShowsTheTitleAndKeepsTheFavouriteWhoseRowOpensIt() throws Exception {
        Info_Activity_YO info = info(11);
        assertEquals("Kaze 2", info.nameText.getText().toString());
        assertEquals("The story of Kaze 2.", info.storyText.getText().toString());
        assertEquals(View.GONE, info.loadingView.getVisibility());
        info.favImg.performClick();
        assertEquals("1", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString("yo12", ""));
        // its row in the favourites opens it again with what its card sent
        Favorite_Activity favorites = start(Favorite_Activity.class, null);
        assertOpens(Info_Activity_YO.class, click(favorites, favorites.findViewById(R.id.recyclerView_favorite), 0),
                "title", "Kaze 2", "image", info.image, "detailUrl", "yo12");
        Info_Activity_YO again = start(Info_Activity_YO.class, info.getIntent());
        assertEquals(R.drawable.ic_round_favorite_24, shadowOf(again.favImg.getDrawable()).getCreatedFromResId());
        again.favImg.performClick();
        assertEquals("", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString("yo12", ""));
    }

    @Test
    public void episodesOfEveryPageAreListedAndTheSortReversesThem() throws Exception {
        Episeod_Activity_YO episodes = episodes();
        assertEquals(36, episodes.episodes.size());
        assertEquals("الحلقة 1", ((EpisodeItem) episodes.episodes.get(0)).episode);
        episodes.onOptionsItemSelected(new RoboMenuItem(R.id.action_Sort));
        assertEquals("الحلقة 36", ((EpisodeItem) episodes.episodes.get(0)).episode);
    }

    @Test
    public void serverListsTheEpisodesLinksBackLeavesAndADeadHostShowsTheRetryLayout() throws Exception {
        Episeod_Activity_YO episodes = episodes();
        Intent opened = click(episodes, episodes.recyclerView, 2);
        Server_Activity_YO server = start(Server_Activity_YO.class, opened, "the links", s -> s.items.size() == 2);
        assertEquals("https://" + YoBnBoZoRoutes.CDN_HOST + "/mp4/yo12-3.mp4", ((ServerItem) server.items.get(0)).url);
        assertEquals(2, server.recyclerView.getAdapter().getItemCount());
        server.backButton.performClick();
        assertTrue("no ad is ready, so back leaves", server.isFinishing());

        AppConfig dead = new AppConfig();
        dead.yoBaseUrl = "https://yo.dead.host.test";
        dead.yoEndpoint = "/servers/";
        ((MyApplication) RuntimeEnvironment.getApplication()).config = dead;
        Server_Activity_YO failed = start(Server_Activity_YO.class, opened, "the retry layout", s -> s.checkLayout.getVisibility() == View.VISIBLE);
        assertTrue(failed.items.isEmpty());
    }
}
