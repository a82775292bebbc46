// Stand-in routes of server UP (classes _WA): the site pages its screens fetch at the addresses their intents give; registered in StandIn.PARTS.
package standin;

/**
 * UP's own addresses are hidden; its list, episodes and server screens fetch the address their
 * intent gives (List_Activity_WA's paged address: its extra, the page number and a hidden suffix,
 * so its digits). Any path of host up.site.test answers an HTML page of cards named after the path
 * (ToEgRoutes.cards: each a link holding an image, with its title, the plainest form of a site
 * page). The screens select their parts with hidden selectors.
 */
public final class UpRoutes implements StandIn.Routes {
    @Override
    public void register(StandIn s) {
        String host = s.siteHost("up");
        s.route(host, "/", ToEgRoutes.cards(host));
    }
}
