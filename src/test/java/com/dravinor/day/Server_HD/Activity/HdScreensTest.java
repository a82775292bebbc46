package com.dravinor.day.Server_HD.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dravinor.day.Server_PM.Activity.OlderScreens;

import app.net.UsersDbHelper;
import app.server3.EpisodeCallback;
import standin.HdRoutes;

/**
 * HD's screens started with the extras they read (hidden keys, so their digits) against the
 * stand-in server: the list pages, the info favourite and openers, the episode list, the server
 * screen's hidden first request and its host pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HdScreensTest extends OlderScreens {
    static final String SITE = "https://hd.site.test";

    @Test
    public void theListLoadsPagesAsItScrollsAndACardOpensInfo() throws Exception {
        // the screen asks for the window service under a hidden name: the device has it under its digits
        ListActivityJson_HD list = start(ListActivityJson_HD.class, intent(ListActivityJson_HD.class,
                "8836883943747647358", "Series", "8836884016762091390", SITE + "/list?type=series&page="),
                "8836883883618105214");
        int page = HdRoutes.PER_PAGE;
        waitFor(() -> list.adapter != null && list.animeList.size() == page);
        assertEquals("series 1", list.animeList.get(0).title);
        assertEquals(View.GONE, list.progressBar2.getVisibility());

        RecyclerView grid = list.recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1000);
        grid.scrollBy(0, 100000);
        waitFor(() -> list.animeList.size() == 2 * page && !list.isLoading);
        assertEquals("series 13", list.animeList.get(page).title);
        assertEquals(2, list.page);

        grid.getChildAt(0).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(Info_Activity_HD.class.getName(), info.getComponent().getClassName());
        // the card sends its fields under its own hidden keys, which Info_Activity_HD does not read
        assertEquals("series 1", info.getStringExtra("8836781543137376126"));
        assertEquals(SITE + "/img/series-1.jpg", info.getStringExtra("8836781517367572350"));
    }

    @Test
    public void theInfoHeartTogglesTheFavouriteAndItsButtonOpensTheEpisodes() {
        String key = SITE + "/series-1";
        // rate, date, time, story and category in one extra, split at the hidden separator's digits
        String data = String.join("8836885786288617342", "8", "2020", "24", "a story", "drama");
        Info_Activity_HD info = Robolectric.buildActivity(Info_Activity_HD.class, intent(Info_Activity_HD.class,
                "8836885932317505406", data, "8836885880777897854", "series 1",
                "8836885855008094078", SITE + "/img/series-1.jpg", "8836885829238290302", key)).setup().get();
        assertEquals("a story", info.storyText.getText().toString());
        assertEquals(View.GONE, info.loadingView.getVisibility());

        Context app = RuntimeEnvironment.getApplication();
        info.favoriteImage.performClick();
        assertEquals(1, new UsersDbHelper(app).getAllUsers().size());
        assertEquals(key, new UsersDbHelper(app).getAllUsers().get(0).get("designation2"));
        // marked as a favourite under the value the screen checks, the heart removes it
        info.favoritePrefs.edit().putString(key, "8836887207922792318").commit();
        info.favoriteImage.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());

        info.episodesLayout.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_HD.class.getName(), episodes.getComponent().getClassName());
        assertEquals("drama", episodes.getStringExtra("8836886825670702974"));

        // an empty category, the extra's last part, still opens the screen
        Info_Activity_HD bare = Robolectric.buildActivity(Info_Activity_HD.class, intent(Info_Activity_HD.class,
                "8836885932317505406", String.join("8836885786288617342", "8", "2020", "24", "a story", ""))).setup().get();
        assertEquals("", bare.categoryText.getText().toString());
    }

    public static Response answer(String json) {
        return answer(200, json);
    }

    static Response answer(int code, String json) {
        return new Response.Builder().request(new Request.Builder().url(SITE + "/episodes").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
    }

    static JSONObject episode(String n) throws Exception {
        // EpisodeCallback's keys (hidden, so their digits): four fields and one it only requires
        return new JSONObject().put("8836888749816051582", "episode " + n).put("8836888711161345918", "label " + n)
                .put("8836888698276444030", "date " + n).put("8836888633851934590", SITE + "/e" + n)
                .put("8836888608082130814", "x");
    }

    @Test
    public void theEpisodeListShowsReversesAndOpensTheServerScreen() throws Exception {
        Episeod_Activity_HD episodes = Robolectric.buildActivity(Episeod_Activity_HD.class,
                intent(Episeod_Activity_HD.class, "8836888268779714430", "series 1",
                        "8836888045441415038", SITE + "/series-1")).setup().get();
        // an error status ends the spinner in the error view
        new EpisodeCallback(episodes, new int[1], null, null).onResponse(null, answer(500, "{}"));
        assertEquals(View.GONE, episodes.progressBar.getVisibility());
        assertEquals(View.VISIBLE, episodes.homeEpisodesLayout.getVisibility());
        // its requests' addresses are hidden: the episode answer is handed to its callback
        JSONObject page = new JSONObject().put("8836888805650626430", new JSONObject()
                .put("8836888771290888062", new JSONArray().put(episode("1")).put(episode("2"))));
        new EpisodeCallback(episodes, new int[1], null, null).onResponse(null, answer(page.toString()));
        waitFor(() -> episodes.adapter != null);
        assertEquals(2, episodes.adapter.getItemCount());
        assertEquals(View.GONE, episodes.noEpisodesText.getVisibility());

        shadowOf(episodes).clickMenuItem(com.dravinor.day.R.id.action_Sort);
        assertTrue(episodes.layoutManager.getReverseLayout());

        // a broken answer shows the error view
        new EpisodeCallback(episodes, new int[1], null, null).onResponse(null, answer("{}"));
        assertEquals(View.VISIBLE, episodes.homeEpisodesLayout.getVisibility());

        RecyclerView list = episodes.episodeList;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.dravinor.day.R.id.card_eps).performClick();
        Intent server = shadowOf(episodes).getNextStartedActivity();
        assertEquals(Server_Activity_HD.class.getName(), server.getComponent().getClassName());
        // the row sends the episode's fields under plain names, which Server_Activity_HD does not read
        assertEquals(episodes.episodes.get(0).detailUrl, server.getStringExtra("detailUrl"));
        assertEquals(episodes.episodes.get(0).eps, server.getStringExtra("eps"));
    }

    @Test
    public void theServerScreenListsTheMediaOfHostPagesAndOfItsWebViews() throws Exception {
        Server_Activity_HD server = Robolectric.buildActivity(Server_Activity_HD.class, intent(Server_Activity_HD.class,
                "8836826129192875902", "series 1", "8836826146372745086", "episode 1")).setup().get();
        // its server list's address is hidden: the request fails, retried three times, and the spinner stays
        settle(1000);
        assertEquals(View.VISIBLE, server.progressBar.getVisibility());
        assertTrue(server.items.isEmpty());

        Server_Activity_HD.requestEmbedPage(server, SITE + "/embed/e1", "S1");
        Server_Activity_HD.requestEmbedPage(server, "https://dead.site.test/embed/e2", "S2");
        waitFor(() -> !server.items.isEmpty());
        settle(300);
        assertEquals(1, server.items.size());
        assertEquals(SITE + "/media/e1.mp4", server.items.get(0).url);
        assertEquals("S1", server.items.get(0).name);
        assertEquals(View.GONE, server.progressBar.getVisibility());

        // a page without its link pattern adds no row
        server.progressBar.setVisibility(View.VISIBLE);
        server.loadReplacedLink(SITE + "/embed/e3", "S3");
        await("the page", () -> server.progressBar.getVisibility() == View.GONE);
        assertEquals(1, server.items.size());

        // a hidden WebView's client lists a url holding its filter, once
        server.webView5Url = "/media/";
        Server_Activity_HD.WebView5Client client = server.new WebView5Client(server);
        client.shouldOverrideUrlLoading(null, SITE + "/media/w5.m3u8");
        client.shouldOverrideUrlLoading(null, SITE + "/media/w5.m3u8");
        client.shouldOverrideUrlLoading(null, SITE + "/page");
        settle(100);
        assertEquals(2, server.items.size());
        assertEquals(SITE + "/media/w5.m3u8", server.items.get(1).url);

        // the page bridge's server list (hidden keys, so their digits): the address is the row's link, the name its label
        server.new HtmlBridge(server).showHTML(new JSONArray().put(new JSONObject()
                .put("8836827641021364094", "S4").put("8836827623841494910", "/v/4")).toString());
        settle(100);
        assertEquals("8836827537942148990/v/4", server.items.get(2).url);
        assertEquals("S4", server.items.get(2).label);
    }

    @Test
    public void theServerListAnswerSendsEachEntryToItsServersLoader() throws Exception {
        Server_Activity_HD server = Robolectric.buildActivity(Server_Activity_HD.class,
                intent(Server_Activity_HD.class, "8836826129192875902", "series 1")).setup().get();
        // the answer's keys and the servers' keys and addresses are hidden: the test sets them
        for (int n = 1; n <= 78; n++) {
            Server_Activity_HD.class.getField("server" + n + "Key").set(server, "[" + n + "]");
        }
        server.server1Url = SITE + "/embed/";
        server.delayedBaseUrl = SITE + "/player/";
        JSONArray entries = new JSONArray();
        for (String[] entry : new String[][] {{"[1]", "e7", "first"}, {"[42]", "p9", "second"}}) {
            entries.put(new JSONObject().put("8836845624049432446", entry[0]).put("8836845602574595966", entry[1])
                    .put("8836845585394726782", entry[2]));
        }
        JSONObject answer = new JSONObject().put("8836845671294072702",
                new JSONObject().put("8836845645524268926", entries));
        new ServerListCallback(server, new int[1], null, null).onResponse(null, answer(answer.toString()));

        // server 1's loader reads its host page: the page's media address is listed under the entry's label
        waitFor(() -> !server.items.isEmpty());
        assertEquals(SITE + "/media/e7.mp4", server.items.get(0).url);
        assertEquals("first", server.items.get(0).name);
        // server 42's loader opens its page in a hidden WebView: a media address it loads is listed once
        assertEquals(SITE + "/player/p9", shadowOf(server.delayedWebView).getLastLoadedUrl());
        WebViewClient client = shadowOf(server.delayedWebView).getWebViewClient();
        client.onLoadResource(server.delayedWebView, SITE + "/media/p9.m3u8");
        client.onLoadResource(server.delayedWebView, SITE + "/media/p9.m3u8");
        client.onLoadResource(server.delayedWebView, SITE + "/script.js");
        settle(100);
        assertEquals(2, server.items.size());
        assertEquals(SITE + "/media/p9.m3u8", server.items.get(1).url);
    }
}
