// Stand-in routes of servers CR and XS: the site pages their screens ask for at the addresses their intents give; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * CR's and XS's own addresses are hidden; their list and episode screens fetch the address their
 * intent gives. Hosts cr.site.test and xs.site.test answer, computed from the request:
 * - GET cr.site.test/list/T/&lt;SEP&gt;N (ListActivityJson_CR: its extra, a hidden separator, so
 *   its digits, and the page number): page N of the endless list of type T, PER_PAGE entries under
 *   the keys ListResponseHandler reads (their digits);
 * - GET cr.site.test/episodes/NAME (Episeod_Activity_CR, info.EpisodeCallback): the title's
 *   episodes (the number of the path's last digits, else PER_PAGE) as a JSON array under the names
 *   of the fields the episode rows read;
 * - any path of xs.site.test (List_Activity_XS, Episeod_Activity_XS): an HTML page of PER_PAGE cards
 *   (each a link holding an image, with its title) named after the path, the plainest form of a
 *   site page; the screens select their parts with hidden selectors.
 */
public final class CrXsRoutes implements StandIn.Routes {
    public static final String SEP = "8837130062553577342";
    public static final String LIST = "8837130414740895614";
    public static final String TITLE = "8837130393266059134";
    public static final String LINK = "8837130371791222654";
    public static final String IMAGE = "8837130346021418878";
    public static final String TYPE = "8837130324546582398";
    public static final int PER_PAGE = 12;

    @Override
    public void register(StandIn s) {
        String cr = s.siteHost("cr");
        s.route(cr, "/list/", ToEgRoutes.list(SEP, LIST, (type, n) -> new JSONObject()
                .put(TITLE, type + " " + n)
                .put(LINK, "https://" + cr + "/" + type + "-" + n)
                .put(IMAGE, "/img/" + type + "-" + n + ".jpg")
                .put(TYPE, type)));
        s.route(cr, "/episodes/", ask -> {
            String name = ask.path.substring("/episodes/".length());
            String digits = name.replaceAll("^.*?(\\d*)$", "$1");
            int count = digits.isEmpty() ? PER_PAGE : Integer.parseInt(digits);
            JSONArray episodes = new JSONArray();
            for (int i = 1; i <= count; i++) {
                episodes.put(new JSONObject()
                        .put("title", name + " episode " + i)
                        .put("image", "https://" + cr + "/img/" + name + ".jpg")
                        .put("id", name + "-" + i)
                        .put("number", String.valueOf(i))
                        .put("quality", "HD")
                        .put("path", "/" + name + "/" + i)
                        .put("source", "https://" + cr + "/" + name + "/episode-" + i));
            }
            return StandIn.Answer.json(episodes.toString());
        });
        String xs = s.siteHost("xs");
        s.route(xs, "/", ToEgRoutes.cards(xs));
    }
}
