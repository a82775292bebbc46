package callbacks;

import android.view.View;

import adapters.EpisodeAdapter;

import com.dravinor.day.Server_MF.Activity.Episeod_Activity_MF;

import ei.v_2;
import ei.x_2;

import models.EpisodeItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Episeod_Activity_MF's episodes (the answer of its form request). Their format is nowhere in the
 * tree; the plainest form is a JSON array of episodes under the keys models.EpisodeItem names
 * (title, episode, imageUrl, link), read as FormListCallback reads an answer. A failed request is
 * sent again three times, then the spinner hides and the screen's error layout shows; an empty
 * list shows its no-episodes text.
 */
public final class EpisodeCallback extends FormListCallback<Episeod_Activity_MF> {
    public EpisodeCallback(Episeod_Activity_MF activity, int[] retryCount, v_2 client, x_2 request) {
        super(activity, retryCount, client, request);
    }

    @Override
    protected void take(JSONObject episode) throws JSONException {
        String title = episode.getString("title");
        activity.mList.add(new EpisodeItem(title, title, episode.getString("imageUrl"), episode.getString("link"), episode.getString("episode")));
    }

    @Override
    protected void giveUp() {
        activity.progressBar.setVisibility(View.GONE);
        activity.linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void shown() {
        activity.progressBar.setVisibility(View.GONE);
        activity.text_not_eps.setVisibility(activity.mList.isEmpty() ? View.VISIBLE : View.GONE);
        activity.adapter = new EpisodeAdapter(activity, activity.mList);
        activity.epsRv.setLayoutManager(activity.llm);
        activity.epsRv.setAdapter(activity.adapter);
    }
}
