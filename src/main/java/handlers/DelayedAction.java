package handlers;

import android.content.Context;

import com.dravinor.day.Server_CM.Activity.Info_Activity_CM;

import core.AppConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, site, selector), also the callback of the load it starts.
 * 21: Info_Activity_CM once the site's address is known: the title's detail page (detailUrl) is
 * fetched with the site as referer. The page is kept in cached_response_up.txt, where
 * Episeod_Activity_CM reads its first episodes. The details' format is nowhere in the tree; the
 * plainest HTML form: the text of the page's first element of class title, rate, date, category,
 * time and story. They reach the screen as the AppConfig that applyInfo reads (domain = the site);
 * a failed load shows the retry layout.
 */
public final class DelayedAction implements Runnable, Callback {
    public static final String CM_CACHE = "cached_response_up.txt";

    public final Object owner;
    public final String site;
    public final int selector;

    public DelayedAction(Object owner, String site, int selector) {
        this.owner = owner;
        this.site = site;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 21: {
                Info_Activity_CM info = (Info_Activity_CM) owner;
                PageResolver.get(info.detailUrl, site, this);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 21: {
                Info_Activity_CM info = (Info_Activity_CM) owner;
                info.runOnUiThread(() -> Info_Activity_CM.showContent(info));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 21: {
                Info_Activity_CM info = (Info_Activity_CM) owner;
                AppConfig details = new AppConfig();
                String story;
                try {
                    Document doc = Jsoup.parse(keep(info, CM_CACHE, response));
                    details.domain = site;
                    details.title = text(doc, "title");
                    details.rate = text(doc, "rate");
                    details.date = text(doc, "date");
                    details.category = text(doc, "category");
                    details.time = text(doc, "time");
                    story = text(doc, "story");
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                info.runOnUiThread(() -> info.storyText.setText(story));
                info.applyInfo(details);
                break;
            }
            default:
                response.close();
                break;
        }
    }

    /** The text of a page that answered, also kept in the screen's file (its cached page). */
    public static String keep(Context screen, String file, Response response) throws IOException {
        String page = PageResolver.bodyOf(response);
        try (FileOutputStream out = screen.openFileOutput(file, Context.MODE_PRIVATE)) {
            out.write(page.getBytes(StandardCharsets.UTF_8));
        }
        return page;
    }

    /** The text of the page's first element of that class, or "". */
    public static String text(Document doc, String className) {
        Element element = doc.getElementsByClass(className).first();
        return element == null ? "" : element.text().trim();
    }
}
