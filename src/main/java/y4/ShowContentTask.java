package y4;

import android.content.Context;
import android.view.View;

import com.dravinor.day.Server_HB.Activity.Info_Activity_HB;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import handlers.HomeUiRunnable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import resolvers.PageResolver;

/**
 * R8-merged runnable (owner, site, selector), also the callback of the request it sends.
 * 1: Info_Activity_HB: the title's page (detailUrl, or the site + detailUrl for a path). Its format
 * is nowhere in the tree; the plainest HTML form: elements with a data-key attribute hold genre,
 * rating, year, duration and story (a series' page also holds its episodes and its other
 * seasons, which Episeod_Activity_HB reads). The page is kept as cached_response.txt, the details
 * show in place of the loading view ("no story" without one) and the episodes button opens the
 * episodes (ClickListener 3). A failed page shows the retry layout.
 */
public final class ShowContentTask implements Runnable, Callback {
    public static final String CACHE_HB = "cached_response.txt";

    public final Object owner;
    public final String site;
    public final int selector;

    public ShowContentTask(Object owner, String site, int selector) {
        this.owner = owner;
        this.site = site;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 1: {
                Info_Activity_HB info = (Info_Activity_HB) owner;
                String address = info.detailUrl != null && info.detailUrl.startsWith("http") ? info.detailUrl : site + info.detailUrl;
                PageResolver.get(address, null, this);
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
                Info_Activity_HB info = (Info_Activity_HB) owner;
                info.runOnUiThread(() -> Info_Activity_HB.showRetryLayout(info));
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
                Info_Activity_HB info = (Info_Activity_HB) owner;
                Document page;
                try {
                    String body = PageResolver.bodyOf(response);
                    try (FileOutputStream out = info.openFileOutput(CACHE_HB, Context.MODE_PRIVATE)) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                    page = Jsoup.parse(body);
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                info.runOnUiThread(() -> {
                    info.category.setText(HomeUiRunnable.value(page, "genre"));
                    info.movieRate.setText(HomeUiRunnable.value(page, "rating"));
                    info.movieDate.setText(HomeUiRunnable.value(page, "year"));
                    info.movieTime.setText(HomeUiRunnable.value(page, "duration"));
                    String story = HomeUiRunnable.value(page, "story");
                    info.storyText.setText(story);
                    for (View view : new View[]{info.storyCard, info.posterImage, info.movieName, info.category,
                            info.movieRate, info.movieDate, info.movieTime, info.episodesButton, info.storyText,
                            info.storyName, info.episodesLayout, info.backImage, info.favoriteImage, info.menuImage}) {
                        view.setVisibility(View.VISIBLE);
                    }
                    info.notStoryText.setVisibility(story.isEmpty() ? View.VISIBLE : View.GONE);
                    info.loadingView.setVisibility(View.GONE);
                    info.episodesLayout.setOnClickListener(new ClickListener(info, 3));
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
