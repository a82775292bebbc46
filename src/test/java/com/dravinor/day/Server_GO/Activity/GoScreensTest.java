package com.dravinor.day.Server_GO.Activity;

import static com.dravinor.day.Server_HD.Activity.HdScreensTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.OlderScreens;

import app.catalog.AnimeListClickListener;
import app.catalog.HomeFragment;
import app.catalog.InfoLoadCallback;
import app.net.UsersDbHelper;
import app.tasks.EpisodeAdapterTask;
import app.tasks.EpisodeHtmlCallback;
import app.tasks.EpisodeListCallback;
import app.tasks.InfoListCallback;
import app.tasks.ServerRedirectCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.GoBaRoutes;

/**
 * Server GO's screens, each started with the extras it reads (hidden keys, so their digits) on the
 * stand-in's go.site.test; the answers of hidden addresses are handed to their callbacks; its home
 * page started as a fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class GoScreensTest extends OlderScreens {
    static final String SITE = "https://go.site.test";

    /** The list laid out on a 720x1000 screen. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        return list;
    }

    @Test
    public void theListLoadsPagesAsItScrollsAndACardOpensInfo() throws Exception {
        ListActivityJson_GO list = start(ListActivityJson_GO.class, intent(ListActivityJson_GO.class,
                "8836899998335399806", "Series", "8836899972565596030", SITE,
                "8836900071349843838", SITE + "/list?type=series&page="), "8836899938205857662");
        int page = GoBaRoutes.PER_PAGE;
        waitFor(() -> list.adapter != null);
        assertEquals(page, list.items.size());
        assertEquals("series 1", list.items.get(0).title);
        assertEquals(SITE + "/series/1", list.items.get(0).detailUrl);
        assertEquals(SITE + "/img/series-1.jpg", list.items.get(0).image);

        laidOut(list.recyclerView).scrollBy(0, 100000);
        waitFor(() -> list.items.size() == 2 * page && !list.loading);
        assertEquals("series 13", list.items.get(page).title);
        assertEquals(3, list.requestCount);

        list.recyclerView.getChildAt(0).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(Info_Activity_GO.class.getName(), info.getComponent().getClassName());
        // the card sends plain names, which Info_Activity_GO does not read
        assertEquals("series 1", info.getStringExtra("title"));
        assertEquals(SITE + "/series/1", info.getStringExtra("detailUrl"));
        assertEquals("series", info.getStringExtra("translate_type"));
    }

    @Test
    public void infoStoresTheFavouriteAndItsPageAddressWiresTheEpisodesButton() throws Exception {
        Info_Activity_GO info = start(Info_Activity_GO.class, intent(Info_Activity_GO.class,
                "8836902304732837758", SITE + "/series/1", "8836902240308328318", "series 1",
                "8836901591768266622", SITE + "/img/series-1.jpg", "8836901535933691774", "series-1",
                "8836901230991013758", SITE + "/series/1?s=2"), null);
        assertEquals("series 1", info.nameText.getText().toString());
        info.favoriteImage.performClick();
        assertEquals("series-1", new UsersDbHelper(info).getAllUsers().get(0).get("designation2"));

        // the two requests' addresses are hidden: the screen waits; the page list's answer gives the
        // page's address, whose page (no values under its hidden selectors) shows the screen
        assertEquals(View.VISIBLE, info.loadingView.getVisibility());
        JSONObject pages = new JSONObject().put("8836903911050606462",
                new JSONArray().put(new JSONObject().put("8836903889575769982", SITE)));
        new InfoListCallback(info, new int[1], null, null).onResponse(null, answer(pages.toString()));
        waitFor(() -> info.loadingView.getVisibility() == View.GONE);
        assertEquals(SITE, info.extraValue);
        assertEquals(View.VISIBLE, info.episodesLayout.getVisibility());
        assertEquals("8836903640467666814", info.storyText.getText().toString());

        info.episodesLayout.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_GO.class.getName(), episodes.getComponent().getClassName());
        assertTrue(episodes.getStringExtra("8836903786496554878").startsWith(SITE + "/series/1"));
    }

    @Test
    public void episodesRequestTheirPageListTheRowsAndARowOpensTheServers() throws Exception {
        Episeod_Activity_GO screen = start(Episeod_Activity_GO.class, intent(Episeod_Activity_GO.class,
                "8836904177338578814", SITE + "/list?type=series&page=1", "8836904147273807742", SITE + "/img/s.jpg",
                "8836904121504003966", "series 1"), null);
        // the episode list's address is hidden; its answer's entry sends the screen's page request,
        // whose episodes (hidden selectors) are none
        JSONObject list = new JSONObject().put("8836905032037070718",
                new JSONArray().put(new JSONObject().put("8836905010562234238", "x")));
        new EpisodeListCallback(screen, new int[1], null, null).onResponse(null, answer(list.toString()));
        waitFor(() -> screen.adapter != null);
        assertEquals(View.VISIBLE, screen.notEpisodesText.getVisibility());
        assertEquals(View.GONE, screen.progressBar.getVisibility());

        // rows as the page's parser builds them: episode link, title, anime address, marker, title, image
        screen.episodes.add(new models.AnimeItem(SITE + "/e1", "episode 1", SITE + "/series/1", "m", "series 1", SITE + "/img/s.jpg"));
        screen.episodes.add(new models.AnimeItem(SITE + "/e2", "episode 2", SITE + "/series/1", "m", "series 1", SITE + "/img/s.jpg"));
        new EpisodeAdapterTask(new EpisodeHtmlCallback(screen, new int[1], null, null)).run();
        assertEquals(View.GONE, screen.notEpisodesText.getVisibility());
        screen.adapter.filter.filter("2");
        waitFor(() -> screen.adapter.getItemCount() == 1);
        shadowOf(screen).clickMenuItem(R.id.action_Sort);
        assertTrue(screen.layoutManager.getReverseLayout());

        laidOut(screen.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_eps).performClick();
        Intent servers = shadowOf(screen).getNextStartedActivity();
        assertEquals(Server_Activity_GO.class.getName(), servers.getComponent().getClassName());
        // the row sends its link, anime title, title and marker under hidden keys of its own
        assertEquals(SITE + "/e2", servers.getStringExtra("8836897236671428478"));
        assertEquals("series 1", servers.getStringExtra("8836897193721755518"));
        assertEquals("episode 2", servers.getStringExtra("8836897172246919038"));
    }

    @Test
    public void serversListTheRedirectsLinkAndADeadHostStopsTheSpinner() throws Exception {
        Server_Activity_GO server = start(Server_Activity_GO.class, intent(Server_Activity_GO.class,
                "8836897919571228542", "series 1", "8836897902391359358", SITE + "/e1",
                "8836897880916522878", "/v/"), null);
        // a server whose kind is neither marker lists the link its redirect answer gives
        server.serverName = SITE;
        new ServerRedirectCallback(server, new int[1], null, null, "direct").onResponse(null, answer(
                new JSONObject().put("8836899517299062654", SITE + "/media/1.mp4").toString()));
        waitFor(() -> server.adapter != null);
        assertEquals(SITE + "/media/1.mp4", server.items.get(0).url);
        assertEquals("series 1", server.items.get(0).name);
        assertEquals(View.GONE, server.notFoundText.getVisibility());

        // no player installed: its button asks to install it, whose confirm opens the store
        laidOut(server.recyclerView).getChildAt(0).findViewById(R.id.btn_choseer_server).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.message_ok).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString().contains("com.video.power"));

        server.progressBar.setVisibility(View.VISIBLE);
        Server_Activity_GO.fetchServers(server, "https://dead.host.test/servers");
        waitFor(() -> server.progressBar.getVisibility() == View.GONE);
        assertEquals(1, server.items.size());

        // a links page that answers an error stops the spinner too
        server.progressBar.setVisibility(View.VISIBLE);
        Server_Activity_GO.fetchServers(server, SITE + "/missing");
        assertTrue(waitFor(() -> server.progressBar.getVisibility() == View.GONE));
        assertEquals(1, server.items.size());
    }

    @Test
    public void homePageWaitsOnItsHiddenRequestAndItsButtonOpensTheList() throws Exception {
        HomeFragment home = show(new HomeFragment());
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());
        assertTrue(home.mainItems.isEmpty());

        // the button, as the config answer wires it, opens the list with the site's address
        home.apiUrl = SITE + "/list?type=anime";
        home.siteUrl = SITE;
        new AnimeListClickListener(new InfoLoadCallback(home, new int[1], null, null)).onClick(home.allLabel);
        Intent list = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(ListActivityJson_GO.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getExtras().keySet().stream().anyMatch(k -> SITE.equals(list.getStringExtra(k))));
    }
}
