package com.dravinor.day.Server_PO.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.ServerScreens;

import model.AnimeItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.PmRoutes;
import standin.PoRoutes;
import standin.StandIn;

/** Page 14 (server PO) against the stand-in server: its list, its search, and a card opening Info. */
@RunWith(RobolectricTestRunner.class)
public class PoScreensTest extends ServerScreens {
    static String site;

    @BeforeClass
    public static void standIn() throws Exception {
        site = StandIn.start().site(PoRoutes.SITE);
    }

    static List_Activity_PO list() throws InterruptedException {
        return start(List_Activity_PO.class, fromPage(14, "أنمي"), "the first page", list -> list.items.size() == PmRoutes.PAGE);
    }

    @Test
    public void listPagesOnToTheEnd() throws Exception {
        List_Activity_PO list = list();
        assertEquals("Desert 1", ((AnimeItem) list.items.get(0)).title);
        for (int page = 2; page <= 6 && !list.loaded; page++) {
            list.recyclerView.scrollBy(0, 100000);
            int asked = page;
            await("page " + page, () -> !list.isLoading && list.pageNumber == asked);
        }
        assertTrue(list.loaded);
        assertEquals(PmRoutes.TITLES, list.items.size());
        assertEquals("Shadow 3", ((AnimeItem) list.items.get(PmRoutes.PAGE)).title);
    }

    @Test
    public void searchFindsTheTitlesHoldingTheWordAndSaysWhenThereIsNone() throws Exception {
        SearchActivity_PO search = start(SearchActivity_PO.class, fromPage(14, "ابحث عن أنمي"));
        searchField(search).setQuery("ocean", true);
        await("the results", () -> search.results.size() == 10 && !search.isLoading);
        for (Object item : search.results) {
            assertTrue(((AnimeItem) item).title.startsWith("Ocean "));
        }
        searchField(search).setQuery("nothing", true);
        await("no results", () -> search.textView_not_opera.getVisibility() == View.VISIBLE);
        assertTrue(search.results.isEmpty());
    }

    @Test
    public void aCardOpensInfoUnderTheKeysItReads() throws Exception {
        List_Activity_PO list = list();
        Intent opened = click(list, list.recyclerView, 1);
        assertEquals(Info_Activity_PO.class.getName(), opened.getComponent().getClassName());
        // Info_Activity_PO's keys are hidden: their digits
        assertEquals("Ocean 1", opened.getStringExtra("8836572412589799294"));
        assertEquals(site + "/title/1", opened.getStringExtra("8836572361050191742"));
        Info_Activity_PO info = start(Info_Activity_PO.class, opened);
        assertEquals("Ocean 1", info.movieNameText.getText().toString());
        assertEquals(View.VISIBLE, info.loadingView.getVisibility());
    }

    @Test
    public void aPageThatIsNoListShowsTheRetryPanelWhoseButtonAsksAgain() throws Exception {
        Intent opened = fromPage(14, "أنمي");
        List_Activity_PO list = start(List_Activity_PO.class, new Intent(opened).putExtra("detailUrl", "/api/none"), "the retry panel", s -> s.retry_lin.getVisibility() == View.VISIBLE);
        assertTrue(list.items.isEmpty());
        list.getIntent().putExtra("detailUrl", opened.getStringExtra("detailUrl"));
        list.retryButton.performClick();
        await("the first page", () -> list.items.size() == PmRoutes.PAGE && list.retry_lin.getVisibility() == View.GONE);
    }
}
