package utils;

import android.view.View;

import com.dravinor.day.Server_BO.Activity.Episeod_Activity_BO;

import java.io.IOException;

import adapters.ItemAdapter;

import model.EpisodeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import resolvers.PageResolver;

/**
 * R8-merged callback (owner, selector). 6 Episeod_Activity_BO: the title's episodes from the site's
 * form POST. The answer is nowhere in the tree; the plainest form is a JSON array of {title, id}
 * (id: the episode's key on the server screen), listed as they come ("no episodes" when there is
 * none). A failed call shows the retry layout.
 */
public class RequestCallback implements Callback {
    public final Object owner;
    public final int selector;

    public RequestCallback(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 6: {
                Episeod_Activity_BO a = (Episeod_Activity_BO) owner;
                a.runOnUiThread(() -> {
                    a.progressBar.setVisibility(View.GONE);
                    Episeod_Activity_BO.showRetry(a);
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
            case 6: {
                Episeod_Activity_BO a = (Episeod_Activity_BO) owner;
                JSONArray list;
                try {
                    list = new JSONArray(PageResolver.bodyOf(response));
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                a.runOnUiThread(() -> {
                    a.episodes.clear();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject episode = list.optJSONObject(i);
                        a.episodes.add(new EpisodeItem(episode.optString("title"), a.title, episode.optString("id"), a.detailUrl, a.detailUrl));
                    }
                    a.adapter = new ItemAdapter(a, a.episodes, 12);
                    a.recyclerView.setLayoutManager(a.layoutManager);
                    a.recyclerView.setAdapter(a.adapter);
                    a.progressBar.setVisibility(View.GONE);
                    a.notEpsText.setVisibility(a.episodes.isEmpty() ? View.VISIBLE : View.GONE);
                });
                break;
            }
            default:
                response.close();
                break;
        }
    }
}
