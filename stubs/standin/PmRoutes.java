// Stand-in routes of server PM (page 4, site "topcinema"): the list and search pages of its current screens; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * PM's current screens (List_ActivityJson_PM, SearchActivity_PM) ask animeday + detailUrl + page;
 * the site's format is nowhere in the tree, so the plainest one their callback parses
 * (callback.DetailCallback), computed from each request over TITLES titles named
 * WORDS[i % 5] + " " + (i / 5 + 1):
 * - /api/list?page=N (N from 1): PAGE cards {title, image, detailUrl}, an empty array past the end;
 * - /api/search?q=W&amp;page=N: page N of the titles whose name holds W, case aside.
 * The titles' own pages are asked for under hidden addresses, so they are not served.
 */
public final class PmRoutes implements StandIn.Routes {
    public static final String SITE = "topcinema";
    public static final String[] WORDS = {"Desert", "Ocean", "Shadow", "Crown", "Winter"};
    public static final int TITLES = 50;
    public static final int PAGE = 12;

    @Override
    public void register(StandIn s) {
        String site = s.site(SITE);
        s.route(s.siteHost(SITE), "/api/list", ask -> StandIn.Answer.json(page(site, "", ask.number("page", 1)).toString()));
        s.route(s.siteHost(SITE), "/api/search", ask -> StandIn.Answer.json(page(site, ask.param("q", ""), ask.number("page", 1)).toString()));
    }

    /** Page n (from 1) of the titles whose name holds word. */
    static JSONArray page(String site, String word, int n) throws Exception {
        JSONArray items = new JSONArray();
        String w = word.toLowerCase(Locale.ROOT);
        int found = 0;
        for (int i = 0; i < TITLES; i++) {
            String name = WORDS[i % WORDS.length] + " " + (i / WORDS.length + 1);
            if (name.toLowerCase(Locale.ROOT).contains(w) && found++ / PAGE == n - 1) {
                items.put(new JSONObject().put("title", name).put("image", site + "/img/" + i + ".png")
                        .put("detailUrl", site + "/title/" + i));
            }
        }
        return items;
    }
}
