// Stand-in routes of servers MA and SR: the plain addresses their screens take from their intents; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * MA's and SR's own addresses are hidden; their list and episode screens fetch the addresses their
 * intents give, which here are on ma.site.test and sr.site.test, computed from the request:
 * - GET /json/T/&lt;suffix&gt;N: page N of the JSON list of type T that ListActivityJson_MA (or _SR)
 *   asks for (the intent's address, the screen's hidden suffix, the page number), PER_PAGE cards
 *   under the keys its parser reads (hidden keys, so their digits), none past page PAGES;
 * - any other GET: an HTML page whose links each hold an image (href, image, title), the plainest
 *   form of a site's page, made from the path (the HTML list screens and the episodes screens read
 *   it with hidden selectors, so they find none of it).
 */
public final class MaSrRoutes implements StandIn.Routes {
    public static final int PER_PAGE = 12, PAGES = 5;
    /** Per site: the page suffix, then the keys of the list, a card's title, link, image and count. */
    static final String[] MA = {"8836723981985675134", "8836724613345867646", "8836724591871031166",
            "8836724570396194686", "8836724544626390910", "8836724523151554430"};
    static final String[] SR = {"8836542541092255614", "8836543150977611646", "8836543129502775166",
            "8836543108027938686", "8836543082258134910", "8836543060783298430"};

    @Override
    public void register(StandIn s) {
        site(s, s.siteHost("ma"), MA);
        site(s, s.siteHost("sr"), SR);
    }

    static void site(StandIn s, String host, String[] keys) {
        s.route(host, "/json/", ask -> {
            String[] parts = ask.path.split("/");
            String type = parts.length > 2 ? parts[2] : "anime";
            String last = parts[parts.length - 1];
            int page = Integer.parseInt(last.startsWith(keys[0]) ? last.substring(keys[0].length()) : last);
            JSONArray cards = new JSONArray();
            for (int i = 1; page <= PAGES && i <= PER_PAGE; i++) {
                int n = (page - 1) * PER_PAGE + i;
                cards.put(new JSONObject()
                        .put(keys[2], type + " " + n)
                        .put(keys[3], "https://" + host + "/" + type + "/" + n)
                        .put(keys[4], "/img/" + type + "-" + n + ".jpg")
                        .put(keys[5], String.valueOf(n)));
            }
            return StandIn.Answer.json(new JSONObject().put(keys[1], cards).toString());
        });
        s.route(host, "/", ask -> {
            StringBuilder page = new StringBuilder("<html><body>");
            String base = ask.path.endsWith("/") ? ask.path : ask.path + "/";
            for (int n = 1; n <= PER_PAGE; n++) {
                page.append("<a href=\"https://").append(host).append(base).append(n).append("\"><img src=\"https://")
                        .append(host).append("/img").append(base).append(n).append(".jpg\" alt=\"").append(ask.path)
                        .append(' ').append(n).append("\"></a>");
            }
            return StandIn.Answer.html(page.append("</body></html>").toString());
        });
    }
}
