package app.anime.episodes;

import adapters.PosterAdapter;
import android.content.Context;
import android.content.Intent;
import app.model.AnimeItem;
import com.dravinor.day.Server_HD.Activity.Info_Activity_HD;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Horizontal cards of HD's home page, a poster and a title per app.model.AnimeItem. A tap opens
 * Info_Activity_HD with the title, image, favourite key and the rate, date, category and story
 * extras that screen reads when it gets no packed data.
 */
public final class ItemAdapter extends PosterAdapter<AnimeItem> {
    public ItemAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    /** notifyDataSetChanged under the name the list screens call. */
    public void c() {
        notifyDataSetChanged();
    }

    @Override
    public String title(AnimeItem item) {
        return item.title;
    }

    @Override
    public String image(AnimeItem item) {
        return item.image;
    }

    @Override
    public Intent info(AnimeItem item) {
        Intent intent = new Intent(context, Info_Activity_HD.class);
        intent.putExtra(StringDecoder.decode(8836885880777897854L), item.title);
        intent.putExtra(StringDecoder.decode(8836885855008094078L), item.image);
        intent.putExtra(StringDecoder.decode(8836885829238290302L), item.title);
        intent.putExtra(StringDecoder.decode(8836885455576135550L), item.rating);
        intent.putExtra(StringDecoder.decode(8836885391151626110L), item.year);
        intent.putExtra(StringDecoder.decode(8836885369676789630L), item.category);
        intent.putExtra(StringDecoder.decode(8836885288072411006L), item.description);
        return intent;
    }
}
