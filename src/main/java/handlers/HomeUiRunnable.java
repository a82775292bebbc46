package handlers;

import android.view.View;

import com.dravinor.day.Server_FH.Activity.Info_Activity_FH;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import resolvers.PageResolver;

/**
 * R8-merged runnable (owner, site, selector), also the callback of the request it sends.
 * 1: Info_Activity_FH: the title's page (the site + detailUrl). Its format is nowhere in the tree;
 * the plainest HTML form: elements with a data-key attribute hold genre, rating, year, duration,
 * story and watch (the address of the title's watch page, with its servers). The details show
 * (Info_Activity_FH.showContent; "no story" without one) and the episodes button, which carries
 * the watch page, opens the episodes (ClickListener 3). A failed page shows the retry layout.
 */
public final class HomeUiRunnable implements Runnable, Callback {
    public final Object owner;
    public final String site;
    public final int selector;

    public HomeUiRunnable(Object owner, String site, int selector) {
        this.owner = owner;
        this.site = site;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 1: {
                Info_Activity_FH info = (Info_Activity_FH) owner;
                PageResolver.get(site + info.detailUrl, null, this);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 1: {
                Info_Activity_FH info = (Info_Activity_FH) owner;
                info.runOnUiThread(() -> Info_Activity_FH.showRetry(info));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 1: {
                Info_Activity_FH info = (Info_Activity_FH) owner;
                Document page;
                try {
                    page = Jsoup.parse(PageResolver.bodyOf(response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                info.runOnUiThread(() -> {
                    info.genre = value(page, "genre");
                    info.category.setText(info.genre);
                    info.movieRate.setText(value(page, "rating"));
                    info.movieDate.setText(value(page, "year"));
                    info.movieTime.setText(value(page, "duration"));
                    String story = value(page, "story");
                    info.story.setText(story);
                    Info_Activity_FH.showContent(info);
                    info.notStory.setVisibility(story.isEmpty() ? View.VISIBLE : View.GONE);
                    info.episodesLayout.setTag(value(page, "watch"));
                    info.episodesLayout.setOnClickListener(new ClickListener(info, 3));
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }

    /** The text of the page's element with that data-key, or "". */
    public static String value(Document page, String key) {
        org.jsoup.nodes.Element value = page.selectFirst("[data-key=" + key + "]");
        return value == null ? "" : value.text();
    }
}
