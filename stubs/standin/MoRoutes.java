// Stand-in routes of server MO (site "timemovies"): list, search, title, episodes and link-list pages, registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * The MO site in the plainest forms its screens parse (v6.ResponseHandler, t6.InfoRunnable,
 * v6.EpisodeLoadCallback, v6.ServerResponseHandler), computed from each request over a catalogue
 * of TITLES titles: title i is named WORDS[i % 6] + " " + (i / 6 + 1); an even i is a series of
 * 1 + i % 3 seasons of 3 + i % 4 episodes, an odd i a film (one season, one episode).
 * - /list?page=N: the catalogue's page N (PAGE titles; past the end an empty array);
 * - /search?q=W&amp;page=N: page N of the titles whose name holds W, case aside;
 * - /title/i: the title's page; /episodes/title/i: its episodes;
 * - /links/i/s/e?kind=stream|download: the episode's links to watch or to download.
 */
public final class MoRoutes implements StandIn.Routes {
    public static final String SITE = "timemovies";
    public static final String[] WORDS = {"Night", "Star", "River", "Storm", "Garden", "Falcon"};
    public static final int TITLES = 60;
    public static final int PAGE = 12;

    @Override
    public void register(StandIn s) {
        String host = s.siteHost(SITE);
        String site = s.site(SITE);
        s.route(host, "/list", ask -> StandIn.Answer.json(page(site, "", ask.number("page", 0)).toString()));
        s.route(host, "/search", ask -> StandIn.Answer.json(page(site, ask.param("q", ""), ask.number("page", 0)).toString()));
        s.route(host, "/title/", ask -> {
            int i = id(ask.path.substring("/title/".length()));
            if (i < 0) {
                return new StandIn.Answer(404, "text/plain", "");
            }
            JSONObject info = new JSONObject();
            info.put("story", "The story of " + name(i) + ".");
            info.put("rate", (5 + i % 5) + "." + i % 10);
            info.put("date", String.valueOf(2000 + i % 25));
            info.put("time", series(i) ? "24m" : "1h " + (30 + i % 30) + "m");
            info.put("category", series(i) ? "مسلسل" : "فيلم");
            info.put("infoPath", "/episodes");
            info.put("season_count", String.valueOf(seasons(i)));
            info.put("check_mo", "label");
            info.put("check_arabic", "0");
            info.put("cover", image(site, i));
            info.put("ai", "X-Ai").put("Value_Ai", SITE);
            info.put("x_b", "X-Build").put("Value_Xb", "1");
            info.put("x_t", "X-Type").put("Value_Xt", "app");
            return StandIn.Answer.json(info.toString());
        });
        s.route(host, "/episodes/title/", ask -> {
            int i = id(ask.path.substring("/episodes/title/".length()));
            if (i < 0) {
                return new StandIn.Answer(404, "text/plain", "");
            }
            JSONArray episodes = new JSONArray();
            for (int season = 1; season <= seasons(i); season++) {
                int count = series(i) ? 3 + i % 4 : 1;
                for (int e = 1; e <= count; e++) {
                    String links = site + "/links/" + i + "/" + season + "/" + e + "?kind=";
                    episodes.put(new JSONObject().put("season", season)
                            .put("title", series(i) ? "الحلقة " + e : "الفيلم")
                            .put("str", links + "stream").put("down", links + "download"));
                }
            }
            return StandIn.Answer.json(episodes.toString());
        });
        s.route(host, "/links/", ask -> {
            String episode = ask.path.substring("/links/".length());
            JSONArray links = new JSONArray();
            String[] labels = "download".equals(ask.param("kind", "stream"))
                    ? new String[]{"1080p", "720p", "480p"} : new String[]{"سيرفر أ", "سيرفر ب"};
            for (int k = 0; k < labels.length; k++) {
                links.put(new JSONObject().put("label", labels[k])
                        .put("url", site + "/media/" + episode + "/" + (k + 1) + ".mp4"));
            }
            return StandIn.Answer.json(links.toString());
        });
    }

    /** Page n of the titles whose name holds word (every title for ""), as cards. */
    public static JSONArray page(String site, String word, int n) throws JSONException {
        JSONArray items = new JSONArray();
        String w = word.toLowerCase(Locale.ROOT);
        int found = 0;
        for (int i = 0; i < TITLES; i++) {
            if (name(i).toLowerCase(Locale.ROOT).contains(w) && found++ / PAGE == n) {
                items.put(new JSONObject().put("title", name(i)).put("image", image(site, i))
                        .put("detailUrl", "/title/" + i));
            }
        }
        return items;
    }

    public static String name(int i) {
        return WORDS[i % WORDS.length] + " " + (i / WORDS.length + 1);
    }

    static String image(String site, int i) {
        return site + "/img/" + i + ".png";
    }

    static boolean series(int i) {
        return i % 2 == 0;
    }

    static int seasons(int i) {
        return series(i) ? 1 + i % 3 : 1;
    }

    static int id(String text) {
        try {
            int i = Integer.parseInt(text);
            return i >= 0 && i < TITLES ? i : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
