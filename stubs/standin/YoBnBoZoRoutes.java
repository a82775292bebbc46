// Stand-in routes of servers YO, BN, BO and ZO (pages 8, 22, 12, 18): their sites' lists, search, titles, episodes and servers, BO's and ZO's server configs and the video hosts' pages; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * The four sites, in the plainest forms their screens' callbacks parse (see each callback), each a
 * catalogue of numbered titles whose names start with one of a few words (so a word finds some):
 * - YO (animeiat): GET /api/anime?type=T|q=W&amp;page=N, a JSON array of PER_PAGE items; /anime/ID
 *   the title (JSON); /anime/ID/episodes?page=N, EPISODES_PER_PAGE episodes (n * 3 for yo n);
 *   /servers/ID/K (the config's yoBaseUrl + yoEndpoint) the episode's links (a video, a stream).
 * - BN (arabictoons, HTML): /cartoons every title, /search?q=W the matches (links holding images);
 *   /cartoon/ID the title page (description, ".episodes" links, n * 2 for bn n); /cartoon/ID/K the
 *   episode page, holding two video addresses (the config's link keyword .mp4) among other links.
 * - BO (witcher): POST /api/animes, form Token (else 403), From, FilterType SORT (20 from From) or
 *   SEARCH (FilterData: the word); POST /api/episodes, form AnimeID and Token (n + 2 episodes for bo
 *   n); /boN the title page; /api/servers?episode=ID-K the episode's servers: a direct video, an
 *   embed page and a host that does not exist. www.app-config.example serves server_web_mf_pro.json.
 * - ZO (movizhome, HTML): /movies/page/N, PER_PAGE titles a page; /?s=W&amp;page=N the matches;
 *   /movie/ID the title page, whose frames are its servers: an embed page (answering only with the
 *   referer of server_web_zo.json, on backend.example), a direct video and a host that does not
 *   exist.
 * The embed hosts answer a page holding a video address made from the page's path.
 */
public final class YoBnBoZoRoutes implements StandIn.Routes {
    public static final int PER_PAGE = 12;
    public static final int EPISODES_PER_PAGE = 10;
    public static final String[] YO_WORDS = {"Sakura", "Kaze", "Hikari", "Yoru"};
    public static final String[] BN_WORDS = {"Captain", "Bunny", "Robot"};
    public static final String[] BO_WORDS = {"Witch", "Mage", "Knight"};
    public static final String[] ZO_WORDS = {"Desert", "Ocean", "City"};
    /** Titles per word. */
    public static final int PER_WORD = 10;
    public static final String CDN_HOST = "yobnbozo-cdn.host.test";
    public static final String EMBED_HOST = "yobnbozo-embed.host.test";
    /** Not registered: the stand-in refuses it, as a dead host. */
    public static final String DEAD_HOST = "yobnbozo-dead.host.test";
    public static final String BO_CONFIG_HOST = "www.app-config.example";
    public static final String ZO_CONFIG_HOST = "backend.example";

    @Override
    public void register(StandIn s) {
        registerYo(s, s.siteHost("animeiat"));
        registerBn(s, s.siteHost("arabictoons"));
        registerBo(s, s.siteHost("witcher"));
        registerZo(s, s.siteHost("movizhome"));
        s.route(EMBED_HOST, "/e/", ask -> {
            if (ask.path.startsWith("/e/zo") && !("https://" + s.siteHost("movizhome") + "/").equals(ask.headers.get("referer"))) {
                return new StandIn.Answer(403, "text/plain", "no referer");
            }
            return StandIn.hlsEmbed(CDN_HOST).answer(ask);
        });
        s.host(CDN_HOST);
    }

    /** The name of title n of a catalogue (words, PER_WORD titles each): "Word k". */
    static String name(String[] words, int n) {
        return words[(n - 1) / PER_WORD] + " " + ((n - 1) % PER_WORD + 1);
    }

    static boolean matches(String name, String word) {
        return !word.trim().isEmpty() && name.toLowerCase(Locale.ROOT).contains(word.trim().toLowerCase(Locale.ROOT));
    }

    static String poster(String id) {
        return "https://" + CDN_HOST + "/posters/" + id + ".jpg";
    }

    /** A JSON item under model.AnimeItem's keys. */
    static JSONObject item(String title, String image, String detailUrl) throws Exception {
        return new JSONObject().put("title", title).put("image", image).put("detailUrl", detailUrl);
    }

    /** An HTML list page: a link holding an image per title. */
    static String htmlList(String[] words, String prefix, String path, int from, int to, String word) {
        StringBuilder page = new StringBuilder("<html><body><div class=\"list\">");
        for (int n = from; n <= to && n <= words.length * PER_WORD; n++) {
            String name = name(words, n);
            if (word == null || matches(name, word)) {
                page.append("<a href=\"").append(path).append(prefix).append(n).append("\"><img src=\"")
                        .append(poster(prefix + n)).append("\" alt=\"").append(name).append("\"></a>");
            }
        }
        return page.append("</div></body></html>").toString();
    }

    static String titlePage(String name, String extra) {
        return "<html><head><meta property=\"og:description\" content=\"The story of " + name + ".\"></head><body>"
                + "<h1>" + name + "</h1>" + extra + "</body></html>";
    }

    /** The number n of an id made of a prefix and n ("yo12", "bo3"), or 0. */
    static int number(String id, String prefix) {
        try {
            return id.startsWith(prefix) ? Integer.parseInt(id.substring(prefix.length())) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    void registerYo(StandIn s, String host) {
        int titles = YO_WORDS.length * PER_WORD;
        s.route(host, "/api/anime", ask -> {
            String word = ask.param("q", null);
            JSONArray all = new JSONArray();
            for (int n = 1; n <= titles; n++) {
                if (word == null || matches(name(YO_WORDS, n), word)) {
                    all.put(item(name(YO_WORDS, n), poster("yo" + n), "yo" + n));
                }
            }
            JSONArray page = new JSONArray();
            int from = (ask.number("page", 1) - 1) * PER_PAGE;
            for (int i = from; i < all.length() && i < from + PER_PAGE; i++) {
                page.put(all.get(i));
            }
            return StandIn.Answer.json(page.toString());
        });
        s.route(host, "/anime/", ask -> {
            String[] parts = ask.path.substring("/anime/".length()).split("/");
            int n = number(parts[0], "yo");
            if (n < 1 || n > titles) {
                return new StandIn.Answer(404, "application/json", "{}");
            }
            if (parts.length == 1) {
                return StandIn.Answer.json(new JSONObject().put("story", "The story of " + name(YO_WORDS, n) + ".")
                        .put("category", n % 2 == 0 ? "أكشن" : "مغامرة").put("rate", (5 + n % 5) + ".0")
                        .put("date", String.valueOf(2000 + n)).put("time", "24 min").toString());
            }
            JSONArray page = new JSONArray();
            int from = (ask.number("page", 1) - 1) * EPISODES_PER_PAGE + 1;
            for (int k = from; k <= n * 3 && k < from + EPISODES_PER_PAGE; k++) {
                page.put(new JSONObject().put("title", "الحلقة " + k).put("link", "yo" + n + "/" + k));
            }
            return StandIn.Answer.json(page.toString());
        });
        s.route(host, "/servers/", ask -> {
            String key = ask.path.substring("/servers/".length()).replace('/', '-');
            return StandIn.Answer.json(new JSONArray()
                    .put(new JSONObject().put("name", "سيرفر 1").put("url", "https://" + CDN_HOST + "/mp4/" + key + ".mp4"))
                    .put(new JSONObject().put("name", "سيرفر 2").put("url", "https://" + CDN_HOST + "/hls/" + key + "/master.m3u8"))
                    .toString());
        });
    }

    void registerBn(StandIn s, String host) {
        int titles = BN_WORDS.length * PER_WORD;
        s.route(host, "/cartoons", ask -> StandIn.Answer.html(htmlList(BN_WORDS, "bn", "/cartoon/", 1, titles, null)));
        s.route(host, "/search", ask -> StandIn.Answer.html(htmlList(BN_WORDS, "bn", "/cartoon/", 1, titles, ask.param("q", ""))));
        s.route(host, "/cartoon/", ask -> {
            String[] parts = ask.path.substring("/cartoon/".length()).split("/");
            int n = number(parts[0], "bn");
            if (n < 1 || n > titles) {
                return new StandIn.Answer(404, "text/html", "");
            }
            String id = "bn" + n;
            if (parts.length == 1) {
                StringBuilder episodes = new StringBuilder("<ul class=\"episodes\">");
                for (int k = 1; k <= n * 2; k++) {
                    episodes.append("<li><a href=\"/cartoon/").append(id).append('/').append(k).append("\">الحلقة ")
                            .append(k).append("</a></li>");
                }
                return StandIn.Answer.html(titlePage(name(BN_WORDS, n), episodes.append("</ul>").toString()));
            }
            String key = id + "-" + parts[1];
            return StandIn.Answer.html(titlePage(name(BN_WORDS, n) + " " + parts[1], "<a href=\"https://" + host + "/cartoon/" + id
                    + "\">back</a><iframe src=\"https://" + CDN_HOST + "/v/" + key + ".mp4\"></iframe><a href=\"https://"
                    + CDN_HOST + "/dl/" + key + ".mp4\">download</a>"));
        });
    }

    void registerBo(StandIn s, String host) {
        int titles = BO_WORDS.length * PER_WORD;
        s.route(host, "/api/animes", ask -> {
            if (ask.param("Token", "").isEmpty()) {
                return new StandIn.Answer(403, "application/json", "{\"error\":\"token\"}");
            }
            boolean search = "SEARCH".equals(ask.param("FilterType", ""));
            int from = search ? 0 : ask.number("From", 0);
            JSONArray page = new JSONArray();
            for (int n = from + 1; n <= titles && (search || n <= from + 20); n++) {
                String name = name(BO_WORDS, n);
                if (!search || matches(name, ask.param("FilterData", ""))) {
                    page.put(item(name, "bo" + n + ".jpg", "bo" + n).put("info", (n % 3 == 0 ? "مكتمل" : "مستمر") + "|"
                            + (n + 2) + "|" + (2000 + n) + "|Action,Drama|bo" + n + "|" + ask.param("Type", "")));
                }
            }
            return StandIn.Answer.json(page.toString());
        });
        s.route(host, "/bo", ask -> {
            int n = number(ask.path.substring(1), "bo");
            return n < 1 || n > titles ? new StandIn.Answer(404, "text/html", "") : StandIn.Answer.html(titlePage(name(BO_WORDS, n), ""));
        });
        s.route(host, "/api/episodes", ask -> {
            int n = number(ask.param("AnimeID", ""), "bo");
            if (ask.param("Token", "").isEmpty() || n < 1) {
                return new StandIn.Answer(403, "application/json", "{\"error\":\"token\"}");
            }
            JSONArray episodes = new JSONArray();
            for (int k = 1; k <= n + 2; k++) {
                episodes.put(new JSONObject().put("title", "الحلقة " + k).put("id", "bo" + n + "-" + k));
            }
            return StandIn.Answer.json(episodes.toString());
        });
        s.route(host, "/api/servers", ask -> {
            String key = ask.param("episode", "");
            return StandIn.Answer.json(new JSONArray()
                    .put(new JSONObject().put("name", "direct").put("url", "https://" + CDN_HOST + "/mp4/" + key + ".mp4"))
                    .put(new JSONObject().put("name", "embed").put("url", "https://" + EMBED_HOST + "/e/" + key))
                    .put(new JSONObject().put("name", "dead").put("url", "https://" + DEAD_HOST + "/e/" + key))
                    .toString());
        });
        s.route(BO_CONFIG_HOST, "/files/uploads/server_web_mf_pro.json",
                ask -> StandIn.Answer.json(new JSONObject().put("serversPath", "/api/servers?episode=").toString()));
    }

    void registerZo(StandIn s, String host) {
        int titles = ZO_WORDS.length * PER_WORD;
        s.route(host, "/movies/page/", ask -> {
            int page = number(ask.path.substring("/movies/page/".length()), "");
            int from = (page - 1) * PER_PAGE + 1;
            return StandIn.Answer.html(htmlList(ZO_WORDS, "zo", "https://" + host + "/movie/", Math.max(from, 1), from + PER_PAGE - 1, null));
        });
        s.route(host, "/movie/", ask -> {
            int n = number(ask.path.substring("/movie/".length()), "zo");
            if (n < 1 || n > titles) {
                return new StandIn.Answer(404, "text/html", "");
            }
            String id = "zo" + n;
            return StandIn.Answer.html(titlePage(name(ZO_WORDS, n), "<iframe src=\"https://" + EMBED_HOST + "/e/" + id
                    + "\"></iframe><iframe src=\"https://" + CDN_HOST + "/mp4/" + id + ".mp4\"></iframe><iframe src=\"https://"
                    + DEAD_HOST + "/e/" + id + "\"></iframe>"));
        });
        s.route(host, "/", ask -> {
            String word = ask.param("s", null);
            if (word == null || !ask.path.equals("/")) {
                return new StandIn.Answer(404, "text/html", "");
            }
            StringBuilder all = new StringBuilder();
            int page = ask.number("page", 1);
            int found = 0;
            for (int n = 1; n <= titles; n++) {
                if (matches(name(ZO_WORDS, n), word) && ++found > (page - 1) * PER_PAGE && found <= page * PER_PAGE) {
                    all.append(htmlList(ZO_WORDS, "zo", "https://" + host + "/movie/", n, n, null));
                }
            }
            return StandIn.Answer.html(all.length() == 0 ? "<html><body></body></html>" : all.toString());
        });
        s.route(ZO_CONFIG_HOST, "/uploads/server_web_zo.json",
                ask -> StandIn.Answer.json(new JSONObject().put("referer", "https://" + host + "/").toString()));
    }
}
