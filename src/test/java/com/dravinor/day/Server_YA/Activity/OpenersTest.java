package com.dravinor.day.Server_YA.Activity;

import static com.dravinor.day.Server_YA.Activity.YaScreens.SITE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_PM.Activity.OlderScreens;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each YA screen opens the next with the extras its opener sends: list card, episodes button,
 * episode row; and the qualities screen that row opens ends its spinner when its link request fails.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenersTest extends OlderScreens {
    @Test
    public void listCardOpensInfoWhoseButtonOpensEpisodesWhoseRowOpensQualities() throws Exception {
        ListActivity_YA list = start(ListActivity_YA.class, YaScreens.list("movies"), YaScreens.WINDOW);
        waitFor(() -> list.recyclerView.getChildCount() > 0);
        list.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(Info_Activity_YA.class.getName(), info.getComponent().getClassName());
        assertEquals("movies 1", info.getStringExtra("title"));
        assertEquals(SITE + "/img/movies-1.jpg", info.getStringExtra("image"));
        assertTrue(info.getStringExtra("detailUrl").endsWith("movies-1"));

        Info_Activity_YA details = Robolectric.buildActivity(Info_Activity_YA.class,
                YaScreens.info("movies 1", SITE + "/img/movies-1.jpg", SITE + "/movies-1")).setup().get();
        details.episodesLayout.performClick();
        assertEquals(Episeod_Activity_YA.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        Episeod_Activity_YA episodes = Robolectric.buildActivity(Episeod_Activity_YA.class, YaScreens.episodes()).setup().get();
        JSONObject page = new JSONObject()
                .put("8836206940937680766", new JSONObject().put("8836206919462844286", 1))
                .put("8836206876513171326", new JSONArray().put(Episeod_Activity_YATest.episode("One", "e1")));
        new EpisodeResponseListener(episodes.new FetchEpisodesTask(), new int[1], "page 1").onResponse(page);
        waitFor(() -> episodes.recyclerView.getChildCount() > 0);
        View row = episodes.recyclerView.getChildAt(0).findViewById(com.dravinor.day.R.id.card_eps);
        row.performClick();
        Intent qualities = shadowOf(episodes).getNextStartedActivity();
        assertEquals(Quality_Activity_YA.class.getName(), qualities.getComponent().getClassName());
        assertTrue(qualities.getStringExtra("name").endsWith("One"));
        assertTrue(qualities.getStringExtra("detailUrl").endsWith("e1"));
        assertEquals(SITE + "/img/e1.jpg", qualities.getStringExtra("image"));
    }

    @Test
    public void aFailedLinkRequestEndsTheSpinnerAndSaysThereIsNoLink() throws Exception {
        // server name, title, episode address, video page: the hidden keys' digits
        Quality_Activity_YA quality = start(Quality_Activity_YA.class, intent(Quality_Activity_YA.class,
                "8836200588681049982", "YA", "8836200571501180798", "One",
                "8836200550026344318", SITE + "/anime-1/e1", "8836200975228106622", "e1"), null);
        // its first address is built with a hidden separator: that request fails first
        await("the first request's failure", () -> quality.progressBar.getVisibility() == View.GONE);
        // the first request's answer, as it comes while the spinner still shows: the video's id
        quality.progressBar.setVisibility(View.VISIBLE);
        new QualityResponseListener(quality.new LoadVideoTask()).onResponse(new JSONObject().put("8836201374660065150",
                new JSONObject().put("8836201353185228670", new JSONObject().put("8836201327415424894", "v1"))).toString());
        // the link request that answer starts has a hidden address too, and fails
        await("the empty text", () -> quality.noResultText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, quality.progressBar.getVisibility());
    }
}
