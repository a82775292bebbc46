package com.dravinor.day.Server_ZD.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import app.fetch.EpisodeCallback;
import app.fetch.EpisodeUpdateRunnable;
import app.fetch.HtmlParseCallback;
import app.fetch.InfoPageCallback;
import app.fetch.ServerPageCallback;
import app.net.UsersDbHelper;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.OlderScreens;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.JoRoutes;

/**
 * ZD's screens (all older: hidden strings), started with the extras their openers send under the
 * keys they read (the hidden keys' digits), and its home page app/feed4 as a fragment. Their own
 * addresses are hidden, so their requests fail and each takes its failure path; the answers they
 * parse are given to their callbacks under the hidden keys' digits.
 */
@RunWith(RobolectricTestRunner.class)
public class ZdScreensTest extends OlderScreens {
    /** A host no stand-in route serves: the screens' own requests fail, the tests hand their callbacks the answers. */
    static final String SITE = "https://zd.site.test";
    /** A page that a host the stand-in knows lacks: it answers 404. */
    static final String MISSING = "https://" + JoRoutes.CDN_HOST + "/zd-missing";

    /** Sends callback the stand-in's answer for MISSING. */
    static void askMissing(okhttp3.Callback callback) {
        new cg.u_2().newCall(new okhttp3.Request.Builder().url(MISSING).build()).enqueue(callback);
    }


