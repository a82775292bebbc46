package com.dravinor.day.Server_MP.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.u0_2;

import app.loader.InfoDetailCallback;
import app.loader.ServerListSetup;
import app.loader.ServerRetryCallback;
import app.ui2.ServerAdapter;

import com.dravinor.day.R;
import com.dravinor.day.Server_FO.Activity.FoScreensTest;
import com.dravinor.day.Server_PM.Activity.OlderScreens;
import com.dravinor.day.ServerScreens;
import com.dravinor.day.Utils.MyApplication;

import java.time.Duration;

import model.AnimeItem;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import video.VideoLink;

/**
 * Server MP: page 17's search through the proxy of the app's config against the stand-in, a
 * result opening the older Info screen under the keys it reads (their digits), the episode
 * screen's failure path, the server rows handed to the player, and the home page as a fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class MpScreensTest extends OlderScreens {

    @Test
    public void searchThroughTheProxyFindsTheWordAndAResultOpensInfo() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ServerScreens.await("the app's config", () -> app.config != null);
        Intent opened = ServerScreens.fromPage(17, app.getString(R.string.search1));
        assertEquals(SearchActivity_MP.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("port").matches("\\d+"));
        SearchActivity_MP search = start(SearchActivity_MP.class, opened, null);
        SearchView field = ServerScreens.searchField(search);
        field.setQuery("titan", true);
        assertTrue("the results", waitFor(() -> search.items.size() == 10 && !search.loading));
        assertEquals("Titan 1", ((AnimeItem) search.items.get(0)).title);
        field.setQuery("moon 3", true);
        assertTrue("the new word's results", waitFor(() -> search.items.size() == 1 && !search.loading));

        Intent info = ServerScreens.click(search, search.recyclerView, 0);
        assertEquals(Info_Activity_MP.class.getName(), info.getComponent().getClassName());
        assertEquals("Moon 3", info.getStringExtra("8836654051328161662"));
        assertTrue(info.getStringExtra("8836653999788554110").endsWith("anime3rb.site.test/title/11"));
        Info_Activity_MP screen = start(Info_Activity_MP.class, info, null);
        assertEquals("Moon 3", screen.nameText.getText().toString());
        assertEquals(View.VISIBLE, screen.progressView.getVisibility());

        // a detail page lacking the fields the screen reads ends in the error layout
        try (MockWebServer site = new MockWebServer()) {
            site.enqueue(new MockResponse().setBody("<html><body><p>Moon 3</p></body></html>"));
            app.http.HttpClient client = new app.http.HttpClient();
            app.http.HttpRequest request = u0_2.f(site.url("/title/11").toString());
            client.newCall(request).enqueue(new InfoDetailCallback(screen, new int[1], client, request));
            await("the error layout", () -> screen.homeLayout.getVisibility() == View.VISIBLE);
        }
        assertEquals(View.GONE, screen.progressView.getVisibility());
    }

    @Test
    public void thePagesListButtonOpensTheOlderList() throws Exception {
        Intent opened = ServerScreens.fromPage(17, "قائمة الأنمي");
        assertEquals(List_Activity_MP.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void episodesShowTheErrorLayoutWhenTheirPageFails() throws Exception {
        Episeod_Activity_MP episodes = start(Episeod_Activity_MP.class, intent(Episeod_Activity_MP.class,
                "8836660145886754686", "Titan 1", "8836660090052179838", "8836660090052179838"), null);
        assertTrue("the error layout", waitFor(() -> episodes.homeLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, episodes.progressView.getVisibility());
    }

    @Test
    public void aServerRowHandsItsLinkToThePlayer() {
        Server_Activity_MP server = start(Server_Activity_MP.class, intent(Server_Activity_MP.class,
                "8836649369813809022", "Titan 1", "8836649352633939838", "Episode 2"), null);
        server.videoList.add(new VideoLink("1080p", "https://anime3rb.site.test/v/1.mp4", "Titan 1", "Episode 2",
                "/watch/1", "https://anime3rb.site.test"));
        new ServerListSetup(new ServerRetryCallback(server, new int[]{0}, null, null)).run();
        ServerAdapter.ServerHolder row = (ServerAdapter.ServerHolder) FoScreensTest.firstRowWithThePlayer(server, server.recyclerView);
        assertEquals("1080p", row.nameView.getText().toString());
        Intent played = ServerScreens.tap(server, row.chooseButton);
        assertEquals("https://anime3rb.site.test/v/1.mp4", played.getStringExtra("uri"));
        assertEquals("Titan 1", played.getStringExtra("name"));
        assertEquals("Episode 2", played.getStringExtra("eps"));
        assertEquals("https://anime3rb.site.test", played.getStringExtra("referer"));
    }

    @Test
    public void serverListFromAnErrorAnswerEndsItsSpinnerWithTheToast() throws Exception {
        Server_Activity_MP server = start(Server_Activity_MP.class, intent(Server_Activity_MP.class,
                "8836649369813809022", "Titan 1", "8836649352633939838", "Episode 2"), null);
        // the screen's own first request (its hidden address) fails four times
        await("the first request's end", () -> server.loadingView.getVisibility() == View.GONE);
        assertEquals("8836651616081704830", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        server.loadingView.setVisibility(View.VISIBLE);
        cg.u_2 client = new cg.u_2();
        // a path the stand-in's site lacks: 404, four times
        cg.w_2 missing = new cg.w_2(new okhttp3.Request.Builder().url("https://anime3rb.site.test/watch/1").build());
        client.b(missing).f(new ServerRetryCallback(server, new int[1], client, missing));
        await("the spinner's end", () -> server.loadingView.getVisibility() == View.GONE);
        assertEquals("8836651616081704830", ShadowToast.getTextOfLatestToast());

        // a source whose page fails ends the spinner on the empty state
        server.loadingView.setVisibility(View.VISIBLE);
        server.parseVideoLinks("https://dead.host.test/v/1");
        await("the source's error", () -> server.loadingView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, server.emptyText.getVisibility());
    }

    @Test
    public void homePageStartsAsAFragmentAndKeepsItsSpinnerWhenItsSectionsFail() throws Exception {
        app.home.ui2.HomeFragment home = show(new app.home.ui2.HomeFragment());
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());
    }

    @Test
    public void homePageRetriesAnErrorAnswerThenStopsItsSpinner() throws Exception {
        app.home.ui2.HomeFragment home = show(new app.home.ui2.HomeFragment());
        cg.u_2 client = new cg.u_2();
        // a path the stand-in's site lacks: 404, four times
        cg.w_2 missing = new cg.w_2(new okhttp3.Request.Builder().url("https://anime3rb.site.test/home").build());
        int[] retries = new int[1];
        client.b(missing).f(new app.home.ui2.PrimaryResponseCallback(home, retries, client, missing));
        await("the spinner's end", () -> home.loadingSpinner.getVisibility() == View.GONE);
        assertEquals(3, retries[0]);
    }

    @Test
    public void searchSheetHidesBothSpinnersWhenItsSearchFails() throws Exception {
        app.home.ui2.CategoryFragment sheet = new app.home.ui2.CategoryFragment();
        Bundle words = new Bundle();
        words.putString("8836639719022294910", "naruto");
        sheet.setArguments(words);
        host(sheet, "8836639650302818174");
        // the category address comes from a hidden address's answer: a dead one, once the sheet is laid out
        sheet.progressBar.setVisibility(View.VISIBLE);
        sheet.loadingView.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sheet.title = "https://dead.host.test/";
        app.home.ui2.CategoryFragment.requestPage(sheet);
        await("both spinners hidden", () -> sheet.progressBar.getVisibility() == View.GONE && sheet.loadingView.getVisibility() == View.GONE);
    }
}
