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
import app.home7.HomeFragment;
import app.home7.PageSuccessListener;
import app.home7.SearchDialogFragment;
import app.info2.InfoDetailsCallback;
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
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Server FO: page 15's search against the stand-in, a result opening the older Info screen under
 * the keys it reads (the hidden keys' digits), its favourite, the episode list callback, and a
 * server answer's row handed to the player; the page's list button and the older list it opens,
 * FO's older home page and its search sheet's paging.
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
        // the page's details go onto the views (the opener sends no episode number)
        new InfoDetailsCallback(info).run();
        assertEquals(View.VISIBLE, info.storyCard.getVisibility());
        assertEquals(View.GONE, info.loader.getVisibility());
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
        ServerResponseHandler handler = new ServerResponseHandler(server, "/ep/1", "https://cartoony.site.test");
        // an answer lacking the link ends the spinner and says there is no server
        handler.onResponse(new JSONObject());
        assertEquals(View.GONE, server.loadingView.getVisibility());
        assertEquals(View.VISIBLE, server.emptyView.getVisibility());
        handler.onResponse(new JSONObject().put("8837035985589925758", "https://cartoony.site.test/v/1.mp4"));
        assertEquals(View.GONE, server.emptyView.getVisibility());
        ServerAdapter.ServerViewHolder row = (ServerAdapter.ServerViewHolder) firstRowWithThePlayer(server, server.videoList);
        Intent played = ServerScreens.tap(server, row.chooseButton);
        assertEquals("https://cartoony.site.test/v/1.mp4", played.getStringExtra("uri"));
        assertEquals("Robot 1", played.getStringExtra("name"));
        assertEquals("/ep/1", played.getStringExtra("eps"));
        assertEquals("https://cartoony.site.test", played.getStringExtra("referer"));
    }

    @Test
    public void thePagesListButtonOpensTheOlderListWhichPostsForItsFirstPage() throws Exception {
        Intent opened = ServerScreens.fromPage(15, "قائمة الأنمي");
        assertEquals(List_Activity_FO.class.getName(), opened.getComponent().getClassName());
        try (MockWebServer site = new MockWebServer()) {
            site.enqueue(new MockResponse().setBody("<html><body><a href='/title/1'><img src='/p.png'>Robot 1</a></body></html>"));
            // the keys it reads (the home page's labels send others): its title and its page's address
            List_Activity_FO list = start(List_Activity_FO.class, intent(List_Activity_FO.class,
                    "8837037613382530942", "Robot", "8837037329914689406", site.url("/list").toString()), "8837037587612727166");
            assertEquals("Robot", list.titleView.getText().toString());
            RecordedRequest asked = site.takeRequest();
            assertEquals("POST", asked.getMethod());
            assertTrue(asked.getBody().readUtf8().contains("8837037364274427774=1"));
            // its selectors are hidden: nothing is picked from the page, the grid is set up empty
            assertTrue("the answer", waitFor(() -> list.adapter != null));
            assertEquals(0, list.adapter.getItemCount());
            assertEquals(2, list.requestOffset);
            assertEquals(View.GONE, list.loadingView.getVisibility());

            // a page that breaks off while it is read ends the spinner too, and the grid is set up
            site.enqueue(new MockResponse().setBody("<html>" + "<p>Robot</p>".repeat(2000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            List_Activity_FO cut = start(List_Activity_FO.class, list.getIntent(), "8837037587612727166");
            assertTrue("the broken page", waitFor(() -> cut.adapter != null));
            assertEquals(View.GONE, cut.loadingView.getVisibility());
        }
    }

    @Test
    public void theJsonListShowsItsPageAndACardOpensInfo() throws Exception {
        try (MockWebServer site = new MockWebServer()) {
            JSONArray results = new JSONArray();
            for (int i = 1; i <= 2; i++) {
                results.put(new JSONObject().put("8837039537527879550", "Robot " + i).put("8837039516053043070", "/p.png")
                        .put("8837039490283239294", "/title/" + i).put("8837039468808402814", "HD").put("8837039404383893374", "tv"));
            }
            site.enqueue(new MockResponse().setBody(new JSONObject().put("8837039559002716030", results).toString()));
            ListActivityJson_FO list = start(ListActivityJson_FO.class, intent(ListActivityJson_FO.class, "8837038970592196478", "Robot",
                    "8837038944822392702", "https://cartoony.site.test", "8837039043606640510", site.url("/list?p=").toString()), "8837038867512981374");
            assertTrue("the page", waitFor(() -> list.adapter != null));
            assertTrue(site.takeRequest().getPath().endsWith("8837039000656967550" + "1"));
            assertEquals(2, list.adapter.getItemCount());
            assertEquals(2, list.apiPage);
            Intent opened = ServerScreens.click(list, list.recyclerView, 1);
            assertEquals(Info_Activity_FO.class.getName(), opened.getComponent().getClassName());
            assertEquals("Robot 2", opened.getStringExtra("title"));
            assertEquals("https://cartoony.site.test/title/2", opened.getStringExtra("detailUrl"));
        }
    }

    @Test
    public void homePageStartsAsAFragmentAndKeepsItsSpinnerWhileItsHiddenRequestFails() throws Exception {
        HomeFragment home = show(new HomeFragment());
        assertEquals(View.VISIBLE, home.spinKit.getVisibility());
    }

    @Test
    public void searchSheetDropsTheFilteredTitlesAndAsksPageAfterPageUntilTheLast() throws Exception {
        FragmentActivity host = start(FragmentActivity.class, null, "8837023397040781182");
        SearchDialogFragment sheet = new SearchDialogFragment();
        sheet.showNow(host.getSupportFragmentManager(), "search");
        // the fields its server list sets (its address is hidden)
        sheet.hostUrl = "https://cartoony.site.test";
        sheet.pathSuffix = "/hidden/";
        // an answer without its list ends the spinner
        new PageSuccessListener(sheet.new LoadMoreTask()).onResponse(new JSONObject());
        assertEquals(View.GONE, sheet.progressBar2_fs2.getVisibility());
        new PageSuccessListener(sheet.new LoadMoreTask()).onResponse(page(0, 12));
        assertEquals(11, sheet.listAdapter.getItemCount());
        assertEquals("https://cartoony.site.test/title/1", sheet.resultItems.get(0).detailUrl);
        assertEquals(View.GONE, sheet.progressBar_fs2.getVisibility());

        scrollToTheEnd(sheet.recyclerView_fs2);
        assertTrue(sheet.loading);
        assertEquals(2, sheet.listAdapter2);
        new PageSuccessListener(sheet.new LoadMoreTask()).onResponse(page(12, 12));
        assertEquals(23, sheet.listAdapter.getItemCount());
        assertTrue(!sheet.loading && !sheet.pageRequested);
        scrollToTheEnd(sheet.recyclerView_fs2);
        assertEquals("the next page", 3, sheet.listAdapter2);

        sheet.listAdapter2 = sheet.pageSize;
        new PageSuccessListener(sheet.new LoadMoreTask()).onResponse(page(24, 1));
        assertTrue("the last page", sheet.pageRequested);
    }

    static void scrollToTheEnd(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.scrollBy(0, 100000);
    }

    /** A page of the sheet's answer under its hidden keys' digits; the first title's address holds the filter. */
    static JSONObject page(int first, int count) throws Exception {
        JSONArray results = new JSONArray();
        for (int i = first; i < first + count; i++) {
            results.put(new JSONObject().put("8837024097120450430", "Robot " + i).put("8837024075645613950", "/p.png")
                    .put("8837024049875810174", i == 0 ? "/hidden/0" : "/title/" + i).put("8837024028400973694", "1").put("8837023963976464254", "tv"));
        }
        return new JSONObject().put("8837024118595286910", results);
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
