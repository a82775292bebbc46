package com.dravinor.day.Server_YA.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.Server_PM.Activity.OlderScreens;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.YaRoutes;

/** The list screen: the stand-in's pages load as the grid scrolls, up to maxPage; a page that fails (MockWebServer) ends its spinner. */
@RunWith(RobolectricTestRunner.class)
public class ListActivity_YATest extends OlderScreens {
    static void scrollToEnd(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1000);
        grid.scrollBy(0, 100000);
    }

    @Test
    public void pagingStopsAtMaxPage() throws Exception {
        ListActivity_YA list = start(ListActivity_YA.class, YaScreens.list("series"), YaScreens.WINDOW);
        int page = YaRoutes.PER_PAGE;
        waitFor(() -> list.items.size() == page && list.recyclerView.getAdapter() != null);
        assertEquals("series 1", list.items.get(0).title);
        assertEquals(View.GONE, list.progressBar.getVisibility());

        scrollToEnd(list.recyclerView);
        waitFor(() -> list.items.size() == 2 * page && !list.loading);
        assertEquals("series 13", list.items.get(page).title);
        assertEquals(2, list.currentPage);
        assertFalse(list.noMorePages);

        // the load that brings currentPage to maxPage is the last one
        list.currentPage = list.maxPage - 1;
        scrollToEnd(list.recyclerView);
        waitFor(() -> list.items.size() == 3 * page && !list.loading);
        assertEquals(list.maxPage, list.currentPage);
        assertTrue(list.noMorePages);

        scrollToEnd(list.recyclerView);
        settle(500);
        assertEquals(3 * page, list.items.size());
        assertEquals(list.maxPage, list.currentPage);
    }

    @Test
    public void aFailedPageEndsTheSpinnerAndTheNextScrollAsksForItAgain() throws Exception {
        try (MockWebServer site = new MockWebServer()) {
            JSONArray entries = new JSONArray();
            for (int i = 1; i <= YaRoutes.PER_PAGE; i++) {
                entries.put(new JSONObject().put(YaRoutes.IMAGE, "/img/" + i + ".jpg").put(YaRoutes.LINK, "anime-" + i).put(YaRoutes.TITLE, "anime " + i));
            }
            site.enqueue(new MockResponse().setBody(new JSONObject().put(YaRoutes.LIST, entries).toString()));
            site.enqueue(new MockResponse().setResponseCode(500));
            // title, address, page address: the hidden keys' digits
            ListActivity_YA list = start(ListActivity_YA.class, intent(ListActivity_YA.class, "8836201567933593470", "anime",
                    "8836201542163789694", site.url("/list").toString(), "8836201610883266430", site.url("/list?page=").toString()), YaScreens.WINDOW);
            await("the first page", () -> list.recyclerView.getAdapter() != null);

            scrollToEnd(list.recyclerView);
            assertTrue(list.loading);
            await("the failed page", () -> list.progressBar.getVisibility() == View.GONE && !list.loading);
            assertEquals(View.GONE, list.bottomProgressBar.getVisibility());
            site.takeRequest();
            assertTrue(site.takeRequest().getPath().endsWith("page=2"));

            site.enqueue(new MockResponse().setBody(new JSONObject().put(YaRoutes.LIST, entries).toString()));
            scrollToEnd(list.recyclerView);
            await("the page asked again", () -> list.items.size() == 2 * YaRoutes.PER_PAGE);
            assertTrue(site.takeRequest().getPath().endsWith("page=2"));
        }
    }
}
