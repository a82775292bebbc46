// Stand-in routes of server HB (page 13): its site's lists, search, titles, seasons and watch pages (their videos only with the config's cookie), and the keys of the app's config that Server_HB reads; registered in StandIn.PARTS.
package standin;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

/**
 * HB's site (the AdCache field animhq) holds TITLES titles: odd n the movie "HQ Movie n"
 * (/movies/N), even n the series "HQ Series n" with 1 + n % 3 seasons (/series/N, /series/N-S)
 * of 3 + n % 4 episodes, in the forms Server_HB's screens parse (the site's own pages are nowhere
 * in the tree):
 * - /browse?page=N: PAGE cards (div.flex-item, the page's flex_item), none past the last page;
 *   /?s=W: the titles holding the word, in cards too;
 * - a title's page: its values in data-key elements; a season's page also its episodes (div.episodes
 *   a, each with its watch page in data-watch) and its series' other seasons
 *   (div.serie-related-container a, with an image and a title);
 * - with the cookie that the app's config gives (configA + configG + configH + configL, Base64), a
 *   movie's page and an episode's watch page also hold their videos: two on CDN_HOST (the config's
 *   domain filter) and one elsewhere. The last episode of a season has its watch page on a host
 *   that does not exist.
 */
public final class HbRoutes implements StandIn.Routes {
    public static final String SITE = "animhq";
    public static final String CDN_HOST = "hb-cdn.host.test";
    public static final String ADS_HOST = "hb-ads.host.test";
    /** Not registered: the stand-in refuses it, as a dead host. */
    public static final String DEAD_HOST = "hb-dead.host.test";
    public static final int TITLES = 40;
    public static final int PAGE = 12;
    public static final String COOKIE = "hb_session=" + UUID.randomUUID();

    /** The keys of the app's config that Server_HB reads (StartRoutes puts them in). */
    public static void config(JSONObject config, String site) throws Exception {
        String cookie = Base64.getEncoder().encodeToString(COOKIE.getBytes(StandardCharsets.UTF_8));
        int quarter = cookie.length() / 4;
        config.put("configA", cookie.substring(0, quarter)).put("configG", cookie.substring(quarter, 2 * quarter))
                .put("configH", cookie.substring(2 * quarter, 3 * quarter)).put("configL", cookie.substring(3 * quarter))
                .put("configE", "3").put("configF", "2").put("configK", "1").put("networkFlag", "0")
                .put("domainFilter", CDN_HOST).put("referer", site + "/");
    }

    @Override
    public void register(StandIn s) {
        String host = s.siteHost(SITE);
        String site = s.site(SITE);
        s.route(host, "/browse", ask -> {
            int page = ask.number("page", 1);
            StringBuilder html = new StringBuilder("<html><body>");
            for (int n = (page - 1) * PAGE + 1; n >= 1 && n <= TITLES && n <= page * PAGE; n++) {
                html.append(card(site, n));
            }
            return StandIn.Answer.html(html.append("</body></html>").toString());
        });
        s.route(host, "/", ask -> {
            String word = ask.param("s", "").toLowerCase(Locale.ROOT);
            if (!ask.path.equals("/") || word.isEmpty()) {
                return new StandIn.Answer(404, "text/html", "");
            }
            StringBuilder html = new StringBuilder("<html><body>");
            for (int n = 1; n <= TITLES; n++) {
                if (name(n).toLowerCase(Locale.ROOT).contains(word)) {
                    html.append(card(site, n));
                }
            }
            return StandIn.Answer.html(html.append("</body></html>").toString());
        });
        s.route(host, "/movies/", ask -> {
            int n = Integer.parseInt(ask.path.substring("/movies/".length()));
            return StandIn.Answer.html("<html><body>" + details(n) + (COOKIE.equals(ask.headers.get("cookie")) ? videos("m" + n) : "")
                    + "</body></html>");
        });
        s.route(host, "/series/", ask -> {
            String[] key = ask.path.substring("/series/".length()).split("-");
            int n = Integer.parseInt(key[0]);
            int season = key.length > 1 ? Integer.parseInt(key[1]) : 1;
            StringBuilder html = new StringBuilder("<html><body>").append(details(n)).append("<div class=\"episodes\">");
            for (int e = 1; e <= 3 + n % 4; e++) {
                String episode = n + "-" + season + "-" + e;
                String watch = (e == 3 + n % 4 ? "https://" + DEAD_HOST : site) + "/watch/" + episode;
                html.append("<a href=\"").append(site).append("/episode/").append(episode).append("\" data-watch=\"")
                        .append(watch).append("\">الحلقة ").append(e).append("</a>");
            }
            html.append("</div><div class=\"serie-related-container\">");
            for (int other = 2; other <= 1 + n % 3; other++) {
                html.append("<a href=\"").append(site).append("/series/").append(n).append('-').append(other)
                        .append("\"><img src=\"https://").append(CDN_HOST).append("/posters/").append(n).append('-').append(other)
                        .append(".jpg\"><h1>الموسم ").append(other).append("</h1></a>");
            }
            return StandIn.Answer.html(html.append("</div></body></html>").toString());
        });
        s.route(host, "/watch/", ask -> StandIn.Answer.html("<html><body>"
                + (COOKIE.equals(ask.headers.get("cookie")) ? videos(ask.path.substring("/watch/".length())) : "") + "</body></html>"));
        s.host(CDN_HOST);
        s.host(ADS_HOST);
    }

    public static String name(int n) {
        return (n % 2 == 1 ? "HQ Movie " : "HQ Series ") + n;
    }

    /** The address of a title's page. */
    public static String page(String site, int n) {
        return site + (n % 2 == 1 ? "/movies/" : "/series/") + n;
    }

    static String card(String site, int n) {
        return "<div class=\"flex-item\"><a href=\"" + page(site, n) + "\"><img src=\"https://" + CDN_HOST + "/posters/" + n
                + ".jpg\" alt=\"" + name(n) + "\"></a></div>";
    }

    static String details(int n) {
        return "<h1>" + name(n) + "</h1><span data-key=\"genre\">" + (n % 2 == 1 ? "أفلام" : "مسلسلات") + "</span>"
                + "<span data-key=\"rating\">" + (6 + n % 4) + "/10</span><span data-key=\"year\">" + (2005 + n % 18) + "</span>"
                + "<span data-key=\"duration\">" + (40 + n) + " min</span><p data-key=\"story\">The story of " + name(n) + ".</p>";
    }

    static String videos(String key) {
        return "<video><source src=\"https://" + CDN_HOST + "/v/" + key + "/720.mp4\"><source src=\"https://" + CDN_HOST
                + "/v/" + key + "/480.mp4\"></video><script>var ad = \"https://" + ADS_HOST + "/pre/" + key + ".mp4\";</script>";
    }
}
