// Stand-in routes of server PO (page 14, site "appsanime"): the list and search pages of its current screens; registered in StandIn.PARTS.
package standin;

/**
 * PO's current screens ask mainUrl + detailUrl + "?page=N" (List_Activity_PO) and mainUrl +
 * detailUrl + "?s=W&amp;page=N" (SearchActivity_PO); the site's format is nowhere in the tree, so
 * the plainest one their callback parses (k5.ResultCallback), computed from each request over the
 * titles of PmRoutes.page (12 cards {title, image, detailUrl} a page, an empty array past the end):
 * - /api/anime?page=N: page N of all titles;
 * - /api/search?s=W&amp;page=N: page N of the titles whose name holds W, case aside.
 * The older screens' addresses are hidden, so they are not served.
 */
public final class PoRoutes implements StandIn.Routes {
    public static final String SITE = "appsanime";

    @Override
    public void register(StandIn s) {
        String site = s.site(SITE);
        s.route(s.siteHost(SITE), "/api/anime", ask -> StandIn.Answer.json(PmRoutes.page(site, "", ask.number("page", 1)).toString()));
        s.route(s.siteHost(SITE), "/api/search", ask -> StandIn.Answer.json(PmRoutes.page(site, ask.param("s", ""), ask.number("page", 1)).toString()));
    }
}
