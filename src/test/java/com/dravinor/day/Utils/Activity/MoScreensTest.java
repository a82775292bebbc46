package com.dravinor.day.Utils.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.ServerScreens;
import com.dravinor.day.Utils.MyApplication;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import servers.ServerPage;
import x6.DataSource;

/** Server MO (page 0) against the stand-in server: list, search, info, episodes, links. */
@RunWith(RobolectricTestRunner.class)
public class MoScreensTest extends ServerScreens {
    static final String SITE = "https://timemovies.site.test";

    @Before
    public void sitesDataAndConfigLoaded() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        waitFor(() -> app.adCache != null && app.config != null);
    }

    /** Page 0 as MainActivity shows it: clicks its button with that text, returns the intent. */
    static Intent fromPage0(int button) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SHARED_V2", Context.MODE_PRIVATE).edit().putInt("First", 1).apply();
        app.getSharedPreferences("SHARED_PREFS_V2", Context.MODE_PRIVATE).edit().putInt("LAST_FRAGMENT_V2", 0).apply();
        MainActivity main = start(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        ServerPage page = (ServerPage) main.getSupportFragmentManager().findFragmentByTag("page0");
        page.buttons.get(button).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static String title(RecyclerView list, int i) throws Exception {
        return ((JSONObject) ((c6.TaskHelper) list.getAdapter()).items.get(i)).getString("title");
    }

    @Test
    public void theListShowsTheSitesItemsAndPagesOnScroll() throws Exception {
        List_Activity_MO list = start(List_Activity_MO.class, fromPage0(0));
        waitFor(() -> list.items.size() == 12);
        assertEquals("Night 1", title(list.recyclerView, 0));

        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 1920);
        list.recyclerView.scrollToPosition(11);
        list.recyclerView.scrollBy(0, 1);
        waitFor(() -> list.items.size() == 24);
        assertEquals("Night 3", title(list.recyclerView, 12));
    }

    @Test
    public void searchShowsTheResultsOfAWord() throws Exception {
        SearchActivity_Mo search = start(SearchActivity_Mo.class, fromPage0(1));
        shadowOf(Looper.getMainLooper()).idle();
        MenuItem item = ((Toolbar) search.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.app_bar_search);
        ((SearchView) item.getActionView()).setQuery("star", true);
        waitFor(() -> !search.items.isEmpty());

        assertEquals(10, search.items.size());
        for (int i = 0; i < 10; i++) {
            assertTrue(title(search.resultsList, i).startsWith("Star "));
        }
    }

    @Test
    public void infoShowsTheTitleAndMarksAFavourite() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Info_Activity_MO.class)
                .putExtra("title", "River 1").putExtra("image", SITE + "/img/2.png").putExtra("detailUrl", "/title/2");
        Info_Activity_MO info = start(Info_Activity_MO.class, intent);
        waitFor(() -> info.episodesButton.isShown());
        assertEquals("The story of River 1.", info.storyText.getText().toString());

        info.favoriteImage.performClick();
        assertEquals("1", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString("/title/2", ""));
        assertEquals("River 1", new DataSource(info, 5).getAll().get(0).get("location2"));
        info.episodesButton.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals("3", episodes.getStringExtra("season_count"));
    }

    @Test
    public void episeodFiltersBySeasonAndSorts() throws Exception {
        Episeod_Activity_MO episodes = start(Episeod_Activity_MO.class, episodesOf2());
        waitFor(() -> !episodes.items.isEmpty());
        assertEquals(5, episodes.items.size());
        assertEquals(1, ((JSONObject) episodes.items.get(0)).getInt("season"));

        episodes.episodeSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, episodes.items.size());
        assertEquals(3, ((JSONObject) episodes.items.get(4)).getInt("season"));

        episodes.onOptionsItemSelected(new RoboMenuItem(R.id.action_Sort));
        assertTrue(((LinearLayoutManager) episodes.episodeList.getLayoutManager()).getReverseLayout());
    }

    @Test
    public void aWatchedEpisodesTitleIsListedInTheHistoryAndOpensItsInfo() throws Exception {
        Episeod_Activity_MO episodes = start(Episeod_Activity_MO.class, episodesOf2());
        waitFor(() -> !episodes.items.isEmpty());
        episodes.episodeList.measure(0, 0);
        episodes.episodeList.layout(0, 0, 1080, 1920);
        episodes.episodeList.getChildAt(0).performClick();
        assertEquals(Server_Activity_MO.class.getName(), shadowOf(episodes).getNextStartedActivity().getComponent().getClassName());

        History_Activity history = start(History_Activity.class, null);
        RecyclerView list = history.findViewById(R.id.recyclerView_history);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("River 1", ((TextView) list.getChildAt(0).findViewById(R.id.card_title)).getText().toString());
        // the first commit's order: the image in name, the title in location
        assertEquals(SITE + "/img/2.png", new DataSource(history, 6).getAll().get(0).get("name2"));
        list.getChildAt(0).performClick();
        Intent info = shadowOf(history).getNextStartedActivity();
        assertEquals("River 1", info.getStringExtra("title"));
        assertEquals(SITE + "/img/2.png", info.getStringExtra("image"));
    }

    @Test
    public void serverStartsBeforeTheConfigAndLetsItsNetworkCallbackGoWhenClosed() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.config = null; // as when the process is restored straight into this screen
        Server_Activity_MO server = start(Server_Activity_MO.class, new Intent(app, Server_Activity_MO.class).putExtra("check_mo", "label"));
        ConnectivityManager cm = server.getSystemService(ConnectivityManager.class);
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        closeAll();
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    /** Title 2's episodes, with the extras its Info screen sends. */
    static Intent episodesOf2() {
        return new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_MO.class)
                .putExtra("title", "River 1").putExtra("image", SITE + "/img/2.png").putExtra("detailUrl", "/title/2").putExtra("mainUrl", SITE)
                .putExtra("InfoPath", "/episodes").putExtra("season_count", "3").putExtra("check_mo", "label")
                .putExtra("ai", "X-Ai").putExtra("Value_Ai", "timemovies").putExtra("x_b", "X-Build")
                .putExtra("Value_Xb", "1").putExtra("x_t", "X-Type").putExtra("Value_Xt", "app");
    }

    @Test
    public void serverListsTheLinksOfAnEpisode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Server_Activity_MO.class)
                .putExtra("eps", "الحلقة 1").putExtra("name", "River 1").putExtra("detailUrl", "/title/2")
                .putExtra("str", SITE + "/links/2/1/1?kind=stream").putExtra("down", SITE + "/links/2/1/1?kind=download")
                .putExtra("check_mo", "label").putExtra("ai", "X-Ai").putExtra("Value_Ai", "timemovies")
                .putExtra("x_b", "X-Build").putExtra("Value_Xb", "1").putExtra("x_t", "X-Type").putExtra("Value_Xt", "app");
        Server_Activity_MO server = start(Server_Activity_MO.class, intent);
        // Android tells a new network callback at once of the network that is up
        ConnectivityManager cm = server.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        waitFor(() -> server.items.size() == 2);

        assertEquals("سيرفر أ", ((JSONObject) server.items.get(0)).getString("label"));
        assertTrue(((JSONObject) server.items.get(1)).getString("url").endsWith("/media/2/1/1/2.mp4"));
        assertEquals("الحلقة 1", ((TextView) server.findViewById(R.id.text_quality_toolbar)).getText().toString());
    }
}
