package app.anime.episodes;

import adapters.PosterPagerAdapter;
import android.content.Context;
import android.content.Intent;
import app.model.EpisodeItem;
import com.dravinor.day.Server_HD.Activity.Info_Activity_HD;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Preview pager of HD's home page: a page per app.model.EpisodeItem (its title and image). Its
 * watch button opens Info_Activity_HD with the title, image and favourite key that screen reads.
 */
public final class EpisodePagerAdapter extends PosterPagerAdapter<EpisodeItem> {
    public EpisodePagerAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    @Override
    public String title(EpisodeItem item) {
        return item.a;
    }

    @Override
    public String image(EpisodeItem item) {
        return item.image;
    }

    @Override
    public Intent info(EpisodeItem item) {
        Intent intent = new Intent(context, Info_Activity_HD.class);
        intent.putExtra(StringDecoder.decode(8836885880777897854L), item.a);
        intent.putExtra(StringDecoder.decode(8836885855008094078L), item.image);
        intent.putExtra(StringDecoder.decode(8836885829238290302L), item.a);
        return intent;
    }
}
