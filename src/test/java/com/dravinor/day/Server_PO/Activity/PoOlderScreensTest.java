package com.dravinor.day.Server_PO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.HomeFragment;
import app.db.NotWatchDb;
import app.detail.InfoLoadTask;
import app.detail.LoadServerLinksTask;
import app.detail.RetryingJsonCallback;
import app.net.UsersDbHelper;

import callback.ServerTextCallback;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.OlderScreens;

import java.time.Duration;

import model.ServerItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * PO's older screens, started with the extras under the keys they read (the digits of the hidden
 * keys), and its home page as a fragment. Their own addresses are hidden, so their requests fail
 * and each keeps its spinner; the answers they parse are given to their callbacks under the hidden
 * keys' digits, and each opener's intent is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class PoOlderScreensTest extends OlderScreens {
    static final String SITE = "https://appsanime.site.test";

    /** Lays a list out and taps its row, returns the intent it sends. */
    public static Intent tapRow(android.app.Activity screen, RecyclerView list, int position, int view) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (view == 0 ? row : row.findViewById(view)).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void jsonListBindsItsAnswerWhoseCardOpensInfo() throws Exception {
        ListActivityJson_PO list = start(ListActivityJson_PO.class, intent(ListActivityJson_PO.class,
                "8836569461947266942", "أنمي", "8836569534961710974", SITE + "/list"), "8836569401817724798");
        assertEquals("أنمي", list.titleText.getText().toString());
        JSONArray entries = new JSONArray();
        for (int i = 1; i <= 2; i++) {
            entries.put(new JSONObject().put("8836569882854061950", SITE + "/img/" + i + ".png").put("8836569861379225470", "Anime " + i)
                    .put("8836569839904388990", "7" + "8836569702465435518" + "9").put("8836569814134585214", "tv")
                    .put("8836569749710075774", "story " + i));
        }
        entries.put(new JSONObject().put("8836569861379225470", "Anime 3")); // lacking the other keys: left out
        new JsonResponseListener(list.new LoadPageTask()).onResponse(new JSONObject().put("8836569904328898430", entries));
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(View.GONE, list.progressBar.getVisibility());
        assertEquals(2, list.requestPage);

        Intent opened = tapRow(list, list.recyclerView, 1, 0);
        assertEquals(Info_Activity_PO.class.getName(), opened.getComponent().getClassName());
        // the opener's keys are hidden too (their digits)
        assertEquals("Anime 2", opened.getStringExtra("8836562096078354302"));
    }

    static Info_Activity_PO info() {
        return start(Info_Activity_PO.class, intent(Info_Activity_PO.class, "8836572412589799294", "Anime 3",
                "8836572386819995518", SITE + "/img/3.png", "8836572361050191742", "sub-3",
                "8836572060402481022", "id-3", "8836572124826990462", "name-3", "8836572086172284798", "slug-3"), null);
    }

    @Test
    public void infoHeartTogglesTheFavouriteUnderThePoster() {
        Info_Activity_PO info = info();
        assertEquals(View.VISIBLE, info.loadingView.getVisibility());
        Context app = RuntimeEnvironment.getApplication();
        String key = SITE + "/img/3.png";
        SharedPreferences prefs = app.getSharedPreferences("8836571995977971582", Context.MODE_PRIVATE);

        info.favoriteImage.performClick();
        assertEquals(key, new UsersDbHelper(app).getAllUsers().get(0).get("designation2"));
        assertEquals("8836575058289653630", prefs.getString(key, null));
        // stored as the value the screen checks for a favourite, the heart removes it
        prefs.edit().putString(key, "8836575139894032254").commit();
        info.favoriteImage.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());
    }

    @Test
    public void infoListSheetsNotWatchedRowAddsTheTitleThenRemovesItAndClosesBothTimes() {
        Info_Activity_PO info = info();
        for (boolean listed : new boolean[] {true, false}) {
            info.onMenuItemClick(new RoboMenuItem(R.id.menu_list));
            shadowOf(Looper.getMainLooper()).idle();
            Fragment sheet = info.getSupportFragmentManager().findFragmentByTag("WatchListSheet");
            assertEquals(!listed, sheet.getView().findViewById(R.id.check_not_watch).getVisibility() == View.VISIBLE);
            sheet.getView().findViewById(R.id.not_watch).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(info.getSupportFragmentManager().findFragmentByTag("WatchListSheet"));
            assertEquals(listed, new NotWatchDb(info).existsByDesignation(SITE + "/img/3.png"));
        }
    }

    @Test
    public void infoShowsItsDetailsAndItsEpisodesButtonOpensTheEpisodes() {
        Info_Activity_PO info = info();
        new ServerTextCallback(info).onResponse("{\"yearText\":\"A story\",\"typeText\":\"\",\"statusText\":\"2021\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("A story", info.storyText.getText().toString());
        assertEquals("2021", info.movieDateText.getText().toString());
        assertEquals(View.GONE, info.loadingView.getVisibility());
        assertEquals(View.VISIBLE, info.episodesContainer.getVisibility());

        new InfoLoadTask(info, SITE + "/episodes/3").run();
        info.episodesContainer.performClick();
        Intent opened = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_PO.class.getName(), opened.getComponent().getClassName());
        assertEquals(SITE + "/episodes/3", opened.getStringExtra("8836574435519395710"));
        assertEquals("sub-3", opened.getStringExtra("8836574641677825918"));
    }

    @Test
    public void episodesListTheirLastPageWhoseRowOpensTheServerScreen() throws Exception {
        Episeod_Activity_PO episodes = start(Episeod_Activity_PO.class, intent(Episeod_Activity_PO.class,
                "8836576428384221054", "cat", "8836576355369777022", "https://po-dead.host.test/", "8836576282355332990", "Anime 3",
                "8836576157801281406", SITE + "/img/3.png"), null);
        // an answer that is no JSON ends the loading and shows the no-episodes text
        new app.detail.EpisodeResponseListener(episodes, 1).onResponse("<html>error</html>");
        assertEquals(View.GONE, episodes.progressBar.getVisibility());
        assertEquals(View.VISIBLE, episodes.noEpsText.getVisibility());

        JSONObject episode = new JSONObject().put("8836575986002589566", "ep-1").put("8836575960232785790", "1")
                .put("8836575947347883902", "s").put("8836575921578080126", "Episode 1").put("8836575891513309054", "t")
                .put("8836575861448537982", "a").put("8836575831383766910", "l").put("8836575801318995838", "8836575719714617214");
        new app.detail.EpisodeResponseListener(episodes, 1).onResponse(new JSONArray().put(episode).toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, episodes.adapter.getItemCount());
        assertEquals(View.GONE, episodes.progressBar.getVisibility());

        Intent opened = tapRow(episodes, episodes.recyclerView, 0, com.dravinor.day.R.id.card_eps);
        assertEquals(Server_Activity_PO.class.getName(), opened.getComponent().getClassName());
        assertEquals("ep-1", opened.getStringExtra("8836561314394306430"));
    }

    @Test
    public void serverListsTheAddressesHoldingTheConfigsDirectMarker() {
        Server_Activity_PO server = start(Server_Activity_PO.class, intent(Server_Activity_PO.class,
                "8836565222814545790", SITE + "/direct/1.mp4", "8836565197044742014", SITE + "/direct/2.mp4",
                "8836565166979970942", "a", "8836565136915199870", "b", "8836565106850428798", "c", "8836565076785657726", "d"), null);
        assertEquals(View.VISIBLE, server.progressBar.getVisibility());
        server.pageHost = "host-x";
        server.pageTitle = "title-x";
        server.pagePath = "path-x";
        server.pageToken = "/direct/";
        server.pageCookie = "cookie-x";
        // two addresses hold the marker; the others hold none
        new LoadServerLinksTask(new RetryingJsonCallback(server, new int[1], null, null)).run();
        assertEquals(2, server.items.size());
        assertEquals(SITE + "/direct/2.mp4", ((ServerItem) server.items.get(1)).url);
        assertEquals(View.GONE, server.progressBar.getVisibility());

        // an address of the page-title kind given twice is loaded once (in the WebView, as the
        // config's page marker asks), and the addresses after it still load
        server.pageRef = "8836569315918378878";
        server.videoUrl = server.referer = SITE + "/title-x/1";
        server.serverId = SITE + "/direct/3.mp4";
        new LoadServerLinksTask(new RetryingJsonCallback(server, new int[1], null, null)).run();
        assertEquals(3, server.items.size());
        assertEquals(SITE + "/direct/3.mp4", ((ServerItem) server.items.get(2)).url);
    }

    @Test
    public void homePageStartsAsAFragmentAndKeepsItsSpinnerWhileItsHiddenAddressFails() throws Exception {
        HomeFragment home = show(new HomeFragment());
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());
        assertNull(home.previewPager.getAdapter());
    }
}
