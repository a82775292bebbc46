package com.dravinor.day.Server_BA.Activity;

import static com.dravinor.day.Server_GO.Activity.GoScreensTest.laidOut;
import static com.dravinor.day.Server_HD.Activity.HdScreensTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.OlderScreens;

import app.callbacks.EpisodeResponseCallback;
import app.callbacks.InfoRequestCallback;
import app.callbacks.ListDataCallback;
import app.callbacks.ShowListRunnable;
import app.home8.FirstPageCallback;
import app.home8.HomeFragment;
import app.home8.OpenListClickListener;
import app.home8.SecondPageCallback;
import app.home8.ServerCategoryCallback;
import app.net.UsersDbHelper;
import app.ui.ServerAdapter;

import java.time.Duration;

import model.EpisodeItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.JoRoutes;

/**
 * Server BA's screens, each started with the extras it reads (hidden keys, so their digits) on the
 * stand-in's ba.site.test; the answers of hidden addresses are handed to their callbacks; its home
 * page started as a fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class BaScreensTest extends OlderScreens {
    static final String SITE = "https://ba.site.test";

    @Test
    public void theListFetchesItsPageButItsHiddenSelectorsFindNoCardAndACardOpensInfo() throws Exception {
        List_Activity_BA list = start(List_Activity_BA.class, intent(List_Activity_BA.class,
                "8837182637248247678", "Movies", "8837182611478443902", SITE,
                "8837183496241706878", SITE + "/list/movies/"), "8837182577118705534");
        waitFor(() -> list.adapter != null);
        assertTrue(list.episodes.isEmpty());
        assertEquals(2, list.temp);
        assertEquals(View.GONE, list.spinKitView.getVisibility());

        // the exclusion list's address is hidden: its answer fills the two lists the parser checks
        new ListDataCallback(list).onResponse(new JSONArray().put(new JSONObject()
                .put("8837183560666216318", "a").put("8837183534896412542", "b")));
        assertEquals("a", list.excludeNew.get(0));
        assertEquals("b", list.excludeNew_L.get(0));

        // a card as the parser builds it (image, title, link) opens Info under plain names
        list.episodes.add(new app.model.AnimeEntry(SITE + "/img/m1.jpg", "movie 1", SITE + "/m1"));
        list.adapter.notifyDataSetChanged();
        laidOut(list.recyclerView).getChildAt(0).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(Info_Activity_Ba.class.getName(), info.getComponent().getClassName());
        assertEquals("movie 1", info.getStringExtra("title"));
        assertEquals(SITE + "/m1", info.getStringExtra("detailUrl"));
    }

    @Test
    public void infoStoresTheFavouriteAndItsPageAddressWiresTheEpisodesButton() throws Exception {
        Info_Activity_Ba info = start(Info_Activity_Ba.class, intent(Info_Activity_Ba.class,
                "8837184874926208894", "movie 1", "8837184849156405118", SITE + "/img/m1.jpg",
                "8837184823386601342", SITE + "/m1", "8837184479789217662", SITE + "/m1"), null);
        assertEquals("movie 1", info.nameText.getText().toString());
        info.favImg.performClick();
        assertEquals(SITE + "/m1", new UsersDbHelper(info).getAllUsers().get(0).get("designation2"));

        // its first request's hidden address fails four times, then an answer without the list: the error view each time
        await("the first request's error view", () -> info.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, info.progressBar.getVisibility());
        info.homeLayout.setVisibility(View.GONE);
        new InfoRequestCallback(info, new int[1], null, null).onResponse(null, answer("{}"));
        await("the error view of an answer without the list", () -> info.homeLayout.getVisibility() == View.VISIBLE);
        info.homeLayout.setVisibility(View.GONE);

        // its requests' addresses are hidden; the server list's answer gives the site's address
        JSONObject sites = new JSONObject().put("8837187280107894654",
                new JSONArray().put(new JSONObject().put("8837187258633058174", SITE)));
        new InfoRequestCallback(info, new int[1], null, null).onResponse(null, answer(sites.toString()));
        waitFor(() -> SITE.equals(info.baseUrl));
        // the page's values sit under hidden selectors, so it cannot be read: the error view shows
        assertTrue("the error view", waitFor(() -> info.homeLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, info.progressBar.getVisibility());

        info.episodesLayout.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_BA.class.getName(), episodes.getComponent().getClassName());
        assertTrue(episodes.getStringExtra("8837187181323646846").startsWith(SITE));
        assertTrue(episodes.getExtras().keySet().stream().anyMatch(k -> SITE.equals(episodes.getStringExtra(k))));
    }

    @Test
    public void episodesFromADeadPageShowTheErrorAndARowOpensTheServers() throws Exception {
        Episeod_Activity_BA screen = start(Episeod_Activity_BA.class, intent(Episeod_Activity_BA.class,
                "8837188109036582782", "m1", "8837188078971811710", "movie 1",
                "8837188053202007934", "https://dead.host.test/m1", "8837188010252334974", SITE + "/img/m1.jpg"), null);
        // the page request is tried again three times, then ShowErrorRunnable
        waitFor(() -> screen.homeLinearLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.spinKitView.getVisibility());

        // rows as the page's parser builds them, then its list runnable
        screen.animeTitle = SITE + "/m1/e2";
        screen.episodes.add(new EpisodeItem("1", SITE + "/m1/e1", "m1", SITE + "/m1", "movie 1"));
        screen.episodes.add(new EpisodeItem("2", SITE + "/m1/e2", "m1", SITE + "/m1", "movie 1"));
        new ShowListRunnable(new EpisodeResponseCallback(screen, new int[1], null, null)).run();
        assertEquals(View.GONE, screen.textNoEpisodes.getVisibility());
        screen.adapter.filter.filter("e2");
        waitFor(() -> screen.adapter.getItemCount() == 1);

        laidOut(screen.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_eps).performClick();
        Intent servers = shadowOf(screen).getNextStartedActivity();
        assertEquals(Server_Activity_BA.class.getName(), servers.getComponent().getClassName());
        // the row sends its link, title and episode under hidden keys of its own
        EpisodeItem row = screen.adapter.episodes.get(0);
        assertEquals(row.link, servers.getStringExtra("8837180554189109118"));
        assertEquals(row.title, servers.getStringExtra("8837180511239436158"));
        assertEquals("2", servers.getStringExtra("8837180494059566974"));
    }

    @Test
    public void serversFindNoRowInThePageAndARowAsksToInstallThePlayer() throws Exception {
        Server_Activity_BA server = start(Server_Activity_BA.class, intent(Server_Activity_BA.class,
                "8837181091060021118", "movie 1", "8837181073880151934", "1",
                "8837181958643414910", SITE + "/m1/e1"), null);
        waitFor(() -> server.recyclerView.getAdapter() != null);
        assertTrue(server.items.isEmpty());
        assertEquals(View.VISIBLE, server.emptyText.getVisibility());
        assertEquals(View.GONE, server.progressBar.getVisibility());

        // a row as the page's parser builds it; no player is installed: its button asks to install it
        server.items.add(new servers.ServerEntry(SITE + "/media/1.mp4", "S1", "movie 1", "1", "/m1/e1", SITE));
        server.recyclerView.setAdapter(new ServerAdapter(server, server.items));
        laidOut(server.recyclerView).getChildAt(0).findViewById(R.id.btn_choseer_server).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.message_ok).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString().contains("com.video.power"));
    }

    @Test
    public void homePageWaitsOnItsHiddenRequestsAndItsButtonOpensTheList() throws Exception {
        HomeFragment home = show(new HomeFragment());
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());
        assertTrue(home.nowItems.isEmpty());

        // the button, as the server list's answer wires it, opens the list with the site's address
        home.serverUrl = SITE;
        new OpenListClickListener(new ServerCategoryCallback(home, new int[1], null, null)).onClick(home.seriesTabText);
        Intent list = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(List_Activity_BA.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getExtras().keySet().stream().anyMatch(k -> SITE.equals(list.getStringExtra(k))));
    }

    @Test
    public void homePageStopsItsSpinnerWhenItsFirstOrSecondPageAnswersAnError() throws Exception {
        HomeFragment home = show(new HomeFragment());
        cg.u_2 client = new cg.u_2();
        // a host the stand-in knows, without this page: 404
        cg.w_2 missing = new cg.w_2(new okhttp3.Request.Builder().url("https://" + JoRoutes.CDN_HOST + "/ba-missing").build());
        int[] retries = new int[1];
        client.b(missing).f(new FirstPageCallback(home, retries, client, missing));
        await("the first page's spinner end", () -> home.loadingSpinner.getVisibility() == View.GONE);
        assertEquals(3, retries[0]);

        home.loadingSpinner.setVisibility(View.VISIBLE);
        client.b(missing).f(new SecondPageCallback(home, new int[1], client, missing));
        await("the second page's spinner end", () -> home.loadingSpinner.getVisibility() == View.GONE);
    }

    @Test
    public void searchSheetHidesBothSpinnersWhenItsSearchFails() throws Exception {
        app.home8.SearchDialogFragment sheet = new app.home8.SearchDialogFragment();
        Bundle words = new Bundle();
        words.putString("8837172960686929790", "naruto");
        sheet.setArguments(words);
        host(sheet, "8837172891967453054");
        // the search address comes from a hidden address's answer: a dead one, once the sheet is laid out
        sheet.loadMoreProgress.setVisibility(View.VISIBLE);
        sheet.loadingSpinner.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sheet.baseUrl = "https://dead.host.test/";
        app.home8.SearchDialogFragment.loadSearchResults(sheet);
        await("both spinners hidden", () -> sheet.loadMoreProgress.getVisibility() == View.GONE && sheet.loadingSpinner.getVisibility() == View.GONE);
    }
}
