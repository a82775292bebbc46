package tasks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dravinor.day.Server_SM.Activity.Episeod_Activity_SM;

import java.util.ArrayList;
import java.util.List;

import spinner.SeasonItem;

/**
 * R8-merged Runnable (owner, names, selected, links, prefs, selector). 1:
 * Episeod_Activity_SM.loadSeasonsFromCache: the season spinner shows the season names with the
 * saved season selected; a selection is saved (SpinnerPrefs, under the title's detailUrl) and its
 * episodes are asked (Episeod_Activity_SM.fetchWithProxy with the season's link).
 */
public final class SeasonSpinnerTask implements Runnable {
    public final Object owner;
    public final List<SeasonItem> names;
    public final int selected;
    public final List<String> links;
    public final SharedPreferences prefs;
    public final int selector;

    public SeasonSpinnerTask(Object owner, List<SeasonItem> names, int selected, List<String> links, SharedPreferences prefs, int selector) {
        this.owner = owner;
        this.names = names;
        this.selected = selected;
        this.links = links;
        this.prefs = prefs;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 1: {
                Episeod_Activity_SM episodes = (Episeod_Activity_SM) owner;
                ArrayList<String> texts = new ArrayList<>();
                for (SeasonItem name : names) {
                    texts.add(name.text);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(episodes, android.R.layout.simple_spinner_item, texts);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                episodes.episodesSpinner.setAdapter(adapter);
                episodes.episodesSpinner.setSelection(selected);
                episodes.episodesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        prefs.edit().putString(episodes.detailUrlKey, links.get(position)).apply();
                        Episeod_Activity_SM.fetchWithProxy(episodes, links.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                break;
            }
            default:
                break;
        }
    }
}
