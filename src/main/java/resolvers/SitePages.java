package resolvers;

import java.util.ArrayList;

import model.AnimeItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * The plainest forms of the current servers' site pages (GUIDE convention 4), for the callbacks of
 * the servers whose page formats are nowhere in the tree (YO, BN, BO, ZO): a JSON list page is an
 * array of items under model.AnimeItem's keys (title, image, detailUrl, info); an HTML list page
 * gives each link that holds an image (href, image, title). Addresses are made absolute against
 * the page's address. A failed call is sent again while the shared count is under three.
 */
public final class SitePages {
    private SitePages() {
    }

    /** A JSON array of items; imageBase (or null) goes before each image. */
    public static ArrayList<AnimeItem> jsonItems(String body, String imageBase) throws Exception {
        JSONArray page = new JSONArray(body);
        ArrayList<AnimeItem> items = new ArrayList<>();
        for (int i = 0; i < page.length(); i++) {
            JSONObject o = page.getJSONObject(i);
            String image = (imageBase == null ? "" : imageBase) + o.optString("image");
            items.add(new AnimeItem(image, o.optString("title"), o.optString("detailUrl"), o.optString("info", null), o.optString("type", null)));
        }
        return items;
    }

    /** Each link of an HTML page that holds an image: its address, the image's alt (or the link's text) and the image. */
    public static ArrayList<AnimeItem> htmlItems(String body, String pageUrl) {
        ArrayList<AnimeItem> items = new ArrayList<>();
        for (Element link : Jsoup.parse(body, pageUrl).select("a[href]:has(img)")) {
            Element image = link.selectFirst("img");
            String title = image.attr("alt").isEmpty() ? link.text() : image.attr("alt");
            items.add(AnimeItem.ofImage(image.absUrl("src"), title, link.absUrl("href")));
        }
        return items;
    }

    /** Sends a failed call again (again) while attempts[0] is under three, counting it; else runs giveUp. */
    public static void retry(int[] attempts, Runnable again, Runnable giveUp) {
        if (attempts[0] < 3) {
            attempts[0]++;
            again.run();
        } else {
            giveUp.run();
        }
    }
}
