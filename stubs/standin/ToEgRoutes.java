// Stand-in routes of servers TO and EG (classes _MK): the site pages their screens ask for at the addresses their intents give; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * TO's and EG's own addresses are hidden; their list and episode screens fetch the address their
 * intent gives. Hosts to.site.test and eg.site.test answer, computed from the request:
 * - GET eg.site.test/list/T/&lt;SEP&gt;N (ListActivityJson_MK: its extra, a hidden separator, so its
 *   digits, and the page number): page N of the endless list of type T, PER_PAGE entries under the
 *   keys JsonResponseListener reads (their digits);
 * - any other path of either host (List_Activity_TO/_MK, Episeod_Activity_TO/_MK): an HTML page of
 *   PER_PAGE cards (each a link holding an image, with its title) named after the path, the
 *   plainest form of a site page; the screens select their parts with hidden selectors.
 */
public final class ToEgRoutes implements StandIn.Routes {
    public static final String SEP = "8837098133766698878";
    public static final String LIST = "8837098554673493886";
    public static final String TITLE = "8837098533198657406";
    public static final String URL = "8837098511723820926";
    public static final String EXTRA = "8837098485954017150";
    public static final String BASE = "8837098464479180670";
    public static final int PER_PAGE = 12;

    @Override
    public void register(StandIn s) {
        String eg = s.siteHost("eg");
        s.route(eg, "/list/", list(SEP, LIST, (type, n) -> new JSONObject()
                .put(TITLE, type + " " + n)
                .put(URL, "https://" + eg + "/" + type + "-" + n)
                .put(EXTRA, "/img/" + type + "-" + n + ".jpg")
                .put(BASE, "https://" + eg)));
        for (String host : new String[]{s.siteHost("to"), eg}) {
            s.route(host, "/", cards(host));
        }
    }

    /** An entry of list type, number n. */
    interface Entry {
        JSONObject of(String type, int n) throws Exception;
    }

    /**
     * Page N of the endless list of type T asked for at /list/T/&lt;sep&gt;N (also CR's, CrXsRoutes):
     * PER_PAGE entries under the key list.
     */
    static StandIn.Handler list(String sep, String list, Entry entry) {
        return ask -> {
            String[] parts = ask.path.split("/");
            String type = parts.length > 2 ? parts[2] : "all";
            String last = parts[parts.length - 1];
            int page = last.startsWith(sep) ? Integer.parseInt(last.substring(sep.length())) : 1;
            JSONArray entries = new JSONArray();
            for (int i = 1; i <= PER_PAGE; i++) {
                entries.put(entry.of(type, (page - 1) * PER_PAGE + i));
            }
            return StandIn.Answer.json(new JSONObject().put(list, entries).toString());
        };
    }

    /** The card page of any path of host (also BA's and XS's pages, GoBaRoutes, CrXsRoutes). */
    static StandIn.Handler cards(String host) {
        return ask -> {
            String name = ask.path.replaceAll("^/+|/+$", "").replace('/', '-');
            StringBuilder page = new StringBuilder("<html><body>");
            for (int i = 1; i <= PER_PAGE; i++) {
                String card = (name.isEmpty() ? "home" : name) + "-" + i;
                page.append("<a href=\"https://").append(host).append('/').append(card).append("\">")
                        .append("<img src=\"https://").append(host).append("/img/").append(card).append(".jpg\">")
                        .append(card).append("</a>");
            }
            return StandIn.Answer.html(page.append("</body></html>").toString());
        };
    }
}
