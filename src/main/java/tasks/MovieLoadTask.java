package tasks;

import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_FS.Activity.Episeod_Activity_FS;
import com.dravinor.day.Server_FS.Activity.Info_Activity_FS;

import java.io.IOException;

import handlers.DelayedAction;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, selector), also the callback of the load it starts.
 * 28: Info_Activity_FS.applyInfo: the title's detail page (detailUrl) is fetched and kept in
 * cached_response_fs.txt, where Episeod_Activity_FS reads its seasons or episodes. The details'
 * format is nowhere in the tree; the plainest HTML form, as for CM (DelayedAction.text): the text
 * of the page's first element of class rate, date, time, category (through translateGenre) and
 * story. The details are shown, and the episodes button opens Episeod_Activity_FS with the extras
 * it reads; a failed load shows the retry layout.
 */
public final class MovieLoadTask implements Runnable, Callback {
    public static final String FS_CACHE = "cached_response_fs.txt";

    public final Object owner;
    public final int selector;

    public MovieLoadTask(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 28: {
                Info_Activity_FS info = (Info_Activity_FS) owner;
                PageResolver.get(info.detailUrl, info.domain, this);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 28: {
                Info_Activity_FS info = (Info_Activity_FS) owner;
                info.runOnUiThread(() -> Info_Activity_FS.showRetry(info));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 28: {
                Info_Activity_FS info = (Info_Activity_FS) owner;
                Document doc;
                try {
                    doc = Jsoup.parse(DelayedAction.keep(info, FS_CACHE, response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                info.runOnUiThread(() -> caseFsInfo(info, doc));
                break;
            }
            default:
                response.close();
                break;
        }
    }

    private static void caseFsInfo(Info_Activity_FS info, Document doc) {
        info.category = Info_Activity_FS.translateGenre(DelayedAction.text(doc, "category"));
        info.rating = DelayedAction.text(doc, "rate");
        info.year = DelayedAction.text(doc, "date");
        info.movieRateText.setText(info.rating);
        info.movieDateText.setText(info.year);
        info.movieTimeText.setText(DelayedAction.text(doc, "time"));
        info.categoryText.setText(info.category);
        info.storyText.setText(DelayedAction.text(doc, "story"));
        boolean story = info.storyText.getText().length() > 0;
        View[] shown = {info.storyCard, info.posterImage, info.movieNameText, info.categoryText,
                info.movieRateText, info.movieDateText, info.movieTimeText, info.episodesText,
                info.nameStoryText, info.episodesLayout, info.backImage, info.favoriteImage, info.menuImage};
        for (View view : shown) {
            view.setVisibility(View.VISIBLE);
        }
        info.storyText.setVisibility(story ? View.VISIBLE : View.GONE);
        info.notStoryText.setVisibility(story ? View.GONE : View.VISIBLE);
        info.progressAnimation.setVisibility(View.GONE);
        info.episodesLayout.setOnClickListener(v -> {
            Intent intent = new Intent(info, Episeod_Activity_FS.class);
            intent.putExtra("title", info.movieTitle);
            intent.putExtra("image", info.imageUrl);
            intent.putExtra("detailUrl", info.detailUrl);
            intent.putExtra("mainUrl", info.domain);
            intent.putExtra("p_season", info.episodeUrl);
            info.startActivity(intent);
        });
    }
}
