package com.dravinor.day.Server_CM.Activity;

import app.hosts.IframeResolveCallback;
import app.hosts.IgnoreErrorListenerB;
import app.hosts.Server2LinkCallback;
import app.hosts.Server2LinksListener;
import app.hosts.Server2PageCallback;
import com.android.volley.toolbox.JsonObjectRequest;

/**
 * The server screen of CM's TN series rows (anime.list2.ServerEpisodeAdapter: extras eps,
 * detailUrl, name). Its config comes in the other order (names by Server2LinksListener, then
 * domains by Server2ConfigListener, which starts loadServers); then the series page
 * (Server2PageCallback), each episode page's servers (Server2LinkCallback) and each server's host
 * (IframeResolveCallback). The host callbacks read the domains as *BaseUrl and the names as *Host.
 */
public class Server2_Activity_TN extends Server_Activity_TN {
    /** The tab the screen shows (a single list). */
    public static int tabIndex = 0;

    public String detailUrl;
    /** The episode page loadEpisode lists the servers of. */
    public String episodeLink;

    public String doodBaseUrl, fourSharedBaseUrl, okBaseUrl, uqloadBaseUrl, mp4uploadBaseUrl,
            streamtapeBaseUrl, voeBaseUrl, streamwishBaseUrl, filelionsBaseUrl, filemoonBaseUrl;
    public String okHost, fourSharedHost, mp4uploadHost, uqloadHost, streamtapeHost,
            dailymotionHost, doodHost, vadbamHost, voeHost, viidshareHost, mixdropHost,
            streamwishHost, govadHost, vidproHost, vidlookHost, upstreamHost, streamfileHost;

    @Override
    public void readExtras() {
        episodeName = animeSlug = getIntent().getStringExtra("eps");
        detailUrl = pageUrl = getIntent().getStringExtra("detailUrl");
        animeName = animeTitle = getIntent().getStringExtra("name");
        imageUrl = animeImage = episodeIndex = "";
    }

    @Override
    public void loadConfig() {
        requestQueue.add(new JsonObjectRequest(NAMES_CONFIG_URL, new Server2LinksListener(this), new IgnoreErrorListenerB()));
    }

    /** Started by Server2ConfigListener once the domains are in. */
    public static void loadServers(Server2_Activity_TN activity) {
        activity.doodBaseUrl = activity.doodDomain;
        activity.fourSharedBaseUrl = activity.fourSharedDomain;
        activity.okBaseUrl = activity.okRuDomain;
        activity.uqloadBaseUrl = activity.uqloadDomain;
        activity.mp4uploadBaseUrl = activity.mp4uploadDomain;
        activity.streamtapeBaseUrl = activity.streamtapeDomain;
        activity.voeBaseUrl = activity.voeDomain;
        activity.streamwishBaseUrl = activity.embedwishDomain;
        activity.filelionsBaseUrl = activity.zidlionsDomain;
        activity.filemoonBaseUrl = activity.filemoonDomain;
        activity.okHost = activity.okRuName;
        activity.fourSharedHost = activity.fourSharedName;
        activity.mp4uploadHost = activity.mp4uploadName;
        activity.uqloadHost = activity.uqloadName;
        activity.streamtapeHost = activity.streamtapeName;
        activity.dailymotionHost = activity.dailymotionName;
        activity.doodHost = activity.doodName;
        activity.vadbamHost = activity.vadbamName;
        activity.voeHost = activity.voeName;
        activity.viidshareHost = activity.viidsharName;
        activity.mixdropHost = activity.mixdropName;
        activity.streamwishHost = activity.streamhideName;
        activity.govadHost = activity.govadName;
        activity.vidproHost = activity.vidproName;
        activity.vidlookHost = activity.vidlookName;
        activity.upstreamHost = activity.upstreamName;
        activity.streamfileHost = activity.filelionsName;
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = new cg.w_2.a_2().url(activity.detailUrl).build();
        client.b(request).f(new Server2PageCallback(activity, new int[]{0}, client, request));
    }

    /** The servers of episodeLink (Server2LinkCallback). */
    public static void loadEpisode(Server2_Activity_TN activity) {
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = new cg.w_2.a_2().url(activity.episodeLink).build();
        client.b(request).f(new Server2LinkCallback(activity, new int[]{0}, client, request));
    }

    /** Resolves serverLink, the link of the server labelled label, to its host (IframeResolveCallback). */
    public static void addServer(Server2_Activity_TN activity, String label) {
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = new cg.w_2.a_2().url(activity.serverLink).build();
        client.b(request).f(new IframeResolveCallback(activity, new int[]{0}, client, request, label));
    }

    public static void handleSource(Server2_Activity_TN activity, String html, String url) {
        handleResponse(activity, html, url);
    }

    public static void parseVidProSource(Server2_Activity_TN activity, String html, String url) {
        activity.addMedia(html, "VP", url);
    }

    public static void parseVidlookSource(Server2_Activity_TN activity, String html, String url) {
        activity.addMedia(html, "VL", url);
    }

    public static void parseUpstreamSource(Server2_Activity_TN activity, String html, String url) {
        activity.addMedia(html, "US", url);
    }

    public static void parseStreamfileSource(Server2_Activity_TN activity, String html, String url) {
        activity.addMedia(html, "SF", url);
    }

    public void loadOkRu(String url, String domain) {
        playOkRu(url, domain);
    }

    public void loadDood(String url, String domain) {
        playDood(url, domain);
    }

    public void loadDailymotion(String url) {
        playDailymotion(url);
    }
}
