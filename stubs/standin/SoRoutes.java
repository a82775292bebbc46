// Stand-in routes of server SO (page 7): its site's API (settings, list, search, episodes), its server config and the video hosts' pages; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * SO's site (the AdCache field seedrama) holds TITLES titles "Seed n مترجم": a series ("tv", 3 +
 * n % 4 episodes) for even n, a film ("movie") for odd n, in the plainest JSON forms SO's screens
 * parse:
 * - GET /api/config: the settings Info_Activity_SO applies (keys of core.AppConfig);
 * - GET /api/list/OFFSET/: PAGE items from the offset, none past the last; GET /api/search/W/:
 *   the items whose title holds the word. An item: title, image, detailUrl ("title-n"), type,
 *   year, episodeCount, description, genres, jsonSource (a film's servers, a series' none);
 * - GET /api/episodes/title-n/: a series' episodes, each with its servers (title, jsonSource).
 * A title's or episode's servers: an embed page, a mirror of it (the config's replacement pair
 * maps it onto the embed host), an uqload address (mapped onto the config's uqload host), a GoVed
 * page (answered only with the config's GoVed host as the referer) and a host that does not exist.
 * config.example serves server_web_so.json: each host's keyword and address (keywords no address
 * holds for the hosts not served). The host pages hold a video address made from their path.
 */
public final class SoRoutes implements StandIn.Routes {
    public static final String SITE = "seedrama";
    public static final String CONFIG_HOST = "config.example";
    public static final String CDN_HOST = "so-cdn.host.test";
    public static final String EMBED_HOST = "so-embed.host.test";
    public static final String MIRROR_HOST = "so-mirror.host.test";
    public static final String GOVED_HOST = "so-goved.host.test";
    public static final String UQLOAD_HOST = "so-uqload.host.test";
    /** Not registered: the stand-in refuses it, as a dead host. */
    public static final String DEAD_HOST = "so-dead.host.test";
    public static final int TITLES = 50;
    public static final int PAGE = 21;

    /** The keyword fields of Server_Activity_SO that pick a host's resolver, and the address fields its mapping reads. */
    static final String[] KEYWORDS = {"delayedKeyword", "embedKeywordE0", "embedKeywordZ", "embedKeywordI",
            "embedKeywordF", "embedKeywordY", "uqloadKeyword", "embedKeywordR0", "embedKeywordRunUi", "embedKeywordG",
            "embedKeywordJ0", "vidmolyKeyword", "embedKeywordE", "sendvidKeyword", "embedKeywordA0", "embedKeywordC0",
            "embedKeywordG0", "embedKeywordT", "embedKeywordP", "embedKeywordQ", "embedKeywordS", "embedKeywordJ",
            "embedKeywordM", "embedKeywordD0", "embedKeywordV", "embedKeywordB", "embedKeywordC", "embedKeywordF0",
            "embedKeywordK", "embedKeywordX", "embedKeywordN", "embedKeywordH", "embedKeywordD", "embedKeywordK0",
            "embedKeywordL", "embedKeywordA", "embedKeywordU", "embedKeywordR", "embedKeywordO", "embedKeywordI0",
            "embedKeywordH0"};
    static final String[] HOSTS = {"streamwishHost", "streamtapeHost", "voeHost", "doodHost", "uqloadHost", "okHost",
            "filelionsHost", "streamwishHostOld", "fourSharedHost", "streamtapeHostOld", "doodHostOld",
            "uqloadHostOld", "okHostOld", "filelionsHostOld", "mp4uploadHost", "replaceFromB", "replaceToB"};

    @Override
    public void register(StandIn s) {
        String host = s.siteHost(SITE);
        String site = s.site(SITE);
        s.route(host, "/api/config", ask -> StandIn.Answer.json(new JSONObject().put("mainUrl", site)
                .put("homeUrl", site + "/").put("icon", site + "/icon.png").put("sourceName", SITE).toString()));
        s.route(host, "/api/list/", ask -> {
            int offset = Integer.parseInt(ask.path.substring(10).replace("/", ""));
            JSONArray items = new JSONArray();
            for (int n = offset + 1; n <= Math.min(offset + PAGE, TITLES); n++) {
                items.put(item(n));
            }
            return StandIn.Answer.json(items.toString());
        });
        s.route(host, "/api/search/", ask -> {
            String word = URLDecoder.decode(ask.path.substring(12).replace("/", ""), StandardCharsets.UTF_8)
                    .toLowerCase(Locale.ROOT);
            JSONArray items = new JSONArray();
            for (int n = 1; n <= TITLES && !word.isEmpty(); n++) {
                if (name(n).toLowerCase(Locale.ROOT).contains(word)) {
                    items.put(item(n));
                }
            }
            return StandIn.Answer.json(items.toString());
        });
        s.route(host, "/api/episodes/title-", ask -> {
            int n = Integer.parseInt(ask.path.substring(20).replace("/", ""));
            if (n < 1 || n > TITLES || n % 2 == 1) {
                return new StandIn.Answer(404, "application/json", "[]");
            }
            JSONArray episodes = new JSONArray();
            for (int e = 1; e <= episodes(n); e++) {
                episodes.put(new JSONObject().put("title", "الحلقة " + e).put("jsonSource", servers(n + "-" + e)));
            }
            return StandIn.Answer.json(episodes.toString());
        });
        s.route(CONFIG_HOST, "/uploads/server_web_so.json", ask -> {
            JSONObject config = new JSONObject();
            for (String field : KEYWORDS) {
                config.put(field, "kw-" + field);
            }
            for (String field : HOSTS) {
                config.put(field, "https://" + field.toLowerCase(Locale.ROOT) + ".host.test");
            }
            return StandIn.Answer.json(config.put("embedKeywordK", EMBED_HOST).put("embedKeywordM", GOVED_HOST)
                    .put("uqloadKeyword", UQLOAD_HOST).put("embedKeywordX", DEAD_HOST)
                    .put("uqloadHost", "https://" + UQLOAD_HOST).put("govedHost", site + "/")
                    .put("replaceFromA", "https://" + MIRROR_HOST).put("replaceToA", "https://" + EMBED_HOST).toString());
        });
        for (String videoHost : new String[]{EMBED_HOST, GOVED_HOST, UQLOAD_HOST}) {
            s.route(videoHost, "/", ask -> {
                if (videoHost.equals(GOVED_HOST) && !(site + "/").equals(ask.headers.get("referer"))) {
                    return new StandIn.Answer(403, "text/html", "<html><body>forbidden</body></html>");
                }
                return StandIn.Answer.html("<html><body><video src=\"https://" + CDN_HOST + "/v"
                        + ask.path.replace('/', '-').replace(".html", "") + "-" + videoHost.split("\\.")[0]
                        + ".mp4\"></video></body></html>");
            });
        }
        s.host(CDN_HOST);
    }

    static String name(int n) {
        return "Seed " + n + " مترجم";
    }

    static int episodes(int n) {
        return 3 + n % 4;
    }

    static JSONObject item(int n) throws Exception {
        boolean series = n % 2 == 0;
        return new JSONObject().put("title", name(n)).put("image", "https://" + CDN_HOST + "/posters/" + n + ".jpg")
                .put("detailUrl", "title-" + n).put("type", series ? "tv" : "movie").put("year", String.valueOf(2000 + n % 25))
                .put("episodeCount", String.valueOf(series ? episodes(n) : 1))
                .put("description", "The story of Seed " + n + ".").put("genres", n % 3 == 0 ? "دراما" : "رومانسي")
                .put("jsonSource", series ? new JSONArray() : servers("film-" + n));
    }

    /** The servers of an episode or film: {"url"} each. */
    public static JSONArray servers(String key) throws Exception {
        JSONArray servers = new JSONArray();
        for (String url : new String[]{"https://" + EMBED_HOST + "/e/" + key, "https://" + MIRROR_HOST + "/m/" + key,
                "https://uqload.com/embed-" + key + ".html", "https://" + GOVED_HOST + "/e/" + key,
                "https://" + DEAD_HOST + "/e/" + key}) {
            servers.put(new JSONObject().put("url", url));
        }
        return servers;
    }
}
