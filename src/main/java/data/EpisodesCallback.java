package data;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dravinor.day.Server_JO.Activity.Episeod_Activity_JO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapters.ItemAdapter;

import model.EpisodeItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import resolvers.PageResolver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * R8-merged callback (selector, owner, episodes path, title's page). 3: Episeod_Activity_JO's
 * episodes. Their format is nowhere in the tree; the plainest form is a JSON array of
 * {"id", "title"}: an episode's address is the episodes path + its id. More than RANGE episodes
 * are shown RANGE at a time: the spinner lists the ranges and filters the list to the one chosen
 * (the sort menu then reverses that range).
 */
public final class EpisodesCallback implements Callback, AdapterView.OnItemSelectedListener {
    public static final int RANGE = 50;

    public final int selector;
    public final Object owner;
    public final String episodesPath;
    public final String pageUrl;
    public final ArrayList<EpisodeItem> all = new ArrayList<>();

    public EpisodesCallback(int selector, Object owner, String episodesPath, String pageUrl) {
        this.selector = selector;
        this.owner = owner;
        this.episodesPath = episodesPath;
        this.pageUrl = pageUrl;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        switch (selector) {
            case 3: {
                Episeod_Activity_JO episodes = (Episeod_Activity_JO) owner;
                episodes.runOnUiThread(() -> {
                    episodes.progressAnimation.setVisibility(View.GONE);
                    Episeod_Activity_JO.showHomeLayout(episodes);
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
            case 3: {
                Episeod_Activity_JO episodes = (Episeod_Activity_JO) owner;
                ArrayList<EpisodeItem> items = new ArrayList<>();
                try {
                    JSONArray list = new JSONArray(PageResolver.bodyOf(response));
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject o = list.getJSONObject(i);
                        String id = o.getString("id");
                        items.add(new EpisodeItem(o.optString("title"), episodes.title, id, pageUrl, episodesPath + id));
                    }
                } catch (Exception e) {
                    onFailure(call, PageResolver.ioError(e));
                    return;
                }
                episodes.runOnUiThread(() -> show(episodes, items));
                break;
            }
            default:
                response.close();
                break;
        }
    }

    public void show(Episeod_Activity_JO episodes, ArrayList<EpisodeItem> items) {
        all.clear();
        all.addAll(items);
        episodes.progressAnimation.setVisibility(View.GONE);
        episodes.notEpsText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        if (episodes.adapter == null) {
            episodes.adapter = new ItemAdapter(episodes, episodes.episodes, 21);
            episodes.episodeList.setLayoutManager(episodes.layoutManager);
            episodes.episodeList.setAdapter(episodes.adapter);
        }
        if (all.size() > RANGE) {
            ArrayList<String> ranges = new ArrayList<>();
            for (int from = 0; from < all.size(); from += RANGE) {
                ranges.add((from + 1) + " - " + Math.min(from + RANGE, all.size()));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(episodes, android.R.layout.simple_spinner_item, ranges);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            episodes.episodeSpinner.setAdapter(adapter);
            episodes.episodeSpinner.setOnItemSelectedListener(this);
            episodes.episodeSpinner.setVisibility(View.VISIBLE);
        }
        filter(episodes, 0);
    }

    /** Shows the episodes of range i (all of them when there is one range), in the chosen order. */
    public void filter(Episeod_Activity_JO episodes, int i) {
        List<EpisodeItem> range = all.subList(Math.min(i * RANGE, all.size()), Math.min((i + 1) * RANGE, all.size()));
        episodes.episodes.clear();
        episodes.episodes.addAll(all.size() > RANGE ? range : all);
        if (episodes.reversed) {
            Collections.reverse(episodes.episodes);
        }
        episodes.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        filter((Episeod_Activity_JO) owner, position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
