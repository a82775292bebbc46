package app.episodes;

import adapters.PosterAdapter;
import android.content.Context;
import android.content.Intent;
import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;
import crypto.StringDecoder;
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
        Intent intent = new Intent(context, Info_Activity_SR.class);
        intent.putExtra(StringDecoder.decode(8836544774475249534L), item.title);
        intent.putExtra(StringDecoder.decode(8836544748705445758L), item.image);
        intent.putExtra(StringDecoder.decode(8836544722935641982L), item.detailUrl);
        intent.putExtra(StringDecoder.decode(8836544679985969022L), String.valueOf(item.type));
        return intent;
    }
}
