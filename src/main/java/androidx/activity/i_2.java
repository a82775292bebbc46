package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravinor.day.Server_BN.Activity.Episeod_Activity_BN;
import com.dravinor.day.Server_BN.Activity.Info_Activity_BN;
import com.dravinor.day.Server_BO.Activity.Episeod_Activity_BO;
import com.dravinor.day.Server_BO.Activity.Info_Activity_BO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import x3.ItemAdapter;

/**
 * The app's own R8-merged lambda class that R8 placed in the package androidx.activity (not a
 * library class): the Runnables that the BN and BO screens post to the UI thread.
 * 13 (Server_BN episodes, a film): the list shows its one entry.
 * 14 (Server_BN info, the config is in): the title's page is loaded from the config's domain.
 * 24 (Server_BO info, the domains are in): the title's page is loaded from the first domain.
 * The sites' info pages are nowhere in the tree: 14 and 24 take the plainest working form that the
 * screens' fields imply (the page's description as the story, the rest from the extras, the
 * episodes button opening the episodes screen with the extras it reads; BO's site token and
 * episodes path come with the info screen's own extras, from its list); a failed load shows the
 * screen's retry section.
 */
public final class i_2 implements Runnable {
    public final Object owner;
    public final int selector;

    public i_2(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 13: {
                Episeod_Activity_BN a = (Episeod_Activity_BN) owner;
                a.episodesRecycler.setLayoutManager(a.layoutManager);
                // x3.ItemAdapter's row of the BN episodes (selector 1)
                a.adapter = new ItemAdapter(a, a.episodes, 1);
                a.episodesRecycler.setAdapter(a.adapter);
                a.notEpsText.setVisibility(a.episodes.isEmpty() ? View.VISIBLE : View.GONE);
                a.loadingAnim.setVisibility(View.GONE);
                break;
            }
            case 14:
                loadBn((Info_Activity_BN) owner, ((Info_Activity_BN) owner).domain);
                break;
            case 24: {
                Info_Activity_BO a = (Info_Activity_BO) owner;
                loadPage(a, absolute(a.domain, a.detailUrl), story -> showBo(a, story), () -> Info_Activity_BO.showRetry(a));
                break;
            }
            default:
                break;
        }
    }

    /** Server_BN's info load from a base address (the config's domain, or the cached home address of j_2 19). */
    public static void loadBn(Info_Activity_BN a, String base) {
        a.domain = base;
        loadPage(a, absolute(base, a.detailUrl), story -> showBn(a, story), () -> Info_Activity_BN.showContent(a));
    }

    public static String absolute(String base, String url) {
        if (url == null || url.startsWith("http") || base == null) {
            return url;
        }
        return base.endsWith("/") && url.startsWith("/") ? base + url.substring(1)
                : base.endsWith("/") || url.startsWith("/") ? base + url : base + "/" + url;
    }

    /** Fetches the page; its description (or "" when it has none) goes to done on the UI thread, a failure to failed. */
    public static void loadPage(Activity activity, String url, java.util.function.Consumer<String> done, Runnable failed) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            activity.runOnUiThread(failed);
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(failed);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    activity.runOnUiThread(failed);
                    return;
                }
                Document page = Jsoup.parse(body, url);
                Element description = page.selectFirst("meta[property=og:description], meta[name=description]");
                String story = description == null ? "" : description.attr("content");
                activity.runOnUiThread(() -> done.accept(story));
            }
        });
    }

    static void showBn(Info_Activity_BN a, String story) {
        showLoaded(a.progressBar, a.poster, a.movieName, a.backImg, a.favImg, a.menuImg, a.storyCard, a.epsButton, a.epsLayout);
        showStory(story, a.story, a.nameStory, a.notStory);
        a.epsLayout.setOnClickListener(v -> a.startActivity(episodes(a, Episeod_Activity_BN.class, a.title, a.image, a.detailUrl, a.domain)
                .putExtra("type", a.infoType)));
    }

    static void showBo(Info_Activity_BO a, String story) {
        showLoaded(a.loadingAnimation, a.poster, a.movieName, a.backImg, a.favImg, a.listMenu, a.storyCard, a.epsButton, a.epsLayout);
        if (a.genres != null) {
            a.category.setText(a.genres);
            a.category.setVisibility(View.VISIBLE);
        }
        if (a.index != null) {
            a.movieDate.setText(a.index);
            a.movieDate.setVisibility(View.VISIBLE);
        }
        showStory(story, a.story, a.storyName, a.notStory);
        a.epsLayout.setOnClickListener(v -> {
            Intent intent = episodes(a, Episeod_Activity_BO.class, a.title, a.image, a.detailUrl, a.domain);
            intent.putExtra("status", a.status);
            intent.putExtra("counteps", a.countEps);
            intent.putExtra("date", a.index);
            intent.putExtra("genres", a.genres);
            intent.putExtra("id_save", a.idSave);
            intent.putExtra("type", a.type);
            intent.putExtra("token_animeify", a.getIntent().getStringExtra("token_animeify"));
            intent.putExtra("path_episode", a.getIntent().getStringExtra("path_episode"));
            a.startActivity(intent);
        });
    }

    // The loaded page: the loading view hides, the header, story card and episodes button show.
    private static void showLoaded(View loading, View... shown) {
        loading.setVisibility(View.GONE);
        for (View view : shown) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // The episodes screen's intent with the title's extras and the site's address.
    private static Intent episodes(Activity a, Class<?> screen, String title, String image, String detailUrl, String mainUrl) {
        return new Intent(a, screen).putExtra("title", title).putExtra("image", image)
                .putExtra("detailUrl", detailUrl).putExtra("mainUrl", mainUrl);
    }

    static void showStory(String story, android.widget.TextView storyText, android.widget.TextView storyName, android.widget.TextView notStory) {
        storyName.setVisibility(View.VISIBLE);
        if (story.isEmpty()) {
            notStory.setVisibility(View.VISIBLE);
        } else {
            storyText.setText(story);
            storyText.setVisibility(View.VISIBLE);
        }
    }
}
