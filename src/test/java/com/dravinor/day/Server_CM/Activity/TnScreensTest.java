package com.dravinor.day.Server_CM.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anime.list2.HomeSliderAdapter;
import anime.list2.SearchableEpisodeAdapter;
import animemodel.SliderItem;
import app.home10.AllClickListener;
import app.home10.GridPageCallback;
import app.home10.HomeDataCallback;
import app.home10.HomeFragment;
import app.home10.PreviewStatusCallback;
import app.home10.ScrapeCallback;
import app.home10.SearchPageCallback;
import app.hosts.EpisodeAddTask;
import app.hosts.EpisodeListCallback;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.OlderScreens;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import model.SearchableEpisodeItem;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import standin.TnMfRoutes;

/**
 * CM's older TN screens with the extras their openers send (the plain names where the screen reads
 * them, the hidden keys' digits where it reads those), their home page as a fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class TnScreensTest extends OlderScreens {
    static final String SITE = "https://cima4u.site.test";

    @Test
    public void jsonListShowsThePageAndItsCardsOpenInfo() throws Exception {
        ListActivityJson_TN list = start(ListActivityJson_TN.class, intent(ListActivityJson_TN.class, "title", "Series",
                "mainurl", SITE, "maintv", "https://tv.test", "detailUrl", SITE + "/api/list?type=series"), null);
        assertTrue(waitFor(() -> list.adapter != null));
        assertEquals(12, list.items.size());
        assertEquals(SITE + "/series-1/", list.items.get(0).detailUrl);
        assertEquals("https://tv.test/template/series-1.jpg", list.items.get(0).image);
        assertEquals(SITE + "/wp-content/series-2.jpg", list.items.get(1).image);
        assertEquals(2, list.pageIndex);
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 480, 4000);
        list.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(Info_Activity_TN.class.getName(), info.getComponent().getClassName());
        assertEquals(SITE + "/series-3/", info.getStringExtra("detailUrl"));
        assertEquals("dub", info.getStringExtra("translate_type"));

        // a later page whose answer holds no entries: its bars hide and the next scroll may load
        list.loading = true;
        list.progressBar.setVisibility(View.VISIBLE);
        new JsonItemsListener(list.new JsonLoadTask()).onResponse(new org.json.JSONObject());
        assertEquals(View.GONE, list.progressBar.getVisibility());
        assertTrue(!list.loading);
    }

    @Test
    public void htmlListFetchesItsPageButItsHiddenSelectorsPickNoCard() throws Exception {
        List_Activity_TN list = start(List_Activity_TN.class, intent(List_Activity_TN.class,
                "8837157361365710718", "Films", "8837158740050212734", SITE + "/films/"), "8837157335595906942");
        assertTrue(waitFor(() -> list.adapter != null));
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(View.GONE, list.progressBar.getVisibility());
        assertEquals(2, list.pageIndex);
    }

    @Test
    public void infoReadsTheSiteDomainThenTheTitlePage() throws Exception {
        Info_Activity_TN info = start(Info_Activity_TN.class, intent(Info_Activity_TN.class, "title", "Film 5",
                "image", SITE + "/img.jpg", "detailUrl", "https://old.test/film-5/", "translate_type", "sub"), null);
        assertTrue(waitFor(() -> info.storyCard.getVisibility() == View.VISIBLE));
        assertEquals(SITE, info.baseUrl);
        assertEquals("The story of film-5.", info.storyText.getText().toString());
        assertEquals("اكشن , مغامرات", info.categoryText.getText().toString());
        assertEquals("2006", info.dateText.getText().toString());
        assertEquals("مترجم", info.rateText.getText().toString());
        assertEquals("عدد الحلقات : 1", info.timeText.getText().toString());
        assertEquals(View.GONE, info.loadingProgress.getVisibility());

        info.favoriteImage.performClick();
        assertEquals("1", info.preferences.getString("https://old.test/film-5/", ""));
        info.episodesContainer.performClick();
        Intent episodes = shadowOf(info).getNextStartedActivity();
        assertEquals(Episeod_Activity_TN.class.getName(), episodes.getComponent().getClassName());
        assertEquals(SITE + "/film-5/", episodes.getStringExtra("detailUrl"));
        assertEquals("sub", episodes.getStringExtra("type"));

        // a title page answering an error ends the spinner too
        info.baseUrl = "https://" + TnMfRoutes.tnHost("dood");
        Info_Activity_TN.loadDetails(info);
        assertEquals(View.VISIBLE, info.loadingProgress.getVisibility());
        assertTrue(waitFor(() -> info.loadingProgress.getVisibility() == View.GONE));
    }

    @Test
    public void episodesShowThePageRowsAndARowOpensItsServers() throws Exception {
        Episeod_Activity_TN episodes = start(Episeod_Activity_TN.class, intent(Episeod_Activity_TN.class,
                "8837158993453283198", SITE + "/img.jpg", "8837158950503610238", "Series 3",
                "8837158924733806462", SITE + "/series-3/", "8837158881784133502", "sub"), null);
        assertTrue(waitFor(() -> episodes.searchAdapter != null));
        assertEquals(0, episodes.searchAdapter.getItemCount());
        assertEquals(View.GONE, episodes.progressBar.getVisibility());

        // a row as EpisodeListCallback builds it (the page's rows are picked by hidden selectors)
        EpisodeListCallback callback = new EpisodeListCallback(episodes, new int[1], null, null);
        episodes.movieItems.add(new SearchableEpisodeItem("Episode 1", SITE + "/episode/1", "Series 3", SITE + "/img.jpg", "sub", SITE + "/series-3/"));
        new EpisodeAddTask(callback).run();
        RecyclerView rows = episodes.movieList;
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ((SearchableEpisodeAdapter.SearchEpisodeViewHolder) rows.findViewHolderForAdapterPosition(0)).cardView.performClick();
        Intent server = shadowOf(episodes).getNextStartedActivity();
        assertEquals(Server_Activity_TN.class.getName(), server.getComponent().getClassName());
        assertEquals("Episode 1", server.getStringExtra("8837156893214275454"));
        assertEquals(SITE + "/episode/1", server.getStringExtra("8837156850264602494"));
    }

    @Test
    public void episodesFromADeadHostShowTheErrorLayout() throws Exception {
        Episeod_Activity_TN episodes = start(Episeod_Activity_TN.class, intent(Episeod_Activity_TN.class,
                "8837158924733806462", "https://cm-dead.host.test/x", "8837158881784133502", "sub"), null);
        assertTrue(waitFor(() -> episodes.episodesContainer.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, episodes.progressBar.getVisibility());
        // and so does a page that answers an error
        Episeod_Activity_TN missing = start(Episeod_Activity_TN.class, intent(Episeod_Activity_TN.class,
                "8837158924733806462", "https://" + TnMfRoutes.tnHost("dood") + "/x", "8837158881784133502", "sub"), null);
        assertTrue(waitFor(() -> missing.episodesContainer.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, missing.progressBar.getVisibility());
    }

    @Test
    public void homePageAsAFragmentKeepsItsSpinnerAndItsButtonsOpenTheLists() throws Exception {
        HomeFragment home = show(new HomeFragment());
        assertEquals("8837151971181754238", home.seriesText.getText().toString());
        assertEquals(View.VISIBLE, home.loadingSpinner.getVisibility());

        home.title = "Home";
        new AllClickListener(new HomeDataCallback(home)).onClick(home.allText);
        Intent list = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(ListActivityJson_TN.class.getName(), list.getComponent().getClassName());

        ArrayList<SliderItem> slides = new ArrayList<>();
        slides.add(new SliderItem("Film 5", SITE + "/img.jpg", SITE + "/film-5/", "sub"));
        View page = (View) new HomeSliderAdapter(home.getActivity(), slides).instantiateItem(new FrameLayout(home.getActivity()), 0);
        page.findViewById(R.id.btn_watch).performClick();
        Intent info = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(Info_Activity_TN.class.getName(), info.getComponent().getClassName());
        assertEquals(SITE + "/film-5/", info.getStringExtra("detailUrl"));
        assertEquals("Film 5", ((TextView) page.findViewById(R.id.name_anime_viewpager)).getText().toString());
    }

    @Test
    public void homePageWhoseStatusOrHomeDataRequestFailsEndsItsSpinner() throws Exception {
        HomeFragment home = show(new HomeFragment());
        // the status address is hidden (its digits are no address), so the request fails
        await("the failed status request", () -> home.loadingSpinner.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.homeTitleLayout.getVisibility());
        // a status answer without the marker asks for home data, whose hidden address fails too
        home.loadingSpinner.setVisibility(View.VISIBLE);
        home.homeTitleLayout.setVisibility(View.GONE);
        new PreviewStatusCallback(home).onResponse(new JSONObject().put("8837154513802393470",
                new JSONArray().put(new JSONObject().put("8837154492327556990", "open"))));
        await("the failed home data request", () -> home.loadingSpinner.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.homeTitleLayout.getVisibility());
    }

    @Test
    public void homeRowsOfAPageWithFewerEntriesHoldNoBlankCards() throws Exception {
        HomeFragment home = show(new HomeFragment());
        cg.u_2 client = new cg.u_2();
        cg.w_2 page = new cg.w_2(new okhttp3.Request.Builder().url(SITE + "/films/").build());
        // the page's entries are picked by hidden selectors, which select none
        new GridPageCallback(home, new int[1], client, page).onResponse(null, client.b(page).execute().real);
        new SearchPageCallback(home, new int[1], client, page).onResponse(null, client.b(page).execute().real);
        assertTrue(home.episodeItems.isEmpty());
        assertTrue(home.nowItems.isEmpty());
        // an error answer to the now list's page ends the spinner
        home.loadingSpinner.setVisibility(View.VISIBLE);
        cg.w_2 missing = new cg.w_2(new okhttp3.Request.Builder().url("https://" + TnMfRoutes.tnHost("dood") + "/x").build());
        client.b(missing).f(new ScrapeCallback(home, new int[1], null, null));
        assertTrue(waitFor(() -> home.loadingSpinner.getVisibility() == View.GONE));
    }

    @Test
    public void homeEpisodePageWithNoEntryABrokenBodyOrAnErrorEndsTheSpinner() throws Exception {
        HomeFragment home = show(new HomeFragment());
        cg.u_2 client = new cg.u_2();
        // the page's entries are picked by hidden selectors, which select none
        cg.w_2 page = new cg.w_2(new okhttp3.Request.Builder().url(SITE + "/films/").build());
        new SearchPageCallback(home, new int[1], client, page).onResponse(null, client.b(page).execute().real);
        assertEquals(View.GONE, home.loadingSpinner.getVisibility());
        try (MockWebServer site = new MockWebServer()) {
            site.enqueue(new MockResponse().setBody("<html>" + "<p>Robot</p>".repeat(2000)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            cg.w_2 broken = new cg.w_2(new okhttp3.Request.Builder().url(site.url("/eps")).build());
            home.loadingSpinner.setVisibility(View.VISIBLE);
            new SearchPageCallback(home, new int[1], client, broken).onResponse(null, client.b(broken).execute().real);
        }
        assertEquals(View.GONE, home.loadingSpinner.getVisibility());
        assertEquals(View.VISIBLE, home.homeTitleLayout.getVisibility());
        cg.w_2 missing = new cg.w_2(new okhttp3.Request.Builder().url("https://" + TnMfRoutes.tnHost("dood") + "/x").build());
        home.loadingSpinner.setVisibility(View.VISIBLE);
        home.homeTitleLayout.setVisibility(View.GONE);
        new SearchPageCallback(home, new int[1], client, missing).onResponse(null, client.b(missing).execute().real);
        assertEquals(View.GONE, home.loadingSpinner.getVisibility());
        assertEquals(View.VISIBLE, home.homeTitleLayout.getVisibility());
    }

    @Test
    public void homePageLeftBeforeItsRequestsLastFailureIsNotShownOrCrashed() throws Exception {
        HomeFragment home = show(new HomeFragment());
        home.getParentFragmentManager().beginTransaction().remove(home).commitNow();
        assertNull(home.getActivity());
        // the fourth failure of a page request, after the page was left
        new ScrapeCallback(home, new int[]{3}, null, null).onFailure(null, new IOException("down"));
        new GridPageCallback(home, new int[]{3}, null, null).onFailure(null, new IOException("down"));
        new SearchPageCallback(home, new int[]{3}, null, null).onFailure(null, new IOException("down"));
    }
}
