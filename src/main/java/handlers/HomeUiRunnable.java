package handlers;

import android.view.View;

import app.net.TitlePageTask;

import com.dravinor.day.Server_FH.Activity.Info_Activity_FH;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * R8-merged runnable (owner, site, selector), also the callback of the request it sends
 * (TitlePageTask). 1: Info_Activity_FH: the title's page (the site + detailUrl). Its format is
 * nowhere in the tree; the plainest HTML form: elements with a data-key attribute hold genre,
 * rating, year, duration, story and watch (the address of the title's watch page, with its
 * servers). The details show (Info_Activity_FH.showContent; "no story" without one) and the
 * episodes button, which carries the watch page, opens the episodes (ClickListener 3). A page
 * that gives nothing shows the retry layout.
 */
public final class HomeUiRunnable extends TitlePageTask {
    public HomeUiRunnable(Object owner, String site, int selector) {
        super(owner, site, selector);
    }

    @Override
    protected boolean reads(int selector) {
        return selector == 1;
    }

    @Override
    protected String address() {
        return site + ((Info_Activity_FH) owner).detailUrl;
    }

    @Override
    protected void read(String body) {
        Info_Activity_FH info = (Info_Activity_FH) owner;
        Document page = Jsoup.parse(body);
        info.runOnUiThread(() -> {
            info.genre = value(page, "genre");
            String story = details(page, info.category, info.movieRate, info.movieDate, info.movieTime, info.story);
            Info_Activity_FH.showContent(info);
            info.notStory.setVisibility(story.isEmpty() ? View.VISIBLE : View.GONE);
            info.episodesLayout.setTag(value(page, "watch"));
            info.episodesLayout.setOnClickListener(new ClickListener(info, 3));
        });
    }

    @Override
    protected void failed() {
        Info_Activity_FH.showRetry((Info_Activity_FH) owner);
    }

    /** The text of the page's element with that data-key, or "". */
    public static String value(Document page, String key) {
        Element value = page.selectFirst("[data-key=" + key + "]");
        return value == null ? "" : value.text();
    }

    /** A title page's genre, rating, year, duration and story in their fields; the story is returned. */
    public static String details(Document page, android.widget.TextView genre, android.widget.TextView rating,
                                 android.widget.TextView year, android.widget.TextView duration, android.widget.TextView story) {
        genre.setText(value(page, "genre"));
        rating.setText(value(page, "rating"));
        year.setText(value(page, "year"));
        duration.setText(value(page, "duration"));
        story.setText(value(page, "story"));
        return value(page, "story");
    }
}
