package resolvers;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;

import java.util.ArrayList;
import java.util.List;

import adapters.ItemAdapter;
import adapters.ItemAdapter2;

import model.AnimeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * The plainest forms of the current servers' site pages (GUIDE convention 4), for the callbacks of
 * the servers whose page formats are nowhere in the tree (YO, BN, BO, ZO): a JSON list page is an
 * array of items under model.AnimeItem's keys (title, image, detailUrl, info); an HTML list page
 * gives each link that holds an image (href, image, title). Addresses are made absolute against
 * the page's address. A failed call is sent again while the shared count is under three. The
 * screens show a page in their grid (addPage) and their server rows in their list (showRows).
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

    /** The items of a page, read from its body. */
    public interface PageReader {
        ArrayList<AnimeItem> read(String body) throws Exception;
    }

    /** What a screen does with a page that read, on its own thread. */
    public interface PageShower {
        void show(ArrayList<AnimeItem> page);
    }

    /** Reads a page's items (reader); a page that does not read goes to the callback's onFailure, one that does is shown on the screen's thread. */
    public static void readPage(Callback callback, Call call, Response response, Activity screen, PageReader reader, PageShower shower) {
        ArrayList<AnimeItem> page;
        try {
            page = reader.read(PageResolver.bodyOf(response));
        } catch (Exception e) {
            callback.onFailure(call, PageResolver.ioError(e));
            return;
        }
        screen.runOnUiThread(() -> shower.show(page));
    }

    /** readPage of an HTML list page (htmlItems against the call's address). */
    public static void readHtmlPage(Callback callback, Call call, Response response, Activity screen, PageShower shower) {
        readPage(callback, call, response, screen, body -> htmlItems(body, call.request().url().toString()), shower);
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

    /** Adds a page to a grid screen's items, making its adapter (ItemAdapter2 of the selector) the first time; gives the adapter. */
    public static ItemAdapter2 addPage(Activity screen, ItemAdapter2 adapter, RecyclerView grid, RecyclerView.LayoutManager layout,
                                       ArrayList items, List<AnimeItem> page, int selector) {
        if (adapter == null) {
            adapter = new ItemAdapter2(screen, items, selector);
            grid.setLayoutManager(layout);
            grid.setAdapter(adapter);
        }
        items.addAll(page);
        adapter.notifyDataSetChanged();
        return adapter;
    }

    /** A server screen's rows changed: its list shows them (ItemAdapter of the selector), the progress goes, "no server" shows while there is none. */
    public static void showRows(Activity screen, RecyclerView list, ArrayList rows, int selector, View progress) {
        if (list.getAdapter() == null) {
            list.setLayoutManager(new LinearLayoutManager(screen));
            list.setAdapter(new ItemAdapter(screen, rows, selector));
        } else {
            list.getAdapter().notifyDataSetChanged();
        }
        progress.setVisibility(View.GONE);
        screen.findViewById(R.id.text_not).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
