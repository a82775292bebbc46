package com.dravinor.day.Server_UP.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dravinor.day.Server_PM.Activity.OlderScreens;

import app.anime.list2.ServerAdapter;
import app.anime.ui.InfoJsonCallback;
import app.anime.ui.ServerListCallback;
import app.home.ui.EpisodeFeedCallback;
import app.home.ui.EpisodeListCallback;
import app.home.ui.HomeCategoriesCallback;
import app.home.ui.HomeFragment;
import app.home.ui.ItemListCallback;
import app.home.ui.OpenNowListener;
import app.home.ui.SearchItemCallback;
import app.home.ui.SearchJsonCallback;
import app.home.ui.SearchRequestTask;
import app.net.UsersDbHelper;
import callbacks.ConfigCallback;
import model.AnimeItem;
import model.ListItem;
import standin.JoRoutes;

/**
 * Server UP's screens (classes _WA), each started with the extras it reads (hidden keys, so their
 * digits) against the stand-in server (standin.UpRoutes); requests to hidden addresses fail as the
 * code handles failure, and the openers' intents are checked.
 */
@RunWith(RobolectricTestRunner.class)
public class UpScreensTest extends OlderScreens {
    static final String UP = "https://up.site.test";

    static Response answer(String json) {
        return new Response.Builder().request(new Request.Builder().url(UP + "/config").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
    }

    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
    }

    @Test
    public void homePageWaitsOnItsHiddenRequestAndItsButtonOpensTheList() throws Exception {
        HomeFragment home = new HomeFragment();
        show(home);
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());
        assertTrue(home.episodeItems.isEmpty());

