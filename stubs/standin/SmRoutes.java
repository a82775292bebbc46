// Stand-in routes of server SM (page 16): its site's pages (lists, search, settings, titles, season AJAX pages, episode pages), its server config and the video hosts' pages; registered in StandIn.PARTS.
package standin;

import org.json.JSONObject;

import java.util.Locale;

/**
 * SM's site (the AdCache field wecima) holds TITLES titles: "Series n" for even n (n % 3 + 1
 * seasons of 5 + n % 3 episodes), "Film n" for odd n, in the plainest HTML forms SM's screens
 * parse:
 * - GET /api/config: the settings Info_Activity_SM applies (keys of core.AppConfig);
 * - GET /list/?page_number=N (series) or ?page_no=N (films), /search?q=W: PAGE cards a page
 *   (a link holding an image), none past the last;
 * - GET /series/n, /watch/n: the title's texts (.story, .rate, .date, .time, .category), a
 *   series' season links (div.Seasons--Episodes div.List--Seasons--Episodes a, href "n-s"), a
 *   film's servers;
 * - GET /ajax/season/n-s/P/: the season's episodes, AJAX_PAGE links a page P (from 0), none past
 *   the last ("n" alone: season 1);
 * - GET /episode/n-s-e: the episode's servers (elements with data-url): a direct video, an embed
 *   page, a GoVed page (answered only with the config's referer), an uqload page and a host that
 *   does not exist.
 * servers.example serves server_web_sm.json: the referer and each host's opener of
 * Server_Activity_SM with its address prefix; the host pages hold a video address made from their
 * path.
 */
public final class SmRoutes implements StandIn.Routes {
    public static final String SITE = "wecima";
    public static final String CONFIG_HOST = "servers.example";
    public static final String CDN_HOST = "sm-cdn.host.test";
    public static final String EMBED_HOST = "sm-embed.host.test";
    public static final String GOVED_HOST = "sm-goved.host.test";
    public static final String UQLOAD_HOST = "sm-uqload.host.test";
    /** Not registered: the stand-in refuses it, as a dead host. */
    public static final String DEAD_HOST = "sm-dead.host.test";
    public static final int TITLES = 60;
    public static final int PAGE = 12;
    public static final int AJAX_PAGE = 4;

    @Override
    public void register(StandIn s) {
        String host = s.siteHost(SITE);
        String site = s.site(SITE);
        s.route(host, "/api/config", ask -> StandIn.Answer.json(new JSONObject().put("domain", site)
                .put("mainPath", "/").put("categoryPath", "/list/").put("searchPath", "/search?q=")
                .put("apiPath", "/api/").put("ajaxPath", "/ajax/season/").toString()));
        s.route(host, "/list/", ask -> {
            boolean series = ask.params.containsKey("page_number");
            int page = ask.number(series ? "page_number" : "page_no", 1);
            StringBuilder html = new StringBuilder("<html><body><div class=\"Grid\">");
            int found = 0;
            for (int n = series ? 2 : 1; n <= TITLES; n += 2) {
                if (found++ >= (page - 1) * PAGE && found <= page * PAGE) {
                    html.append(card(site, n));
                }
            }
            return StandIn.Answer.html(html.append("</div></body></html>").toString());
        });
        s.route(host, "/search", ask -> {
            String word = ask.param("q", "").toLowerCase(Locale.ROOT);
            StringBuilder html = new StringBuilder("<html><body><div class=\"Grid\">");
            for (int n = 1; n <= TITLES && !word.isEmpty(); n++) {
                if (name(n).toLowerCase(Locale.ROOT).contains(word)) {
                    html.append(card(site, n));
                }
            }
            return StandIn.Answer.html(html.append("</div></body></html>").toString());
        });
        s.route(host, "/series/", ask -> title(ask.path.substring(8), true));
        s.route(host, "/watch/", ask -> title(ask.path.substring(7), false));
        s.route(host, "/ajax/season/", ask -> {
            String[] parts = ask.path.substring(13).split("/");
            String[] ns = parts[0].split("-");
            int n = Integer.parseInt(ns[0]);
            int season = ns.length > 1 ? Integer.parseInt(ns[1]) : 1;
            int page = Integer.parseInt(parts[1]);
            StringBuilder html = new StringBuilder();
            for (int e = page * AJAX_PAGE + 1; e <= Math.min((page + 1) * AJAX_PAGE, episodes(n)); e++) {
                html.append("<a href=\"").append(site).append("/episode/").append(n).append('-').append(season)
                        .append('-').append(e).append("\">الحلقة ").append(e).append("</a>");
            }
            return StandIn.Answer.html(html.toString());
        });
        s.route(host, "/episode/", ask -> StandIn.Answer.html("<html><body>" + servers(ask.path.substring(9)) + "</body></html>"));
        s.route(CONFIG_HOST, "/files/server_web_sm.json", ask -> StandIn.Answer.json(new JSONObject()
                .put("refererUrl", site + "/")
                .put("openFetchPage", "https://" + EMBED_HOST + "/")
                .put("openGovedEmbed", "https://" + GOVED_HOST + "/")
                .put("openUqload", "https://" + UQLOAD_HOST + "/")
                .put("openRequesterSource", "https://" + DEAD_HOST + "/").toString()));
        for (String videoHost : new String[]{EMBED_HOST, GOVED_HOST, UQLOAD_HOST}) {
            s.route(videoHost, "/e/", ask -> {
                if (videoHost.equals(GOVED_HOST) && !(site + "/").equals(ask.headers.get("referer"))) {
                    return new StandIn.Answer(403, "text/html", "<html><body>forbidden</body></html>");
                }
                return StandIn.Answer.html("<html><body><video src=\"https://" + CDN_HOST + "/v/"
                        + ask.path.substring(3) + "-" + videoHost.split("\\.")[0] + ".mp4\"></video></body></html>");
            });
        }
        s.host(CDN_HOST);
    }

