package u4;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import b5.MovieItem;

import com.dravinor.day.Server_FS.Activity.Episeod_Activity_FS;
import com.dravinor.day.Server_HB.Activity.Episeod_Activity_HB;
import com.dravinor.day.Server_RO.Activity.Episeod_Activity_RO;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import handlers.DelayedAction;
import handlers.DetailResponseListener;

import resolvers.PageResolver;

import tasks.MovieLoadTask;

import w5.EpisodeItem;

import x3.ItemAdapter;

import z6.SeasonItem;
import org.jsoup.select.Elements;

/**
 * R8-merged runnable of the episode screens whose seasons come from a cached page, run on the
 * screen's thread: the season spinner shows the seasons with the saved one selected; choosing a
 * season saves its key under the screen's detailUrl ("SpinnerPrefs") and lists its episodes.
 * 3: Episeod_Activity_RO (seasons, their data-serie keys, the cached page): the episodes of
 *    season K are the links inside the page's .tab-episodes[data-serie=K] (the site's format is
 *    nowhere in the tree; this is its plainest form), each one opening its page's servers.
 * 0: Episeod_Activity_FS.loadSeasons (seasons, their addresses and images): the season chosen
 *    last time is selected and loaded. Choosing a season keeps its address under the title's key
 *    and loads its page: kept as the screen's cached page (cached_response_fs.txt), its episodes
 *    are read from it (loadEpisodes). A season page that fails leaves the no-episodes text.
 * SINGLE, the form without a selector: Episeod_Activity_HB (seasons, their page addresses and
 *    images): a season's page is read, and its episodes are the links of its div.episodes (the
 *    plainest form again: the link's text, its page and its watch page in data-watch). A season page
 *    that fails shows the retry panel (homeLayout), whose button asks for it again.
 */
public final class SeasonsLoadedTask implements Runnable, AdapterView.OnItemSelectedListener, Callback {
    /** The selector of the form that takes none. */
    public static final int SINGLE = -1;

    public final Object owner;
    public final ArrayList<SeasonItem> seasons;
    public final int selected;
    public final ArrayList<String> keys;
    public final ArrayList<String> images;
    public final SharedPreferences prefs;
    public final Element page;
    public final int selector;
    /** The season whose episodes are on their way. */
    public int chosen = -1;
    /** FS: the season whose episodes are shown (or asked for), -1 before the first. */
    public int loaded = -1;

    public SeasonsLoadedTask(Object owner, ArrayList<SeasonItem> seasons, int selected, ArrayList<String> keys,
                             SharedPreferences prefs, Element page, int selector) {
        this(owner, seasons, selected, keys, null, prefs, page, selector);
    }

    public SeasonsLoadedTask(Object owner, ArrayList<SeasonItem> seasons, int selected, SharedPreferences prefs,
                             ArrayList<String> keys, ArrayList<String> images) {
        this(owner, seasons, selected, keys, images, prefs, null, SINGLE);
    }

    public SeasonsLoadedTask(Object owner, ArrayList<SeasonItem> seasons, int selected, ArrayList<String> keys,
                             ArrayList<String> images, SharedPreferences prefs, int selector) {
        this(owner, seasons, selected, keys, images, prefs, null, selector);
    }

    private SeasonsLoadedTask(Object owner, ArrayList<SeasonItem> seasons, int selected, ArrayList<String> keys,
                              ArrayList<String> images, SharedPreferences prefs, Element page, int selector) {
        this.owner = owner;
        this.seasons = seasons;
        this.selected = selected;
        this.keys = keys;
        this.images = images;
        this.prefs = prefs;
        this.page = page;
        this.selector = selector;
    }

