package com.dravinor.day.Server_CR.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import java.time.Duration;

import okhttp3.Response;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.anime.info.DetailInfoCallback;
import app.anime.info.FetchRequestTask;
import app.anime.info.PageInfoCallback;
import app.anime.info.RetryRequestCallback;
import app.home2.HomeFragment;
import app.home2.SearchDialogFragment;
import app.net.UsersDbHelper;

/**
 * Server CR's screens, each started with the extras it reads (their digits), against the stand-in
 * server; its requests to hidden addresses fail as the code handles failure.
 */
@RunWith(RobolectricTestRunner.class)
public class CrScreensTest extends CrXsScreens {
    static final String CR = "https://cr.site.test";

    static void layOut(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listPagesThroughTheStandInAndACardOpensTheInfoScreen() throws Exception {
        ListActivityJson_CR list = start(ListActivityJson_CR.class, intent(ListActivityJson_CR.class,
                "8837130032488806270", "series", "8837130006719002494", CR, "8837130105503250302", CR + "/list/series/"));
        settle(1500);
        assertEquals(12, list.items.size());
        assertEquals("series 1", list.items.get(0).title);
        assertEquals(CR + "/img/series-1.jpg", list.items.get(0).image);
        assertEquals(View.GONE, list.loadMoreBar.getVisibility());

        list.new CatalogLoadTask().execute();
        settle(1500);
        assertEquals(24, list.adapter.getItemCount());
        assertEquals("series 13", list.items.get(12).title);
        assertEquals(3, list.requestPage);

        layOut(list.recyclerView);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Info_Activity_CR.class.getName(), info.getComponent().getClassName());
        assertEquals("series 1", info.getStringExtra("8837118105364625278"));
    }

    @Test
    public void aFailedListPageEndsItsSpinnersAndTheNextScrollAsksAgain() throws Exception {
        ListActivityJson_CR list = start(ListActivityJson_CR.class, intent(ListActivityJson_CR.class,
                "8837130032488806270", "series", "8837130006719002494", CR, "8837130105503250302", "https://gone.example/list/"));
        await("the failed first page", () -> list.loadMoreBar.getVisibility() == View.GONE);
        // the next page's load, as scrolling to the end starts it
        list.loadingMore = true;
        list.progressBar.setVisibility(View.VISIBLE);
        list.new CatalogLoadTask().execute();
        await("the failed next page", () -> list.progressBar.getVisibility() == View.GONE && !list.loadingMore);
    }

    @Test
    public void infoWaitsOnItsHiddenRequestsAndTheHeartStoresTheFavourite() throws Exception {
        String id = CR + "/anime-1";
        Info_Activity_CR info = start(Info_Activity_CR.class, intent(Info_Activity_CR.class,
                "8837132476325197694", CR, "8837132411900688254", "anime 1",
                "8837131763360626558", CR + "/img/anime-1.jpg", "8837131707526051710", id));
        assertEquals("anime 1", info.movieName.getText().toString());
        settle(300);
        assertEquals(View.VISIBLE, info.progress.getVisibility());

        Context app = RuntimeEnvironment.getApplication();
        info.favImg.performClick();
        assertEquals(id, new UsersDbHelper(app).getAllUsers().get(0).get("designation2"));
        SharedPreferences prefs = app.getSharedPreferences("8837131664576378750", Context.MODE_PRIVATE);
        // stored as the value the heart checks for, the next tap removes it
        prefs.edit().putString(id, "8837144734161860478").commit();
        info.favImg.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());

