package app.anime.loader3;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episode.CardAdapter;
import app.model.Anime;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * SourceLoadTask's second request: its cards go to episodeItems and show in the "now" row with
 * nowAdapter (as ListCallback fills nowItems for the movie row). The page's selectors are
 * nowhere in the tree, so its plainest form: each link that holds an image gives a card (href,
 * the image's src, the link's title or text). A failure is tried again up to three times, then
 * the spinner stops (HideLoadingRunnable).
 */
public final class ThirdSourceCallback implements Callback {
    public final HomeFragment fragment;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public ThirdSourceCallback(HomeFragment fragment, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.fragment = fragment;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        if (retries[0] < 3) {
            retries[0]++;
            client.b(request).f(this);
        } else if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new HideLoadingRunnable(this, e));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (response.isSuccessful()) {
                for (org.jsoup.nodes.Element link : org.jsoup.Jsoup.parse(response.body().string()).select("a[href]:has(img)")) {
                    String title = link.attr("title").isEmpty() ? link.text() : link.attr("title");
                    fragment.episodeItems.add(new Anime(link.selectFirst("img").attr("src"), title, link.attr("href"), null));
                }
            } else {
                response.body().close();
            }
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(this::show);
            }
        } catch (IOException e) {
            onFailure(call, e);
        }
    }

    public final void show() {
        fragment.nowAdapter = new CardAdapter(fragment.requireContext(), fragment.episodeItems);
        fragment.nowList.setAdapter(fragment.nowAdapter);
        fragment.nowList.setLayoutManager(new LinearLayoutManager(fragment.nowList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragment.nowList.setHasFixedSize(true);
    }
}
