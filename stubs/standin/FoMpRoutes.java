// Stand-in routes of servers FO (page 15, site "cartoony") and MP (page 17, site "anime3rb"): the search pages of their current search screens; registered in StandIn.PARTS.
package standin;

import java.util.Locale;

/**
 * SearchActivity_FO and SearchActivity_MP ask mainUrl + "/search?q=" + the word + "&amp;page=" + N.
 * The sites' formats are nowhere in the tree, so the plainest one their callback reads
 * (handlers.DetailResponseListener.cards): an HTML page whose cards are links holding an image
 * (href = the title's page, title attribute = its name, img src = its poster), PAGE cards a page,
 * an empty page past the last, computed from the request over TITLES titles named
 * words[i % 4] + " " + (i / 4 + 1) whose name holds the word (case aside). The titles' own pages
 * and MP's list are asked for under hidden addresses, so they are not served.
 */
public final class FoMpRoutes implements StandIn.Routes {
    public static final String FO = "cartoony";
    public static final String MP = "anime3rb";
    public static final String[] FO_WORDS = {"Robot", "Jungle", "Pirate", "Dragon"};
    public static final String[] MP_WORDS = {"Blade", "Spirit", "Titan", "Moon"};
    public static final int TITLES = 40;
    public static final int PAGE = 12;

    @Override
    public void register(StandIn s) {
        s.route(s.siteHost(FO), "/search", ask -> StandIn.Answer.html(page(FO_WORDS, ask.param("q", ""), ask.number("page", 1))));
        s.route(s.siteHost(MP), "/search", ask -> StandIn.Answer.html(page(MP_WORDS, ask.param("q", ""), ask.number("page", 1))));
    }

    /** Page n (from 1) of the titles whose name holds word, as cards. */
    static String page(String[] words, String word, int n) {
        StringBuilder html = new StringBuilder("<html><body><div class=\"results\">");
        String w = word.trim().toLowerCase(Locale.ROOT);
        int found = 0;
        for (int i = 0; i < TITLES; i++) {
            String name = words[i % words.length] + " " + (i / words.length + 1);
            if (name.toLowerCase(Locale.ROOT).contains(w) && found++ / PAGE == n - 1) {
                html.append("<a href=\"/title/").append(i).append("\" title=\"").append(name)
                        .append("\"><img src=\"/img/").append(i).append(".png\"></a>");
            }
        }
        return html.append("</div></body></html>").toString();
    }
}
