package com.dravinor.day.Server_JO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.dravinor.day.R;
import com.dravinor.day.ServerScreens;

import java.util.ArrayList;

import model.AnimeItem;
import model.EpisodeItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.ServerPage;
import standin.JoRoutes;
import standin.StandIn;

/**
 * Server JO from page 21 against the stand-in server: each screen is started with the intent its
 * opener sends (the page's buttons, a list card, the episodes button, an episode row).
 */
@RunWith(RobolectricTestRunner.class)
public class JoScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site(JoRoutes.SITE);
    }

    /** Page 21 (as PageSwitcher shows it): clicks its button with that text, returns the intent. */
    static Intent fromPage(String text) throws InterruptedException {
        return ServerScreens.button(ServerScreens.page(
                () -> ServerPage.of(21, List_Activity_JO.class, SearchActivity_JO.class, R.array.page_jo)), text);
    }

    static List_Activity_JO animeList() throws InterruptedException {
        return start(List_Activity_JO.class, fromPage("أنمي"), "the first page", list -> list.adapter != null && list.adapter.getItemCount() == 24);
    }

    static Info_Activity_JO info(int position) throws InterruptedException {
        List_Activity_JO list = animeList();
        return start(Info_Activity_JO.class, click(list, list.recyclerView, position), "the details", info -> info.episodesLayout.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_JO episodes() throws InterruptedException {
        Info_Activity_JO info = info(11);
        info.episodesLayout.performClick();
        return start(Episeod_Activity_JO.class, shadowOf(info).getNextStartedActivity(), "the episodes", episodes -> episodes.adapter != null && episodes.adapter.getItemCount() > 0);
    }

    @Test
    public void listShowsTheSitesItemsAndLoadsTheNextPageAtTheEnd() throws Exception {
        Intent opened = fromPage("أنمي");
        assertEquals(List_Activity_JO.class.getName(), opened.getComponent().getClassName());
        assertEquals(site, opened.getStringExtra("mainUrl"));
        List_Activity_JO list = animeList();
        assertEquals("Witcher Anime 1", ((AnimeItem) list.adapter.items.get(0)).title);
        assertEquals(site + "/documents/anime/a1", ((AnimeItem) list.adapter.items.get(0)).detailUrl);

        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.adapter.getItemCount() == 48);
        assertEquals("Witcher Anime 25", ((AnimeItem) list.adapter.items.get(24)).title);
        assertEquals(2, list.page);
        assertFalse(list.loading);
    }

    @Test
    public void animationCategoryIsOnePageReadWithTheKeyHeaders() throws Exception {
        List_Activity_JO list = start(List_Activity_JO.class, fromPage("الأنيميشن"), "the cartoons", s -> s.adapter != null && s.adapter.getItemCount() == JoRoutes.CARTOONS);
        assertEquals("Witcher Cartoon 1", ((AnimeItem) list.adapter.items.get(0)).title);
        assertTrue(list.reachedEnd);
    }

    @Test
    public void searchShowsResultsForAWordAndAnEmptyWordShowsNothingNew() throws Exception {
        Intent opened = fromPage(RuntimeEnvironment.getApplication().getString(R.string.search1));
        SearchActivity_JO search = start(SearchActivity_JO.class, opened);
        Toolbar toolbar = search.findViewById(R.id.topAppBar);
        SearchView field = (SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView();

        field.setQuery("anime 1", true);
        await("the results", () -> search.results.size() == 11);
        assertEquals("Witcher Anime 1", ((AnimeItem) search.results.get(0)).title);
        assertEquals(View.GONE, search.statusText.getVisibility());

        ArrayList<Object> before = new ArrayList<>(search.results);
        field.setQuery("", true);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, search.results);
        assertEquals("anime 1", search.searchQuery);
    }

    @Test
    public void infoShowsTheDetailsAndTogglesTheFavourite() throws Exception {
        Info_Activity_JO info = info(11);
        assertEquals("Witcher Anime 12", info.movieNameText.getText().toString());
        assertEquals("The story of Witcher Anime 12.", info.storyText.getText().toString());
        assertEquals("أنمي", info.categoryText.getText().toString());
        assertEquals(View.GONE, info.progressAnimation.getVisibility());

        String key = "/documents/anime/a12";
        assertEquals(key, info.detailUrl);
        favouriteToggles(info, info.favoriteImage, key, "");
    }

    @Test
    public void episodesAreListedAndFilteredByRange() throws Exception {
        Episeod_Activity_JO episodes = episodes();
        assertEquals(50, episodes.episodes.size());
        assertEquals("الحلقة 1", ((EpisodeItem) episodes.episodes.get(0)).episode);
        assertEquals(View.VISIBLE, episodes.episodeSpinner.getVisibility());
        assertEquals(3, episodes.episodeSpinner.getAdapter().getCount());

        episodes.episodeSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, episodes.episodes.size());
        assertEquals("الحلقة 101", ((EpisodeItem) episodes.episodes.get(0)).episode);
    }

    @Test
    public void serverListsThePlayableLinksOfAnEpisodeAndADeadHostLeavesTheOthers() throws Exception {
        Episeod_Activity_JO episodes = episodes();
        Intent opened = click(episodes, episodes.episodeList, 2);
        assertEquals("الحلقة 3", opened.getStringExtra("eps"));
        Server_Activity_JO server = start(Server_Activity_JO.class, opened, "every host answered", s -> s.recyclerView.getAdapter() != null
                && Server_Activity_JO.getPendingUrls(s).isEmpty() && s.serverList.size() == 3);

        String cdn = "https://" + JoRoutes.CDN_HOST;
        holdsLinks(server.serverList, cdn + "/mp4/a12-3.mp4", cdn + "/hls/a12-3/master.m3u8", cdn + "/goved/a12-3.mp4");
        assertEquals(3, server.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, server.progetssView.getVisibility());
        assertNotNull(server.findViewById(R.id.text_not));
        assertEquals(View.GONE, server.findViewById(R.id.text_not).getVisibility());
    }
}
