package com.dravinor.day.Server_BM.Activity;

import static com.dravinor.day.Server_HD.Activity.HdScreensTest.answer;
import static com.dravinor.day.Server_PO.Activity.PoOlderScreensTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.anime.loader4.EpisodeCallback;
import app.anime.loader4.EpisodeListRunnable;
import app.anime.loader4.InfoDetailCallback;
import app.anime.loader4.InfoUpdateRunnable;
import app.anime.loader4.ServerListCallback;
import app.feed3.HomeFragment;
import app.feed3.RetryingFeedCallback;
import app.feed3.SearchRequestRunnable;
import app.net.UsersDbHelper;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.OlderScreens;

import java.time.Duration;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * BM's older screens, started with the extras under the keys they read (the digits of the hidden
 * keys), and its home page as a fragment. Their addresses come from answers to hidden addresses;
 * here a host that does not exist stands for them, so each screen takes its failure path, and the
 * answers they show are given to their runnables.
 */
@RunWith(RobolectricTestRunner.class)
public class BmScreensTest extends OlderScreens {
    static final String DEAD = "https://bm-dead.host.test/";

    @Test
    public void listHidesItsBarWhenItsPageCannotBeHad() throws Exception {
        List_Activity_BM list = start(List_Activity_BM.class, intent(List_Activity_BM.class,
                "8837168193273231230", "أفلام", "8837168137438656382", DEAD + "movies?page="), "8837168167503427454");
        assertEquals("أفلام", list.catName.getText().toString());
        assertTrue("the failure", waitFor(() -> list.progressBar.getVisibility() == View.GONE));
        try (MockWebServer site = new MockWebServer()) {
            ((QueueDispatcher) site.getDispatcher()).setFailFast(true); // nothing queued: 404
            List_Activity_BM answered = start(List_Activity_BM.class, intent(List_Activity_BM.class,
                    "8837168193273231230", "أفلام", "8837168137438656382", site.url("/movies?page=").toString()), "8837168167503427454");
            assertTrue("the error answer", waitFor(() -> answered.loadingView.getVisibility() == View.GONE));
        }
    }

    static Info_Activity_BM info() {
        return start(Info_Activity_BM.class, intent(Info_Activity_BM.class, "8837169443108714366", "Anime 4",
                "8837169417338910590", DEAD + "img/4.png", "8837169391569106814", "movie-4"), null);
    }

    @Test
    public void infoHeartTogglesTheFavouriteAndTheDetailsShow() {
        Info_Activity_BM info = info();
        assertEquals(View.VISIBLE, info.progressBar.getVisibility());
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("8837169348619433854", Context.MODE_PRIVATE);
        info.favImg.performClick();
        assertEquals("movie-4", new UsersDbHelper(app).getAllUsers().get(0).get("designation2"));
        assertEquals("8837170959232169854", prefs.getString("movie-4", null));
        prefs.edit().putString("movie-4", "8837171019361711998").commit();
        info.favImg.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());

        info.storyValue = "A story";
        info.dateValue = "";
        info.categoryValue = "";
        new InfoUpdateRunnable(new InfoDetailCallback(info, new int[1], null, null)).run();
        assertEquals("A story", info.story.getText().toString());
        assertEquals(View.GONE, info.progressBar.getVisibility());
        assertEquals(View.VISIBLE, info.constrainEps.getVisibility());
    }

    @Test
    public void episodesShowTheirErrorViewAndTheTitlesRowOpensTheServerScreen() throws Exception {
        Episeod_Activity_BM episodes = start(Episeod_Activity_BM.class, intent(Episeod_Activity_BM.class,
                "8837171208340273022", "cat-4", "8837171178275501950", "Anime 4", "8837171152505698174", DEAD + "anime/4"), null);
        assertTrue("the error view", waitFor(() -> episodes.homeLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, episodes.progressBar.getVisibility());

        // a page without episodes: the title itself is the one row
        new EpisodeListRunnable(new EpisodeCallback(episodes, new int[1], null, null)).run();
        assertEquals(View.VISIBLE, episodes.emptyText.getVisibility());
        Intent opened = tapRow(episodes, episodes.movieRecycler, 0, R.id.card_eps);
        assertEquals(Server_Activity_BM.class.getName(), opened.getComponent().getClassName());
        assertEquals(DEAD + "anime/4", opened.getStringExtra("8837165208270960510"));
    }

    @Test
    public void serverScreenEndsItsSpinnerAndSaysNoLinksWhenItsServerListFails() throws Exception {
        Server_Activity_BM server = start(Server_Activity_BM.class, intent(Server_Activity_BM.class,
                "8837165650652591998", "Anime 4", "8837165633472722814", "1"), null);
        View noLinks = server.findViewById(R.id.text_not);
        // the server list's hidden address fails four times
        await("the no-links text", () -> noLinks.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, server.progressBar.getVisibility());
        assertTrue(server.items.isEmpty());

        // an answer without the list
        noLinks.setVisibility(View.GONE);
        new ServerListCallback(server, new int[1], null, null).onResponse(null, answer("{}"));
        await("the no-links text again", () -> noLinks.getVisibility() == View.VISIBLE);
    }

    @Test
    public void homePageStartsAsAFragmentAndKeepsItsSpinnerWhileItsHiddenAddressFails() throws Exception {
        HomeFragment home = show(new HomeFragment());
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.loadingIndicator.getVisibility());
        assertNull(home.homePreviewPager.getAdapter());
    }

    @Test
    public void searchSheetHidesBothSpinnersWhenItsSearchFails() throws Exception {
        app.feed3.SearchDialogFragment sheet = new app.feed3.SearchDialogFragment();
        Bundle words = new Bundle();
        words.putString("8837160458037131134", "naruto");
        sheet.setArguments(words);
        host(sheet, "8837160389317654398");
        // the search address comes from the config's hidden answer: a dead one, once the sheet is laid out
        sheet.progressBar.setVisibility(View.VISIBLE);
        sheet.spinKit.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sheet.searchUrl = DEAD + "search";
        new SearchRequestRunnable(new RetryingFeedCallback(sheet, new int[1], null, null)).run();
        await("both spinners hidden", () -> sheet.progressBar.getVisibility() == View.GONE && sheet.spinKit.getVisibility() == View.GONE);
    }
}
