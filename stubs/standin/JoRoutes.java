// Stand-in routes of server JO (page 21): its site's lists, search, titles, episodes and servers, its server config and the video hosts' pages; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;
import java.util.UUID;

/**
 * JO's site (the AdCache field animewitcher) holds TITLES titles "Witcher Anime n" (ids a1...)
 * and CARTOONS titles "Witcher Cartoon n" (ids c1...), in the forms Server_JO's screens parse:
 * - POST /documents:runQuery, body {"limit", "startAfter"}: the anime after that id, a JSON array;
 * - GET /1/indexes/cartoon/browse and POST /1/indexes/anime/query (body "query"): Algolia's
 *   {"hits": [...]}, only with the key headers;
 * - GET /documents/anime/ID: the title; /episodes: its episodes (n * 10 for an, n * 3 for cn);
 *   /episodes/K: the episode's servers (with the cookie of the server config): a direct video,
 *   an embed page, a GoVed page and a host that does not exist.
 * www.streamhub.example serves server_web_jo_pro.json (the hosts' prefixes); the embed and GoVed
 * hosts answer a page holding the video's address made from the page's path.
 */
public final class JoRoutes implements StandIn.Routes {
    public static final String SITE = "animewitcher";
    public static final String CONFIG_HOST = "www.streamhub.example";
    public static final String EMBED_HOST = "jo-embed.host.test";
    public static final String GOVED_HOST = "jo-goved.host.test";
    public static final String CDN_HOST = "jo-cdn.host.test";
    /** Not registered: the stand-in refuses it, as a dead host. */
    public static final String DEAD_HOST = "jo-dead.host.test";
    public static final int TITLES = 60;
    public static final int CARTOONS = 30;

    public final String cookie = "jo_session=" + UUID.randomUUID();

    @Override
    public void register(StandIn s) {
        String host = s.siteHost(SITE);
        String site = s.site(SITE);
        s.route(host, "/documents:runQuery", ask -> {
            JSONObject body = new JSONObject(ask.body.isEmpty() ? "{}" : ask.body);
            int limit = body.optInt("limit", 20);
            String after = body.optString("startAfter", "");
            int from = after.isEmpty() ? 1 : Integer.parseInt(after.substring(1)) + 1;
            JSONArray page = new JSONArray();
            for (int n = from; n <= TITLES && n < from + limit; n++) {
                page.put(item(site, "a", n));
            }
            return StandIn.Answer.json(page.toString());
        });
        s.route(host, "/1/indexes/", ask -> {
            if (ask.headers.get("x-algolia-api-key") == null || ask.headers.get("x-algolia-application-id") == null) {
                return new StandIn.Answer(403, "application/json", "{\"message\":\"Invalid API key\"}");
            }
            JSONArray hits = new JSONArray();
            if (ask.path.startsWith("/1/indexes/cartoon/browse")) {
                for (int n = 1; n <= CARTOONS; n++) {
                    hits.put(item(site, "c", n));
                }
            } else if (ask.path.startsWith("/1/indexes/anime/query")) {
                String word = new JSONObject(ask.body).optString("query").toLowerCase(Locale.ROOT);
                for (String kind : new String[]{"a", "c"}) {
                    for (int n = 1; n <= (kind.equals("a") ? TITLES : CARTOONS); n++) {
                        JSONObject item = item(site, kind, n);
                        if (!word.isEmpty() && item.getString("title").toLowerCase(Locale.ROOT).contains(word)) {
                            hits.put(item);
                        }
                    }
                }
            } else {
                return new StandIn.Answer(404, "application/json", "{\"message\":\"Index does not exist\"}");
            }
            return StandIn.Answer.json(new JSONObject().put("hits", hits).toString());
        });
        s.route(host, "/documents/anime/", ask -> {
            String[] parts = ask.path.substring("/documents/anime/".length()).split("/");
            String id = parts[0];
            int n = Integer.parseInt(id.substring(1));
            int episodes = id.startsWith("a") ? n * 10 : n * 3;
            if (parts.length == 1) {
                JSONObject title = item(site, id.substring(0, 1), n);
                title.put("story", "The story of " + title.getString("title") + ".");
                title.put("category", id.startsWith("a") ? "أنمي" : "كرتون");
                title.put("studio", "Studio " + (n % 7 + 1));
                title.put("releaseYear", String.valueOf(2000 + n % 25));
                title.put("ageRating", n % 2 == 0 ? "PG-13" : "G");
                title.put("urlPrefix", site);
                title.put("urlSuffix", "/episodes");
                return StandIn.Answer.json(title.toString());
            }
            if (parts.length == 2) {
                JSONArray list = new JSONArray();
                for (int k = 1; k <= episodes; k++) {
                    list.put(new JSONObject().put("id", String.valueOf(k)).put("title", "الحلقة " + k));
                }
                return StandIn.Answer.json(list.toString());
            }
            if (!cookie.equals(ask.headers.get("cookie"))) {
                return new StandIn.Answer(403, "text/plain", "no session");
            }
            String key = id + "-" + parts[2];
            JSONArray servers = new JSONArray()
                    .put(new JSONObject().put("name", "direct").put("url", "https://" + CDN_HOST + "/mp4/" + key + ".mp4"))
                    .put(new JSONObject().put("name", "embed").put("url", "https://" + EMBED_HOST + "/e/" + key))
                    .put(new JSONObject().put("name", "goved").put("url", "https://" + GOVED_HOST + "/embed-" + key + ".html"))
                    .put(new JSONObject().put("name", "dead").put("url", "https://" + DEAD_HOST + "/e/" + key));
            return StandIn.Answer.json(servers.toString());
        });
        s.route(CONFIG_HOST, "/app/uploads/server_web_jo_pro.json", ask -> StandIn.Answer.json(new JSONObject()
                .put("primaryEmbedUrl", "https://" + EMBED_HOST + "/e/")
                .put("goVedEmbedUrl", "https://" + GOVED_HOST + "/embed-")
                .put("embedReferer", site + "/")
                .put("referer", site + "/")
                .put("cookie", cookie)
                .toString()));
        s.route(EMBED_HOST, "/e/", ask -> StandIn.Answer.html("<html><body><video><source src=\"https://" + CDN_HOST
                + "/hls/" + ask.path.substring(3) + "/master.m3u8\" type=\"application/x-mpegURL\"></video></body></html>"));
        s.route(GOVED_HOST, "/embed-", ask -> StandIn.Answer.html("<html><script>var player = {file:\"https://" + CDN_HOST
                + "/goved/" + ask.path.substring(7).replace(".html", "") + ".mp4\"};</script></html>"));
        s.host(CDN_HOST);
    }

    /** A title of the site: kind "a" (anime) or "c" (cartoon), number n. */
    static JSONObject item(String site, String kind, int n) throws Exception {
        String id = kind + n;
        return new JSONObject()
                .put("id", id)
                .put("title", (kind.equals("a") ? "Witcher Anime " : "Witcher Cartoon ") + n)
                .put("image", "https://" + CDN_HOST + "/posters/" + id + ".jpg")
                .put("detailUrl", site + "/documents/anime/" + id);
    }
}
