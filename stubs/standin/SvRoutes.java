// Stand-in routes of server SV (page 11): its site's API (lists, search, settings, titles, episodes' servers), its server config (server_web_sr_pro.json) and the video hosts' pages; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

/**
 * SV's site (the AdCache field stardima) holds TITLES titles "Star Title n" (even n: series of
 * n % 4 + 2 episodes, type "tv"; odd n: films, type "sub", which Episeod lists as one entry), in
 * the plainest JSON forms SV's screens parse (the site's API is nowhere in the tree):
 * - /api/titles?sort=new&amp;page=N: PAGE cards {title, image, detailUrl, info "n|type", type}, none past the last;
 * - /api/search?q=W&amp;page=N: the titles holding the word, PAGE a page;
 * - /api/config: the settings Info applies (keys of core.AppConfig: the site, its token, and the
 *   keys under which a title's details hold genre, rating, year and duration);
 * - /api/title/N: the title's details under those keys, its "episodes" {title, url}, and a film's
 *   "servers";
 * - /api/episode/N/K: the episode's "servers" {name, url}, answered only with the app config's
 *   token (StartRoutes: authToken): an embed page, a file page, a Base64 embed of an uqload
 *   address (the server config rewrites its host to UQ_HOST) and a host that does not exist.
 * www.streamhub.example/files/server_web_sr_pro.json gives Server_Activity_SV's string fields: the
 * hosts' rewrites and the patterns that route each host; a field no stand-in host uses gets a
 * value that matches no address. The hosts answer a page holding a video address made from its path.
 */
public final class SvRoutes implements StandIn.Routes {
    public static final String SITE = "stardima";
    public static final String CONFIG_HOST = "www.streamhub.example";
    public static final String APP_TOKEN = "Bearer sv-app-token";
    public static final String EMBED_HOST = "sv-embed.host.test";
    public static final String FILES_HOST = "sv-files.host.test";
    public static final String UQ_HOST = "sv-uqload.host.test";
    public static final String CDN_HOST = "sv-cdn.host.test";
    /** Not registered: the stand-in refuses it, as a dead host. */
    public static final String DEAD_HOST = "sv-dead.host.test";
    public static final int TITLES = 40;
    public static final int PAGE = 12;

    /** The host fields of the rewrites (each "x" has xHost and most an xAltHost). */
    static final String[] HOSTS = {"dood", "ok", "uqload", "streamtape", "streamwish", "filelions"};
    /** The routing fields; those not named in register() match no address. */
    static final String[] ROUTES = {"extraHostPattern", "extraHostUrl", "directPlayPattern", "delayedPlayPattern",
            "fastPattern", "requestPattern", "userAgentPattern", "videoEmbedPattern", "cdnPattern", "proxyPattern",
            "mirrorHostPattern", "streamHostPattern", "retryPattern", "reserveHostPattern", "sourcePattern",
            "streamUrlPattern", "playlistPattern", "manifestPattern", "webViewPattern", "fallbackPattern", "postPattern",
            "loadAndParsePattern", "delayedMarker", "downloadPattern", "extractPattern", "fromHostPattern", "pagePattern",
            "embedSitePattern", "headersPattern", "resolverPattern", "vidmolyMarker", "genericPattern", "sendvidMarker",
            "cacheMarker", "httpPattern", "cacheLoadPattern", "baseUrlMarker", "glideMarker", "playerPattern",
            "alternatePattern", "titlePattern", "mediaPattern", "urlPattern", "delayPattern", "smartPattern",
            "fromUrlPattern", "jsonHostPattern", "mirrorMarker", "loadPattern", "jsonListPattern", "headerPattern",
            "extractorPattern", "refererPattern", "timeoutPattern"};

