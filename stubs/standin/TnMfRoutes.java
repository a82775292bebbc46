// Stand-in routes of CM's older TN screens and of the oldest server MF: the addresses
// their screens ask for; registered in StandIn.PARTS. Every answer is computed from the request.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * TN (the addresses of Info_Activity_TN and of the server screens are plain):
 * - hosts.example/host_name/domin.json: the site's address under its name (cima4u), as
 *   CimaConfigListener reads it; /remove_server/remove-site.json: the removed sites (none);
 * - cima4u.site.test/api/list?type=T&amp;page=N (ListActivityJson_TN: its intent's address and the
 *   page): PER_PAGE titles of type T a page under the keys JsonItemsListener reads (name, image,
 *   slug, translate_type), images alternately under the site's "wp-content" and "template" paths;
 * - cima4u.site.test/film-N/ or /series-N/: the title's page as InfoPageCallback reads it (the title,
 *   its story, four labelled information entries; a film's title says so), and beside it the links
 *   Server2PageCallback reads (div.SingleContentSide: the title, then its episode page);
 * - config-host.example/web_domin/embed_web_cm.json, name_web_cm.json and
 *   hosts.example/web_domin/Link_Web.json (Server_Activity_TN, Server2_Activity_TN): one object in
 *   "data" holding every key their listeners read (embed bases, host names, host domains), each
 *   the stand-in host tnHost(key), bare in the names file, an https address in the others;
 * - cima4u.site.test/episode/KEY/ (an episode row's link): the episode's watch page as
 *   ServerListCallback and Server2LinkCallback read it: a server link (data-link, the server's name as
 *   its text) for each of SERVERS, each the page itself with ?server=S, and the player of server S
 *   (the first, without it): an iframe on tnHost(S)/e/KEY, which answers a video host's page
 *   (StandIn.hlsEmbed) with a video of KEY's on tn-cdn.host.test;
 * - any other path of cima4u.site.test (List_Activity_TN's pages, Episeod_Activity_TN's page):
 *   a page of cards named after the path (ToEgRoutes.cards), which their hidden selectors do not
 *   pick from.
 * MF (its keys are hidden, so their digits):
 * - POST mf.site.test/api/list (List_Activity_MF: its intent's address; form offset): PER_PAGE
 *   titles from the offset under the keys ListResponseCallback reads, an empty array past TOTAL;
 * - POST mf.site.test/episodes (Episeod_Activity_MF: its intent's address; form value N): N
 *   episodes in callbacks.EpisodeCallback's form, each page on the embed host;
 * - mf-embed.host.test/e/ID: a video host's page holding a video address made from its path.
 */
public final class TnMfRoutes implements StandIn.Routes {
    public static final int PER_PAGE = 12;
    public static final int TOTAL = 50;
    public static final String[] MF_KEYS = {"-588668723535941", "-588681608437829", "-588715968176197",
            "-588754622881861", "-588797572554821", "-588827637325893", "-588866292031557",
            "-588896356802629", "-588939306475589"};
    public static final String MF_OFFSET = "-589355918303301";
    public static final String MF_VALUE = "-580211932930117";
    /** The servers of a TN episode page (keys of the config files). */
    public static final String[] SERVERS = {"dood", "ok.ru"};
    public static final String TN_CDN = "tn-cdn.host.test";
    /** Every key of the TN server screens' three config files. */
    static final String[] CONFIG_KEYS = {"vidlook1", "vidpro1", "upstream1", "streamtapembed", "uqloadembed",
            "okruembed", "doodembed", "filelions1", "4shared", "Mp4upload", "ok.ru", "dood", "uqload", "streamtap",
            "voe.sx", "vadbam", "viidshar", "mixdrop", "streamhide", "dailymotion", "govad", "vidpro", "vidlook",
            "upstream", "filelions", "embedwish", "zidlions", "filemoon"};

    /** The stand-in host of a config key: tn-KEY.host.test, the key's letters and digits. */
    public static String tnHost(String key) {
        return "tn-" + key.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "") + ".host.test";
    }

    @Override
    public void register(StandIn s) {
        String cima = s.siteHost("cima4u");
        s.route("hosts.example", "/host_name/", ask -> StandIn.Answer.json(new JSONObject()
                .put("data", new JSONArray().put(new JSONObject().put("cima4u", "https://" + cima))).toString()));
        s.route("hosts.example", "/remove_server/", ask -> StandIn.Answer.json(new JSONObject().put("data", new JSONArray()).toString()));
        s.route(cima, "/api/list", ask -> {
            String type = ask.param("type", "series");
            int page = ask.number("page", 1);
            JSONArray data = new JSONArray();
            for (int k = (page - 1) * PER_PAGE + 1; k <= Math.min(page * PER_PAGE, TOTAL); k++) {
                data.put(new JSONObject().put("name", type + " " + k).put("slug", "/" + type + "-" + k + "/")
                        .put("image", (k % 2 == 0 ? "/wp-content/" : "/template/") + type + "-" + k + ".jpg")
                        .put("translate_type", k % 3 == 0 ? "dub" : "sub"));
            }
            return StandIn.Answer.json(new JSONObject().put("data", data).toString());
        });
        s.route(cima, "/", ask -> {
            String name = ask.path.replaceAll("/", "");
            if (!name.matches("(film|series)-\\d+")) {
                return ToEgRoutes.cards(cima).answer(ask);
            }
            String title = name.startsWith("film") ? "فيلم " + name : "مسلسل " + name;
            return StandIn.Answer.html("<div class=SingleContent><h1>" + title + "</h1>"
                    + "<div class=WatchingAreaFlex><div class=Story>The story of " + name + ".</div></div>"
                    + "<ul class=InformationList><li>النوع : <a>اكشن مغامرات</a></li>"
                    + "<li>السنة : <a>" + (2000 + name.length()) + "</a></li>"
                    + "<li>الجودة : <a>HD</a></li><li>اللغة : <a>العربية</a></li></ul></div>"
                    + "<div class=SingleContentSide><a href=\"https://" + cima + "/" + name + "/\">" + title + "</a>"
                    + "<a href=\"https://" + cima + "/episode/" + name + "-1/\">الحلقة 1</a></div>");
        });
        StandIn.Handler config = ask -> {
            String scheme = ask.path.contains("name_") ? "" : "https://";
            JSONObject values = new JSONObject();
            for (String key : CONFIG_KEYS) {
                values.put(key, scheme + tnHost(key));
            }
            return StandIn.Answer.json(new JSONObject().put("data", new JSONArray().put(values)).toString());
        };
        s.route("config-host.example", "/web_domin/", config);
        s.route("hosts.example", "/web_domin/", config);
        s.route(cima, "/episode/", ask -> {
            String key = ask.path.substring("/episode/".length()).replaceAll("/", "");
            StringBuilder page = new StringBuilder("<iframe src=\"https://" + tnHost(ask.param("server", SERVERS[0]))
                    + "/e/" + key + "\"></iframe><div class=WatchSectionContainer><div class=WatchSection><div class=serversWatchSide>");
            for (String server : SERVERS) {
                page.append("<a data-link=\"https://").append(cima).append(ask.path).append("?server=").append(server)
                        .append("\">").append(server).append("</a>");
            }
            return StandIn.Answer.html(page.append("</div></div></div>").toString());
        });
        for (String server : SERVERS) {
            s.route(tnHost(server), "/e/", StandIn.hlsEmbed(TN_CDN));
        }
        s.host(TN_CDN);

        s.route(s.siteHost("mf"), "/api/list", ask -> {
            int offset = ask.number(MF_OFFSET, 0);
            JSONArray items = new JSONArray();
            for (int k = offset + 1; k <= Math.min(offset + 20, TOTAL); k++) {
                JSONObject item = new JSONObject();
                String[] values = {"Mf " + k, String.valueOf(k % 10), "https://" + s.siteHost("mf") + "/img/" + k + ".jpg",
                        "title/" + k, "tag" + k, "tag" + (k + 1), "tag" + (k + 2), k % 2 == 0 ? "done" : "airing", String.valueOf(k)};
                for (int i = 0; i < MF_KEYS.length; i++) {
                    item.put(MF_KEYS[i], values[i]);
                }
                items.put(item);
            }
            return StandIn.Answer.json(items.toString());
        });
        s.route(s.siteHost("mf"), "/episodes", ask -> {
            int count = ask.number(MF_VALUE, 0);
            JSONArray episodes = new JSONArray();
            for (int e = 1; e <= count; e++) {
                episodes.put(new JSONObject().put("title", "Episode " + e).put("episode", String.valueOf(e))
                        .put("imageUrl", "https://" + s.siteHost("mf") + "/img/e" + e + ".jpg")
                        .put("link", "https://mf-embed.host.test/e/" + count + "-" + e));
            }
            return StandIn.Answer.json(episodes.toString());
        });
        s.route("mf-embed.host.test", "/e/", ask -> StandIn.Answer.html("<script>play('https://mf-embed.host.test/media"
                + ask.path.substring(2) + ".mp4')</script>"));
    }
}
