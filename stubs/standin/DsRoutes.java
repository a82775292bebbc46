// Stand-in routes of server DS (page 6): its site's API (lists, search, settings, title details with episodes, an episode's servers), its server config and the video hosts' pages; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * DS's site (the AdCache field dramaslayer) holds TITLES titles "Drama Slayer n" (ids d1...) in
 * the plainest forms DS's screens parse, each API answer only with the Client-Id and
 * Client-Secret headers of the site's settings:
 * - GET /api/config: the settings Info_Activity_DS applies (keys of core.AppConfig);
 * - GET /api/dramas?offset=N&limit=L: L titles from offset N, a JSON array;
 * - GET /api/search?offset=N&q=W&limit=L: the titles holding the word, from offset N;
 * - POST /api/episodes, form json={"drama_id": ID}: the title's details and its episodes (n + 2);
 * - POST /api/servers, form watch=EPISODE: the episode's servers: a direct video, an embed page
 *   and a host that does not exist (the one API call the code sends without the client headers).
 * files.example serves server_web_ds.json (the form's address parts); the embed host answers a
 * page holding a video address made from the page's path.
 */
public final class DsRoutes implements StandIn.Routes {
    public static final String SITE = "dramaslayer";
    public static final String CONFIG_HOST = "files.example";
    public static final String EMBED_HOST = "ds-embed.host.test";
    public static final String CDN_HOST = "ds-cdn.host.test";
    /** Not registered: the stand-in refuses it, as a dead host. */
    public static final String DEAD_HOST = "ds-dead.host.test";
    public static final String CLIENT_ID = "dramaslayer-app";
    public static final String CLIENT_SECRET = "dramaslayer-secret";
    public static final int TITLES = 50;

    @Override
    public void register(StandIn s) {
        String host = s.siteHost(SITE);
        String site = s.site(SITE);
        s.route(host, "/api/config", ask -> StandIn.Answer.json(new JSONObject()
                .put("mainUrl", site).put("pathEps", "/api/episodes").put("dramaIdKey", "drama_id")
                .put("clientId", CLIENT_ID).put("clientSecret", CLIENT_SECRET)
                .put("extraInfo", "info").put("extraText", "text").toString()));
        s.route(host, "/api/", ask -> {
            if (ask.path.startsWith("/api/servers")) {
                String key = ask.param("watch", "").replaceAll("^.*/watch/", "").replace('/', '-');
                return StandIn.Answer.json(new JSONArray()
                        .put("https://" + CDN_HOST + "/mp4/" + key + ".mp4")
                        .put("https://" + EMBED_HOST + "/e/" + key)
                        .put("https://" + DEAD_HOST + "/e/" + key).toString());
            }
            if (!CLIENT_ID.equals(ask.headers.get("client-id")) || !CLIENT_SECRET.equals(ask.headers.get("client-secret"))) {
                return new StandIn.Answer(401, "application/json", "{\"message\":\"unknown client\"}");
            }
            if (ask.path.startsWith("/api/dramas") || ask.path.startsWith("/api/search")) {
                String word = ask.param("q", "").toLowerCase(Locale.ROOT);
                int offset = ask.number("offset", 0);
                int limit = ask.number("limit", 21);
                JSONArray page = new JSONArray();
                int found = 0;
                for (int n = 1; n <= TITLES && page.length() < limit; n++) {
                    JSONObject item = item(n);
                    if (item.getString("title").toLowerCase(Locale.ROOT).contains(word) && found++ >= offset) {
                        page.put(item);
                    }
                }
                return StandIn.Answer.json(page.toString());
            }
            if (ask.path.startsWith("/api/episodes")) {
                String id = new JSONObject(ask.param("json", "{}")).optString("drama_id");
                if (!id.matches("d\\d+")) {
                    return new StandIn.Answer(404, "application/json", "{\"message\":\"no such title\"}");
                }
                int n = Integer.parseInt(id.substring(1));
                JSONArray episodes = new JSONArray();
                for (int k = 1; k <= n + 2; k++) {
                    episodes.put(new JSONObject().put("episode", "الحلقة " + k).put("link", site + "/watch/" + id + "/" + k));
                }
                return StandIn.Answer.json(new JSONObject().put("story", "The story of Drama Slayer " + n + ".")
                        .put("rate", String.valueOf(5 + n % 5)).put("date", String.valueOf(2000 + n % 25))
                        .put("time", (40 + n % 20) + " min").put("category", n % 2 == 0 ? "دراما" : "كوميديا")
                        .put("episodes", episodes).toString());
            }
            return new StandIn.Answer(404, "application/json", "{}");
        });
        s.route(CONFIG_HOST, "/app/uploads/server_web_ds.json", ask -> StandIn.Answer.json(new JSONObject()
                .put("baseUrl", site).put("pathSuffix", "/api/servers").put("formFieldName", "watch")
                .toString()));
        s.route(EMBED_HOST, "/e/", StandIn.hlsEmbed(CDN_HOST));
        s.host(CDN_HOST);
    }

    /** A title of the site, number n. */
    static JSONObject item(int n) throws Exception {
        return new JSONObject().put("title", "Drama Slayer " + n)
                .put("image", "https://" + CDN_HOST + "/posters/d" + n + ".jpg").put("detailUrl", "d" + n);
    }
}
