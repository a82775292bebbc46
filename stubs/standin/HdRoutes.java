// Stand-in routes of server HD: the list pages ListActivityJson_HD asks for, keyed as its
// ListResponseHandler reads them; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HD's addresses are hidden, except the list address ListActivityJson_HD takes from its intent
 * and ends with a hidden separator (its digits, SEPARATOR) and the page number:
 * GET https://hd.site.test/list?type=T&page=SEPARATOR N answers page N of an endless list of type T
 * (default "series"), PER_PAGE entries, under the keys the handler reads (hidden keys, so their
 * digits): the page object, its entry list, and each entry's eight fields in the order of
 * model.AnimeItem (category, title, year, description, info, extra, rating, image).
 * GET https://hd.site.test/embed/NAME is a video host's page for the Server screen's host
 * callbacks: it holds the address https://hd.site.test/media/NAME.mp4.
 */
public final class HdRoutes implements StandIn.Routes {
    public static final String SEPARATOR = "8836883973812418430";
    public static final String PAGE = "8836884347474573182";
    public static final String LIST = "8836884321704769406";
    public static final String[] FIELDS = {"8836884300229932926", "8836884287345031038", "8836884265870194558",
            "8836884240100390782", "8836884175675881342", "8836884154201044862", "8836884115546339198",
            "8836884072596666238"};
    public static final int PER_PAGE = 12;

    @Override
    public void register(StandIn s) {
        String host = s.siteHost("hd");
        s.route(host, "/list", ask -> {
            String type = ask.param("type", "series");
            String page = ask.param("page", SEPARATOR + "1");
            int n = Integer.parseInt(page.startsWith(SEPARATOR) ? page.substring(SEPARATOR.length()) : page);
            JSONArray entries = new JSONArray();
            for (int i = 1; i <= PER_PAGE; i++) {
                int k = (n - 1) * PER_PAGE + i;
                String[] values = {type, type + " " + k, String.valueOf(2000 + k % 25), "story of " + type + " " + k,
                        "info " + k, "extra " + k, String.valueOf(k % 10), "https://" + host + "/img/" + type + "-" + k + ".jpg"};
                JSONObject entry = new JSONObject();
                for (int f = 0; f < FIELDS.length; f++) {
                    entry.put(FIELDS[f], values[f]);
                }
                entries.put(entry);
            }
            return StandIn.Answer.json(new JSONObject().put(PAGE, new JSONObject().put(LIST, entries)).toString());
        });
        s.route(host, "/embed/", ask -> StandIn.Answer.html("<html><body><video><source src=\"https://" + host
                + "/media/" + ask.path.substring("/embed/".length()) + ".mp4\"></video></body></html>"));
    }
}
