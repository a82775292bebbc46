// Stand-in routes of server UP (classes _WA): the site pages its screens fetch at the addresses their intents give; registered in StandIn.PARTS.
package standin;

/**
 * UP's own addresses are hidden; its list, episodes and server screens fetch the address their
 * intent gives. Host up.site.test answers, computed from the request, an HTML page of PER_PAGE
 * cards (each a link holding an image, with its title), the plainest form of a site page, named
 * after the path: GET /list/N&lt;SUFFIX&gt; (List_Activity_WA's paged address: its extra, the page
 * number and a hidden suffix, so its digits) gives page N's cards (list-K, K counted over the
 * pages); any other path gives the cards of that path. The screens select their parts with
 * hidden selectors.
 */
public final class UpRoutes implements StandIn.Routes {
    public static final String SUFFIX = "8836393235144144766";
    public static final int PER_PAGE = 12;

    @Override
    public void register(StandIn s) {
        String host = s.siteHost("up");
        s.route(host, "/", ask -> {
            String name = ask.path.replaceAll("^/+|/+$", "");
            int first = 1;
            if (name.startsWith("list/") && name.endsWith(SUFFIX)) {
                String page = name.substring("list/".length(), name.length() - SUFFIX.length());
                first = (Integer.parseInt(page) - 1) * PER_PAGE + 1;
                name = "list";
            }
            name = name.isEmpty() ? "home" : name.replace('/', '-');
            StringBuilder html = new StringBuilder("<html><body>");
            for (int k = first; k < first + PER_PAGE; k++) {
                String card = name + "-" + k;
                html.append("<a href=\"https://").append(host).append('/').append(card).append("\">")
                        .append("<img src=\"https://").append(host).append("/img/").append(card).append(".jpg\">")
                        .append(card).append("</a>");
            }
            return StandIn.Answer.html(html.append("</body></html>").toString());
        });
    }
}
