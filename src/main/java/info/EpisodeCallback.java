package info;

import android.view.View;

import app.anime.adapter.EpisodeAdapter;

import com.dravinor.day.Server_CR.Activity.Episeod_Activity_CR;

import java.io.IOException;

import model.EpisodeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Episeod_Activity_CR's episode list, asked for at the screen's url extra. The site's episodes
 * page is nowhere in the tree: its plainest form is a JSON array of episodes under the names of
 * the fields the episode rows and their opener read (title, image, id, number, quality, path,
 * source). A failed call is sent again while the shared counter is under 3, then the retry view
 * shows.
 */
public final class EpisodeCallback implements Callback {
    public final Episeod_Activity_CR activity;
    public final int[] retries;
    public final cg.u_2 client;
    public final cg.w_2 request;

    public EpisodeCallback(Episeod_Activity_CR activity, int[] retries, cg.u_2 client, cg.w_2 request) {
        this.activity = activity;
        this.retries = retries;
        this.client = client;
        this.request = request;
    }

    @Override
    public final void onFailure(Call httpCall, IOException e) {
        e.printStackTrace();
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
    public final void onResponse(Call httpCall, Response response) {
        try {
            JSONArray episodes = new JSONArray(response.body().string());
            for (int i = 0; i < episodes.length(); i++) {
                JSONObject episode = episodes.getJSONObject(i);
                EpisodeItem item = new EpisodeItem(episode.optString("source"), episode.optString("title"), null);
                item.image = episode.optString("image");
                item.id = episode.optString("id");
                item.number = episode.optString("number");
                item.quality = episode.optString("quality");
                item.path = episode.optString("path");
                activity.items.add(item);
            }
        } catch (IOException | JSONException e) {
            onFailure(httpCall, e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        }
        activity.runOnUiThread(this::show);
    }

    public final void show() {
        activity.progressBar.setVisibility(View.GONE);
        if (activity.items.isEmpty()) {
            activity.notEpsText.setVisibility(View.VISIBLE);
            return;
        }
        activity.adapter = new EpisodeAdapter(activity, activity.items);
        activity.recyclerView.setLayoutManager(activity.layoutManager);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