    @Override
    public void register(StandIn s) {
        String host = s.siteHost(SITE);
        String site = s.site(SITE);
        s.route(host, "/api/titles", ask -> StandIn.Answer.json(cards(site, "", ask.number("page", 1)).toString()));
        s.route(host, "/api/search", ask -> StandIn.Answer.json(
                cards(site, ask.param("q", "").toLowerCase(Locale.ROOT), ask.number("page", 1)).toString()));
        s.route(host, "/api/config", ask -> StandIn.Answer.json(new JSONObject()
                .put("domain", site).put("authToken", "Bearer sv-site").put("status", "status")
                .put("genre", "genres").put("rating", "score").put("year", "released").put("duration", "runtime")
                .toString()));
        s.route(host, "/api/title/", ask -> {
            int n = Integer.parseInt(ask.path.substring("/api/title/".length()));
            if (n < 1 || n > TITLES) {
                return new StandIn.Answer(404, "application/json", "{}");
            }
            JSONObject title = new JSONObject().put("story", "The story of " + name(n) + ".")
                    .put("genres", n % 3 == 0 ? "أكشن" : "دراما").put("score", (5 + n % 5) + "/10")
                    .put("released", String.valueOf(1990 + n)).put("runtime", (20 + n) + " min");
            JSONArray episodes = new JSONArray();
            for (int k = 1; n % 2 == 0 && k <= n % 4 + 2; k++) {
                episodes.put(new JSONObject().put("title", "الحلقة " + k).put("url", site + "/api/episode/" + n + "/" + k));
            }
            title.put("episodes", episodes);
            if (n % 2 == 1) {
                title.put("servers", servers("t" + n));
            }
            return StandIn.Answer.json(title.toString());
        });
        s.route(host, "/api/episode/", ask -> {
            if (!APP_TOKEN.equals(ask.headers.get("authorization"))) {
                return new StandIn.Answer(401, "application/json", "{}");
            }
            String key = "e" + ask.path.substring("/api/episode/".length()).replace('/', '-');
            return StandIn.Answer.json(new JSONObject().put("servers", servers(key)).toString());
        });
        s.route(CONFIG_HOST, "/files/server_web_sr_pro.json", ask -> {
            JSONObject config = new JSONObject();
            for (String route : ROUTES) {
                config.put(route, "no-such-host-" + route);
            }
            for (String name : HOSTS) {
                config.put(name + "Host", "https://sv-" + name + ".host.test");
                config.put(name + "AltHost", "https://alt-" + name + ".example");
            }
            config.put("sharedHost", "https://sv-shared.host.test").put("mp4uploadHost", "https://sv-mp4.host.test")
                    .put("voeHost", "https://sv-voe.host.test").put("oldHostA", "https://old-a.example")
                    .put("newHostA", "https://sv-a.host.test").put("oldHostB", "https://old-b.example")
                    .put("newHostB", "https://sv-b.host.test").put("oldVidloHost", "https://old-vidlo.example")
                    .put("newVidloHost", "https://sv-vidlo.host.test").put("blockedParts", "&ads=1")
                    .put("capturePattern", ".mp4")
                    .put("embedPagePattern", EMBED_HOST.replace(".", "\\."))
                    .put("filePattern", FILES_HOST.replace(".", "\\."))
                    .put("simplePattern", UQ_HOST.replace(".", "\\."))
                    .put("directMarker", DEAD_HOST);
            return StandIn.Answer.json(config.toString());
        });
        for (String page : new String[]{EMBED_HOST, FILES_HOST, UQ_HOST}) {
            s.route(page, "/", ask -> StandIn.Answer.html("<html><body><video><source src=\"https://" + CDN_HOST
                    + "/hls" + ask.path.replace(".html", "") + "/master.m3u8\"></video></body></html>"));
        }
        s.host(CDN_HOST);
    }

    public static String name(int n) {
        return "Star Title " + n;
    }

    /** Page `page` of the titles holding `word` ("" for all). */
    static JSONArray cards(String site, String word, int page) throws Exception {
        JSONArray cards = new JSONArray();
        int seen = 0;
        for (int n = 1; n <= TITLES; n++) {
            if (name(n).toLowerCase(Locale.ROOT).contains(word) && seen++ >= (page - 1) * PAGE && seen <= page * PAGE) {
                String type = n % 2 == 0 ? "tv" : "sub";
                cards.put(new JSONObject().put("title", name(n)).put("image", "https://" + CDN_HOST + "/posters/" + n + ".jpg")
                        .put("detailUrl", site + "/api/title/" + n).put("info", n + "|" + type).put("type", type));
            }
        }
        return cards;
    }

    /** An episode's (or film's) servers: an embed page, a file page, a Base64 uqload embed, a dead host. */
    static JSONArray servers(String key) throws Exception {
        String uqload = "https://uqload.io/embed-" + key + ".html&ads=1";
        return new JSONArray()
                .put(new JSONObject().put("name", "embed").put("url", "https://" + EMBED_HOST + "/e/" + key))
                .put(new JSONObject().put("name", "files").put("url", "https://" + FILES_HOST + "/f/" + key))
                .put(new JSONObject().put("name", "uqload").put("url",
                        Base64.getEncoder().encodeToString(uqload.getBytes(StandardCharsets.UTF_8))))
                .put(new JSONObject().put("name", "dead").put("url", "https://" + DEAD_HOST + "/d/" + key));
    }
}
