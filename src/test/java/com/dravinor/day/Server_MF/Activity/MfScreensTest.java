package com.dravinor.day.Server_MF.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.net.UsersDbHelper;

import com.dravinor.day.MyApplication;
import com.dravinor.day.Server_PM.Activity.OlderScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The oldest server MF under the application class its Info and Server screens cast to (the root
 * MyApplication), each screen started with the intent its opener sends (its keys hidden, so their
 * digits).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MfScreensTest extends OlderScreens {
    static final String SITE = "https://mf.site.test";

    @Test
    public void listPostsItsPageAndACardOpensInfoWhichKeepsAFavourite() throws Exception {
        List_Activity_MF list = start(List_Activity_MF.class, intent(List_Activity_MF.class, "-589081040396357", "Series",
                "-589106810200133", SITE, "-589605026406469", SITE + "/api/list",
                "-589141169938501", "7", "-589205594447941", "new", "-589252839088197", "all"), "-589300083728453");
        assertTrue(waitFor(() -> list.adapter != null));
        assertEquals(20, list.adapter.getItemCount());
        assertEquals(SITE + "-588960781312069title/1", list.items.get(0).fullUrl);

        Intent open = list.adapter.info(list.items.get(2));
        assertEquals(Info_Activity_MF.class.getName(), open.getComponent().getClassName());
        assertEquals("Mf 3", open.getStringExtra("-582428136054853"));
        Info_Activity_MF info = start(Info_Activity_MF.class, open, null);
        assertEquals("Mf 3", info.movieNameText.getText().toString());
        assertEquals("tag5", info.dataFourth);
        info.favoriteImage.performClick();
        assertEquals(1, new UsersDbHelper(info).getAllUsers().size());
    }

    @Test
    public void aPageAnsweringAnErrorEndsTheSpinnerAndIsAskedAgainOnTheNextScroll() throws Exception {
        Intent opened = intent(List_Activity_MF.class, "-589106810200133", SITE, "-589605026406469", SITE + "/api/none",
                "-589141169938501", "7", "-589205594447941", "new", "-589252839088197", "all");
        List_Activity_MF failed = start(List_Activity_MF.class, opened, "-589300083728453");
        assertTrue("the error answer", waitFor(() -> failed.loadMoreProgressBar.getVisibility() == View.GONE));
        List_Activity_MF list = start(List_Activity_MF.class, new Intent(opened).putExtra("-589605026406469", SITE + "/api/list"), "-589300083728453");
        assertTrue(waitFor(() -> list.adapter != null));

        list.getIntent().putExtra("-589605026406469", SITE + "/api/none");
        list.recyclerView.scrollBy(0, 100000);
        assertEquals(2, list.page);
        assertTrue("the second page's error", waitFor(() -> list.page == 1 && list.progressBar.getVisibility() == View.GONE));
        list.getIntent().putExtra("-589605026406469", SITE + "/api/list");
        list.recyclerView.scrollBy(0, -1);
        assertTrue("the second page", waitFor(() -> list.adapter.getItemCount() == 40));
        assertEquals("Mf 21", list.items.get(20).title);
    }

    @Test
    public void episodesListAndFilterTheFormAnswerAndARowOpensItsServers() throws Exception {
        Episeod_Activity_MF episodes = start(Episeod_Activity_MF.class, intent(Episeod_Activity_MF.class,
                "-579846860709957", SITE + "/episodes", "-580121738616901", "", "-579803911036997", "watch", "-579881220448325", "4"), null);
        assertTrue(waitFor(() -> episodes.adapter != null));
        assertEquals(4, episodes.adapter.getItemCount());
        episodes.adapter.searchFilter.filter("Episode 2");
        assertTrue(waitFor(() -> episodes.adapter.getItemCount() == 1));

        episodes.epsRv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        episodes.epsRv.layout(0, 0, 480, 2000);
        episodes.epsRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent server = shadowOf(episodes).getNextStartedActivity();
        assertEquals(Server_Activity_MF.class.getName(), server.getComponent().getClassName());
        assertEquals("https://mf-embed.host.test/e/4-2", server.getStringExtra("-594492699189317"));
    }

    @Test
    public void serverScreenFailsOnItsHiddenListAndOpensAHostsVideo() throws Exception {
        Intent intent = intent(Server_Activity_MF.class, "-594475519320133", "Episode 2", "-594492699189317", "https://mf-embed.host.test/e/4-2");
        Server_Activity_MF server = start(Server_Activity_MF.class, intent, null);
        assertTrue(waitFor(() -> server.progressBar.getVisibility() == View.GONE));
        assertEquals(0, server.items.size());

        Server_Activity_MF.fetchAndOpen(server, server.episodeUrl);
        assertTrue(waitFor(() -> server.resolvedUrl != null));
        Intent player = shadowOf(server).getNextStartedActivity();
        assertEquals("https://mf-embed.host.test/media/4-2.mp4", player.getData().toString());
        // with no app for video the tap says so
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        int toasts = ShadowToast.shownToastCount();
        Server_Activity_MF.fetchAndOpen(server, server.episodeUrl);
        assertTrue("the toast", waitFor(() -> ShadowToast.shownToastCount() == toasts + 1));
    }
}
