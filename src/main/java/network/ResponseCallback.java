package network;

import android.view.View;

import com.dravinor.day.Server_DS.Activity.Episeod_Activity_DS;

import java.io.IOException;
import java.util.ArrayList;

import adapters.ItemAdapter;
import model.EpisodeItem;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, selector). 10: Episeod_Activity_DS.fetchEpisodes, the title's
 * episodes. The site's answer is nowhere in the tree; the plainest form is the title's JSON with
 * an "episodes" array of {episode, link}. Each becomes a row that opens Server_Activity_DS; none
 * shows "no episodes"; a failed answer shows the retry panel, whose button asks again.
 */
public final class ResponseCallback implements Callback {
    public final Object owner;
    public final int selector;

    public ResponseCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 10: {
                Episeod_Activity_DS ds = (Episeod_Activity_DS) owner;
                ds.runOnUiThread(() -> {
                    ds.progressBar.setVisibility(View.GONE);
                    ds.homeLayout.setVisibility(View.VISIBLE);
                    ds.retryButton.setOnClickListener(v -> {
                        ds.homeLayout.setVisibility(View.GONE);
                        ds.progressBar.setVisibility(View.VISIBLE);
                        ds.fetchEpisodes();
                    });
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (selector) {
            case 10: {
                Episeod_Activity_DS ds = (Episeod_Activity_DS) owner;
                ArrayList<EpisodeItem> rows = new ArrayList<>();
                try {
                    JSONArray episodes = new JSONObject(PageResolver.bodyOf(response)).getJSONArray("episodes");
                    for (int i = 0; i < episodes.length(); i++) {
                        JSONObject o = episodes.getJSONObject(i);
                        rows.add(new EpisodeItem(o.optString("episode"), ds.getDramaTitle(), o.optString("link"),
                                ds.getDetailUrl(), o.optString("link")));
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                ds.runOnUiThread(() -> {
                    ds.getEpisodes().clear();
                    ds.getEpisodes().addAll(rows);
                    ds.setAdapter(new ItemAdapter(ds, ds.getEpisodes(), 6));
                    ds.episodeList.setLayoutManager(ds.getLayoutManager());
                    ds.episodeList.setAdapter(ds.getAdapter());
                    ds.progressBar.setVisibility(View.GONE);
                    ds.notEpsText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
