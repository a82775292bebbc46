package com.dravinor.day.Server_FO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.home6.ServerAdapter;
import app.model.EpisodeItem;
import app.net.UsersDbHelper;

import callbacks.EpisodeLoadCallback;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.OlderScreens;
import com.dravinor.day.ServerScreens;

import http.HttpClient;
import http.HttpRequest;

import model.AnimeItem;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Server FO: page 15's search against the stand-in, a result opening the older Info screen under
 * the keys it reads (the hidden keys' digits), its favourite, the episode list callback, and a
 * server answer's row handed to the player.
 */
@RunWith(RobolectricTestRunner.class)
public class FoScreensTest extends OlderScreens {

    static SearchActivity_FO search() throws Exception {
        Intent opened = ServerScreens.fromPage(15, RuntimeEnvironment.getApplication().getString(R.string.search1));
        assertEquals(SearchActivity_FO.class.getName(), opened.getComponent().getClassName());
        return start(SearchActivity_FO.class, opened, null);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWordPageByPage() throws Exception {
        SearchActivity_FO search = search();
        SearchView field = ServerScreens.searchField(search);
        field.setQuery("o", true);
        assertTrue("the first page", waitFor(() -> search.items.size() == 12 && !search.loading));
        search.recyclerview.scrollBy(0, 100000);
        assertTrue("the second page", waitFor(() -> search.items.size() == 20 && !search.loading));
        search.recyclerview.scrollBy(0, 100000);
        assertTrue("the end", waitFor(() -> search.exhausted));
        for (Object item : search.items) {
            String title = ((AnimeItem) item).title;
            assertTrue(title, title.startsWith("Robot ") || title.startsWith("Dragon "));
        }

        field.setQuery("dragon 1", true);
        assertTrue("the new word's results", waitFor(() -> search.items.size() == 2 && !search.loading));
        assertEquals("Dragon 1", ((AnimeItem) search.items.get(0)).title);
        field.setQuery("nothing", true);
        assertTrue("no results", waitFor(() -> search.text_oprea.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aResultOpensInfoWhoseHeartKeepsTheFavourite() throws Exception {
        SearchActivity_FO search = search();
        ServerScreens.searchField(search).setQuery("jungle 2", true);
        assertTrue("the results", waitFor(() -> search.items.size() == 1));
        Intent opened = ServerScreens.click(search, search.recyclerview, 0);
        assertEquals(Info_Activity_FO.class.getName(), opened.getComponent().getClassName());
        assertEquals("Jungle 2", opened.getStringExtra("8837042303486818174"));
        String page = opened.getStringExtra("8837041599112181630");
        assertTrue(page, page.endsWith("cartoony.site.test/title/5"));

        Info_Activity_FO info = start(Info_Activity_FO.class, opened, null);
        assertEquals("Jungle 2", info.nameText.getText().toString());
        info.favImage.performClick();
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(page, new UsersDbHelper(app).getAllUsers().get(0).get("designation2"));
        assertEquals("Jungle 2", new UsersDbHelper(app).getAllUsers().get(0).get("location2"));
    }

    @Test
    public void episodesListTheLinksOfTheirPageOrShowTheErrorLayout() throws Exception {
        Episeod_Activity_FO episodes = start(Episeod_Activity_FO.class, intent(Episeod_Activity_FO.class,
                "8837046641403787134", "https://cartoony.site.test/title/1", "8837046585569212286", "Robot 1"), null);
        // its own request has a hidden address: it fails, is sent three more times, then the error layout
        assertTrue("the error layout", waitFor(() -> episodes.homeLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, episodes.progressBar.getVisibility());

        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("<a href='/ep/1'>Episode 1</a><a href='/ep/2'><img src='/p.png'>Episode 2</a>"));
            HttpClient client = new HttpClient();
            HttpRequest request = new HttpRequest.HttpRequestBuilder().url(server.url("/episodes").toString()).build();
            client.newCall(request).enqueue(new EpisodeLoadCallback(episodes, new int[]{0}, client, request));
            assertTrue("the episodes", waitFor(() -> episodes.adapter != null));
        }
        assertEquals(2, episodes.recyclerView.getAdapter().getItemCount());
        EpisodeItem second = episodes.items.get(1);
        assertEquals("Episode 2", second.title);
        assertTrue(second.link.endsWith("/ep/2"));
        assertTrue(second.imageUrl.endsWith("/p.png"));
        assertEquals("Robot 1", second.detail);
        assertEquals(View.GONE, episodes.notFoundText.getVisibility());
    }

    @Test
    public void aServerAnswerBecomesARowThatHandsItsLinkToThePlayer() throws Exception {
        Server_Activity_FO server = start(Server_Activity_FO.class, intent(Server_Activity_FO.class,
                "8837035225380714366", "Robot 1", "8837035208200845182", "https://cartoony.site.test/title/0"), null);
        new ServerResponseHandler(server, "/ep/1", "https://cartoony.site.test")
                .d(new JSONObject().put("8837035985589925758", "https://cartoony.site.test/v/1.mp4"));
        assertEquals(View.GONE, server.emptyView.getVisibility());
        ServerAdapter.ServerViewHolder row = (ServerAdapter.ServerViewHolder) firstRowWithThePlayer(server, server.videoList);
        Intent played = ServerScreens.tap(server, row.chooseButton);
        assertEquals("https://cartoony.site.test/v/1.mp4", played.getStringExtra("uri"));
        assertEquals("Robot 1", played.getStringExtra("name"));
        assertEquals("/ep/1", played.getStringExtra("eps"));
        assertEquals("https://cartoony.site.test", played.getStringExtra("referer"));
    }

    /** The first row of a server list, once the external player is installed and a second has passed (the rows' tap guard). */
    public static RecyclerView.ViewHolder firstRowWithThePlayer(Activity server, RecyclerView list) {
        PackageInfo player = new PackageInfo();
        player.packageName = "com.video.power";
        player.applicationInfo = new ApplicationInfo();
        player.applicationInfo.packageName = player.packageName;
        shadowOf(server.getPackageManager()).installPackage(player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(0);
    }
}
