package com.dravinor.day.Server_CM.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dravinor.day.Server_PM.Activity.OlderScreens;

import models.ServerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
