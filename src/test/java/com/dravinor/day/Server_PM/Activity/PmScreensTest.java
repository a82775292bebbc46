package com.dravinor.day.Server_PM.Activity;

import static com.dravinor.day.Server_PM.Activity.OlderScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.dravinor.day.R;
import com.dravinor.day.Utils.MyApplication;

import model.AnimeItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servers.PageSwitcher;
import standin.PmRoutes;
import standin.StandIn;

/** Page 4 (server PM) against the stand-in server: its list, its search, and a card opening Info. */
@RunWith(RobolectricTestRunner.class)
public class PmScreensTest extends OlderScreens {
    static String site;

    @BeforeClass
    public static void site() throws Exception {
        site = StandIn.start().site(PmRoutes.SITE);
    }

    /** Page 4 as MainActivity shows it: clicks its button with that text, returns the intent. */
    static Intent fromPage(String text) throws InterruptedException {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue("the sites' data", waitFor(() -> app.adCache != null));
        AppCompatActivity main = OlderScreens.start(AppCompatActivity.class, null, null);
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PageSwitcher(null, null, null).page(4)).commitNow();
        Button button = (Button) OlderScreens.withText(main.findViewById(android.R.id.content), text);
        button.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static List_ActivityJson_PM list() throws InterruptedException {
        List_ActivityJson_PM list = OlderScreens.start(List_ActivityJson_PM.class, fromPage("أحدث الإضافات"), null);
        assertTrue("the first page", waitFor(() -> list.adapter != null && list.adapter.getItemCount() == PmRoutes.PAGE));
        return list;
    }

    @Test
    public void listShowsTheSitesTitlesAndPagesOnToTheEnd() throws Exception {
        Intent opened = fromPage("أحدث الإضافات");
        assertEquals(List_ActivityJson_PM.class.getName(), opened.getComponent().getClassName());
        assertEquals(site, opened.getStringExtra("animeday"));
        List_ActivityJson_PM list = list();
        assertEquals("أحدث الإضافات", list.titleView.getText().toString());
        assertEquals("Desert 1", ((AnimeItem) list.items.get(0)).title);

        list.recyclerView.scrollBy(0, 100000);
        assertTrue("the second page", waitFor(() -> list.items.size() == 2 * PmRoutes.PAGE));
        assertEquals("Shadow 3", ((AnimeItem) list.items.get(PmRoutes.PAGE)).title);
        assertEquals(2, list.pageIndex);
        for (int page = 3; page <= 6 && !list.finished; page++) {
            list.recyclerView.scrollBy(0, 100000);
            int pageIndex = page;
            waitFor(() -> !list.loading && list.pageIndex == pageIndex);
        }
        assertTrue(list.finished);
        assertEquals(PmRoutes.TITLES, list.items.size());
    }

    @Test
    public void searchShowsTheTitlesHoldingTheWordAndANewWordReplacesThem() throws Exception {
        Intent opened = fromPage(RuntimeEnvironment.getApplication().getString(R.string.search1));
        assertEquals(SearchActivity_PM.class.getName(), opened.getComponent().getClassName());
        SearchActivity_PM search = OlderScreens.start(SearchActivity_PM.class, opened, null);
        Toolbar toolbar = search.findViewById(R.id.topAppBar);
        SearchView field = (SearchView) toolbar.getMenu().findItem(R.id.app_bar_search).getActionView();

        field.setQuery("ocean", true);
        assertTrue("the results", waitFor(() -> search.items.size() == 10 && !search.loading));
        for (Object item : search.items) {
            assertTrue(((AnimeItem) item).title.startsWith("Ocean "));
        }
        field.setQuery("winter 1", true);
        assertTrue("the new results", waitFor(() -> search.items.size() == 2 && !search.loading));
        assertEquals("Winter 1", ((AnimeItem) search.items.get(0)).title);
        assertEquals(View.GONE, search.messageView.getVisibility());

        field.setQuery("nothing", true);
        assertTrue("no results", waitFor(() -> search.messageView.getVisibility() == View.VISIBLE));
        assertTrue(search.items.isEmpty());
    }

    @Test
    public void aCardOpensInfoWithItsTitlePosterAndAddress() throws Exception {
        List_ActivityJson_PM list = list();
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 480, 4000);
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Info_Activity_PM.class.getName(), opened.getComponent().getClassName());
        // Info_Activity_PM's keys are hidden: their digits
        assertEquals("Ocean 1", opened.getStringExtra("8836630355993589630"));
        assertEquals(site + "/img/1.png", opened.getStringExtra("8836630330223785854"));
        assertEquals(site + "/title/1", opened.getStringExtra("8836630261504309118"));

        Info_Activity_PM info = OlderScreens.start(Info_Activity_PM.class, opened, null);
        assertEquals("Ocean 1", info.titleText.getText().toString());
        assertEquals(View.VISIBLE, info.loadingView.getVisibility());
    }

    @Test
    public void aPageThatIsNoListShowsTheRetryPanelWhoseButtonAsksAgain() throws Exception {
        Intent intent = OlderScreens.intent(List_ActivityJson_PM.class, "animeday", site, "detailUrl", "/api/none?page=", "title", "x");
        List_ActivityJson_PM list = OlderScreens.start(List_ActivityJson_PM.class, intent, null);
        assertTrue("the retry panel", waitFor(() -> list.checkLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.progressAnimation.getVisibility());
        assertFalse(list.finished);

        list.retryButton.performClick();
        assertEquals(View.GONE, list.checkLayout.getVisibility());
        assertEquals(View.VISIBLE, list.progressAnimation.getVisibility());
        assertTrue("the panel again", waitFor(() -> list.checkLayout.getVisibility() == View.VISIBLE));
    }
}
