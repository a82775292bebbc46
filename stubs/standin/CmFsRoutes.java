// Stand-in routes of servers CM (page 5, site "anime4up") and FS (page 10, site "fasel"): their sites' lists, search, titles, episodes and servers, CM's server config and the video hosts' pages; registered in StandIn.PARTS.
package standin;

import org.json.JSONObject;

import java.util.Locale;

/**
 * The two sites in the plainest HTML forms their screens read (listeners/handlers
 * DetailResponseListener, search.QueryTextListener, handlers.DelayedAction, tasks.MovieLoadTask,
 * Episeod_Activity_CM/FS, e4.StatusCallback, u4.ServerCallback), computed from each request.
 * CM (anime4up): CM_TITLES titles a1... named CM_WORDS[n % 5] + " " + n, title n has 3 * n
 * episodes, EPISODES a page:
 * - /anime-list/page/N: page N of the catalogue (PAGE cards div.anime-card, an empty list past it);
 * - /?s=W: the cards whose title holds W, case aside;
 * - /anime/aN: the title's page (classes title, rate, date, category, time, story; its first
 *   episodes in div.episodes), /anime/aN/page/K/: its episodes page K (404 past the last);
 * - /episode/aN-K: the episode's servers (data-url): a direct video, an embed page (host named by
 *   candidateA of the config), a mirror page that wants a referer (candidateS), a dead host.
 * www.streamapp.example serves server_web_up_pro.json (the hosts' names); the embed and mirror
 * hosts answer a page holding a video address made from the page's path.
 * FS (fasel): FS_FILMS films m1... ("Fasel Film n") and FS_SERIES series s1... ("Fasel Anime n",
 * 1 + n % 3 seasons of 4 + n % 5 episodes):
 * - /movies/page/N: films page N (links holding an image, its data-src); a POST with action
 *   fillter_all_movies, categoryfilter and pagenum: series page pagenum;
 * - /page/N/?s=W: page N of the films and series whose name holds W;
 * - /movies/mN: the film's page (details as CM's, and its servers); /seasons/sN: the series' page
 *   (#seasonList of .seasonDiv with onclick "season(ID)", .title, img data-src); /?p=ID: season ID's
 *   page (div#epAll a); /episode/sN-S-K: an episode's servers (data-url, iframe): a direct video,
 *   an embed page, a dead host;
 * - fs-ads.host.test/wait: the page CountTimerWebView_FS shows (the config's sourceKey).
 */
public final class CmFsRoutes implements StandIn.Routes {
    public static final String CM_SITE = "anime4up";
    public static final String FS_SITE = "fasel";
    public static final String[] CM_WORDS = {"Sakura", "Kaze", "Hoshi", "Yama", "Umi"};
    public static final int CM_TITLES = 50;
    public static final int FS_FILMS = 40;
    public static final int FS_SERIES = 30;
    public static final int PAGE = 12;
    public static final int EPISODES = 10;
    public static final String CM_CONFIG_HOST = "www.streamapp.example";
    public static final String CM_EMBED_HOST = "cm-embed.host.test";
    public static final String CM_MIRROR_HOST = "cm-mirror.host.test";
    public static final String FS_EMBED_HOST = "fs-embed.host.test";
    public static final String FS_ADS_HOST = "fs-ads.host.test";
    public static final String CDN_HOST = "cmfs-cdn.host.test";
    /** Not registered: the stand-in refuses them, as dead hosts. */
    public static final String CM_DEAD_HOST = "cm-dead.host.test";
    public static final String FS_DEAD_HOST = "fs-dead.host.test";

