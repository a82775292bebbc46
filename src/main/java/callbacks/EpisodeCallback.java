package callbacks;

import android.view.View;

import adapters.EpisodeAdapter;

import com.dravinor.day.Server_MF.Activity.Episeod_Activity_MF;

import ei.a0_2;
import ei.d_2;
import ei.e_2;
import ei.v_2;
import ei.x_2;

import java.io.IOException;

import models.EpisodeItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Episeod_Activity_MF's episodes (the answer of its form request). Their format is nowhere in the
 * tree; the plainest form is a JSON array of episodes under the keys models.EpisodeItem names
 * (title, episode, imageUrl, link). A failed request is sent again three times, then the spinner
 * hides and the screen's error layout shows; an empty list shows its no-episodes text.
 */
public final class EpisodeCallback implements e_2 {
    public final Episeod_Activity_MF activity;
    public final int[] retryCount;
    public final v_2 client;
    public final x_2 request;

    public EpisodeCallback(Episeod_Activity_MF activity, int[] retryCount, v_2 client, x_2 request) {
        this.activity = activity;
        this.retryCount = retryCount;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(d_2 call, IOException e) {
        e.printStackTrace();
        if (retryCount[0] < 3) {
            retryCount[0]++;
            client.a(request).H(this);
        } else {
            activity.runOnUiThread(() -> {
                activity.progressBar.setVisibility(View.GONE);
                activity.linearLayout.setVisibility(View.VISIBLE);
            });
        }
    }

    @Override
    public void onResponse(d_2 call, a0_2 response) {
        try {
            JSONArray episodes = new JSONArray(response.i.C());
            for (int i = 0; i < episodes.length(); i++) {
                JSONObject episode = episodes.getJSONObject(i);
                String title = episode.getString("title");
                activity.mList.add(new EpisodeItem(title, title, episode.getString("imageUrl"), episode.getString("link"), episode.getString("episode")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(() -> {
            activity.progressBar.setVisibility(View.GONE);
            activity.text_not_eps.setVisibility(activity.mList.isEmpty() ? View.VISIBLE : View.GONE);
            activity.adapter = new EpisodeAdapter(activity, activity.mList);
            activity.epsRv.setLayoutManager(activity.llm);
            activity.epsRv.setAdapter(activity.adapter);
        });
    }
}
