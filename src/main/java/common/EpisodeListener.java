package common;

import android.view.View;

import com.dravinor.day.Server_CM.Activity.Episeod_Activity_CM;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * R8-merged callback (owner, selector) of the episode pages.
 * 9: Episeod_Activity_CM.fetchPage, the title's page N (detailUrl/page/N/), read with the
 * screen's own selectors (parseEpisodes) into cachedItems. A page with episodes asks for the
 * next one; an empty or missing page (the site answers past its last page with 404) ends the
 * paging and the episodes are shown (addCachedItems). When nothing at all came in and the page
 * failed, the retry layout shows; its button loads the episodes again.
 */
public final class EpisodeListener implements Callback {
    public final Object owner;
    public final int selector;

    public EpisodeListener(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 9:
                caseCmEpisodes((Episeod_Activity_CM) owner, null, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 9: {
                String page = null;
                try (Response r = response) {
                    page = r.isSuccessful() ? r.body().string() : null;
                } catch (IOException | RuntimeException e) {
                    page = null;
                }
                caseCmEpisodes((Episeod_Activity_CM) owner, page, false);
                break;
            }
            default:
                response.close();
                break;
        }
    }

    private static void caseCmEpisodes(Episeod_Activity_CM a, String page, boolean failed) {
        ArrayList<Object> found = new ArrayList<>();
        if (page != null) {
            a.parseEpisodes(page, found);
        }
        a.runOnUiThread(() -> {
            if (!found.isEmpty()) {
                a.cachedItems.addAll(found);
                a.nextPage++;
                a.fetchPage(a.nextPage);
                return;
            }
            a.pageLoading = false;
            if (failed && a.episodes.isEmpty() && a.cachedItems.isEmpty()) {
                a.progressBar.setVisibility(View.GONE);
                a.homeLayout.setVisibility(View.VISIBLE);
                a.retryButton.setOnClickListener(v -> {
                    a.homeLayout.setVisibility(View.GONE);
                    a.progressBar.setVisibility(View.VISIBLE);
                    a.loadEpisodes();
                });
                return;
            }
            Episeod_Activity_CM.addCachedItems(a);
        });
    }
}