    @Override
    public void register(StandIn s) {
        String cm = s.site(CM_SITE);
        String cmHost = s.siteHost(CM_SITE);
        s.route(cmHost, "/anime-list/page/", ask -> {
            int page = Integer.parseInt(ask.path.replaceAll("\\D", ""));
            StringBuilder html = new StringBuilder();
            for (int n = (page - 1) * PAGE + 1; n <= Math.min(page * PAGE, CM_TITLES); n++) {
                html.append(cmCard(cm, n));
            }
            return StandIn.Answer.html(doc(html));
        });
        s.route(cmHost, "/anime/", ask -> {
            String[] parts = ask.path.substring("/anime/".length()).split("/");
            int n = Integer.parseInt(parts[0].substring(1));
            int page = parts.length > 2 && parts[1].equals("page") ? Integer.parseInt(parts[2]) : 1;
            int episodes = 3 * n;
            if ((page - 1) * EPISODES >= episodes) {
                return new StandIn.Answer(404, "text/html", doc(new StringBuilder("not found")));
            }
            StringBuilder html = new StringBuilder();
            if (page == 1) {
                html.append(details(cmTitle(n), n));
            }
            html.append("<div class=\"episodes\">");
            for (int k = (page - 1) * EPISODES + 1; k <= Math.min(page * EPISODES, episodes); k++) {
                html.append("<a href=\"").append(cm).append("/episode/a").append(n).append('-').append(k)
                        .append("\">الحلقة ").append(k).append("</a>");
            }
            return StandIn.Answer.html(doc(html.append("</div>")));
        });
        s.route(cmHost, "/episode/", ask -> {
            String key = ask.path.substring("/episode/".length());
            return StandIn.Answer.html(doc(new StringBuilder()
                    .append(server("https://" + CDN_HOST + "/mp4/" + key + ".mp4"))
                    .append(server("https://" + CM_EMBED_HOST + "/e/" + key))
                    .append(server("https://" + CM_MIRROR_HOST + "/v/" + key))
                    .append(server("https://" + CM_DEAD_HOST + "/e/" + key))));
        });
        s.route(cmHost, "/", ask -> {
            String word = ask.param("s", null);
            if (word == null) {
                return new StandIn.Answer(404, "text/html", "");
            }
            StringBuilder html = new StringBuilder();
            for (int n = 1; n <= CM_TITLES; n++) {
                if (holds(cmTitle(n), word)) {
                    html.append(cmCard(cm, n));
                }
            }
            return StandIn.Answer.html(doc(html));
        });
        s.route(CM_CONFIG_HOST, "/app/uploads/server_web_up_pro.json", ask -> StandIn.Answer.json(new JSONObject()
                .put("candidateA", CM_EMBED_HOST)
                .put("candidateS", CM_MIRROR_HOST)
                .put("refererValue", "Origin")
                .put("hostValue", cm)
                .toString()));
        s.route(CM_EMBED_HOST, "/e/", StandIn.hlsEmbed(CDN_HOST));
        s.route(CM_MIRROR_HOST, "/v/", ask -> ask.headers.get("referer") == null
                ? new StandIn.Answer(403, "text/plain", "no referer")
                : StandIn.Answer.html("<html><script>var player = {file:\"https://" + CDN_HOST + "/mirror/"
                + ask.path.substring(3) + ".mp4\"};</script></html>"));

        String fs = s.site(FS_SITE);
        String fsHost = s.siteHost(FS_SITE);
        s.route(fsHost, "/movies/page/", ask -> {
            StringBuilder html = new StringBuilder();
            if ("fillter_all_movies".equals(ask.param("action", null))) {
                int page = ask.number("pagenum", 1);
                for (int n = (page - 1) * PAGE + 1; n <= Math.min(page * PAGE, FS_SERIES); n++) {
                    html.append(fsCard(fs, "s", n));
                }
            } else {
                int page = Integer.parseInt(ask.path.replaceAll("\\D", ""));
                for (int n = (page - 1) * PAGE + 1; n <= Math.min(page * PAGE, FS_FILMS); n++) {
                    html.append(fsCard(fs, "m", n));
                }
            }
            return StandIn.Answer.html(doc(html));
        });
        s.route(fsHost, "/page/", ask -> {
            int page = Integer.parseInt(ask.path.replaceAll("\\D", ""));
            String word = ask.param("s", "");
            int seen = 0;
            StringBuilder html = new StringBuilder();
            for (String kind : new String[]{"m", "s"}) {
                for (int n = 1; n <= (kind.equals("m") ? FS_FILMS : FS_SERIES); n++) {
                    if (!word.isEmpty() && holds(fsTitle(kind, n), word) && seen++ / PAGE == page - 1) {
                        html.append(fsCard(fs, kind, n));
                    }
                }
            }
            return StandIn.Answer.html(doc(html));
        });
        s.route(fsHost, "/movies/m", ask -> {
            int n = Integer.parseInt(ask.path.substring("/movies/m".length()));
            String key = "m" + n;
            return StandIn.Answer.html(doc(new StringBuilder(details(fsTitle("m", n), n)).append(fsServers(key))));
        });
        s.route(fsHost, "/seasons/s", ask -> {
            int n = Integer.parseInt(ask.path.substring("/seasons/s".length()));
            StringBuilder html = new StringBuilder(details(fsTitle("s", n), n)).append("<div id=\"seasonList\">");
            for (int season = 1; season <= 1 + n % 3; season++) {
                html.append("<div><div class=\"seasonDiv\" onclick=\"season(").append(n * 100 + season)
                        .append(")\"><img data-src=\"https://").append(CDN_HOST).append("/seasons/").append(n * 100 + season)
                        .append(".jpg\"><div class=\"title\">موسم ").append(season).append("</div></div></div>");
            }
            return StandIn.Answer.html(doc(html.append("</div>")));
        });
        s.route(fsHost, "/episode/", ask -> StandIn.Answer.html(doc(new StringBuilder(fsServers(ask.path.substring("/episode/".length()))))));
        s.route(fsHost, "/", ask -> {
            int id = ask.number("p", 0);
            int n = id / 100;
            int season = id % 100;
            if (n < 1 || n > FS_SERIES || season < 1 || season > 1 + n % 3) {
                return new StandIn.Answer(404, "text/html", "");
            }
            StringBuilder html = new StringBuilder("<div id=\"epAll\">");
            for (int k = 1; k <= 4 + n % 5; k++) {
                html.append("<a href=\"").append(fs).append("/episode/s").append(n).append('-').append(season).append('-').append(k)
                        .append("\">الحلقة ").append(k).append("</a>");
            }
            return StandIn.Answer.html(doc(html.append("</div>")));
        });
        s.route(FS_EMBED_HOST, "/e/", ask -> StandIn.Answer.html("<html><body><video src=\"https://" + CDN_HOST
                + "/fs/" + ask.path.substring(3) + ".m3u8\"></video></body></html>"));
        s.route(FS_ADS_HOST, "/wait", ask -> StandIn.Answer.html(doc(new StringBuilder("<p>stand-in page</p>"))));
        s.host(CDN_HOST);
    }

