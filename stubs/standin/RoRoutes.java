// Stand-in routes of server RO (page 9): its site's lists, search, titles and episode servers, its server config and the video hosts' pages; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * RO's site (the AdCache field animezid) holds TITLES titles: odd n the film "Zid Film n", even n
 * the series "Zid Series n" (1 + n % 3 seasons of 4 + n % 5 episodes), in the forms Server_RO's
 * screens parse (the site's own pages are nowhere in the tree):
 * - /movies/list and /series/list?page=N (the films, the series), /search?q=W&page=N (the titles
 *   holding the word): PAGE cards a page, each a link holding an image;
 * - /title/N: the title's page, its values in data-key elements, its seasons (.tab-seasons li)
 *   and each season's episodes (.tab-episodes[data-serie] a);
 * - /watch/N/S/E: the episode's servers, a JSON array: a direct video, a mirror embed page, a
 *   video page and a host that does not exist (their prefixes in server_web_zd_pro.json).
 * The mirror and video hosts answer a page holding a video address made from the page's path.
 */
public final class RoRoutes implements StandIn.Routes {
    public static final String SITE = "animezid";
    public static final String CONFIG_HOST = "config.example";
    public static final String MIRROR_HOST = "ro-mirror.host.test";
    public static final String VIDEO_HOST = "ro-video.host.test";
    public static final String CDN_HOST = "ro-cdn.host.test";
    /** Not registered: the stand-in refuses it, as a dead host. */
    public static final String DEAD_HOST = "ro-dead.host.test";
    public static final int TITLES = 40;
    public static final int PAGE = 12;

    @Override
    public void register(StandIn s) {
        String host = s.siteHost(SITE);
        String site = s.site(SITE);
        s.route(host, "/movies/list", ask -> cards(site, kind(1), ask.number("page", 1)));
        s.route(host, "/series/list", ask -> cards(site, kind(0), ask.number("page", 1)));
        s.route(host, "/search", ask -> {
            String word = ask.param("q", "").toLowerCase(Locale.ROOT);
            List<Integer> found = new ArrayList<>();
            for (int n = 1; n <= TITLES; n++) {
                if (!word.isEmpty() && name(n).toLowerCase(Locale.ROOT).contains(word)) {
                    found.add(n);
                }
            }
            return cards(site, found, ask.number("page", 1));
        });
        s.route(host, "/title/", ask -> StandIn.Answer.html(title(site, Integer.parseInt(ask.path.substring(7)))));
        s.route(host, "/watch/", ask -> {
            String key = ask.path.substring(7).replace('/', '-');
            return StandIn.Answer.json(new JSONArray()
                    .put(server("direct", "https://" + CDN_HOST + "/mp4/" + key + ".mp4"))
                    .put(server("mirror", "https://" + MIRROR_HOST + "/e/" + key))
                    .put(server("video", "https://" + VIDEO_HOST + "/v/" + key))
                    .put(server("dead", "https://" + DEAD_HOST + "/p/" + key)).toString());
        });
        s.route(CONFIG_HOST, "/uploads/server_web_zd_pro.json", ask -> StandIn.Answer.json(new JSONObject()
                .put("mirrorLink", "https://" + MIRROR_HOST + "/e/")
                .put("videoUrl", "https://" + VIDEO_HOST + "/v/")
                .put("server_player", "https://" + DEAD_HOST + "/")
                .toString()));
        s.route(MIRROR_HOST, "/e/", StandIn.hlsEmbed(CDN_HOST));
        s.route(VIDEO_HOST, "/v/", ask -> StandIn.Answer.html("<html><script>player.setup({file:\"https://" + CDN_HOST
                + "/video/" + ask.path.substring(3) + ".mp4\"});</script></html>"));
        s.host(CDN_HOST);
    }

    public static String name(int n) {
        return (n % 2 == 1 ? "Zid Film " : "Zid Series ") + n;
    }

    public static int seasons(int n) {
        return 1 + n % 3;
    }

    public static int episodes(int n) {
        return 4 + n % 5;
    }

    /** The titles of one kind: 1 the films, 0 the series. */
    static List<Integer> kind(int odd) {
        List<Integer> titles = new ArrayList<>();
        for (int n = 1; n <= TITLES; n++) {
            if (n % 2 == odd) {
                titles.add(n);
            }
        }
        return titles;
    }

    /** Page N of the titles as cards (none past the last page). */
    static StandIn.Answer cards(String site, List<Integer> titles, int page) {
        StringBuilder html = new StringBuilder("<html><body><div class=\"posts\">");
        for (int i = (page - 1) * PAGE; i >= 0 && i < titles.size() && i < page * PAGE; i++) {
            int n = titles.get(i);
            html.append("<a href=\"/title/").append(n).append("\" title=\"").append(name(n)).append("\"><img src=\"https://")
                    .append(CDN_HOST).append("/posters/").append(n).append(".jpg\" alt=\"").append(name(n)).append("\"></a>");
        }
        return StandIn.Answer.html(html.append("</div></body></html>").toString());
    }

    static String title(String site, int n) {
        boolean film = n % 2 == 1;
        StringBuilder html = new StringBuilder("<html><body><h1>").append(name(n)).append("</h1><ul class=\"info\">");
        String[][] values = {{"mainId", site + (film ? "/watch/" + n + "/1/1" : "/title/" + n)},
                {"value1", film ? "أفلام" : "مسلسلات"}, {"value2", (5 + n % 5) + "/10"}, {"value3", String.valueOf(2000 + n % 25)},
                {"value4", (80 + n) + " min"}, {"value5", "The story of " + name(n) + "."}, {"value6", film ? "movie" : "series"}};
        for (String[] value : values) {
            html.append("<li data-key=\"").append(value[0]).append("\">").append(value[1]).append("</li>");
        }
        html.append("</ul>");
        if (!film) {
            html.append("<ul class=\"tab-seasons\">");
            for (int season = 1; season <= seasons(n); season++) {
                html.append("<li data-serie=\"").append(season).append("\">الموسم ").append(season).append("</li>");
            }
            html.append("</ul>");
            for (int season = 1; season <= seasons(n); season++) {
                html.append("<div class=\"tab-episodes\" data-serie=\"").append(season).append("\">");
                for (int e = 1; e <= episodes(n); e++) {
                    html.append("<a href=\"").append(site).append("/watch/").append(n).append('/').append(season).append('/')
                            .append(e).append("\">الحلقة ").append(e).append("</a>");
                }
                html.append("</div>");
            }
        }
        return html.append("</body></html>").toString();
    }

    static JSONObject server(String name, String url) throws Exception {
        return new JSONObject().put("name", name).put("url", url);
    }
}
