package com.dravinor.day.Server_HO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.dravinor.day.Server_PM.Activity.OlderScreens;

import app.feed.HomeFragment;
import app.feed.HomeLoadCallback;
import app.feed.SeriesClickListener;
import app.info.loader.InfoCallback;
import app.info.loader.InfoLoadTask;
import app.info.loader.InfoResponseCallback;
import app.info.loader.OpenEpisodeListener;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Server HO's screens, each started with the extras it reads (hidden keys, so their digits) on the
 * stand-in's ho.site.test; its home page (app/feed) started as a fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class HoScreensTest extends OlderScreens {
    static final String SITE = "https://ho.site.test";

    @Test
    public void jsonListShowsThePageAndACardOpensInfo() throws Exception {
        ListActivityJson_HO list = start(ListActivityJson_HO.class, intent(ListActivityJson_HO.class,
                "8836765540089231230", "Series", "8836765514319427454", SITE,
                "8836765613103675262", SITE + "/json/series/"), "8836765479959689086");
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        assertEquals(12, list.items.size());
        assertEquals("series 1", list.items.get(0).title);
        assertEquals(SITE + "/series/1", list.items.get(0).link);
        assertEquals(SITE + "/img/series-1.jpg", list.items.get(0).imageUrl);
        assertEquals(2, list.offset);

        list.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Info_Activity_HO.class.getName(), opened.getComponent().getClassName());
        assertEquals("series 1", opened.getStringExtra("8836764943088777086"));
        assertEquals(SITE + "/series/1", opened.getStringExtra("8836764891549169534"));
    }

    @Test
    public void jsonListHidesItsSpinnersAndCanAskAgainWhenAPageFails() throws Exception {
        ListActivityJson_HO list = start(ListActivityJson_HO.class, intent(ListActivityJson_HO.class,
                "8836765540089231230", "Series", "8836765514319427454", SITE,
                "8836765613103675262", "https://ho-dead.host.test/json/series/"), "8836765479959689086");
        await("the first page's failure", () -> list.loadMoreProgressBar.getVisibility() == View.GONE);
        assertTrue(list.items.isEmpty());

        // a later page, asked for as the scroll listener's loadMore asks
        list.loadingMore = true;
        list.progressBar.setVisibility(View.VISIBLE);
        list.new JsonLoadTask().execute();
        await("the later page's failure", () -> !list.loadingMore);
        assertEquals(View.GONE, list.progressBar.getVisibility());
    }

    @Test
    public void infoHeartTogglesTheFavouriteAndItsLoadTaskStopsAtTheHiddenTlsName() throws Exception {
        Info_Activity_HO info = start(Info_Activity_HO.class, intent(Info_Activity_HO.class,
                "8836767270961051518", "series 1", "8836767245191247742", SITE + "/img/series-1.jpg",
                "8836767219421443966", SITE + "/series/1", "8836766802809616254", "https://old.host/series/1"), null);
        // the info request's address is hidden: it fails, and the screen stays on its spinner
        assertEquals(View.VISIBLE, info.loadingSpinner.getVisibility());
        info.favoriteImage.performClick();
        assertEquals("8836772549475858302", info.preferences.getString(SITE + "/series/1", null));

        // as the info answer does: the site's address in front of the intent's path; the task asks
        // for its TLS context under a hidden name and ends there, the button unwired; its opener
        info.detailText1 = SITE;
        assertThrows(NullPointerException.class, new InfoLoadTask(new InfoCallback(info, new int[1], null, null))::run);
        assertFalse(info.episodesLayout.hasOnClickListeners());
        info.episodesLayout.setOnClickListener(new OpenEpisodeListener(info, SITE + "/series/1"));
        info.episodesLayout.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_HO.class.getName(), episodes.getComponent().getClassName());
        assertEquals(SITE + "/series/1", episodes.getStringExtra("8836772437806708606"));
    }

    @Test
    public void infoPageThatBreaksOffWhileReadEndsTheSpinner() throws Exception {
        Info_Activity_HO info = start(Info_Activity_HO.class, intent(Info_Activity_HO.class,
                "8836767270961051518", "series 1", "8836767219421443966", SITE + "/series/1"), null);
        try (MockWebServer site = new MockWebServer()) {
            site.enqueue(new MockResponse().setBody("<html>" + "<p>series 1</p>".repeat(2000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            cg.u_2 client = new cg.u_2();
            cg.w_2 page = new cg.w_2(new okhttp3.Request.Builder().url(site.url("/series/1")).build());
            client.b(page).f(new InfoResponseCallback(info, new int[1], client, page));
            await("the broken page", () -> info.loadingSpinner.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, info.homeLayout.getVisibility());
        }
    }

    @Test
    public void episodesShowTheFilmRowWhichOpensServers() throws Exception {
        Episeod_Activity_HO screen = start(Episeod_Activity_HO.class, intent(Episeod_Activity_HO.class,
                "8836772802878928766", "1", "8836772772814157694", "series 1",
                "8836772747044353918", SITE + "/series/1"), null);
        // the page's selectors are hidden: no episode is found, so the film row shows
        waitFor(() -> screen.movieRecyclerView.getChildCount() > 0);
        assertTrue(screen.movies.isEmpty());
        assertEquals(View.VISIBLE, screen.emptyText.getVisibility());
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        screen.movieRecyclerView.getChildAt(0).performClick();
        Intent servers = shadowOf(screen).getNextStartedActivity();
        assertEquals(Server_Activity_HO.class.getName(), servers.getComponent().getClassName());
        assertEquals(SITE + "/series/1", servers.getStringExtra("8836765093412632446"));
    }

    @Test
    public void serverPageFromADeadHostHidesTheSpinner() throws Exception {
        Server_Activity_HO servers = start(Server_Activity_HO.class, intent(Server_Activity_HO.class,
                "8836765175017011070", "series 1", "8836765157837141886", "1",
                "8836765136362305406", SITE + "/series/1", "8836765093412632446", "https://dead.host.test/1"), null);
        waitFor(() -> servers.progressSpinner.getVisibility() == View.GONE);
        assertEquals(View.GONE, servers.progressSpinner.getVisibility());
        assertTrue(servers.items.isEmpty());
    }

    @Test
    public void homePageWaitsOnItsHiddenFirstRequestAndItsButtonOpensTheList() throws Exception {
        HomeFragment home = show(new HomeFragment());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());
        assertTrue(home.nowItems.isEmpty());

        // the button, as the config answer wires it, opens the list with its addresses
        home.baseUrl = SITE;
        home.categoryPath = SITE + "/json/series/";
        new SeriesClickListener(new HomeLoadCallback(home, new int[1], null, null)).onClick(home.seriesLabel);
        Intent list = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(ListActivityJson_HO.class.getName(), list.getComponent().getClassName());
        assertEquals(SITE + "/json/series/8836763813512378238", list.getStringExtra("8836763856462051198"));
        assertEquals(SITE, list.getStringExtra("8836763676073424766"));
    }
}
