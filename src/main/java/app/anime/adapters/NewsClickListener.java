/*
 * Opens News_Activity for a tapped news card and passes its title, cover, summary, date and link
 * twice: once under keys returned by StringDecoder.decode and once under plain-text names.
 */
package app.anime.adapters;

import android.content.Intent;
import android.view.View;

import app.model.RawFields;
import com.dravinor.day.Utils.Activity.News_Activity;
import crypto.StringDecoder;

/**
 * Click listener for news items.
 * 
 * @see NewsAdapter
 */
public final class NewsClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    /**
     * Index captured when the card was bound.
     */
    public final int position;

    public NewsClickListener(NewsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The item is read at tap time from the adapter's list at the captured index.
        final RawFields newsItem = adapter.items.get(position);
        
        Intent intent = new Intent(adapter.context, News_Activity.class);
        intent.putExtra(StringDecoder.decode(8836959251704215422L), newsItem.title);
        intent.putExtra(StringDecoder.decode(8836959225934411646L), newsItem.cover);
        intent.putExtra(StringDecoder.decode(8836959200164607870L), newsItem.summary);
        intent.putExtra(StringDecoder.decode(8836959178689771390L), newsItem.date);
        intent.putExtra(StringDecoder.decode(8836959152919967614L), newsItem.link);
        // The news screen reads its extras under these names; the item's link is its trailer.
        intent.putExtra("title", newsItem.title);
        intent.putExtra("image", newsItem.cover);
        intent.putExtra("date", newsItem.date);
        intent.putExtra("story", newsItem.summary);
        // A null link is sent as an empty string under this key, while the earlier extra passes
        // the link unchanged.
        intent.putExtra("trailler", newsItem.link != null ? newsItem.link : "");
        // NEW_TASK is needed because the activity is started from the adapter's stored context,
        // which need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