        // the detail page's answer, once the screen is laid out, puts it back to loading on the main thread
        cg.u_2 client = new cg.u_2();
        cg.w_2 page = new cg.w_2(new Request.Builder().url(CR + "/episodes/anime-1").build());
        info.progress.setVisibility(View.GONE);
        info.listMenuImg.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        client.b(page).f(new DetailInfoCallback(info, new int[1], client, page));
        await("the loading state", () -> info.listMenuImg.getVisibility() == View.GONE);
        // and so does the other flow's page
        info.progress.setVisibility(View.GONE);
        info.listMenuImg.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        client.b(page).f(new PageInfoCallback(info, new int[1], client, page));
        await("the other flow's loading state", () -> info.listMenuImg.getVisibility() == View.GONE);
    }

    @Test
    public void episodesComeFromTheScreensAddressAndARowOpensTheServerScreen() throws Exception {
        Episeod_Activity_CR eps = start(Episeod_Activity_CR.class, intent(Episeod_Activity_CR.class,
                "8837145640399959934", "anime 1", "8837145584565385086", CR + "/episodes/anime-3"));
        settle(1500);
        assertEquals(View.GONE, eps.progressBar.getVisibility());
        assertEquals(3, eps.adapter.getItemCount());

        layOut(eps.recyclerView);
        eps.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_eps).performClick();
        Intent server = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Server_Activity_CR.class.getName(), server.getComponent().getClassName());
        assertEquals("2", server.getStringExtra("8837117890616260478"));
        assertEquals("/anime-3/2", server.getStringExtra("8837117766062208894"));

        eps.onOptionsItemSelected(new RoboMenuItem(R.id.action_Sort));
        assertTrue(eps.layoutManager.getReverseLayout());
    }

    @Test
    public void episodesRetryView() throws Exception {
        Episeod_Activity_CR eps = start(Episeod_Activity_CR.class, intent(Episeod_Activity_CR.class,
                "8837145584565385086", "https://gone.example/episodes"));
        settle(1500);
        assertEquals(View.GONE, eps.progressBar.getVisibility());
        assertEquals(View.VISIBLE, eps.homeLayout.getVisibility());

        // a page that is no episode list (an error page): the retry view too, not "no episodes"
        Episeod_Activity_CR page = start(Episeod_Activity_CR.class, intent(Episeod_Activity_CR.class,
                "8837145584565385086", CR + "/missing"));
        await("the retry view", () -> page.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.notEpsText.getVisibility());
    }

    @Test
    public void serverConfigAnswerLoadsTheSitesServerPage() throws Exception {
        Server_Activity_CR server = start(Server_Activity_CR.class, intent(Server_Activity_CR.class,
                "8837120845553760126", "episode 2", "8837120806899054462", "anime 1"));
        settle(300);
        // the configuration's address is hidden: the request fails and the spinner stays
        assertEquals(View.VISIBLE, server.progressBar.getVisibility());

        new RetryRequestCallback(server).onResponse("one\ntwo\n");
        assertEquals(2, server.allowedNames.size());
        Response answer = new Response.Builder().request(new Request.Builder().url(CR + "/config").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create("{\"siteUrl\":\"" + CR + "/watch\",\"embedBase\":\"" + CR + "/embed/\"}", null)).build();
        new FetchRequestTask(server, new int[1], null, null).onResponse(null, answer);
        assertEquals(CR + "/watch", server.siteUrl);
        settle(1500);
        // the site's server page is not on the stand-in: no rows, the spinner stops
        assertEquals(View.GONE, server.progressBar.getVisibility());
        assertEquals(0, server.adapter.getItemCount());
    }

    @Test
    public void homePageWaitsOnItsHiddenRequestAndItsSearchSheetShowsAPage() throws Exception {
        HomeFragment home = new HomeFragment();
        AppCompatActivity host = host(home);
        settle(300);
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());

        SearchDialogFragment sheet = new SearchDialogFragment();
        sheet.showNow(host.getSupportFragmentManager(), "search");
        JSONArray results = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            results.put(new JSONObject().put("detailUrl", CR + "/a-" + i).put("title", "a " + i).put("image", CR + "/a.jpg"));
        }
        // a page that is not the expected JSON: the sheet leaves its loading state
        assertEquals(View.VISIBLE, sheet.loadingView.getVisibility());
        new app.home2.RetryRequestCallback(sheet.new SearchTask()).onResponse(new JSONObject());
        assertEquals(View.GONE, sheet.loadingView.getVisibility());
        new app.home2.RetryRequestCallback(sheet.new SearchTask()).onResponse(new JSONObject().put("results", results));
        assertEquals(3, sheet.pageAdapter.getItemCount());
        assertEquals(2, sheet.offset);
        assertEquals(View.GONE, sheet.loadingView.getVisibility());

        // a next page that fails, as scrolling to the end starts it, lets the next scroll ask again
        sheet.link = "https://gone.example/search/";
        sheet.loadingMore = true;
        sheet.new SearchTask().execute();
        await("the failed next page", () -> !sheet.loadingMore);
    }
}
