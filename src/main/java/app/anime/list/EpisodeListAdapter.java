package app.anime.list;

import adapters.FilteredEpisodeAdapter;

import android.content.Context;
import android.content.Intent;
import android.widget.Filter;

import crypto.StringDecoder;
import models.EpisodeItem;

import com.dravinor.day.Server_HO.Activity.Server_Activity_HO;

import java.util.ArrayList;

/**
 * HO's episode list on adapters.FilteredEpisodeAdapter; episodeFilter is its filter. A tap opens
 * Server_Activity_HO with the episode's title, episode, page and link under the keys it reads.
 */
public final class EpisodeListAdapter extends FilteredEpisodeAdapter {
    public final Filter episodeFilter = searchFilter;

    public EpisodeListAdapter(Context context, ArrayList<EpisodeItem> episodes) {
        super(context, episodes);
    }

    @Override
    protected void open(EpisodeItem episode) {
        openServer(context, episode.title, episode.episode, episode.link, episode.key);
    }

    /** Opens Server_Activity_HO with the title, episode, page and link under the keys it reads. */
    static void openServer(Context context, String title, String episode, String page, String link) {
        Intent intent = new Intent(context, Server_Activity_HO.class);
        intent.putExtra(StringDecoder.decode(8836765175017011070L), title);
        intent.putExtra(StringDecoder.decode(8836765157837141886L), episode);
        intent.putExtra(StringDecoder.decode(8836765136362305406L), page);
        intent.putExtra(StringDecoder.decode(8836765093412632446L), link);
        context.startActivity(intent);
    }
}
