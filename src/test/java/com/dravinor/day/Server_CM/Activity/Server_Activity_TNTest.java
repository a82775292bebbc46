package com.dravinor.day.Server_CM.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dravinor.day.Server_PM.Activity.OlderScreens;

import app.hosts.FourSharedSourceCallback;
import app.hosts.GovadSourceCallback;
import app.hosts.Mp4UploadCallback;
import app.hosts.StreamHideCallback;
import app.hosts.StreamHideCallback2;
import app.hosts.StreamTapeCallback;
import app.hosts.StreamTapeSourceCallback;
import app.hosts.VadbamSourceCallback;
import app.hosts.VcSourceCallback;
import app.hosts.ViidshareSourceCallback;
import app.hosts.VoeSourceCallback;
import app.hosts.VoeSourceCallback2;
import media.MediaLoader;
import models.ServerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TnMfRoutes;

/**
 * The TN server screen as an episode row opens it (FilteredEpisodeClickListener's keys, their
 * digits): its host config in from the stand-in, it lists the episode page's servers, each the media
 * address of its host's player page.
 */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_TNTest extends OlderScreens {
    @Test
    public void listsTheMediaAddressOfEachServersHost() throws Exception {
        Server_Activity_TN screen = start(Server_Activity_TN.class, intent(Server_Activity_TN.class, "8837156893214275454", "Episode 1",
                "8837156850264602494", "https://cima4u.site.test/episode/series-3-1/", "8837156828789766014", "Series 3"), null);
        assertTrue(waitFor(() -> withText(screen.recyclerView, "سيرفر :  DO") != null && withText(screen.recyclerView, "سيرفر :  OK") != null));
        assertEquals(2, screen.serverList.size());
        for (ServerItem server : screen.serverList) {
            assertEquals("https://tn-cdn.host.test/hls/series-3-1/master.m3u8", server.uri);
            assertEquals("Series 3", server.name);
            assertEquals("Episode 1", server.episode);
            assertEquals(server.serverName.endsWith("DO") ? "https://tn-dood.host.test/" : "https://tn-okru.host.test/", server.referer);
        }
        assertEquals(View.GONE, screen.loadingView.getVisibility());
    }

    /** A host page that answers 404 stops the spinner, through each host callback's error path. */
    @Test
    public void aHostPageThatCannotLoadHidesTheSpinner() throws Exception {
        Server2_Activity_TN screen = start(Server2_Activity_TN.class, intent(Server2_Activity_TN.class,
                "eps", "1", "detailUrl", "https://cima4u.site.test/series-3/", "name", "Series 3"), null);
        assertTrue(waitFor(() -> screen.serverList.size() == 2));
        String page = "https://" + TnMfRoutes.tnHost("dood") + "/missing";
        for (k2.b_2 host : new k2.b_2[] {new FourSharedSourceCallback(screen, page), new StreamHideCallback(screen, page),
                new Mp4UploadCallback(screen, page), new VadbamSourceCallback(screen, page), new ViidshareSourceCallback(screen, page),
                new StreamHideCallback2(screen, page), new VcSourceCallback(screen, page), new GovadSourceCallback(screen, page)}) {
            screen.loadingView.setVisibility(View.VISIBLE);
            new g2.c_2<>(new g2.c_2.a_2<>(page)).c(host);
            await(host.getClass().getSimpleName(), () -> screen.loadingView.getVisibility() == View.GONE);
        }
        // the same page, without a media address, through the list callbacks' onError
        for (app.media.ListCallback list : new app.media.ListCallback[] {new StreamTapeSourceCallback(screen, page), new StreamTapeCallback(screen, page)}) {
            screen.loadingView.setVisibility(View.VISIBLE);
            MediaLoader.load(page, list);
            await(list.getClass().getSimpleName(), () -> screen.loadingView.getVisibility() == View.GONE);
        }
        // a voe page whose sources script holds no hls entry; one that does gives the address up to its closing quote
        for (k2.b_2 voe : new k2.b_2[] {new VoeSourceCallback(screen, page), new VoeSourceCallback2(screen, page)}) {
            screen.loadingView.setVisibility(View.VISIBLE);
            voe.f("<script>var sources = {};</script>");
            assertEquals(voe.getClass().getSimpleName(), View.GONE, screen.loadingView.getVisibility());
            voe.f("<script>var sources = {'hls': 'https://tn-cdn.host.test/v.m3u8', 'video_height': 720};</script>");
            assertEquals("https://tn-cdn.host.test/v.m3u8", screen.serverList.get(screen.serverList.size() - 1).uri);
        }
    }

    /** An episode or series page that answers an error stops the spinner. */
    @Test
    public void aServerPageAnsweringAnErrorHidesTheSpinner() throws Exception {
        String missing = "https://" + TnMfRoutes.tnHost("dood") + "/missing";
        Server_Activity_TN episode = start(Server_Activity_TN.class, intent(Server_Activity_TN.class, "8837156893214275454", "Episode 1",
                "8837156850264602494", missing, "8837156828789766014", "Series 3"), null);
        Server2_Activity_TN series = start(Server2_Activity_TN.class, intent(Server2_Activity_TN.class,
                "eps", "1", "detailUrl", missing, "name", "Series 3"), null);
        await("episode page", () -> episode.loadingView.getVisibility() == View.GONE);
        await("series page", () -> series.loadingView.getVisibility() == View.GONE);
        assertTrue(episode.serverList.isEmpty() && series.serverList.isEmpty());
    }
}
