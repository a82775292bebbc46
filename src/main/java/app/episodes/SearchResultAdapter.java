package app.episodes;

import adapters.PosterAdapter;
import android.content.Context;
import android.content.Intent;
import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;
import crypto.StringDecoder;
import items.AnimeItem;
import java.util.ArrayList;

/**
 * Horizontal row of search results of the search tab, a poster and a title per items.AnimeItem. A
 * tap opens Info_Activity_SR with the title, image, link and description under the keys that
 * screen reads.
 */
public final class SearchResultAdapter extends PosterAdapter<AnimeItem> {
    public SearchResultAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    @Override
    public String title(AnimeItem item) {
        return item.title;
    }

    @Override
    public String image(AnimeItem item) {
        return item.imageSlug;
    }

    @Override
    public Intent info(AnimeItem item) {
        Intent intent = new Intent(context, Info_Activity_SR.class);
        intent.putExtra(StringDecoder.decode(8836544774475249534L), item.title);
        intent.putExtra(StringDecoder.decode(8836544748705445758L), item.imageSlug);
        intent.putExtra(StringDecoder.decode(8836544722935641982L), item.slugUrl);
        intent.putExtra(StringDecoder.decode(8836544679985969022L), String.valueOf(item.episodeSlugFull));
        return intent;
    }
}
