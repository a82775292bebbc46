package com.dravinor.day.Server_TO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravinor.day.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.anime.adapter2.AnimeListAdapter;
import app.anime.loader.ServerCallback;
import app.anime.loader.ServerListCallback;
import app.anime.loader.ServerPageCallback;
import app.anime.loader.ServerRegexListener;
import app.anime.loader.ServerTextListener;
import app.home4.HomeDataCallback;
import app.home4.HomeFragment;
import app.home4.SearchPageFragment;
import app.home4.SectionsCallback;
import app.home4.SeriesClickListener;
import app.net.UsersDbHelper;
import model.CategoryItem;
import model.EpisodeItem2;
import network.HttpRequest;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

/**
 * Server TO's screens, each started with the extras it reads (their digits), against the stand-in
 * server; its requests to hidden addresses fail as the code handles failure.
 */
@RunWith(RobolectricTestRunner.class)
public class ToScreensTest extends ToEgScreens {

    @Test
    public void homePageWaitsOnItsHiddenRequestAndItsSeriesButtonOpensTheList() throws Exception {
        HomeFragment home = new HomeFragment();
        AppCompatActivity host = host(home);
        settle(300);
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());
        assertTrue(home.episodeItems.isEmpty());

        // the series button, as the sections' answer wires it, opens the list of that category
        home.category = TO + "/series/";
        new SeriesClickListener(new SectionsCallback(home, new int[1], null, null)).onClick(home.seriesTitle);
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(List_Activity_TO.class.getName(), list.getComponent().getClassName());
        assertEquals(TO + "/series/8836411763633059710", list.getStringExtra("8836411806582732670"));

