package app.episode;

import android.content.Context;
import app.model.Anime;
import java.util.ArrayList;

/**
 * Grid of XS's list pages, a poster and a name per app.model.Anime: CardAdapter's cards, which open
 * Info_Activity_Xs with the name, poster and link under the keys that screen reads.
 */
public final class EpisodeAdapter2 extends CardAdapter {
    /** The same list under the name the other callers use. */
    public final ArrayList<Anime> dataItems;

    public EpisodeAdapter2(Context context, ArrayList items) {
        super(context, items);
        this.dataItems = this.items;
    }
}
