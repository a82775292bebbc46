package com.dravinor.day.Server_YA.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.Server_PM.Activity.OlderScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.YaRoutes;

/** The list screen against the stand-in server: pages load as the grid scrolls, up to maxPage. */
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
}
