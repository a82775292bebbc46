package u4;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dravinor.day.Server_FS.Activity.Episeod_Activity_FS;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import handlers.DelayedAction;

import resolvers.PageResolver;

import tasks.MovieLoadTask;

import z6.SeasonItem;

/**
 * R8-merged Runnable (owner, seasons, selected index, ...), run on the screen's thread once its
 * seasons are read, and the listener of its season spinner.
 * 0: Episeod_Activity_FS.loadSeasons: the seasons fill the spinner, the season chosen last time
 * (the "SpinnerPrefs" preferences under the title's detailUrl) is selected and loaded. Choosing a
 * season keeps its address under that key and loads its page: kept as the screen's cached page
 * (cached_response_fs.txt), its episodes are read from it (loadEpisodes). A season page that
 * fails leaves the no-episodes text.
 */
public final class SeasonsLoadedTask implements Runnable, AdapterView.OnItemSelectedListener {
    public final Object owner;
    public final ArrayList<SeasonItem> seasons;
    public final int selectedIndex;
    public final ArrayList<String> urls;
    public final ArrayList<String> images;
    public final SharedPreferences preferences;
    public final Object document;
    public final int selector;
    /** The season whose episodes are shown (or asked for), -1 before the first. */
    public int loaded = -1;

    public SeasonsLoadedTask(Object owner, ArrayList<SeasonItem> seasons, int selectedIndex, ArrayList<String> urls,
                             ArrayList<String> images, SharedPreferences preferences, int selector) {
        this.owner = owner;
        this.seasons = seasons;
        this.selectedIndex = selectedIndex;
        this.urls = urls;
        this.images = images;
        this.preferences = preferences;
        this.document = null;
        this.selector = selector;
    }

    public SeasonsLoadedTask(Object owner, ArrayList<SeasonItem> seasons, int selectedIndex, ArrayList<String> urls,
                             SharedPreferences preferences, uj.HtmlElement document, int selector) {
        this.owner = owner;
        this.seasons = seasons;
        this.selectedIndex = selectedIndex;
        this.urls = urls;
        this.images = null;
        this.preferences = preferences;
        this.document = document;
        this.selector = selector;
    }

    public SeasonsLoadedTask(Object owner, ArrayList<SeasonItem> seasons, int selectedIndex, SharedPreferences preferences,
                             ArrayList<String> urls, ArrayList<String> images) {
        this.owner = owner;
        this.seasons = seasons;
        this.selectedIndex = selectedIndex;
        this.urls = urls;
        this.images = images;
        this.preferences = preferences;
        this.document = null;
        this.selector = -1;
    }

    @Override
    public void run() {
        switch (selector) {
            case 0:
                caseFsSeasons((Episeod_Activity_FS) owner);
                break;
            default:
                break;
        }
    }

    private void caseFsSeasons(Episeod_Activity_FS a) {
        ArrayList<String> names = new ArrayList<>();
        for (SeasonItem season : seasons) {
            names.add(season.season);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(a, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        a.seasonSpinner.setAdapter(adapter);
        a.seasonSpinner.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        if (names.isEmpty()) {
            return;
        }
        a.seasonSpinner.setSelection(selectedIndex, false);
        a.seasonSpinner.setOnItemSelectedListener(this);
        loadFsSeason(a, selectedIndex);
    }

    private void loadFsSeason(Episeod_Activity_FS a, int position) {
        if (position == loaded) {
            return;
        }
        loaded = position;
        String url = urls.get(position);
        preferences.edit().putString(a.detailUrl, url).apply();
        a.loadingAnimation.setVisibility(View.VISIBLE);
        PageResolver.get(url, a.mainUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                a.runOnUiThread(() -> {
                    a.episodes.clear();
                    new UiUpdateTask(a, 0).run();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    DelayedAction.keep(a, MovieLoadTask.FS_CACHE, response);
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                a.runOnUiThread(() -> {
                    if (loaded == position) {
                        a.episodes.clear();
                        a.loadEpisodes();
                    }
                });
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (selector == 0) {
            loadFsSeason((Episeod_Activity_FS) owner, position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