        // the listing request answers an error (a path the stand-in's sites lack): the offline layout
        app.http.HttpClient client = new app.http.HttpClient();
        app.http.HttpRequest missing = new app.http.HttpRequest(new okhttp3.Request.Builder().url("https://topcinema.site.test/home").build());
        client.b(missing).f(new app.home4.TableRowsCallback(home, new int[1], client, missing));
        await("the offline layout", () -> home.offlineLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.loadingSpinner.getVisibility());
    }

    @Test
    public void listScreenLoadsItsPageIntoTheGrid() throws Exception {
        List_Activity_TO list = start(List_Activity_TO.class, intent(List_Activity_TO.class,
                "8836468534510778238", "series", "8836470042044299134", TO + "/series/"));
        assertEquals("series", list.categoryText.getText().toString());
        settle(1500);
        // the page's parts are picked by hidden selectors, which select nothing: an empty grid
        assertEquals(View.GONE, list.loadingView.getVisibility());
        assertTrue(list.recyclerView.getAdapter() instanceof AnimeListAdapter);
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());
        assertEquals(2, list.pageNumber);

        // a card opens the info screen under the plain keys the adapter sends
        list.listAdapter.items.add(new CategoryItem(TO + "/img/a.jpg", TO + "/anime-1", "anime 1", "1"));
        list.listAdapter.notifyDataSetChanged();
        list.recyclerView.measure(1080, 1920);
        list.recyclerView.layout(0, 0, 1080, 1920);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_TO.class.getName(), info.getComponent().getClassName());
        assertEquals("anime 1", info.getStringExtra("title"));
        assertEquals(TO + "/anime-1", info.getStringExtra("detailUrl"));

        // a page that cannot load shows the offline layout, not an empty grid
        List_Activity_TO dead = start(List_Activity_TO.class, intent(List_Activity_TO.class,
                "8836468534510778238", "series", "8836470042044299134", "https://dead.host.test/series/"));
        await("the offline layout", () -> dead.findViewById(R.id.recyclerView) == null);
    }

    @Test
    public void infoHeartTogglesTheFavouriteUnderTheTitlesKey() {
        String link = TO + "/anime-1";
        Info_Activity_TO info = start(Info_Activity_TO.class, intent(Info_Activity_TO.class,
                "8836471287584814974", "anime 1", "8836471261815011198", TO + "/img/anime-1.jpg",
                "8836471236045207422", link));
        assertEquals(View.VISIBLE, info.progressBar.getVisibility());
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("8836471193095534462", Context.MODE_PRIVATE);

        info.buttonDownload.performClick();
        ArrayList<HashMap<String, String>> rows = new UsersDbHelper(app).getAllUsers();
        assertEquals(1, rows.size());
        assertEquals(link, rows.get(0).get("designation2"));
        assertEquals("8836473078586177406", prefs.getString(link, null));

        // stored as the value the screen checks for a favourite, the heart removes it
        prefs.edit().putString(link, "8836473134420752254").commit();
        info.buttonDownload.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());
    }

    @Test
    public void episodesScreenShowsItsHeaderAndTheEmptyNoticeAndSorts() throws Exception {
        Episeod_Activity_TO eps = start(Episeod_Activity_TO.class, intent(Episeod_Activity_TO.class,
                "8836473323399313278", "anime 1", "8836473293334542206", "anime-1",
                "8836473267564738430", TO + "/anime-1/episodes"));
        settle(1500);
        assertEquals(View.GONE, eps.progressBar.getVisibility());
        assertEquals(View.VISIBLE, eps.textViewNot.getVisibility());
        assertEquals(1, eps.movieItems.size());
        assertEquals("anime 1", eps.movieItems.get(0).name);
        assertEquals("anime-1", eps.movieItems.get(0).link);

        eps.onOptionsItemSelected(new RoboMenuItem(R.id.action_Sort));
        assertTrue(eps.layoutManager.getReverseLayout());
        eps.onOptionsItemSelected(new RoboMenuItem(R.id.action_Sort));
        assertTrue(!eps.layoutManager.getReverseLayout());
    }

    @Test
    public void serverScreenKeepsItsSpinnerAndAHostsPageGivesARow() throws Exception {
        String page = TO + "/anime-1/episode-3";
        Server_Activity_TO server = start(Server_Activity_TO.class, intent(Server_Activity_TO.class,
                "8836436043083183998", "episode 3", "8836436025903314814", "anime 1",
                "8836436004428478334", Base64.encodeToString(page.getBytes(), Base64.DEFAULT)));
        assertEquals("episode 3", ((TextView) server.findViewById(R.id.text_quality_toolbar)).getText().toString());
        settle(500);
        // the server config's address is hidden: its request fails, the list stays empty
        assertEquals(View.VISIBLE, server.progressView.getVisibility());
        assertTrue(server.items.isEmpty());

        // a list-callback host's page: its first direct media address is one row
        new ServerListCallback(server, "https://host.example").f("<video src=\"https://cdn.example/v/3.mp4\"></video>");
        assertEquals(1, server.items.size());
        EpisodeItem2 row = server.items.get(0);
        assertEquals("https://cdn.example/v/3.mp4", row.url);
        assertEquals("cdn.example", row.label);
        assertEquals("episode 3", row.title);
        assertEquals("https://host.example", row.referer);
        assertEquals(View.GONE, server.progressView.getVisibility());
        // a page without one adds nothing
        new ServerListCallback(server, "https://host.example").f("<p>none</p>");
        assertEquals(1, server.items.size());
    }

    @Test
    public void serverScreenEndsItsSpinnerWhenAHostFailsOrItsPageHoldsNoEntry() throws Exception {
        Server_Activity_TO server = start(Server_Activity_TO.class, intent(Server_Activity_TO.class,
                "8836436043083183998", "episode 3", "8836436025903314814", "anime 1",
                "8836436004428478334", Base64.encodeToString((TO + "/anime-1/episode-3").getBytes(), Base64.DEFAULT)));
        settle(500);
        String dead = "https://dead.host.test/e/3";
        for (k2.b_2 host : new k2.b_2[]{new ServerRegexListener(server, dead), new ServerCallback(server, dead),
                new ServerListCallback(server, dead), new ServerPageCallback(server, dead), new ServerTextListener(server, dead)}) {
            server.progressView.setVisibility(View.VISIBLE);
            new HttpRequest<>(new HttpRequest.HttpRequestBuilder<>(dead)).send(host);
            await("the spinner hidden", () -> server.progressView.getVisibility() == View.GONE);
        }
        server.progressView.setVisibility(View.VISIBLE);
        new ServerRegexListener(server, TO).f("<p>none</p>");
        assertEquals(View.GONE, server.progressView.getVisibility());
        assertTrue(server.items.isEmpty());
    }

    @Test
    public void serverScreenScrapesEachLoggedPlayerPageOnce() throws Exception {
        try (MockWebServer site = new MockWebServer()) {
            ((QueueDispatcher) site.getDispatcher()).setFailFast(true);
            Server_Activity_TO server = start(Server_Activity_TO.class, intent(Server_Activity_TO.class,
                    "8836436043083183998", "episode 3", "8836436025903314814", "anime 1",
                    "8836436004428478334", Base64.encodeToString((TO + "/anime-1/episode-3").getBytes(), Base64.DEFAULT)));
            settle(500);
            // ResolveLinkTask's loop, on its own thread, for a page listing two logged-player servers
            Server_Activity_TO.ResolveLinkTask loop = server.new ResolveLinkTask();
            Thread servers = new Thread(() -> {
                for (String player : new String[]{"/player/1", "/player/2"}) {
                    server.playerPageUrl = site.url(player).toString();
                    server.runOnUiThread(new ListTaskStarter(loop));
                }
            });
            servers.start();
            servers.join();
            settle(100);
            HashSet<String> scraped = new HashSet<>();
            scraped.add(site.takeRequest(10, TimeUnit.SECONDS).getPath());
            scraped.add(site.takeRequest(10, TimeUnit.SECONDS).getPath());
            assertEquals(new HashSet<>(Arrays.asList("/player/1", "/player/2")), scraped);
        }
    }

    @Test
    public void searchSheetReadsItsQueryAndHidesItsSpinnersWhenTheSearchFails() throws Exception {
        SearchPageFragment sheet = new SearchPageFragment();
        Bundle args = new Bundle();
        args.putString("8836397804989347710", "naruto");
        sheet.setArguments(args);
        AppCompatActivity host = start(AppCompatActivity.class, new Intent());
        sheet.show(host.getSupportFragmentManager(), "search");
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals("naruto", sheet.query);
        settle(1500);
        assertEquals(View.GONE, sheet.loadingSpinner.getVisibility());
        assertNull(sheet.adapter);

        // a search that fails once the sheet is laid out hides both spinners on the main thread
        sheet.loadingSpinner.setVisibility(View.VISIBLE);
        sheet.loadingLayout.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        new cg.u_2().b(androidx.fragment.app.u0_2.f("https://dead.host.test/search")).f(new HomeDataCallback(sheet));
        await("both spinners hidden", () -> sheet.loadingSpinner.getVisibility() == View.GONE && sheet.loadingLayout.getVisibility() == View.GONE);
    }
}
