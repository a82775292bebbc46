package app.episodes2;

import adapters.PosterAdapter;
import android.content.Context;
import android.content.Intent;
import app.models.ListItemModel;
import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Horizontal cards of MA's home page, a poster and a title per app.models.ListItemModel. A tap
 * opens Info_Activity_MA with the title, image, link and time under the keys that screen reads.
 */
public final class EpisodeListAdapter extends PosterAdapter<ListItemModel> {
    public EpisodeListAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    @Override
    public String title(ListItemModel item) {
        return item.title;
    }

    @Override
    public String image(ListItemModel item) {
        return item.imageUrl;
    }

    @Override
    public Intent info(ListItemModel item) {
        Intent intent = new Intent(context, Info_Activity_MA.class);
        intent.putExtra(StringDecoder.decode(8836726000620304254L), item.title);
        intent.putExtra(StringDecoder.decode(8836725974850500478L), item.imageUrl);
        intent.putExtra(StringDecoder.decode(8836725949080696702L), item.link);
        intent.putExtra(StringDecoder.decode(8836725906131023742L), String.valueOf(item.time));
        return intent;
    }
}
