package browse;

import adapters.PosterPagerAdapter;
import android.content.Context;
import android.content.Intent;
import com.dravinor.day.Server_KM.Activity.Info_Activity_KA;
import crypto.StringDecoder;
import java.util.ArrayList;
import model.AnimeEntry;

/**
 * Preview pager of KM's home page: a page per AnimeEntry (title, image, link, stars). Its watch
 * button opens Info_Activity_KA with the title, image and link under the keys that screen reads.
 */
public final class PreviewPagerAdapter extends PosterPagerAdapter<AnimeEntry> {
    public PreviewPagerAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    @Override
    public String title(AnimeEntry item) {
        return item.title;
    }

    @Override
    public String image(AnimeEntry item) {
        return item.image;
    }

    @Override
    public Intent info(AnimeEntry item) {
        Intent intent = new Intent(context, Info_Activity_KA.class);
        intent.putExtra(StringDecoder.decode(8836749094659454846L), item.title);
        intent.putExtra(StringDecoder.decode(8836749068889651070L), item.image);
        intent.putExtra(StringDecoder.decode(8836749043119847294L), item.detailUrl);
        return intent;
    }
}