    @Test
    public void jsonListBindsEachPageOfItsAnswer() throws Exception {
        ListActivityJson_ZD list = start(ListActivityJson_ZD.class, intent(ListActivityJson_ZD.class,
                "8836181647875274622", "أنمي", "8836181622105470846", SITE, "8836181720889718654", SITE + "/anime"),
                "8836181596335667070");
        JSONArray entries = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            entries.put(new JSONObject().put("8836182356544878462", SITE + "/anime-" + i).put("8836182335070041982", "Anime " + i)
                    .put("8836182120321677182", "/img/" + i + ".jpg").put("8836181909868279678", "12"));
        }
        JSONObject page = new JSONObject().put("8836182378019714942", entries);
        new JsonListResponseListener(list.new LoadListTask()).onResponse(page);
        assertEquals(3, list.recyclerView.getAdapter().getItemCount());
        assertEquals("Anime 1", list.items.get(0).title);
        assertEquals(View.GONE, list.loadMoreProgressBar.getVisibility());
        assertEquals(2, list.startPage);
    }

    @Test
    public void jsonListHidesItsSpinnersAndCanAskAgainWhenAPageFails() throws Exception {
        ListActivityJson_ZD list = start(ListActivityJson_ZD.class, intent(ListActivityJson_ZD.class,
                "8836181647875274622", "أنمي", "8836181622105470846", SITE, "8836181720889718654", SITE + "/anime"),
                "8836181596335667070");
        await("the first page's failure", () -> list.loadMoreProgressBar.getVisibility() == View.GONE);
        assertTrue(list.items.isEmpty());

        // a later page, asked for as the scroll listener's loadMore asks
        list.loadingMore = true;
        list.progressBar.setVisibility(View.VISIBLE);
        list.new LoadListTask().execute();
        await("the later page's failure", () -> !list.loadingMore);
        assertEquals(View.GONE, list.progressBar.getVisibility());
    }

    @Test
    public void htmlListHidesItsSpinnersWhenItsPageFails() throws Exception {
        List_Activity_ZD list = start(List_Activity_ZD.class, intent(List_Activity_ZD.class,
                "8836181510436321150", SITE + "/series?page=", "8836180346500183934", "مسلسلات"), "8836180320730380158");
        assertTrue("the failure", waitFor(() -> list.spinKitView.getVisibility() == View.GONE));
        assertEquals(View.GONE, list.progressBar.getVisibility());
    }

    @Test
    public void infoHeartTogglesTheFavouriteUnderTheItemsId() {
        Info_Activity_ZD info = start(Info_Activity_ZD.class, intent(Info_Activity_ZD.class,
                "8836183735229380478", SITE + "/anime-1", "8836183666509903742", SITE + "/img/1.jpg",
                "8836183640740099966", "anime-1", "8836183597790427006", SITE, "8836183584905525118", "zd"), null);
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("8836183541955852158", Context.MODE_PRIVATE);
        assertNull(prefs.getString("anime-1", null));

        info.favImage.performClick();
        assertEquals("anime-1", new UsersDbHelper(app).getAllUsers().get(0).get("designation2"));
        assertEquals("8836194296553961342", prefs.getString("anime-1", null));

        prefs.edit().putString("anime-1", "8836194352388536190").commit();
        info.favImage.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());
        assertEquals("8836194343798601598", prefs.getString("anime-1", null));
    }

    @Test
    public void episodesListThePageItselfWhoseRowOpensTheServerScreen() {
        Episeod_Activity_ZD episodes = start(Episeod_Activity_ZD.class, intent(Episeod_Activity_ZD.class,
                "8836194622971475838", SITE + "/anime-1", "8836194592906704766", "Anime 1",
                "8836194567136900990", SITE + "/watch/anime-1", "8836194524187228030", SITE + "/img/1.jpg"), null);
        new EpisodeUpdateRunnable(new EpisodeCallback(episodes, new int[1], null, null)).run();
        assertEquals(View.GONE, episodes.progressBar.getVisibility());
        assertEquals(1, episodes.movieAdapter.getItemCount());

        episodes.movieRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        episodes.movieRecyclerView.layout(0, 0, 480, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        episodes.movieRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_eps).performClick();
        Intent opened = shadowOf(episodes).getNextStartedActivity();
        assertEquals(Server_Activity_ZD.class.getName(), opened.getComponent().getClassName());
        // the opener's keys are hidden too (their digits): the watch page and the show's address
        assertEquals(SITE + "/watch/anime-1", opened.getStringExtra("8836125851955132286"));
        assertEquals(SITE + "/anime-1", opened.getStringExtra("8836125761760819070"));
    }

    @Test
    public void episodesShowTheirErrorStateWhenTheirPageAnswersAnError() throws Exception {
        Episeod_Activity_ZD episodes = start(Episeod_Activity_ZD.class, intent(Episeod_Activity_ZD.class,
                "8836194622971475838", SITE + "/anime-1", "8836194592906704766", "Anime 1",
                "8836194567136900990", MISSING, "8836194524187228030", SITE + "/img/1.jpg"), null);
        await("the error state", () -> episodes.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, episodes.progressBar.getVisibility());
    }

    @Test
    public void infoShowsItsRetryLayoutNotEmptyDetailsWhenItsPageAnswersAnError() throws Exception {
        Info_Activity_ZD info = start(Info_Activity_ZD.class, intent(Info_Activity_ZD.class,
                "8836183735229380478", SITE + "/anime-1", "8836183666509903742", SITE + "/img/1.jpg",
                "8836183640740099966", "anime-1", "8836183597790427006", SITE, "8836183584905525118", "zd"), null);
        askMissing(new InfoPageCallback(info, new int[1], null, null));
        await("the retry layout", () -> info.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, info.progressView.getVisibility());
        assertEquals(View.GONE, info.storyCard.getVisibility());
    }

    static Server_Activity_ZD server() {
        return start(Server_Activity_ZD.class, intent(Server_Activity_ZD.class,
                "8836149242347026302", "الحلقة 1", "8836149225167157118", "Anime 1"), null);
    }

    @Test
    public void aFoundLinkBecomesAServerRowAndTheSpinnerGoes() {
        Server_Activity_ZD server = server();
        new ItemAddRunnable(server.new ServerLinkTask(), "https://zd-cdn.host.test/v/1.mp4", SITE + "/watch/anime-1").run();
        assertEquals(1, server.recycler.getAdapter().getItemCount());
        assertEquals("https://zd-cdn.host.test/v/1.mp4", server.items.get(0).uri);
        assertEquals("الحلقة 1", server.items.get(0).name);
        assertEquals(SITE + "/watch/anime-1", server.items.get(0).referer);
        assertEquals(View.GONE, server.progressBar.getVisibility());
    }

    @Test
    public void aServerWhoseHostTheTreeLacksGivesTheFirstVideoAddressOfItsPage() throws Exception {
        Server_Activity_ZD server = server();
        server.openSecondServer("https://" + JoRoutes.EMBED_HOST + "/e/zd-1");
        assertTrue("the host's answer", waitFor(() -> !server.items.isEmpty()));
        assertEquals("https://" + JoRoutes.CDN_HOST + "/hls/zd-1/master.m3u8", server.items.get(0).uri);
        assertEquals(1, server.recycler.getAdapter().getItemCount());

        // a video page without its source pattern adds no row
        server.progressBar.setVisibility(View.VISIBLE);
        server.fetchVideoPage("https://" + JoRoutes.EMBED_HOST + "/e/zd-2", SITE);
        await("the video page", () -> server.progressBar.getVisibility() == View.GONE);
        assertEquals(1, server.items.size());
    }

    @Test
    public void searchSheetSendsAWordWithSpacesAndArabicLettersWhole() throws Exception {
        app.feed4.SearchDialogFragment sheet = new app.feed4.SearchDialogFragment();
        Bundle words = new Bundle();
        words.putString("8836113439499646846", "ون بيس");
        sheet.setArguments(words);
        host(sheet, "8836113370780170110");
        try (MockWebServer site = new MockWebServer()) {
            site.enqueue(new MockResponse().setBody("{}"));
            // the address the config's answer gives, then the hidden parts (their digits) around the word
            sheet.lastTitle = site.url("/search").toString();
            sheet.new LoadTask().doInBackground();
            assertEquals("search8836113637068142462ون بيس88361134910392543981",
                    site.takeRequest(10, TimeUnit.SECONDS).getRequestUrl().pathSegments().get(0));
        }
    }

    @Test
    public void serverScreenStopsItsSpinnerAndSaysSoWhenItsPageAnswersAnError() throws Exception {
        Server_Activity_ZD server = server();
        askMissing(new ServerPageCallback(server, new int[1], null, null));
        await("the error toast", () -> server.progressBar.getVisibility() == View.GONE);
        assertEquals("8836168256167245694", ShadowToast.getTextOfLatestToast());

        // a source page that cannot load, once the screen is laid out, ends the spinner on the main
        // thread, without a crash on the network's
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            server.progressBar.setVisibility(View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Server_Activity_ZD.fetchSourcePage(server, "https://dead.host.test/v/1");
            await("the source page's failure", () -> server.progressBar.getVisibility() == View.GONE);
            settle(100);
            assertNull(crash.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void serverScreenStopsItsSpinnerWhenASourceReplyBreaksOff() throws Exception {
        Server_Activity_ZD server = server();
        try (MockWebServer site = new MockWebServer()) {
            // the reply to the source's POST breaks off while read: the list is laid out all the same
            site.enqueue(new MockResponse().setBody("<html>" + "<p>Anime</p>".repeat(2000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            settle(100);
            server.progressBar.setVisibility(View.VISIBLE);
            String url = site.url("/post").toString();
            new cg.u_2().newCall(new okhttp3.Request.Builder().url(url).build()).enqueue(new HtmlParseCallback(server, url));
            await("the broken reply", () -> server.progressBar.getVisibility() == View.GONE);
            assertNotNull("the list laid out", server.recycler.getAdapter());

            // a source page whose reply breaks off ends the spinner too
            site.enqueue(new MockResponse().setBody("<html>" + "<p>Anime</p>".repeat(2000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            server.progressBar.setVisibility(View.VISIBLE);
            Server_Activity_ZD.fetchSourcePage(server, site.url("/anime-1").toString());
            await("the broken source page", () -> server.progressBar.getVisibility() == View.GONE);
        }
    }

    @Test
    public void homePageStartsAsAFragmentAndShowsItsSpinnerWhileItsHiddenAddressFails() throws Exception {
        app.feed4.HomeFragment home = show(new app.feed4.HomeFragment());
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.loadingView.getVisibility());
        assertNull(home.episodesList.getAdapter());
        // an error answer to the series page ends the loading view
        askMissing(new app.feed4.PageFetchCallback(home, new int[1], null, null));
        await("the error step", () -> home.loadingView.getVisibility() == View.GONE);
    }
}
