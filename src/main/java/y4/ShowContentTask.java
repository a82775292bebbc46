package y4;

import android.view.View;

import app.net.TitlePageTask;

import com.dravinor.day.Server_HB.Activity.Info_Activity_HB;

import handlers.HomeUiRunnable;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * R8-merged runnable (owner, site, selector), also the callback of the request it sends
 * (TitlePageTask). 1: Info_Activity_HB: the title's page (detailUrl, or the site + detailUrl for a
 * path). Its format is nowhere in the tree; the plainest HTML form: elements with a data-key
 * attribute hold genre, rating, year, duration and story (HomeUiRunnable.details; a series' page
 * also holds its episodes and its other seasons, which Episeod_Activity_HB reads). The page is
 * kept as cached_response.txt, the details show in place of the loading view ("no story" without
 * one) and the episodes button opens the episodes (ClickListener 3). A page that gives nothing
 * shows the retry layout.
 */
public final class ShowContentTask extends TitlePageTask {
    public static final String CACHE_HB = "cached_response.txt";

    public ShowContentTask(Object owner, String site, int selector) {
        super(owner, site, selector);
    }

    @Override
    protected boolean reads(int selector) {
        return selector == 1;
    }

    @Override
    protected String address() {
        return of(site, ((Info_Activity_HB) owner).detailUrl);
    }

    @Override
    protected void read(String body) throws Exception {
        Info_Activity_HB info = (Info_Activity_HB) owner;
        keep(info, CACHE_HB, body);
        Document page = Jsoup.parse(body);
        info.runOnUiThread(() -> {
            String story = HomeUiRunnable.details(page, info.category, info.movieRate, info.movieDate, info.movieTime, info.storyText);
            for (View view : new View[]{info.storyCard, info.posterImage, info.movieName, info.category,
                    info.movieRate, info.movieDate, info.movieTime, info.episodesButton, info.storyText,
                    info.storyName, info.episodesLayout, info.backImage, info.favoriteImage, info.menuImage}) {
                view.setVisibility(View.VISIBLE);
            }
            info.notStoryText.setVisibility(story.isEmpty() ? View.VISIBLE : View.GONE);
            info.loadingView.setVisibility(View.GONE);
            info.episodesLayout.setOnClickListener(new ClickListener(info, 3));
        });
    }

    @Override
    protected void failed() {
        Info_Activity_HB.showRetryLayout((Info_Activity_HB) owner);
    }
}
