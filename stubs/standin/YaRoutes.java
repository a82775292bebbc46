// Stand-in routes of server YA (animeiat): the list pages ListActivity_YA asks for, keyed as its parser reads them; registered in StandIn.PARTS.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * YA's addresses are hidden, except the list address ListActivity_YA takes from its intent and
 * ends with the page number. GET https://animeiat.site.test/list?type=T&page=N answers page N of
 * an endless list of type T (default "anime"), PER_PAGE entries, under the keys ListResponseListener
 * reads (hidden keys, so their digits): the entry list, and each entry's image, link and title.
 */
public final class YaRoutes implements StandIn.Routes {
    public static final String LIST = "8836201920120911742";
    public static final String IMAGE = "8836201898646075262";
    public static final String LINK = "8836201851401435006";
    public static final String TITLE = "8836201799861827454";
    public static final int PER_PAGE = 12;

    @Override
    public void register(StandIn s) {
        String host = s.siteHost("animeiat");
        s.route(host, "/list", ask -> {
            String type = ask.param("type", "anime");
            int page = ask.number("page", 1);
            JSONArray entries = new JSONArray();
            for (int i = 1; i <= PER_PAGE; i++) {
                int n = (page - 1) * PER_PAGE + i;
                entries.put(new JSONObject()
                        .put(IMAGE, "https://" + host + "/img/" + type + "-" + n + ".jpg")
                        .put(LINK, type + "-" + n)
                        .put(TITLE, type + " " + n));
            }
            return StandIn.Answer.json(new JSONObject().put(LIST, entries).toString());
        });
    }
}
