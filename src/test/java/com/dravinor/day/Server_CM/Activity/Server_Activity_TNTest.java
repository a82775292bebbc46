package com.dravinor.day.Server_CM.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.hosts.ServerResponseListener;
import crypto.StringDecoder;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The TN server screen as an episode row opens it: with its host config in, it lists the episode
 * page's servers, follows each to its host's player page and lists the media address found there.
 */
@RunWith(RobolectricTestRunner.class)
public class Server_Activity_TNTest {
    MockWebServer web;
    ActivityController<Server_Activity_TN> screen;

    @Before
    public void serve() throws Exception {
        web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String base = "http://127.0.0.1:" + web.getPort();
                switch (request.getPath()) {
                    case "/episode/7":
                        return new MockResponse().setBody("<div class=WatchSectionContainer><div class=WatchSection>"
                                + "<div class=serversWatchSide><a data-link='" + base + "/watch/1'>Doodstream</a></div></div></div>");
                    case "/watch/1":
                        return new MockResponse().setBody("<iframe src='" + base + "/dood/e/abc'></iframe>");
                    case "/dood/e/abc":
                        return new MockResponse().setBody("<script>player.src('https://cdn.test/v/abc.mp4?t=1')</script>");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        web.start();
    }

    @After
    public void close() throws Exception {
        screen.pause().stop().destroy();
        web.shutdown();
    }

    @Test
    public void listsTheMediaAddressOfEachServersHost() throws Exception {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(8837156893214275454L), "Episode 7");
        intent.putExtra(StringDecoder.decode(8837156850264602494L), "http://127.0.0.1:" + web.getPort() + "/episode/7");
        intent.putExtra(StringDecoder.decode(8837156828789766014L), "Some Anime");
        screen = Robolectric.buildActivity(Server_Activity_TN.class, intent).setup();
        Server_Activity_TN activity = screen.get();

        JSONObject hosts = new JSONObject();
        for (String key : new String[]{"4shared", "Mp4upload", "ok.ru", "dood", "uqload", "streamtap", "voe.sx",
                "vadbam", "viidshar", "mixdrop", "streamhide", "dailymotion", "govad", "vidpro", "vidlook",
                "upstream", "filelions", "embedwish", "zidlions", "filemoon"}) {
            hosts.put(key, "https://" + key + ".mirror.test");
        }
        JSONObject config = new JSONObject().put("data", new org.json.JSONArray().put(hosts));
        new ServerResponseListener(activity).d(config);
        activity.readDomains(config);
        activity.loadServers();

        for (int i = 0; i < 400 && activity.serverList.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.serverList.size());
        assertEquals("https://cdn.test/v/abc.mp4?t=1", activity.serverList.get(0).uri);
        assertEquals("Some Anime", activity.serverList.get(0).name);
        assertEquals("Episode 7", activity.serverList.get(0).episode);
        assertEquals("http://127.0.0.1/", activity.serverList.get(0).referer);
        assertTrue(activity.serverList.get(0).serverName.endsWith("DO"));
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
    }
}
