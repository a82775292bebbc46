package app.episodes2;

import adapters.PosterPagerAdapter;
import android.content.Context;
import android.content.Intent;
import app.models.PreviewItem;
import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Preview pager of MA's home page: a page per PreviewItem (episode title, its info, image and the
 * address of its anime). Its watch button opens Info_Activity_MA under the keys that screen reads.
 */
public final class PreviewPagerAdapter extends PosterPagerAdapter<PreviewItem> {
    public PreviewPagerAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    @Override
    public String title(PreviewItem item) {
        return item.episodeNumber;
    }

    @Override
    public String image(PreviewItem item) {
        return item.imageUrl;
    }

    @Override
    public Intent info(PreviewItem item) {
        Intent intent = new Intent(context, Info_Activity_MA.class);
        intent.putExtra(StringDecoder.decode(8836726000620304254L), item.episodeNumber);
        intent.putExtra(StringDecoder.decode(8836725974850500478L), item.imageUrl);
        intent.putExtra(StringDecoder.decode(8836725949080696702L), item.fullEpisodePath);
        intent.putExtra(StringDecoder.decode(8836725906131023742L), String.valueOf(item.episodeInfo));
        return intent;
    }
}
