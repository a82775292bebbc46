package com.dravinor.day.Server_XS.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravinor.day.R;
import com.dravinor.day.Server_CR.Activity.CrXsScreens;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.anime.loader3.AppSettings;
import app.anime.loader3.HomeFragment;
import app.episode.EpisodeAdapter2;
import app.net.UsersDbHelper;
import app.network.callback.ResultListener;
import app.server2.FilteredParseCallback;
import app.server2.ParseCallback;

/**
 * Server XS's screens, each started with the extras it reads (their digits), against the stand-in
 * server; its requests to hidden addresses fail as the code handles failure, and its site pages'
 * parts are picked by hidden selectors, which select nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class XsScreensTest extends CrXsScreens {
    static final String XS = "https://xs.site.test";

    @Test
    public void listScreenLoadsItsPageIntoTheGrid() throws Exception {
        List_Activity_XS list = start(List_Activity_XS.class, intent(List_Activity_XS.class,
                "8836265515701663614", "series", "8836265356787873662", XS + "/series/"));
        assertEquals("series", list.categoryText.getText().toString());
        settle(1500);
        assertEquals(View.GONE, list.progressView.getVisibility());
        assertTrue(list.recyclerView.getAdapter() instanceof EpisodeAdapter2);
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(2, list.pageSize);

        // a page that breaks off while it is read ends the spinner too, and the grid is set up
        try (MockWebServer site = new MockWebServer()) {
            site.enqueue(new MockResponse().setBody("<html>" + "<p>Robot</p>".repeat(2000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            List_Activity_XS cut = start(List_Activity_XS.class, intent(List_Activity_XS.class,
                    "8836265515701663614", "series", "8836265356787873662", site.url("/series/").toString()));
            assertTrue("the broken page", waitFor(() -> cut.adapter != null));
            assertEquals(View.GONE, cut.progressView.getVisibility());
        }

        // a site whose certificate the platform does not trust gets no request
        try (MockWebServer site = untrustedSite()) {
            List_Activity_XS refused = start(List_Activity_XS.class, intent(List_Activity_XS.class,
                    "8836265515701663614", "series", "8836265356787873662", site.url("/series/").toString()));
            await("the refused page", () -> refused.progressView.getVisibility() == View.GONE);
            assertEquals(0, site.getRequestCount());
        }

        // a page that cannot load ends the spinner on the main thread, with no crash on the network's
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            List_Activity_XS dead = start(List_Activity_XS.class, intent(List_Activity_XS.class,
                    "8836265515701663614", "series", "8836265356787873662", "https://dead.host.test/series/"));
            await("the dead page", () -> dead.progressView.getVisibility() == View.GONE);
            // the next page's load, as scrolling to the end starts it, once the screen is laid out;
            // its failure lets the next scroll ask again
            dead.progressBar.setVisibility(View.VISIBLE);
            dead.loadingMore = true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            dead.loadEpisodes();
            await("the dead next page", () -> dead.progressBar.getVisibility() == View.GONE);
            settle(300);
            assertFalse(dead.loadingMore);
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void infoWaitsOnItsHiddenRequestsAndTheHeartStoresTheFavourite() throws Exception {
        String id = XS + "/anime-1";
        Info_Activity_Xs info = start(Info_Activity_Xs.class, intent(Info_Activity_Xs.class,
                "8836269415531968382", "anime 1", "8836269389762164606", XS + "/img/anime-1.jpg", "8836269363992360830", id));
        assertEquals("anime 1", info.movieNameText.getText().toString());
        settle(300);
        assertEquals(View.VISIBLE, info.progressView.getVisibility());

        Context app = RuntimeEnvironment.getApplication();
        info.favoriteImage.performClick();
        assertEquals(id, new UsersDbHelper(app).getAllUsers().get(0).get("designation2"));
        app.getSharedPreferences("8836269321042687870", Context.MODE_PRIVATE).edit().putString(id, "8836331928780961662").commit();
        info.favoriteImage.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());
    }

    @Test
    public void episodesScreenShowsTheFilmCardWhichOpensTheServerScreen() throws Exception {
        String page = XS + "/anime-1/episodes";
        Episeod_Activity_XS eps = start(Episeod_Activity_XS.class, intent(Episeod_Activity_XS.class,
                "8836332134939391870", "anime 1", "8836332104874620798", "episode 1", "8836332079104817022", page));
        settle(1500);
        assertEquals(View.GONE, eps.progressBar.getVisibility());
        assertEquals(View.VISIBLE, eps.movieRecycler.getVisibility());
        assertEquals(1, eps.adapter.getItemCount());
        assertEquals(0, eps.episodeAdapter.getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        eps.movieRecycler.measure(1080, 1920);
        eps.movieRecycler.layout(0, 0, 1080, 1920);
        eps.movieRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_eps).performClick();
        Intent server = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_XS.class.getName(), server.getComponent().getClassName());
        assertEquals(page, server.getStringExtra("8836219937508718462"));

        // a site whose certificate the platform does not trust gets no request; the retry view shows
        try (MockWebServer site = untrustedSite()) {
            Episeod_Activity_XS refused = start(Episeod_Activity_XS.class, intent(Episeod_Activity_XS.class,
                    "8836332134939391870", "anime 1", "8836332104874620798", "episode 1", "8836332079104817022", site.url("/anime-1/episodes").toString()));
            await("the refused page", () -> refused.homeEpsLayout.getVisibility() == View.VISIBLE);
            assertEquals(0, site.getRequestCount());
        }
    }

    /** An HTTPS site under a certificate made here for localhost, which the trust store does not hold. */
    static MockWebServer untrustedSite() throws Exception {
        File store = new File(Files.createTempDirectory("untrusted").toFile(), "site.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "untrusted", "-alias", "site",
                "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost,ip:127.0.0.1").redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(KeyStore.getInstance(store, "untrusted".toCharArray()), "untrusted".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        MockWebServer site = new MockWebServer();
        site.useHttps(tls.getSocketFactory(), false);
        return site;
    }

    @Test
    public void serverScreenWaitsOnItsHiddenConfigAndAHostsPageGivesARow() throws Exception {
        Server_Activity_XS server = start(Server_Activity_XS.class, intent(Server_Activity_XS.class,
                "8836241652863367038", "episode 1", "8836241635683497854", "anime 1",
                "8836241614208661374", XS + "/anime-1/episode-1"));
        settle(300);
        assertEquals(View.VISIBLE, server.progressBar.getVisibility());
        assertTrue(server.items.isEmpty());

        // a player link the server lists name: its page's first media address is one row
        server.handleFirstServer("https://hd.site.test/embed/xs-1");
        settle(1000);
        assertEquals(1, server.items.size());
        assertEquals("https://hd.site.test/media/xs-1.mp4", server.items.get(0).url);
        assertEquals("episode 1", server.items.get(0).name);
        assertEquals(View.GONE, server.progressBar.getVisibility());

        // a checked host's page without its link pattern adds no row
        server.progressBar.setVisibility(View.VISIBLE);
        server.requestCheckedSource("https://hd.site.test/embed/xs-2");
        await("the checked page", () -> server.progressBar.getVisibility() == View.GONE);
        assertEquals(1, server.items.size());

        // a host page that cannot load hides the spinner through each parse callback's error
        String dead = "https://dead.host.test/embed/1";
        for (ResultListener page : new ResultListener[]{new ParseCallback(server, dead), new FilteredParseCallback(server, dead)}) {
            server.progressBar.setVisibility(View.VISIBLE);
            new g2.c_2<>(new g2.c_2.a_2<>(dead)).c(page);
            await("the host page's error", () -> server.progressBar.getVisibility() == View.GONE);
        }
    }

    @Test
    public void homePageAndItsSearchSheetWaitOnTheirHiddenRequests() throws Exception {
        HomeFragment home = new HomeFragment();
        AppCompatActivity host = host(home);
        settle(300);
        assertEquals(View.VISIBLE, home.loadingView.getVisibility());

        AppSettings sheet = new AppSettings();
        Bundle args = new Bundle();
        args.putString("8836207615247546238", "naruto");
        sheet.setArguments(args);
        sheet.showNow(host.getSupportFragmentManager(), "xs");
        assertEquals("naruto", sheet.query);
        settle(500);
        assertEquals(View.VISIBLE, sheet.loadingView.getVisibility());

        // a search page's answer: the grid is made, the next load appends
        sheet.text = XS + "/search/naruto/";
        AppSettings.loadPage(sheet);
        settle(1500);
        assertEquals(View.GONE, sheet.loadingView.getVisibility());
        assertTrue(sheet.recyclerView.getAdapter() instanceof EpisodeAdapter2);
        assertEquals(2, sheet.loadCount);

        // a page that cannot load, once the sheet is laid out, hides both views on the main thread
        sheet.loadingView.setVisibility(View.VISIBLE);
        sheet.errorView.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sheet.text = "https://dead.host.test/search/naruto/";
        AppSettings.loadPage(sheet);
        await("both views hidden", () -> sheet.loadingView.getVisibility() == View.GONE && sheet.errorView.getVisibility() == View.GONE);
    }
}
