package com.dravinor.day.Server_SR.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.OlderScreens;

import java.time.Duration;

import app.network2.NetRequest;
import app.search.HomeDataCallback;
import app.search.HomeFragment;
import app.search.MovieClickListener;
import app.search.SeriesClickListener;
import app.search.TitleListCallback;
import app.server.FetchRequestTask;
import app.server.ItemListCallback;
import app.server.ServerFailureTask;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * Server SR's screens, each started with the extras it reads (hidden keys, so their digits) on the
 * stand-in's sr.site.test; its home page started as a fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class SrScreensTest extends OlderScreens {
    static final String SITE = "https://sr.site.test";

    @Test
    public void jsonListShowsThePageAndACardOpensInfoWhoseButtonOpensEpisodes() throws Exception {
        ListActivityJson_SR list = start(ListActivityJson_SR.class, intent(ListActivityJson_SR.class,
                "8836542511027484542", "Series", "8836542485257680766", SITE,
                "8836542584041928574", SITE + "/json/series/"), "8836542450897942398");
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        assertEquals(12, list.items.size());
        assertEquals("series 1", list.items.get(0).title);
        assertEquals(SITE + "/series/1", list.items.get(0).detailUrl);
        assertEquals(SITE + "/img/series-1.jpg", list.items.get(0).image);

        Intent opened = assertOpens(Info_Activity_SR.class, tap(list, list.recyclerView.getChildAt(0)),
                "8836544774475249534", "series 1", "8836544722935641982", SITE + "/series/1");

        // the info page's addresses are hidden: it stays on its loading view; its episodes button works
        Info_Activity_SR info = start(Info_Activity_SR.class, opened, null);
        assertOpens(Episeod_Activity_SR.class, tap(info, info.episodesLayout));
        assertEquals(View.VISIBLE, info.loadingView.getVisibility());

        // the end of the grid asks for the next page
        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.items.size() == 24);
        assertEquals("series 13", list.items.get(12).title);
    }

    @Test
    public void htmlListFetchesItsPageButItsHiddenSelectorsFindNoCard() throws Exception {
        List_Activity_SR list = start(List_Activity_SR.class, intent(List_Activity_SR.class,
                "8836537606174832510", "Movies", "8836540668486514558", SITE + "/list/movies/"), "8836537580405028734");
        waitFor(() -> list.adapter != null);
        assertTrue(list.itemsData.isEmpty());
        assertEquals(2, list.loadPage);
        assertEquals(View.GONE, list.spinKitProgress.getVisibility());
    }

    @Test
    public void episodesShowTheFilmRowWhichOpensServers() throws Exception {
        Episeod_Activity_SR screen = start(Episeod_Activity_SR.class, intent(Episeod_Activity_SR.class,
                "8836548575521306494", SITE + "/series/1", "8836548532571633534", SITE + "/img/series-1.jpg",
                "8836548506801829758", SITE + "/series/1", "8836548463852156798", "series-1"), null);
        // the page's selectors are hidden: no episode is found, so the film row shows
        waitFor(() -> screen.movieList.getChildCount() > 0);
        assertEquals(View.VISIBLE, screen.movieList.getVisibility());
        assertEquals(View.GONE, screen.loadingBar.getVisibility());
        assertEquals(SITE + "/series/1", screen.episodes.get(0).url);
        assertEquals(SITE + "/img/series-1.jpg", screen.episodes.get(0).imageUrl);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertOpens(Server_Activity_SR.class, tap(screen, screen.movieList.getChildAt(0).findViewById(R.id.card_eps)),
                "8836486298495514494", SITE + "/series/1");
    }

    @Test
    public void episodesPageAnsweringAnErrorShowsTheErrorLayout() throws Exception {
        try (MockWebServer site = new MockWebServer()) {
            ((QueueDispatcher) site.getDispatcher()).setFailFast(true); // nothing queued: 404
            Episeod_Activity_SR screen = start(Episeod_Activity_SR.class, intent(Episeod_Activity_SR.class,
                    "8836548506801829758", site.url("/series/1").toString()), null);
            await("the error layout", () -> screen.homeLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, screen.loadingBar.getVisibility());
        }
    }

    @Test
    public void serverListFromADeadHostEndsInTheErrorToast() throws Exception {
        Server_Activity_SR servers = start(Server_Activity_SR.class, intent(Server_Activity_SR.class,
                "8836513142041114494", "series 1", "8836513124861245310", "1",
                "8836513103386408830", SITE + "/series/1/episode/1"), null);
        assertEquals("/series/1/episode/1", servers.linkPath);
        // loadServerList's request (ListFetchTask) is tried again three times, then ListErrorToastRunnable
        servers.loadServerList("https://dead.host.test/servers/1", SITE);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("8836521491457537918", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, servers.progressView.getVisibility());
        assertTrue(servers.items.isEmpty());

        // a host page that cannot load hides the spinner through each page callback's error
        String dead = "https://dead.host.test/embed/1";
        for (k2.b_2 page : new k2.b_2[]{new ServerFailureTask(servers, dead), new FetchRequestTask(servers, dead),
                new ItemListCallback(servers, dead)}) {
            servers.progressView.setVisibility(View.VISIBLE);
            new NetRequest<>(new NetRequest.Builder<>(dead)).enqueue(page);
            await("the host page's error", () -> servers.progressView.getVisibility() == View.GONE);
        }
        servers.progressView.setVisibility(View.VISIBLE);
        new NetRequest<>(new NetRequest.Builder<>(dead)).enqueue(new VideoListCallback(new PageResponseCallback(servers, dead, null)));
        await("the video page's error", () -> servers.progressView.getVisibility() == View.GONE);

        // an embed page without its source link adds no row
        servers.adapter = null;
        servers.loadEmbedPage(SITE + "/embed/1", SITE, "");
        await("the embed page", () -> servers.adapter != null);
        assertTrue(servers.items.isEmpty());
    }

    @Test
    public void homePageWaitsOnItsHiddenFirstRequestAndItsButtonsOpenTheLists() throws Exception {
        HomeFragment home = show(new HomeFragment());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.spinKit.getVisibility());
        assertTrue(home.nowItems.isEmpty());

        // the buttons, as the home request's answer wires them, open the lists with its addresses
        home.baseUrl = SITE;
        home.prefixUrl = SITE + "/json/series/";
        HomeDataCallback answer = new HomeDataCallback(home, new int[1], null, null);
        new MovieClickListener(answer).onClick(home.movieText);
        assertOpens(List_Activity_SR.class, shadowOf(home.getActivity()).getNextStartedActivity(),
                "8836484962760685438", SITE + "8836484919811012478");
        new SeriesClickListener(answer).onClick(home.seriesText);
        assertOpens(ListActivityJson_SR.class, shadowOf(home.getActivity()).getNextStartedActivity(),
                "8836485259113428862", SITE + "/json/series/8836485216163755902");
    }

    @Test
    public void homePageShowsItsErrorLayoutWhenItsFirstAnswerIsNoJson() throws Exception {
        HomeFragment home = show(new HomeFragment());
        // the title list answered by an HTML page (the stand-in's movie list)
        app.http.HttpClient client = new app.http.HttpClient();
        app.http.HttpRequest page = new app.http.HttpRequest.Builder().url(SITE + "/list/movies/").build();
        client.newCall(page).enqueue(new TitleListCallback(home, new int[1], client, page));
        await("the error layout", () -> home.homeTextLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.spinKit.getVisibility());
    }
}
