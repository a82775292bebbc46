package actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_SM.Activity.Episeod_Activity_SM;
import com.dravinor.day.Server_SM.Activity.Info_Activity_SM;
import com.dravinor.day.Utils.MyApplication;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import core.AppConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, selector). 1: Info_Activity_SM once the site's settings are in: the
 * title's page (detailUrl, against the site's domain) is asked. The site's page is nowhere in the
 * tree; the plainest HTML form holds the texts the screen shows in elements of their names
 * (.story, .rate, .date, .time, .category) and the season links Episeod_Activity_SM reads
 * (div.Seasons--Episodes div.List--Seasons--Episodes a). The page is kept in
 * cached_response_sm.txt for Episeod, the content shows, and the episodes button opens Episeod
 * with the extras it reads (the proxy from the app's config). A failed page shows the retry panel.
 */
public final class ShowContentTask implements Runnable, Callback {
    public static final String SEASONS = "div.Seasons--Episodes div.List--Seasons--Episodes a";

    public final Object owner;
    public final int selector;

    public ShowContentTask(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 1: {
                Info_Activity_SM info = (Info_Activity_SM) owner;
                HttpUrl domain = HttpUrl.parse(info.domain);
                HttpUrl page = domain == null ? HttpUrl.parse(info.detailUrl) : domain.resolve(info.detailUrl);
                PageResolver.get(page == null ? info.detailUrl : page.toString(), null, this);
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
                Info_Activity_SM info = (Info_Activity_SM) owner;
                info.runOnUiThread(() -> Info_Activity_SM.showRetry(info));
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
                Info_Activity_SM info = (Info_Activity_SM) owner;
                String html;
                try {
                    html = PageResolver.bodyOf(response);
                    try (FileOutputStream out = info.openFileOutput("cached_response_sm.txt", Context.MODE_PRIVATE)) {
                        out.write(html.getBytes(StandardCharsets.UTF_8));
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                Document page = Jsoup.parse(html);
                String seasons = String.valueOf(page.select(SEASONS).size());
                info.runOnUiThread(() -> show(info, page, seasons));
                break;
            }
            default:
                response.close();
                break;
        }
    }

    /** The title's texts show in place of the progress animation. */
    static void show(Info_Activity_SM info, Document page, String seasons) {
        String story = page.select(".story").text();
        info.storyText.setText(story);
        info.movieRateText.setText(page.select(".rate").text());
        info.movieDateText.setText(page.select(".date").text());
        info.movieTimeText.setText(page.select(".time").text());
        info.catText.setText(page.select(".category").text());
        for (View view : new View[]{info.storyCard, info.posterImage, info.movieNameText, info.catText,
                info.movieRateText, info.movieDateText, info.movieTimeText, info.episodesButton,
                info.storyText, info.storyNameText, info.episodesLayout, info.backImage, info.favImage,
                info.menuImage}) {
            view.setVisibility(View.VISIBLE);
        }
        info.noStoryText.setVisibility(story.isEmpty() ? View.VISIBLE : View.GONE);
        info.progressAnimation.setVisibility(View.GONE);
        info.episodesButton.setOnClickListener(v -> {
            AppConfig config = ((MyApplication) info.getApplication()).config;
            Intent intent = new Intent(info, Episeod_Activity_SM.class);
            intent.putExtra("title", info.title);
            intent.putExtra("image", info.imageUrl);
            intent.putExtra("detailUrl", info.detailUrl);
            intent.putExtra("mainUrl", info.domain);
            intent.putExtra("finalSeason_count", seasons);
            intent.putExtra("ajaxpath_sm", info.ajaxPath);
            if (config != null) {
                intent.putExtra("ip", config.proxyHost);
                intent.putExtra("port", config.proxyPort);
                intent.putExtra("username", config.proxyUser);
                intent.putExtra("password", config.proxyPassword);
            }
            info.startActivity(intent);
        });
    }
}
