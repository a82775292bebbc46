package com.dravinor.day.Server_EG.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravinor.day.R;
import com.dravinor.day.Server_TO.Activity.ToEgScreens;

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

import app.home3.HomeCallback;
import app.home3.HomeFragment;
import app.home3.OpenJsonListClickListener;
import app.net.UsersDbHelper;
import app.scrape.ServerFallbackCallback;
import callbacks.LinkCallback;
import model.ItemEntry;
import model.ItemModel;
import network.ApiRequest;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import standin.ToEgRoutes;

/**
 * Server EG's screens (classes _MK), each started with the extras it reads (their digits), against
 * the stand-in server; its requests to hidden addresses fail as the code handles failure.
 */
@RunWith(RobolectricTestRunner.class)
public class EgScreensTest extends ToEgScreens {

    @Test
    public void homePageWaitsOnItsHiddenRequestAndItsSeriesTabOpensTheJsonList() throws Exception {
        HomeFragment home = new HomeFragment();
        AppCompatActivity host = host(home);
        settle(300);
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());
        assertTrue(home.featuredItems.isEmpty());

        // the series tab, as the home request's answer wires it, opens the JSON list
        home.pendingSubtitle = EG + "/list/series/";
        home.baseUrl = EG;
        new OpenJsonListClickListener(new HomeCallback(home, new int[1], null, null)).onClick(home.seriesTab);
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(ListActivityJson_MK.class.getName(), list.getComponent().getClassName());
        assertEquals(EG + "/list/series/8837057232793139070", list.getStringExtra("8837057275742812030"));

