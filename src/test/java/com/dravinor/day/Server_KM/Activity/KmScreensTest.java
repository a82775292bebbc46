package com.dravinor.day.Server_KM.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.OlderScreens;

import app.home5.AllClickListener;
import app.home5.ContentCallback;
import app.home5.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Server KM's screens, each started with the extras it reads (hidden keys, so their digits) on the
 * stand-in's km.site.test; its home page started as a fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class KmScreensTest extends OlderScreens {
    static final String SITE = "https://km.site.test";

    @Test
    public void jsonListShowsThePageAndACardOpensInfo() throws Exception {
        ListActivityJson_KM list = start(ListActivityJson_KM.class, intent(ListActivityJson_KM.class,
                "8836747033075152766", "Series", "8836747007305348990", SITE,
                "8836747106089596798", SITE + "/json/series/"), "8836746972945610622");
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        assertEquals(12, list.items.size());
        assertEquals("series 1", list.items.get(0).title);
        assertEquals(SITE + "/series/1", list.items.get(0).link);
        assertEquals(SITE + "/img/series-1.jpg", list.items.get(0).image);
        assertEquals(2, list.requestPage);

        assertOpens(Info_Activity_KA.class, tap(list, list.recyclerView.getChildAt(0)),
                "8836745577081239422", "series 1", "8836745551311435646", SITE + "/img/series-1.jpg");
    }

    @Test
    public void infoHeartTogglesTheFavouriteAndItsStoryTaskWiresTheEpisodesPage() throws Exception {
        Info_Activity_KA info = start(Info_Activity_KA.class, intent(Info_Activity_KA.class,
                "8836749094659454846", "anime 3", "8836749068889651070", SITE + "/img/anime-3.jpg",
                "8836749043119847294", SITE + "/anime/3", "8836750361674807166", SITE + "/anime/3?s=1"), null);
        // the title request's address is hidden: it fails, and the screen stays on its spinner
        assertEquals(View.VISIBLE, info.loadingView.getVisibility());
        info.favImage.performClick();
        assertEquals("8836750773991667582", info.prefs.getString(SITE + "/anime/3", null));

        // as the title answer does: the story task under the site's base requests the page's path
        info.baseUrl = SITE;
        info.new StoryLoadTask().execute();
        waitFor(() -> info.episodesLayout.hasOnClickListeners());
        Intent web = assertOpens(IframWeb_KA.class, tap(info, info.episodesLayout),
                "8836750295250297726", SITE + "/anime/3" + "8836748708112398206" + "s=1");

        IframWeb_KA page = start(IframWeb_KA.class, web, null);
        assertEquals(SITE + "/anime/3" + "8836748708112398206" + "s=1", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void episodesShowTheFilmRowWhichOpensServers() throws Exception {
        Episeod_Activity_KM screen = start(Episeod_Activity_KM.class, intent(Episeod_Activity_KM.class,
                "8836751044574607230", "anime 3", "8836751014509836158", SITE + "/img/anime-3.jpg",
                "8836750988740032382", SITE + "/anime/3"), null);
        // the page's selectors are hidden: no episode is found, so the film row shows
        waitFor(() -> screen.movieRecycler.getChildCount() > 0);
        assertEquals(View.VISIBLE, screen.movieRecycler.getVisibility());
        assertTrue(screen.episodes.isEmpty());
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        assertOpens(Server_Activity_KM.class, tap(screen, screen.movieRecycler.getChildAt(0).findViewById(R.id.card_eps)),
                "8836745418167449470", SITE + "/anime/3");
    }

    @Test
    public void serverListFindsNoRowWithItsHiddenSelectors() throws Exception {
        Server_Activity_KM servers = start(Server_Activity_KM.class, intent(Server_Activity_KM.class,
                "8836745701635291006", "anime 3", "8836745684455421822", "1",
                "8836746045232674686", SITE + "/anime/3/1"), null);
        waitFor(() -> servers.loadingView.getVisibility() == View.GONE);
        assertTrue(servers.items.isEmpty());
        assertEquals(View.VISIBLE, servers.emptyText.getVisibility());

        // a page that cannot load shows the no-internet layout, not the empty server list
        Server_Activity_KM dead = start(Server_Activity_KM.class, intent(Server_Activity_KM.class,
                "8836745701635291006", "anime 3", "8836745684455421822", "1",
                "8836746045232674686", "https://dead.host.test/anime/3/1"), null);
        await("the no-internet layout", () -> dead.findViewById(R.id.recyclerView_video) == null);
    }

    @Test
    public void homePageWaitsOnItsHiddenFirstRequestAndItsButtonOpensTheList() throws Exception {
        HomeFragment home = show(new HomeFragment());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.spinKit.getVisibility());
        assertTrue(home.episodeItems.isEmpty());

        // the button, as the settings answer wires it, opens the list with its addresses
        home.serverHost = SITE;
        home.serverUrl = SITE + "/json/series/";
        new AllClickListener(new ContentCallback(home, new int[1], null, null)).onClick(home.allText);
        assertOpens(ListActivityJson_KM.class, shadowOf(home.getActivity()).getNextStartedActivity(),
                "8836743378057983870", SITE + "8836743335108310910", "8836743223439161214", SITE + "/json/series/");

        // a home answer lacking its array: the page leaves its loading state
        new app.home5.ReplaceResultsListener(home).onResponse(new org.json.JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.spinKit.getVisibility());
    }
}
