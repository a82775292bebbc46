package app.episodes;

import adapters.PosterAdapter;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import model.AnimeItem;

/**
 * Grid of SR's list and search results, a poster and a title per model.AnimeItem. A tap opens
 * Info_Activity_SR with the title, image, link and type under the keys that screen reads.
 */
public final class ListAdapter extends PosterAdapter<AnimeItem> {
    public ListAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    /** notifyDataSetChanged under the name the list screens call. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public String title(AnimeItem item) {
        return item.title;
    }

    @Override
    public String image(AnimeItem item) {
        return item.image;
    }

    @Override
    public Intent info(AnimeItem item) {
        return EpisodeListAdapter.info(context, item.title, item.image, item.detailUrl, item.type);
    }
}
