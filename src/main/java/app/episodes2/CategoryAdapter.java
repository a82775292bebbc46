package app.episodes2;

import adapters.PosterAdapter;
import android.content.Context;
import android.content.Intent;
import com.dravinor.day.Server_MA.Activity.Info_Activity_MA;
import crypto.StringDecoder;
import java.util.ArrayList;
import model.ListItemModel;

/**
 * Grid of MA's list and search results, a poster and a name per ListItemModel. A tap opens
 * Info_Activity_MA with the title, image, link and category under the keys that screen reads.
 */
public final class CategoryAdapter extends PosterAdapter<ListItemModel> {
    public CategoryAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    /** notifyDataSetChanged under the name the list screens call. */
    public void c() {
        notifyDataSetChanged();
    }

    @Override
    public String title(ListItemModel item) {
        return item.name;
    }

    @Override
    public String image(ListItemModel item) {
        return item.image;
    }

    @Override
    public Intent info(ListItemModel item) {
        Intent intent = new Intent(context, Info_Activity_MA.class);
        intent.putExtra(StringDecoder.decode(8836726000620304254L), item.name);
        intent.putExtra(StringDecoder.decode(8836725974850500478L), item.image);
        intent.putExtra(StringDecoder.decode(8836725949080696702L), item.url);
        intent.putExtra(StringDecoder.decode(8836725906131023742L), String.valueOf(item.total));
        return intent;
    }
}
