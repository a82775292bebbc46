package adapters;

import android.content.Intent;

import com.dravinor.day.Server_MF.Activity.Episeod_Activity_MF;
import com.dravinor.day.Server_MF.Activity.Server_Activity_MF;

import java.util.ArrayList;

import models.EpisodeItem;

/**
 * Episeod_Activity_MF's episodes on FilteredEpisodeAdapter; a tap opens Server_Activity_MF with
 * the episode's title and page under the keys that screen reads.
 */
public final class EpisodeAdapter extends FilteredEpisodeAdapter {
    public final Episeod_Activity_MF activity;

    public EpisodeAdapter(Episeod_Activity_MF activity, ArrayList<EpisodeItem> episodes) {
        super(activity, episodes);
        this.activity = activity;
    }

    @Override
    protected void open(EpisodeItem episode) {
        Intent intent = new Intent(activity, Server_Activity_MF.class);
        intent.putExtra(cg.a.a(-594475519320133L), episode.title);
        intent.putExtra(cg.a.a(-594492699189317L), episode.link);
        activity.startActivity(intent);
    }
}
