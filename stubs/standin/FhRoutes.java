// Stand-in routes of server FH (page 19): its site's lists, search, titles and watch pages, its server config (server_web_fh.json) and the video hosts' pages; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * FH's site (the AdCache field ifushaar) holds TITLES films "Fushaar Film n", in the forms
 * Server_FH's screens parse (the site's own pages are nowhere in the tree):
 * - /movies/page/N: PAGE cards (links holding an image), none past the last page;
 * - /page/N/?s=W: the films holding the word, SEARCH a page;
 * - /film/N/: the film's page, its values in data-key elements, "watch" its watch page;
 * - /watch/N: the film's servers, a JSON array: a direct video, an embed host, a file host and a
 *   host that does not exist (their prefixes in server_web_fh.json).
 * The embed and file hosts answer a page holding a video address made from the page's path.
 */
public final class FhRoutes implements StandIn.Routes {
    public static final String SITE = "ifushaar";
    public static final String CONFIG_HOST = "www.config-server.example";
    public static final String EMBED_HOST = "fh-embed.host.test";
    public static final String FILES_HOST = "fh-files.host.test";
    public static final String CDN_HOST = "fh-cdn.host.test";
    /** Not registered: the stand-in refuses it, as a dead host. */
    public static final String DEAD_HOST = "fh-dead.host.test";
    public static final int TITLES = 45;
    public static final int PAGE = 15;
    public static final int SEARCH = 10;

    @Override
    public void register(StandIn s) {
        String host = s.siteHost(SITE);
        String site = s.site(SITE);
        s.route(host, "/movies/page/", ask -> {
            int page = Integer.parseInt(ask.path.substring("/movies/page/".length()).replace("/", ""));
            StringBuilder html = new StringBuilder("<html><body>");
            for (int n = (page - 1) * PAGE + 1; n >= 1 && n <= TITLES && n <= page * PAGE; n++) {
                html.append(card(n));
            }
            return StandIn.Answer.html(html.append("</body></html>").toString());
        });
        s.route(host, "/page/", ask -> {
            int page = Integer.parseInt(ask.path.substring("/page/".length()).replace("/", ""));
            String word = ask.param("s", "").toLowerCase(Locale.ROOT);
            StringBuilder html = new StringBuilder("<html><body>");
            int seen = 0;
            for (int n = 1; n <= TITLES; n++) {
                if (!word.isEmpty() && name(n).toLowerCase(Locale.ROOT).contains(word)
                        && seen++ >= (page - 1) * SEARCH && seen <= page * SEARCH) {
                    html.append(card(n));
                }
            }
            return StandIn.Answer.html(html.append("</body></html>").toString());
        });
        s.route(host, "/film/", ask -> {
            int n = Integer.parseInt(ask.path.substring("/film/".length()).replace("/", ""));
            return StandIn.Answer.html("<html><body><h1>" + name(n) + "</h1>"
                    + "<span data-key=\"genre\">" + (n % 2 == 0 ? "دراما" : "كوميديا") + "</span>"
                    + "<span data-key=\"rating\">" + (5 + n % 5) + "/10</span>"
                    + "<span data-key=\"year\">" + (1990 + n) + "</span>"
                    + "<span data-key=\"duration\">" + (90 + n) + " min</span>"
                    + "<p data-key=\"story\">The story of " + name(n) + ".</p>"
                    + "<a data-key=\"watch\" href=\"#\">" + site + "/watch/" + n + "</a></body></html>");
        });
        s.route(host, "/watch/", ask -> {
            String key = "f" + ask.path.substring("/watch/".length());
            return StandIn.Answer.json(new JSONArray()
                    .put(server("direct", "https://" + CDN_HOST + "/mp4/" + key + ".mp4"))
                    .put(server("embed", "https://" + EMBED_HOST + "/e/" + key))
                    .put(server("files", "https://" + FILES_HOST + "/f/" + key))
                    .put(server("dead", "https://" + DEAD_HOST + "/d/" + key)).toString());
        });
        s.route(CONFIG_HOST, "/uploads/server_web_fh.json", ask -> StandIn.Answer.json(new JSONObject()
                .put("value1", "https://" + EMBED_HOST + "/e/")
                .put("value14", "https://" + FILES_HOST + "/f/")
                .put("value11", "https://" + DEAD_HOST + "/")
                .put("headerName", "X-Requested-With")
                .put("headerValue", "XMLHttpRequest")
                .toString()));
        s.route(EMBED_HOST, "/e/", StandIn.hlsEmbed(CDN_HOST));
        s.route(FILES_HOST, "/f/", ask -> StandIn.Answer.html("<html><script>jwplayer().setup({file:\"https://" + CDN_HOST
                + "/files/" + ask.path.substring(3) + ".mp4\"});</script></html>"));
        s.host(CDN_HOST);
    }

    public static String name(int n) {
        return "Fushaar Film " + n;
    }

    static String card(int n) {
        return "<a href=\"/film/" + n + "/\"><img src=\"https://" + CDN_HOST + "/posters/" + n + ".jpg\" alt=\"" + name(n) + "\"></a>";
    }

    static JSONObject server(String name, String url) throws Exception {
        return new JSONObject().put("name", name).put("url", url);
    }
}
