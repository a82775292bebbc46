package app.episodes;

import android.content.Context;

import java.util.ArrayList;

/** SR's home cards under the name the movie and anime rows build them by (EpisodeListAdapter). */
public final class EpisodesAdapter extends EpisodeListAdapter {
    public EpisodesAdapter(Context context, ArrayList items) {
        super(context, items);
    }
}