    static String name(int n) {
        return (n % 2 == 0 ? "Series " : "Film ") + n;
    }

    static int episodes(int n) {
        return 5 + n % 3;
    }

    static String card(String site, int n) {
        return "<a href=\"" + site + (n % 2 == 0 ? "/series/" : "/watch/") + n + "\"><img src=\"https://" + CDN_HOST
                + "/posters/" + n + ".jpg\" alt=\"" + name(n) + "\"><strong>" + name(n) + "</strong></a>";
    }

    /** A title's page: its texts, a series' season links, a film's servers. */
    static StandIn.Answer title(String id, boolean series) {
        int n = Integer.parseInt(id);
        if (n < 1 || n > TITLES || (n % 2 == 0) != series) {
            return new StandIn.Answer(404, "text/html", "<html><body>not found</body></html>");
        }
        StringBuilder html = new StringBuilder("<html><body><h1>").append(name(n)).append("</h1>")
                .append("<p class=\"story\">The story of ").append(name(n)).append(".</p>")
                .append("<span class=\"rate\">").append(5 + n % 5).append("</span>")
                .append("<span class=\"date\">").append(2000 + n % 25).append("</span>")
                .append("<span class=\"time\">").append(40 + n % 20).append(" min</span>")
                .append("<span class=\"category\">").append(n % 3 == 0 ? "دراما" : "أكشن").append("</span>");
        if (series) {
            html.append("<div class=\"Seasons--Episodes\"><div class=\"List--Seasons--Episodes\">");
            for (int season = 1; season <= n % 3 + 1; season++) {
                html.append("<a href=\"").append(n).append('-').append(season).append("\">موسم ").append(season).append("</a>");
            }
            html.append("</div></div>");
        } else {
            html.append(servers("film-" + n));
        }
        return StandIn.Answer.html(html.append("</body></html>").toString());
    }

    /** The servers of an episode or film: each element's data-url. */
    static String servers(String key) {
        StringBuilder html = new StringBuilder("<ul class=\"WatchServersList\">");
        html.append("<li data-url=\"https://").append(CDN_HOST).append("/v/").append(key).append(".mp4\">CDN</li>");
        for (String host : new String[]{EMBED_HOST, GOVED_HOST, UQLOAD_HOST, DEAD_HOST}) {
            html.append("<li data-url=\"https://").append(host).append("/e/").append(key).append("\">").append(host).append("</li>");
        }
        return html.append("</ul>").toString();
    }
}
