package v6;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import aj.CallWrapper;
import aj.HttpClient2;

import com.dravinor.day.Utils.Activity.Episeod_Activity_MO;

import java.util.ArrayList;

import org.json.JSONObject;

import x3.ItemAdapter;

/**
 * R8-merged OkHttp callback of the episodes screens; the selector is the screen. 0: MO. A failed
 * call is sent again while the shared counter is under 3, then the retry panel shows. The season
 * spinner lists "season_count" seasons (at least one); picking a season shows its episodes.
 * The site's episodes page is nowhere in the tree: its plainest form is a JSON array of episodes,
 * each with its season number, title and the two link-list addresses the Server screen reads
 * (str for watching, down for downloading).
 */
public final class EpisodeLoadCallback extends JsonPageCallback {
    public final Episeod_Activity_MO activity;
    /** Every episode of the title; the screen's items are the chosen season's. */
    public final ArrayList<JSONObject> episodes = new ArrayList<>();

    public EpisodeLoadCallback(Episeod_Activity_MO activity, int[] retries, HttpClient2 client, CallWrapper request, int selector) {
        super(retries, client, request, selector);
        this.activity = activity;
    }

    @Override
    protected void take(int index, JSONObject episode) {
        episodes.add(episode);
    }

    @Override
    protected void giveUp() {
        activity.runOnUiThread(this::showRetry);
    }

    @Override
    protected void done() {
        activity.runOnUiThread(this::show);
    }

    public final void show() {
        Episeod_Activity_MO a = activity;
        a.progressAnimation.setVisibility(View.GONE);
        if (episodes.isEmpty()) {
            a.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        int seasons = 1;
        try {
            seasons = Math.max(1, Integer.parseInt(a.seasonCount));
        } catch (NumberFormatException e) {
            // no count given: one season
        }
        ArrayList<String> names = new ArrayList<>();
        for (int i = 1; i <= seasons; i++) {
            names.add("الموسم " + i);
        }
        ArrayAdapter<String> seasonAdapter = new ArrayAdapter<>(a, android.R.layout.simple_spinner_item, names);
        seasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        a.adapter = new ItemAdapter(a, a.items, 0);
        a.episodeList.setLayoutManager(a.layoutManager);
        a.episodeList.setAdapter(a.adapter);
        a.episodeSpinner.setAdapter(seasonAdapter);
        a.episodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showSeason(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        showSeason(a.episodeSpinner.getSelectedItemPosition() + 1);
    }

    /** The screen's list shows the episodes of one season; one season shows every episode. */
    public final void showSeason(int season) {
        Episeod_Activity_MO a = activity;
        a.items.clear();
        for (JSONObject episode : episodes) {
            if (a.episodeSpinner.getCount() <= 1 || episode.optInt("season", 1) == season) {
                a.items.add(episode);
            }
        }
        a.emptyText.setVisibility(a.items.isEmpty() ? View.VISIBLE : View.GONE);
        a.adapter.notifyDataSetChanged();
    }

    public final void showRetry() {
        Episeod_Activity_MO a = activity;
        a.progressAnimation.setVisibility(View.GONE);
        a.homeLayout.setVisibility(View.VISIBLE);
        a.retryButton.setOnClickListener(v -> {
            a.homeLayout.setVisibility(View.GONE);
            a.progressAnimation.setVisibility(View.VISIBLE);
            a.loadEpisodes();
        });
    }
}
