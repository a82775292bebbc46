// Stand-in routes of server SA (page 20): its site's API (lists, search, titles, episodes), the episodes' encrypted server lists, its server config and the video hosts' pages; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import tgio.rncryptor.RNCryptorNative;

/**
 * SA's site (the AdCache field animeslayer) holds TITLES titles "Slayer Anime n" (n % 4 + 2
 * episodes each), in the forms Server_SA's screens parse (the site's own API is nowhere in the
 * tree):
 * - /v1/anime?offset=O&limit=L[&search=W]: the titles from O on (those holding the word), a JSON
 *   array, only with the client's key headers (Client-Id, Client-Secret);
 * - /v1/anime/N: the title's details; /v1/anime/N/episodes: its episodes, each with the
 *   addresses of its watch and download server lists;
 * - /v1/episodes/N/E/watch and /download: the lists, RNCryptor data (the RNCryptorNative
 *   stand-in) under the password of server_web_sa_pro.json: a direct video, a file host, a link
 *   host and a host that does not exist (their prefixes in the config); the download list, a
 *   direct video.
 * The file and link hosts answer a page holding a video address made from the page's path.
 */
public final class SaRoutes implements StandIn.Routes {
    public static final String SITE = "animeslayer";
    public static final String CONFIG_HOST = "www.video-portal.example";
    public static final String FILES_HOST = "sa-files.host.test";
    public static final String LINKS_HOST = "sa-links.host.test";
    public static final String CDN_HOST = "sa-cdn.host.test";
    /** Not registered: the stand-in refuses it, as a dead host. */
    public static final String DEAD_HOST = "sa-dead.host.test";
    public static final String CLIENT_ID = "animeslayer-android";
    public static final String CLIENT_SECRET = "animeslayer-client-secret";
    public static final int TITLES = 50;

    public final String password = UUID.randomUUID().toString();

    @Override
    public void register(StandIn s) {
        String host = s.siteHost(SITE);
        String site = s.site(SITE);
        s.route(host, "/v1/anime", ask -> {
            if (ask.path.equals("/v1/anime")) {
                if (!CLIENT_ID.equals(ask.headers.get("client-id")) || !CLIENT_SECRET.equals(ask.headers.get("client-secret"))) {
                    return new StandIn.Answer(403, "application/json", "{\"message\":\"invalid client\"}");
                }
                String word = ask.param("search", "").toLowerCase(Locale.ROOT);
                int offset = ask.number("offset", 0);
                int limit = ask.number("limit", 20);
                JSONArray page = new JSONArray();
                int seen = 0;
                for (int n = 1; n <= TITLES && page.length() < limit; n++) {
                    if (name(n).toLowerCase(Locale.ROOT).contains(word) && seen++ >= offset) {
                        page.put(new JSONObject().put("title", name(n)).put("image", "https://" + CDN_HOST + "/posters/" + n + ".jpg")
                                .put("detailUrl", site + "/v1/anime/" + n));
                    }
                }
                return StandIn.Answer.json(page.toString());
            }
            String[] parts = ask.path.substring("/v1/anime/".length()).split("/");
            int n = Integer.parseInt(parts[0]);
            if (parts.length == 1) {
                return StandIn.Answer.json(new JSONObject().put("story", "The story of " + name(n) + ".")
                        .put("domain", site).put("posterPath", "https://" + CDN_HOST + "/posters/" + n + ".jpg")
                        .put("ratingValue", (6 + n % 4) + "/10").put("genreValue", n % 2 == 0 ? "أكشن" : "مغامرة").toString());
            }
            JSONArray episodes = new JSONArray();
            for (int e = 1; e <= n % 4 + 2; e++) {
                episodes.put(new JSONObject().put("title", "الحلقة " + e)
                        .put("url1", site + "/v1/episodes/" + n + "/" + e + "/watch")
                        .put("url2", site + "/v1/episodes/" + n + "/" + e + "/download"));
            }
            return StandIn.Answer.json(episodes.toString());
        });
        s.route(host, "/v1/episodes/", ask -> {
            String[] parts = ask.path.substring("/v1/episodes/".length()).split("/");
            String key = parts[0] + "-" + parts[1];
            JSONArray servers = new JSONArray();
            if (parts[2].equals("watch")) {
                servers.put(server("direct", "https://" + CDN_HOST + "/mp4/" + key + ".mp4"))
                        .put(server("files", "https://" + FILES_HOST + "/f/" + key))
                        .put(server("links", "https://" + LINKS_HOST + "/l/" + key))
                        .put(server("dead", "https://" + DEAD_HOST + "/x/" + key));
            } else {
                servers.put(server("download", "https://" + CDN_HOST + "/dl/" + key + ".mp4"));
            }
            byte[] data = new RNCryptorNative().encrypt(servers.toString(), password);
            return StandIn.Answer.text(new String(data, StandardCharsets.US_ASCII));
        });
        s.route(CONFIG_HOST, "/Portal/uploads/server_web_sa_pro.json", ask -> StandIn.Answer.json(new JSONObject()
                .put("key", password)
                .put("hostL", "https://" + FILES_HOST + "/f/")
                .put("hostT", "https://" + LINKS_HOST + "/l/")
                .put("hostX", "https://" + DEAD_HOST + "/")
                .toString()));
        s.route(FILES_HOST, "/f/", ask -> StandIn.Answer.html("<html><body><video src=\"https://" + CDN_HOST
                + "/files/" + ask.path.substring(3) + ".mp4\"></video></body></html>"));
        s.route(LINKS_HOST, "/l/", ask -> StandIn.Answer.html("<html><script>var sources=[{file:\"https://" + CDN_HOST
                + "/hls/" + ask.path.substring(3) + "/index.m3u8\"}];</script></html>"));
        s.host(CDN_HOST);
    }

    public static String name(int n) {
        return "Slayer Anime " + n;
    }

    static JSONObject server(String name, String url) throws Exception {
        return new JSONObject().put("name", name).put("url", url);
    }
}
