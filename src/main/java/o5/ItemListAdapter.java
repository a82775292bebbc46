package o5;

import android.content.Intent;

import adapters.PosterAdapter;

import com.dravinor.day.Server_MF.Activity.Info_Activity_MF;
import com.dravinor.day.Server_MF.Activity.List_Activity_MF;

import java.util.ArrayList;

import q5.ListItem;

/**
 * List_Activity_MF's poster grid: a card per ListItem; a tap opens Info_Activity_MF with the title,
 * the poster, the page and the item's six values under the keys that screen reads (through the
 * hidden-string accessor, as the screen reads them).
 */
public final class ItemListAdapter extends PosterAdapter<ListItem> {
    public ItemListAdapter(List_Activity_MF activity, ArrayList<ListItem> items) {
        super(activity, items);
    }

    @Override
    public String title(ListItem item) {
        return item.title;
    }

    @Override
    public String image(ListItem item) {
        return item.thumb;
    }

    @Override
    public Intent info(ListItem item) {
        Intent intent = new Intent(context, Info_Activity_MF.class);
        intent.putExtra(cg.a.a(-582428136054853L), item.title);
        intent.putExtra(cg.a.a(-582453905858629L), item.thumb);
        intent.putExtra(cg.a.a(-582479675662405L), item.fullUrl);
        intent.putExtra(cg.a.a(-582866222719045L), item.rating);
        intent.putExtra(cg.a.a(-582806093176901L), item.tag1);
        intent.putExtra(cg.a.a(-582844747882565L), item.tag2);
        intent.putExtra(cg.a.a(-582896287490117L), item.tag3);
        intent.putExtra(cg.a.a(-586791822827589L), item.status);
        intent.putExtra(cg.a.a(-586826182565957L), item.episode);
        return intent;
    }
}
