package com.dravinor.day.Server_YA.Activity;

import static com.dravinor.day.ServerScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.dravinor.day.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The episodes screen: its request, whose address is hidden, fails to the retry view; a page of episodes reverses and filters. */
@RunWith(RobolectricTestRunner.class)
public class Episeod_Activity_YATest {

    @Test
    public void aFailedRequestShowsTheRetryView() throws Exception {
        Episeod_Activity_YA episodes = Robolectric.buildActivity(Episeod_Activity_YA.class, YaScreens.episodes()).setup().get();
        waitFor(() -> episodes.homeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, episodes.homeLayout.getVisibility());
        assertEquals(View.GONE, episodes.progressBar.getVisibility());
    }

    static JSONObject episode(String title, String link) throws Exception {
        // EpisodeResponseListener's keys (hidden, so their digits): title, link, image
        return new JSONObject().put("8836206855038334846", title).put("8836206824973563774", link)
                .put("8836206773433956222", YaScreens.SITE + "/img/" + link + ".jpg");
    }

    @Test
    public void theEpisodeListReversesAndFilters() throws Exception {
        Episeod_Activity_YA episodes = Robolectric.buildActivity(Episeod_Activity_YA.class, YaScreens.episodes()).setup().get();
        // one page of three episodes: the page count, then the list
        JSONObject page = new JSONObject()
                .put("8836206940937680766", new JSONObject().put("8836206919462844286", 1))
                .put("8836206876513171326", new JSONArray().put(episode("Alpha", "e1")).put(episode("Beta", "e2")).put(episode("Gamma", "e3")));
        new EpisodeResponseListener(episodes.new FetchEpisodesTask(), new int[1], "page 1").onResponse(page);
        waitFor(() -> episodes.adapter != null);
        assertEquals(3, episodes.adapter.getItemCount());
        assertEquals(View.GONE, episodes.emptyText.getVisibility());

        shadowOf(episodes).clickMenuItem(R.id.action_Sort);
        assertTrue(episodes.reversed);
        assertTrue(episodes.layoutManager.getReverseLayout());
        assertTrue(episodes.layoutManager.getStackFromEnd());
        shadowOf(episodes).clickMenuItem(R.id.action_Sort);
        assertFalse(episodes.layoutManager.getReverseLayout());
        assertFalse(episodes.layoutManager.getStackFromEnd());

        SearchView search = (SearchView) ((Toolbar) episodes.findViewById(R.id.toolbar_eps)).getMenu()
                .findItem(R.id.action_search).getActionView();
        search.setQuery("GAM", false);
        waitFor(() -> episodes.episodes.size() == 1);
        assertTrue(episodes.episodes.get(0).name.endsWith("Gamma"));
        search.setQuery("", false);
        waitFor(() -> episodes.episodes.size() == 3);
        assertEquals(3, episodes.adapter.getItemCount());
    }
}