    @Override
    public void run() {
        switch (selector) {
            case 3: {
                Episeod_Activity_RO ro = (Episeod_Activity_RO) owner;
                if (seasons.isEmpty()) {
                    ro.prog.setVisibility(View.GONE);
                    ro.spinner.setVisibility(View.GONE);
                    ro.text_noo.setVisibility(View.VISIBLE);
                    return;
                }
                showSeasons(ro, ro.spinner);
                break;
            }
            case SINGLE: {
                Episeod_Activity_HB hb = (Episeod_Activity_HB) owner;
                showSeasons(hb, hb.episodeSpinner);
                break;
            }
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
        a.seasonSpinner.setSelection(selected, false);
        a.seasonSpinner.setOnItemSelectedListener(this);
        loadFsSeason(a, selected);
    }

    private void loadFsSeason(Episeod_Activity_FS a, int position) {
        if (position == loaded) {
            return;
        }
        loaded = position;
        String url = keys.get(position);
        prefs.edit().putString(a.detailUrl, url).apply();
        a.loadingAnimation.setVisibility(View.VISIBLE);
        PageResolver.get(url, a.mainUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                a.runOnUiThread(() -> {
                    if (loaded == position) {
                        a.episodes.clear();
                        new UiUpdateTask(a, 0).run();
                    }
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

    void showSeasons(android.content.Context context, android.widget.Spinner spinner) {
        ArrayList<String> names = new ArrayList<>();
        for (SeasonItem season : seasons) {
            names.add(season.season);
        }
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names));
        spinner.setSelection(selected);
        spinner.setOnItemSelectedListener(this);
        spinner.setVisibility(View.VISIBLE);
        onItemSelected(spinner, null, selected, selected);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        chosen = position;
        switch (selector) {
            case 3: {
                Episeod_Activity_RO ro = (Episeod_Activity_RO) owner;
                prefs.edit().putString(ro.detailUrl, keys.get(position)).apply();
                ro.episodes.clear();
                for (Elements links = page.select(".tab-episodes[data-serie=\"" + keys.get(position) + "\"] a"); ro.episodes.size() < links.size(); ) {
                    Element link = links.get(ro.episodes.size());
                    ro.episodes.add(new EpisodeItem(link.text(), link.attr("href"), ro.title, ro.image, ro.detailUrl, ro.image, ro.type));
                }
                if (ro.itemAdapter == null) {
                    ro.itemAdapter = new ItemAdapter(ro, ro.episodes, 9);
                    ro.recyclerView.setLayoutManager(ro.layoutManager);
                    ro.recyclerView.setAdapter(ro.itemAdapter);
                } else {
                    ro.itemAdapter.notifyDataSetChanged();
                }
                ro.prog.setVisibility(View.GONE);
                ro.text_noo.setVisibility(ro.episodes.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            case 0:
                loadFsSeason((Episeod_Activity_FS) owner, position);
                break;
            case SINGLE: {
                Episeod_Activity_HB hb = (Episeod_Activity_HB) owner;
                prefs.edit().putString(hb.detailUrl, keys.get(position)).apply();
                hb.loadingView.setVisibility(View.VISIBLE);
                Request request = new Request.Builder().url(keys.get(position)).tag(Integer.class, position).build();
                new OkHttpClient().newCall(request).enqueue(this);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (selector == SINGLE) {
            Episeod_Activity_HB hb = (Episeod_Activity_HB) owner;
            int position = call.request().tag(Integer.class);
            hb.runOnUiThread(() -> {
                if (position == chosen) {
                    DetailResponseListener.retryPanel(hb.loadingView, hb.loadingView, hb.homeLayout, hb.retryButton,
                            () -> call.clone().enqueue(this));
                }
            });
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (selector != SINGLE) {
            response.close();
            return;
        }
        Episeod_Activity_HB hb = (Episeod_Activity_HB) owner;
        int position = call.request().tag(Integer.class);
        ArrayList<MovieItem> rows = new ArrayList<>();
        try {
            for (Element link : Jsoup.parse(PageResolver.bodyOf(response)).select("div.episodes a[href]")) {
                String image = images.get(position);
                rows.add(new MovieItem(link.text(), link.attr("href"), hb.title, image, link.attr("href"), hb.detailUrl, image, link.attr("data-watch")));
            }
        } catch (Exception e) {
            onFailure(call, PageResolver.ioError(e));
            return;
        }
        hb.runOnUiThread(() -> {
            if (position != chosen) {
                return;
            }
            hb.episodes.clear();
            hb.episodes.addAll(rows);
            new MovieLoadedTask(hb, 8).run();
        });
    }
}
