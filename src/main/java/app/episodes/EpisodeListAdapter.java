package app.episodes;

import adapters.PosterAdapter;
import android.content.Context;
import android.content.Intent;
import app.model.AnimeItem;
import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Horizontal cards of SR's home page, a poster and a title per app.model.AnimeItem. A tap opens
 * Info_Activity_SR with the title, image, link and type under the keys that screen reads.
 */
public class EpisodeListAdapter extends PosterAdapter<AnimeItem> {
    public EpisodeListAdapter(Context context, ArrayList items) {
        super(context, items);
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
        return info(context, item.title, item.image, item.detailUrl, item.info);
    }

    /** Info_Activity_SR's intent (also app.episodes.ListAdapter's). */
    static Intent info(Context context, String title, String image, String detailUrl, String type) {
        Intent intent = new Intent(context, Info_Activity_SR.class);
        intent.putExtra(StringDecoder.decode(8836544774475249534L), title);
        intent.putExtra(StringDecoder.decode(8836544748705445758L), image);
        intent.putExtra(StringDecoder.decode(8836544722935641982L), detailUrl);
        intent.putExtra(StringDecoder.decode(8836544679985969022L), String.valueOf(type));
        return intent;
    }
}
