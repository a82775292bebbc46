package app.ui2;

import adapters.PosterPagerAdapter;
import android.content.Context;
import android.content.Intent;
import app.home.model.DetailItem;
import com.dravinor.day.Server_MP.Activity.Info_Activity_MP;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Preview pager of MP's home page: a page per DetailItem (title and image). Its watch button opens
 * Info_Activity_MP with the title, image and link under the keys that screen reads.
 */
public final class DetailAdapter extends PosterPagerAdapter<DetailItem> {
    public DetailAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    @Override
    public String title(DetailItem item) {
        return item.title;
    }

    @Override
    public String image(DetailItem item) {
        return item.image;
    }

    @Override
    public Intent info(DetailItem item) {
        Intent intent = new Intent(context, Info_Activity_MP.class);
        intent.putExtra(StringDecoder.decode(8836654051328161662L), item.title);
        intent.putExtra(StringDecoder.decode(8836654025558357886L), item.image);
        intent.putExtra(StringDecoder.decode(8836653999788554110L), item.detailUrl);
        return intent;
    }
}
