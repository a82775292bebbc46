package com.dravinor.day.Server_FS.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.ServerScreens;
import com.dravinor.day.Server_CM.Activity.CmScreensTest;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import model.AnimeItem;
import model.ServerItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.CmFsRoutes;

import x4.EpisodeItem;

/**
 * Server FS from page 10 against the stand-in server: each screen is started with the intent its
 * opener sends (the page's buttons, a list card, the episodes button, an episode or server row).
 */
@RunWith(RobolectricTestRunner.class)
public class FsScreensTest extends ServerScreens {
    @BeforeClass
    public static void standIn() throws Exception {
        CmScreensTest.standIn();
    }

    static List_Activity_FS list(String category) throws InterruptedException {
        return start(List_Activity_FS.class, fromPage(10, category), "the first page", list -> list.adapter != null && list.adapter.getItemCount() == CmFsRoutes.PAGE);
    }

    static Info_Activity_FS info(String category, int position) throws InterruptedException {
        List_Activity_FS list = list(category);
        return start(Info_Activity_FS.class, click(list, list.recyclerView, position), "the details", info -> info.episodesLayout.getVisibility() == View.VISIBLE);
    }

    static Episeod_Activity_FS episodes(String category, int position) throws InterruptedException {
        Info_Activity_FS info = info(category, position);
        info.episodesLayout.performClick();
        return start(Episeod_Activity_FS.class, shadowOf(info).getNextStartedActivity(), "the episodes", episodes -> episodes.episodeAdapter != null && !episodes.episodes.isEmpty());
    }

    @Test
    public void listShowsTheFilmsPageByPageAndTheAnimationCategoryByItsForm() throws Exception {
        List_Activity_FS films = list("أفلام");
        AnimeItem first = (AnimeItem) films.loadedItems.get(0);
        assertEquals("Fasel Film 1", first.title);
        assertEquals("https://" + CmFsRoutes.CDN_HOST + "/posters/m1.jpg", first.image);
        films.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> films.adapter.getItemCount() == 2 * CmFsRoutes.PAGE);
        assertEquals(3, films.currentPage);

        List_Activity_FS series = list("الأنيميشن");
        assertEquals("https://fasel.site.test/seasons/s1", ((AnimeItem) series.loadedItems.get(0)).detailUrl);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWordPageByPage() throws Exception {
        SearchActivity_FS search = start(SearchActivity_FS.class,
                fromPage(10, RuntimeEnvironment.getApplication().getString(R.string.search1)));
        search(search, "anime 1");
        await("the results", () -> search.results.size() == 11);
        assertEquals("Fasel Anime 1", ((AnimeItem) search.results.get(0)).title);
        assertEquals(View.GONE, search.messageText.getVisibility());
    }

    @Test
    public void infoShowsTheDetailsWithTheGenreTranslatedAndTogglesTheFavourite() throws Exception {
        Info_Activity_FS info = info("أفلام", 2);
        assertEquals("Fasel Film 3", info.movieNameText.getText().toString());
        assertEquals("خيال علمي", info.categoryText.getText().toString());
        assertEquals(View.GONE, info.progressAnimation.getVisibility());

        String key = "https://fasel.site.test/movies/m3";
        favouriteToggles(info, info.favoriteImage, key, "");
    }

    @Test
    public void aFilmIsOneEntryAndASeriesListsTheEpisodesOfTheChosenSeason() throws Exception {
        Episeod_Activity_FS film = episodes("أفلام", 0);
        assertEquals(1, film.episodes.size());
        assertEquals("https://fasel.site.test/movies/m1", ((EpisodeItem) film.episodes.get(0)).currentUrl);

        Episeod_Activity_FS series = episodes("الأنيميشن", 1);
        assertEquals(3, series.seasonSpinner.getAdapter().getCount());
        assertEquals(6, series.episodes.size());
        series.seasonSpinner.setSelection(2);
        await("the third season", () -> ((EpisodeItem) series.episodes.get(0)).currentUrl.endsWith("/episode/s2-3-1"));
        assertEquals("https://fasel.site.test/?p=203",
                series.getSharedPreferences("SpinnerPrefs", 0).getString("https://fasel.site.test/seasons/s2", null));
    }

    @Test
    public void seasonsSelectTheSavedSeasonAmongAListWithOtherRows() throws Exception {
        String title = "https://fasel.site.test/seasons/s9";
        Context app = RuntimeEnvironment.getApplication();
        try (FileOutputStream page = app.openFileOutput("cached_response_fs.txt", 0)) {
            page.write(("<div id='seasonList'><div>ad</div>"
                    + "<div><div class='seasonDiv' onclick='season(1)'><div class='title'>موسم 1</div></div></div>"
                    + "<div><div class='seasonDiv' onclick='season(2)'><div class='title'>موسم 2</div></div></div></div>").getBytes(StandardCharsets.UTF_8));
        }
        app.getSharedPreferences("SpinnerPrefs", 0).edit().putString(title, "https://fasel.site.test/?p=2").commit();
        Episeod_Activity_FS series = start(Episeod_Activity_FS.class, new Intent().putExtra("detailUrl", title)
                .putExtra("mainUrl", "https://fasel.site.test").putExtra("p_season", "/?p="));
        assertEquals(1, series.seasonSpinner.getSelectedItemPosition());
        assertEquals("https://fasel.site.test/?p=2", app.getSharedPreferences("SpinnerPrefs", 0).getString(title, null));
    }

    @Test
    public void serverListsThePlayableLinksAndARowGoesThroughTheCountDown() throws Exception {
        Episeod_Activity_FS episodes = episodes("الأنيميشن", 1);
        Intent opened = click(episodes, episodes.episodeList, 2);
        assertEquals("الحلقة 3", opened.getStringExtra("eps"));
        Server_Activity_FS server = start(Server_Activity_FS.class, opened, "every host answered", s -> s.recyclerView.getAdapter() != null && s.items.size() == 2
                && s.loadingView.getVisibility() == View.GONE);
        ArrayList<String> links = new ArrayList<>();
        for (Object row : server.items) {
            links.add(((ServerItem) row).url);
        }
        String cdn = "https://" + CmFsRoutes.CDN_HOST;
        assertTrue(links.toString(), links.contains(cdn + "/mp4/s2-1-3.mp4"));
        assertTrue(links.toString(), links.contains(cdn + "/fs/s2-1-3.m3u8"));

        Intent countdown = click(server, server.recyclerView, 0);
        assertEquals(CountTimerWebView_FS.class.getName(), countdown.getComponent().getClassName());
        assertEquals("5", countdown.getStringExtra("timer"));
        CountTimerWebView_FS timer = start(CountTimerWebView_FS.class, countdown);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, timer.webviewText.getVisibility());
        timer.webviewText.performClick();
        assertTrue(shadowOf(timer).getNextStartedActivity().getDataString().endsWith("id=com.video.power"));
    }

    @Test
    public void serverPageThatFailsShowsTheRetryLayout() throws Exception {
        Intent intent = new Intent().putExtra("eps", "1").putExtra("detailUrl", "https://" + CmFsRoutes.FS_DEAD_HOST + "/e/1");
        Server_Activity_FS server = start(Server_Activity_FS.class, intent, "the retry layout", s -> s.checkLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, server.dnsLayout.getVisibility());
        assertTrue(server.items.isEmpty());
    }
}
