package com.dravinor.day.Server_PM.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import app.anime.fetch.BindEpisodesRunnable;
import app.anime.fetch.EpisodeCallback;
import app.anime.fetch.EpisodeInfoCallback;
import app.anime.fetch.ServerInfoCallback;
import app.anime.fetch.TitlePageCallback;
import app.net.UsersDbHelper;

import com.dravinor.day.R;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;


/**
 * PM's older screens, started with the extras their openers send under the keys they read (the
 * digits of the hidden keys), and its older home page as a fragment. Their own addresses are
 * hidden, so their requests fail and each takes its failure path; the answers they parse are given
 * to their callbacks under the hidden keys' digits.
 */
@RunWith(RobolectricTestRunner.class)
public class PmOlderScreensTest extends OlderScreens {
    static final String SITE = "https://topcinema.site.test";


    @Test
    public void jsonListBindsEachPageOfItsAnswerAndAFailedRequestLeavesTheSpinner() throws Exception {
        ListActivityJson_PM list = start(ListActivityJson_PM.class, intent(ListActivityJson_PM.class,
                "8836628564992227198", "أفلام", "8836628539222423422", SITE, "8836628638006671230", SITE + "/movies"),
                "8836628504862685054");
        assertEquals("أفلام", list.categoryNameView.getText().toString());
        Thread.sleep(500);
        assertEquals(View.VISIBLE, list.progressBar2.getVisibility());

        JSONArray entries = new JSONArray();
        for (int i = 1; i <= 2; i++) {
            entries.put(new JSONObject().put("8836628942949349246", "Film " + i).put("8836628921474512766", "/film-" + i)
                    .put("8836628895704708990", "/img/" + i + ".jpg").put("8836628874229872510", "HD"));
        }
        JSONObject page = new JSONObject().put("8836628964424185726", entries);
        new JsonListCallback(list.new JsonLoadTask()).onResponse(page);
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        assertEquals(SITE + "/img/1.jpg", list.items.get(0).image);
        assertEquals("/film-1", list.items.get(0).link);
        assertEquals(View.GONE, list.progressBar2.getVisibility());
        assertEquals(2, list.requestCount);

        new JsonListCallback(list.new JsonLoadTask()).onResponse(page);
        assertEquals(4, list.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void htmlListHidesItsSpinnersWhenItsPageFails() throws Exception {
        List_Activity_PM list = start(List_Activity_PM.class, intent(List_Activity_PM.class,
                "8836627061753673598", "مسلسلات", "8836628418963339134", SITE + "/series/"), "8836627035983869822");
        assertTrue("the failure", waitFor(() -> list.spinner.getVisibility() == View.GONE));
        assertEquals(View.GONE, list.progressBar.getVisibility());
    }

    @Test
    public void infoHeartTogglesTheFavouriteUnderTheScreensKey() {
        String key = SITE + "/title/3";
        Info_Activity_PM info = start(Info_Activity_PM.class, intent(Info_Activity_PM.class,
                "8836630355993589630", "Crown 1", "8836630330223785854", SITE + "/img/3.png",
                "8836630304453982078", key, "8836630261504309118", key), null);
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("8836630149835159422", Context.MODE_PRIVATE);
        assertNull(prefs.getString(key, null));

        info.favoriteButton.performClick();
        assertEquals(key, new UsersDbHelper(app).getAllUsers().get(0).get("designation2"));
        assertEquals("8836638348927727486", prefs.getString(key, null));

        // stored as the value the screen checks for a favourite, the heart removes it
        prefs.edit().putString(key, "8836638409057269630").commit();
        info.favoriteButton.performClick();
        assertTrue(new UsersDbHelper(app).getAllUsers().isEmpty());
        assertEquals("8836638400467335038", prefs.getString(key, null));
    }

    @Test
    public void episodesListThePageItselfWhoseRowOpensTheServerScreen() throws Exception {
        Episeod_Activity_PM episodes = start(Episeod_Activity_PM.class, intent(Episeod_Activity_PM.class,
                "8836638696820078462", "show-3", "8836638666755307390", "Crown 1", "8836638623805634430", "",
                "8836638598035830654", SITE + "/title/3", "8836638555086157694", SITE + "/img/3.png"), null);
        // the page is not on the stand-in: its 404 is tried again, then the empty state shows
        await("the empty state", () -> episodes.emptyContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, episodes.progressBar.getVisibility());
        new BindEpisodesRunnable(new EpisodeCallback(episodes, new int[1], null, null)).run();
        assertEquals(View.GONE, episodes.progressBar.getVisibility());
        assertEquals(View.VISIBLE, episodes.movieRecycler.getVisibility());
        assertEquals(1, episodes.episodeAdapter.getItemCount());
        // the list is laid out reversed, so the first tap of the sort item turns it around
        episodes.onOptionsItemSelected(new RoboMenuItem(R.id.action_Sort));
        assertFalse(episodes.layoutManager.getReverseLayout());

        episodes.movieRecycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        episodes.movieRecycler.layout(0, 0, 480, 2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        episodes.movieRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_eps).performClick();
        Intent opened = shadowOf(episodes).getNextStartedActivity();
        assertEquals(Server_Activity_PM.class.getName(), opened.getComponent().getClassName());
        // the opener's keys are hidden too (their digits): the show's key and the page's address
        assertEquals("show-3", opened.getStringExtra("8836588827954804606"));
        assertEquals(SITE + "/title/3", opened.getStringExtra("8836588737760491390"));
    }

    @Test
    public void serverListThatCannotLoadHidesTheSpinnerAndSaysSo() throws Exception {
        Server_Activity_PM server = start(Server_Activity_PM.class, intent(Server_Activity_PM.class,
                "8836605707176277886", "Crown 1", "8836605689996408702", "", "8836605668521572222", SITE + "/title/3"), null);
        // the first config request's address is hidden: it keeps failing, the bar stops and says so
        await("the first config's failure", () -> server.progressBar.getVisibility() == View.GONE);
        assertEquals("8836614589168646014", ShadowToast.getTextOfLatestToast());
        // so do the chain's later config requests
        server.progressBar.setVisibility(View.VISIBLE);
        cg.u_2 client = new cg.u_2();
        cg.w_2 dead = new cg.w_2(new okhttp3.Request.Builder().url("https://dead.host.test/").build());
        client.b(dead).f(new ServerInfoCallback(server, new int[1], client, dead));
        await("the second config's failure", () -> server.progressBar.getVisibility() == View.GONE);
        server.progressBar.setVisibility(View.VISIBLE);
        client.b(dead).f(new EpisodeInfoCallback(server, new int[1], client, dead));
        await("the third config's failure", () -> server.progressBar.getVisibility() == View.GONE);
        assertEquals("8836614589168646014", ShadowToast.getTextOfLatestToast());

        server.progressBar.setVisibility(View.VISIBLE);
        server.new ServerListTask().loadServers();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, server.progressBar.getVisibility());
        assertEquals("8836613618506037118", ShadowToast.getTextOfLatestToast());

        // a link whose host page has no media link, and one whose page fails, also stop the spinner
        server.progressBar.setVisibility(View.VISIBLE);
        Server_Activity_PM.loadMediaLink(server, SITE + "/title/3", SITE);
        await("the media page's error", () -> server.progressBar.getVisibility() == View.GONE);
        server.progressBar.setVisibility(View.VISIBLE);
        new network.HttpRequest<>(new network.HttpRequest.HttpRequestBuilder<>(SITE + "/title/3")).getAsString(new TitlePageCallback(server, SITE));
        await("the page's error", () -> server.progressBar.getVisibility() == View.GONE);

        // a host page without its source link adds no row
        server.progressBar.setVisibility(View.VISIBLE);
        server.fetchHeaderSource("https://up.site.test/embed/1", SITE);
        await("the host page", () -> server.progressBar.getVisibility() == View.GONE);
        assertTrue(server.videoItems.isEmpty());
    }

    @Test
    public void homePageStartsAsAFragmentAndShowsItsErrorOnceItsHiddenAddressKeepsFailing() throws Exception {
        app.home.ui3.HomeFragment home = show(new app.home.ui3.HomeFragment());
        await("the error layout", () -> home.homeTextLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.loadingSpinner.getVisibility());
        assertNull(home.episodesList.getAdapter());

        // its category request failing as well shows the error
        home.loadingSpinner.setVisibility(View.VISIBLE);
        home.homeTextLayout.setVisibility(View.GONE);
        cg.u_2 client = new cg.u_2();
        cg.w_2 dead = new cg.w_2(new okhttp3.Request.Builder().url("https://dead.host.test/").build());
        client.b(dead).f(new app.home.ui3.CategoryCallback(home, new int[1], client, dead));
        await("the category's error", () -> home.homeTextLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.loadingSpinner.getVisibility());
    }

    @Test
    public void homePageShowsItsErrorOnAnErrorAnswerAndNoBlankCardsForAPageWithFewerEntries() throws Exception {
        app.home.ui3.HomeFragment home = show(new app.home.ui3.HomeFragment());
        cg.u_2 client = new cg.u_2();
        // a path the stand-in's site lacks: 404
        cg.w_2 missing = new cg.w_2(new okhttp3.Request.Builder().url(SITE + "/home").build());
        client.b(missing).f(new app.home.ui3.HtmlPageCallback(home, new int[1], client, missing));
        await("the error layout", () -> home.homeTextLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.loadingSpinner.getVisibility());

        // a page of cards (the stand-in's UP pages) that the hidden selectors pick none of
        cg.w_2 page = new cg.w_2(new okhttp3.Request.Builder().url("https://up.site.test/home").build());
        client.b(page).f(new app.home.ui3.HtmlPageCallback(home, new int[1], client, page));
        await("the cards", () -> home.episodesList.getAdapter() != null);
        assertTrue(home.genreItems.isEmpty());
    }
}
