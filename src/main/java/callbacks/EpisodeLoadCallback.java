package callbacks;

import android.view.View;

import app.home6.EpisodeAdapter;
import app.model.EpisodeItem;

import com.dravinor.day.Server_FO.Activity.Episeod_Activity_FO;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The episode list request of Episeod_Activity_FO (activity, retries, client, request): the
 * answer's episodes go into the screen's items and its adapter is set. The page's format is
 * nowhere in the tree; the plainest form is an HTML page whose links are the episodes (the link's
 * text is the title, its address the episode's page and key, an image inside it the poster); each
 * episode carries the screen's title. A failed call is sent again three times, then the screen's
 * error layout replaces the spinner.
 */
public final class EpisodeLoadCallback implements Callback {
    public final Episeod_Activity_FO activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeLoadCallback(Episeod_Activity_FO activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call httpCall, IOException e) {
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
            return;
        }
        activity.runOnUiThread(() -> {
            activity.progressBar.setVisibility(View.GONE);
            activity.homeLayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onResponse(Call httpCall, Response response) throws IOException {
        String address = response.request().url().toString();
        Document page;
        try {
            page = Jsoup.parse(response.body().string(), address);
        } catch (IOException e) {
            onFailure(httpCall, e);
            return;
        }
        activity.runOnUiThread(() -> {
            for (Element link : page.select("a[href]")) {
                Element image = link.selectFirst("img");
                String href = link.absUrl("href");
                activity.items.add(new EpisodeItem(link.text().trim(), null, null, null, href, href,
                        activity.episodeTitle, image == null ? null : image.absUrl("src")));
            }
            activity.adapter = new EpisodeAdapter(activity, activity.items);
            activity.recyclerView.setLayoutManager(activity.layoutManager);
            activity.recyclerView.setAdapter(activity.adapter);
            activity.progressBar.setVisibility(View.GONE);
            activity.notFoundText.setVisibility(activity.items.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
