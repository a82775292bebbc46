/*
 * On the UI thread, classifies a scraped link by the markers it contains and resets the activity's
 * list with a new layout manager and ServerAdapter. It then appends one ServerItem with the link's
 * title and chosen type, and hides the progress bar. The parent LinkScrapeCallback supplies the
 * activity, the episode URL and the base URL.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.episodes.ServerAdapter;
import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;

public final class LayoutAndAddTask implements Runnable
{
    public final LinkScrapeCallback parent;
    public final String url;
    public final String title;

    @Override
    public final void run()
    {
        String link = this.url;
        // Pick the item type from the first marker the link contains
        String type;
        // Markers are tested in a fixed order, so a link that contains several of them takes the
        // type of the earliest; a link with none gets the last fallback type.
        if (link.contains(StringDecoder.decode(8836863985034622846L))) {
            type = StringDecoder.decode(8836863967854753662L);
        } else if (link.contains(StringDecoder.decode(8836863920610113406L))) {
            type = StringDecoder.decode(8836863903430244222L);
        } else if (link.contains(StringDecoder.decode(8836863856185603966L))) {
            type = StringDecoder.decode(8836863839005734782L);
        } else if (link.contains(StringDecoder.decode(8836863791761094526L))) {
            type = StringDecoder.decode(8836863774581225342L);
        } else {
            type = link.contains(StringDecoder.decode(8836863727336585086L))
                ? StringDecoder.decode(8836863705861748606L)
                : StringDecoder.decode(8836863654322141054L);
        }

        LinkScrapeCallback callback = this.parent;
        RecyclerView recyclerView = callback.activity.recyclerView;
        LinearLayoutManager manager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
        Server_Activity_HD activity = callback.activity;
        activity.recyclerView.setLayoutManager(manager);
        activity.adapter = new ServerAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
        // The item is added after the adapter is set, into the same activity.items list that
        // adapter was given; this.url itself is not stored in the item, only the type derived from
        // it.
        activity.items.add(new ServerItem(this.title, type, callback.episodeUrl, activity.itemInfo, activity.itemExtra, activity.itemMeta, callback.baseUrl));
        activity.progressBar.setVisibility(View.GONE);
    }

    public LayoutAndAddTask(LinkScrapeCallback parent, String url, String title)
    {
        this.parent = parent;
        this.url = url;
        this.title = title;
    }
}
