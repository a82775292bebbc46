package app.episode;

import adapters.PosterPagerAdapter;
import android.content.Context;
import android.content.Intent;
import app.model.Genre;
import com.dravinor.day.Server_XS.Activity.Info_Activity_Xs;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Preview pager of XS's home page: a page per Genre (name, details, link, image). Its watch button
 * opens Info_Activity_Xs with the name, image and link under the keys that screen reads.
 */
public final class PreviewPagerAdapter extends PosterPagerAdapter<Genre> {
    public PreviewPagerAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    @Override
    public String title(Genre item) {
        return item.nameElement;
    }

    @Override
    public String image(Genre item) {
        return item.imageElement;
    }

    @Override
    public Intent info(Genre item) {
        Intent intent = new Intent(context, Info_Activity_Xs.class);
        intent.putExtra(StringDecoder.decode(8836269415531968382L), item.nameElement);
        intent.putExtra(StringDecoder.decode(8836269389762164606L), item.imageElement);
        intent.putExtra(StringDecoder.decode(8836269363992360830L), item.linkElement);
        return intent;
    }
}