        // the button, as the categories' answer wires it, opens the list of the current title
        home.currentTitle = UP + "/list/";
        new OpenNowListener(new HomeCategoriesCallback(home, new int[1], null, null)).onClick(home.seriesLabel);
        Intent list = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(List_Activity_WA.class.getName(), list.getComponent().getClassName());
        assertEquals(UP + "/list/8836344684833830782", list.getStringExtra("8836344727783503742"));
    }

    /** The request for address, as the home page's loaders build it. */
    static cg.w_2 request(String address) {
        return new cg.w_2(new Request.Builder().url(address).build());
    }

    @Test
    public void homeStopsItsSpinnerWhenItsEpisodePageAnswersAnError() throws Exception {
        HomeFragment home = show(new HomeFragment());
        cg.u_2 client = new cg.u_2();
        // a host the stand-in knows, without this page: 404
        cg.w_2 missing = request("https://" + JoRoutes.CDN_HOST + "/up-missing");
        client.b(missing).f(new EpisodeListCallback(home, new int[1], client, missing));
        await("the spinner's end", () -> home.loadingSpinner.getVisibility() == View.GONE);
        assertTrue(home.nowItems.isEmpty());
    }

    @Test
    public void homeRowsTakeOnlyTheEntriesTheirPageHolds() throws Exception {
        HomeFragment home = show(new HomeFragment());
        cg.u_2 client = new cg.u_2();
        cg.w_2 page = request(UP + "/home");
        client.b(page).f(new EpisodeListCallback(home, new int[1], client, page));
        client.b(page).f(new ItemListCallback(home, new int[1], client, page));
        client.b(page).f(new SearchItemCallback(home, new int[1], client, page));
        await("the three rows", () -> home.episodesList.getAdapter() != null && home.nowList.getAdapter() != null
                && home.moviesList.getAdapter() != null);
        // the page's entries are picked by hidden selectors, which select none: no blank cards
        assertTrue(home.nowItems.isEmpty());
        assertTrue(home.episodeItems.isEmpty());
        assertTrue(home.movieItems.isEmpty());
    }

    @Test
    public void listScreenLoadsItsPageAndACardOpensInfo() throws Exception {
        List_Activity_WA list = start(List_Activity_WA.class, intent(List_Activity_WA.class, "8836391719020689278", UP + "/list/8836393316748523390",
                "8836393278093817726", UP + "/list/"), "8836391693250885502");
        waitFor(() -> list.gridviewAdapter != null);
        // the page's parts are picked by hidden selectors, which select nothing: an empty grid
        assertEquals(View.GONE, list.loading_pg.getVisibility());
        assertNotNull(list.gridviewAdapter);
        assertTrue(list.listWA.isEmpty());
        assertEquals(2, list.nextPage);

        list.listWA.add(new AnimeItem(UP + "/anime-1", "anime 1", UP + "/img/anime-1.jpg"));
        list.gridviewAdapter.notifyDataSetChanged();
        layOut(list.recyclerView);
        list.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(Info_Activity_WA.class.getName(), info.getComponent().getClassName());
        // the card sends plain names, which Info_Activity_WA does not read
        assertEquals("anime 1", info.getStringExtra("title"));
        assertEquals(UP + "/anime-1", info.getStringExtra("detailUrl"));
    }

    @Test
    public void infoHeartTogglesTheFavouriteAndItsConfigWiresTheEpisodesButton() throws Exception {
        String item = UP + "/anime-1";
        Info_Activity_WA info = start(Info_Activity_WA.class, intent(Info_Activity_WA.class, "8836394562289039230", "anime 1",
                "8836394536519235454", UP + "/img/anime-1.jpg", "8836394510749431678", item,
                "8836394205806753662", item), null);
        assertEquals(View.VISIBLE, info.prg_info.getVisibility());

        Context app = RuntimeEnvironment.getApplication();
        info.favImg.performClick();
        assertEquals(1, new UsersDbHelper(app).getAllUsers().size());
        // marked under the value the screen checks, the heart removes it
        info.sharedPreferences.edit().putString(item, "8836396469254518654").commit();
        info.favImg.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());

        // its config's address is hidden: the answer is handed to its callback, which joins the
        // stored base to the path of the page and wires the episodes button with it
        String config = "{\"8836396404830009214\":[{\"8836396383355172734\":\"" + UP + "\"}]}";
        new InfoJsonCallback(info, new int[1], null, null).onResponse(null, answer(config));
        waitFor(info.constrain_Eps::hasOnClickListeners);
        info.constrain_Eps.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_WA.class.getName(), episodes.getComponent().getClassName());
        assertEquals(UP + "/anime-1", episodes.getStringExtra("8836396310340728702"));
    }

    @Test
    public void episodesScreenShowsItsFilmRowWhichOpensTheServerScreen() throws Exception {
        Episeod_Activity_WA episodes = start(Episeod_Activity_WA.class, intent(Episeod_Activity_WA.class, "8836396658233079678", UP + "/anime-1",
                "8836396628168308606", "anime 1", "8836396602398504830", UP + "/anime-1/episodes"), null);
        waitFor(() -> !episodes.list.isEmpty());
        // the hidden selector picks no episode: the empty text shows, and the film row is the title itself
        assertEquals(View.VISIBLE, episodes.text_not_eps.getVisibility());
        assertEquals(View.GONE, episodes.progressBar.getVisibility());
        assertEquals(1, episodes.list.size());
        assertEquals(UP + "/anime-1", episodes.list.get(0).link);

        shadowOf(episodes).clickMenuItem(com.dravinor.day.R.id.action_Sort);
        assertTrue(episodes.llm.getReverseLayout());

        layOut(episodes.recyclerView_eps_movie);
        episodes.movieAdapter.lastClickTime = -10_000;
        episodes.recyclerView_eps_movie.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.dravinor.day.R.id.card_eps).performClick();
        Intent server = shadowOf(episodes).getNextStartedActivity();
        assertEquals(Server_Activity_WA.class.getName(), server.getComponent().getClassName());
        assertTrue(server.getExtras().keySet().contains("8836345410683303806"));
    }

    @Test
    public void serverScreenStoresItsConfigAndARowGoesToThePlayerOrItsInstallPrompt() throws Exception {
        Server_Activity_WA server = start(Server_Activity_WA.class, intent(Server_Activity_WA.class, "8836367126037952382", "anime 1",
                "8836367108858083198", "episode 1", "8836367087383246718", UP + "/anime-1/e1"), null);
        // the config request's address is hidden: it fails, is sent again three times, then the spinner goes with a toast
        await("the fourth failure", () -> server.progressView.getVisibility() == View.GONE);
        assertEquals("8836383721791584126", ShadowToast.getTextOfLatestToast());
        assertTrue(server.itemList.isEmpty());
        assertEquals("anime 1", server.pageTitle);

        // its config answer (handed to the config callback) is stored by the chain's first step
        String[] keys = {"8836390078343182206", "8836390035393509246", "8836390001033770878", "8836389958084097918",
                "8836389919429392254", "8836389889364621182", "8836389855004882814", "8836389790580373374",
                "8836389739040765822", "8836389696091092862", "8836389653141419902", "8836389597306845054",
                "8836389532882335614", "8836389464162858878", "8836389429803120510", "8836389335313839998",
                "8836389283774232446", "8836389253709461374"};
        JSONObject entry = new JSONObject();
        for (int i = 0; i < keys.length; i++) {
            entry.put(keys[i], "c" + (i + 1));
        }
        entry.put("8836389386853447550", "read and dropped");
        String config = new JSONObject().put("8836390099818018686", new JSONArray().put(entry)).toString();
        cg.w_2 request = new cg.w_2(new Request.Builder().url(UP + "/config").build());
        server.progressView.setVisibility(View.VISIBLE);
        new ConfigCallback(server, new int[1], new cg.u_2(), request).onResponse(null, answer(config));
        assertEquals("c1", server.episodeConfig1);
        assertEquals("c18", server.episodeConfig18);
        // the next step's address is hidden too: its fourth failure ends the spinner as well
        await("the next request's fourth failure", () -> server.progressView.getVisibility() == View.GONE);
        server.progressView.setVisibility(View.VISIBLE);
        new ServerListCallback(server, new int[]{3}, null, null).onFailure(null, new IOException("down"));
        assertEquals(View.GONE, server.progressView.getVisibility());

        server.itemList.add(new ListItem(UP + "/media/e1.mp4", "FM 720", "anime 1", "episode 1", "save", UP));
        ServerAdapter adapter = new ServerAdapter(server, server.itemList);
        server.recyclerView.setLayoutManager(new LinearLayoutManager(server));
        server.recyclerView.setAdapter(adapter);
        layOut(server.recyclerView);
        View choose = server.recyclerView.getChildAt(0).findViewById(com.dravinor.day.R.id.btn_choseer_server);
        choose.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());

        PackageInfo player = new PackageInfo();
        player.packageName = "com.video.power";
        player.applicationInfo = new ApplicationInfo();
        player.applicationInfo.packageName = player.packageName;
        shadowOf(server.getPackageManager()).installPackage(player);
        adapter.lastClickTime = -10_000;
        choose.performClick();
        Intent play = shadowOf(server).getNextStartedActivity();
        assertEquals("video.power", play.getAction());
        assertEquals(UP + "/media/e1.mp4", play.getStringExtra("uri"));
        assertEquals("mp", play.getStringExtra("check"));
        assertEquals(UP, play.getStringExtra("origin"));
    }

    @Test
    public void serverScreenFetchesTheServerListOfEachSource() throws Exception {
        try (MockWebServer site = new MockWebServer()) {
            ((QueueDispatcher) site.getDispatcher()).setFailFast(true);
            Server_Activity_WA server = start(Server_Activity_WA.class, intent(Server_Activity_WA.class, "8836367126037952382", "anime 1",
                    "8836367108858083198", "episode 1", "8836367087383246718", UP + "/anime-1/e1"), null);
            // RetryingCallback sets sourceUrl for each source of the episode page and makes its task
            server.sourceUrl = site.url("/servers/1").toString();
            Server_Activity_WA.ServerDispatchTask first = server.new ServerDispatchTask();
            server.sourceUrl = site.url("/servers/2").toString();
            Server_Activity_WA.ServerDispatchTask second = server.new ServerDispatchTask();
            first.execute();
            second.execute();
            HashSet<String> fetched = new HashSet<>();
            fetched.add(site.takeRequest(10, TimeUnit.SECONDS).getPath());
            fetched.add(site.takeRequest(10, TimeUnit.SECONDS).getPath());
            assertEquals(new HashSet<>(Arrays.asList("/servers/1", "/servers/2")), fetched);
        }
    }

    @Test
    public void searchSheetHidesBothSpinnersWhenItsSearchFails() throws Exception {
        app.home.ui.SearchDialogFragment sheet = new app.home.ui.SearchDialogFragment();
        Bundle words = new Bundle();
        words.putString("8836333174321477502", "naruto");
        sheet.setArguments(words);
        host(sheet, "8836333105602000766");
        // the search address comes from a hidden address's answer: a dead one, once the sheet is laid out
        sheet.progressBar.setVisibility(View.VISIBLE);
        sheet.loadingSpinner.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sheet.searchKeyword = "https://dead.host.test/search?q=";
        new SearchRequestTask(new SearchJsonCallback(sheet, new int[1], null, null)).run();
        await("both spinners hidden", () -> sheet.progressBar.getVisibility() == View.GONE && sheet.loadingSpinner.getVisibility() == View.GONE);
    }

    @Test
    public void searchSheetBindsItsListAndHidesBothSpinnersWhenItsPageBreaksOff() throws Exception {
        app.home.ui.SearchDialogFragment sheet = new app.home.ui.SearchDialogFragment();
        Bundle words = new Bundle();
        words.putString("8836333174321477502", "naruto");
        sheet.setArguments(words);
        host(sheet, "8836333105602000766");
        try (MockWebServer site = new MockWebServer()) {
            site.enqueue(new MockResponse().setBody("<html>" + "<p>Robot</p>".repeat(2000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            cg.w_2 page = request(site.url("/search?q=naruto").toString());
            sheet.progressBar.setVisibility(View.VISIBLE);
            sheet.loadingSpinner.setVisibility(View.VISIBLE);
            new EpisodeFeedCallback(sheet).onResponse(null, new cg.u_2().b(page).execute().real);
        }
        assertEquals(View.GONE, sheet.progressBar.getVisibility());
        assertEquals(View.GONE, sheet.loadingSpinner.getVisibility());
        assertNotNull(sheet.resultsView.getAdapter());
    }
}
