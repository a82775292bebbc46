// Stand-in routes of servers KM and HO: the plain addresses their screens take from their intents; registered in StandIn.PARTS.
package standin;

/**
 * KM's and HO's own addresses are hidden; their list screens and their HTML screens (KM's info
 * tasks, episodes and servers, HO's episodes and servers) fetch the addresses their intents give,
 * which here are on km.site.test and ho.site.test, answered in MA's and SR's forms (MaSrRoutes),
 * computed from the request:
 * - GET /json/T/&lt;separator&gt;N: page N of the JSON list of type T that ListActivityJson_KM (or _HO)
 *   asks for (the intent's address, the screen's hidden separator, the page number), cards under
 *   the keys its listener reads (hidden keys, so their digits);
 * - any other GET: an HTML page whose links each hold an image, made from the path (the screens
 *   read it with hidden selectors, so they find none of it).
 */
public final class KmHoRoutes implements StandIn.Routes {
    /** Per site: the page separator, then the keys of the list, a card's title, link, image and date. */
    static final String[] KM = {"8836747063139923838", "8836747930723317630", "8836747909248481150",
            "8836747887773644670", "8836747608600770430", "8836747333722863486"};
    static final String[] HO = {"8836765570154002302", "8836765939521189758", "8836765918046353278",
            "8836765896571516798", "8836765870801713022", "8836765849326876542"};

    @Override
    public void register(StandIn s) {
        MaSrRoutes.site(s, s.siteHost("km"), KM);
        MaSrRoutes.site(s, s.siteHost("ho"), HO);
    }
}