    static String cmTitle(int n) {
        return CM_WORDS[n % CM_WORDS.length] + " " + n;
    }

    static String fsTitle(String kind, int n) {
        return (kind.equals("m") ? "Fasel Film " : "Fasel Anime ") + n;
    }

    static boolean holds(String title, String word) {
        return title.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    static String doc(StringBuilder body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
    }

    static String cmCard(String site, int n) {
        return "<div class=\"anime-card\"><a href=\"" + site + "/anime/a" + n + "\" title=\"" + cmTitle(n)
                + "\"><img src=\"https://" + CDN_HOST + "/posters/a" + n + ".jpg\"></a></div>";
    }

    static String fsCard(String site, String kind, int n) {
        String path = kind.equals("m") ? "/movies/m" : "/seasons/s";
        return "<div class=\"postDiv\"><a href=\"" + site + path + n + "\"><img data-src=\"https://" + CDN_HOST
                + "/posters/" + kind + n + ".jpg\" alt=\"" + fsTitle(kind, n) + "\"></a></div>";
    }

    /** The details of a title page, in the classes both sites' Info screens read. */
    static String details(String title, int n) {
        String[] genres = {"Action", "Drama", "Comedy", "Sci-Fi", "Mystery"};
        return "<h1 class=\"title\">" + title + "</h1><span class=\"rate\">" + (5 + n % 5) + ".5</span><span class=\"date\">"
                + (2000 + n % 25) + "</span><span class=\"category\">" + genres[n % genres.length] + "</span><span class=\"time\">"
                + (20 + n % 40) + " min</span><p class=\"story\">The story of " + title + ".</p>";
    }

    static String server(String url) {
        return "<li data-url=\"" + url + "\">" + url.substring(8, url.indexOf('/', 8)) + "</li>";
    }

    static String fsServers(String key) {
        return "<ul>" + server("https://" + CDN_HOST + "/mp4/" + key + ".mp4") + server("https://" + FS_DEAD_HOST + "/e/" + key)
                + "</ul><iframe src=\"https://" + FS_EMBED_HOST + "/e/" + key + "\"></iframe>";
    }
}
