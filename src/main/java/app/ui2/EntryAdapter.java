package app.ui2;

import adapters.PosterAdapter;
import android.content.Context;
import android.content.Intent;
import app.home.model.EntryItem;
import com.dravinor.day.Server_MP.Activity.Info_Activity_MP;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Horizontal cards of MP's home lists, a poster and a title per EntryItem. A tap opens
 * Info_Activity_MP with the title, image and link under the keys that screen reads.
 */
public final class EntryAdapter extends PosterAdapter<EntryItem> {
    public EntryAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    @Override
    public String title(EntryItem item) {
        return item.title;
    }

    @Override
    public String image(EntryItem item) {
        return item.image;
    }

    @Override
    public Intent info(EntryItem item) {
        Intent intent = new Intent(context, Info_Activity_MP.class);
        intent.putExtra(StringDecoder.decode(8836654051328161662L), item.title);
        intent.putExtra(StringDecoder.decode(8836654025558357886L), item.image);
        intent.putExtra(StringDecoder.decode(8836653999788554110L), item.detailUrl);
        return intent;
    }
}
