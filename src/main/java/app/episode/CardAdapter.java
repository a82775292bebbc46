package app.episode;

import adapters.PosterAdapter;
import android.content.Context;
import android.content.Intent;
import app.model.Anime;
import com.dravinor.day.Server_XS.Activity.Info_Activity_Xs;
import crypto.StringDecoder;
import java.util.ArrayList;

/**
 * Horizontal cards of XS's home page, a poster and a name per app.model.Anime. A tap opens
 * Info_Activity_Xs with the name, poster and link under the keys that screen reads.
 */
public class CardAdapter extends PosterAdapter<Anime> {
    public CardAdapter(Context context, ArrayList items) {
        super(context, items);
    }

    /** notifyDataSetChanged under the name the list screens call. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public String title(Anime item) {
        return item.name;
    }

    @Override
    public String image(Anime item) {
        return item.poster;
    }

    @Override
    public Intent info(Anime item) {
        Intent intent = new Intent(context, Info_Activity_Xs.class);
        intent.putExtra(StringDecoder.decode(8836269415531968382L), item.name);
        intent.putExtra(StringDecoder.decode(8836269389762164606L), item.poster);
        intent.putExtra(StringDecoder.decode(8836269363992360830L), item.link);
        return intent;
    }
}
