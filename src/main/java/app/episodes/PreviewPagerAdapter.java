package app.episodes;

import adapters.PosterPagerAdapter;
import android.content.Context;
import android.content.Intent;
import app.model.EpisodeItem;
import com.dravinor.day.Server_SR.Activity.Info_Activity_SR;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Preview pager of SR's home page: a page per app.model.EpisodeItem (a = title, b = description,
 * c = image, d = link). Its watch button opens Info_Activity_SR under the keys that screen reads.
 */
public final class PreviewPagerAdapter extends PosterPagerAdapter<EpisodeItem> {
    public PreviewPagerAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    @Override
    public String title(EpisodeItem item) {
        return item.a;
    }

    @Override
    public String image(EpisodeItem item) {
        return item.c;
    }

    @Override
    public Intent info(EpisodeItem item) {
        Intent intent = new Intent(context, Info_Activity_SR.class);
        intent.putExtra(StringDecoder.decode(8836544774475249534L), item.a);
        intent.putExtra(StringDecoder.decode(8836544748705445758L), item.c);
        intent.putExtra(StringDecoder.decode(8836544722935641982L), item.d);
        intent.putExtra(StringDecoder.decode(8836544679985969022L), String.valueOf(item.b));
        return intent;
    }
}
