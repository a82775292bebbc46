package com.dravinor.day.Server_CM.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.ServerScreens;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

import app.db.NotWatchDb;

import model.AnimeItem;
import model.ServerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import standin.CmFsRoutes;

/**
 * Server CM from page 5 against the stand-in server: each screen is started with the intent its
 * opener sends (the page's buttons, a list card, the episodes button, an episode row).
 */
@RunWith(RobolectricTestRunner.class)
public class CmScreensTest extends ServerScreens {
    static List_Activity_CM list() throws InterruptedException {
        return start(List_Activity_CM.class, fromPage(5, "قائمة الأنمي"), "the first page", list -> list.adapter != null && list.adapter.getItemCount() == CmFsRoutes.PAGE);
    }

    static Info_Activity_CM info(int position) throws InterruptedException {
        List_Activity_CM list = list();
        return start(Info_Activity_CM.class, click(list, list.recyclerView, position), "the details", info -> info.episodesLayout.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_CM episodes(int position) throws InterruptedException {
        Info_Activity_CM info = info(position);
        info.episodesLayout.performClick();
        return start(Episeod_Activity_CM.class, shadowOf(info).getNextStartedActivity(), "the episodes", episodes -> episodes.episodeAdapter != null);
    }

    @Test
    public void listShowsTheSitesCardsAndLoadsTheNextPageAtTheEnd() throws Exception {
        List_Activity_CM list = list();
        AnimeItem first = (AnimeItem) list.categoryItems.get(0);
        assertEquals("Kaze 1", first.title);
        assertEquals("https://anime4up.site.test/anime/a1", first.detailUrl);

        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.adapter.getItemCount() == 2 * CmFsRoutes.PAGE);
        assertEquals(3, list.detailPage);
        assertEquals(false, list.isLoading);
    }

    @Test
    public void listThatCannotBeLoadedShowsTheRetryLayout() throws Exception {
        Intent intent = new Intent().putExtra("mainUrl", "https://" + CmFsRoutes.CM_DEAD_HOST).putExtra("detailUrl", "/list/")
                .putExtra("data_list_up", "div").putExtra("data_img_up", "img").putExtra("attr_img_up", "src");
        List_Activity_CM list = start(List_Activity_CM.class, intent, "the retry layout", s -> s.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(null, list.adapter);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_CM search = start(SearchActivity_CM.class,
                fromPage(5, RuntimeEnvironment.getApplication().getString(R.string.search1)));
        search(search, "kaze");
        await("the results", () -> search.adapter != null && search.results.size() == 10);
        assertEquals("Kaze 46", ((AnimeItem) search.results.get(9)).title);
        assertEquals(View.GONE, search.statusText.getVisibility());
    }

    @Test
    public void infoShowsTheDetailsAndTogglesTheFavourite() throws Exception {
        Info_Activity_CM info = info(4);
        assertEquals("Sakura 5", info.movieNameText.getText().toString());
        assertEquals("The story of Sakura 5.", info.storyText.getText().toString());
        assertEquals("Action", info.categoryText.getText().toString());
        assertEquals(View.GONE, info.loadingView.getVisibility());

        String key = "https://anime4up.site.test/anime/a5";
        favouriteToggles(info, info.favoriteButton, key, "");

        // the my-list sheet: its "not watched" row adds the title and closes, and on the next
        // opening, where the row is checked, removes it and closes too
        for (boolean listed : new boolean[] {true, false}) {
            info.onMenuItemClick(new RoboMenuItem(R.id.menu_list));
            shadowOf(Looper.getMainLooper()).idle();
            Fragment sheet = info.getSupportFragmentManager().findFragmentByTag("DetailMenu");
            assertEquals(!listed, sheet.getView().findViewById(R.id.check_not_watch).getVisibility() == View.VISIBLE);
            sheet.getView().findViewById(R.id.not_watch).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, info.getSupportFragmentManager().findFragmentByTag("DetailMenu"));
            assertEquals(listed, new NotWatchDb(info).existsByDesignation(info.detailUrl));
        }
    }

    @Test
    public void episodesComeFromTheTitlePageAndItsFurtherPages() throws Exception {
        Episeod_Activity_CM episodes = episodes(4);
        assertEquals(15, episodes.episodes.size());
        assertEquals("الحلقة 15", ((models.EpisodeItem) episodes.episodes.get(0)).title);
        assertEquals(View.GONE, episodes.notFoundText.getVisibility());

        // a page whose second episode lacks its name: the named one is read
        episodes.epsData = "a";
        episodes.cachedItems2 = "h3";
        ArrayList<Object> found = new ArrayList<>();
        episodes.parseEpisodes("<a href=\"/e1\"><h3>1</h3></a><a href=\"/e2\"></a>", found);
        assertEquals(1, found.size());
    }

    @Test
    public void serverListsThePlayableLinksOfAnEpisodeAndADeadHostLeavesTheOthers() throws Exception {
        Episeod_Activity_CM episodes = episodes(1);
        Intent opened = click(episodes, episodes.recyclerView, 4);
        assertEquals("الحلقة 2", opened.getStringExtra("eps"));
        Server_Activity_CM server = start(Server_Activity_CM.class, opened, "every host answered", s -> s.recyclerView.getAdapter() != null
                && e4.HostHandler.pending(s) == 0 && s.items.size() == 3);

        ArrayList<String> links = new ArrayList<>();
        for (Object row : server.items) {
            links.add(((ServerItem) row).url);
        }
        String cdn = "https://" + CmFsRoutes.CDN_HOST;
        assertTrue(links.toString(), links.contains(cdn + "/mp4/a2-2.mp4"));
        assertTrue(links.toString(), links.contains(cdn + "/hls/a2-2/master.m3u8"));
        assertTrue(links.toString(), links.contains(cdn + "/mirror/a2-2.mp4"));
        assertEquals(View.GONE, server.progressBar.getVisibility());
        assertEquals(View.GONE, server.findViewById(R.id.text_not).getVisibility());
    }
}
