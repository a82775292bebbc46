package handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.net.ScreenSteps;

import com.dravinor.day.Server_CM.Activity.Info_Activity_CM;
import com.dravinor.day.Server_FS.Activity.Episeod_Activity_FS;
import com.dravinor.day.Server_FS.Activity.Info_Activity_FS;
import com.dravinor.day.Server_JO.Activity.Info_Activity_JO;
import com.dravinor.day.Server_SM.Activity.Episeod_Activity_SM;
import com.dravinor.day.Server_SM.Activity.Info_Activity_SM;
import com.dravinor.day.Utils.MyApplication;
import com.google.gson.Gson;

import core.AdCache;
import core.AppConfig;

import helpers.SiteTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import loaders.ServerLoader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import resolvers.PageResolver;

/**
 * R8-merged Runnable (owner, site, selector), also the callback of the load it starts (and, for
 * 20, the listener of the sites' data).
 * 21: Info_Activity_CM once the site's address is known: the title's detail page (detailUrl) is
 * fetched with the site as referer. The page is kept in cached_response_up.txt, where
 * Episeod_Activity_CM reads its first episodes. The details' format is nowhere in the tree; the
 * plainest HTML form: the text of the page's first element of class title, rate, date, category,
 * time and story. They reach the screen as the AppConfig that applyInfo reads (domain = the site);
 * a failed load shows the retry layout.
 * 28 (tasks.MovieLoadTask): Info_Activity_FS.applyInfo: the title's detail page (detailUrl) is
 * fetched and kept in cached_response_fs.txt, where Episeod_Activity_FS reads its seasons or
 * episodes. The details' format is nowhere in the tree; the plainest HTML form, as for CM (text):
 * the text of the page's first element of class rate, date, time, category (through
 * translateGenre) and story. The details are shown, and the episodes button opens
 * Episeod_Activity_FS with the extras it reads; a failed load shows the retry layout.
 * 1 (actions.ShowContentTask): Info_Activity_SM once the site's settings are in: the title's page
 * (detailUrl, against the site's domain) is asked. The site's page is nowhere in the tree; the
 * plainest HTML form holds the texts the screen shows in elements of their names (.story, .rate,
 * .date, .time, .category) and the season links Episeod_Activity_SM reads (SEASONS). The page is
 * kept in cached_response_sm.txt for Episeod, the content shows, and the episodes button opens
 * Episeod with the extras it reads (the proxy from the app's config). A failed page shows the
 * retry panel.
 * 20 (callbacks.InfoLoadListener): Info_Activity_JO.
 * - The sites' data (ServerLoader 18, when the application had none): kept on the application,
 *   then the title is loaded from JO's site (SiteTask 16); without data the retry layout shows.
 * - The title's detail page. Its format is nowhere in the tree; the plainest form is a JSON
 *   object with the keys applyInfo reads (category, studio, releaseYear, ageRating, urlPrefix,
 *   urlSuffix: the title's address prefix and the path of its episodes) and "story".
 */
public class DelayedAction implements Runnable, Callback, ServerLoader.Callback {
    public static final String CM_CACHE = "cached_response_up.txt";
    public static final String FS_CACHE = "cached_response_fs.txt";
    public static final String SEASONS = "div.Seasons--Episodes div.List--Seasons--Episodes a";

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
            case 28: {
                Info_Activity_FS info = (Info_Activity_FS) owner;
                PageResolver.get(info.detailUrl, info.domain, this);
                break;
            }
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
    public void onLoaded(AdCache cache) {
        switch (selector) {
            case 20: {
                Info_Activity_JO info = (Info_Activity_JO) owner;
                info.runOnUiThread(() -> {
                    if (!ScreenSteps.keepSites(info, cache)) {
                        Info_Activity_JO.showHomeLayout(info);
                        return;
                    }
                    new SiteTask(info, cache.animewitcher, 16).run();
                });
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
            case 28: {
                Info_Activity_FS info = (Info_Activity_FS) owner;
                info.runOnUiThread(() -> Info_Activity_FS.showRetry(info));
                break;
            }
            case 1: {
                Info_Activity_SM info = (Info_Activity_SM) owner;
                info.runOnUiThread(() -> Info_Activity_SM.showRetry(info));
                break;
            }
            case 20: {
                Info_Activity_JO info = (Info_Activity_JO) owner;
                info.runOnUiThread(() -> Info_Activity_JO.showHomeLayout(info));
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
            case 28: {
                Info_Activity_FS info = (Info_Activity_FS) owner;
                Document doc;
                try {
                    doc = Jsoup.parse(keep(info, FS_CACHE, response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                info.runOnUiThread(() -> caseFsInfo(info, doc));
                break;
            }
            case 1: {
                Info_Activity_SM info = (Info_Activity_SM) owner;
                Document page;
                try {
                    page = Jsoup.parse(keep(info, "cached_response_sm.txt", response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                String seasons = String.valueOf(page.select(SEASONS).size());
                info.runOnUiThread(() -> caseSmInfo(info, page, seasons));
                break;
            }
            case 20: {
                Info_Activity_JO info = (Info_Activity_JO) owner;
                AppConfig models;
                String story;
                try {
                    String body = PageResolver.bodyOf(response);
                    models = new Gson().fromJson(body, AppConfig.class);
                    story = new JSONObject(body).optString("story");
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                info.runOnUiThread(() -> info.storyText.setText(story));
                info.applyInfo(models);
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

    private static void caseFsInfo(Info_Activity_FS info, Document doc) {
        info.category = Info_Activity_FS.translateGenre(text(doc, "category"));
        info.rating = text(doc, "rate");
        info.year = text(doc, "date");
        info.movieRateText.setText(info.rating);
        info.movieDateText.setText(info.year);
        info.movieTimeText.setText(text(doc, "time"));
        info.categoryText.setText(info.category);
        info.storyText.setText(text(doc, "story"));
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

    /** The title's texts show in place of the progress animation. */
    private static void caseSmInfo(Info_Activity_SM info, Document page, String seasons) {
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
