package com.dravinor.day.Server_CM.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import model.AnimeItem;
import model.ServerItem;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import servers.PageSwitcher;
import standin.CmFsRoutes;
import standin.StandIn;

/**
 * Server CM from page 5 against the stand-in server: each screen is started with the intent its
 * opener sends (the page's buttons, a list card, the episodes button, an episode row). Its helpers
 * serve FS's test too.
 */
@RunWith(RobolectricTestRunner.class)
public class CmScreensTest {
    /** The screens a test started: destroyed after it, so that answers still on their way find them gone. */
    public static final ArrayList<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        close();
    }

    public static void close() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (the network answers on OkHttp's threads). */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, done.getAsBoolean());
    }

    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Page i as MainActivity's PageSwitcher shows it: clicks its button with that text, returns the intent. */
    public static Intent fromPage(int page, String text) throws InterruptedException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        await("the sites' data", () -> app.adCache != null);
        AppCompatActivity main = start(AppCompatActivity.class, null);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                new PageSwitcher(null, null, null).page(page)).commitNow();
        Button button = (Button) withText(main.findViewById(android.R.id.content), text);
        assertTrue(button.isEnabled());
        button.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    public static Intent click(Activity screen, RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.scrollToPosition(position);
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Types the word in the search screen's toolbar field and submits it. */
    public static void search(Activity screen, String word) {
        Toolbar toolbar = screen.findViewById(R.id.topAppBar);
        ((SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView()).setQuery(word, true);
    }

    static List_Activity_CM list() throws InterruptedException {
        List_Activity_CM list = start(List_Activity_CM.class, fromPage(5, "قائمة الأنمي"));
        await("the first page", () -> list.adapter != null && list.adapter.getItemCount() == CmFsRoutes.PAGE);
        return list;
    }

    static Info_Activity_CM info(int position) throws InterruptedException {
        List_Activity_CM list = list();
        Info_Activity_CM info = start(Info_Activity_CM.class, click(list, list.recyclerView, position));
        await("the details", () -> info.episodesLayout.getVisibility() == View.VISIBLE);
        return info;
    }

    static Episeod_Activity_CM episodes(int position) throws InterruptedException {
        Info_Activity_CM info = info(position);
        info.episodesLayout.performClick();
        Episeod_Activity_CM episodes = start(Episeod_Activity_CM.class, shadowOf(info).getNextStartedActivity());
        await("the episodes", () -> episodes.episodeAdapter != null);
        return episodes;
    }

    @Test
    public void listShowsTheSitesCardsAndLoadsTheNextPageAtTheEnd() throws Exception {
        List_Activity_CM list = list();
        AnimeItem first = (AnimeItem) list.categoryItems.get(0);
        assertEquals("Kaze 1", first.title);
        assertEquals("https://anime4up.site.test/anime/a1", first.detailUrl);

        list.recyclerView.scrollBy(0, 100000);
        await("the second page", () -> list.adapter.getItemCount() == 2 * CmFsRoutes.PAGE);
        assertEquals(3, list.detailPage);
        assertEquals(false, list.isLoading);
    }

    @Test
    public void listThatCannotBeLoadedShowsTheRetryLayout() throws Exception {
        Intent intent = new Intent().putExtra("mainUrl", "https://" + CmFsRoutes.CM_DEAD_HOST).putExtra("detailUrl", "/list/")
                .putExtra("data_list_up", "div").putExtra("data_img_up", "img").putExtra("attr_img_up", "src");
        List_Activity_CM list = start(List_Activity_CM.class, intent);
        await("the retry layout", () -> list.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(null, list.adapter);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWord() throws Exception {
        SearchActivity_CM search = start(SearchActivity_CM.class,
                fromPage(5, RuntimeEnvironment.getApplication().getString(R.string.search1)));
        search(search, "kaze");
        await("the results", () -> search.adapter != null && search.results.size() == 10);
        assertEquals("Kaze 46", ((AnimeItem) search.results.get(9)).title);
        assertEquals(View.GONE, search.statusText.getVisibility());
    }

    @Test
    public void infoShowsTheDetailsAndTogglesTheFavourite() throws Exception {
        Info_Activity_CM info = info(4);
        assertEquals("Sakura 5", info.movieNameText.getText().toString());
        assertEquals("The story of Sakura 5.", info.storyText.getText().toString());
        assertEquals("Action", info.categoryText.getText().toString());
        assertEquals(View.GONE, info.loadingView.getVisibility());

        String key = "https://anime4up.site.test/anime/a5";
        info.favoriteButton.performClick();
        assertEquals("1", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString(key, ""));
        info.favoriteButton.performClick();
        assertEquals("", info.getSharedPreferences("go2", Context.MODE_PRIVATE).getString(key, ""));
    }

    @Test
    public void episodesComeFromTheTitlePageAndItsFurtherPages() throws Exception {
        Episeod_Activity_CM episodes = episodes(4);
        assertEquals(15, episodes.episodes.size());
        assertEquals("الحلقة 15", ((models.EpisodeItem) episodes.episodes.get(0)).title);
        assertEquals(View.GONE, episodes.notFoundText.getVisibility());
    }

    @Test
    public void serverListsThePlayableLinksOfAnEpisodeAndADeadHostLeavesTheOthers() throws Exception {
        Episeod_Activity_CM episodes = episodes(1);
        Intent opened = click(episodes, episodes.recyclerView, 4);
        assertEquals("الحلقة 2", opened.getStringExtra("eps"));
        Server_Activity_CM server = start(Server_Activity_CM.class, opened);
        await("every host answered", () -> server.recyclerView.getAdapter() != null
                && e4.HostHandler.pending(server) == 0 && server.items.size() == 3);

        ArrayList<String> links = new ArrayList<>();
        for (Object row : server.items) {
            links.add(((ServerItem) row).url);
        }
        String cdn = "https://" + CmFsRoutes.CDN_HOST;
        assertTrue(links.toString(), links.contains(cdn + "/mp4/a2-2.mp4"));
        assertTrue(links.toString(), links.contains(cdn + "/hls/a2-2/master.m3u8"));
        assertTrue(links.toString(), links.contains(cdn + "/mirror/a2-2.mp4"));
        assertEquals(View.GONE, server.progressBar.getVisibility());
        assertEquals(View.GONE, server.findViewById(R.id.text_not).getVisibility());
    }
}
