// Stand-in routes of servers GO and BA: the pages their screens ask for at the addresses their
// intents give; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * GO's and BA's own addresses are hidden; their list, episode and server screens fetch the address
 * their intent gives. Hosts go.site.test and ba.site.test answer, computed from the request:
 * - GET go.site.test/list?type=T&amp;page=SEP N (ListActivityJson_GO: its extra, a hidden separator,
 *   so its digits, and the page number): page N of the endless list of type T, PER_PAGE entries
 *   under the keys ListResponseListener reads (their digits): the translate type, the title, the
 *   card's path (the screen puts its own address before it) and the image;
 * - any path of ba.site.test (List_Activity_BA, which ends its address with the page number,
 *   Episeod_Activity_BA, Server_Activity_BA): an HTML page of PER_PAGE cards (each a link holding
 *   an image, with its title) named after the path, the plainest form of a site page; the screens
 *   select their parts with hidden selectors.
 */
public final class GoBaRoutes implements StandIn.Routes {
    public static final String SEP = "8836900028400170878";
    public static final String LIST = "8836900354817685374";
    public static final String TYPE = "8836900333342848894";
    public static final String TITLE = "8836900311868012414";
    public static final String PATH = "8836900286098208638";
    public static final String IMAGE = "8836900264623372158";
    public static final int PER_PAGE = 12;

    @Override
    public void register(StandIn s) {
        String go = s.siteHost("go");
        s.route(go, "/list", ask -> {
            String type = ask.param("type", "series");
            String page = ask.param("page", SEP + "1");
            int n = Integer.parseInt(page.startsWith(SEP) ? page.substring(SEP.length()) : page);
            JSONArray entries = new JSONArray();
            for (int i = 1; i <= PER_PAGE; i++) {
                int k = (n - 1) * PER_PAGE + i;
                entries.put(new JSONObject().put(TYPE, type).put(TITLE, type + " " + k)
                        .put(PATH, "/" + type + "/" + k).put(IMAGE, "https://" + go + "/img/" + type + "-" + k + ".jpg"));
            }
            return StandIn.Answer.json(new JSONObject().put(LIST, entries).toString());
        });
        s.route(s.siteHost("ba"), "/", ToEgRoutes.cards(s.siteHost("ba")));
    }
}