        // the user leaves before the page tasks finish: they end without touching the page
        host.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        home.new LoadEpisodeListTask().onPostExecute(null);
        home.new LoadMovieListTask().onPostExecute(null);
        assertEquals(null, home.episodesList.getAdapter());
    }

    @Test
    public void jsonListPagesThroughTheEndpoint() throws Exception {
        ListActivityJson_MK list = start(ListActivityJson_MK.class, intent(ListActivityJson_MK.class,
                "8837098103701927806", "movies", "8837098077932124030", EG,
                "8837098176716371838", EG + "/list/movie/"));
        settle(1500);
        assertEquals(ToEgRoutes.PER_PAGE, list.items.size());
        assertEquals("movie 1", list.items.get(0).title);
        // an image path gets the base address the intent gives
        assertEquals(EG + "/img/movie-1.jpg", list.items.get(0).image);
        assertEquals(View.GONE, list.progressBar2.getVisibility());
        assertEquals(2, list.currentPage);

        // the next page is the page number after the hidden separator
        list.new LoadJsonTask().execute();
        settle(1500);
        assertEquals(2 * ToEgRoutes.PER_PAGE, list.items.size());
        assertEquals("movie 13", list.items.get(ToEgRoutes.PER_PAGE).title);
        assertEquals(3, list.currentPage);
    }

    @Test
    public void htmlListLoadsItsPageAndACardOpensTheInfoScreen() throws Exception {
        List_Activity_MK list = start(List_Activity_MK.class, intent(List_Activity_MK.class,
                "8837097072909776766", "movies", "8837097919018334078", EG + "/movies/"));
        assertEquals("movies", list.titleView.getText().toString());
        settle(1500);
        // the page's parts are picked by hidden selectors, which select nothing: an empty grid
        assertEquals(View.GONE, list.spinner.getVisibility());
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(2, list.currentPage);

        // a card opens the info screen under the plain keys the adapter sends
        list.adapter.items.add(new ItemModel(EG + "/movie-1", "movie 1", EG + "/img/movie-1.jpg", "film"));
        list.adapter.notifyDataSetChanged();
        list.recyclerView.measure(1080, 1920);
        list.recyclerView.layout(0, 0, 1080, 1920);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_MK.class.getName(), info.getComponent().getClassName());
        assertEquals("movie 1", info.getStringExtra("title"));
        assertEquals(EG + "/movie-1", info.getStringExtra("detailUrl"));
    }

    @Test
    public void infoHeartTogglesTheFavouriteUnderTheMoviesKey() throws Exception {
        String key = EG + "/movie-1";
        Info_Activity_MK info = start(Info_Activity_MK.class, intent(Info_Activity_MK.class,
                "8837099868933486462", "movie 1", "8837099843163682686", EG + "/img/movie-1.jpg",
                "8837099817393878910", key, "8837099774444205950", EG + "/movie-1/watch",
                "8837105400851363710", EG + "/movie-1"));
        assertEquals(View.VISIBLE, info.loadingView.getVisibility());
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("8837099671364990846", Context.MODE_PRIVATE);

        info.favImage.performClick();
        ArrayList<HashMap<String, String>> rows = new UsersDbHelper(app).getAllUsers();
        assertEquals(1, rows.size());
        assertEquals(key, rows.get(0).get("designation2"));
        assertEquals("8837106689341552510", prefs.getString(key, null));

        // stored as the value the screen checks for a favourite, the heart removes it
        prefs.edit().putString(key, "8837106740881160062").commit();
        info.favImage.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());

        // as the base address's answer starts it: the title page, whose info entries the hidden
        // selectors do not find, ends the spinner and shows what the intent gave
        info.baseUrl = EG;
        info.new MovieInfoTask().execute();
        await("the info page", () -> info.loadingView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, info.movieNameText.getVisibility());
        assertEquals(View.VISIBLE, info.backImage.getVisibility());
    }

    @Test
    public void episodesScreenShowsTheMovieCardWhenThePageListsNoEpisodes() throws Exception {
        Episeod_Activity_MK eps = start(Episeod_Activity_MK.class, intent(Episeod_Activity_MK.class,
                "8837107032938936190", "movie 1", "8837107002874165118", "movies",
                "8837106959924492158", EG + "/img/movie-1.jpg", "8837106934154688382", EG + "/movie-1",
                "8837106891205015422", "episode 1"));
        settle(1500);
        assertEquals(View.GONE, eps.progressBar.getVisibility());
        assertEquals(View.VISIBLE, eps.recyclerViewMovie.getVisibility());
        assertEquals(1, eps.movieItems.size());
        assertEquals("movie 1", eps.movieItems.get(0).name);
        assertEquals(EG + "/movie-1", eps.movieItems.get(0).url);
        assertEquals(EG + "/img/movie-1.jpg", eps.movieItems.get(0).image);

        // the list is laid out last first; the first tap of the sort item turns it
        eps.onOptionsItemSelected(new RoboMenuItem(R.id.action_Sort));
        assertFalse(eps.linearLayoutManager.getReverseLayout());
    }

    @Test
    public void serverScreenKeepsItsSpinnerAndALinksPageGivesARow() throws Exception {
        Server_Activity_MK server = start(Server_Activity_MK.class, intent(Server_Activity_MK.class,
                "8837074438432126846", "movie 1", "8837074421252257662", "episode 1"));
        settle(500);
        // the server config's address is hidden: its request fails, the list stays empty
        assertEquals(View.VISIBLE, server.progressBar.getVisibility());
        assertTrue(server.items.isEmpty());

        // the links request's answer: its first direct media address is one row
        new LinkCallback(server).onResponse("{\"file\":\"https://cdn.example/m/1.m3u8\"}");
        assertEquals(1, server.items.size());
        ItemEntry row = server.items.get(0);
        assertEquals("https://cdn.example/m/1.m3u8", row.link);
        assertEquals("movie 1", row.title);
        assertEquals("episode 1", row.name);
        assertEquals(View.GONE, server.progressBar.getVisibility());

        // a fallback page that cannot load stops the spinner too
        server.progressBar.setVisibility(View.VISIBLE);
        new ApiRequest<>(new ApiRequest.Builder<>("https://eg-dead.host.test/x")).send(new ServerFallbackCallback(server, "https://eg-dead.host.test/x"));
        await("the fallback page's error", () -> server.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void serverScreenAsksForEachListedServerAndVideoPageOnce() throws Exception {
        try (MockWebServer site = new MockWebServer()) {
            ((QueueDispatcher) site.getDispatcher()).setFailFast(true);
            Server_Activity_MK server = start(Server_Activity_MK.class, intent(Server_Activity_MK.class,
                    "8837074438432126846", "movie 1", "8837074421252257662", "episode 1",
                    "8837082362646787966", site.url("/servers").toString()));
            settle(500);
            // ListLoadTask's loop over an episode page with two servers, then LoadServerTask's over
            // a server list with two video pages, on their own thread
            Server_Activity_MK.ListLoadTask list = server.new ListLoadTask();
            Server_Activity_MK.LoadServerTask servers = server.new LoadServerTask();
            Thread loops = new Thread(() -> {
                for (String n : new String[]{"1", "2"}) {
                    server.currentLink = "link-" + n;
                    server.runOnUiThread(new StartServerLoadRunnable(list));
                }
                for (String n : new String[]{"1", "2"}) {
                    server.pendingUrl = site.url("/video/" + n).toString();
                    server.runOnUiThread(new StartQueryRunnable(servers));
                }
            });
            loops.start();
            loops.join();
            settle(100);
            HashSet<String> asked = new HashSet<>();
            for (int i = 0; i < 4; i++) {
                RecordedRequest request = site.takeRequest(10, TimeUnit.SECONDS);
                asked.add(request.getPath() + " " + request.getBody().readUtf8());
            }
            assertEquals(new HashSet<>(Arrays.asList("/servers 8837082268157507454=link-1",
                    "/servers 8837082268157507454=link-2", "/video/1 ", "/video/2 ")), asked);
        }
    }
}
